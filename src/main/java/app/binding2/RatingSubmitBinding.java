/*
 * Shows a RatingViewModel's rating title in titleText; otherwise it only maps views for
 * BaseRatingBinding. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings reads getRatingTitle() and writes it, or writes null when no model is set.
 * The rating bar and the submit view are found by id only, and this class gives them no values or
 * listeners.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.RatingViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class RatingSubmitBinding extends BaseRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold views found only by id. Slots 0 and 1 are the tagged container and
        // title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ratingBar, 2);
        sViewsWithIds.put(ViewIds.submit, 3);
    }

    public RatingSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: title (slot 1), rating bar (slot 2),
        // container (slot 0), submit (slot 3).
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[1]
            , (RatingBar) bindings[2]
            , (LinearLayout) bindings[0]
            , (LatoTextView) bindings[3]
            );
        // Clears tags only on the two views that mapBindings found by tag.
        this.titleText.setTag(null);
        this.ratingContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        // Stores the model and ORs in 0x1, so a pending full rebind is kept. It then notifies
        // BR.viewModel observers and requests a rebind.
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
        // Takes and clears the bits in one locked step, so a model set during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingViewModel viewModel = this.viewModel;
        java.lang.String viewModelRatingTitle = null;

        // Example: after setViewModel(null), both bits are handled and the title view receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRatingTitle()
                    viewModelRatingTitle = viewModel.getRatingTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelRatingTitle);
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
        // Accepts only BR.viewModel. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RatingViewModel) variable);
            return true;
        }
        return false;
    }
}
