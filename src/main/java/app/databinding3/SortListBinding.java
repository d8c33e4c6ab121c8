/*
 * Binds a sort sheet to a SortViewModel held in detail, and shows no data in its views; the only
 * view work is attaching three click listeners. Clicks on mboundView1, mboundView2 and mboundView3
 * go through ItemClickListener to onItemClick. That method reads the current detail and calls
 * dismissSort, clearSortOption or applySortOption, and does nothing when detail is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.SortViewModel;

public class SortListBinding extends ProductImageListBinding implements app.listener.ItemClickListener.ClickHandler  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold the dismiss image and the RecyclerView, passed to the parent; slots 1
        // to 3 hold the clickable views kept here.
        sViewsWithIds.put(ViewIds.btn_dismiss, 4);
        sViewsWithIds.put(ViewIds.sortList, 5);
    }
    /**
     * Dirty bits: 0x1 detail changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView1;
    private final LatoTextView mboundView2;
    private final LatoTextView mboundView3;
    private final android.view.View.OnClickListener dismissClickListener;
    private final android.view.View.OnClickListener clearClickListener;
    private final android.view.View.OnClickListener applyClickListener;

    public SortListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root container at 0, the three clickable views at 1 to 3 and the two
        // id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SortListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LatoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LatoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new ItemClickListener(this, 2);
        // Click ids for onItemClick: 1 dismisses, 2 clears and 3 applies the container option.
        applyClickListener = new ItemClickListener(this, 3);
        // The listeners are final and created once; executeBindings attaches them only on a full
        // rebind.
        dismissClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (50 == variableId) {
                // Only id 50 is accepted; any other id returns false.
                setDetail((SortViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetail(SortViewModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            // executeBindings checks only bit 0x2, so this 0x1 changes no view; the new detail
            // still takes effect because onItemClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int itemType, View view) {
        int type = itemType;
        // Taken at click time, so a detail set after the listeners were attached is the one
        // called.
        final SortViewModel detailViewModel = this.detail;

        // Ids other than 1 to 3 match no case and are ignored.
        switch (type) {
                case 3: {

                    if (detailViewModel != null) {
                        // click
                        detailViewModel.applySortOption();
                    }
                    break;
                }
                case 2: {

                    if (detailViewModel != null) {
                        // click
                        detailViewModel.clearSortOption();
                    }
                    break;
                }
                case 1: {

                    if (detailViewModel != null) {
                        // click
                        detailViewModel.dismissSort();
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2, set by invalidateAll) reaches this block; a pass caused by
        // setDetail alone writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(dismissClickListener);
            this.mboundView2.setOnClickListener(clearClickListener);
            this.mboundView3.setOnClickListener(applyClickListener);
        }
    }

}
