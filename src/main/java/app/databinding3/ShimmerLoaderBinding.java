/*
 * Abstract base binding for a layout wrapped in a shimmer frame. It holds three view-model fields,
 * account, wallet and prescription-upload, that only subclasses can reach. Each field has an
 * abstract setter, so the concrete binding decides how setting it marks state for a rebind.
 */
package app.databinding3;

import android.view.View;

import app.viewmodel.AccountViewModel;
import app.viewmodel.PrescriptionUploadViewModel;
import app.viewmodel.WalletViewModel;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoaderBinding extends ViewDataBinding {
  protected AccountViewModel headerModel;

  protected WalletViewModel footerModel;

  protected PrescriptionUploadViewModel placeholderModel;

  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setPlaceholderModel(PrescriptionUploadViewModel placeholderModel);

  public abstract void setHeaderModel(AccountViewModel headerModel);

  public abstract void setFooterModel(WalletViewModel footerModel);
}
