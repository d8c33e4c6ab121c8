package app.databinding2;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the adapter_health_concern layout, bound by AdapterObreVelBindingImpl: one field
 * per view that its callers reach, in the order the subclass passes them.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }
}
