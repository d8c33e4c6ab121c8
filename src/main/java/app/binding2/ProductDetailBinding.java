/*
 * Holds references to the views of a scrolling detail layout: eight cards, two dividers, a rating
 * bar, three RecyclerViews, favorite, back and share icons, six linear layouts and twenty-two text
 * views. Several of the text views come in label and value pairs, such as delivery, expiry,
 * manufacturer, offer and quantity. All view fields are public, final and assigned once in the
 * constructor. The protected viewModel field and the abstract setViewModel are the only parts a
 * subclass changes.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.OnlineDoctorProfileViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {
    /**
     * The constructor does not assign it, so it is null until a subclass sets it.
     */
    protected OnlineDoctorProfileViewModel viewModel;
    public final CardView couponCard;
    public final CardView deliveryCard;
    public final CardView offerCard;
    public final CardView reviewCard;
    public final CardView ratingCard;
    public final CardView stockCard;
    public final CardView summaryCard;
    public final CardView detailsCard;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Typed as AppCompatImageView, unlike backIcon and shareIcon, which are plain ImageViews.
     */
    public final AppCompatImageView favoriteIcon;
    public final RatingBar ratingBar;
    public final RecyclerView reviewList;
    public final RecyclerView variantList;
    public final RecyclerView galleryList;
    public final LinearLayout couponLayout;
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final LinearLayout deliveryLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout offerLayout;
    public final LinearLayout stockLayout;
    public final LinearLayout summaryLayout;
    public final NestedScrollView scrollView;
    public final LatoTextView couponText;
    public final LatoTextView descriptionText;
    public final LatoTextView compositionText;
    public final LatoTextView deliveryText;
    /**
     * Each label and its value, such as deliveryText and deliveryValue, are separate views, so
     * updating one leaves the other as it was.
     */
    public final LatoTextView deliveryValue;
    public final LatoTextView discountText;
    public final LatoTextView expiryText;
    public final LatoTextView expiryValue;
    public final LatoTextView footerText;
    public final LatoTextView manufacturerText;
    public final LatoTextView manufacturerValue;
    public final LatoTextView mrpText;
    public final LatoTextView noteText;
    public final LatoTextView offerText;
    public final LatoTextView offerValue;
    public final LatoTextView priceText;
    public final LatoTextView quantityText;
    public final LatoTextView quantityValue;
    public final LatoTextView ratingText;
    public final LatoTextView reviewCountText;
    public final LatoTextView sellerText;
    public final LatoTextView titleText;

    /**
     * Takes forty-six view arguments in the same order as the fields and copies each into its
     * field. Twenty-two of them are text views of one type, so a misplaced argument still compiles
     * but shows its content in the wrong view.
     */
    protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount, CardView couponCard, CardView deliveryCard, CardView offerCard, CardView reviewCard, CardView ratingCard, CardView stockCard, CardView summaryCard, CardView detailsCard, View topDivider, View bottomDivider, AppCompatImageView favoriteIcon, RatingBar ratingBar, RecyclerView reviewList, RecyclerView variantList, RecyclerView galleryList, LinearLayout couponLayout, ImageView backIcon, ImageView shareIcon, LinearLayout deliveryLayout, LinearLayout infoLayout, LinearLayout offerLayout, LinearLayout stockLayout, LinearLayout summaryLayout, NestedScrollView scrollView, LatoTextView couponText, LatoTextView descriptionText, LatoTextView compositionText, LatoTextView deliveryText, LatoTextView deliveryValue, LatoTextView discountText, LatoTextView expiryText, LatoTextView expiryValue, LatoTextView footerText, LatoTextView manufacturerText, LatoTextView manufacturerValue, LatoTextView mrpText, LatoTextView noteText, LatoTextView offerText, LatoTextView offerValue, LatoTextView priceText, LatoTextView quantityText, LatoTextView quantityValue, LatoTextView ratingText, LatoTextView reviewCountText, LatoTextView sellerText, LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.couponCard = couponCard;
        this.deliveryCard = deliveryCard;
        this.offerCard = offerCard;
        this.reviewCard = reviewCard;
        this.ratingCard = ratingCard;
        this.stockCard = stockCard;
        this.summaryCard = summaryCard;
        this.detailsCard = detailsCard;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.favoriteIcon = favoriteIcon;
        this.ratingBar = ratingBar;
        this.reviewList = reviewList;
        this.variantList = variantList;
        this.galleryList = galleryList;
        this.couponLayout = couponLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.deliveryLayout = deliveryLayout;
        this.infoLayout = infoLayout;
        this.offerLayout = offerLayout;
        this.stockLayout = stockLayout;
        this.summaryLayout = summaryLayout;
        this.scrollView = scrollView;
        this.couponText = couponText;
        this.descriptionText = descriptionText;
        this.compositionText = compositionText;
        this.deliveryText = deliveryText;
        this.deliveryValue = deliveryValue;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.expiryValue = expiryValue;
        this.footerText = footerText;
        this.manufacturerText = manufacturerText;
        this.manufacturerValue = manufacturerValue;
        this.mrpText = mrpText;
        this.noteText = noteText;
        this.offerText = offerText;
        this.offerValue = offerValue;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.quantityValue = quantityValue;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.sellerText = sellerText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(OnlineDoctorProfileViewModel vm);
}
