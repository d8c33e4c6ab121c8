// Stand-in for the OpenTok (Vonage Video) Android SDK, a video service that is not rebuilt here (its
// served AAR needs native parts that do not run under Robolectric): only the members the app calls.
// A session "connects" at once on the main thread, the other party (the doctor) is already in it and
// publishes one stream; views are plain placeholders, no media flows.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    final BaseVideoRenderer renderer;
    final String name;
    final BaseVideoCapturer capturer;
    private PublisherListener listener;
    private Stream stream;
    private boolean publishVideo = true;

    PublisherKit(Context context, String name, BaseVideoCapturer capturer) {
        View view = new View(context);
        view.setBackgroundColor(0xFF37474F);
        this.renderer = new BaseVideoRenderer(view);
        this.name = name;
        this.capturer = capturer;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    public View getView() {
        return renderer.getView();
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        renderer.getView().setVisibility(publishVideo ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    void started(Session session) {
        stream = new Stream(session.getSessionId() + "-" + name);
        if (listener != null) listener.onStreamCreated(this, stream);
    }

    void stopped() {
        if (stream != null && listener != null) listener.onStreamDestroyed(this, stream);
        stream = null;
    }

    public void destroy() {
        stream = null;
    }
}
