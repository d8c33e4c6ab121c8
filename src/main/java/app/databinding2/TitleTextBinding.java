/*
 * Holds the one public final title text view, set once in the constructor; TitleCardBinding is a
 * subclass that fills it from its layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

  public final LatoTextView title;

  protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }
}
