package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the generic_medicines_adapter layout, bound by CartItemBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class BaseCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterRx;

  @NonNull
  public final ConstraintLayout addCartPickerCl;

  @NonNull
  public final LatoTextView algoliaPriceMrp;

  @NonNull
  public final LatoTextView algoliaPricex;

  @NonNull
  public final ImageView cartAdapterProductImage;

  @NonNull
  public final LatoTextView cheaperText;

  @NonNull
  public final LinearLayout cheaperTextLayout;

  @NonNull
  public final LatoTextView drugName;

  @NonNull
  public final LatoTextView gGenericDetail;

  @NonNull
  public final LatoTextView manufacturerNamex;

  @NonNull
  public final LatoTextView packlabelNamex;

  @NonNull
  public final LinearLayout productQtyPicker;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout qtyPickerLayout;

  @NonNull
  public final LatoTextView strikePriceMrp;

  @NonNull
  public final LatoTextView strikePricex;

  @NonNull
  public final LatoTextView youSaveText;


  protected BaseCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterRx,
      ConstraintLayout addCartPickerCl,
      LatoTextView algoliaPriceMrp,
      LatoTextView algoliaPricex,
      ImageView cartAdapterProductImage,
      LatoTextView cheaperText,
      LinearLayout cheaperTextLayout,
      LatoTextView drugName,
      LatoTextView gGenericDetail,
      LatoTextView manufacturerNamex,
      LatoTextView packlabelNamex,
      LinearLayout productQtyPicker,
      LinearLayout rootLayout,
      LinearLayout qtyPickerLayout,
      LatoTextView strikePriceMrp,
      LatoTextView strikePricex,
      LatoTextView youSaveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterRx = adapterRx;
    this.addCartPickerCl = addCartPickerCl;
    this.algoliaPriceMrp = algoliaPriceMrp;
    this.algoliaPricex = algoliaPricex;
    this.cartAdapterProductImage = cartAdapterProductImage;
    this.cheaperText = cheaperText;
    this.cheaperTextLayout = cheaperTextLayout;
    this.drugName = drugName;
    this.gGenericDetail = gGenericDetail;
    this.manufacturerNamex = manufacturerNamex;
    this.packlabelNamex = packlabelNamex;
    this.productQtyPicker = productQtyPicker;
    this.rootLayout = rootLayout;
    this.qtyPickerLayout = qtyPickerLayout;
    this.strikePriceMrp = strikePriceMrp;
    this.strikePricex = strikePricex;
    this.youSaveText = youSaveText;
  }
}
