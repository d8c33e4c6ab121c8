/*
 * Holds a label text view and its LinearLayout container. A subclass supplies both views through
 * the protected constructor, which stores them and passes the remaining arguments to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabelContainerBinding extends ViewDataBinding {
  public final LatoTextView label;

  public final LinearLayout container;

  protected LabelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.container = container;
  }
}
