/*
 * One camera is opened only in startCapture. Its NV21 preview goes to an off-screen texture, and
 * each frame is handed to the base class with a rotation taken from the camera's mount angle and
 * the display's rotation. The requested size and frame rate are fixed at construction. The preview
 * size used is the supported size closest in area, and getCaptureSettings reports it once known.
 * Starting, stopping, pausing, resuming and switching cameras share the object's lock, and a
 * switch restarts capture only if it was running.
 */
package app.dialog;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Publisher;

import java.io.IOException;
import java.util.List;

/**
 * The camera capturer VideoConsultationViewModel gives the OpenTok publisher: it feeds the camera's
 * NV21 preview frames to the publisher, pauses and resumes with the camera toggle, and cycles
 * between the device cameras.
 */
@SuppressWarnings("deprecation")
public class CustomVideoCapturer extends BaseVideoCapturer implements BaseVideoCapturer.CaptureSwitch {

    private final Context context;
    private final int width;
    private final int height;
    private final int fps;
    private int cameraIndex;
    private Camera camera;
    private SurfaceTexture previewTexture;
    private int previewWidth;
    private int previewHeight;
    private boolean captureStarted;
    private boolean paused;

    public CustomVideoCapturer(Context context, Publisher.CameraCaptureResolution resolution, Publisher.CameraCaptureFrameRate frameRate) {
        this.context = context;
        // Unlisted resolutions fall back to 640x480 and unlisted rates to 30 fps.
        switch (resolution) {
            case LOW: width = 352; height = 288; break;
            case HIGH: width = 1280; height = 720; break;
            default: width = 640; height = 480; break;
        }
        switch (frameRate) {
            case FPS_1: fps = 1; break;
            case FPS_7: fps = 7; break;
            case FPS_15: fps = 15; break;
            default: fps = 30; break;
        }
        cameraIndex = frontCameraIndex();
    }

    /**
     * Returns the first front-facing camera, or 0 when none faces front, so a device with only
     * rear cameras starts on camera 0.
     */
    private static int frontCameraIndex() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i;
        }
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public synchronized int startCapture() {
        // A second start while running returns 0 without reopening; -1 means there is no camera or
        // the open failed.
        if (captureStarted) return 0;
        if (Camera.getNumberOfCameras() == 0) return -1;
        try {
            camera = Camera.open(cameraIndex);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
            previewWidth = size != null ? size.width : width;
            previewHeight = size != null ? size.height : height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            parameters.setPreviewFormat(android.graphics.ImageFormat.NV21);
            camera.setParameters(parameters);
            // The preview needs a target to run, so an off-screen texture is used and nothing is
            // drawn on screen.
            previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
            // NV21 takes 12 bits per pixel, e.g. 640x480 needs 460800 bytes. Only this one buffer
            // exists, so a frame that arrives while it is out is dropped until the callback hands
            // it back.
            int bufferSize = previewWidth * previewHeight * 3 / 2;
            camera.addCallbackBuffer(new byte[bufferSize]);
            camera.setPreviewCallbackWithBuffer((data, cam) -> {
                Camera.CameraInfo info = new Camera.CameraInfo();
                // Facing is read for each frame from cameraIndex, so after a swap the mirror flag
                // and rotation follow the new camera.
                Camera.getCameraInfo(cameraIndex, info);
                boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                provideByteArrayFrame(data, NV21, previewWidth, previewHeight, frameRotation(info), front);
                cam.addCallbackBuffer(data);
            });
            camera.startPreview();
            captureStarted = true;
            return 0;
        } catch (IOException | RuntimeException e) {
            // Any failure releases whatever was opened and leaves captureStarted false.
            releaseCamera();
            return -1;
        }
    }

    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes == null) return null;
        for (Camera.Size s : sizes) {
            // Picks the nearest by pixel area, and the first wins a tie: for a 640x480 request,
            // 720x480 (off by 38400) beats 640x360 (off by 76800).
            if (best == null || Math.abs(s.width * s.height - width * height) < Math.abs(best.width * best.height - width * height)) best = s;
        }
        return best;
    }

    private int frameRotation(Camera.CameraInfo info) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: degrees = 0; break;
            }
        }
        // Front cameras add the display rotation and rear cameras subtract it, e.g. a rear camera
        // mounted at 90 with the display at 90 gives 0, and a front one at 270 with the display at
        // 90 also gives 0.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + degrees) % 360
                : (info.orientation - degrees + 360) % 360;
    }

    @Override
    public synchronized int stopCapture() {
        releaseCamera();
        // previewWidth and previewHeight are not reset, so getCaptureSettings keeps reporting the
        // last preview size.
        captureStarted = false;
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }

    @Override
    public void destroy() {
        stopCapture();
    }

    @Override
    public boolean isCaptureStarted() {
        return captureStarted;
    }

    @Override
    public CaptureSettings getCaptureSettings() {
        CaptureSettings settings = new CaptureSettings();
        settings.fps = fps;
        // Before the first successful start the requested size is reported.
        settings.width = previewWidth > 0 ? previewWidth : width;
        settings.height = previewHeight > 0 ? previewHeight : height;
        settings.format = NV21;
        settings.expectedDelay = 0;
        return settings;
    }

    @Override
    public synchronized void onPause() {
        // Only a running capture is stopped and marked paused, so onResume never starts a capture
        // that was off before the pause.
        if (captureStarted) {
            stopCapture();
            paused = true;
        }
    }

    @Override
    public synchronized void onResume() {
        if (paused) {
            paused = false;
            // The start result is ignored: a failed restart leaves capture stopped with paused
            // already cleared.
            startCapture();
        }
    }

    @Override
    public synchronized void cycleCamera() {
        int count = Camera.getNumberOfCameras();
        // Moves to the next index and wraps, e.g. index 1 of 2 goes to 0; with one camera nothing
        // changes.
        if (count > 1) swapCamera((cameraIndex + 1) % count);
    }

    @Override
    public int getCameraIndex() {
        return cameraIndex;
    }

    @Override
    public synchronized void swapCamera(int index) {
        // When capture isn't running only the index changes, and it takes effect at the next
        // startCapture. The index is not checked against the camera count.
        boolean restart = captureStarted;
        if (restart) stopCapture();
        cameraIndex = index;
        if (restart) startCapture();
    }
}
