/*
 * Abstract holder for the wallet layout's views and its WalletViewModel. Every view field is final
 * and set once from the subclass's mapped view array, and the subclass implements setViewModel to
 * store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.ordersuccess.WalletViewModel;

public abstract class WalletBindingBase extends ViewDataBinding {

  /**
   * Null until setViewModel runs; WalletBinding checks for null before each read in
   * executeBindings and onClick.
   */
  protected WalletViewModel viewModel;

  public final LinearLayout amountLayout;

  public final View apiErrorView;

  public final LatoTextView walletTitle;

  public final ImageView walletImage;

  public final CardView linkWalletCard;

  public final View networkErrorView;

  public final LinearLayout parentLayout;

  public final Toolbar toolbar;

  public final LatoTextView walletBalance;

  public final LatoTextView walletSubtitle;

  /**
   * WalletBinding passes views by slot in exactly this parameter order, so reordering the
   * parameters means reordering its casts too.
   */
  protected WalletBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout amountLayout
      , View apiErrorView
      , LatoTextView walletTitle
      , ImageView walletImage
      , CardView linkWalletCard
      , View networkErrorView
      , LinearLayout parentLayout
      , Toolbar toolbar
      , LatoTextView walletBalance
      , LatoTextView walletSubtitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.apiErrorView = apiErrorView;
    this.walletTitle = walletTitle;
    this.walletImage = walletImage;
    this.linkWalletCard = linkWalletCard;
    this.networkErrorView = networkErrorView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.walletBalance = walletBalance;
    this.walletSubtitle = walletSubtitle;
  }

  /**
   * WalletBinding's version stores the model, sets bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(WalletViewModel viewModel);
}
