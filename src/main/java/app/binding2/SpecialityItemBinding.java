/*
 * Binds a speciality list item. The LinearLayout root stays here, while a divider, a
 * ScalableImageView and a LatoTextView go to SearchItemBinding. No variables or expressions are
 * bound, so the dirty flag only shows whether the first pass requested by the constructor has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

import app.consult.ViewIds;

public class SpecialityItemBinding extends SearchItemBinding {

    private final LinearLayout outerLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.imgViewSpeciality, 1);
        sViewsWithIds.put(ViewIds.txt_specialisation, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
    }

    public SpecialityItemBinding(DataBindingComponent binder, View view) {
        // Four slots: root 0, then image 1, label 2 and divider 3 from the id table.
        this(binder, view, mapBindings(binder, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SpecialityItemBinding(DataBindingComponent binder, View view, Object[] bindings) {
        // The parent takes the divider first, so slot 3 comes before slots 1 and 2 here.
        super(binder, view, 0, (View) bindings[3], (ScalableImageView) bindings[1], (LatoTextView) bindings[2]);

        outerLayout = (LinearLayout) bindings[0];
        // The root is not a parent field, so it is kept in this class and its tag is cleared here.
        outerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
