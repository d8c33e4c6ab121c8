package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.DiagnosticAddressViewModel;
import app.viewmodel.WalletViewModel;

/**
 * Binding base for a shimmer placeholder with an icon and a message text.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {

  public final ImageView icon;

  public final ShimmerFrameLayout shimmerContainer;

  public final LatoTextView messageText;

  /**
   * Both view-model fields start null and are protected so the subclass can store what
   * setShimmerViewModel and setListViewModel receive. Code reading them must allow either one to
   * be unset.
   */
  protected DiagnosticAddressViewModel shimmerViewModel;

  protected WalletViewModel listViewModel2;

  /**
   *
   * @param bindingComponent DataBindingComponent
   * @param root View
   * @param localFieldCount int
   * @param icon ImageView
   * @param shimmerContainer ShimmerFrameLayout
   * @param messageText LatoTextView
   */
  protected ShimmerListBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, ShimmerFrameLayout shimmerContainer, LatoTextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.shimmerContainer = shimmerContainer;
    this.messageText = messageText;
  }

  /**
   * Set shimmerViewModel
   * @param shimmerViewModel DiagnosticAddressViewModel
   */
  public abstract void setShimmerViewModel(
      DiagnosticAddressViewModel shimmerViewModel);

  /**
   * Set listViewModel2
   * @param listViewModel2 WalletViewModel
   */
  public abstract void setListViewModel(WalletViewModel listViewModel2);

}
