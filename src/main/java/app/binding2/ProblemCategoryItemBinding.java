/*
 * Binds a problem category item to a ProblemCategoryListViewModel and sends taps on its icon to
 * the model's onAddCategoryClick. setViewModel, reached directly or through setVariable, stores
 * the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and attaches the single click listener only when bit 0x2 was
 * set. A change of model alone therefore never touches the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.ProblemCategoryListViewModel;

public class ProblemCategoryItemBinding extends SymptomsBaseBinding implements PositionClickListener.OnPositionClick{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list has an id (slot 2). The icon in slot 1 is found by its tag, and slot 0 is the
     * root container, which is also passed to the base.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.problem_category_list, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener callback;


    public ProblemCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed as icon, container and list, matching the order of SymptomsBaseBinding's
     * constructor.
     */
    private ProblemCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Both tags are cleared because these two views were located by tag during mapping.
        this.iconView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Runs after the final listener field is assigned, so no rebind can attach a null
        // listener.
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

    /**
     * Trace: with the flags at 0 after the first pass, this sets 0x1. The next executeBindings
     * computes 0x1 & 0x2 = 0 and returns without changes, while the next tap already reads the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable ProblemCategoryListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under BR.viewModel, the id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads viewModel on every click, so it is attached only on a full
            // rebind and still works after the model changes.
            this.iconView.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        consultation.vm.ProblemCategoryListViewModel viewModel = this.viewModel;

        // Taps made before any model is set are ignored.
        if (viewModel != null) {
            viewModel.onAddCategoryClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProblemCategoryListViewModel) variable);
            return true;
        }
        return false;
    }
}
