/*
 * Binds a collapsing toolbar, an item list and a toolbar from a three-view layout, and accepts one
 * WalletHistoryViewModel variable. The constructors capture the views and clear their tags.
 * setVariable routes the viewModel id to setViewModel, which stores the model and raises a
 * property change for it.
 */
package app.databinding3;

import android.view.View;
import app.viewmodel.WalletHistoryViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of the activity_all_transaction layout. The layout has no bound expressions: each view
 * is found by its binding tag and handed to CollapsingRecyclerBinding, and the caller fills the
 * views.
 */
public class TransactionListBindingImpl extends CollapsingRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, whose tag the private constructor clears, and slots 1 to
        // 3 are the three views in base constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CollapsingToolbarLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.collapsingToolbar.setTag(null);
        this.itemList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public void setViewModel(@Nullable WalletHistoryViewModel viewModel) {
        // Stores the model in the base's viewModel field and notifies listeners registered for the
        // viewModel property id.
        this.viewModel = viewModel;
        notifyPropertyChanged(com.caldebex.netmeds.BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable. A
        // matching id with an object that is not a WalletHistoryViewModel throws
        // ClassCastException at the cast.
        if (com.caldebex.netmeds.BR.viewModel == variableId) {
            setViewModel((WalletHistoryViewModel) variable);
            return true;
        }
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
