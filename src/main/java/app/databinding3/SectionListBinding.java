package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding base for a section made of an icon, a title and a nested RecyclerView inside a
 * LinearLayout. All four views are final and fixed at construction.
 */
public abstract class SectionListBinding extends ViewDataBinding {

  public final ImageView icon;

  public final RecyclerView itemsRecycler;

  public final LinearLayout container;

  public final LatoTextView titleText;

  /**
   *
   * @param bindingComponent DataBindingComponent
   * @param root View
   * @param localFieldCount int
   * @param icon ImageView
   * @param itemsRecycler RecyclerView
   * @param container LinearLayout
   * @param titleText LatoTextView
   */
  protected SectionListBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, RecyclerView itemsRecycler, LinearLayout container,
      LatoTextView titleText) {
    // Arguments are positional, so a subclass must pass icon, itemsRecycler, container and
    // titleText in this order.
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.itemsRecycler = itemsRecycler;
    this.container = container;
    this.titleText = titleText;
  }
}
