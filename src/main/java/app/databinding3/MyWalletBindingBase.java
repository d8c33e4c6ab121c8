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

  @NonNull
  public final ShimmerLoaderBinding topShimmer;

  @NonNull
  public final ShimmerLoaderBinding bottomShimmer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final CardView cvAllTransaction;

  @NonNull
  public final View myWalletApiErrorView;

  @NonNull
  public final View myWalletNetworkErrorView;

  @NonNull
  public final NestedScrollView orderList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ShimmerLoaderBinding orderShimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShimmerListBinding transactionShimmer;

  @NonNull
  public final LinearLayout walletRootLayout;

  @NonNull
  public final ShimmerListBinding recentOrdersShimmer;

  @NonNull
  public final ShimmerListBinding transactionListShimmer;

  @NonNull
  public final LatoTextView tvRupeeSymbol;

  protected WalletViewModel viewModel;

  protected MyWalletBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ShimmerLoaderBinding topShimmer,
      ShimmerLoaderBinding bottomShimmer,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout contentView,
      CardView cvAllTransaction,
      View myWalletApiErrorView,
      View myWalletNetworkErrorView,
      NestedScrollView orderList,
      RecyclerView historyList,
      ShimmerLoaderBinding orderShimmer,
      Toolbar toolbar,
      ShimmerListBinding transactionShimmer,
      LinearLayout walletRootLayout,
      ShimmerListBinding recentOrdersShimmer,
      ShimmerListBinding transactionListShimmer,
      LatoTextView tvRupeeSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topShimmer = topShimmer;
    this.bottomShimmer = bottomShimmer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.cvAllTransaction = cvAllTransaction;
    this.myWalletApiErrorView = myWalletApiErrorView;
    this.myWalletNetworkErrorView = myWalletNetworkErrorView;
    this.orderList = orderList;
    this.historyList = historyList;
    this.orderShimmer = orderShimmer;
    this.toolbar = toolbar;
    this.transactionShimmer = transactionShimmer;
    this.walletRootLayout = walletRootLayout;
    this.recentOrdersShimmer = recentOrdersShimmer;
    this.transactionListShimmer = transactionListShimmer;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  public abstract void setViewModel(WalletViewModel viewModel);
}
