// Stands in for the OneSignal SDK 3.x's subscription state (com.onesignal:OneSignal, not served): the device's user id.
package com.onesignal;

public class OSSubscriptionState {
    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
