/*
 * Gives the OS level and model from Build, and the ANDROID_ID that init() reads; until init()
 * runs, getDeviceId() returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device fields sent with session init, events and stats.
 */
public class DeviceInfo {
    private static String deviceId;

    /**
     * Each call reads the id again and replaces the old value.
     */
    public static void init(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
