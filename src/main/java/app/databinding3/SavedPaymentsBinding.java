/*
 * Binds a saved cards and linked wallets screen built from eleven view slots, with one variable, a
 * LinkedPaymentPresenter. The constructor passes every mapped view to the superclass, clears one
 * inherited view's tag and marks the binding dirty. executeBindings writes nothing to the views
 * and only clears the flags, so storing the presenter changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.viewmodel.LinkedPaymentPresenter;

public class SavedPaymentsBinding extends HistoryScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 come from these ids and slot 0 is the root, which is passed to the superclass
     * among the other views; that gives the array size of 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.api_error_view, 1);
        sViewsWithIds.put(ViewIds.network_error_view, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.content_view, 4);
        sViewsWithIds.put(ViewIds.tv_saved_cards_title, 5);
        sViewsWithIds.put(ViewIds.rv_card_list, 6);
        sViewsWithIds.put(ViewIds.cv_linked_wallets, 7);
        sViewsWithIds.put(ViewIds.tv_wallet_title, 8);
        sViewsWithIds.put(ViewIds.rv_wallet_list, 9);
        sViewsWithIds.put(ViewIds.empty_view, 10);
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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


    public SavedPaymentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SavedPaymentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (androidx.cardview.widget.CardView) bindings[7],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[0],
                (android.view.View) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.appcompat.widget.Toolbar) bindings[3],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[5],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[8]);

        // rightLayout is an inherited field filled by the superclass constructor, and it is the
        // only view whose tag this class clears.
        this.rightLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LinkedPaymentPresenter mViewModel) {
        // This only stores the presenter: no dirty bit, property notification or rebind request
        // follows, so calling it leaves hasPendingBindings unchanged.
        this.viewModel = mViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the viewModel id return false, which tells the caller that the variable
        // does not belong to this layout; a value of the wrong type under that id fails the cast.
        if (com.caldebex.netmeds.BR.viewModel == variableId) {
            setViewModel((LinkedPaymentPresenter) variable);
            return true;
        }
        return false;
    }
}
