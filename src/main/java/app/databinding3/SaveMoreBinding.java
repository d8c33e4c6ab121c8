/*
 * Binds a save-more card layout that declares no variables. mapBindings fills seven slots. The
 * ConstraintLayout root in slot 0 is kept privately, and slots 1 to 6 go to RelativeCardBinding in
 * the order it expects, not in slot order: slot 6, the line view, is passed before slots 4 and 5.
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings clears that bit without
 * touching any view, so hasPendingBindings is false after the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SaveMoreBinding extends RelativeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // In the inflated layout, slot 1 must hold a RelativeLayout, slot 2 a LinearLayoutCompat
        // and slot 3 an ImageView. Otherwise the casts in the private constructor throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_first_position_view, 1);
        sViewsWithIds.put(ViewIds.cl_save_more, 2);
        sViewsWithIds.put(ViewIds.generic_img_save_more, 3);
        sViewsWithIds.put(ViewIds.tv__generic_save_amount, 4);
        sViewsWithIds.put(ViewIds.tv_generic_save_desc, 5);
        sViewsWithIds.put(ViewIds.line, 6);
    }

    public SaveMoreBinding(@Nullable DataBindingComponent dataBindingcomponent, @NonNull View view) {
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SaveMoreBinding(DataBindingComponent dataBindingcomponent, View view, Object[] bindings) {
        super(dataBindingcomponent, view, 0, (RelativeLayout) bindings[1], (LinearLayoutCompat) bindings[2], (ImageView) bindings[3], (View) bindings[6], (LatoTextView) bindings[4], (LatoTextView) bindings[5]);
        // invalidateAll at the end of the constructor replaces this all-ones value with bit 1.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag records this
        // binding for the view.
        mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The super call passes an observed-field count of 0, so no field can report a change and the
     * method always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }

    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
