/*
 * Abstract base binding holding a LinearLayout container and the RecyclerView for its items as
 * public final fields, both set once from the views a subclass passes to the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final RecyclerView itemsRecyclerView;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.itemsRecyclerView = itemsRecyclerView;
  }
}
