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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.viewmodel.WalletViewModel;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the fragment_my_wallet layout, bound by WalletTransactionsBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class FragmentMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShimmerLoaderBinding shimmerOne;

  @NonNull
  public final ShimmerLoaderBinding shimmerTwo;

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
  public final RecyclerView historyRecycler;

  @NonNull
  public final ShimmerLoaderBinding recyclerShimmerOne;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShimmerListBinding shimmerThree;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerListBinding recyclerShimmerTwo;

  @NonNull
  public final ShimmerListBinding recyclerShimmerZero;

  @NonNull
  public final LatoTextView tvRupeeSymbol;

  protected WalletViewModel viewModel;


  protected FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ShimmerLoaderBinding shimmerOne,
      ShimmerLoaderBinding shimmerTwo,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout contentView,
      CardView cvAllTransaction,
      View myWalletApiErrorView,
      View myWalletNetworkErrorView,
      NestedScrollView orderList,
      RecyclerView historyRecycler,
      ShimmerLoaderBinding recyclerShimmerOne,
      Toolbar toolbar,
      ShimmerListBinding shimmerThree,
      LinearLayout rootView,
      ShimmerListBinding recyclerShimmerTwo,
      ShimmerListBinding recyclerShimmerZero,
      LatoTextView tvRupeeSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.shimmerOne = shimmerOne;
    this.shimmerTwo = shimmerTwo;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.cvAllTransaction = cvAllTransaction;
    this.myWalletApiErrorView = myWalletApiErrorView;
    this.myWalletNetworkErrorView = myWalletNetworkErrorView;
    this.orderList = orderList;
    this.historyRecycler = historyRecycler;
    this.recyclerShimmerOne = recyclerShimmerOne;
    this.toolbar = toolbar;
    this.shimmerThree = shimmerThree;
    this.rootView = rootView;
    this.recyclerShimmerTwo = recyclerShimmerTwo;
    this.recyclerShimmerZero = recyclerShimmerZero;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }
}
