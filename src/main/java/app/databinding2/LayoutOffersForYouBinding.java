/*
 * Holds the views of an offers section as public final fields: an ImageView, a RecyclerView and
 * two LatoTextView labels. A subclass finds them in the inflated tree and passes them to the
 * protected constructor. That constructor initializes the base binding first and then stores each
 * reference.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LayoutOffersForYouBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOffersForYou;
    @NonNull
    public final RecyclerView rvOffers;
    @NonNull
    public final LatoTextView tvOfferForYou;
    @NonNull
    public final LatoTextView tvOfferViewAll;

    protected LayoutOffersForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOffersForYou, RecyclerView rvOffers, LatoTextView tvOfferForYou,
            LatoTextView tvOfferViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOffersForYou = ivOffersForYou;
        this.rvOffers = rvOffers;
        this.tvOfferForYou = tvOfferForYou;
        this.tvOfferViewAll = tvOfferViewAll;
    }
}
