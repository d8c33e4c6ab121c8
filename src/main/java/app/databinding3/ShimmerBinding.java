package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Wraps one ShimmerFrameLayout that is fixed at construction.
 */
public abstract class ShimmerBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding(Object localFieldId, View decorView, int commonFieldId, ShimmerFrameLayout shimmerLayout) {
        super(localFieldId, decorView, commonFieldId);

        this.shimmerLayout = shimmerLayout;
    }

}
