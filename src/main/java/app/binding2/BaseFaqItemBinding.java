/*
 * Abstract binding for an FAQ row with no bound variable: it exposes final references to an arrow
 * image, title and description texts and a bottom divider.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class BaseFaqItemBinding extends ViewDataBinding {
    
    // views
    public final ImageView imageArrow;
    public final LatoTextView textFaqDesc;
    public final LatoTextView textFaqTitle;
    public final View viewBottomDivider;
    
    /**
     * Arguments come as arrow, description, title, divider; subclasses must pass the views in this
     * order.
     */
    protected BaseFaqItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageArrow
        , LatoTextView textFaqDesc
        , LatoTextView textFaqTitle
        , View viewBottomDivider
    ) {
            super(bindingComponent, root, localFieldCount);
        this.imageArrow = imageArrow;
        this.textFaqDesc = textFaqDesc;
        this.textFaqTitle = textFaqTitle;
        this.viewBottomDivider = viewBottomDivider;
    }
    
}
