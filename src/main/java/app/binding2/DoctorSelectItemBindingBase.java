/*
 * Holds the ten views of a doctor row as public final fields, plus the DoctorListItemViewModel
 * that a subclass binds into them. The constructor stores the views in the order given and
 * forwards localFieldCount to ViewDataBinding. setItem is left abstract, so storing the model and
 * refreshing views happen in the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.DoctorListItemViewModel;

public abstract class DoctorSelectItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LatoTextView nameText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout ratingLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView strikePriceText;
    @NonNull
    public final LatoTextView langTitleText;
    @NonNull
    public final LatoTextView langValueText;
    @NonNull
    public final LatoTextView availableText;
    @NonNull
    public final View bottomDivider;

    /**
     * Null until setItem stores a model; DoctorSelectItemBinding reads it when binding and when a
     * click arrives, and checks for null in both places.
     */
    protected DoctorListItemViewModel viewModel;

    public abstract void setItem(@Nullable DoctorListItemViewModel viewModel
    );

    /**
     * Each argument is assigned to the field of the same name, with no checks.
     */
    protected DoctorSelectItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          LatoTextView nameText, ImageView imageView, RelativeLayout ratingLayout,
                                          RatingBar ratingBar, LatoTextView priceText,
                                          LatoTextView strikePriceText, LatoTextView langTitleText,
                                          LatoTextView langValueText, LatoTextView availableText, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.imageView = imageView;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.strikePriceText = strikePriceText;
        this.langTitleText = langTitleText;
        this.langValueText = langValueText;
        this.availableText = availableText;
        this.bottomDivider = bottomDivider;
    }


}
