package com.obretia.netmeds.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that allows the refresh gesture only when a registered visible child is
 * scrolled to its top.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    private View[] mSwipeableChildren;

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Check if 'target' view can be scrolled in up direction.
     */
    private static boolean canScrollUp(View target) {
        return ViewCompat.canScrollVertically(target, -1);
    }

    @Override
    public boolean canChildScrollUp() {
        // With no registered children this always returns true, which means the refresh gesture
        // never starts.
        if (mSwipeableChildren != null && mSwipeableChildren.length > 0) {
            // Iterate through the scrollable children and check if any of them can not scroll up
            for (View view : mSwipeableChildren) {
                // Null or hidden children are skipped. Any one visible child at its top returns
                // false, which lets the refresh start.
                if (view != null && view.isShown() && !canScrollUp(view))
                    return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Call this after the children exist. Ids not found leave null entries, which canChildScrollUp
     * ignores.
     */
    public void setSwipeableChildren(final int... ids) {

        // Views are looked up by id among the children already attached.
        mSwipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            mSwipeableChildren[i] = findViewById(ids[i]);
        }
    }
}
