/*
 * Abstract base binding that exposes one text view, titleText, as a public final field set once
 * from the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitleBinding extends ViewDataBinding {
  public final LatoTextView titleText;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
