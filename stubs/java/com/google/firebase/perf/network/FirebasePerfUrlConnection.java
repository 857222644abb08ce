// Stands in for Firebase Performance's URLConnection wrapper (firebase-perf, not served): hands the connection back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
