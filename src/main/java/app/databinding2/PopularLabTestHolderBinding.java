/*
 * Abstract binding for a holder made of a title text view and a RecyclerView. Its static factories
 * inflate the popular_lab_test_search_holder layout through the data binding library, and a
 * subclass supplies the two views through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PopularLabTestHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LatoTextView titleText;

  /**
   * The RecyclerView comes before the title, and subclasses must pass them in that order.
   */
  protected PopularLabTestHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static PopularLabTestHolderBinding inflateItem(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItemWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates popular_lab_test_search_holder into root, attaching it only when
   * attachToRoot is true, and returns the binding the library creates for that layout.
   */
  @Deprecated
  @NonNull
  public static PopularLabTestHolderBinding inflateItemWith(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularLabTestHolderBinding>inflateInternal(inflater, LayoutIds.popular_lab_test_search_holder, root, attachToRoot, component);
  }
}
