/*
 * Holds typed references to a section made of a list, its linear container and a divider, with no
 * model.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  /**
   * The list comes first even though it is declared last; each argument has a distinct type.
   */
  protected RecyclerSectionBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView list,
      LinearLayout container, View divider) {
    super(bindingComponent, view, localFieldCount);
    this.list = list;
    this.container = container;
    this.divider = divider;
  }
}
