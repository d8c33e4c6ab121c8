/*
 * Resolves a 17-slot view tree and passes sixteen of its views to the ProgressToolbarBinding
 * constructor: two error views, a toolbar row and toolbar, tab texts, a RecyclerView, an
 * empty-result area, a FrameLayout and a progress bar. The FrameLayout root in slot 0 is kept in a
 * private field. Pending rebinds are tracked in a dirty-flag word that invalidateAll sets and
 * executeBindings clears under the instance lock. No variables or expressions are bound, so
 * executeBindings changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class LabTestListBindingImpl extends ProgressToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen IDs take slots 1 to 16 in this order; slot 0 stays for the root, which is
        // why mapBindings is asked for 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 1);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 2);
        sViewsWithIds.put(ViewIds.ll_toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.title_header, 5);
        sViewsWithIds.put(ViewIds.iv_search, 6);
        sViewsWithIds.put(ViewIds.horizontal_tab_ll, 7);
        sViewsWithIds.put(ViewIds.tab_all, 8);
        sViewsWithIds.put(ViewIds.tab_lab_test, 9);
        sViewsWithIds.put(ViewIds.tab_packages, 10);
        sViewsWithIds.put(ViewIds.rv_popular_test, 11);
        sViewsWithIds.put(ViewIds.layout_empty_result, 12);
        sViewsWithIds.put(ViewIds.imageEmptyLab, 13);
        sViewsWithIds.put(ViewIds.layout_select_lab, 14);
        sViewsWithIds.put(ViewIds.frame_layout, 15);
        sViewsWithIds.put(ViewIds.progress_bar, 16);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public LabTestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LabTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: 1, 2, 15, 7, 13, 6,
        // 12, 14, 3, 16, 11, 8, 9, 10, 5, 4. If an ID moves in the table above, its index must
        // change here too, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (FrameLayout) bindings[15]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[12]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[16]
                , (RecyclerView) bindings[11]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, replacing its all-ones start value with 0x2 before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding marks a full invalidation with bit 0x2 rather than 0x1;
            // hasPendingBindings only tests for nonzero, so either bit reads as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value and returns true.
        boolean variableSet = true;
        return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
