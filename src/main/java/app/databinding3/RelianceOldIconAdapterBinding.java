/*
 * Holds three views of one layout, a constraint container, an image and a text label, as fixed
 * public fields. They are filled by a subclass through the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RelianceOldIconAdapterBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView image;

  public final LatoTextView label;

  /**
   * Forwards the component, root and field count to ViewDataBinding before storing the views as
   * given.
   */
  protected RelianceOldIconAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, LatoTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.label = label;
  }
}
