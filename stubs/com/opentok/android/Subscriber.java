// Stand-in for the OpenTok (Vonage Video) Android SDK, a video service that is not rebuilt here (its
// served AAR needs native parts that do not run under Robolectric): only the members the app calls.
// A session "connects" at once on the main thread, the other party (the doctor) is already in it and
// publishes one stream; views are plain placeholders, no media flows.
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {

    public static class Builder {
        private final Context context;
        private final Stream stream;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Subscriber build() {
            return new Subscriber(context, stream);
        }
    }

    private Subscriber(Context context, Stream stream) {
        super(context, stream);
    }
}
