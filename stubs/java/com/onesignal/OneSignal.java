// Stands in for the OneSignal SDK 3.x (com.onesignal:OneSignal, not served). The device id is a UUID made once
// per process. Tags are kept and the whole set is sent to the backend replacement:
// POST <topsbox.backend>stubs/onesignal/tags?device=<id> (JSON object). After init() the pushes the backend holds
// for the device, GET <topsbox.backend>stubs/onesignal/pushes?device=<id> (JSON array of {title, body,
// additionalData}), are polled every second and each is handed to the registered handler on the polling thread.
package com.onesignal;

import android.content.Context;
import android.util.Log;
import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignal {
    private static final String TAG = "OneSignal";
    private static final long POLL_MILLIS = 1000;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static final JSONObject tags = new JSONObject();
    private static volatile NotificationReceivedHandler handler;
    private static Thread poller;

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationReceivedHandler receivedHandler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        /** Registers the handler (replacing an earlier one) and starts polling the backend once per process. */
        public void init() {
            handler = receivedHandler;
            synchronized (OneSignal.class) {
                if (poller != null) return;
                poller = new Thread(OneSignal::poll, "OneSignal-pushes");
                poller.setDaemon(true);
                poller.start();
            }
        }
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(DEVICE_ID));
    }

    public static void sendTag(String key, String value) {
        try {
            sendTags(new JSONObject().put(key, value));
        } catch (JSONException e) {
            Log.e(TAG, "Tag not sent: " + key, e);
        }
    }

    public static synchronized void sendTags(JSONObject keyValues) {
        try {
            for (Iterator<String> keys = keyValues.keys(); keys.hasNext(); ) {
                String key = keys.next();
                tags.put(key, keyValues.get(key));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Tags not kept", e);
            return;
        }
        Request request = new Request.Builder().url(url("tags"))
                .post(RequestBody.create(MediaType.get("application/json"), tags.toString())).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) Log.w(TAG, "Tags not taken: HTTP " + response.code());
        } catch (IOException e) {
            Log.w(TAG, "Tags not sent: " + e);
        }
    }

    private static HttpUrl url(String path) {
        return HttpUrl.get(System.getProperty("topsbox.backend", "http://localhost:18080/")).newBuilder()
                .addPathSegments("stubs/onesignal/" + path).addQueryParameter("device", DEVICE_ID).build();
    }

    private static void poll() {
        while (true) {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url("pushes")).build()).execute()) {
                JSONArray pushes = response.isSuccessful() ? new JSONArray(response.body().string()) : new JSONArray();
                for (int i = 0; i < pushes.length(); i++) {
                    JSONObject push = pushes.getJSONObject(i);
                    OSNotification notification = new OSNotification();
                    notification.payload.title = push.optString("title", null);
                    notification.payload.body = push.optString("body", null);
                    notification.payload.additionalData = push.optJSONObject("additionalData");
                    NotificationReceivedHandler current = handler;
                    if (current != null) current.notificationReceived(notification);
                }
            } catch (IOException | JSONException e) {
                // The backend is not up or sent no push list: try again on the next round.
            } catch (RuntimeException e) {
                Log.e(TAG, "Notification handler failed", e);
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
