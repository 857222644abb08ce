// Stands in for the UXCam SDK (com.uxcam:uxcam, not served): takes screen names and user details, records nothing.
package com.uxcam;

public final class UXCam {
    public static void tagScreenName(String screenName) {
    }

    public static void setUserProperty(String key, String value) {
    }

    public static void setUserIdentity(String identity) {
    }
}
