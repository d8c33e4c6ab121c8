/*
 * Abstract data binding that exposes a CheckBox and two LatoTextView fields from its layout, each
 * stored once by the protected constructor after ViewDataBinding receives the component, root and
 * observable field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LatoTextView label;

  public final LatoTextView hint;

  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LatoTextView label, LatoTextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
    this.hint = hint;
  }
}
