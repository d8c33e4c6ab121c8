/*
 * Binds a product card layout made of a ConstraintLayout root, a ShapeableImageView and a name
 * text, and offers static inflate methods that build the binding from the template 12 layout
 * resource.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProductTemplate12Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final LatoTextView productName;

  protected ProductTemplate12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeableImageView productImage, LatoTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.productName = productName;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, which is null unless a default
   * was set; with attachToRoot false the root only lends layout parameters and the caller adds the
   * view itself.
   */
  @NonNull
  public static ProductTemplate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and casts the result to this binding type in one call to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ProductTemplate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductTemplate12Binding>inflateInternal(inflater, LayoutRes.adapter_netmeds_template_12, root, attachToRoot, component);
  }
}
