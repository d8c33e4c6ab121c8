/*
 * Shows a DoctorDegreeViewModel's domain and college in two text views held by BaseItemBinding.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits, and when either bit is set it reads both strings from
 * the model and writes them to primaryText and secondaryText.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import consultation.vm.DoctorDegreeViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class PersonDetailsBinding extends BaseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PersonDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the container at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LatoTextView) bindings[1]
            , (LatoTextView) bindings[2]
            );
        this.itemContainer.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It lies inside the 0x3 mask, so both texts are written
                // on the first pass after construction.
                mDirtyFlags = 0x2L;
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

    /**
     * ORs in 0x1 instead of replacing the bits, so a pending full rebind is kept. The rebind
     * request is what schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable DoctorDegreeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a setViewModel call made
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both texts come from the same model even if the field changes mid-pass.
        DoctorDegreeViewModel viewModel = this.viewModel;
        java.lang.String viewModelPrimaryText = null;
        java.lang.String viewModelSecondaryText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, both strings stay null and null is still passed to
                // TextViewBindingAdapter.setText for both views.
                if (viewModel != null) {
                    // read viewModel.getDomain()
                    viewModelPrimaryText = viewModel.getDomain();
                    // read viewModel.getCollege()
                    viewModelSecondaryText = viewModel.getCollege();
                }
        }
        // Runs when bit 0x1 or 0x2 is set. With both clear nothing is written, so two
        // executeBindings calls in a row write the texts only once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryText);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DoctorDegreeViewModel) variable);
            return true;
        }
        return false;
    }
}
