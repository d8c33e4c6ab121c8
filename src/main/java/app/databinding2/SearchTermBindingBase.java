/*
 * Holds final references to a search term text and a RecyclerView, assigned once after
 * ViewDataBinding receives the binding component, root and field count. The constructor takes the
 * list before the text.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SearchTermBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LatoTextView searchTerm;

  protected SearchTermBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LatoTextView searchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchTerm = searchTerm;
  }
}
