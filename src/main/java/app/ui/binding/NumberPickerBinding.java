package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the number_picker layout, bound by AddToCartBindingImpl: one field per view with
 * an id or a bound expression, in the order the subclass passes them.
 */
public abstract class NumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView addToCartBtn;

  @NonNull
  public final LatoTextView addToCartBtnNoBg;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final LinearLayout numberPicker;

  @NonNull
  public final LatoTextView stockInfo;

  @NonNull
  public final LatoTextView textValue;


  protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView addToCartBtn,
      LatoTextView addToCartBtnNoBg,
      ImageView decrement,
      ImageView increment,
      LinearLayout numberPicker,
      LatoTextView stockInfo,
      LatoTextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.addToCartBtnNoBg = addToCartBtnNoBg;
    this.decrement = decrement;
    this.increment = increment;
    this.numberPicker = numberPicker;
    this.stockInfo = stockInfo;
    this.textValue = textValue;
  }
}
