/*
 * Holds a divider view and a caption text view of a footer layout, both assigned once in the
 * constructor after ViewDataBinding is initialized.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AllOrdersFooterBinding extends ViewDataBinding {
  public final View dividerView;

  public final LatoTextView captionText;

  protected AllOrdersFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LatoTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.captionText = captionText;
  }
}
