/*
 * Locates the parts of a web page screen in the inflated tree and passes them to the superclass,
 * keeping the outer linear layout here. The parts are a coordinator with an app bar and toolbar,
 * and two frame layouts that each hold a WebView. Nothing is bound from variables. The
 * constructor's invalidateAll sets one dirty bit, and the next executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public class WebViewBinding extends WebViewPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–7 come from ids, with each WebView in the slot after its frame. Slot 0 is found by
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cl_webview_parent, 1);
        sViewsWithIds.put(ViewIds.appBar, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.fl_webview, 4);
        sViewsWithIds.put(ViewIds.webview, 5);
        sViewsWithIds.put(ViewIds.fl_webview_video, 6);
        sViewsWithIds.put(ViewIds.webview_video, 7);
    }

    // views
    private final LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // 8 slots: the root plus the seven id-mapped views.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 8, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Order follows the superclass parameters: the app bar (slot 2) before the coordinator
        // (slot 1), then both frames (slots 4 and 6), the toolbar (slot 3) and the two WebViews
        // (slots 5 and 7).
        super(bindingComponent, viewRoot, 0
                , (AppBarLayout) bindings[2]
                , (CoordinatorLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (Toolbar) bindings[3]
                , (WebView) bindings[5]
                , (WebView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared because the root was located through it.
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated; the pass only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
