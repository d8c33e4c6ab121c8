/*
 * Concrete binding for a LinearLayout that wraps one ShimmerFrameLayout, which it passes to
 * ShimmerLoaderBinding. It accepts three variables: a PrescriptionUploadViewModel, an
 * AccountViewModel and a WalletViewModel. setVariable routes each variable id to its typed setter,
 * which stores the value in the inherited field. executeBindings binds none of the three to a
 * view, so setting them changes stored state only.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;
import app.viewmodel.AccountViewModel;
import app.viewmodel.PrescriptionUploadViewModel;
import app.viewmodel.WalletViewModel;

public class ShimmerBindingImpl extends ShimmerLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shimmer, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the shimmer view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value set is 0x20 rather than the 0x1 used by the other Impl classes here.
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x20L;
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
    public void setPlaceholderModel(@Nullable PrescriptionUploadViewModel Model) {
        // Only stores the reference in the inherited field; it does not change mDirtyFlags.
        this.placeholderModel = Model;
    }
    @Override
    public void setHeaderModel(@Nullable AccountViewModel Handler) {
        this.headerModel = Handler;
    }
    @Override
    public void setFooterModel(@Nullable WalletViewModel State) {
        this.footerModel = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are checked one at a time, and the first match casts and stores the variable. A
        // non-null variable of the wrong class throws ClassCastException at the cast, while null
        // passes any of the three casts.
        if (com.caldebex.netmeds.BR.placeholderModel == variableId) {
            setPlaceholderModel((PrescriptionUploadViewModel) variable);
            return true;
        }
        if (com.caldebex.netmeds.BR.headerModel == variableId) {
            setHeaderModel((AccountViewModel) variable);
            return true;
        }
        if (com.caldebex.netmeds.BR.footerModel == variableId) {
            setFooterModel((WalletViewModel) variable);
            return true;
        }
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        return false;
    }
}
