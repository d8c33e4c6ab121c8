package com.obretia.netmeds.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Integer.MAX_VALUE >> 2 still fits in the 30 size bits of a MeasureSpec. The unshifted value
     * would spill into the mode bits.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure with a very large height bound so every item is laid out, then fix the height to the result
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = getLayoutParams();
        // Storing the measured height in the layout params pins later layouts to the full content
        // height.
        params.height = getMeasuredHeight();
    }
}
