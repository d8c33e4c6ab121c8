package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the adapter_health_concern layout, bound by AdapterObreVelBindingImpl: one field
 * per view that its callers reach, in the order the subclass passes them.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
