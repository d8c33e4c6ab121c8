/*
 * Turns RecyclerView scroll callbacks into pager-style page events for subclasses. On each scroll
 * it asks the SnapHelper which child would snap. It reports a change of that child's position
 * through onPageSelected, then reports progress through onPageScrolled as a fraction and a pixel
 * distance. snapPosition is the state shared by both callbacks: it stays -1 until a snap view is
 * first found, and until then idle states report nothing. The snap helper is read from the
 * RecyclerView's fling listener.
 */
package app.analytics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapPageListener extends RecyclerView.OnScrollListener {

    protected androidx.recyclerview.widget.SnapHelper snapHelper;
    /**
     * Adapter position last reported through onPageSelected; -1 means no page has been found yet.
     */
    public int snapPosition = -1;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Once scrolling settles, the current page is reported as fully in place, with zero
        // offsets.
        if (snapPosition == -1) return;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: //0
                onPageScrolled(snapPosition, 0, 0);
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The snap helper is taken lazily from the RecyclerView's fling listener, and only when
        // that listener is a SnapHelper.
        if (snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof androidx.recyclerview.widget.SnapHelper) {
                snapHelper = (androidx.recyclerview.widget.SnapHelper) onFlingListener;
            }
        }
        View restingPositionView = null;
        int restingPosition = -1;
        if (layoutManager != null) {
            // Asks the snap helper which laid-out child it would settle on; this relies on
            // snapHelper having been found above.
            restingPositionView = snapHelper.findSnapView(layoutManager);
            if (restingPositionView != null) {
                restingPosition = layoutManager.getPosition(restingPositionView);
            }
        }
        // With no snap view there is no position to report, so nothing is called; a new position
        // fires onPageSelected before any offset is reported.
        if (restingPosition == -1) {
            return;
        } else if (snapPosition != restingPosition) {
            snapPosition = restingPosition;
            onPageSelected(snapPosition);
        }
        int positionOffsetPx = 0;
        // The distance is the scroll still needed to bring the view to its snap point, taken along
        // the layout's scroll axis and divided by the view's size. Example: width 400 and distance
        // -100 give offset -0.25, reported as this position, 0.25 and 100 pixels.
        int[] distanceToSnapPosition = snapHelper.calculateDistanceToFinalSnap(layoutManager, restingPositionView);
        float positionOffset = 0;
        int absPositionOffset;
        if (distanceToSnapPosition != null) {
            if (layoutManager.canScrollHorizontally() /*isHorizontal*/) {
                positionOffsetPx = distanceToSnapPosition[0];
                positionOffset = (float) positionOffsetPx / restingPositionView.getWidth();
            } else {
                positionOffsetPx = distanceToSnapPosition[1];
                positionOffset = (float) positionOffsetPx / restingPositionView.getHeight();
            }
        }
        if (positionOffset <= 0) {
            positionOffset = Math.abs(positionOffset);
            absPositionOffset = Math.abs(positionOffsetPx);
            //next page to be scrolled
            onPageScrolled(restingPosition, positionOffset, absPositionOffset);
        } else {
            //previous page scrolled
            restingPosition--;
            // A positive distance means the previous page is partly shown, so its own distance is
            // reported instead, still divided by the resting view's size. With width 400 and
            // distance 300, the previous position gets 0.75 and 300. When that child isn't laid
            // out, the zero array leaves both offsets at 0.
            View childAtPosition = layoutManager.findViewByPosition(restingPosition);
            distanceToSnapPosition = new int[2];
            if (childAtPosition != null)
                distanceToSnapPosition = snapHelper.calculateDistanceToFinalSnap(layoutManager, childAtPosition);
            positionOffset = 0;
            positionOffsetPx = 0;
            if (distanceToSnapPosition != null) {
                if (layoutManager.canScrollHorizontally() /*isHorizontal*/) {
                    positionOffsetPx = distanceToSnapPosition[0];
                    positionOffset = (float) positionOffsetPx / restingPositionView.getWidth();
                } else {
                    positionOffsetPx = distanceToSnapPosition[1];
                    positionOffset = (float) positionOffsetPx / restingPositionView.getHeight();
                }
            }
            positionOffset = Math.abs(positionOffset);
            absPositionOffset = Math.abs(positionOffsetPx);
            onPageScrolled(restingPosition, positionOffset, absPositionOffset);
        }
    }

    public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public abstract void onPageSelected(int position);
}
