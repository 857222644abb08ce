// Stands in for the OneSignal SDK 3.x's received notification (com.onesignal:OneSignal, not served).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
