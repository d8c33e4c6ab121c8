/*
 * Holds final references to the views of a collapsing app-bar screen (tab strip, pager, header
 * card, progress bar and toolbar) together with the presenter variable that a concrete subclass
 * binds to them. A subclass constructor hands every view to the protected constructor once, and
 * the abstract setViewModel is the only way shown for a presenter to reach the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.PrimeOrderPresenter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setViewModel can store and read it; this class
     * itself never reads or writes it.
     */
    protected PrimeOrderPresenter viewModel;

    public final View bottomDivider;
    public final View topDivider;
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    public final LatoTextView titleText;
    public final TabLayout tabLayout;
    public final LatoTextView subtitleText;
    public final LatoTextView toolbarTitle;
    public final ProgressBar progressBar;
    public final CardView headerCard;
    public final ViewPager viewPager;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The arguments come in a different order from the field declarations, and several share a
     * type (two Views, two ImageViews, three text views). A caller that swaps topDivider and
     * bottomDivider, or titleText and subtitleText, still compiles but wires the wrong views.
     */
    protected CollapsingHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                      View topDivider, View bottomDivider, ImageView backgroundImage,
                                      ImageView logoImage, CoordinatorLayout coordinatorLayout,
                                      FrameLayout contentFrame, ViewPager viewPager, TabLayout tabLayout,
                                      CardView headerCard, LatoTextView titleText, LatoTextView subtitleText,
                                      ProgressBar progressBar, Toolbar toolbar, LatoTextView toolbarTitle) {
        // Java requires the superclass call first; localFieldCount tells the base class how many
        // observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerCard = headerCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(PrimeOrderPresenter viewModel);
}
