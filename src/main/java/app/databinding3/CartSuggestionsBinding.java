/*
 * Finds the cart suggestion card, its title, subtitle, description and suggestion list in an
 * inflated view tree and passes them to the parent binding. The layout has no variables or
 * observed fields. The dirty flag therefore only records whether a first bind is pending, and
 * executeBindings merely clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class CartSuggestionsBinding extends IncludeCartSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cart_title, 1);
    sViewsWithIds.put(ViewIds.cart_subTitle, 2);
    sViewsWithIds.put(ViewIds.cart_description, 3);
    sViewsWithIds.put(ViewIds.cart_suggestionList, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CartSuggestionsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for five slots: the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private CartSuggestionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LatoTextView) bindings[3]
        , (CardView) bindings[0]
        , (LatoTextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (LatoTextView) bindings[1]
    );
    // Clears the tag that mapBindings used to locate the root card.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, since this layout declares no variables.
    return false;
  }
}
