// Stands in for the Amplitude SDK (com.amplitude:android-sdk, not served): one shared client that sends nothing.
package com.amplitude.api;

public final class Amplitude {
    private static AmplitudeClient instance;

    public static synchronized AmplitudeClient getInstance() {
        if (instance == null) instance = new AmplitudeClient();
        return instance;
    }
}
