/*
 * Exposes a container layout and its single option text view as final fields; no variables are
 * declared, so callers set the text directly.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LinearTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final LatoTextView textView;

  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LatoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }
}
