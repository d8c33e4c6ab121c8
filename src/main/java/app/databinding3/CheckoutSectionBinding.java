/*
 * Holds typed references to the views of a screen section. The section is built around a nested
 * scroll view, two recycler views, a progress bar and a toolbar with its title. It also has
 * option, footer and helper rows, plus the binding of an included loader layout. One variable, a
 * PrescriptionUploadViewModel, is kept in the protected model field and set only through the
 * abstract setModel that a subclass implements. The subclass finds the views in the inflated tree
 * and passes them to the protected constructor; callers then use the public final fields directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.PrescriptionUploadViewModel;

public abstract class CheckoutSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView discountText;
    @NonNull
    public final android.widget.LinearLayout optionContainer;
    @NonNull
    public final ImageView optionIcon;
    @NonNull
    public final LatoTextView optionTitle;
    @NonNull
    public final LatoTextView optionSubtitle;
    @NonNull
    public final ImageView optionArrow;
    @NonNull
    public final LatoTextView actionText;
    @NonNull
    public final CardView actionCard;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LatoTextView badgeText;
    @NonNull
    public final android.widget.LinearLayout footerContainer;
    @NonNull
    public final LatoTextView footerText;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView closeIcon;
    /**
     * Typed as ShimmerLoaderBinding, the abstract binding that ShimmerBindingImpl in this package
     * extends. Its loader view and its placeholder, header and footer model setters are therefore
     * reached through this field, not as views of this layout.
     */
    @NonNull
    public final ShimmerLoaderBinding includedWidget;
    @NonNull
    public final LatoTextView headerText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LatoTextView toolbarTitle;
    @NonNull
    public final android.widget.LinearLayout toolbarContainer;
    @NonNull
    public final LatoTextView helperText;
    @NonNull
    public final LatoTextView helperSubtitle;
    @NonNull
    public final View helperDivider;
    @NonNull
    public final LatoTextView helperAction;
    /**
     * Stays null until a subclass's setModel stores a value.
     */
    @Nullable
    protected PrescriptionUploadViewModel model;

    /**
     * Takes thirty-one views and one included binding, assigned in argument order after the base
     * constructor records the root. Most arguments are text views or linear layouts of the same
     * type, so swapping two at the call site compiles but attaches views to the wrong fields.
     */
    protected CheckoutSectionBinding(@Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount
            , android.widget.LinearLayout container, LatoTextView titleText, LatoTextView subtitleText
            , LatoTextView priceText, LatoTextView discountText, android.widget.LinearLayout optionContainer
            , ImageView optionIcon, LatoTextView optionTitle, LatoTextView optionSubtitle, ImageView optionArrow
            , LatoTextView actionText, CardView actionCard, View divider, View bottomDivider, NestedScrollView scrollView
            , LatoTextView badgeText, android.widget.LinearLayout footerContainer, LatoTextView footerText, android.widget.LinearLayout listContainer
            , androidx.recyclerview.widget.RecyclerView itemList, androidx.recyclerview.widget.RecyclerView secondList, ProgressBar progressBar
            , ImageView closeIcon, ShimmerLoaderBinding includedWidget, LatoTextView headerText, Toolbar toolbar
            , LatoTextView toolbarTitle, android.widget.LinearLayout toolbarContainer, LatoTextView helperText, LatoTextView helperSubtitle
            , View helperDivider, LatoTextView helperAction) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.optionContainer = optionContainer;
        this.optionIcon = optionIcon;
        this.optionTitle = optionTitle;
        this.optionSubtitle = optionSubtitle;
        this.optionArrow = optionArrow;
        this.actionText = actionText;
        this.actionCard = actionCard;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.scrollView = scrollView;
        this.badgeText = badgeText;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.listContainer = listContainer;
        this.itemList = itemList;
        this.secondList = secondList;
        this.progressBar = progressBar;
        this.closeIcon = closeIcon;
        this.includedWidget = includedWidget;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarContainer = toolbarContainer;
        this.helperText = helperText;
        this.helperSubtitle = helperSubtitle;
        this.helperDivider = helperDivider;
        this.helperAction = helperAction;
    }
    /**
     * Abstract; the subclass decides how the model is stored and whether views refresh. Null is
     * permitted.
     */
    public abstract void setModel(@Nullable PrescriptionUploadViewModel model);
}
