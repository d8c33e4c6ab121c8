// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served by any
// registry here): instrumenting a connection records nothing and hands the same connection back.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
