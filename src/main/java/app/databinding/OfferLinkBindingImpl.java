/*
 * Looks up the offer image and two link texts by id inside a ConstraintLayout root and exposes
 * them through OfferLinkBinding. The layout declares no variables, so executeBindings only clears
 * the single dirty flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.repository.Id;

import com.obretia.netmeds.base.font.LatoTextView;

public class OfferLinkBindingImpl extends OfferLinkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 plus slot 0 for the root account for the size of 4 passed to mapBindings.
    sViewsWithIds.put(Id.imgOffer, 1);
    sViewsWithIds.put(Id.linkPage, 2);
    sViewsWithIds.put(Id.linkType, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public OfferLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OfferLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LatoTextView) bindings[2], (LatoTextView) bindings[3]);
    // Slot 0 always holds the root view that mapBindings was given.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 0 is the only flag, and it only records that a pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false, because the layout has no variable to accept.
    return false;
  }
}
