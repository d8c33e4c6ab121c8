/*
 * Keeps final references to the thirty views of a collapsing-toolbar screen, covering header
 * texts, rating, profile image, info, action and bottom rows. It also carries a
 * HistoryDetailViewModel for a subclass to bind. A subclass locates the views and hands them to
 * the protected constructor, which stores each one once. Afterwards only the view model can
 * change, and only through the abstract setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.HistoryDetailViewModel;

public abstract class AppBarProfileBinding extends ViewDataBinding {

    public final NestedScrollView nestedScrollView;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    public final ImageView profileImage;
    public final ImageView iconImage;
    public final LinearLayout ratingLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout bottomLayout;
    public final LatoTextView nameText;
    public final LatoTextView specialityText;
    public final LatoTextView feeText;
    public final LatoTextView locationText;
    public final LatoTextView languageText;
    public final LatoTextView timingText;
    public final LatoTextView headerTitle;
    public final LatoTextView headerSubtitle;
    public final LatoTextView ratingText;
    public final LatoTextView ratingCountText;
    public final LatoTextView experienceText;
    public final LatoTextView reviewText;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    /**
     * The separators and dividers are plain View references, so only View-level calls such as
     * visibility or background can be made on them without a cast.
     */
    public final View separatorOne;
    public final View separatorTwo;
    public final View dividerBottom;
    public final View dividerTop;
    /**
     * Starts null because the constructor takes no model; only a subclass's setViewModel provides
     * one.
     */
    protected HistoryDetailViewModel viewModel;

    /**
     * Parameter order differs from the field order, running from appBar to dividerBottom. Twelve
     * arguments are LatoTextView and four are plain View, so a same-typed swap compiles silently
     * and puts text in the wrong place. For example, headerTitle is the second view argument and
     * nameText the twenty-second.
     */
    protected AppBarProfileBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar,
                                   LatoTextView headerTitle, LatoTextView headerSubtitle,
                                   CollapsingToolbarLayout collapsingToolbar, LatoTextView ratingText,
                                   LatoTextView reviewText, ImageView profileImage, RatingBar ratingBar,
                                   LinearLayout ratingLayout, View separatorOne, View separatorTwo,
                                   LinearLayout infoLayout, LinearLayout actionLayout,
                                   LatoTextView experienceText, ImageView iconImage,
                                   ProgressBar progressBar, ConstraintLayout contentLayout,
                                   LinearLayout bottomLayout, NestedScrollView nestedScrollView,
                                   RelativeLayout rootLayout, Toolbar toolbar, LatoTextView nameText,
                                   LatoTextView specialityText, LatoTextView feeText,
                                   LatoTextView locationText, LatoTextView languageText,
                                   LatoTextView timingText, LatoTextView ratingCountText,
                                   View dividerTop, View dividerBottom) {
        // The base class is initialised with the component, the root view and the number of
        // observable fields before the view fields are filled.
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.collapsingToolbar = collapsingToolbar;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.profileImage = profileImage;
        this.ratingBar = ratingBar;
        this.ratingLayout = ratingLayout;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.experienceText = experienceText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.nestedScrollView = nestedScrollView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.specialityText = specialityText;
        this.feeText = feeText;
        this.locationText = locationText;
        this.languageText = languageText;
        this.timingText = timingText;
        this.ratingCountText = ratingCountText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Declared abstract so each concrete binding supplies its own storage and refresh of the
     * detail model.
     */
    public abstract void setViewModel(HistoryDetailViewModel viewModel);
}
