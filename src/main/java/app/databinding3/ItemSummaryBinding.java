/*
 * Exposes the views of a product summary card as final fields: title, subtitle, price, old price,
 * discount, rating, stock and action texts plus the product image and card. It has no bindable
 * state, so callers fill each view themselves.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
@NonNull
public final LatoTextView titleText;

@NonNull
public final LatoTextView subtitleText;

@NonNull
public final LatoTextView priceText;

@NonNull
public final LatoTextView oldPriceText;

@NonNull
public final LatoTextView discountText;

@NonNull
public final LatoTextView ratingText;

@NonNull
public final ImageView productImage;

@NonNull
public final LatoTextView stockText;

@NonNull
public final CardView cardView;

@NonNull
public final LatoTextView actionText;

/**
 * Eight of the ten views are text views of one type. Argument order alone therefore decides, for
 * example, which of priceText and oldPriceText points at which view.
 */
protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LatoTextView titleText, LatoTextView subtitleText, LatoTextView priceText,
        LatoTextView oldPriceText, LatoTextView discountText, LatoTextView ratingText,
        ImageView productImage, LatoTextView stockText, CardView cardView,
        LatoTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.productImage = productImage;
    this.stockText = stockText;
    this.cardView = cardView;
    this.actionText = actionText;
}
}
