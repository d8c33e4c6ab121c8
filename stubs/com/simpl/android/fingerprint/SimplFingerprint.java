// Stand-in for the Simpl fingerprint SDK (com.simpl.android, not served by any registry here).
// The fingerprint is made with Simpl's service, which is not here: the listener is told that none
// is available (an empty string).
package com.simpl.android.fingerprint;

import android.content.Context;

public final class SimplFingerprint {

    private static SimplFingerprint instance;

    private final String phoneNumber;
    private final String email;

    private SimplFingerprint(String phoneNumber, String email) {
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    public static synchronized void init(Context context, String phoneNumber, String email) {
        instance = new SimplFingerprint(phoneNumber, email);
    }

    public static synchronized SimplFingerprint getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SimplFingerprint.init must be called first");
        }
        return instance;
    }

    public void generateFingerprint(SimplFingerprintListener listener) {
        if (listener != null) {
            listener.fingerprintData("");
        }
    }
}
