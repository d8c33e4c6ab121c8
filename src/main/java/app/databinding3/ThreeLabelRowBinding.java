/*
 * Holds final references to three LatoTextViews, an ImageView and a LinearLayout, plus a
 * ConsultationCouponViewModel slot that a concrete subclass fills through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ConsultationCouponViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ThreeLabelRowBinding extends ViewDataBinding {

    public final LatoTextView labelOne;

    public final ImageView icon;

    public final LinearLayout container;

    public final LatoTextView labelTwo;

    public final LatoTextView labelThree;

    /**
     * Null until a subclass assigns it; this class never reads it.
     */
    protected ConsultationCouponViewModel viewModel;

    /**
     * icon and container separate labelOne from labelTwo and labelThree, and all three labels
     * share a type, so a misplaced label argument still compiles.
     */
    protected ThreeLabelRowBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   LatoTextView labelOne,
                                   ImageView icon,
                                   LinearLayout container,
                                   LatoTextView labelTwo,
                                   LatoTextView labelThree) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.icon = icon;
        this.container = container;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setViewModel(ConsultationCouponViewModel viewModel);
}
