/*
 * Holds typed references to a table-row item made of a check box, a label, a divider and a frame
 * container, with no model. Callers reach the views through the public final fields once the
 * subclass constructor has run.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CheckboxRowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LatoTextView label;

  @NonNull
  public final TableRow row;

  /**
   * The check box arrives as appCompatCheckBox and is stored in checkBox; the other arguments keep
   * their names but come in layout order, not field order.
   */
  protected CheckboxRowBinding(Object bindingComponent, View view, int localFieldCount, AppCompatCheckBox appCompatCheckBox,
      View divider, FrameLayout container, TableRow row, LatoTextView label) {
    super(bindingComponent, view, localFieldCount);
    this.checkBox = appCompatCheckBox;
    this.divider = divider;
    this.container = container;
    this.row = row;
    this.label = label;
  }
}
