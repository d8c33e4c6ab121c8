/*
 * Binds a layout whose card root holds one web view, and hands that web view to the superclass.
 * The public constructor maps the root into a two-slot array. The private one casts the slots,
 * tags the root and calls invalidateAll, which marks the binding dirty and requests a rebind. The
 * layout has no variables or observed fields, so executeBindings only clears the dirty flag, and
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class BrandWebViewBinding extends BrandVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView rootCard;
    private long mDirtyFlags;

    public BrandWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 2 covers the root at index 0 and the single id listed in sViewsWithIds
        // at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BrandWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.brand_webview, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
