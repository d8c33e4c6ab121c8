package com.obretia.netmeds.base.view.stickyScrollView.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.resources2.StyleableIds;

/**
 * Scroll container of the product page. The child named by stickyHeader stays pinned to the top
 * once the page scrolls past it, and the child named by stickyFooter stays pinned to the bottom
 * until the page scrolls down to where it sits. Either may be left out.
 */
public class StickyScrollView extends NestedScrollView {
    private int headerId = View.NO_ID;
    private int footerId = View.NO_ID;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.StickyScrollView);
        headerId = array.getResourceId(StyleableIds.StickyScrollView_stickyHeader, View.NO_ID);
        footerId = array.getResourceId(StyleableIds.StickyScrollView_stickyFooter, View.NO_ID);
        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinStickyViews();
    }

    private void pinStickyViews() {
        View header = headerId == View.NO_ID ? null : findViewById(headerId);
        if (header != null) {
            header.setTranslationY(Math.max(0, getScrollY() - offsetInContent(header)));
        }
        View footer = footerId == View.NO_ID ? null : findViewById(footerId);
        if (footer != null) {
            int bottom = offsetInContent(footer) + footer.getHeight();
            footer.setTranslationY(Math.min(0, getScrollY() + getHeight() - bottom));
        }
    }

    // Top of the view measured from the top of the scrolled content.
    private int offsetInContent(View view) {
        int top = 0;
        View current = view;
        while (current != null && current.getParent() != this) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return current == null ? top : top + current.getTop();
    }
}
