/*
 * Maps a previous-doctor item's five views, keeps the root LinearLayout, and hands the image and
 * three texts to AbstractPreviousDoctorBinding. It binds no data or listeners; the dirty-flag
 * methods only track whether a pass is pending, with invalidateAll setting bit 0x1 and
 * executeBindings clearing it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PreviousDoctorBindingImpl extends AbstractPreviousDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids; slot 0, the root, comes from its layout tag.
        viewsWithIds.put(ViewIds.imgViewPreviousDoctor, 1);
        viewsWithIds.put(ViewIds.txt_doctor_name, 2);
        viewsWithIds.put(ViewIds.txt_specialisation, 3);
        viewsWithIds.put(ViewIds.txtConsulAgainOrFollowUp, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PreviousDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PreviousDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes followUpText, slot 2 doctorNameText and slot 3 specialisationText; all
        // three share a type, so a wrong index would compile and bind the wrong view.
        super(bindingComponent, root, 0

                , (ImageView) bindings[1]

                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
        );
        // The root is kept here because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
