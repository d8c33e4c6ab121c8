/*
 * Binds a card layout holding an auto-scrolling banner list, a slide counter, a circle indicator
 * and a membership text to the fields of CarouselBinding. The constructor maps the inflated view
 * tree into a five-slot array, passes slots 1 to 4 to the superclass and keeps slot 0, the card
 * itself, as the root. No variables or observable fields are bound, so setVariable refuses every
 * id and executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class BannerCardBindingImpl extends CarouselBinding {
  /**
   * Null means the layout has no included layouts, so mapBindings looks only for plain child
   * views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root card,
    // so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rv_nfm_banners, 1);
    sViewsWithIds.put(ViewIds.tv_slide_count, 2);
    sViewsWithIds.put(ViewIds.bannerCircleIndicator, 3);
    sViewsWithIds.put(ViewIds.tv_membership_txt, 4);
  }

  // views
  private final MaterialCardView mboundView0;

  // long field to indicate which bindings are dirty
  private long mDirtyFlags = -1L;

  public BannerCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 5 is the array size: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BannerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, matching the empty switch in onFieldChange. Each cast must
    // match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (CircleIndicator2) bindings[3]
        , (AutoScrollableRecyclerView) bindings[1]
        , (LatoTextView) bindings[4]
        , (LatoTextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true until
    // executeBindings runs.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
