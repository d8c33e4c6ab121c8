/*
 * Binds a speciality-editing layout to a SpecialityDialogViewModel. Two LinearLayouts (slots 0 and
 * 2), a RecyclerView and a LatoTextView go to ListContentBinding, while a further LinearLayout at
 * slot 1 is kept here and receives the single click listener. A full rebind attaches that
 * listener, and a tap on it reaches onItemClick, which calls the model's notifyLoadFailed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.SpecialityDialogViewModel;

public class SpecialityEditBinding extends ListContentBinding implements PositionClickListener.OnPositionClick {

    private final LinearLayout boundLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final View.OnClickListener specialityClickListener;

    /**
     * Bit 0 (value 1) records a replaced model and bit 1 (value 2) a full rebind.
     */
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.lyt_speciality, 2);
        sViewsWithIds.put(ViewIds.text_edit_specialization_title, 3);
        sViewsWithIds.put(ViewIds.speciality_list, 4);
    }

    public SpecialityEditBinding(DataBindingComponent binder, View view) {
        // Five slots: root 0, the clickable layout 1 found without the id table, and 2 to 4 from
        // it.
        this(binder, view, mapBindings(binder, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private SpecialityEditBinding(DataBindingComponent binder, View view, Object[] bindings) {
        super(binder, view, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (LatoTextView) bindings[3]);

        headerLayout.setTag(null);
        boundLayout = (LinearLayout) bindings[1];
        boundLayout.setTag(null);
        setRootTag(view);
        // Id 1 is the only id created, and onItemClick does not check it.
        specialityClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SpecialityDialogViewModel viewModel) {
        // Only bit 0 is set, which executeBindings does not act on; the model is read at tap time
        // instead.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.specialityDialogViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fieldId, View v) {
        // Every fieldId takes the same path, and with a null model the tap does nothing.
        SpecialityDialogViewModel specialization = this.mViewModel;
        if (specialization != null){
            specialization.notifyLoadFailed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // After invalidateAll the flags are 2 and the listener is attached; after setViewModel
        // alone they are 1, 1 & 2 is zero, and nothing is redone.
        if ((dirtyFlags & 2L) != 0L) {
            boundLayout.setOnClickListener(specialityClickListener);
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
        // Only the specialityDialogViewModel id is accepted; other ids return false.
        if (BR.specialityDialogViewModel == variableId) {
            setViewModel((SpecialityDialogViewModel) variable);
            return true;
        }
        return false;
    }
}
