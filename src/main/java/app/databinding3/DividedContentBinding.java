/*
 * Holds the views of a layout with three text views in a content row, two divider views and a
 * footer container. A subclass passes them to the protected constructor, which forwards the
 * component, root and observed-field count to ViewDataBinding and assigns the seven final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DividedContentBinding extends ViewDataBinding {
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final LatoTextView firstText;
    @NonNull public final LatoTextView secondText;
    @NonNull public final LatoTextView thirdText;
    @NonNull public final View leftDivider;
    @NonNull public final View rightDivider;
    @NonNull public final LinearLayout footerLayout;

    /**
     * Dividers come first in the argument list, ahead of the content layout and texts, so callers
     * follow this order rather than the field order.
     */
    protected DividedContentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View leftDivider,
            View rightDivider,
            LinearLayout contentLayout,
            LatoTextView firstText,
            LatoTextView secondText,
            LatoTextView thirdText,
            LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.footerLayout = footerLayout;
    }
}
