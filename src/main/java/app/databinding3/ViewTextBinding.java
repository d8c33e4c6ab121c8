/*
 * Holds the two views of a text row, a divider and a text view, which a subclass passes to the
 * constructor to be stored once.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ViewTextBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View dividerView;
  @NonNull
  public final LatoTextView textView;

  protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LatoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.textView = textView;
  }
}
