/*
 * Binds a follow-up doctor row. The root LinearLayout stays here, while a RelativeLayout, an
 * image, a checkbox and two LatoTextViews go to CheckboxItemBinding. The layout binds no
 * variables, so executeBindings only clears the dirty flag the constructor set, and
 * hasPendingBindings reports true until that first pass runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class FollowUpDoctorBinding extends CheckboxItemBinding {

    private final LinearLayout outerLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.rLayout_FollowUp, 1);
        sViewsWithIds.put(ViewIds.imgViewPreviousDoctor, 2);
        sViewsWithIds.put(ViewIds.check_followup, 3);
        sViewsWithIds.put(ViewIds.txt_doctor_name, 4);
        sViewsWithIds.put(ViewIds.txt_specialisation, 5);
    }

    public FollowUpDoctorBinding(DataBindingComponent binder, View view) {
        // Six slots: the root at 0, and 1 to 5 from the id table.
        this(binder, view, mapBindings(binder, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FollowUpDoctorBinding(DataBindingComponent binder, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: checkbox (3), image
        // (2), layout (1), then the two texts (4 and 5).
        super(binder, view, 0, (AppCompatCheckBox) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (LatoTextView) bindings[4], (LatoTextView) bindings[5]);

        outerLayout = (LinearLayout) bindings[0];
        outerLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, so the first executeBindings pass has something to clear.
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
        // No variable ids are accepted, so nothing can be bound through this method.
        return false;
    }
}
