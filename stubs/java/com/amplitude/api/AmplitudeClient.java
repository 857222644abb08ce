// Stands in for the Amplitude SDK's client (com.amplitude:android-sdk, not served): takes events and user properties, sends nothing.
package com.amplitude.api;

import org.json.JSONObject;

public class AmplitudeClient {
    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public void setUserProperties(JSONObject userProperties) {
    }
}
