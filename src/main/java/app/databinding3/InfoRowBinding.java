/*
 * Exposes an info row layout's icon, discount, title, price, label and value text views and its
 * row and footer containers as final fields. A subclass supplies them through the protected
 * constructor, which sets up ViewDataBinding with the component, root and observed-field count
 * before assigning each view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InfoRowBinding extends ViewDataBinding {
    @NonNull public final ImageView iconImage;
    @NonNull public final LatoTextView discountText;
    @NonNull public final LatoTextView labelText;
    @NonNull public final LatoTextView valueText;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView priceText;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final LinearLayout rowLayout;

    /**
     * The discount text leads the argument list and the label and value texts close it, an order
     * unlike the field declarations, so callers must follow this signature.
     */
    protected InfoRowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LatoTextView discountText,
            ImageView iconImage,
            LinearLayout rowLayout,
            LatoTextView titleText,
            LatoTextView priceText,
            LinearLayout footerLayout,
            LatoTextView labelText,
            LatoTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountText = discountText;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
