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
  public final ImageView btnDismiss;

  @NonNull
  public final LatoTextView member;

  @NonNull
  public final RecyclerView recyclerPopUp;

  @NonNull
  public final LatoTextView totalSavings;

  @NonNull
  public final LinearLayout layoutPopUpFooter;


  protected PricePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlSavings,
      ImageView btnDismiss,
      LatoTextView member,
      RecyclerView recyclerPopUp,
      LatoTextView totalSavings,
      LinearLayout layoutPopUpFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlSavings = RlSavings;
    this.btnDismiss = btnDismiss;
    this.member = member;
    this.recyclerPopUp = recyclerPopUp;
    this.totalSavings = totalSavings;
    this.layoutPopUpFooter = layoutPopUpFooter;
  }
}
