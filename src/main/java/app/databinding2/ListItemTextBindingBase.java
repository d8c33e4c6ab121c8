/*
 * Gives typed access to a list item's text view and right-side ImageView. Both final fields are
 * assigned once in the constructor, after ViewDataBinding receives the binding component, root and
 * field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ListItemTextBindingBase extends ViewDataBinding {
  @NonNull
  public final LatoTextView listViewText;

  @NonNull
  public final ImageView rightIndicator;

  protected ListItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView listViewText, ImageView rightIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewText = listViewText;
    this.rightIndicator = rightIndicator;
  }
}
