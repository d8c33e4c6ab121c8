/*
 * Exposes the checkbox, count text and option text of a filter option row as final public fields.
 * A subclass's constructor sets them once, after ViewDataBinding receives the binding component,
 * root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class FilterOptionBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LatoTextView filterCount;

  @NonNull
  public final LatoTextView filterOption;

  protected FilterOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LatoTextView filterCount, LatoTextView filterOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.filterCount = filterCount;
    this.filterOption = filterOption;
  }
}
