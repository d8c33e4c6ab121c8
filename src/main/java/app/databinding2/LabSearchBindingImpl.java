/*
 * Binds the health-packages search screen: toolbar, search bar, filter controls, result and
 * popular lists, empty state, progress and error views. The public constructor has mapBindings
 * collect nineteen tagged views into an array. The private one casts indices 1 to 18 into the base
 * fields, clears every tag and marks the binding dirty. The remaining methods only manage a dirty
 * flag, because no variable or observable field exists.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the activity_health_packages layout. The layout has no bound expressions: each view
 * is found by its binding tag and handed to ActivityPackagesListBinding, and the caller fills the
 * views.
 */
public class LabSearchBindingImpl extends ActivityPackagesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LabSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 and eighteen tagged views. A new tagged view needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LabSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which here matches slot order 1 to 18.
        // Most are cast only to View, so the base constructor's parameter types must accept a
        // plain View.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (View) bindings[14]
                , (TextView) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]);
        ((View) bindings[0]).setTag(null);
        this.parentLayout.setTag(null);
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        this.searchBar.setTag(null);
        this.pincodeText.setTag(null);
        this.layoutFilter.setTag(null);
        this.filterButton.setTag(null);
        this.filterDot.setTag(null);
        this.layoutResultFilter.setTag(null);
        this.resultText.setTag(null);
        this.packageList.setTag(null);
        this.popularPackagesList.setTag(null);
        this.layoutEmptyResult.setTag(null);
        this.emptyResultText.setTag(null);
        this.progressBar.setTag(null);
        this.confirmationApiErrorView.setTag(null);
        this.confirmationNetworkErrorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag to 0.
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
        // No variables exist, so every id is refused and false is reported.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
