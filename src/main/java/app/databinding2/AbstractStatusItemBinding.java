package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the track_order_status_items layout, bound by StatusItemBinding: one field per
 * view that its callers reach, in the order the subclass passes them.
 */
public abstract class AbstractStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  protected AbstractStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusImage,
      TextView statusText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.divider = divider;
  }
}
