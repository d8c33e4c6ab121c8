// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the listener a video ad player reports to. Its implementer overrides the media events; the
// players' own event names (onPrepared, onFinished, onError, onProgress, onStartPrepare) reach
// the same events: an error is a media error, the end is the media's completion, progress is a
// progress update; a prepared player and a re-prepare request are not media events and do nothing.
package vast;

import com.galsavik.jioads.adinterfaces.JioAdView;

public interface VastViewListener {
    void onMediaStart();

    void onMediaError();

    void onMediaPause();

    void onMediaResume();

    JioAdView.a_2 getAdType();

    void onMediaSkip();

    void onProgressUpdate(long duration, long position);

    void onMediaComplete();

    void onAdClick(boolean isClickThrough);

    void onAdEvent(boolean flag, String first, String second);

    default void onPrepared() {
    }

    default void onStartPrepare(boolean isRetry, String first, String second) {
    }

    default void onError() {
        onMediaError();
    }

    default void onFinished() {
        onMediaComplete();
    }

    default void onProgress(long duration, long position) {
        onProgressUpdate(duration, position);
    }
}
