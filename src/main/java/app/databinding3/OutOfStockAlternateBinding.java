/*
 * Holds the many views of an out-of-stock alternative product layout: five images, numbered and
 * named text views and two linear containers. inflate resolves the default binding component and
 * delegates to the four-argument overload, which inflates the layout resource from LayoutRes
 * through ViewDataBinding.inflateInternal and casts the result to this type. The concrete subclass
 * behind that result calls the protected constructor to fill every field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class OutOfStockAlternateBinding extends ViewDataBinding {
    @NonNull public final ImageView imageOne;
    @NonNull public final ImageView imageTwo;
    @NonNull public final ImageView imageThree;
    @NonNull public final ImageView imageFour;
    @NonNull public final ImageView imageFive;
    /**
     * The numbered text fields text1 to text8 are told apart only by their position in the
     * constructor's argument list.
     */
    @NonNull public final LatoTextView text1;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;
    @NonNull public final LatoTextView text2;
    @NonNull public final LatoTextView priceText;
    @NonNull public final LatoTextView brandText;
    @NonNull public final LatoTextView nameText;
    @NonNull public final LatoTextView ratingText;
    @NonNull public final LatoTextView reviewText;
    @NonNull public final LinearLayout detailLayout;
    @NonNull public final LatoTextView text3;
    @NonNull public final LatoTextView text4;
    @NonNull public final LatoTextView text5;
    @NonNull public final LatoTextView countText;
    @NonNull public final LatoTextView text6;
    @NonNull public final LatoTextView text7;
    @NonNull public final LatoTextView text8;
    @NonNull public final LinearLayout rowLayout;
    @NonNull public final LatoTextView labelText;
    @NonNull public final LatoTextView valueText;

    /**
     * Twenty-five view arguments follow the three base ones, in an order different from the
     * fields: the named product texts with the first three images, then the row layout with its
     * label and value texts, then the detail layout and the numbered texts interleaved with the
     * fourth and fifth images. A subclass must pass them in exactly this sequence, because many
     * share a type and a swapped argument would still compile.
     */
    protected OutOfStockAlternateBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LatoTextView titleText,
            LatoTextView subtitleText,
            LatoTextView brandText,
            ImageView imageOne,
            ImageView imageTwo,
            LatoTextView priceText,
            ImageView imageThree,
            LatoTextView nameText,
            LatoTextView ratingText,
            LatoTextView reviewText,
            LatoTextView countText,
            LinearLayout rowLayout,
            LatoTextView labelText,
            LatoTextView valueText,
            LinearLayout detailLayout,
            LatoTextView text1,
            LatoTextView text2,
            ImageView imageFour,
            LatoTextView text3,
            ImageView imageFive,
            LatoTextView text4,
            LatoTextView text5,
            LatoTextView text6,
            LatoTextView text7,
            LatoTextView text8
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.brandText = brandText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.priceText = priceText;
        this.imageThree = imageThree;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.countText = countText;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.valueText = valueText;

        this.detailLayout = detailLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.imageFour = imageFour;
        this.text3 = text3;
        this.imageFive = imageFive;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }

    @NonNull
    public static OutOfStockAlternateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OutOfStockAlternateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the layout resource to map to a subclass of this type, otherwise
        // ClassCastException is thrown.
        return (OutOfStockAlternateBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutRes.adapter_out_of_stock_alternate, root, attachToRoot, component);
    }
}
