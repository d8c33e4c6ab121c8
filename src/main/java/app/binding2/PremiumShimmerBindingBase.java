/*
 * Base binding for the premium shimmer layout. It holds the shimmer frame, the added-doctors row
 * and three plain views as final fields, set once by the protected constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PremiumShimmerBindingBase extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerPremium;
    @NonNull
    public final LinearLayout llAddedDoctors;
    /**
     * This and the next two fields are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View txtConsultMinutes;
    @NonNull
    public final View txtExtra;
    @NonNull
    public final View txtPremiumDocTitle;

    /**
     * Stores each argument in the field of the same name, in parameter order.
     */
    protected PremiumShimmerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        ShimmerFrameLayout shimmerPremium, LinearLayout llAddedDoctors, View txtConsultMinutes, View txtExtra, View txtPremiumDocTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerPremium = shimmerPremium;
        this.llAddedDoctors = llAddedDoctors;
        this.txtConsultMinutes = txtConsultMinutes;
        this.txtExtra = txtExtra;
        this.txtPremiumDocTitle = txtPremiumDocTitle;
    }

}
