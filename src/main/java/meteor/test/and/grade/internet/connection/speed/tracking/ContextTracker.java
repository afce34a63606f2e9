/*
 * Turns the active network's transports into a short string that is stored as the connection type.
 */
package meteor.test.and.grade.internet.connection.speed.tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class ContextTracker {

	public Context context;

	public ContextTracker(Context context) {
		this.context = context;
	}

	public String getConnectionType() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
		// Null capabilities, as when there is no usable active network, yield "none".
		if (capabilities == null) {
			return "none";
		}
		// Wifi is checked first, so a network with both wifi and cellular transport reports
		// "wifi"; ethernet, for example, gives "other".
		return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi"
				: capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "mobile" : "other";
	}
}
