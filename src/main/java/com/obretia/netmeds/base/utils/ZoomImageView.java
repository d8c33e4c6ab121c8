/*
 * Keeps one scale factor, clamped to 1..4, and applies it through the view's scaleX, scaleY and
 * translation rather than an image matrix, so the whole view grows around its center. Pinches go
 * through the ScaleGestureDetector and double taps through the GestureDetector. Both feed setZoom,
 * which tells the listener and pulls the translation back inside the allowed range. Single-finger
 * moves are handled directly in onTouchEvent and pan the view only while it is zoomed and no pinch
 * is in progress.
 */
package com.obretia.netmeds.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for previews that the user can pinch to zoom (from 1x up to 4x) and, while zoomed,
 * drag; a double tap goes back to 1x.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Current zoom factor; 1 means unzoomed with no translation.
     */
    private float scale = 1f;
    /**
     * Last raw screen position of the finger, taken as the start of the next move step.
     */
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;
    private OnZoomListener onZoomListener;

    /** Told whether the image is zoomed in, each time the zoom changes. */
    public interface OnZoomListener {
        void onZoomChanged(boolean isZoomed);
    }

    public void setOnZoomListener(OnZoomListener listener) {
        onZoomListener = listener;
    }

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is relative to the previous event, so it multiplies the current
                // scale. For example, at 3.5 a factor of 1.5 gives 5.25, which setZoom clamps to
                // 4.
                setZoom(scale * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(1f);
                return true;
            }
        });
    }

    private void setZoom(float newScale) {
        scale = Math.max(1f, Math.min(newScale, MAX_SCALE));
        if (onZoomListener != null) {
            // The listener is called on every pinch step, even when clamping leaves the scale
            // unchanged.
            onZoomListener.onZoomChanged(scale > 1f);
        }
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        } else {
            // With the default center pivot, a view 400 px wide at scale 2 spreads 400 * 1 / 2 =
            // 200 px past each side, so the translation may run from -200 to 200. Zooming out
            // shrinks this range and pulls the view back inside it.
            float maxX = getWidth() * (scale - 1f) / 2f;
            float maxY = getHeight() * (scale - 1f) / 2f;
            setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX())));
            setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY())));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves as it translates,
                // so positions relative to the view would shift with every step.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    // The view may move by at most the part that the zoom pushes past its edges.
                    float maxX = getWidth() * (scale - 1f) / 2f;
                    float maxY = getHeight() * (scale - 1f) / 2f;
                    setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() + event.getRawX() - lastX)));
                    setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() + event.getRawY() - lastY)));
                }
                // Updated on every move, even while pinching or unzoomed, so a pan that starts
                // later begins where the finger is and does not jump.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // While zoomed the view keeps the gesture, so a surrounding pager does not turn the page.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always consumes the event, so this view keeps receiving the moves and second taps of the
        // gesture.
        return true;
    }
}
