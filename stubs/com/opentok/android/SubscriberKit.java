// Stand-in for the OpenTok (Vonage Video) Android SDK, a video service that is not rebuilt here (its
// served AAR needs native parts that do not run under Robolectric): only the members the app calls.
// A session "connects" at once on the main thread, the other party (the doctor) is already in it and
// publishes one stream; views are plain placeholders, no media flows.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoStatsListener {
        void onVideoStats(SubscriberKit subscriber, SubscriberVideoStats stats);
    }

    /** What the subscriber received so far: no media flows here, so all stay 0. */
    public static class SubscriberVideoStats {
        public long videoPacketsLost;
        public long videoPacketsReceived;
        public long videoBytesReceived;
        public double timeStamp;
    }

    private final BaseVideoRenderer renderer;
    private final Stream stream;
    private SubscriberListener listener;
    private VideoStatsListener statsListener;

    SubscriberKit(Context context, Stream stream) {
        View view = new View(context);
        view.setBackgroundColor(0xFF263238);
        this.renderer = new BaseVideoRenderer(view);
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.listener = listener;
    }

    public void setVideoStatsListener(VideoStatsListener listener) {
        this.statsListener = listener;
    }

    void connected() {
        if (listener != null) listener.onConnected(this);
    }

    public void destroy() {
        listener = null;
        statsListener = null;
    }
}
