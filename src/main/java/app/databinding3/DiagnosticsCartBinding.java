/*
 * Holds typed references to the views of the diagnostics cart fragment layout and inflates that
 * layout. Both inflate overloads end in inflateInternal with LayoutRes.fragment_diagnostics_cart,
 * and the three-argument one only supplies the default component from DataBindingUtil. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field, so callers reach views through fields rather than by looking them up.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DiagnosticsCartBinding extends ViewDataBinding {
  public final LatoTextView headerText;

  public final LinearLayout headerLayout;

  public final LatoTextView subtitleText;

  public final LatoTextView footerText;

  public final LinearLayout listLayout;

  public final NestedScrollView scrollView;

  public final View divider;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final RelativeLayout overlayLayout;

  public final LinearLayout bottomLayout;

  public final ViewPager pager;

  public final RecyclerView recyclerView;

  public final LatoTextView priceText;

  public final LatoTextView oldPriceText;

  public final LatoTextView totalText;

  public final LatoTextView noteText;

  /**
   * Each argument is stored under the field of the same name. A subclass must pass views in
   * exactly this parameter order, because several share a type (seven LatoTextView and five
   * LinearLayout parameters), so a swap would compile but wire the wrong view.
   */
  protected DiagnosticsCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView headerText, LinearLayout headerLayout, LatoTextView subtitleText,
      LatoTextView footerText, LinearLayout listLayout, NestedScrollView scrollView, View divider,
      ImageView leftIcon, ImageView rightIcon, LinearLayout bodyLayout, LinearLayout footerLayout,
      RelativeLayout overlayLayout, LinearLayout bottomLayout, ViewPager pager,
      RecyclerView recyclerView, LatoTextView priceText, LatoTextView oldPriceText,
      LatoTextView totalText, LatoTextView noteText) {
    // The base class gets the binding component, the root view and the count of observed local
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.overlayLayout = overlayLayout;
    this.bottomLayout = bottomLayout;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static DiagnosticsCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticsCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding. The cast throws ClassCastException if that layout is bound to a
    // different class.
    return (DiagnosticsCartBinding) inflateInternal(inflater, LayoutRes.fragment_diagnostics_cart, root, attachToRoot, component);
  }
}
