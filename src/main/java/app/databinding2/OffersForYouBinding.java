/*
 * Abstract holder for two images and a list from one inflated layout, each stored once by the
 * protected constructor in a final field. OffersForYouBindingImpl supplies them from slots 1, 2
 * and 3 of its bindings array, found by ids close_btn, iv_offers_for_you and rv_order_item_list.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OffersForYouBinding extends ViewDataBinding {

    
    public final ImageView closeButton;
    
    public final ImageView offersImage;
    
    public final RecyclerView orderItemList;
    protected OffersForYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, ImageView offersImage, RecyclerView orderItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.offersImage = offersImage;
        this.orderItemList = orderItemList;
    }

    
}
