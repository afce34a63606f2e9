package meteor.test.and.grade.internet.connection.speed.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import speed.app.core.shared.common.internal.background.receiver.RegisterReceiverTask
import java.util.concurrent.Executors

class AppUpgradedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // intent.action can be null; Kotlin's == then yields false instead of throwing.
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {

        }
    }

    companion object {
        // Registers a new receiver for package-replaced broadcasts on a background thread.
        @JvmStatic
        fun register(context: Context) {
            val receiver = AppUpgradedReceiver()
            val intentFilter = IntentFilter()
            // The system sends this action only to the app whose own package was replaced.
            intentFilter.addAction(Intent.ACTION_MY_PACKAGE_REPLACED)
            Executors.newCachedThreadPool().execute(RegisterReceiverTask(context, receiver, intentFilter))
        }
    }
}
