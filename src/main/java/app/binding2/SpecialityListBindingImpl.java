/*
 * Binds a SpecialityViewModel to a speciality list screen only to route one click. A
 * PositionClickListener with id 1 is attached to the LinearLayout at slot 1, and a tap calls the
 * view model's notifyLoadFailed. No text or list data is bound here; the RecyclerView, the title
 * and the top containers are passed to RecyclerBaseBinding. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2, but only 0x2 leads to work in executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.R;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.SpecialityViewModel;

public class SpecialityListBindingImpl extends RecyclerBaseBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 0 and 1, the top container and the clickable container, are not in this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyt_speciality, 2);
        viewsWithIds.put(R.id.text_edit_specialization_title, 3);
        viewsWithIds.put(R.id.speciality_list, 4);
    }

    /**
     * This is the view at slot 1, kept here because RecyclerBaseBinding takes no parameter for it;
     * it is the only view given a listener.
     */
    private final android.widget.LinearLayout clickableContainer;
    private final View.OnClickListener callback42;

    private long dirtyFlags = -1L;

    public SpecialityListBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is what makes the next executeBindings attach the click listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SpecialityViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 triggers no view update here, but the view model is read at click time, so a
            // new one takes effect on the next tap.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int i, View v) {
        // Every tap, whatever i is, calls notifyLoadFailed when a view model is set; without one
        // the tap does nothing.
        final SpecialityViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.notifyLoadFailed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; once attached it stays in place through later
        // rebinds.
        if ((dirtyFlags & 0x2) != 0) {

            this.clickableContainer.setOnClickListener(this.callback42);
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

    private SpecialityListBindingImpl(final DataBindingComponent component,
                                      final View view, final Object[] args) {
        super(component, view, 0, (LinearLayout) args[0], (LinearLayout) args[2], (RecyclerView) args[4],
                (LatoTextView) args[3]);
        this.topContainer.setTag(null);
        this.clickableContainer = (LinearLayout) args[1];
        this.clickableContainer.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll so the first executeBindings has a listener
        // to attach.
        this.callback42 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SpecialityViewModel) variable);
            return true;
        }
        return false;
    }
}
