/*
 * Abstract binding base for a shipment row with a thumbnail, a title, a status area with status
 * text, and date and amount texts. Besides storing the seven views passed to its constructor, it
 * offers static inflation. inflate supplies the default binding component, and inflateInternal
 * asks ViewDataBinding to inflate the shipment item layout and return the binding for it.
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

public abstract class ShipmentItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LatoTextView statusText;
    @NonNull
    public final LatoTextView dateText;
    @NonNull
    public final LatoTextView amountText;

    protected ShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailImage, LinearLayout detailLayout, LatoTextView titleText,
                                  LinearLayout statusLayout, LatoTextView statusText, LatoTextView dateText, LatoTextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    @NonNull
    public static ShipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Passes DataBindingUtil's default component; with attachToRoot true and a non-null root,
        // the new view is added to root.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShipmentItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // The result is cast to ShipmentItemBinding through the generic return type, so the layout
        // must be bound to this class or a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_shipment_item, root,
                attachToRoot, component);
    }
}
