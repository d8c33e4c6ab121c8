/*
 * Binds a layout of ten child views under a RelativeLayout root, with no variables and no observed
 * data. The public constructor has mapBindings collect the views into an 11-slot array. The
 * private constructor hands slots 1–10 to the PriceDetailBinding superclass and keeps slot 0 as
 * the root. It then schedules one binding pass, which only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CallToOrderBinding extends PriceDetailBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.no_prescription, 2);
        sViewsWithIds.put(ViewIds.follow_these_steps, 3);
        sViewsWithIds.put(ViewIds.add_medicine, 4);
        sViewsWithIds.put(ViewIds.start_order, 5);
        sViewsWithIds.put(ViewIds.divider, 6);
        sViewsWithIds.put(ViewIds.view_bottom_divider, 7);
        sViewsWithIds.put(ViewIds.phone_call, 8);
        sViewsWithIds.put(ViewIds.call_to_order, 9);
        sViewsWithIds.put(ViewIds.call_description, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CallToOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CallToOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in slot order, so each
        // index here must match the id put in sViewsWithIds above or a field gets the wrong view.
        super(bindingComponent, root, 0
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, then setRootTag links the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses; it just records that a pass is due.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables, so a pass has nothing to write to the views and only clears
            // the pending flag.
            mDirtyFlags = 0;
        }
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
        // With no layout variables, every id is refused by returning false.
        return false;
    }
}
