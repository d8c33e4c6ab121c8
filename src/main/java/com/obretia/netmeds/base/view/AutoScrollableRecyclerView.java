/*
 * A RecyclerView that advances one item at a time on a timer. The delay comes from a banner
 * duration in the stored configuration JSON. It is read on a background thread and kept in a
 * static field shared by all instances. While the delay is unknown (-1), the scroll listener is
 * registered only after loading, back on the handler's thread. The listener starts the timer when
 * scrolling goes idle and cancels it during other scroll states or after stopAutoScroll. Each
 * timer message calls scrollToNextItem, which smooth-scrolls to the item after the first visible
 * one, wraps to the start, and schedules the next message.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;

public class AutoScrollableRecyclerView extends RecyclerView {
    /**
     * -1 means not loaded and 0 means no duration configured; each instance created while it is
     * still -1 starts its own load.
     */
    private static volatile Long delayMilliSec = -1L;
    private ScrollHandler scrollHandler;
    private final Context mContext;
    /**
     * The message code for every scroll tick, so removeMessages with it cancels any pending tick.
     */
    int scrollMessageId = 1;

    /**
     * Set by stopAutoScroll; from then on every scroll-state change cancels pending ticks instead
     * of restarting them.
     */
    private Boolean doStopScroll = false;
    /**
     * Set when startAutoScroll runs without a positive delay, so registerScrollListener tries
     * starting once more.
     */
    private Boolean callResumeScroll = false;

    /* Autoscroll can be paused when it is in running state by calling stopAutoScroll() method.*/
    public void stopAutoScroll() {
        doStopScroll = true;
    }

    /**
     * Uses the looper of the thread that built the view, and each message triggers one
     * scrollToNextItem call, which queues the next.
     */
    static class ScrollHandler extends Handler {
        private final AutoScrollableRecyclerView recyclerView;

        ScrollHandler(AutoScrollableRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            recyclerView.scrollToNextItem();
        }
    }

    /**
     * Like the constructors that take attributes, this constructor creates scrollHandler.
     */
    public AutoScrollableRecyclerView(Context context) {
        super(context);
        mContext = context;
        initScrollHandler(null);
    }

    public AutoScrollableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initScrollHandler(attrs);
    }

    public AutoScrollableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initScrollHandler(attrs);
    }

    private void registerScrollListener() {
        // Scroll state 0 is idle, so the timer restarts only after a drag or fling settles.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                if (doStopScroll) {
                    pauseAutoScroll();
                } else {
                    if (scrollState == 0) {
                        startAutoScroll();
                    } else {
                        pauseAutoScroll();
                    }
                }
            }
        });

        // Replays a start request made before the listener was registered, then clears the flag
        // even if the delay is still not positive.
        if (callResumeScroll) {
            startAutoScroll();
            callResumeScroll = false;
        }
    }

    /**
     * Horizontal snap preference 1 is SNAP_TO_END, which aligns the target item's end with the
     * list's end.
     */
    private RecyclerView.SmoothScroller createSmoothScroller(int nextItemPosition) {
        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller(mContext) {
                    @Override
                    protected int getHorizontalSnapPreference() {
                        return 1;
                    }
                };
        int targetPos = nextItemPosition;

        // Wrap the target position around the item count so scrolling loops back to the start.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            // Example: with 5 items and next position 5, the target becomes 0 and the list loops
            // back to the first item; with no adapter or no items the position is used unchanged.
            targetPos = targetPos % getAdapter().getItemCount();
        }
        smoothScroller.setTargetPosition(targetPos);
        return smoothScroller;
    }

    private void initScrollHandler(AttributeSet attrs) {
        scrollHandler = new ScrollHandler(this);
        // The configuration is read at most once per instance on a short-lived thread, which quits
        // after its single task; a delay that is already known skips straight to registering.
        if (delayMilliSec == -1) {
            HandlerThread handlerThread = new HandlerThread("BackgroundHandlerThread");
            handlerThread.start();
            Handler backgroundHandler = new Handler(handlerThread.getLooper());
            backgroundHandler.post(() -> {
                loadBannerAnimDuration();
                handlerThread.quit();
            });
        } else {
            registerScrollListener();
        }
    }

    private void loadBannerAnimDuration() {
        try {
            // A null config makes Gson return null, giving delay 0; a non-numeric duration throws,
            // is logged, and leaves the delay at -1. Example: "3000" sets 3000 ms.
            String config = NetmedsPreferences.getInstance(mContext).getConfiguration();
            Gson configGson = new Gson();
            ConfigurationResponse response = configGson.fromJson(config, ConfigurationResponse.class);
            if (response != null && response.getResult() != null && response.getResult().getConfigDetails() != null && response.getResult().getConfigDetails().getBannerAnimDuration() != null) {
                delayMilliSec = Long.parseLong(response.getResult().getConfigDetails().getBannerAnimDuration());
            } else {
                delayMilliSec = 0L;
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logException(exception.getMessage(), exception);
        } finally {
            // Runs whether loading worked or not, moving listener registration back to the scroll
            // handler's thread.
            scrollHandler.post(this::registerScrollListener);
        }
    }

    private void pauseAutoScroll() {
        scrollHandler.removeMessages(scrollMessageId);
    }

    /**
     * A view counts as visible when it is shown and its global visible rectangle overlaps the full
     * display bounds.
     */
    public static boolean isViewVisible(View view) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        view.getGlobalVisibleRect(actualPosition);

        final Rect screen = new Rect(0, 0,
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
        return actualPosition.intersect(screen);
    }

    public void startAutoScroll() {
        // Cancels any pending tick first, so repeated starts leave at most one queued.
        scrollHandler.removeMessages(scrollMessageId);
        // Example: with delay 0 or -1, no tick is queued and the request is remembered for
        // registerScrollListener.
        if (delayMilliSec > 0)
            scrollHandler.sendEmptyMessageDelayed(scrollMessageId, delayMilliSec);
        else
            callResumeScroll = true;
    }

    void scrollToNextItem() {
        // When off screen the list does not move, but the tick below is still scheduled, so
        // scrolling resumes once the list is visible again.
        if (isViewVisible(this)) {
            int nextItemPosition;
            // A result of -1 or below from findFirstVisibleItemPosition falls back to
            // findFirstCompletelyVisibleItemPosition. The next target is one past the chosen
            // position.
            if (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() <= -1) {
                nextItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() + 1;
            } else {
                nextItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() + 1;
            }
            getLayoutManager().startSmoothScroll(createSmoothScroller(nextItemPosition));
        }
        // Re-arms the timer; with a delay of 3000 the next item scrolls in about 3 seconds later.
        scrollHandler.sendEmptyMessageDelayed(scrollMessageId, delayMilliSec);
    }
}
