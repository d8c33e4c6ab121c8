/*
 * Binds a reward list screen: a CoordinatorLayout root, an inner FrameLayout, two error views, a
 * collapsing toolbar with its toolbar, a progress bar, a content container with a recycler list,
 * and a no-reward text. mapBindings fills slots 2 to 9 by id and slots 0 and 1 with the root and
 * the frame. The private constructor passes nine views to CollapsingToolbarBinding and keeps the
 * frame itself. A pass only clears mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class RewardListBinding extends CollapsingToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 the FrameLayout, and neither
        // of them is mapped by id.
        sViewsWithIds.put(ViewIds.apiErrorView, 2);
        sViewsWithIds.put(ViewIds.networkErrorView, 3);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.reward_progress_bar, 6);
        sViewsWithIds.put(ViewIds.lytViewContent, 7);
        sViewsWithIds.put(ViewIds.recyclerViewDiaRewards, 8);
        sViewsWithIds.put(ViewIds.txtViewNoReward, 9);
    }

    /**
     * Read from slot 1; it is kept here because the parent class does not receive it.
     */
    private final android.widget.FrameLayout frameLayout;

    /**
     * All bits set until invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RewardListBinding(DataBindingComponent bindingComponent, View view) {
        // Size 10 covers slots 0 through 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private RewardListBinding(DataBindingComponent bindingComponent, View view,
                              Object[] bindings) {
        // The root in slot 0 goes to the parent as its coordinator layout, while slots 2 and 3
        // pass as plain View; the other casts throw ClassCastException if the layout's types
        // differ.
        super(bindingComponent, view, 0, (android.view.View) bindings[2], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4], (android.widget.LinearLayout) bindings[7], (android.view.View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.ProgressBar) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[5], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // Clears the plain tags of both the frame and the root after mapping; coordinatorLayout is
        // the parent's field holding the same root view.
        this.frameLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1, but any non-zero value keeps hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays non-zero until a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit; no view is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised.
        return false;
    }
}
