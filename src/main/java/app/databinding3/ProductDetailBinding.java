/*
 * Collects the views of a product detail layout for direct access: price, stock, discount and info
 * texts, badge, share and arrow images, an auto-scrolling list and a plain list, and row, cell and
 * footer containers. The class has no inflate method and no variables. A subclass locates the
 * views and passes all of them to the single protected constructor, which forwards the binding
 * component, root and observed-field count to ViewDataBinding and then assigns every final field
 * once.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned only in the constructor, so a view reference never changes
     * for the life of the binding.
     */
    @NonNull
    public final LatoTextView titleText;

    @NonNull
    public final LatoTextView subtitleText;

    /**
     * Auto-scrolling list type, distinct from the plain RecyclerView held by listRecyclerView.
     */
    @NonNull
    public final AutoScrollableRecyclerView recyclerView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LatoTextView oldPriceText;

    @NonNull
    public final LatoTextView stockText;

    @NonNull
    public final LatoTextView labelText;

    @NonNull
    public final LatoTextView valueText;

    @NonNull
    public final LatoTextView discountText;

    @NonNull
    public final LatoTextView priceText;

    @NonNull
    public final LatoTextView captionText;

    @NonNull
    public final ImageView arrowImage;

    /**
     * cellOne to cellSix are six containers of the same type, told apart only by their position in
     * the constructor.
     */
    @NonNull
    public final LinearLayout cellOne;

    @NonNull
    public final LinearLayout cellTwo;

    @NonNull
    public final LinearLayout cellThree;

    @NonNull
    public final LinearLayout cellFour;

    @NonNull
    public final LinearLayout cellFive;

    @NonNull
    public final LinearLayout cellSix;

    @NonNull
    public final LatoTextView footerText;

    @NonNull
    public final LinearLayout footerRowOne;

    @NonNull
    public final LinearLayout footerRowTwo;

    @NonNull
    public final LatoTextView detailText;

    @NonNull
    public final LatoTextView detailTextTwo;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView shareImage;

    /**
     * infoTextOne to infoTextSix are passed last, after shareImage, and assigned in that same
     * order.
     */
    @NonNull
    public final LatoTextView infoTextOne;

    @NonNull
    public final LatoTextView infoTextTwo;

    @NonNull
    public final LatoTextView infoTextThree;

    @NonNull
    public final LatoTextView infoTextFour;

    @NonNull
    public final LatoTextView infoTextFive;

    @NonNull
    public final LatoTextView infoTextSix;

    /**
     * Takes 37 view arguments after the three base ones, in an order unlike the field
     * declarations: the title, subtitle, label, value and caption texts and icon, then the three
     * rows, price and discount texts, auto-scrolling list, old price, badge, stock and arrow, then
     * the six cells and footer pieces, and last the share image and info texts. Many share a type,
     * so a swapped argument still compiles.
     */
    protected ProductDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LatoTextView titleText,
            LatoTextView subtitleText,
            LatoTextView labelText,
            LatoTextView valueText,
            LatoTextView captionText,
            ImageView iconImage,

            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LatoTextView priceText,
            LatoTextView discountText,
            AutoScrollableRecyclerView recyclerView,
            LatoTextView oldPriceText,
            ImageView badgeImage,
            LatoTextView stockText,
            ImageView arrowImage,
            LinearLayout cellOne,
            LinearLayout cellTwo,
            LinearLayout cellThree,
            LinearLayout cellFour,
            LinearLayout cellFive,
            LinearLayout cellSix,
            LatoTextView footerText,
            LinearLayout footerRowOne,
            LinearLayout footerRowTwo,
            LatoTextView detailText,
            LatoTextView detailTextTwo,
            RecyclerView listRecyclerView,
            LinearLayout footerLayout,
            View divider,

            ImageView shareImage,
            LatoTextView infoTextOne,
            LatoTextView infoTextTwo,
            LatoTextView infoTextThree,
            LatoTextView infoTextFour,
            LatoTextView infoTextFive,
            LatoTextView infoTextSix) {
        // Java requires the base constructor to run first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.iconImage = iconImage;

        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.priceText = priceText;
        this.discountText = discountText;
        this.recyclerView = recyclerView;
        this.oldPriceText = oldPriceText;
        this.badgeImage = badgeImage;
        this.stockText = stockText;
        this.arrowImage = arrowImage;
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
        this.footerText = footerText;
        this.footerRowOne = footerRowOne;
        this.footerRowTwo = footerRowTwo;
        this.detailText = detailText;
        this.detailTextTwo = detailTextTwo;
        this.listRecyclerView = listRecyclerView;
        this.footerLayout = footerLayout;
        this.divider = divider;

        this.shareImage = shareImage;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.infoTextFive = infoTextFive;
        this.infoTextSix = infoTextSix;
    }
}
