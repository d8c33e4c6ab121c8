/*
 * Holds one public final RecyclerView reference, set once in the constructor after the base
 * binding is built, with no binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

  public final RecyclerView list;

  protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }
}
