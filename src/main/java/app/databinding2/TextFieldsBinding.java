/*
 * Abstract holder for five text views, filled in order by a subclass through the constructor and
 * exposed as public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TextFieldsBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView firstText;

  @NonNull
  public final LatoTextView secondText;

  @NonNull
  public final LatoTextView thirdText;

  @NonNull
  public final LatoTextView fourthText;

  @NonNull
  public final LatoTextView fifthText;

  /**
   * The five text views are assigned in parameter order, first through fifth, so a subclass
   * controls which view lands in which field by argument position alone.
   */
  protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView firstText, LatoTextView secondText, LatoTextView thirdText,
      LatoTextView fourthText, LatoTextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
