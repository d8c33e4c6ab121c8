/*
 * Binds a block made of a title, an icon, three LinearLayout containers for content, footer and
 * actions, and label, value and action texts.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LinearLabelBinding extends ViewDataBinding {

    public final LatoTextView titleText;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final LinearLayout footerLayout;
    public final LatoTextView labelText;
    public final LatoTextView valueText;
    public final LinearLayout actionLayout;
    public final LatoTextView actionText;

    /**
     * All eight views are assigned once here, after ViewDataBinding is set up. The fields are
     * final, so adding a view to the layout means adding a constructor argument, not a setter.
     */
    protected LinearLabelBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText, LinearLayout contentLayout, ImageView iconImage, LinearLayout footerLayout,
                                 LatoTextView labelText, LatoTextView valueText, LinearLayout actionLayout, LatoTextView actionText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
    }

}
