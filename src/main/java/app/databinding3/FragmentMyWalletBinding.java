/*
 * Declares the abstract base binding for a wallet screen. It holds final references to the app
 * bar, toolbar, scroll view, history list and placeholder, plus five child bindings from included
 * shimmer layouts, and a protected WalletViewModel for subclasses to read. The constructor passes
 * the component, root and observed-field count to ViewDataBinding, then only stores the references
 * it is given. Supplying the model is left to the abstract setViewModel.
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

  /**
   * This field and nmsCashSection and superCashSection hold ShimmerLoaderBinding child bindings of
   * included layouts, not views, so their inner views are reached through each binding's own
   * fields.
   */
  @NonNull
  public final ShimmerLoaderBinding totalBalanceSection;

  @NonNull
  public final ShimmerLoaderBinding nmsCashSection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout progressBar;

  @NonNull
  public final CardView historyContainer;

  /**
   * refreshContent and contentLayout are typed only as View, so a caller must cast before using
   * any subtype method.
   */
  @NonNull
  public final View refreshContent;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final NestedScrollView orderList;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ShimmerLoaderBinding superCashSection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShimmerListBinding walletInfoSection;

  @NonNull
  public final LinearLayout historyPlaceholder;

  @NonNull
  public final ShimmerListBinding transactionSection;

  @NonNull
  public final ShimmerListBinding referSection;

  @NonNull
  public final LatoTextView tvRupeeSymbol;

  /**
   * The constructor never assigns this, so it is null until a subclass stores a model through
   * setViewModel.
   */
  protected WalletViewModel viewModel;


  /**
   * Arguments are positional. Three ShimmerLoaderBindings, three ShimmerListBindings and two Views
   * share types, so swapping two of the same type still compiles but binds the wrong section.
   */
  protected FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ShimmerLoaderBinding totalBalanceSection,
      ShimmerLoaderBinding nmsCashSection,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout progressBar,
      CardView historyContainer,
      View refreshContent,
      View contentLayout,
      NestedScrollView orderList,
      RecyclerView historyRecycler,
      ShimmerLoaderBinding superCashSection,
      Toolbar toolbar,
      ShimmerListBinding walletInfoSection,
      LinearLayout historyPlaceholder,
      ShimmerListBinding transactionSection,
      ShimmerListBinding referSection,
      LatoTextView tvRupeeSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.totalBalanceSection = totalBalanceSection;
    this.nmsCashSection = nmsCashSection;
    this.collapsingToolbar = collapsingToolbar;
    this.progressBar = progressBar;
    this.historyContainer = historyContainer;
    this.refreshContent = refreshContent;
    this.contentLayout = contentLayout;
    this.orderList = orderList;
    this.historyRecycler = historyRecycler;
    this.superCashSection = superCashSection;
    this.toolbar = toolbar;
    this.walletInfoSection = walletInfoSection;
    this.historyPlaceholder = historyPlaceholder;
    this.transactionSection = transactionSection;
    this.referSection = referSection;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  public abstract void setViewModel(WalletViewModel viewModel);
}
