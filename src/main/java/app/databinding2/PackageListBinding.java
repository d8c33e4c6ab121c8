/*
 * Holds typed references to the views of a screen layout, each in a public final field that the
 * constructor assigns once. A subclass passes the views in a fixed order, along with the binding
 * component, the root and the count of observed local fields, and those three go on to
 * ViewDataBinding. Two of the fields hold nested bindings for included layouts rather than views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Declares no bindable variables or setters of its own and only stores views, so callers reach
 * them as fields such as binding.toolbar.
 */
public abstract class PackageListBinding extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor, so the references never change for the
     * life of the binding object; each field's declared type lets callers use it without a cast.
     */
    public final AppBarLayout appBarLayout;
    public final LatoTextView titleText;
    public final RelativeLayout rootLayout;
    public final LatoTextView goToHome;
    public final LatoTextView subtitleText;
    public final CardView firstCard;
    public final CardView secondCard;
    /**
     * A child binding for an included layout, not a view; the views inside it are reached through
     * its own fields.
     */
    public final LayoutOffersForYouBinding errorView;
    public final CardView goHomeCard;
    public final CardView thirdCard;
    /**
     * Declared as plain View, so only View methods apply without a cast; the same holds for
     * topDivider, separator and bottomDivider.
     */
    public final View divider;
    public final View topDivider;
    public final ConstraintLayout contentLayout;
    public final CardView summaryCard;
    public final View separator;
    public final View bottomDivider;
    public final RecyclerView packagesRecycler;
    public final FrameLayout errorImageLayout;
    public final ImageView errorImage;
    public final RecyclerView listView;
    public final FrameLayout statusLayout;
    public final LinearLayout errorTextLayout;
    public final LinearLayout buttonLayout;
    /**
     * Another child binding object, reached the same way as errorView.
     */
    public final AbstractThreeLabelBinding includedSection;
    public final LinearLayoutCompat scrollCompat;
    public final LinearLayout infoLayout;
    public final LinearLayout priceLayout;
    public final CardView fourthCard;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout bottomLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout firstConstraint;
    public final ConstraintLayout secondConstraint;
    public final ProgressBar progressBar;
    public final RecyclerView gridView;
    public final RecyclerView horizontalList;
    public final AppCompatImageView backIcon;
    public final LatoTextView tryAgainButton;
    public final LatoTextView titleLabel;
    public final LatoTextView subtitleLabel;
    public final Toolbar toolbar;
    public final LatoTextView headerLabel;
    /**
     * A run of same-typed text views that differ only by name and by constructor position.
     */
    public final LatoTextView firstInfoText;
    public final LatoTextView secondInfoText;
    public final LatoTextView thirdInfoText;
    public final LatoTextView fourthInfoText;
    public final LatoTextView fifthInfoText;
    public final LatoTextView sixthInfoText;
    public final LatoTextView seventhInfoText;
    public final LatoTextView eighthInfoText;
    public final LatoTextView ninthInfoText;
    public final LatoTextView tenthInfoText;
    public final LatoTextView eleventhInfoText;
    public final LatoTextView twelfthInfoText;
    public final LatoTextView thirteenthInfoText;
    public final LatoTextView fourteenthInfoText;
    public final LatoTextView fifteenthInfoText;
    public final LatoTextView sixteenthInfoText;
    public final LatoTextView seventeenthInfoText;
    public final LatoTextView eighteenthInfoText;

    /**
     * Parameters are positional and many share a type, so swapping two LatoTextView or CardView
     * arguments in a subclass still compiles but stores each view in the other's field.
     */
    protected PackageListBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppBarLayout appBarLayout, LatoTextView titleText, RelativeLayout rootLayout, LatoTextView goToHome,
                                 LatoTextView subtitleText, CardView firstCard, CardView secondCard, LayoutOffersForYouBinding errorView,
                                 CardView goHomeCard, CardView thirdCard, View divider, View topDivider,
                                 ConstraintLayout contentLayout, CardView summaryCard, View separator, View bottomDivider,
                                 RecyclerView packagesRecycler, FrameLayout errorImageLayout, ImageView errorImage, RecyclerView listView,
                                 FrameLayout statusLayout, LinearLayout errorTextLayout, LinearLayout buttonLayout,
                                 AbstractThreeLabelBinding includedSection, LinearLayoutCompat scrollCompat, LinearLayout infoLayout,
                                 LinearLayout priceLayout, CardView fourthCard, LinearLayout footerLayout, LinearLayout actionLayout,
                                 LinearLayout bottomLayout, NestedScrollView scrollView, ConstraintLayout firstConstraint,
                                 ConstraintLayout secondConstraint, ProgressBar progressBar, RecyclerView gridView,
                                 RecyclerView horizontalList, AppCompatImageView backIcon, LatoTextView tryAgainButton,
                                 LatoTextView titleLabel, LatoTextView subtitleLabel, Toolbar toolbar, LatoTextView headerLabel,
                                 LatoTextView firstInfoText, LatoTextView secondInfoText, LatoTextView thirdInfoText,
                                 LatoTextView fourthInfoText, LatoTextView fifthInfoText, LatoTextView sixthInfoText,
                                 LatoTextView seventhInfoText, LatoTextView eighthInfoText, LatoTextView ninthInfoText,
                                 LatoTextView tenthInfoText, LatoTextView eleventhInfoText, LatoTextView twelfthInfoText,
                                 LatoTextView thirteenthInfoText, LatoTextView fourteenthInfoText, LatoTextView fifteenthInfoText,
                                 LatoTextView sixteenthInfoText, LatoTextView seventeenthInfoText, LatoTextView eighteenthInfoText) {
        // The superclass gets the component, the root and the count of local fields to observe.
        // The fields below are assigned only after it returns, so they are still null during the
        // superclass constructor.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments with no null checks, so a null argument leaves that field null.
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.goToHome = goToHome;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.errorView = errorView;
        this.goHomeCard = goHomeCard;
        this.thirdCard = thirdCard;
        this.divider = divider;
        this.topDivider = topDivider;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.separator = separator;
        this.bottomDivider = bottomDivider;
        this.packagesRecycler = packagesRecycler;
        this.errorImageLayout = errorImageLayout;
        this.errorImage = errorImage;
        this.listView = listView;
        this.statusLayout = statusLayout;
        this.errorTextLayout = errorTextLayout;
        this.buttonLayout = buttonLayout;
        this.includedSection = includedSection;
        this.scrollCompat = scrollCompat;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.fourthCard = fourthCard;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.firstConstraint = firstConstraint;
        this.secondConstraint = secondConstraint;
        this.progressBar = progressBar;
        this.gridView = gridView;
        this.horizontalList = horizontalList;
        this.backIcon = backIcon;
        this.tryAgainButton = tryAgainButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
        this.headerLabel = headerLabel;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.fourthInfoText = fourthInfoText;
        this.fifthInfoText = fifthInfoText;
        this.sixthInfoText = sixthInfoText;
        this.seventhInfoText = seventhInfoText;
        this.eighthInfoText = eighthInfoText;
        this.ninthInfoText = ninthInfoText;
        this.tenthInfoText = tenthInfoText;
        this.eleventhInfoText = eleventhInfoText;
        this.twelfthInfoText = twelfthInfoText;
        this.thirteenthInfoText = thirteenthInfoText;
        this.fourteenthInfoText = fourteenthInfoText;
        this.fifteenthInfoText = fifteenthInfoText;
        this.sixteenthInfoText = sixteenthInfoText;
        this.seventeenthInfoText = seventeenthInfoText;
        this.eighteenthInfoText = eighteenthInfoText;
    }
}
