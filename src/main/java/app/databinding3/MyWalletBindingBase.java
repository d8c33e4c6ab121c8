/*
 * Holds the views of a collapsing-toolbar screen with a history list and placeholder rows as
 * public final fields, each given once to the protected constructor. Six of these fields are
 * ShimmerLoaderBinding or ShimmerListBinding objects rather than views. The class also keeps a
 * WalletViewModel slot that it never assigns; the abstract setViewModel leaves that to a subclass.
 * It binds nothing itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.WalletViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_wallet layout, bound by MyWalletBinding: one field per view with an
 * id or a bound expression, in the order the subclass passes them.
 */
public abstract class MyWalletBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * totalBalanceCard, nmsCashCard and superCashCard are all ShimmerLoaderBinding objects, not
   * views, so a swap among them compiles.
   */
  @NonNull
  public final ShimmerLoaderBinding totalBalanceCard;

  @NonNull
  public final ShimmerLoaderBinding nmsCashCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final CardView historySection;

  /**
   * refreshingLayout and alternateLayout are both plain View, so a swap between them compiles.
   */
  @NonNull
  public final View refreshingLayout;

  @NonNull
  public final View alternateLayout;

  @NonNull
  public final NestedScrollView orderList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ShimmerLoaderBinding superCashCard;

  @NonNull
  public final Toolbar collapsedTitle;

  @NonNull
  public final ShimmerListBinding placeholderRowOne;

  @NonNull
  public final LinearLayout historyPlaceholder;

  /**
   * The constructor takes placeholderRowThree before placeholderRowTwo. All three rows are
   * ShimmerListBinding, so a caller who follows the names instead of parameter order swaps rows
   * with no compile error.
   */
  @NonNull
  public final ShimmerListBinding placeholderRowThree;

  @NonNull
  public final ShimmerListBinding placeholderRowTwo;

  @NonNull
  public final LatoTextView tvRupeeSymbol;

  /**
   * Nothing in this class assigns viewModel, so it reads null until a subclass stores one.
   */
  protected WalletViewModel viewModel;

  protected MyWalletBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ShimmerLoaderBinding totalBalanceCard,
      ShimmerLoaderBinding nmsCashCard,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout contentLayout,
      CardView historySection,
      View refreshingLayout,
      View alternateLayout,
      NestedScrollView orderList,
      RecyclerView historyList,
      ShimmerLoaderBinding superCashCard,
      Toolbar collapsedTitle,
      ShimmerListBinding placeholderRowOne,
      LinearLayout historyPlaceholder,
      ShimmerListBinding placeholderRowThree,
      ShimmerListBinding placeholderRowTwo,
      LatoTextView tvRupeeSymbol) {
    // Java requires this call first. Each final field is then written once, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.totalBalanceCard = totalBalanceCard;
    this.nmsCashCard = nmsCashCard;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.historySection = historySection;
    this.refreshingLayout = refreshingLayout;
    this.alternateLayout = alternateLayout;
    this.orderList = orderList;
    this.historyList = historyList;
    this.superCashCard = superCashCard;
    this.collapsedTitle = collapsedTitle;
    this.placeholderRowOne = placeholderRowOne;
    this.historyPlaceholder = historyPlaceholder;
    this.placeholderRowThree = placeholderRowThree;
    this.placeholderRowTwo = placeholderRowTwo;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  /**
   * Abstract; the base class neither stores the model nor reacts to it.
   */
  public abstract void setViewModel(WalletViewModel viewModel);
}
