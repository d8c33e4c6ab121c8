/*
 * Exposes the scalable image view of a consultation status item and the ConsultStatusViewModel
 * that drives it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.utils.ScalableImageView;

import consultation.vm.ConsultStatusViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final ScalableImageView imageView;

  protected ConsultStatusViewModel mViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(ConsultStatusViewModel viewModel);
}
