/*
 * Binds a help-screen layout whose views are found once and exposed through the superclass, with a
 * NeedHelpViewModel stored as its only variable. No view reads the model. executeBindings only
 * clears the dirty flags, and no LiveData or observable field is registered, so changes to the
 * model never reach the views through this binding. mapBindings locates the views using the id
 * table below.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.ViewIds;
import app.viewmodel.NeedHelpViewModel;

public class NeedHelpBinding extends ActivityNeedHelpBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used. mapBindings fills all nine slots from the view tree,
        // placing slots 2 to 8 by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.need_help_api_error_view, 2);
        sViewsWithIds.put(ViewIds.need_help_network_error_view, 3);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.shimmer_view, 6);
        sViewsWithIds.put(ViewIds.content_view, 7);
        sViewsWithIds.put(ViewIds.rv_transaction_list, 8);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearContainer;
    private long mDirtyFlags = -1;

    public NeedHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NeedHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always reports
        // no change.
        super(bindingComponent, root, 0
                , (CollapsingToolbarLayout) bindings[4]
                , (CardView) bindings[7]
                , (View) bindings[2]
                , (View) bindings[3]
                , (RecyclerView) bindings[8]
                , (ShimmerFrameLayout) bindings[6]
                , (Toolbar) bindings[5]
        );
        this.coordinatorLayout = ((CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        this.linearContainer = ((LinearLayout) bindings[1]);
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings return true until executeBindings clears it.
            mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable NeedHelpViewModel model) {
        // Only stores the model: no flag is set and no rebind is requested, because
        // executeBindings updates no view from it.
        this.model = model;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the binding-resource id for model. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (com.caldebex.netmeds.BR.model == variableId) {
            setModel((NeedHelpViewModel) variable);
            return true;
        }
        return false;
    }
}
