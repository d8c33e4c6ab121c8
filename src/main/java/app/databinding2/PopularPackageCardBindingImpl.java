/*
 * Builds the package-card binding. mapBindings reads an eleven-slot array from the inflated tree,
 * with the LinearLayout root at slot 0 and ten id'd views at slots 1 to 10. The constructor
 * reorders those slots into the superclass's parameter order; for example btn_added at slot 10 is
 * the first argument and txt_title at slot 2 the last. Nothing is observed, so a single dirty bit,
 * 0x1, is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

import app.resources3.ViewIds;

public class PopularPackageCardBindingImpl extends PopularPackageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the include table is null.
        sIncludes = null;
        // Maps each id to a slot in layout order; the eight LatoTextView slots are 2 to 9, so a
        // mix-up among them would not fail a cast and would silently swap fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_view, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.txt_no_of_tests, 3);
        sViewsWithIds.put(ViewIds.txt_ideal_for, 4);
        sViewsWithIds.put(ViewIds.txt_report_time, 5);
        sViewsWithIds.put(ViewIds.txt_final_price, 6);
        sViewsWithIds.put(ViewIds.txt_price, 7);
        sViewsWithIds.put(ViewIds.txtDiscount, 8);
        sViewsWithIds.put(ViewIds.btn_book_now, 9);
        sViewsWithIds.put(ViewIds.btn_added, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopularPackageCardBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // A count of 11 is the root plus ten mapped views, giving indexes 0 to 10.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private PopularPackageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; casts throw ClassCastException if a slot holds a view of another
        // type, such as the FrameLayout at 10.
        super(bindingComponent, root, 0  // NUMBER OF VIEWS IS 11
                , (FrameLayout) bindings[10]
                , (LatoTextView) bindings[9]
                , (ShapeableImageView) bindings[1]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[2]
        );
        // The root LinearLayout stays private; only the ten child views are public.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit, written under the lock shared with executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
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
        // Empty, because nothing is observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
