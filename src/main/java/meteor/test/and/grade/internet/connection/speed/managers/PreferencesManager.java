/*
 * A singleton wrapper around the app's default SharedPreferences that holds the agreement, consent
 * and connection-type keys. getInstance is synchronized. It builds a new instance whenever
 * Application.getAppContext returns a different context than the cached one, so each app context
 * gets its own preferences handle.
 */
package meteor.test.and.grade.internet.connection.speed.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import meteor.test.and.grade.internet.connection.speed.Application;

public class PreferencesManager {

	private static PreferencesManager sInstance;
	public Context context;
	public SharedPreferences preferences;

	public static synchronized PreferencesManager getInstance() {
		Context context = Application.getAppContext();
		if (sInstance == null || sInstance.context != context) {
			sInstance = new PreferencesManager();
			sInstance.context = context;
			sInstance.preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return sInstance;
	}

	public void setAgreementAccepted() {
		// apply writes to disk in the background, but later reads through this SharedPreferences
		// see the value at once.
		preferences.edit().putBoolean("agreement_accepted", true).apply();
	}

	public boolean isConsentGiven() {
		// A missing key reads as false, so consent stays off until setConsentGiven(true) is
		// called.
		return preferences.getBoolean("consent_given", false);
	}

	public void setConsentGiven(boolean consentGiven) {
		preferences.edit().putBoolean("consent_given", consentGiven).apply();
	}

	public void setConnectionType(String connectionType) {
		preferences.edit().putString("connection_type", connectionType).apply();
	}
}
