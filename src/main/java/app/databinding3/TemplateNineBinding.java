/*
 * Abstract data binding exposing two text fields, an image and a LinearLayout container as public
 * final fields, with static inflate methods for its layout. The three-argument inflate supplies
 * DataBindingUtil's default component and forwards to the deprecated four-argument form. That form
 * calls ViewDataBinding.inflateInternal with the layout id from LayoutRes.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.LayoutRes;

public abstract class TemplateNineBinding extends ViewDataBinding {
  public final LatoTextView title;

  public final ImageView image;

  public final LatoTextView subtitle;

  public final LinearLayout container;

  protected TemplateNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView title, ImageView image, LatoTextView subtitle, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.container = container;
  }

  public static TemplateNineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateNineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic result of inflateInternal is cast to TemplateNineBinding on return, so a layout
    // whose binding is another class throws ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_9, root, attachToRoot, component);
  }
}
