/*
 * Holds typed references to five id-mapped views under a RelativeLayout root: an image, a
 * LinearLayout and three text views. It binds no data to them; a rebind only clears the dirty
 * flag, and setVariable handles no id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ValidTillBinding extends AdapterNfmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.top_curve, 1);
        sViewsWithIds.put(ViewIds.icon_nfm, 2);
        sViewsWithIds.put(ViewIds.valid_till_header, 3);
        sViewsWithIds.put(ViewIds.valid_till, 4);
        sViewsWithIds.put(ViewIds.tv_description, 5);
    }

    @NonNull
    private final RelativeLayout boundView0;
    /**
     * -1 marks the binding as pending from the start; invalidateAll narrows it to 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;


    public ValidTillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ValidTillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[3]
            );
        // The root is cast to RelativeLayout here, so a layout with a different root type would
        // fail this cast.
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so this returns false for every id.
        return false;
    }
}
