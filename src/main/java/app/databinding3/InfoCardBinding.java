/*
 * Abstract data binding exposing a CardView and two LatoTextView fields, title and subtitle, as
 * public final fields assigned once in the protected constructor; it has no view model variable
 * and no inflate method.
 */
package app.databinding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InfoCardBinding extends ViewDataBinding {
  public final CardView card;

  public final LatoTextView title;

  public final LatoTextView subtitle;

  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LatoTextView title, LatoTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
  }
}
