/*
 * Records the device's current connection type in preferences, but only after the user has given
 * consent. start asks PreferenceTracker, which reads the stored consent flag. If consent is set,
 * it gets a type string from ContextTracker and PreferencesStore writes it under connection_type.
 */
package meteor.test.and.grade.internet.connection.speed

import android.app.ActivityManager
import android.content.Context
import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager
import meteor.test.and.grade.internet.connection.speed.storage.PreferencesStore
import meteor.test.and.grade.internet.connection.speed.tracking.ContextTracker
import meteor.test.and.grade.internet.connection.speed.tracking.PreferenceTracker

class ConnectionManager(
    context: Context,
    activityManager: ActivityManager?,
    preferencesManager: PreferencesManager,
    val preferenceTracker: PreferenceTracker,
    val contextTracker: ContextTracker,
    val preferencesStore: PreferencesStore
) {
    fun start() {
        if (preferenceTracker.isTrackingAllowed()) {
            preferencesStore.saveConnectionType(contextTracker.getConnectionType())
        }
    }
}
