/*
 * Binds a card item made of an icon, a title and a subtitle. Its static factories inflate the
 * card's layout and return the result already cast to this type. Callers normally use inflate,
 * which takes the default binding component and delegates to inflateWithComponent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterNetmedsTemplate2Binding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LatoTextView subtitle;

  @NonNull
  public final LatoTextView title;

  /**
   * Argument order is icon, title, card, subtitle, which differs from the field order, so callers
   * passing views by position must follow this list.
   */
  protected AdapterNetmedsTemplate2Binding(Object bindingComponent, View view, int localFieldCount, ImageView icon,
      LatoTextView title, CardView card, LatoTextView subtitle) {
    super(bindingComponent, view, localFieldCount);
    this.icon = icon;
    this.title = title;
    this.card = card;
    this.subtitle = subtitle;
  }
  /**
   * root and attachToRoot keep their LayoutInflater meaning; with a null root the inflated view is
   * not attached to any parent.
   */
  @NonNull
  public static AdapterNetmedsTemplate2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return AdapterNetmedsTemplate2Binding.inflateWithComponent(inflater, root, attachToRoot, component);
  }
  /**
   * Marked deprecated, so new callers should use inflate; it still lets a specific binding
   * component be supplied instead of the default one.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterNetmedsTemplate2Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by this resource id and returns the binding
    // created for it; the cast assumes that layout maps to this class.
    return (AdapterNetmedsTemplate2Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_2, root, attachToRoot, component);
  }
}
