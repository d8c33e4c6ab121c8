/*
 * Holds the views of an offer card (two cards, three images, four texts and a divider) and two
 * bindable values, an offer model and an OfferViewModel. No bind method is declared here, so how
 * those fields get set is left to subclasses. The views themselves are passed once to the
 * protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.MstarNetmedsOffer;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.OfferViewModel;

public abstract class OfferCardBinding extends ViewDataBinding {
/**
 * Starts null, and this class declares no method that sets it.
 */
@Bindable
protected MstarNetmedsOffer offer;

/**
 * Also starts null and has no setter here; it is held alongside offer rather than in place of it.
 */
@Bindable
protected OfferViewModel offerState;

@NonNull
public final CardView leftCard;

@NonNull
public final CardView rightCard;

@NonNull
public final ImageView leftImage;

@NonNull
public final ImageView centerImage;

@NonNull
public final ImageView rightImage;

@NonNull
public final LatoTextView titleText;

@NonNull
public final LatoTextView subtitleText;

@NonNull
public final LatoTextView priceText;

@NonNull
public final LatoTextView detailText;

@NonNull
public final View divider;

protected OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView leftCard, CardView rightCard, ImageView leftImage, ImageView centerImage,
        ImageView rightImage, LatoTextView titleText, LatoTextView subtitleText,
        LatoTextView priceText, LatoTextView detailText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.divider = divider;
}
}
