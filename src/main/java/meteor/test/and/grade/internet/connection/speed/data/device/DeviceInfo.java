/*
 * Captures the device model and OS release from Build at construction, plus the app package name
 * from the given Context.
 */
package meteor.test.and.grade.internet.connection.speed.data.device;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

	public String model = Build.MODEL;
	public String androidVersion = Build.VERSION.RELEASE;
	public String packageName;

	public DeviceInfo(Context context) {
		packageName = context.getPackageName();
	}
}
