/*
 * Holds the views of a speciality list row but binds no data. The five-slot array from mapBindings
 * gives the root ConstraintLayout at slot 0 and four id-mapped views at slots 1 to 4. All five
 * views are handed to ScalableFrameBaseBinding. invalidateAll sets a single flag, executeBindings
 * only clears it, and setVariable accepts no id, so nothing here writes the row's text or image.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.R;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public class SpecialityItemBindingImpl extends ScalableFrameBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // The ids fill slots 1 to 4; slot 0 is the root, which is not looked up by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frameSpeciality, 1);
        viewsWithIds.put(R.id.imgViewSpeciality, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.description, 4);
    }

    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SpecialityItemBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no view model, so one bit marks that a rebind is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind touches no view and only empties the mask.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SpecialityItemBindingImpl(final DataBindingComponent component,
                                      final View view, final Object[] args) {
        // Slot 0 becomes the superclass's container, whose layout tag is cleared just below.
        super(component, view, 0, (ConstraintLayout) args[0], (LatoTextView) args[4], (FrameLayout) args[1],
                (ScalableImageView) args[2], (LatoTextView) args[3]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every call returns false.
        return false;
    }
}
