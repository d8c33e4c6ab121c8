/*
 * Holds final references to the 45 views of a large screen: seventeen LatoTextViews, four
 * RecyclerViews, two NestedScrollViews, two CardViews, eight LinearLayouts, a LatoEditText, a
 * WebView, a Toolbar and a CoordinatorLayout, plus a SearchViewModel slot. A concrete subclass
 * implements setViewModel. getViewModel returns whatever the field holds, so a read before
 * assignment sees null. The class offers no factory, so instances exist only as concrete
 * subclasses built around views that are already resolved.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import search.viewmodel.SearchViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {

    public final LatoTextView titleText;

    public final LatoTextView subtitleText;

    /**
     * cardContainer and footerCard are the two CardView fields and differ only by name.
     */
    public final CardView cardContainer;

    public final RelativeLayout headerLayout;

    /**
     * headerDivider, extraDivider and actionDivider are all plain View and differ only by name.
     */
    public final View headerDivider;

    public final LatoTextView sectionTitle;

    /**
     * This class sets no adapter or layout manager on sectionList, gridList, footerList or
     * extraList; callers must.
     */
    public final RecyclerView sectionList;

    /**
     * One of two NestedScrollViews, footerScroll being the other; the binding scrolls neither.
     */
    public final NestedScrollView sectionScroll;

    public final ImageView sectionIcon;

    /**
     * rowOne, rowTwo and rowThree are three of the eight LinearLayout fields; only their names
     * tell them apart.
     */
    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final RecyclerView gridList;

    /**
     * The only ConstraintLayout reference; nothing here changes its constraints.
     */
    public final ConstraintLayout contentLayout;

    public final FrameLayout frameContainer;

    public final LinearLayout footerRowOne;

    public final LinearLayout footerRowTwo;

    public final CardView footerCard;

    public final LatoTextView footerTitle;

    public final LinearLayout footerLayout;

    public final NestedScrollView footerScroll;

    public final RecyclerView footerList;

    public final LatoTextView footerText;

    public final LatoTextView extraTextOne;

    public final RecyclerView extraList;

    /**
     * Typed as AppCompatImageView, unlike sectionIcon, which is a plain ImageView.
     */
    public final AppCompatImageView extraImage;

    public final View extraDivider;

    /**
     * The only editable view here; the binding attaches no text watcher, so reading or reacting to
     * typed text is the caller's job.
     */
    public final LatoEditText searchField;

    public final LatoTextView labelOne;

    public final LatoTextView labelTwo;

    public final LinearLayout actionLayout;

    public final LatoTextView actionLabelOne;

    public final LatoTextView actionLabelTwo;

    public final View actionDivider;

    public final LatoTextView actionLabelThree;

    /**
     * The only CoordinatorLayout held; the binding adds no behaviors to its children.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout bottomLayout;

    public final LatoTextView bottomText;

    /**
     * Kept only as a view; nothing here installs it as an action bar.
     */
    public final Toolbar toolbar;

    /**
     * Nothing in this class loads content into the WebView or changes its settings; it only holds
     * the reference.
     */
    public final WebView webView;

    /**
     * captionOne to captionFive, like labelOne and labelTwo, are never written by this class.
     */
    public final LatoTextView captionOne;

    public final LatoTextView captionTwo;

    public final LatoTextView captionThree;

    public final LatoTextView captionFour;

    public final LatoTextView captionFive;

    /**
     * Protected so subclasses can assign it, for example in setViewModel; null until then.
     */
    protected SearchViewModel viewModel;

    /**
     * Takes 45 resolved views in the order of the declarations above and stores each once; 17 are
     * LatoTextView, so a misordered call still compiles and binds the wrong views.
     */
    protected ScreenContentBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   LatoTextView titleText,
                                   LatoTextView subtitleText,
                                   CardView cardContainer,
                                   RelativeLayout headerLayout,
                                   View headerDivider,
                                   LatoTextView sectionTitle,
                                   RecyclerView sectionList,
                                   NestedScrollView sectionScroll,
                                   ImageView sectionIcon,
                                   LinearLayout rowOne,
                                   LinearLayout rowTwo,
                                   LinearLayout rowThree,
                                   RecyclerView gridList,
                                   ConstraintLayout contentLayout,
                                   FrameLayout frameContainer,
                                   LinearLayout footerRowOne,
                                   LinearLayout footerRowTwo,
                                   CardView footerCard,
                                   LatoTextView footerTitle,
                                   LinearLayout footerLayout,
                                   NestedScrollView footerScroll,
                                   RecyclerView footerList,
                                   LatoTextView footerText,
                                   LatoTextView extraTextOne,
                                   RecyclerView extraList,
                                   AppCompatImageView extraImage,
                                   View extraDivider,
                                   LatoEditText searchField,
                                   LatoTextView labelOne,
                                   LatoTextView labelTwo,
                                   LinearLayout actionLayout,
                                   LatoTextView actionLabelOne,
                                   LatoTextView actionLabelTwo,
                                   View actionDivider,
                                   LatoTextView actionLabelThree,
                                   CoordinatorLayout coordinatorLayout,
                                   LinearLayout bottomLayout,
                                   LatoTextView bottomText,
                                   Toolbar toolbar,
                                   WebView webView,
                                   LatoTextView captionOne,
                                   LatoTextView captionTwo,
                                   LatoTextView captionThree,
                                   LatoTextView captionFour,
                                   LatoTextView captionFive) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardContainer = cardContainer;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.sectionTitle = sectionTitle;
        this.sectionList = sectionList;
        this.sectionScroll = sectionScroll;
        this.sectionIcon = sectionIcon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.gridList = gridList;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.footerRowOne = footerRowOne;
        this.footerRowTwo = footerRowTwo;
        this.footerCard = footerCard;
        this.footerTitle = footerTitle;
        this.footerLayout = footerLayout;
        this.footerScroll = footerScroll;
        this.footerList = footerList;
        this.footerText = footerText;
        this.extraTextOne = extraTextOne;
        this.extraList = extraList;
        this.extraImage = extraImage;
        this.extraDivider = extraDivider;
        this.searchField = searchField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.actionLayout = actionLayout;
        this.actionLabelOne = actionLabelOne;
        this.actionLabelTwo = actionLabelTwo;
        this.actionDivider = actionDivider;
        this.actionLabelThree = actionLabelThree;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
        this.webView = webView;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
    }

    /**
     * Abstract; the subclass decides how a new view model is stored and pushed to the views.
     */
    public abstract void setViewModel(SearchViewModel viewModel);

    /**
     * Returns the field as it is, with no binding step, so the value is null until a subclass
     * assigns it.
     */
    public SearchViewModel getViewModel() {
        return viewModel;
    }
}
