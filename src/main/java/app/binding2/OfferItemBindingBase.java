/*
 * Holds the offer card's single image view as a public final field and forwards localFieldCount to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OfferItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView offerImage;

    protected OfferItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView offerImage) {
        super(bindingComponent, root, localFieldCount);
        this.offerImage = offerImage;
    }


}
