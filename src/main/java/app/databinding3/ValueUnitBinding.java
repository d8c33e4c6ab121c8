/*
 * Holds a title, a LinearLayout, and a value text paired with a unit text from one layout, each
 * stored as a public final field set in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ValueUnitBinding extends ViewDataBinding {

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LatoTextView valueText;

  @NonNull
  public final LatoTextView unitText;

  /**
   * valueText and unitText share a type, so the third and fourth view arguments alone decide which
   * field each becomes.
   */
  protected ValueUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, LinearLayout contentLayout, LatoTextView valueText,
      LatoTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
