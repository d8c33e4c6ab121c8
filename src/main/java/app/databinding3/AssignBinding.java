package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.viewmodel.EhrAssignViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the assign screen and is its own click handler, so a tap on titleText reaches the
 * viewModel through onItemClick.
 */
public class AssignBinding extends CollapsingAppBarBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 9 are found by view id. Slots 0 and 1 are the root layout and titleText,
        // which are tagged and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.confirmation_api_error_view, 2);
        sViewsWithIds.put(app.res.ViewIds.confirmation_network_error_view, 3);
        sViewsWithIds.put(app.res.ViewIds.coordinator, 4);
        sViewsWithIds.put(app.res.ViewIds.appBarLayout, 5);
        sViewsWithIds.put(app.res.ViewIds.collapsingToolbar, 6);
        sViewsWithIds.put(app.res.ViewIds.toolbar, 7);
        sViewsWithIds.put(app.res.ViewIds.ehr_assign_progress_bar, 8);
        sViewsWithIds.put(app.res.ViewIds.rv_assign_recyclerview, 9);
    }

    private final View.OnClickListener mCallback36;
    private long mDirtyFlags = -1;

    public AssignBinding(DataBindingComponent _bindingComponent, View _root) {
        // 10 is the slot count, covering indices 0 to 9 used below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    private AssignBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (View) bindings[2]
                , (View) bindings[3]
                , (CoordinatorLayout) bindings[4]
                , (ProgressBar) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (LatoTextView) bindings[1]
                , (RecyclerView) bindings[9]
                , (Toolbar) bindings[7]
        );
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);

        // Call back listeners.
        this.mCallback36 = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and is the only bit executeBindings tests. 0x1 (viewModel
            // set) updates no view, because the click handler reads the viewModel at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can request a rebind from here.
        return false;
    }

    @Override
    public void setViewModel(@Nullable EhrAssignViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The viewModel is read at click time, so one set after binding still gets the click.
        // Clicks before any viewModel exists are dropped.
        EhrAssignViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitAssignments();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The listener is installed only on a full rebind and survives later viewModel changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback36);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setViewModel((EhrAssignViewModel) variable);
            return true;
        }
        return false;
    }
}
