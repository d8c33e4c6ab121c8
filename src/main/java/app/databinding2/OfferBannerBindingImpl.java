/*
 * Binds an inflated layout with a ConstraintLayout root. An AutoScrollableRecyclerView and a
 * CircleIndicator2, plus the root, fill a three-slot array and go to IndicatorRecyclerBinding.
 * Nothing is bound to data, so passes only clear mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public class OfferBannerBindingImpl extends IndicatorRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.offerView, 1);
        sViewsWithIds.put(ViewIds.bannerCircleIndicator, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public OfferBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the two mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator goes first, from slot 2, then the recycler from slot 1, matching the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (CircleIndicator2) bindings[2]
            , (AutoScrollableRecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping, before setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays set from construction until the first executeBindings call.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
