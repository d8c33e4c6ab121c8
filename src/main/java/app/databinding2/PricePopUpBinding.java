/*
 * Stores the six views of a price pop-up and offers inflate, which builds the layout through the
 * data binding runtime and returns it typed as this base class. Callers then fill the views
 * through the public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the show_price_pop_up layout, bound by SavingsBreakdownBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class PricePopUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlSavings;

  @NonNull
  public final ImageView imagePopUp;

  @NonNull
  public final LatoTextView member;

  @NonNull
  public final RecyclerView recyclerPopUp;

  @NonNull
  public final LatoTextView textPopUpAmount;

  @NonNull
  public final LinearLayout layoutPopUpFooter;


  /**
   * Parameters arrive in field order. member and textPopUpAmount are both LatoTextView, so passing
   * them swapped compiles but mixes the two texts.
   */
  protected PricePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlSavings,
      ImageView imagePopUp,
      LatoTextView member,
      RecyclerView recyclerPopUp,
      LatoTextView textPopUpAmount,
      LinearLayout layoutPopUpFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlSavings = RlSavings;
    this.imagePopUp = imagePopUp;
    this.member = member;
    this.recyclerPopUp = recyclerPopUp;
    this.textPopUpAmount = textPopUpAmount;
    this.layoutPopUpFooter = layoutPopUpFooter;
  }

  /**
   * When root is null, attachToRoot has no effect and the view comes back unattached; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static PricePopUpBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, so no custom component reaches the binding built
    // for show_price_pop_up.
    return ViewDataBinding.<PricePopUpBinding>inflateInternal(inflater,
        app.resources3.LayoutIds.show_price_pop_up, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
