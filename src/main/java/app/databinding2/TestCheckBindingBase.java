/*
 * Exposes a checkable test row's name text, price text and CheckBox as final public fields. The
 * constructor takes price, then checkbox, then name, and assigns each after ViewDataBinding
 * receives the binding component, root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TestCheckBindingBase extends ViewDataBinding {
  @NonNull
  public final LatoTextView testPrice;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LatoTextView testName;

  protected TestCheckBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView testPrice, CheckBox checkBox, LatoTextView testName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testPrice = testPrice;
    this.checkBox = checkBox;
    this.testName = testName;
  }
}
