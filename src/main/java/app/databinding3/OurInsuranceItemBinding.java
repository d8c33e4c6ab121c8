/*
 * Stores the image and text view that a subclass passes in, as final fields set once after
 * ViewDataBinding has received the binding component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding for one icon next to a single text label.
 */
public abstract class OurInsuranceItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LatoTextView label;

  protected OurInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LatoTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
