/*
 * Declares references to eight views of one layout and offers static inflate helpers for it. Both
 * helpers end in inflateInternal with LayoutIds.fargmnet_ehr_family_diagnostics. The returned
 * object is whatever binding the library creates for that layout, cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class FamilyDiagnosticsBinding extends ViewDataBinding {

  public final LatoTextView title;

  public final ImageView icon;

  public final RecyclerView recyclerView;

  public final FrameLayout container;

  public final LinearLayout detailsLayout;

  public final LatoTextView subtitle;

  public final NestedScrollView scrollView;

  public final LinearLayout footer;

  protected FamilyDiagnosticsBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView title,
      ImageView icon, RecyclerView recyclerView, FrameLayout container, LinearLayout detailsLayout,
      LatoTextView subtitle, NestedScrollView scrollView, LinearLayout footer) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.container = container;
    this.detailsLayout = detailsLayout;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.footer = footer;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   * attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated view is added
   * to root.
   */
  public static FamilyDiagnosticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyDiagnosticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast throws ClassCastException if the binding created for that layout is not this type
    // or a subclass of it.
    return (FamilyDiagnosticsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fargmnet_ehr_family_diagnostics, root, attachToRoot, component);
  }
}
