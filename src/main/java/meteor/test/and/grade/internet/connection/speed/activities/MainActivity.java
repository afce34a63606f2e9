/*
 * An activity that adds nothing to BaseActivity, itself a plain Activity.
 */
package meteor.test.and.grade.internet.connection.speed.activities;

import meteor.test.and.grade.internet.connection.speed.ui.BaseActivity;

public class MainActivity extends BaseActivity {
}
