/*
 * A process-wide singleton whose events are written at info level under the "Analytics" tag as
 * "category: action"; the tests read them back through ShadowLog.
 */
package meteor.test.and.grade.internet.connection.speed.utils

import android.content.Context
import android.util.Log

// No analytics service here: once init has run, events go to the log.
object Analytics {
    /**
     * A public var, so tests can reset it and check that startup sets it.
     */
    var initialized = false

    fun init(context: Context) {
        initialized = true
    }

    fun trackEvent(category: String, action: String) {
        // Events sent before init are dropped, not queued.
        if (initialized) {
            Log.i("Analytics", "$category: $action")
        }
    }
}
