/*
 * Abstract data binding that exposes, as public final fields, the views of a layout with a
 * CollapsingToolbarLayout, a Toolbar, a NestedScrollView, several cards, a list, and progress,
 * empty and error layouts. It also carries a GenericProductDetailsViewModel variable. The
 * protected constructor stores every view once. The view model lives in a protected field that
 * this class never writes; it is left for setViewModel, which the concrete subclass implements, to
 * fill. Because the view fields cannot be replaced after construction, code holding a binding can
 * keep references to them for as long as it holds the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import generics.productdetails.GenericProductDetailsViewModel;

public abstract class CollapsingScreenBinding extends ViewDataBinding {
  /**
   * Null until assigned; this class never writes it, so its value depends on the subclass's
   * setViewModel.
   */
  protected GenericProductDetailsViewModel viewModel;

  public final ConstraintLayout container;

  public final ImageView image;

  public final LinearLayout header;

  /**
   * Typed as a plain View, as is shadow below, so only the base View API is available on these two
   * fields.
   */
  public final View divider;

  public final View shadow;

  public final LatoTextView title;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CardView card;

  /**
   * A plain TextView, unlike the other text fields here, which are LatoTextView.
   */
  public final TextView label;

  public final LatoTextView subtitle;

  public final ConstraintLayout contentLayout;

  public final LatoTextView description;

  public final LatoTextView price;

  public final LinearLayout actions;

  public final CardView summaryCard;

  public final LatoTextView total;

  public final CardView couponCard;

  public final LinearLayout couponLayout;

  public final LinearLayout paymentLayout;

  public final LinearLayout addressLayout;

  public final LatoTextView addressText;

  public final LinearLayout detailsLayout;

  public final CardView detailsCard;

  public final LinearLayout footer;

  public final NestedScrollView scrollView;

  public final ProgressBar progress;

  public final LinearLayout emptyLayout;

  public final ImageView icon;

  public final LinearLayout bottomBar;

  public final LinearLayout checkoutLayout;

  public final ImageView banner;

  public final RecyclerView list;

  public final LinearLayout errorLayout;

  public final Toolbar toolbar;

  /**
   * Takes the views in a fixed positional order that matches the field list. Many parameters share
   * a type, such as LinearLayout and CardView, so swapping two of them still compiles but stores
   * the wrong view in a field.
   */
  protected CollapsingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, LinearLayout header, View divider, View shadow,
      LatoTextView title, CollapsingToolbarLayout collapsingToolbar, CardView card, TextView label,
      LatoTextView subtitle, ConstraintLayout contentLayout, LatoTextView description,
      LatoTextView price, LinearLayout actions, CardView summaryCard, LatoTextView total,
      CardView couponCard, LinearLayout couponLayout, LinearLayout paymentLayout,
      LinearLayout addressLayout, LatoTextView addressText, LinearLayout detailsLayout,
      CardView detailsCard, LinearLayout footer, NestedScrollView scrollView, ProgressBar progress,
      LinearLayout emptyLayout, ImageView icon, LinearLayout bottomBar,
      LinearLayout checkoutLayout, ImageView banner, RecyclerView list, LinearLayout errorLayout,
      Toolbar toolbar) {
    // The first three arguments go to ViewDataBinding, which tracks observable fields using the
    // given count; only after that are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.header = header;
    this.divider = divider;
    this.shadow = shadow;
    this.title = title;
    this.collapsingToolbar = collapsingToolbar;
    this.card = card;
    this.label = label;
    this.subtitle = subtitle;
    this.contentLayout = contentLayout;
    this.description = description;
    this.price = price;
    this.actions = actions;
    this.summaryCard = summaryCard;
    this.total = total;
    this.couponCard = couponCard;
    this.couponLayout = couponLayout;
    this.paymentLayout = paymentLayout;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.detailsLayout = detailsLayout;
    this.detailsCard = detailsCard;
    this.footer = footer;
    this.scrollView = scrollView;
    this.progress = progress;
    this.emptyLayout = emptyLayout;
    this.icon = icon;
    this.bottomBar = bottomBar;
    this.checkoutLayout = checkoutLayout;
    this.banner = banner;
    this.list = list;
    this.errorLayout = errorLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass; nothing in this class reacts once the model is stored,
   * so any view updates depend on that implementation.
   */
  public abstract void setViewModel(GenericProductDetailsViewModel viewModel);
}
