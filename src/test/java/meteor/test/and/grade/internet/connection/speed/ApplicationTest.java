/*
 * Robolectric tests for startup and the agreement screen, checked through shared preferences,
 * Analytics log lines and shadow activity state. Each agreement test calls open, which turns
 * analytics on and makes the use case's executor synchronous. The test then drives clicks or
 * activity results and asserts on the stored keys and the next started activity.
 */
package meteor.test.and.grade.internet.connection.speed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import meteor.test.and.grade.internet.connection.speed.activities.AgreementActivity;
import meteor.test.and.grade.internet.connection.speed.activities.MainActivity;
import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager;
import meteor.test.and.grade.internet.connection.speed.utils.Analytics;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

	/**
	 * Taken from the same PreferencesManager singleton the app uses, so writes made by the code
	 * under test show up here.
	 */
	SharedPreferences preferences = PreferencesManager.getInstance().preferences;
	AgreementActivity activity;

	@Test
	public void startUpFollowsConsent() throws InterruptedException {
		// Reset first so the next assertion shows that startup without consent leaves analytics
		// off.
		Analytics.INSTANCE.setInitialized(false);
		Application.sInstance.onCreate();
		assertFalse(Analytics.INSTANCE.getInitialized());
		// Consent is still unset, so no connection type may be stored yet.
		assertFalse(preferences.contains("connection_type"));
		PreferencesManager.getInstance().setConsentGiven(true);
		Application.sInstance.onCreate();
		assertTrue(Analytics.INSTANCE.getInitialized());
		// "mobile" requires the emulated active network to report cellular and not wifi, given
		// ContextTracker's check order.
		assertEquals("mobile", preferences.getString("connection_type", null));
		// Receiver registration happens off the calling thread, so the test polls up to 100 times
		// at 10 ms, about one second, before asserting.
		for (int i = 0; i < 100 && shadowOf(Application.sInstance).getRegisteredReceivers().isEmpty(); i++) {
			Thread.sleep(10);
		}
		assertTrue(shadowOf(Application.sInstance).getRegisteredReceivers().get(0).getIntentFilter().hasAction(Intent.ACTION_MY_PACKAGE_REPLACED));
	}

	void open() {
		Analytics.INSTANCE.setInitialized(true);
		activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
		// Runnable::run runs tasks on the calling thread, so preference writes are complete when
		// performClick or onActivityResult returns.
		activity.presenter.useCase.executor = Runnable::run;
	}

	void assertMainOpened() {
		assertTrue(preferences.getBoolean("agreement_accepted", false));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void agreementOpensTappedLink() {
		open();
		// Index 0 is the first logged event, so showing the screen must log before anything else.
		assertEquals("agreement_activity: agreement_shown", ShadowLog.getLogsForTag("Analytics").get(0).msg);
		// Span index 1 is the second link in the description; its ClickableSpan calls
		// LinkClickHandler, which starts the ACTION_VIEW intent checked below.
		TextView description = activity.findViewById(R.id.descriptionAgreement);
		((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[1].onClick(description);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/privacy", intent.getDataString());
	}

	@Test
	public void agreeSavesOnce() {
		open();
		Button agree = activity.findViewById(R.id.buttonAgree);
		agree.performClick();
		assertTrue(preferences.contains("consent_given"));
		// Index 2 means two other events are logged before the acceptance event.
		assertEquals("agreement_activity: agreement_accepted", ShadowLog.getLogsForTag("Analytics").get(2).msg);
		assertMainOpened();
		// performClick returns false when no click listener is set, so a second tap cannot save
		// again.
		assertFalse(agree.performClick());
	}

	@Test
	public void consentResultFollowsAnswer() {
		open();
		// A false result must neither accept the agreement nor finish the screen.
		activity.onActivityResult(123, 0, new Intent().putExtra("EXTRAS_GDPR_RESULT", false));
		assertFalse(preferences.contains("agreement_accepted"));
		assertFalse(activity.isFinishing());
		// A true result stores consent, so the connection type is saved and the main screen opens.
		activity.onActivityResult(123, 0, new Intent().putExtra("EXTRAS_GDPR_RESULT", true));
		assertEquals("mobile", preferences.getString("connection_type", null));
		assertMainOpened();
	}
}
