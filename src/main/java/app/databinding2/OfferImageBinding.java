package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the banner_offer_item layout, bound by OfferImageBindingImpl: one field per view
 * that its callers reach, in the order the subclass passes them.
 */
public abstract class OfferImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected OfferImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
