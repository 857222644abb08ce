// Stands in for the OneSignal SDK 3.x's notification payload (com.onesignal:OneSignal, not served).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
}
