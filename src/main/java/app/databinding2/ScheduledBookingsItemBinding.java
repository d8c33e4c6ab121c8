package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the scheduled_bookings_item layout, bound by ScheduledBookingsItemBindingImpl: one field per
 * view that its callers reach, in the order the subclass passes them.
 */
public abstract class ScheduledBookingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView extraText;

  protected ScheduledBookingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labText,
      TextView timeText,
      TextView priceText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labText = labText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.extraText = extraText;
  }
}
