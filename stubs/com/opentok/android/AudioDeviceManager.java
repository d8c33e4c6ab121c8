// Stand-in for the OpenTok (Vonage Video) Android SDK, a video service that is not rebuilt here (its
// served AAR needs native parts that do not run under Robolectric): only the members the app calls.
// A session "connects" at once on the main thread, the other party (the doctor) is already in it and
// publishes one stream; views are plain placeholders, no media flows.
package com.opentok.android;

public class AudioDeviceManager {
    private static BaseAudioDevice device;

    public static void setAudioDevice(BaseAudioDevice audioDevice) {
        device = audioDevice;
    }

    public static BaseAudioDevice getAudioDevice() {
        return device;
    }
}
