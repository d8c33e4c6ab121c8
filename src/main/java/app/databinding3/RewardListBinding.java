/*
 * Binds a list screen with one button to a scratch card view model. It maps 9 view slots, with a
 * collapsible toolbar binding included directly under the root coordinator, and wires the button
 * to a click listener. Setting the view model or a toolbar change sets a dirty bit and requests a
 * rebind. executeBindings attaches the listener only on a full invalidate and always runs the
 * toolbar's pending bindings. A button click calls the current view model's navigateBackToRewards,
 * or does nothing when no view model is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.viewmodel.ScratchCardViewModel;

public class RewardListBinding extends CoordinatorLayoutBinding implements ItemClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 is the root layout, so the include is a direct child of the root, and its
        // binding fills slot 4.
        sIncludes.setIncludes(0,
            new String[] {"custom_collapsible_toolbar"},
            new int[] {4},
            new int[] {app.resources2.LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.api_error_view, 2);
        sViewsWithIds.put(app.res.ViewIds.network_error_view, 3);
        sViewsWithIds.put(app.res.ViewIds.reward_list, 5);
        sViewsWithIds.put(app.res.ViewIds.lyt_empty_reward, 6);
        sViewsWithIds.put(app.res.ViewIds.img_empty_reward, 7);
        sViewsWithIds.put(app.res.ViewIds.txt_empty_reward_message, 8);
    }
    /**
     * Holds 0x1 from onChangeViewModelState, 0x2 from setViewModel and 0x4 from invalidateAll; the
     * constructor's invalidateAll overwrites the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback141;

    public RewardListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.ui.binding.CollapsingToolbarBinding) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            );
        // Slots 0 and 1 were found by binding tags, so their tags are cleared here; the other
        // slots came by id.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // listeners
        mCallback141 = new app.listener.ItemClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches mCallback141, the only listener, whose source id
        // 1 onItemClick never checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScratchCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 50 is the variable id that setVariable routes here.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(app.ui.binding.CollapsingToolbarBinding ViewModelState, int fieldId) {
        // A toolbar change with fieldId 0 sets 0x1, but executeBindings only tests 0x4, so such a
        // change only leads to the toolbar's own pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps a concurrent setter's bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback141);
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // listener source: actionButton
        {

            // Read when the click arrives rather than when the listener was attached.
            ScratchCardViewModel viewModel = mViewModel;

            if (viewModel != null) {

                viewModel.navigateBackToRewards();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setViewModel((ScratchCardViewModel) variable);
            return true;
        }
        return false;
    }
}
