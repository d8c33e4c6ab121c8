/*
 * Maps a root view into six slots: a LinearLayoutCompat root at 0, a CoordinatorLayout at 1, and
 * the network error view, API error view, toolbar and web view at 2 to 5 by id. It stores a view
 * model but binds nothing from it, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.ordersuccess.JioPaymentViewModel;
import app.payment2.Ids;

public class WebViewActivityBindingImpl extends WebViewActivityBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat mboundView0;
    private final CoordinatorLayout mboundView1;
    /**
     * Starts at -1, so hasPendingBindings is true until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Ids.network_error_view, 2);
        sViewsWithIds.put(Ids.api_error_view, 3);
        sViewsWithIds.put(Ids.toolbar, 4);
        sViewsWithIds.put(Ids.web_view, 5);
    }

    public WebViewActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only this full-invalidation bit is ever set. No bit tracks the view model.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the reference. No dirty bit is set, nothing is notified and no rebind is
     * requested, so assigning a model changes no views.
     */
    public void setViewModel(@Nullable JioPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private WebViewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (API error) is passed before slot 2 (network error) to match the base parameter
        // order.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[2], (Toolbar) bindings[4], (WebView) bindings[5]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Requests the first rebind, which simply clears the flags.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. The value is cast without a check.
        if (app.payment2.BR.viewModel == variableId) {
            setViewModel((JioPaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
