/*
 * Opens a tapped link's URL with an ACTION_VIEW intent started from the held activity, and the
 * system picks the app that handles it.
 */
package meteor.test.and.grade.internet.connection.speed.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class LinkClickHandler {

	public Activity activity;

	public LinkClickHandler(Activity activity) {
		this.activity = activity;
	}

	public void onLinkClicked(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
