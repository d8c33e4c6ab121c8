/*
 * Abstract data-binding class holding final references to two card views, each paired with a label
 * and a value text view, so callers reach these views directly instead of looking them up by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardSummaryBinding extends ViewDataBinding {
  public final LatoTextView labelOne;

  public final LatoTextView valueOne;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final LatoTextView labelTwo;

  public final LatoTextView valueTwo;

  /**
   * A subclass passes in views it has already located, and they are stored as given once the base
   * class has the root view.
   */
  protected CardSummaryBinding(Object bindingComponent, View root,
      int localFieldCount, LatoTextView labelOne, LatoTextView valueOne, CardView cardOne,
      CardView cardTwo, LatoTextView labelTwo, LatoTextView valueTwo) {
    super(bindingComponent, root, localFieldCount);
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
  }
}
