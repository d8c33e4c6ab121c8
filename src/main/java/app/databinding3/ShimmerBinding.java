/*
 * Exposes a single ShimmerFrameLayout, so callers can control the shimmer placeholder of the bound
 * layout directly.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.shimmerLayout = shimmerLayout;
    }

}
