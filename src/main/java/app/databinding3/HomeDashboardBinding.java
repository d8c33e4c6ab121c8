/*
 * Gives a home screen's code typed access to its views: header texts and icons, rows of shortcut
 * layouts, a banner, an auto-scrolling list, offer and promo views, a health card, a product area
 * and footer texts. It holds no bindable state and declares no bind method, so callers set all
 * content through these fields. A subclass passes every view once to the protected constructor,
 * including a nested binding for the product item.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDashboardBinding extends ViewDataBinding {
@NonNull
public final LatoTextView titleText;

@NonNull
public final LatoTextView subtitleText;

@NonNull
public final LatoTextView sectionText;

@NonNull
public final LatoTextView linkText;

@NonNull
public final LatoTextView badgeText;

@NonNull
public final ImageView leftIcon;

@NonNull
public final ImageView rightIcon;

/**
 * firstRow, secondRow and thirdRow share a type and differ only by name, so which view each holds
 * depends on the order the constructor receives them.
 */
@NonNull
public final LinearLayout firstRow;

@NonNull
public final LinearLayout secondRow;

@NonNull
public final LinearLayout thirdRow;

@NonNull
public final ImageView bannerIcon;

@NonNull
public final LatoTextView bannerText;

/**
 * Typed as AutoScrollableRecyclerView rather than RecyclerView, so callers can use that class's
 * own methods on it without a cast.
 */
@NonNull
public final AutoScrollableRecyclerView autoScrollList;

@NonNull
public final LatoTextView promoText;

@NonNull
public final ImageView promoIcon;

@NonNull
public final LatoTextView offerText;

@NonNull
public final ImageView offerIcon;

@NonNull
public final LinearLayout offerLayout;

/**
 * A FrameLayout stacks its children on top of each other, so whatever is placed here overlaps
 * rather than lines up.
 */
@NonNull
public final FrameLayout frameContainer;

/**
 * Nothing in this binding attaches listeners to cartLayout, wishlistLayout, orderLayout or
 * profileLayout; callers set any click handling on these fields.
 */
@NonNull
public final LinearLayout cartLayout;

@NonNull
public final LinearLayout wishlistLayout;

@NonNull
public final LinearLayout orderLayout;

@NonNull
public final LinearLayout profileLayout;

@NonNull
public final CardView healthCard;

@NonNull
public final LatoTextView healthText;

@NonNull
public final LinearLayout leftPanel;

@NonNull
public final LinearLayout rightPanel;

/**
 * productItem is the only field typed IncludeRatingBinding instead of a View subclass. Its inner views
 * are reached through this object.
 */
@NonNull
public final IncludeRatingBinding productItem;

/**
 * productTitleText and productPriceText belong to this binding itself, apart from the views the
 * nested productItem binding holds.
 */
@NonNull
public final LatoTextView productTitleText;

@NonNull
public final LatoTextView productPriceText;

/**
 * Like any RecyclerView, productList and autoScrollList show no rows until a layout manager and an
 * adapter are set on them.
 */
@NonNull
public final RecyclerView productList;

@NonNull
public final LinearLayout categoryLayout;

@NonNull
public final ImageView categoryIcon;

@NonNull
public final LatoTextView categoryText;

@NonNull
public final LatoTextView brandText;

@NonNull
public final LatoTextView tagText;

@NonNull
public final LatoTextView footerText;

@NonNull
public final LatoTextView helpText;

@NonNull
public final LatoTextView policyText;

@NonNull
public final LatoTextView supportText;

@NonNull
public final LatoTextView extraText;

@NonNull
public final LatoTextView copyrightText;

protected HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LatoTextView titleText, LatoTextView subtitleText, LatoTextView sectionText,
        LatoTextView linkText, LatoTextView badgeText, ImageView leftIcon, ImageView rightIcon,
        LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, ImageView bannerIcon,
        LatoTextView bannerText, AutoScrollableRecyclerView autoScrollList, LatoTextView promoText,
        ImageView promoIcon, LatoTextView offerText, ImageView offerIcon, LinearLayout offerLayout,
        FrameLayout frameContainer, LinearLayout cartLayout, LinearLayout wishlistLayout,
        LinearLayout orderLayout, LinearLayout profileLayout, CardView healthCard,
        LatoTextView healthText, LinearLayout leftPanel, LinearLayout rightPanel,
        IncludeRatingBinding productItem, LatoTextView productTitleText, LatoTextView productPriceText,
        RecyclerView productList, LinearLayout categoryLayout, ImageView categoryIcon,
        LatoTextView categoryText, LatoTextView brandText, LatoTextView tagText,
        LatoTextView footerText, LatoTextView helpText, LatoTextView policyText,
        LatoTextView supportText, LatoTextView extraText, LatoTextView copyrightText) {
    // Only the component, root and local field count go to ViewDataBinding; the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionText = sectionText;
    this.linkText = linkText;
    this.badgeText = badgeText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.autoScrollList = autoScrollList;
    this.promoText = promoText;
    this.promoIcon = promoIcon;
    this.offerText = offerText;
    this.offerIcon = offerIcon;
    this.offerLayout = offerLayout;
    this.frameContainer = frameContainer;
    this.cartLayout = cartLayout;
    this.wishlistLayout = wishlistLayout;
    this.orderLayout = orderLayout;
    this.profileLayout = profileLayout;
    this.healthCard = healthCard;
    this.healthText = healthText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.productItem = productItem;
    this.productTitleText = productTitleText;
    this.productPriceText = productPriceText;
    this.productList = productList;
    this.categoryLayout = categoryLayout;
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
    this.brandText = brandText;
    this.tagText = tagText;
    this.footerText = footerText;
    this.helpText = helpText;
    this.policyText = policyText;
    this.supportText = supportText;
    this.extraText = extraText;
    this.copyrightText = copyrightText;
}
}
