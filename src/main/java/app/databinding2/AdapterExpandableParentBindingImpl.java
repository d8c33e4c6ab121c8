/*
 * Concrete binding for the expandable-parent row. It looks up the root LinearLayout and four views
 * by id into a 5-slot array and hands the four views to the abstract base. It observes nothing and
 * binds no variables, so its dirty flag only records whether executeBindings has run since the
 * last invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class AdapterExpandableParentBindingImpl extends AdapterExpandableParentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks the binding as pending before the first invalidateAll. invalidateAll sets the flag to
   * 1, executeBindings resets it to 0, and hasPendingBindings is true only while it is nonzero.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts, so mapBindings treats every slot as a plain view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_parent, 1);
    sViewsWithIds.put(ViewIds.child_text, 2);
    sViewsWithIds.put(ViewIds.img_arrow, 3);
    sViewsWithIds.put(ViewIds.recycle_view_child, 4);
  }

  public AdapterExpandableParentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 slots are the root in slot 0 plus the four ids mapped to slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * The super call declares 0 local observed fields, so no change is handled. Returning false
   * requests no rebind.
   */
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

  /**
   * The base constructor takes the text first, so slot 2 (child_text) comes before slot 1
   * (cl_parent).
   */
  private AdapterExpandableParentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Slot 0 is the layout root. It is held privately because the base class has no field for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
