// Stand-in for WebEngage (com.webengage:android-sdk, not served by any registry here): the
// gender values a profile takes.
package com.webengage.sdk.android.utils;

public enum Gender {
    MALE,
    FEMALE,
    OTHER
}
