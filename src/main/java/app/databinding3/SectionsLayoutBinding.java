/*
 * Declares the typed view references for a sections layout binding: the cards, Lato text views,
 * images, toolbar, scroll view and containers that a subclass locates and hands over. It contains
 * no binding logic. invalidateAll, executeBindings, hasPendingBindings, setVariable and
 * onFieldChange from ViewDataBinding are left for a concrete subclass to implement. Callers reach
 * each view through these public final fields instead of searching the view hierarchy.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SectionsLayoutBinding extends ViewDataBinding {

    /**
     * Every field is final and is assigned once from the constructor argument of the same name, so
     * a reference never changes after construction.
     */
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final LatoTextView titleLabel;
    @NonNull
    public final LatoTextView subtitleLabel;
    @NonNull
    public final CardView cardSecondary;
    @NonNull
    public final CardView cardTertiary;
    @NonNull
    public final LatoTextView captionLabel;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CardView cardAction;
    @NonNull
    public final CardView cardAlternate;
    @NonNull
    public final LatoTextView badgeLabel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LatoTextView headerLabel;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LatoTextView labelOne;
    @NonNull
    public final LatoTextView labelTwo;
    @NonNull
    public final LatoTextView labelThree;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LatoTextView footerLabel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final LatoTextView summaryLabel;

    /**
     * Subclasses must pass the views in exactly this parameter order. Several neighbors share a
     * type, as in the runs of CardView and LatoTextView, so swapping two of them still compiles
     * but wires the wrong view to a field.
     */
    protected SectionsLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull CardView cardContainer
            , @NonNull LatoTextView titleLabel
            , @NonNull LatoTextView subtitleLabel
            , @NonNull CardView cardSecondary
            , @NonNull CardView cardTertiary
            , @NonNull LatoTextView captionLabel
            , @NonNull ImageView iconImage
            , @NonNull CardView cardAction
            , @NonNull CardView cardAlternate
            , @NonNull LatoTextView badgeLabel
            , @NonNull LinearLayout contentLayout
            , @NonNull LatoTextView headerLabel
            , @NonNull Toolbar toolbarView
            , @NonNull ImageView leadingIcon
            , @NonNull ImageView trailingIcon
            , @NonNull LinearLayout footerLayout
            , @NonNull CoordinatorLayout coordinatorLayout
            , @NonNull LatoTextView labelOne
            , @NonNull LatoTextView labelTwo
            , @NonNull LatoTextView labelThree
            , @NonNull LinearLayout bottomLayout
            , @NonNull View dividerView
            , @NonNull ImageView imageIcon
            , @NonNull View separatorView
            , @NonNull LatoTextView footerLabel
            , @NonNull NestedScrollView scrollView
            , @NonNull LinearLayout actionLayout
            , @NonNull CardView summaryCard
            , @NonNull LatoTextView summaryLabel
            ) {
        // The local field count tells ViewDataBinding how many observable slots to allocate; a
        // subclass that observes nothing passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull annotations are not checked here, so a null passed by a subclass is stored
        // as given.
        this.cardContainer = cardContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.captionLabel = captionLabel;
        this.iconImage = iconImage;
        this.cardAction = cardAction;
        this.cardAlternate = cardAlternate;
        this.badgeLabel = badgeLabel;
        this.contentLayout = contentLayout;
        this.headerLabel = headerLabel;
        this.toolbarView = toolbarView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.footerLayout = footerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.imageIcon = imageIcon;
        this.separatorView = separatorView;
        this.footerLabel = footerLabel;
        this.scrollView = scrollView;
        this.actionLayout = actionLayout;
        this.summaryCard = summaryCard;
        this.summaryLabel = summaryLabel;
    }
}
