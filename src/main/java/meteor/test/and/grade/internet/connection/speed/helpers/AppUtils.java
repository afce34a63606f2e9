/*
 * Static helpers for activity setup and the agreement text: a consent lookup, a portrait lock,
 * HTML parsing, link rewiring and activity launching. attachClickHandler takes the Spanned that
 * toSpanned produces and routes each link tap to a LinkClickHandler.
 */
package meteor.test.and.grade.internet.connection.speed.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager;
import meteor.test.and.grade.internet.connection.speed.ui.LinkClickHandler;

public class AppUtils {

	public static boolean isAnalyticsAllowed(Context context) {
		// Reads the shared PreferencesManager, so the result reflects the latest setConsentGiven
		// call and is false if none was made.
		return PreferencesManager.getInstance().isConsentGiven();
	}

	public static void setupActivity(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public static Spanned toSpanned(String html) {
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
	}

	public static Spanned attachClickHandler(Spanned text, LinkClickHandler handler) {
		// The builder holds its own copy of the text, so spans can be swapped without changing the
		// input.
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
			// The new span takes the old span's start, end and flags, so a link over characters 10
			// to 24 stays tappable over 10 to 24 but now calls the handler.
			builder.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					handler.onLinkClicked(span.getURL());
				}
			}, builder.getSpanStart(span), builder.getSpanEnd(span), builder.getSpanFlags(span));
			// URLSpan is itself a ClickableSpan, so removing it leaves exactly one clickable span
			// per link.
			builder.removeSpan(span);
		}
		return builder;
	}

	public static void launchActivity(Activity activity, Intent intent, boolean clearTop) {
		if (clearTop) {
			// CLEAR_TOP closes the activities above an existing instance of the target in the task
			// instead of stacking a new copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		activity.startActivity(intent);
	}
}
