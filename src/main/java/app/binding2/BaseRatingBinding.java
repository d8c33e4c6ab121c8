/*
 * Abstract binding for a rating row: a title, a RatingBar, its container and a value text, plus a
 * protected RatingViewModel slot filled by a concrete subclass's setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.RatingViewModel;

public abstract class BaseRatingBinding extends ViewDataBinding {
    
    // views
    public final LatoTextView titleText;
    public final RatingBar ratingBar;
    public final LinearLayout ratingContainer;
    public final LatoTextView valueText;
    // variables
    protected RatingViewModel viewModel;
    
    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * four views in final fields.
     */
    protected BaseRatingBinding(Object bindingComponent, View root, int localFieldCount
        , LatoTextView titleText
        , RatingBar ratingBar
        , LinearLayout ratingContainer
        , LatoTextView valueText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
        this.valueText = valueText;
    }
    
    public abstract void setViewModel(@Nullable RatingViewModel ViewModel);
    
}
