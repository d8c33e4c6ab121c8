/*
 * Binds a speciality image-and-label item whose LinearLayout root, ScalableImageView and
 * LatoTextView are all passed to ImageTextBinding. It has no variables, so the dirty flag only
 * tracks the first binding pass: the constructor sets it to 1 and executeBindings clears it.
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

public class SpecialityImageBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.imgViewSpeciality, 1);
        sViewsWithIds.put(ViewIds.txt_specialisation, 2);
    }

    public SpecialityImageBinding(DataBindingComponent binder, View view) {
        // Three slots: the root at 0, then the image at 1 and the label at 2 from the id table.
        this(binder, view, mapBindings(binder, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SpecialityImageBinding(DataBindingComponent binder, View view, Object[] bindings) {
        super(binder, view, 0, (ScalableImageView) bindings[1], (LinearLayout) bindings[0], (LatoTextView) bindings[2]);

        // The root is slot 0 and is passed up as container, so its tag is cleared through
        // that field.
        container.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
        // pass.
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
        // No variable ids are accepted, and the method returns false for each.
        return false;
    }
}
