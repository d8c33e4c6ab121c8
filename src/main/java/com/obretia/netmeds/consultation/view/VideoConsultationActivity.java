/*
 * Hosts a video consultation session that is launched with a session extra in its intent, and
 * moves the call into picture-in-picture when the user backs out of an active call. onCreate binds
 * the layout and initialises the view model with the intent. initView, reached through the
 * listener interface, checks the call permissions and starts the session, while other callbacks
 * show progress, errors and network quality. The lifecycle methods pause and resume the session
 * except while in picture-in-picture, and onStop removes the video views, disconnects and
 * finishes. Permission results go through EasyPermissions, which reruns requestPermissions when
 * code 124 is fully granted.
 */
package com.obretia.netmeds.consultation.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.opentok.android.AudioDeviceManager;
import com.opentok.android.OpentokError;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.binding2.ActivityVideoBinding;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.dialog.AudioDeviceListener;
import app.pip.PictureInPictureParamsFactory;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;

import consultation.vm.VideoConsultationViewModel;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The type Video Consultation activity.
 */

public class VideoConsultationActivity extends AppCompatActivity implements VideoConsultationViewModel.VideoConsultationListener {

    private ActivityVideoBinding activityVideoBinding;
    private VideoConsultationViewModel videoConsultationViewModel;
    /**
     * Ties the permission prompt to the AfterPermissionGranted method below.
     */
    private static final int RC_VIDEO_APP_PERM = 124;
    private ProgressDialog mProgressDialog;

    /**
     * Lets the anonymous click listener reach the view model field.
     */
    private static VideoConsultationViewModel getViewModel(VideoConsultationActivity videoConsultationActivity) {
        return videoConsultationActivity.videoConsultationViewModel;
    }

    /**
     * method to check a permission to initialise an audio video session is already granted and request otherwise
     */
    @AfterPermissionGranted(RC_VIDEO_APP_PERM)
    private void requestPermissions() {
        String[] perms;
        // BLUETOOTH_CONNECT exists only from Android 12, so it is requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        }
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                // Audio device setup is best effort: if it throws, the session is still started
                // from the catch block.
                AudioDeviceManager.setAudioDevice(new AudioDeviceListener(this));
                // A null model means onCreate found no session extra and is finishing.
                if (videoConsultationViewModel == null) return;
                videoConsultationViewModel.initSession();
            } catch (Exception e) {
                if (videoConsultationViewModel == null) return;
                videoConsultationViewModel.initSession();
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getResources().getString(StringIds.error_app_need_permission), RC_VIDEO_APP_PERM, perms);
        }
    }

    @Override
    public void showError(OpentokError error) {
        // A null error ends the screen; otherwise the network banner is shown with its default
        // text, the error is logged and the session restarts.
        if (error != null) {
            showVideoQuality("", true);
            new StringBuilder().append(error.getErrorCode()).append(": ").append(error.getMessage());
            FirebaseCrashlyticsHelper.getInstance().logError("VideoConsultationActivity -> showCommonError", error.getErrorCode() + ": " + error.getMessage());
            videoConsultationViewModel.restartSession();
        } else finish();
    }

    public void setupReloadButton() {
        activityVideoBinding.loadingContainer.findViewById(ViewIds.btn_network_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewModel(VideoConsultationActivity.this).restartSession();
            }
        });
    }

    @Override
    public void onSessionEnded() {
        finish();
    }

    @Override
    public void showVideo() {
        // Picture-in-picture needs Android 8.0; below that super.onBackPressed is used so this
        // class's override, which would call showVideo again, is skipped and the screen closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParamsFactory.createBuilder()
                    .setAspectRatio(new Rational(9, 16)).build());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        requestPermissions();
    }

    @Override
    public void showVideoQuality(String message, Boolean isNetworkError) {
        // An empty message falls back to the default poor-network text, and the text is set even
        // when the banner is hidden.
        activityVideoBinding.networkErrorLayout.setVisibility(isNetworkError ? View.VISIBLE : View.GONE);
        activityVideoBinding.networkErrorText.setText(TextUtils.isEmpty(message) ? getContext().getResources().getString(ResourceIds.poor_network_error_msg) : message);
    }

    @Override
    public void onBackPressed() {
        String[] perms;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK};
        }
        // With permissions granted, back finishes only when the model exists and has no subscriber
        // yet; otherwise, including a null model, the call moves into picture-in-picture.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (videoConsultationViewModel != null && videoConsultationViewModel.getSubscriber() == null)
                finish();
            else showVideo();
        } else finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the session extra there is nothing to join, so the activity finishes and the
        // view model stays null, which onPause, onResume and requestPermissions check.
        if (getIntent() != null && getIntent().hasExtra("INTENT_KEY_TOKBOX_SESSION")) {
            activityVideoBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_video);
            videoConsultationViewModel = new ViewModelProvider(this).get(VideoConsultationViewModel.class);
            videoConsultationViewModel.init(activityVideoBinding, this, getIntent());
            activityVideoBinding.setViewModel(videoConsultationViewModel);
            setupReloadButton();
            // Keeps the screen on for the whole call.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoConsultationViewModel == null) return;
        // isInPictureInPictureMode needs Android 7.0; while in picture-in-picture the session is
        // not paused, so the call stays live in the small window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInPictureInPictureMode() && videoConsultationViewModel.getSession() != null)
                videoConsultationViewModel.getSession().onPause();
        } else if (videoConsultationViewModel.getSession() != null)
            videoConsultationViewModel.getSession().onPause();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            // In the small window only the remote video remains; the local preview, controls,
            // action bar and error banner are hidden.
            activityVideoBinding.publisherContainer.setVisibility(View.GONE);
            activityVideoBinding.videoOffOverlay.setVisibility(View.GONE);
            if (videoConsultationViewModel.getPublisher().getView() != null) {
                videoConsultationViewModel.getPublisher().getView().setVisibility(View.GONE);
            }
            activityVideoBinding.controlView1.setVisibility(View.GONE);
            activityVideoBinding.controlView2.setVisibility(View.GONE);
            activityVideoBinding.videoToggleIcon.setVisibility(View.GONE);
            activityVideoBinding.micToggleIcon.setVisibility(View.GONE);
            activityVideoBinding.controlView5.setVisibility(View.GONE);
            activityVideoBinding.controlView6.setVisibility(View.GONE);
            activityVideoBinding.controlView7.setVisibility(View.GONE);
            activityVideoBinding.networkErrorLayout.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        } else {
            activityVideoBinding.controlView1.setVisibility(View.VISIBLE);
            activityVideoBinding.controlView2.setVisibility(View.VISIBLE);
            activityVideoBinding.videoToggleIcon.setVisibility(View.VISIBLE);
            activityVideoBinding.micToggleIcon.setVisibility(View.VISIBLE);
            activityVideoBinding.controlView5.setVisibility(View.VISIBLE);
            activityVideoBinding.controlView6.setVisibility(View.VISIBLE);
            activityVideoBinding.publisherContainer.setVisibility(View.VISIBLE);
            activityVideoBinding.videoOffOverlay.setVisibility(View.GONE);
            activityVideoBinding.controlView7.setVisibility(View.VISIBLE);
            // Unlike the picture-in-picture branch, this assumes the publisher view is not null.
            videoConsultationViewModel.getPublisher().getView().setVisibility(View.VISIBLE);
            // Places the local preview surface on top of the window so it is not drawn behind the
            // remote video.
            if (videoConsultationViewModel.getPublisher().getView() instanceof GLSurfaceView) {
                ((GLSurfaceView) videoConsultationViewModel.getPublisher().getView()).setZOrderOnTop(true);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions match the code and call the annotated requestPermissions once every
        // permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoConsultationViewModel == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInPictureInPictureMode() && videoConsultationViewModel.getSession() != null)
                videoConsultationViewModel.getSession().onResume();
        } else if (videoConsultationViewModel.getSession() != null)
            videoConsultationViewModel.getSession().onResume();
    }

    @Override
    protected void onStop() {
        // Ends the call whenever the activity stops: the video views are detached, the session is
        // disconnected and the activity finishes.
        super.onStop();
        if (videoConsultationViewModel.getSubscriber() != null)
            activityVideoBinding.subscriberContainer.removeView(videoConsultationViewModel.getSubscriber().getView());
        if (videoConsultationViewModel.getPublisher() != null)
            activityVideoBinding.publisherContainer.removeView(videoConsultationViewModel.getPublisher().getView());
        if (videoConsultationViewModel.getSession() != null) {
            videoConsultationViewModel.getSession().disconnect();
            // Clears the minimized-call flag and the intent once the session has been
            // disconnected.
            NetmedsPreferences.getInstance(this).setVideoCallMinimize(false);
            setIntent(null);
        }
        finish();
    }

    @Override
    public void setProgressVisible(Boolean visibility) {
        activityVideoBinding.loadingContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and shown again on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(VideoConsultationActivity.this, getContext().getResources().getString(StringIds.connecting), getContext().getResources().getString(StringIds.please_wait));
        } else {
            mProgressDialog.show();
        }
    }

    @Override
    public void onSessionStateChanged() {
        // Any session state change dismisses the connecting dialog if it is showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
