/*
 * Abstract binding for a two-line item: a container with primary and secondary text views, plus a
 * protected DoctorDegreeViewModel that concrete subclasses assign through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.DoctorDegreeViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {
    
    // views
    public final LinearLayout itemContainer;
    public final LatoTextView primaryText;
    public final LatoTextView secondaryText;
    // variables
    protected DoctorDegreeViewModel viewModel;
    
    /**
     * Stores the three views once; they stay fixed for the binding's lifetime.
     */
    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout itemContainer
        , LatoTextView primaryText
        , LatoTextView secondaryText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    
    /**
     * Implemented by the concrete subclass, which decides how a null model is shown.
     */
    public abstract void setViewModel(@Nullable DoctorDegreeViewModel ViewModel);
    
}
