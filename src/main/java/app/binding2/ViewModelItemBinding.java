/*
 * Holds final references to an icon, three text views and a container, plus a CouponItemViewModel
 * that stays null until a subclass's setViewModel stores it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.CouponItemViewModel;

public abstract class ViewModelItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LatoTextView valueText;
    public final LinearLayout container;
    protected CouponItemViewModel viewModel;

    /**
     * Arguments arrive as title, icon, container, subtitle and value, which is not the field
     * order. The three LatoTextView arguments can be swapped without a compile error.
     */
    protected ViewModelItemBinding(Object bindingComponent, View view, int localFieldCount, LatoTextView titleText,
                                   ImageView iconImage, LinearLayout container,
                                   LatoTextView subtitleText, LatoTextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.container = container;
    }

    public abstract void setViewModel(CouponItemViewModel viewModel);
}
