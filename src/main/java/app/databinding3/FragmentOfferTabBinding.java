package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for a layout whose only exposed view is one RecyclerView. A subclass supplies it
 * after mapping the layout, and it never changes afterwards.
 */
public abstract class FragmentOfferTabBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  /**
   *
   * @param bindingComponent Binding component
   * @param root View
   * @param localFieldCount int
   * @param recyclerView RecyclerView
   */
  protected FragmentOfferTabBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
