/*
 * Binds the product list screen layout to ToolbarScreenBinding and shows or hides one id-less view
 * depending on whether the ProductListViewModel has filters selected. The constructors map the 13
 * views and hand them to the parent. setViewModel marks the binding dirty and requests a rebind.
 * executeBindings later takes the flags, queries hasSelectedFilters and sets that view's
 * visibility. setVariable routes variable id 50 to setViewModel.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productlist.viewmodel.ProductListViewModel;
import app.res.ViewIds;

public class ProductListBinding extends ToolbarScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because slots 0 and 1 hold the root FrameLayout and the id-less view
    // that carries the visibility binding.
    sViewsWithIds.put(ViewIds.product_api_error_view, 2);
    sViewsWithIds.put(ViewIds.product_network_error_view, 3);
    sViewsWithIds.put(ViewIds.product_list_parent_view, 4);
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.plp_iv_netmeds_logo, 6);
    sViewsWithIds.put(ViewIds.progress_bar, 7);
    sViewsWithIds.put(ViewIds.product_view, 8);
    sViewsWithIds.put(ViewIds.title, 9);
    sViewsWithIds.put(ViewIds.rv_product_list, 10);
    sViewsWithIds.put(ViewIds.sort_and_filter_layout_product, 11);
    sViewsWithIds.put(ViewIds.empty_view, 12);
  }
  // views
  private final FrameLayout mboundView0;
  /**
   * The only view this class updates itself. It has no id, so it is held from slot 1.
   */
  private final View mboundView1;

  public ProductListBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root at 0, the bound view at 1, and the 11 id entries in slots 2 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both sViewsWithIds and the parent constructor's parameter order. For
    // example, bindings[12] is empty_view, passed first as a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);
    // Sets the full-rebind bit, so the first pass applies the visibility even if no view model is
    // ever set.
    invalidateAll();
  }

  /**
   * 0x1 marks a viewModel change and 0x2 a full rebind. executeBindings() tests 0x3 so that either bit triggers
   * the visibility update.
   */
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public void setViewModel(ProductListViewModel vm) {
    // The field is assigned before the dirty bit is set, so a pass triggered by that bit reads
    // this view model.
    this.viewModel = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers that variable 50 changed before the rebind is scheduled.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductListViewModel viewModel = this.viewModel;
    int viewModelViewVisibility = View.VISIBLE;

    // Example: with no view model, or one whose hasSelectedFilters() returns false, the inverse
    // becomes true and the view is set to GONE. When filters are selected, the view is VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        boolean viewModelHasSelectedFiltersInverse = false;
        if (viewModel != null) {
            // read viewModel.hasSelectedFilters()
            viewModelHasSelectedFiltersInverse = viewModel.hasSelectedFilters();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelHasSelectedFiltersInverse) {
                    // The 0x8 and 0x4 bits only mark which branch was taken, and only on the local
                    // copy; nothing later in this method reads them.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read !viewModel.hasSelectedFilters()
        viewModelHasSelectedFiltersInverse = !viewModelHasSelectedFiltersInverse;

        // read android.view.View.GONE : android.view.View.VISIBLE
        viewModelViewVisibility = ((viewModelHasSelectedFiltersInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs only on a dirty pass, so a pass with no dirty bits leaves the visibility as it was
        // last set.
        this.mboundView1.setVisibility(viewModelViewVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (50 == variableId) {
      setViewModel((ProductListViewModel) variable);
      return true;
    }
    return false;
  }
}
