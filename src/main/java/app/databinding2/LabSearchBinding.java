/*
 * Binds a search screen layout of 23 views with no variables or observed fields. The public
 * constructor lets mapBindings fill a 23-slot array. Slot 0 holds the root RelativeLayout, which
 * is kept privately, and slots 1 to 22 hold the IDs registered in the static block. The private
 * constructor hands those 22 to the base class in the base class's parameter order. Rebinding does
 * no view work: executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class LabSearchBinding extends LabHomeLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so a rebind is pending from construction; hasPendingBindings treats any nonzero
     * value the same way.
     */
    private long mDirtyFlags = -1;

    public LabSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest index, 22, used in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 where the other bindings here set 1. hasPendingBindings only tests for zero,
            // so either value marks a pending rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private LabSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order, not slot order. The first is bindings[20]
        // (bottom_layout), and toolbar arrives as bindings[4] in the seventeenth position.
        // Renumbering the static table changes which view each slot holds, so the indices here
        // must change with it.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[20]
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[15]
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[18]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (ProgressBar) bindings[22]
                , (LatoTextView) bindings[12]
                , (RecyclerView) bindings[16]
                , (LatoTextView) bindings[5]
                , (Toolbar) bindings[4]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[19]
                , (LatoTextView) bindings[14]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id maps to the slot it fills. A view whose id is missing here is not captured, and
        // an id put twice keeps only its later slot.
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 1);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 2);
        sViewsWithIds.put(ViewIds.ll_toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.title_header, 5);
        sViewsWithIds.put(ViewIds.iv_search, 6);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 7);
        sViewsWithIds.put(ViewIds.txt_pre_location, 8);
        sViewsWithIds.put(ViewIds.txt_location, 9);
        sViewsWithIds.put(ViewIds.txt_change, 10);
        sViewsWithIds.put(ViewIds.layout_filter_title, 11);
        sViewsWithIds.put(ViewIds.result_text, 12);
        sViewsWithIds.put(ViewIds.layout_filter, 13);
        sViewsWithIds.put(ViewIds.txt_filter, 14);
        sViewsWithIds.put(ViewIds.filter_dot, 15);
        sViewsWithIds.put(ViewIds.rv_popular_test, 16);
        sViewsWithIds.put(ViewIds.layout_empty_result, 17);
        sViewsWithIds.put(ViewIds.imageEmptyLab, 18);
        sViewsWithIds.put(ViewIds.txt_empty, 19);
        sViewsWithIds.put(ViewIds.bottom_layout, 20);
        sViewsWithIds.put(ViewIds.frame_layout, 21);
        sViewsWithIds.put(ViewIds.progress_bar, 22);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
