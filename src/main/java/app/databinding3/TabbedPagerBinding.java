/*
 * Holds typed references to a layout with a toolbar, a tab strip over a ViewPager2 and several
 * text views, and exposes a SplitShipmentViewModel variable. A concrete subclass locates the
 * views, passes them to the protected constructor and implements setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import app.shipment.SplitShipmentViewModel;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final ImageView backImage;

  public final LinearLayout headerLayout;

  public final ImageView startImage;

  public final ImageView endImage;

  public final LatoTextView titleText;

  public final LinearLayout tabContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public final LatoTextView discountText;

  public final LatoTextView subtitleText;

  public final Toolbar toolbar;

  /**
   * Protected so that the subclass implementing setViewModel can store the view model here.
   */
  protected SplitShipmentViewModel viewModel;

  public final LatoTextView statusText;

  public final LatoTextView priceText;

  public final LatoTextView amountText;

  public final LatoTextView footerText;

  public final LatoTextView noteText;

  public final LatoTextView ctaText;

  /**
   * The parameter order differs from the field order: toolbar follows tabLayout, the text views
   * come in their own order, and pager is last. Fields are assigned by name, but a subclass must
   * pass arguments in this order. Nine LatoTextView and three ImageView arguments could be swapped
   * without a compile error.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ImageView backImage, LinearLayout headerLayout,
      ImageView startImage, ImageView endImage, LatoTextView titleText, LinearLayout tabContainer,
      TabLayout tabLayout, Toolbar toolbar, LatoTextView subtitleText, LatoTextView priceText,
      LatoTextView discountText, LatoTextView ctaText, LatoTextView footerText,
      LatoTextView noteText, LatoTextView statusText, LatoTextView amountText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.startImage = startImage;
    this.endImage = endImage;
    this.titleText = titleText;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.ctaText = ctaText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.pager = pager;
  }

  /**
   * Abstract, so the subclass decides how the view model is stored and rebound.
   */
  public abstract void setViewModel(SplitShipmentViewModel viewModel);
}
