/*
 * Resolves a patient selection layout, with thirteen mapped views and a CoordinatorLayout root,
 * into a fourteen-slot array and passes all fourteen views to SelectPatientBindingBase, the root
 * included. The private constructor casts each slot to the type of the base parameter at the same
 * position. Pending rebinds are tracked in one dirty-flag word under the instance lock;
 * executeBindings only clears it, since no variables or expressions are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SelectPatientBindingImpl extends SelectPatientBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IDs take slots 1 to 13 in this order, leaving slot 0 for the root, so mapBindings is
        // asked for 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.select_patient_api_error_view, 1);
        sViewsWithIds.put(ViewIds.select_patient_network_error_view, 2);
        sViewsWithIds.put(ViewIds.ll_toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.img_back_arrow, 5);
        sViewsWithIds.put(ViewIds.title_header, 6);
        sViewsWithIds.put(ViewIds.select_patient_progress_bar, 7);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 8);
        sViewsWithIds.put(ViewIds.txtPatientDis, 9);
        sViewsWithIds.put(ViewIds.patientList, 10);
        sViewsWithIds.put(ViewIds.add_family_member, 11);
        sViewsWithIds.put(ViewIds.layout_button, 12);
        sViewsWithIds.put(ViewIds.btnContinue, 13);
    }

    public SelectPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelectPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base parameter order: the two CardViews come from slots 11
        // (add_family_member) and 13 (btnContinue), and slot 0, the root, goes to rootLayout. A
        // changed slot in the table above needs the same change here, or a cast fails.
        super(bindingComponent, root, 0
                , (CardView) bindings[11]
                , (CardView) bindings[13]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[3]
                , (NestedScrollView) bindings[8]
                , (RecyclerView) bindings[10]
                , (View) bindings[1]
                , (View) bindings[2]
                , (ProgressBar) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (LatoTextView) bindings[6]
                , (Toolbar) bindings[4]
                , (LatoTextView) bindings[9]
        );
        // rootLayout, assigned from slot 0 by the base constructor, has its tag cleared before
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' all-ones initializer, setting it to 0x1 and requesting the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
