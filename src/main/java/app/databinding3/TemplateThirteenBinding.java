/*
 * Abstract data binding exposing a CardView, a text field and an image as public final fields,
 * built through static inflate methods for its layout. Callers normally use the three-argument
 * inflate. It passes DataBindingUtil's default component, which is null unless one was set
 * globally, to the deprecated four-argument inflate.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.LayoutRes;

public abstract class TemplateThirteenBinding extends ViewDataBinding {
  public final CardView card;

  public final LatoTextView text;

  public final ImageView image;

  protected TemplateThirteenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LatoTextView text, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.text = text;
    this.image = image;
  }

  public static TemplateThirteenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateThirteenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null when attachToRoot is false; the inflated view then gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_13, root, attachToRoot, component);
  }
}
