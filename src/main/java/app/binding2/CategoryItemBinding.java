/*
 * Gives typed access to the four views of a category row (divider, check image, container, title
 * text). It also holds the problem-category view model that a concrete subclass uses to fill the
 * title and handle taps.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.ProblemCategoryViewModel;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView checkImage;

  public final LinearLayout container;

  public final LatoTextView titleText;

  protected ProblemCategoryViewModel mViewModel;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView checkImage, LinearLayout container, LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.checkImage = checkImage;
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Implementations keep the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(ProblemCategoryViewModel viewModel);
}
