/*
 * Declares the view fields of an order details screen, plus a nullable order details view model.
 * The fields cover four action buttons and a header row, the address, price, coupon, payment, gift
 * and benefits cards, three recycler lists, a shimmer loading layout, a scroll view and two
 * included bindings. A subclass calls the constructor with every view and implements setModel.
 * This class only keeps the references.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.OrderDetailsViewModel;

public abstract class OrderSummaryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LatoTextView totalText;
  @NonNull
  public final CardView addressCard;
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final Button buttonFour;
  @NonNull
  public final Button buttonOne;
  @NonNull
  public final Button buttonThree;
  @NonNull
  public final Button buttonTwo;
  @NonNull
  public final LinearLayout detailsLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final CardView giftCard;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * This is one of two included layout bindings; the other, includedBinding, wraps a message item.
   */
  public final CollapsingToolbarBinding includedOverlay;
  @NonNull
  public final CardView paymentCard;
  @NonNull
  public final TableRow headerRow;
  @NonNull
  public final CardView priceCard;
  @NonNull
  public final CardView couponCard;
  @NonNull
  public final CardView benefitsCard;
  @NonNull
  public final RecyclerView cartRecycler;
  @NonNull
  public final View dividerView;
  @NonNull
  public final LinearLayout itemsLayout;
  @NonNull
  public final RecyclerView linksRecycler;
  @NonNull
  public final LinearLayout summaryLayout;
  @NonNull
  public final RecyclerView offersRecycler;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  /**
   * The message item layout is held as its own binding, so its views are reached through this
   * object rather than directly.
   */
  public final MessageItemBinding includedBinding;
  @NonNull
  public final View spacerView;
  // variables
  @Nullable
  protected OrderDetailsViewModel model;

  /**
   * The parameters come in an order unlike the field declarations, and four Buttons share one
   * type. Swapping two of them compiles but wires the wrong view, so callers must keep this exact
   * order; the assignments below match each argument by name.
   */
  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout,
      TableRow headerRow, Button buttonFour, Button buttonOne, Button buttonThree, Button buttonTwo,
      LinearLayout summaryLayout,
      CardView addressCard, CardView priceCard, CardView couponCard, CardView paymentCard,
      LatoTextView totalText, LinearLayout detailsLayout,
      CardView giftCard, MessageItemBinding includedBinding, LinearLayout itemsLayout,
      LinearLayout footerLayout, NestedScrollView scrollView,
      RecyclerView cartRecycler, RecyclerView offersRecycler, RecyclerView linksRecycler,
      ShimmerFrameLayout shimmerLayout,
      CollapsingToolbarBinding includedOverlay, CardView benefitsCard, View dividerView,
      View spacerView) {
    // The local field count goes straight to the parent, which sizes its array of observed-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryLayout = summaryLayout;
    this.headerRow = headerRow;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.actionLayout = actionLayout;
    this.priceCard = priceCard;
    this.couponCard = couponCard;
    this.addressCard = addressCard;
    this.paymentCard = paymentCard;
    this.totalText = totalText;
    this.detailsLayout = detailsLayout;
    this.giftCard = giftCard;
    this.includedBinding = includedBinding;
    this.itemsLayout = itemsLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.cartRecycler = cartRecycler;
    this.offersRecycler = offersRecycler;
    this.linksRecycler = linksRecycler;
    this.shimmerLayout = shimmerLayout;
    this.includedOverlay = includedOverlay;
    this.benefitsCard = benefitsCard;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

  /**
   * The model may be null; a subclass decides how it is stored and when the layout rebinds.
   */
  public abstract void setModel(@Nullable OrderDetailsViewModel model);
}
