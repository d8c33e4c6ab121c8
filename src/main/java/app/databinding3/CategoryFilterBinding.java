/*
 * Binds the category filter sheet and routes three clickable views to the view model set through
 * bindState. The constructor maps eight slots and creates three click listeners with ids 1 to 3,
 * and the first executeBindings pass attaches them. onItemClick then switches on the id and calls
 * the matching model action. Because the model is looked up at click time, the listeners are
 * attached once and keep working when the model changes.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.viewmodel.OrderFilterViewModel;

public class CategoryFilterBinding extends DualListBinding  implements  ItemClickListener.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 come from view ids; slots 0 to 3 have no entry here and include the root
        // layout and the two filter texts held by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.filterView, 4);
        sViewsWithIds.put(app.res.ViewIds.btn_dismiss, 5);
        sViewsWithIds.put(app.res.ViewIds.rv_parent_category, 6);
        sViewsWithIds.put(app.res.ViewIds.rv_sub_category, 7);
    }
    /**
     * Slot 2; clicking it selects the recent filter through listener id 2.
     */
    private final com.obretia.netmeds.base.font.LatoTextView recentFilterText;
    /**
     * Slot 3; clicking it calls notifySelectedFilter through listener id 3.
     */
    private final com.obretia.netmeds.base.font.LatoTextView selectedFilterText;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener notifyFilterListener;
    private final android.view.View.OnClickListener applyFilterListener;
    private final android.view.View.OnClickListener recentFilterListener;

    public CategoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryFilterBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.topLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recentFilterText = (com.obretia.netmeds.base.font.LatoTextView) bindings[2];
        this.recentFilterText.setTag(null);
        this.selectedFilterText = (com.obretia.netmeds.base.font.LatoTextView) bindings[3];
        this.selectedFilterText.setTag(null);
        setRootTag(root);
        // The ids given here match the cases in onItemClick: 1 applies the filter, 2 picks the
        // recent filter, 3 notifies the selected one.
        notifyFilterListener = new ItemClickListener(this, 3);
        applyFilterListener = new ItemClickListener(this, 1);
        recentFilterListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives the listener wiring in executeBindings; bit 0x1 is set by
                // bindState.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void bindState(OrderFilterViewModel listState) {
        this.listState = listState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int clickedItem, View view) {
        // Each case reads listState into a local and skips the call while it is null; an id
        // outside 1 to 3 matches no case and is ignored.
        switch (clickedItem) {
            case 1 :
                OrderFilterViewModel listState1 = listState;
                if(null != listState1) {
                    listState1.applyFilter();
                }
                return;
            case 2 :
                OrderFilterViewModel listState2 = listState;
                if(null != listState2) {
                    listState2.selectRecentFilter();
                }
                return;
            case 3 :
                OrderFilterViewModel listState3 = listState;
                if(null != listState3) {
                    listState3.notifySelectedFilter();
                }
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only on a full rebind: topLayout applies the filter, the recent text selects the recent
        // filter, and the selected text notifies the chosen filter.
        if ((dirtyFlags & 0x2L) != 0) {
            this.topLayout.setOnClickListener(applyFilterListener);
            this.recentFilterText.setOnClickListener(recentFilterListener);
            this.selectedFilterText.setOnClickListener(notifyFilterListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
