/*
 * Keeps final references to 34 views of a product layout, so callers reach them as fields: 21
 * LatoTextView, 6 ImageView, 3 LinearLayout, 2 ConstraintLayout, one CardView and one
 * RelativeLayout. The constructor takes them in declared order and assigns each field once. The
 * class adds no model or binding logic of its own and leaves that to the subclass that builds it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Abstract base for a product detail layout with 34 views: title and price, badge, footer, promo
 * card, rating, detail and action groups. It declares no variable setter.
 */
public abstract class AdapterMedicineCartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final ImageView productImage;
    /**
     * Layout fields sit beside the views named after them, but nothing in this class records which
     * view holds which.
     */
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LatoTextView badgeText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LatoTextView footerTitle;
    @NonNull
    public final LatoTextView footerSubtitle;
    /**
     * footerPrice, priceText and actionPrice are three separate price views, and updating one
     * leaves the others unchanged.
     */
    @NonNull
    public final LatoTextView footerPrice;
    @NonNull
    public final CardView promoCard;
    @NonNull
    public final LatoTextView promoTitle;
    @NonNull
    public final LatoTextView promoSubtitle;
    /**
     * The three promo icons are separate fields, not a list, so code that handles all of them must
     * name each one.
     */
    @NonNull
    public final ImageView promoIconOne;
    @NonNull
    public final ImageView promoIconTwo;
    @NonNull
    public final ImageView promoIconThree;
    /**
     * The rating group is a RelativeLayout while the detail and action groups are
     * ConstraintLayout; code that reads them must use these exact types.
     */
    @NonNull
    public final RelativeLayout ratingLayout;
    @NonNull
    public final LatoTextView ratingText;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final LatoTextView detailText;
    /**
     * detailIcon is the only ImageView in the detail group and sits between LatoTextView
     * parameters. Moving a text into its slot fails to compile, while swapping two of the
     * surrounding texts does not.
     */
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final LatoTextView detailLabel;
    @NonNull
    public final LatoTextView detailValue;
    @NonNull
    public final LatoTextView detailNote;
    /**
     * actionLayout is the last container, and the seven LatoTextView fields after it fill the tail
     * of the parameter list.
     */
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final LatoTextView actionTitle;
    @NonNull
    public final LatoTextView actionSubtitle;
    @NonNull
    public final LatoTextView actionPrice;
    @NonNull
    public final LatoTextView actionDiscount;
    @NonNull
    public final LatoTextView actionStatus;
    @NonNull
    public final LatoTextView actionHint;
    @NonNull
    public final LatoTextView actionFooter;

    /**
     * The 34 arguments must follow this exact order. Most are LatoTextView, so a misplaced one
     * compiles and puts text in the wrong view.
     */
    protected AdapterMedicineCartBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView titleText, LatoTextView subtitleText, LinearLayout priceLayout,
                                    LatoTextView priceText, ImageView productImage, LinearLayout badgeLayout, ImageView badgeImage,
                                    LatoTextView badgeText, LinearLayout footerLayout, LatoTextView footerTitle, LatoTextView footerSubtitle, LatoTextView footerPrice,
                                    CardView promoCard, LatoTextView promoTitle, LatoTextView promoSubtitle, ImageView promoIconOne,
                                    ImageView promoIconTwo, ImageView promoIconThree, RelativeLayout ratingLayout, LatoTextView ratingText,
                                    ConstraintLayout detailLayout, LatoTextView detailText, ImageView detailIcon, LatoTextView detailLabel, LatoTextView detailValue,
                                    LatoTextView detailNote, ConstraintLayout actionLayout, LatoTextView actionTitle, LatoTextView actionSubtitle, LatoTextView actionPrice,
                                    LatoTextView actionDiscount, LatoTextView actionStatus, LatoTextView actionHint, LatoTextView actionFooter) {
        // super must come first. It hands the binding component, the root and the local field
        // count to ViewDataBinding before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain field stores; the views are not touched here.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Layout and text parameters are interleaved, so a LinearLayout placed in a LatoTextView
        // slot fails to compile, while two swapped texts do not.
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.productImage = productImage;
        this.badgeLayout = badgeLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerPrice = footerPrice;
        this.promoCard = promoCard;
        this.promoTitle = promoTitle;
        this.promoSubtitle = promoSubtitle;
        this.promoIconOne = promoIconOne;
        this.promoIconTwo = promoIconTwo;
        this.promoIconThree = promoIconThree;
        // ratingLayout is the only RelativeLayout parameter, so passing another layout type here
        // fails to compile.
        this.ratingLayout = ratingLayout;
        this.ratingText = ratingText;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.detailIcon = detailIcon;
        this.detailLabel = detailLabel;
        this.detailValue = detailValue;
        this.detailNote = detailNote;
        this.actionLayout = actionLayout;
        this.actionTitle = actionTitle;
        this.actionSubtitle = actionSubtitle;
        this.actionPrice = actionPrice;
        this.actionDiscount = actionDiscount;
        this.actionStatus = actionStatus;
        this.actionHint = actionHint;
        // This is the last of the 34 assignments. Every final field needs exactly one, so removing
        // a view means deleting its field, its parameter and its assignment together.
        this.actionFooter = actionFooter;
    }
}
