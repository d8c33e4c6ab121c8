/*
 * Holds typed references to a tabbed screen. It has banner, close, icon and arrow images, a
 * TabLayout and a ViewPager, two RecyclerViews, a seek bar, and several containers and text views,
 * plus a SubscriptionViewModel slot. A subclass finds and casts the views and passes them to the
 * constructor, which only stores them. setViewModel is abstract, so the subclass decides how
 * storing the model changes what the views show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.reschedule.SubscriptionViewModel;

import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout emptyStateContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout tabsHolder;

  /**
   * Nothing in this class links the tabs to pager. Any such link has to be made by the code that
   * holds this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView descriptionText;

  @NonNull
  public final LatoTextView actionText;

  @NonNull
  public final LatoTextView footerText;

  @NonNull
  public final LatoTextView noteText;

  @NonNull
  public final LatoTextView statusText;

  /**
   * Nothing here sets an adapter or current page; the binding only keeps the reference.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Written by the subclass's setViewModel and may be null. It is protected so that the subclass's
   * binding pass can read it.
   */
  protected SubscriptionViewModel viewModel;

  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView bannerImage, LinearLayout tabContainer,
      LinearLayout bottomContainer, RelativeLayout headerContainer, LinearLayout contentContainer,
      LinearLayout footerContainer, ImageView closeImage, View dividerView,
      RelativeLayout emptyStateContainer, LinearLayout listContainer, TableRow tableRow,
      RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView,
      SeekBar progressSeekBar, ImageView iconImage, LinearLayout tabsHolder, TabLayout tabLayout,
      LatoTextView titleText, LatoTextView subtitleText, LatoTextView priceText,
      LatoTextView discountText, LatoTextView descriptionText, LatoTextView actionText,
      LatoTextView footerText, LatoTextView noteText, LatoTextView statusText, ViewPager pager,
      ImageView arrowImage) {
    // The local field count tells ViewDataBinding how many observable model fields the subclass
    // will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bannerImage = bannerImage;
    this.tabContainer = tabContainer;
    this.bottomContainer = bottomContainer;
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.closeImage = closeImage;
    this.dividerView = dividerView;
    this.emptyStateContainer = emptyStateContainer;
    this.listContainer = listContainer;
    this.tableRow = tableRow;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.progressSeekBar = progressSeekBar;
    this.iconImage = iconImage;
    this.tabsHolder = tabsHolder;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.pager = pager;
    this.arrowImage = arrowImage;
  }

  /**
   * Accepts null, which lets callers detach the model from the views.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);
}
