/*
 * The gate ConnectionManager checks before saving: tracking is allowed exactly when the stored
 * consent flag is true.
 */
package meteor.test.and.grade.internet.connection.speed.tracking

import android.content.Context
import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager

class PreferenceTracker(context: Context, val preferencesManager: PreferencesManager) {
    fun isTrackingAllowed() = preferencesManager.isConsentGiven()
}
