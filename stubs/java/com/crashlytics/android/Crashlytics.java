// Stands in for Crashlytics (Fabric, not served): takes the user details and reports nothing.
package com.crashlytics.android;

public final class Crashlytics {
    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserName(String name) {
    }

    public static void setUserEmail(String email) {
    }
}
