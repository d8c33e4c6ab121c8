/*
 * Holds typed references to a date card layout's views as final public fields, so callers reach
 * each view without a findViewById lookup. A subclass resolves the views and passes them to the
 * constructor, which forwards the binding component, root and field count to ViewDataBinding
 * before assigning the fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DateCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LatoTextView dataText;

  @NonNull
  public final LatoTextView dateText;

  protected DateCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CardView cardView, LatoTextView dataText,
      LatoTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.cardView = cardView;
    this.dataText = dataText;
    this.dateText = dateText;
  }
}
