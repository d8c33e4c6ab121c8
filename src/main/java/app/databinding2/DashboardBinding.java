/*
 * Declares the view references for a screen built from an app bar, a toolbar, a scroll view, four
 * RecyclerViews, a progress bar, thirteen LatoTextViews and four nested bindings. Subclasses
 * resolve every view and nested binding and pass them to the single constructor, which stores each
 * in a public final field. Nothing here inflates, observes data or runs bindings. The fields are
 * final and set only in the constructor, so callers can read them directly. Any change to the
 * layout means changing both the parameter list and the matching assignments.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DashboardBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final RelativeLayout headerLayout;

  public final LatoTextView titleText;

  public final CardView infoCard;

  /**
   * Unlike the view fields, this field and the other included* fields hold the binding objects of
   * included layouts. Their child views are reached through those bindings, not directly.
   */
  public final LayoutOffersForYouBinding includedHeader;

  public final DescriptionCardBinding includedSearch;

  public final TextPairBinding includedFilter;

  /**
   * Typed only as View, as is bottomDivider, so anything beyond View methods needs a cast.
   */
  public final View divider;

  public final View bottomDivider;

  public final RecyclerView popularTestList;

  public final FrameLayout emptyLayout;

  public final ImageView searchIcon;

  public final ImageView locationIcon;

  public final FrameLayout frameLayout;

  public final AbstractThreeLabelBinding includedTimeSlot;

  public final LinearLayout filterLayout;

  public final LinearLayout filterTitleLayout;

  public final LinearLayout resultLayout;

  public final LinearLayout toolbarLayout;

  public final CardView pinCodeCard;

  public final LinearLayout bottomLayout;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RecyclerView topRecyclerView;

  public final RecyclerView filterRecyclerView;

  public final RecyclerView resultRecyclerView;

  public final Toolbar toolbar;

  public final LatoTextView resultText;

  public final LatoTextView titleHeader;

  public final LatoTextView changeText;

  public final LatoTextView emptyText;

  public final LatoTextView filterText;

  public final LatoTextView locationText;

  public final LatoTextView preLocationText;

  public final LatoTextView lastLabel;

  public final LatoTextView subtitleText;

  public final LatoTextView filterDotText;

  public final LatoTextView noResultText;

  public final LatoTextView footerText;

  /**
   * Takes 39 references after localFieldCount, in the same order as the fields. They are matched
   * by position only, and thirteen of them are LatoTextView, so a subclass that swaps two text
   * views still compiles but wires the wrong views. Keep callers in step with this order.
   */
  protected DashboardBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
      RelativeLayout headerLayout, LatoTextView titleText, CardView infoCard, LayoutOffersForYouBinding includedHeader,
      DescriptionCardBinding includedSearch, TextPairBinding includedFilter, View divider, View bottomDivider,
      RecyclerView popularTestList, FrameLayout emptyLayout, ImageView searchIcon, ImageView locationIcon,
      FrameLayout frameLayout, AbstractThreeLabelBinding includedTimeSlot, LinearLayout filterLayout,
      LinearLayout filterTitleLayout, LinearLayout resultLayout, LinearLayout toolbarLayout, CardView pinCodeCard,
      LinearLayout bottomLayout, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView topRecyclerView,
      RecyclerView filterRecyclerView, RecyclerView resultRecyclerView, Toolbar toolbar, LatoTextView resultText,
      LatoTextView titleHeader, LatoTextView changeText, LatoTextView emptyText, LatoTextView filterText,
      LatoTextView locationText, LatoTextView preLocationText, LatoTextView lastLabel, LatoTextView subtitleText,
      LatoTextView filterDotText, LatoTextView noResultText, LatoTextView footerText) {
    // localFieldCount tells the base class how many observable fields this binding listens to; the
    // view references stored below are not counted in it.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.infoCard = infoCard;
    this.includedHeader = includedHeader;
    this.includedSearch = includedSearch;
    this.includedFilter = includedFilter;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.popularTestList = popularTestList;
    this.emptyLayout = emptyLayout;
    this.searchIcon = searchIcon;
    this.locationIcon = locationIcon;
    this.frameLayout = frameLayout;
    this.includedTimeSlot = includedTimeSlot;
    this.filterLayout = filterLayout;
    this.filterTitleLayout = filterTitleLayout;
    this.resultLayout = resultLayout;
    this.toolbarLayout = toolbarLayout;
    this.pinCodeCard = pinCodeCard;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.topRecyclerView = topRecyclerView;
    this.filterRecyclerView = filterRecyclerView;
    this.resultRecyclerView = resultRecyclerView;
    this.toolbar = toolbar;
    this.resultText = resultText;
    this.titleHeader = titleHeader;
    this.changeText = changeText;
    this.emptyText = emptyText;
    this.filterText = filterText;
    this.locationText = locationText;
    this.preLocationText = preLocationText;
    this.lastLabel = lastLabel;
    this.subtitleText = subtitleText;
    this.filterDotText = filterDotText;
    this.noResultText = noResultText;
    this.footerText = footerText;
  }
}
