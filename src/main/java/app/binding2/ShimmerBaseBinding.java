/*
 * Exposes a ShimmerFrameLayout and two divider views of a loading placeholder layout to
 * subclasses; it has no variable or behaviour, and its constructor just forwards the binding
 * arguments and stores the three views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    protected ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View topDivider, @NonNull View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
