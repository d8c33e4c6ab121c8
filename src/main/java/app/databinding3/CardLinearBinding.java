/*
 * Holds final references to a CardView and a LinearLayout from one bound layout, each assigned
 * once by the protected constructor that a concrete subclass calls.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLinearBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  protected CardLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
  }
}
