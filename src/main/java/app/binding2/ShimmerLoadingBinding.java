/*
 * Holds a shimmer frame layout and a content linear layout from a data-binding loading layout,
 * both set once in the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The shimmerFrameLayout argument goes into the shimmerLayout field, and the shimmer view
     * comes before the content view.
     */
    protected ShimmerLoadingBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerFrameLayout, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
        this.contentLayout = contentLayout;
    }
}
