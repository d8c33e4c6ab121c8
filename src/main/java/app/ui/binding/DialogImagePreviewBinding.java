/*
 * Declares the two view fields and the presenter field of the image preview dialog binding. The
 * subclass fills the views through this constructor and implements setPresenter to store the
 * presenter and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ImagePreviewViewModel;

import com.obretia.netmeds.base.utils.ZoomImageView;

public abstract class DialogImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ZoomImageView zoomImageView;

  /**
   * Read at tap time by the subclass, so replacing it takes effect on the next tap without
   * re-wiring.
   */
  protected ImagePreviewViewModel presenter;

  protected DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ZoomImageView zoomImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.zoomImageView = zoomImageView;
  }

  public abstract void setPresenter(@Nullable ImagePreviewViewModel presenter);

}
