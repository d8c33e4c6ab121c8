/*
 * Binds the buy-again screen's views and wires a click on the empty-state text to the presenter
 * given through bindState. The constructor maps nine slots and makes one click listener with id 1,
 * and the first executeBindings pass attaches it. A click reads the presenter at click time, so
 * setting or replacing the presenter later needs no new listener.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.viewmodel.BuyAgainPresenter;

public class BuyAgainBinding extends ActivityBuyAgainBinding implements  ItemClickListener.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 8 come from view ids; slot 0 (top layout) and slot 1 (empty text) are not
        // listed and get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.buyAgain_api_error_view, 2);
        sViewsWithIds.put(app.res.ViewIds.buyAgain_network_error_view, 3);
        sViewsWithIds.put(app.res.ViewIds.buyAgainAppBarLayout, 4);
        sViewsWithIds.put(app.res.ViewIds.buyAgainToolbar, 5);
        sViewsWithIds.put(app.res.ViewIds.progress_bar, 6);
        sViewsWithIds.put(app.res.ViewIds.rv_buyAgainListView, 7);
        sViewsWithIds.put(app.res.ViewIds.buyAgain_empty_view, 8);
    }
    private final android.view.View.OnClickListener buyAgainClickListener;

    public BuyAgainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BuyAgainBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.topLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Created once and reused for every bind; onItemClick does not check the id and always
        // reloads.
        buyAgainClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one executeBindings acts on.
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
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void bindState(BuyAgainPresenter listState) {
        this.listState = listState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int clickedItem, View view) {
        // Copied to a local so the null check and the call use the same reference; before
        // bindState, or after binding null, a click does nothing.
        BuyAgainPresenter listState1 = listState;
        if(null != listState1) {
            listState1.reloadPage();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener on the first pass and on any later invalidateAll; a pass triggered
        // only by bindState skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyText.setOnClickListener(buyAgainClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
