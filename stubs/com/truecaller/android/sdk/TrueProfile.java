// Stand-in for the Truecaller SDK (com.truecaller.android.sdk:truecaller-sdk, not served by any
// registry here): the verified profile the sign-in hands over, with the fields the app reads.
// Offline no Truecaller sign-in takes place, so only code that builds a profile itself gets one.
package com.truecaller.android.sdk;

public class TrueProfile {

    public String phoneNumber;
    public String payload;
    public String signature;

    public TrueProfile() {
    }
}
