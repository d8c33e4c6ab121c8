/*
 * Binds an error card: the card at slot 0 and a description text at slot 1 are tagged, and an
 * error message view is found by id. The description text gets a click listener that calls
 * reloadCart on the current view model, if there is one. setVariable and setViewModel store the
 * presenter and mark it dirty, but executeBindings only reattaches the listener on a full refresh,
 * because the click reads the view model when the click happens.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorMessageCardBinding extends IncludeTimeoutErrorBinding implements app.listener.ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are tagged in the layout, so only slot 2 needs an id entry; this gives the
        // three slots passed to mapBindings.
        sViewsWithIds.put(app.res.ViewIds.errorMsg, 2);
    }

    /**
     * Created with source id 1; a click goes back to onItemClick, which ignores the id because
     * this is the only callback.
     */
    private final View.OnClickListener mClickCallback;

    /**
     * Bit 0x1 marks a view-model change and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ErrorMessageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorMessageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        // Both tagged views have their binding tags cleared so they are not matched as bound views
        // again.
        this.cardView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new app.listener.ItemClickListener(this, 1);
        // Called after mClickCallback is assigned, so the rebind it schedules finds the listener
        // ready.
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
    public void setViewModel(app.viewmodel.OrderReviewPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the same id that setVariable accepts for this view model, so property observers
        // and setVariable callers refer to one variable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.viewmodel.OrderReviewPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local, so a setViewModel call running at the same time
        // cannot turn it null between the check and reloadCart.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reloadCart();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit attaches the listener. For example, after setViewModel the
        // flags are 0x1, and 0x1 & 0x2 is 0, so the existing listener is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            this.descriptionText.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 casts the value to the presenter type; a value of another type throws
        // ClassCastException.
        if (15 == variableId) {
            setViewModel((app.viewmodel.OrderReviewPresenter) variable);
            return true;
        }
        return false;
    }
}
