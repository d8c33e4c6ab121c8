/*
 * Holds the single ImageView of a template image layout and offers two static inflate methods. The
 * three-argument one supplies DataBindingUtil's default component and passes the call to the
 * four-argument one. That one inflates the layout resource and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class TemplateImageBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView imageView;

  protected TemplateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static TemplateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, if attachToRoot is false the new view is returned unattached and
    // root only supplies layout parameters.
    return (TemplateImageBinding)ViewDataBinding.<TemplateImageBinding>inflateInternal(inflater, LayoutRes.adapter_netmeds_template_16, root, attachToRoot, component);
  }
}
