// Stand-in for the OpenTok (Vonage Video) Android SDK, a video service that is not rebuilt here (its
// served AAR needs native parts that do not run under Robolectric): only the members the app calls.
// A session "connects" at once on the main thread, the other party (the doctor) is already in it and
// publishes one stream; views are plain placeholders, no media flows.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public static class Builder {
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(apiKey, sessionId);
        }
    }

    private final String sessionId;
    private final String apiKey;
    private SessionListener listener;
    private boolean connected;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Session(String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /** A token or session that is missing is refused, as the service would. */
    public void connect(String token) {
        main.post(() -> {
            if (token == null || token.isEmpty() || sessionId == null || sessionId.isEmpty() || apiKey == null || apiKey.isEmpty()) {
                if (listener != null) listener.onError(this, new OpentokError(OpentokError.ErrorCode.InvalidSessionId, "Invalid session or token"));
                return;
            }
            connected = true;
            if (listener != null) listener.onConnected(this);
            if (listener != null && connected) listener.onStreamReceived(this, new Stream(sessionId + "-remote"));
        });
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        main.post(() -> {
            if (listener != null) listener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        if (connected) publisher.started(this);
    }

    public void unpublish(PublisherKit publisher) {
        publisher.stopped();
    }

    public void subscribe(SubscriberKit subscriber) {
        if (connected) subscriber.connected();
    }

    /** Leaving a stream on purpose is no lost connection: the subscriber's listener hears nothing. */
    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
