/*
 * Holds final references to the 34 views of the fragment_home_page layout: a collapsing app bar
 * with a toolbar, a banner card, a section list, a scroll view, promo views that include a second
 * progress bar, footer labels and a SwipeRefreshView. There is no view model or setter, so screen
 * code fills and shows these views through the fields directly. Instances come from the
 * three-argument inflate, which passes the default binding component to the four-argument
 * overload; that overload inflates the resource and casts the result.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.SwipeRefreshView;

public abstract class HomePageBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Typed as a plain View, so anything beyond View methods needs a cast.
     */
    public final View headerView;

    /**
     * One of two ProgressBars here, promoProgress being the other, so pick the field by name, not
     * by type.
     */
    public final ProgressBar progressBar;

    public final CardView bannerCard;

    public final LatoTextView bannerTitle;

    public final ImageView bannerIcon;

    public final LatoTextView bannerText;

    public final ConstraintLayout contentLayout;

    public final View topDivider;

    public final View bottomDivider;

    public final LinearLayout sectionLayout;

    /**
     * This class sets no adapter or layout manager on the list; the caller must.
     */
    public final RecyclerView sectionList;

    /**
     * The only NestedScrollView held here; the binding neither scrolls it nor saves its position.
     */
    public final NestedScrollView scrollView;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * labelOne through labelFive, like the footer labels, are written by no method of this class.
     */
    public final LatoTextView labelOne;

    public final LatoTextView labelTwo;

    public final LatoTextView labelThree;

    public final LatoTextView labelFour;

    public final LatoTextView labelFive;

    public final RelativeLayout promoLayout;

    public final CardView promoCard;

    public final ImageView promoIconOne;

    public final ImageView promoIconTwo;

    public final LinearLayout promoLayoutTwo;

    public final LatoTextView promoText;

    public final ProgressBar promoProgress;

    public final LinearLayout footerLayout;

    /**
     * SwipeRefreshView is a custom type; the binding only keeps the reference and attaches no
     * refresh listener.
     */
    public final SwipeRefreshView refreshView;

    /**
     * Held only as a view; nothing here installs it as an action bar.
     */
    public final Toolbar toolbar;

    public final LatoTextView footerLabelOne;

    public final LatoTextView footerLabelTwo;

    public final LatoTextView footerLabelThree;

    /**
     * Takes 34 resolved views in the order of the declarations above and stores each once; with
     * many arguments sharing a type, such as the eleven LatoTextViews, a misordered call compiles
     * but binds the wrong views.
     */
    protected HomePageBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppBarLayout appBar,
                              CollapsingToolbarLayout collapsingToolbar,
                              View headerView,
                              ProgressBar progressBar,
                              CardView bannerCard,
                              LatoTextView bannerTitle,
                              ImageView bannerIcon,
                              LatoTextView bannerText,
                              ConstraintLayout contentLayout,
                              View topDivider,
                              View bottomDivider,
                              LinearLayout sectionLayout,
                              RecyclerView sectionList,
                              NestedScrollView scrollView,
                              ImageView iconOne,
                              ImageView iconTwo,
                              LatoTextView labelOne,
                              LatoTextView labelTwo,
                              LatoTextView labelThree,
                              LatoTextView labelFour,
                              LatoTextView labelFive,
                              RelativeLayout promoLayout,
                              CardView promoCard,
                              ImageView promoIconOne,
                              ImageView promoIconTwo,
                              LinearLayout promoLayoutTwo,
                              LatoTextView promoText,
                              ProgressBar promoProgress,
                              LinearLayout footerLayout,
                              SwipeRefreshView refreshView,
                              Toolbar toolbar,
                              LatoTextView footerLabelOne,
                              LatoTextView footerLabelTwo,
                              LatoTextView footerLabelThree) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.bannerCard = bannerCard;
        this.bannerTitle = bannerTitle;
        this.bannerIcon = bannerIcon;
        this.bannerText = bannerText;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.sectionLayout = sectionLayout;
        this.sectionList = sectionList;
        this.scrollView = scrollView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.promoLayout = promoLayout;
        this.promoCard = promoCard;
        this.promoIconOne = promoIconOne;
        this.promoIconTwo = promoIconTwo;
        this.promoLayoutTwo = promoLayoutTwo;
        this.promoText = promoText;
        this.promoProgress = promoProgress;
        this.footerLayout = footerLayout;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
        this.footerLabelOne = footerLabelOne;
        this.footerLabelTwo = footerLabelTwo;
        this.footerLabelThree = footerLabelThree;
    }

    public static HomePageBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        // Routes through the overload below with DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent,
                                          Object component) {
        // inflateInternal inflates fragment_home_page, attaches it to parent only when
        // attachToParent is true, and returns its binding; the cast throws ClassCastException if
        // that binding is not a HomePageBinding.
        return (HomePageBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.fragment_home_page, parent, attachToParent, component);
    }
}
