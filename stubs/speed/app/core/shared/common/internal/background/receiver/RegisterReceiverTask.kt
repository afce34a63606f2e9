// Stand-in for outside code that no registry serves.
package speed.app.core.shared.common.internal.background.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

class RegisterReceiverTask(val context: Context, val receiver: BroadcastReceiver, val filter: IntentFilter) : Runnable {
    override fun run() {
        context.registerReceiver(receiver, filter)
    }
}
