/*
 * A thin layer that ConnectionManager uses to store the connection type through PreferencesManager
 * under connection_type.
 */
package meteor.test.and.grade.internet.connection.speed.storage

import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager

class PreferencesStore(val preferencesManager: PreferencesManager) {
    fun saveConnectionType(connectionType: String) {
        preferencesManager.setConnectionType(connectionType)
    }
}
