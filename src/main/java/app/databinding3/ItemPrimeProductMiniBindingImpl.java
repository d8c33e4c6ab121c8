/*
 * Binds a compact prime-product item that has no variables. It maps five views, keeps the root
 * constraint layout for itself and passes the card, the iridescent background and two text views
 * to the parent constructor. Construction ends with invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings binds nothing and only clears the flag, so hasPendingBindings
 * reports true until that first pass runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.IridescentView;

public class ItemPrimeProductMiniBindingImpl extends IridescentTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 1);
        sViewsWithIds.put(ViewIds.background_view, 2);
        sViewsWithIds.put(ViewIds.product_month, 3);
        sViewsWithIds.put(ViewIds.price, 4);
    }

    public ItemPrimeProductMiniBindingImpl(@Nullable DataBindingComponent dataBindingcomponent, @NonNull View view) {
        // There are five slots: index 0 is the root, and indices 1 to 4 come from sViewsWithIds.
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemPrimeProductMiniBindingImpl(DataBindingComponent dataBindingcomponent, View view, Object[] bindings) {
        // The parent takes the views in the order background, card, price, month. So bindings[2],
        // the view with id background_view, arrives first as an IridescentView.
        super(dataBindingcomponent, view, 0, (IridescentView) bindings[2], (LinearLayout) bindings[1], (LatoTextView) bindings[4], (LatoTextView) bindings[3]);
        // The flag starts with all bits set, and invalidateAll then narrows it to 1, which is
        // still nonzero.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
