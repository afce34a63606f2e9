/*
 * Holds the process-wide singletons. onCreate stores the instance in sInstance, registers the
 * upgrade receiver, starts the connection manager and, if analytics is allowed, initialises
 * analytics. Each static getter is synchronized on the class, builds its object on the first call
 * and returns that same object afterwards. All of them dereference sInstance, so they can only be
 * called after onCreate has set it; before that they throw NullPointerException.
 */
package meteor.test.and.grade.internet.connection.speed;

import android.app.ActivityManager;
import android.content.Context;

import e.q.f_2;

import meteor.test.and.grade.internet.connection.speed.data.device.DeviceInfo;
import meteor.test.and.grade.internet.connection.speed.helpers.AppUtils;
import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager;
import meteor.test.and.grade.internet.connection.speed.receiver.AppUpgradedReceiver;
import meteor.test.and.grade.internet.connection.speed.state.app.model.AppState;
import meteor.test.and.grade.internet.connection.speed.storage.PreferencesStore;
import meteor.test.and.grade.internet.connection.speed.tracking.ContextTracker;
import meteor.test.and.grade.internet.connection.speed.tracking.PreferenceTracker;
import meteor.test.and.grade.internet.connection.speed.utils.Analytics;

/**
 * main application class
 */
public class Application extends f_2 {

	/**
	 * Set in onCreate and null until then.
	 */
	public static Application sInstance;
	public AppState mAppState;
	public DeviceInfo mDeviceInfo;
	public ConnectionManager mConnectionManager;
	public PreferencesStore mPreferencesStore;
	public ActivityManager mActivityManager;

	public static Context getAppContext() {
		return sInstance.getApplicationContext();
	}

	public static synchronized DeviceInfo getDeviceInfo() {
		if (sInstance.mDeviceInfo == null) {
			sInstance.mDeviceInfo = new DeviceInfo(sInstance);
		}
		return sInstance.mDeviceInfo;
	}

	/**
	 * Builds the manager on the first call with a new PreferenceTracker, ContextTracker and
	 * PreferencesStore; that store is a separate object from the one getPreferencesStore keeps in
	 * mPreferencesStore.
	 */
	public static synchronized ConnectionManager getConnectionManager() {
		if (sInstance.mConnectionManager == null) {
			PreferencesManager preferencesManager = PreferencesManager.getInstance();
			// the activity manager is looked up lazily and kept for later use
			if (sInstance.mActivityManager == null) {
				sInstance.mActivityManager = (ActivityManager) sInstance.getSystemService(ACTIVITY_SERVICE);
			}
			sInstance.mConnectionManager = new ConnectionManager(
					sInstance,
					sInstance.mActivityManager,
					preferencesManager,
					new PreferenceTracker(sInstance, preferencesManager),
					new ContextTracker(sInstance),
					new PreferencesStore(preferencesManager)
			);
		}
		return sInstance.mConnectionManager;
	}

	public static synchronized PreferencesStore getPreferencesStore() {
		if (sInstance.mPreferencesStore == null) {
			sInstance.mPreferencesStore = new PreferencesStore(PreferencesManager.getInstance());
		}
		return sInstance.mPreferencesStore;
	}

	public static synchronized AppState getAppState() {
		if (sInstance.mAppState == null) {
			sInstance.mAppState = new AppState();
		}
		return sInstance.mAppState;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before getConnectionManager below, because that getter reads sInstance.
		sInstance = this;
		AppUpgradedReceiver.register(this);
		// start is called on the instance the first getter call creates, so later
		// getConnectionManager calls return this already-started manager.
		getConnectionManager().start();
		if (AppUtils.isAnalyticsAllowed(this)) {
			Analytics.INSTANCE.init(this);
		}
	}
}
