/*
 * Binds a category screen layout by mapping the inflated view tree into an 11-slot array, handing
 * most slots to the parent binding and keeping three views locally. On each binding pass it shows
 * or hides mboundView2 depending on whether the list presenter reports selected filters. The
 * listAdapter binding is registered as a contained binding, so invalidation, pending checks and
 * binding passes are all forwarded to it. Dirty bits record what changed: 0x2 for a new presenter,
 * 0x4 for a full invalidation and 0x1 for a field change reported by the included layout;
 * executeBindings consumes and clears them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.resources2.LayoutIds;

public class CategoryBinding extends ActivityCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots, and the include rule says the view in slot 1 holds a
        // custom_collapsible_toolbar layout whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"custom_collapsible_toolbar"}
            , new int[] {5}
            , new int[] {LayoutIds.custom_collapsible_toolbar});
    }
    static {
        // Slots 3, 4 and 6 to 10 are found by view id; slots 0, 1, 2 and 5 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.category_api_error_view, 3);
        sViewsWithIds.put(ViewIds.category_network_error_view, 4);
        sViewsWithIds.put(ViewIds.popular_products_list, 6);
        sViewsWithIds.put(ViewIds.empty_view, 7);
        sViewsWithIds.put(ViewIds.sortAndFilterLayout, 8);
        sViewsWithIds.put(ViewIds.sort_button, 9);
        sViewsWithIds.put(ViewIds.filter_button, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    private final android.view.View mboundView2;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;

    public CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 11-slot array from the include and id tables above, and the
        // private constructor casts each slot to the view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (app.ui.binding.CollapsingToolbarBinding) bindings[5]
            );
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with 0x4 before any pass runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll, hasPendingBindings and executeBindings below all call into listAdapter,
        // so it must be non-null and registered by this point.
        this.setContainedBinding(this.listAdapter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation re-reads
        // hasSelectedFilters and resets mboundView2's visibility.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        listAdapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding counts as pending here, even when this binding's
        // own flags are zero.
        if (listAdapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListPresenter(qp.CategoryProductListViewModel ListPresenter) {
        this.listPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 50 is the same id that setVariable accepts for this presenter.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Bit 0x1 lies outside the 0x6 mask, so the
     * pass it triggers leaves mboundView2 alone and only runs the contained binding.
     */
    private boolean onChangeToolbarViewModel(app.ui.binding.CollapsingToolbarBinding ToolbarViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qp.CategoryProductListViewModel listPresenter = this.listPresenter;
        boolean listPresenterHasSelectedFilters = false;
        int listPresenterHasSelectedFiltersBoolean1VisibleGone = View.VISIBLE;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter, hasSelectedFilters stays false, so mboundView2 ends up
                // GONE.
                if (listPresenter != null) {
                    // read listPresenter.hasSelectedFilters()
                    listPresenterHasSelectedFilters = listPresenter.hasSelectedFilters();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(listPresenterHasSelectedFilters) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // For example, a presenter that reports true gives VISIBLE, while false or a null
                // presenter gives GONE.
                listPresenterHasSelectedFiltersBoolean1VisibleGone = ((listPresenterHasSelectedFilters) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(listPresenterHasSelectedFiltersBoolean1VisibleGone);
        }
        // The contained binding runs on every pass, whichever bits were dirty.
        executeBindingsOn(listAdapter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setListPresenter((qp.CategoryProductListViewModel) variable);
            return true;
        }
        return false;
    }
}
