/*
 * Gives typed access to two cards, an image and a title text. Its static inflate methods build the
 * matching layout and return a ready binding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutRes;

public abstract class TemplateFiveBinding extends ViewDataBinding {
@NonNull
public final CardView cardView;

@NonNull
public final ImageView imageView;

@NonNull
public final LatoTextView titleText;

@NonNull
public final CardView secondCardView;

protected TemplateFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CardView cardView, ImageView imageView, LatoTextView titleText, CardView secondCardView) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cardView = cardView;
  this.imageView = imageView;
  this.titleText = titleText;
  this.secondCardView = secondCardView;
}

@NonNull
public static TemplateFiveBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  // Uses the default binding component from DataBindingUtil, which is null unless the app has set
  // one.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static TemplateFiveBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // inflateInternal inflates the given layout and returns its binding. With attachToRoot true and
  // a non-null root, the new view is added to root; otherwise root only supplies layout
  // parameters.
  return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_5, root, attachToRoot, component);
}
}
