/*
 * A vertical RecyclerView grid whose column count follows the android:columnWidth attribute. Every
 * constructor installs a one-column GridLayoutManager, and each measure pass divides the measured
 * width by the column width to set the span count.
 */
package com.obretia.netmeds.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayout extends RecyclerView {

    private GridLayoutManager manager;
    /**
     * -1 means no column width was given, so the span count is never changed.
     */
    private int columnWidth = -1;

    /**
     * With no attributes columnWidth stays -1, so this instance keeps a single column.
     */
    public AutoFitGridLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = new int[]{
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Falls back to -1 when the attribute is absent.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        // Installed in every constructor, so any layout manager set through XML is replaced.
        manager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        this.setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measuring first makes getMeasuredWidth valid for the span calculation.
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Fit as many columns of the configured width as the measured width allows
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            // Example: 1080px width with 300px columns gives 3 spans; a 250px width gives 0,
            // raised to 1.
            manager.setSpanCount(spanCount);
        }
    }

    public AutoFitGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AutoFitGridLayout(Context context, AttributeSet attrs, int st) {
        super(context, attrs, st);
        initAttributes(context, attrs);
    }


}
