/*
 * Holds the video layout's single WebView and gives two static ways to inflate that layout. The
 * three-argument inflate adds the default binding component and passes the call to the
 * four-argument one, which inflates the layout resource and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class BrandVideoBinding extends ViewDataBinding {

  // views
  @NonNull
  public final WebView videoView;

  protected BrandVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static BrandVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set a component
    // still reach the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandVideoBinding)ViewDataBinding.<BrandVideoBinding>inflateInternal(inflater, LayoutRes.adapter_netmeds_brand_video, root, attachToRoot, component);
  }
}
