/*
 * Concrete binding for a loading placeholder row: a shimmer layout, a transaction-type image and a
 * name text in a LinearLayout root. mapBindings fills four slots; the parent gets slots 2, 1 and
 * 3, and slot 0 is kept here as container2. Two view models can be set, directly or through
 * setVariable, but they are only stored. executeBindings reads neither of them and writes nothing
 * to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.viewmodel.DiagnosticAddressViewModel;
import app.viewmodel.WalletViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked")
public class ShimmerTransactionBinding extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shimmer, 1);
        sViewsWithIds.put(ViewIds.img_tr_type_shimmer, 2);
        sViewsWithIds.put(ViewIds.tv_tr_name_shimmer, 3);
    }

    // views
    @NonNull
    private final LinearLayout container2;

    public ShimmerTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ShimmerFrameLayout) bindings[1],
                (LatoTextView) bindings[3]);

        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The start value here is bit 0x10 rather than 0x1; it is still nonzero, so
            // hasPendingBindings returns true until executeBindings clears it.
            mDirtyFlags = 0x10L;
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
    public void setShimmerViewModel(@Nullable DiagnosticAddressViewModel Variable) {
        this.shimmerViewModel = Variable;
    }

    @Override
    public void setListViewModel(@Nullable WalletViewModel Variable) {
        this.listViewModel2 = Variable;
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the id against the generated BR ids. A value of the wrong type fails the cast
        // with ClassCastException, and null passes through as a null model.
        if (com.caldebex.netmeds.BR.shimmerViewModel == variableId) {
            setShimmerViewModel((DiagnosticAddressViewModel) variable);
            return true;
        }
        if (com.caldebex.netmeds.BR.listViewModel == variableId) {
            setListViewModel((WalletViewModel) variable);
            return true;
        }
        // Any other id is refused, telling the caller that the variable is not part of this
        // layout.
        return false;
    }
}
