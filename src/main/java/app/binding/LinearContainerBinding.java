/*
 * Exposes a single final LinearLayout, the container. A subclass constructor supplies it after the
 * root view has been handed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
   
   public final LinearLayout container;

   protected LinearContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
   }
}
