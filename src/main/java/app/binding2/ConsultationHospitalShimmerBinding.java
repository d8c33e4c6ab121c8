/*
 * Holds a single shimmer frame layout for a loading placeholder, with no model and no bound
 * values; a concrete subclass supplies the layout through the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsultationHospitalShimmerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected ConsultationHospitalShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
