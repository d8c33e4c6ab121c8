/*
 * Runs one video consultation over the OpenTok SDK on Android. It connects a Session using
 * credentials carried in the launching Intent, publishes the local camera through a custom
 * capturer, subscribes to the first remote stream, and tears all of it down on hang-up or restart.
 * The view model is its own session, publisher and subscriber listener, so SDK callbacks arrive
 * here and are passed on as UI events through VideoConsultationListener, while button actions
 * change the ActivityVideoBinding directly. init must run first because most methods read the
 * listener and binding it stores. Remote video statistics are reduced to per-window bandwidth and
 * packet-loss figures that periodically switch a quality warning on or off.
 */
package consultation.vm;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.obretia.netmeds.consultation.view.VideoConsultationActivity;
import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import pub.devrel.easypermissions.EasyPermissions;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.binding2.ActivityVideoBinding;
import app.consult.DrawableRes;
import app.consultation.VideoSessionInfo;
import app.dialog.CustomVideoCapturer;

public class VideoConsultationViewModel extends AndroidViewModel implements Session.SessionListener, PublisherKit.PublisherListener, SubscriberKit.SubscriberListener
{
    /**
     * Set by init; the actions, SDK callbacks and teardown use it for context, dialogs and
     * session-ended events.
     */
    private VideoConsultationListener videoViewModelListener;
    /**
     * Set by init; holds the publisher and subscriber containers and the mic and camera toggle
     * icons that this class updates directly.
     */
    private ActivityVideoBinding activityVideoBinding;
    private Publisher mPublisher;
    private Subscriber mSubscriber;
    private Session mSession;
    private final static String LOGTAG = "VideoConsultationVM";
    private Intent sessionIntent;
    private final String LOG_TAG = VideoConsultationActivity.class.getSimpleName();
    /**
     * True while local video is switched off, so the next toggleCamera turns it back on.
     */
    private boolean startStopCamera;
    /**
     * True while the shared audio capturer is stopped, so the next toggleMicrophone restarts it.
     */
    private boolean startStopAudio;
    /**
     * Stays null until onConnected builds it, so toggleCamera and switchCamera do nothing before
     * the session connects.
     */
    private CustomVideoCapturer customVideoCapturer;

    public VideoConsultationViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Any of the four permissions missing ends the session outright rather than asking for it; a
     * granted set with no remote participant yet reports an error with a null SDK error.
     */
    public void checkPermissionsAndJoin()
    {
        final String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        if (!EasyPermissions.hasPermissions(videoViewModelListener.getContext(), perms))
        {
            videoViewModelListener.onSessionEnded();
            return;
        }
        if (mSubscriber == null)
        {
            videoViewModelListener.showError(null);
            return;
        }
        videoViewModelListener.showVideo();
    }

    /**
     * Flips local video between on and off, keeping the publisher's video flag, the capturer, the
     * toggle icon and the overlay/preview visibility in step with startStopCamera; needs both a
     * remote subscriber and a capturer, otherwise it returns silently.
     */
    public void toggleCamera()
    {
        final String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        if (!EasyPermissions.hasPermissions(videoViewModelListener.getContext(), perms))
        {
            videoViewModelListener.onSessionEnded();
            return;
        }

        if (mSubscriber == null)
            return;

        if (customVideoCapturer == null)
            return;

        // Camera currently off: re-enable publishing, resume capture, then show the preview and
        // hide the "video off" overlay.
        if (startStopCamera)
        {
            mPublisher.setPublishVideo(true);
            customVideoCapturer.onResume();
            startStopCamera = false;
            final Drawable drawable = ContextCompat.getDrawable(videoViewModelListener.getContext(), DrawableRes.ic_video);
            activityVideoBinding.videoToggleIcon.setImageDrawable(drawable);
            activityVideoBinding.videoOffOverlay.setVisibility(View.GONE);
            activityVideoBinding.publisherContainer.setVisibility(View.VISIBLE);
        } else
        {
            // Camera currently on: pause capture and stop publishing video, swapping the preview
            // for the overlay.
            customVideoCapturer.onPause();
            startStopCamera = true;
            final Drawable drawable = ContextCompat.getDrawable(videoViewModelListener.getContext(), DrawableRes.ic_video_disabled);
            activityVideoBinding.videoToggleIcon.setImageDrawable(drawable);
            mPublisher.setPublishVideo(false);
            activityVideoBinding.videoOffOverlay.setVisibility(View.VISIBLE);
            activityVideoBinding.publisherContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to the capturer to move to the next camera; ignored until a remote subscriber
     * exists and onConnected has created the capturer.
     */
    public void switchCamera()
    {
        final String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        if (!EasyPermissions.hasPermissions(videoViewModelListener.getContext(), perms))
        {
            videoViewModelListener.onSessionEnded();
            return;
        }
        if (mSubscriber == null)
            return;

        if (customVideoCapturer == null)
            return;

        customVideoCapturer.cycleCamera();
    }

    /**
     * Reports an error only when neither a subscriber nor a session exists; in any other state it
     * runs the full teardown, which ends the screen through onSessionEnded.
     */
    public void hangUp()
    {
        final String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        if (!EasyPermissions.hasPermissions(videoViewModelListener.getContext(), perms))
        {
            videoViewModelListener.onSessionEnded();
            return;
        }
        if (mSubscriber == null && mSession == null)
        {
            videoViewModelListener.showError(null);
            return;
        }
        releaseResources();
    }

    public Publisher getPublisher()
    {
        return mPublisher;
    }

    public Session getSession()
    {
        return mSession;
    }

    public Subscriber getSubscriber()
    {
        return mSubscriber;
    }

    /**
     * Stores the binding, listener and launch Intent that the other methods rely on, then lets the
     * listener build its view; call before initSession or any action.
     */
    public void init(ActivityVideoBinding activityVideoBinding, final VideoConsultationListener videoConsultationListener, Intent sessionIntent)
    {
        this.activityVideoBinding = activityVideoBinding;
        this.videoViewModelListener = videoConsultationListener;
        this.sessionIntent = sessionIntent;
        videoViewModelListener.initView();
    }

    /**
     * Starts an asynchronous connect; the work continues in onConnected once the SDK reports the
     * session is up.
     */
    public void initSession()
    {
        try
        {
            // Offline: only the listener's progress indicator is shown and no session is created,
            // so a later call is needed to try again.
            if (NetworkUtils.isNetworkConnected(videoViewModelListener.getContext()))
            {
                videoViewModelListener.setProgressVisible(Boolean.FALSE);
                videoViewModelListener.showLoading();
                final VideoSessionInfo videoSessionInfo = (VideoSessionInfo) sessionIntent.getSerializableExtra("INTENT_KEY_TOKBOX_SESSION");

                // The API key, session id and publisher token must all be non-empty; a missing
                // extra or any empty field ends the session before the SDK is touched.
                if (videoSessionInfo == null || TextUtils.isEmpty(videoSessionInfo.getApiKey()) ||
                        TextUtils.isEmpty(videoSessionInfo.getSessionId()) || TextUtils.isEmpty(videoSessionInfo.getPublisherToken()))
                {
                    videoViewModelListener.onSessionEnded();
                    return;
                }
                mSession = new Session.Builder(videoViewModelListener.getContext(), videoSessionInfo.getApiKey(), videoSessionInfo.getSessionId()).build();
                mSession.setSessionListener(this);
                mSession.connect(videoSessionInfo.getPublisherToken());
            } else
            {
                videoViewModelListener.setProgressVisible(Boolean.TRUE);
            }
        } catch (Exception e)
        {
            // Any exception from reading the Intent or building the session is logged to
            // Crashlytics and swallowed, leaving mSession as it was.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initSession", e.getMessage(), e);
        }
    }

    /**
     * Mutes or unmutes the microphone by stopping or starting the SDK's process-wide audio
     * capturer rather than the publisher, and swaps the mic icon; does nothing before a remote
     * subscriber exists.
     */
    public void toggleMicrophone()
    {
        final String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        if (!EasyPermissions.hasPermissions(videoViewModelListener.getContext(), perms))
        {
            videoViewModelListener.onSessionEnded();
            return;
        }
        if (mSubscriber == null)
            return;

        if (startStopAudio)
        {
            AudioDeviceManager.getAudioDevice().startCapturer();
            startStopAudio = false;
            final Drawable drawable = ContextCompat.getDrawable(videoViewModelListener.getContext(), DrawableRes.ic_mic);
            activityVideoBinding.micToggleIcon.setImageDrawable(drawable);
        } else
        {
            AudioDeviceManager.getAudioDevice().stopCapturer();
            startStopAudio = true;
            final Drawable drawable = ContextCompat.getDrawable(videoViewModelListener.getContext(), DrawableRes.ic_mic_disabled);
            activityVideoBinding.micToggleIcon.setImageDrawable(drawable);
        }
    }

    /**
     * Same checks as checkPermissionsAndJoin, but a missing subscriber is silently ignored instead
     * of shown as an error.
     */
    public void checkPermissionsForView()
    {
        final String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        if (!EasyPermissions.hasPermissions(videoViewModelListener.getContext(), perms))
        {
            videoViewModelListener.onSessionEnded();
            return;
        }
        if (mSubscriber == null)
            return;
        videoViewModelListener.showVideo();
    }

    /**
     * Session connected: build the capturer and publisher, attach the preview, publish, and tell
     * the listener the state changed.
     */
    @Override
    public void onConnected(Session session)
    {
        // Medium resolution at 30 frames per second is the capture format passed to the custom
        // capturer.
        customVideoCapturer = new CustomVideoCapturer(videoViewModelListener.getContext(), Publisher.CameraCaptureResolution.MEDIUM, Publisher.CameraCaptureFrameRate.FPS_30);
        mPublisher = new Publisher.Builder(videoViewModelListener.getContext()).name(LOG_TAG).capturer(customVideoCapturer).build();
        mPublisher.setPublisherListener(this);
        mPublisher.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL);
        activityVideoBinding.publisherContainer.addView(mPublisher.getView());
        // A GLSurfaceView preview is drawn above other surfaces, so the local preview stays
        // visible over the remote video.
        if (mPublisher.getView() instanceof GLSurfaceView)
        {
            ((GLSurfaceView) mPublisher.getView()).setZOrderOnTop(true);
        }

        mSession.publish(mPublisher);
        videoViewModelListener.onSessionStateChanged();
    }

    @Override
    public void onDisconnected(Session session)
    {
        videoViewModelListener.onSessionStateChanged();
    }

    @Override
    public void onError(Session session, OpentokError opentokError)
    {
        videoViewModelListener.showError(opentokError);
    }

    /**
     * Only the first remote stream is taken; while mSubscriber is set, later streams are ignored.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream)
    {
        if (mSubscriber == null)
        {
            // Reset the stats baselines so deltas for the new stream do not use counters left over
            // from an earlier one.
            mPrevVideoTimestamp = 0;
            mPrevVideoBytes = 0;
            mPrevVideoPacketsLost = 0;
            mPrevVideoPacketsRcvd = 0;
            mStartTestTime = 0;
            mSubscriber = new Subscriber.Builder(videoViewModelListener.getContext(), stream).build();
            final BaseVideoRenderer renderer = mSubscriber.getRenderer();
            renderer.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
            mSubscriber.setSubscriberListener(this);
            mSession.subscribe(mSubscriber);
            activityVideoBinding.subscriberContainer.addView(mSubscriber.getView());
            // Stats arrive repeatedly; the quality check runs only once more than TIME_VIDEO_TEST
            // seconds have passed since the last check, e.g. a first callback at second 100 sets
            // the start, and a callback at 106 (106 - 100 = 6 > 5) checks and moves the start to
            // 106.
            mSubscriber.setVideoStatsListener(new SubscriberKit.VideoStatsListener()
            {
                @Override
                public void onVideoStats(SubscriberKit subscriberKit, SubscriberKit.SubscriberVideoStats subscriberVideoStats) {
                    if(mStartTestTime == 0)
                        mStartTestTime = System.currentTimeMillis() / 1000;

                    updateVideoStats(subscriberVideoStats);

                    final long timeNow = System.currentTimeMillis() / 1000;
                    if(timeNow - mStartTestTime > TIME_VIDEO_TEST)
                    {
                        mStartTestTime = timeNow;
                        checkVideoQuality();
                    }

                }
            });
        }
    }

    /**
     * Clearing the reference and the container lets the next onStreamReceived subscribe to a new
     * remote stream.
     */
    @Override
    public void onStreamDropped(Session session, Stream stream)
    {

        if (mSubscriber != null)
        {
            mSubscriber = null;
            activityVideoBinding.subscriberContainer.removeAllViews();
        }
    }

    /**
     * Once the local stream is live, any quality warning is hidden.
     */
    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream)
    {
        videoViewModelListener.showVideoQuality("", Boolean.FALSE);
    }

    private void checkVideoQuality()
    {
        // Flags poor video when bandwidth is below 350 kbps or packet loss exceeds 3%
        if(mSession == null)
        {
            return;
        }

        // Worked example: 150000 bytes over a 3 s window gives 400000 bps, and 3 lost out of 100
        // expected gives 0.03, which together pass; 1 byte/s less bandwidth or one more lost
        // packet would show the warning.
        if (mVideoBw >= 350000 && mVideoPLRatio <= 0.03)
        {
            videoViewModelListener.showVideoQuality("", Boolean.FALSE);
        } else
        {
            videoViewModelListener.showVideoQuality("", Boolean.TRUE);
        }
    }

    /**
     * Cumulative SDK counters from the end of the previous window, and the latest per-window
     * results read by checkVideoQuality.
     */
    private double mPrevVideoTimestamp = 0;
    private double mVideoPLRatio = 0;
    private long mVideoBw = 0;
    private double mPrevAudioTimestamp = 0;
    private long mAudioBw = 0;

    private long mPrevVideoPacketsLost = 0;
    private long mPrevVideoPacketsRcvd = 0;
    private long mPrevVideoBytes = 0;

    private long mPrevAudioPacketsLost = 0;
    private long mPrevAudioPacketsRcvd = 0;
    private double mAudioPLRatio = 0;
    private long mPrevAudioBytes = 0;
    private boolean audioOnly = false;
    private long mStartTestTime = 0;

    /**
     * Quality checks fire every 5+ seconds while stats windows close every 3, so each check reads
     * the most recent completed window.
     */
    private final static int TIME_VIDEO_TEST = 5; // seconds
    private final static int TIME_WINDOW = 3; // seconds
    private final static int TEST_DURATION = 20;

    /**
     * Turns the SDK's cumulative counters into per-window figures: bandwidth in bits per second
     * and the share of lost packets among received plus lost.
     */
    private void updateVideoStats(SubscriberKit.SubscriberVideoStats stats)
    {
        // compute delta video stats
        double currTs = (double) stats.timeStamp / 1000;
        // A zero timestamp means no baseline yet, so this sample only sets one and the window
        // below cannot close on it.
        if(0 == mPrevVideoTimestamp)
        {
            mPrevVideoTimestamp = currTs;
            mPrevVideoBytes = stats.videoBytesReceived;
        }
        // Worked example: previous window at 10.0 s with 100000 bytes, now 13.0 s with 250000
        // bytes gives (150000 * 8) / 3 = 400000 bps.
        if(currTs - mPrevVideoTimestamp >= TIME_WINDOW)
        {
            // With no earlier packet count, the first window only records baselines and leaves the
            // loss ratio unchanged.
            if( mPrevVideoPacketsRcvd != 0)
            {
                final long deltaPacketsLost = stats.videoPacketsLost - mPrevVideoPacketsLost;
                // The received delta is added to the lost delta to get packets expected, e.g. 97
                // received and 3 lost gives 3 / 100 = 0.03.
                final long deltaPacketsRcvd = stats.videoPacketsReceived - mPrevVideoPacketsRcvd + deltaPacketsLost;
                if(deltaPacketsRcvd > 0)
                {
                    mVideoPLRatio = (double)deltaPacketsLost / (double) deltaPacketsRcvd;
                }
            }

            mPrevVideoPacketsLost = stats.videoPacketsLost;
            mPrevVideoPacketsRcvd = stats.videoPacketsReceived;

            mVideoBw = (long) ((stats.videoBytesReceived - mPrevVideoBytes) * 8 / (currTs - mPrevVideoTimestamp));
            mPrevVideoTimestamp = currTs;
            mPrevVideoBytes = stats.videoBytesReceived;
            new StringBuilder().append("Video bandwidth (bps): ").append(mVideoBw).append(" Video Bytes received: ").append(stats.videoBytesReceived).append(" Video packet lost: ").append(stats.videoPacketsLost).append(" Video packet loss ratio: ").append(mVideoPLRatio);
        }
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream)
    {

    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError)
    {
        videoViewModelListener.showError(opentokError);
    }

    @Override
    public void onConnected(SubscriberKit subscriberKit)
    {

    }

    /**
     * Losing the remote subscriber connection ends the whole call through hangUp.
     */
    @Override
    public void onDisconnected(SubscriberKit subscriberKit)
    {
        hangUp();
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError)
    {
        videoViewModelListener.showError(opentokError);
    }

    /**
     * Clears the minimized-call preference first, even when no session exists; without a session
     * it returns without calling onSessionEnded.
     */
    private void releaseResources()
    {
        NetmedsPreferences.getInstance(videoViewModelListener.getContext()).setVideoCallMinimize(false);
        if (mSession == null)
        {
            return;
        }

        // Release order: capturer, then remote subscriber, then local publisher, each removed from
        // its container before the SDK objects are destroyed, and finally the session is
        // disconnected.
        if (customVideoCapturer != null)
        {
            customVideoCapturer.destroy();
            customVideoCapturer = null;
        }

        if (mSubscriber != null)
        {
            activityVideoBinding.subscriberContainer.removeView(mSubscriber.getView());
            mSession.unsubscribe(mSubscriber);
            mSubscriber.destroy();
            mSubscriber = null;
        }

        if (mPublisher != null)
        {
            activityVideoBinding.publisherContainer.removeView(mPublisher.getView());
            mSession.unpublish(mPublisher);
            mPublisher.destroy();
            mPublisher = null;
        }
        if (mSession != null)
        {
            mSession.disconnect();
            mSession = null;
        }
        // Only reached after a full teardown, so the listener can close the screen.
        videoViewModelListener.onSessionEnded();
    }

    /**
     * UI side of the view model; showError may receive null when a local check fails rather than
     * an SDK error, and showVideoQuality is always sent an empty message with the Boolean choosing
     * whether the warning shows.
     */
    public interface VideoConsultationListener
    {
        void showError(OpentokError opentokError);

        void onSessionEnded();

        void showVideo();

        void initView();

        void showVideoQuality(String message, Boolean isVisible);

        void setProgressVisible(Boolean isVisible);

        Context getContext();

        void showLoading();

        void onSessionStateChanged();
    }

    /**
     * Performs the same teardown as releaseResources without ending the screen, puts the camera
     * state and its icon back to "on", and reconnects through initSession.
     */
    public void restartSession()
    {
        NetmedsPreferences.getInstance(videoViewModelListener.getContext()).setVideoCallMinimize(false);
        if (mSession != null)
        {
            if (customVideoCapturer != null)
            {
                customVideoCapturer.destroy();
                customVideoCapturer = null;
            }

            if (mSubscriber != null)
            {
                activityVideoBinding.subscriberContainer.removeView(mSubscriber.getView());
                mSession.unsubscribe(mSubscriber);
                mSubscriber.destroy();
                mSubscriber = null;
            }

            if (mPublisher != null)
            {
                activityVideoBinding.publisherContainer.removeView(mPublisher.getView());
                mSession.unpublish(mPublisher);
                mPublisher.destroy();
                mPublisher = null;
            }
            if (mSession != null)
            {
                mSession.disconnect();
                mSession = null;
            }
        }
        startStopCamera = false;
        final Drawable drawable = ContextCompat.getDrawable(videoViewModelListener.getContext(), DrawableRes.ic_video);
        activityVideoBinding.videoToggleIcon.setImageDrawable(drawable);
        activityVideoBinding.videoOffOverlay.setVisibility(View.GONE);
        activityVideoBinding.publisherContainer.setVisibility(View.VISIBLE);
        initSession();
    }
}
