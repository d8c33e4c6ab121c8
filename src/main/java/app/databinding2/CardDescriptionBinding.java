/*
 * Binds the description card layout. The root CardView in slot 0 and the title and content text
 * views, found by id, are passed to DescriptionCardBinding. With no observed fields or variables,
 * executeBindings only clears the flag that invalidateAll sets, and hasPendingBindings reports
 * whether that flag is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class CardDescriptionBinding extends DescriptionCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so the binding is pending until the constructor's invalidateAll sets 1.
   * executeBindings later resets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_description_title, 1);
    sViewsWithIds.put(ViewIds.tv_description_content, 2);
  }

  public CardDescriptionBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the card in slot 0, the title in slot 1 and the content in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  private CardDescriptionBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The base takes the content view before the title, so slot 2 (tv_description_content) is
    // passed ahead of slot 1 (tv_description_title).
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
        );
    // The root card is held through the base class's cardView field rather than a private field,
    // so its tag is cleared through that field.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
