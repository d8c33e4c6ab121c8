/*
 * Resolves a test card item with fourteen mapped views and a CardView root, passing the fourteen
 * to TestCardBindingBase and keeping the root in a private field. The public constructor builds a
 * fifteen-slot array through mapBindings, and the private one casts each slot to the type its
 * base-class parameter expects. Rebind state is a dirty-flag word under the instance lock;
 * executeBindings just zeroes it, because no variables or expressions are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public class PopularTestsItemBindingImpl extends TestCardBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IDs take slots 1 to 14 in this order; slot 0 is the CardView root, giving the size
        // 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout, 1);
        sViewsWithIds.put(ViewIds.shapeableImageView, 2);
        sViewsWithIds.put(ViewIds.txt_test_name, 3);
        sViewsWithIds.put(ViewIds.txt_report_time, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.constraintLayout, 6);
        sViewsWithIds.put(ViewIds.llBestPrice, 7);
        sViewsWithIds.put(ViewIds.txtBestPriceValue, 8);
        sViewsWithIds.put(ViewIds.llMRP, 9);
        sViewsWithIds.put(ViewIds.txtMRP, 10);
        sViewsWithIds.put(ViewIds.txtMRPValue, 11);
        sViewsWithIds.put(ViewIds.txtDiscount, 12);
        sViewsWithIds.put(ViewIds.btn_book_now, 13);
        sViewsWithIds.put(ViewIds.btn_added, 14);
    }

    // views
    @NonNull
    private final CardView rootLayout;

    public PopularTestsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopularTestsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_added's slot 14 comes before btn_book_now's slot 13 because the base class lists
        // btnAdded first. Any ID moved in the table above needs its index changed here too, or a
        // cast fails or a view reaches the wrong field.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[14]
                , (LatoTextView) bindings[13]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (ShapeableImageView) bindings[2]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[12]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[3]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags, setting it to 0x1 and requesting the
        // first rebind.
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
        // Keeps no value and returns true whatever variableId is passed.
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
