/*
 * A common superclass for the app's activities that adds nothing to Activity.
 */
package meteor.test.and.grade.internet.connection.speed.ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
