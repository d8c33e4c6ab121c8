// Stand-in for the Simpl fingerprint SDK (com.simpl.android, not served by any registry here):
// the callback that receives the device fingerprint.
package com.simpl.android.fingerprint;

public interface SimplFingerprintListener {
    void fingerprintData(String fingerprint);
}
