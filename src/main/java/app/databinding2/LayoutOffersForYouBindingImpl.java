/*
 * Builds the offers-section binding. mapBindings reads a five-slot array from the inflated tree,
 * with the CardView root in slot 0 and the image, two labels and RecyclerView in slots 1 to 4. The
 * constructor casts those slots into fields, clears the root tag and schedules one bind. Nothing
 * is observed or bound, so the single dirty bit 0x1 is the only state, and executeBindings just
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.resources3.ViewIds;

public class LayoutOffersForYouBindingImpl extends LayoutOffersForYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the include table passed to mapBindings is null.
        sIncludes = null;
        // Each slot number is tied to a constructor cast; for example rv_offers at 4 is read from
        // bindings[4] as a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_offers_for_you, 1);
        sViewsWithIds.put(ViewIds.tv_offer_for_you, 2);
        sViewsWithIds.put(ViewIds.tv_offer_view_all, 3);
        sViewsWithIds.put(ViewIds.rv_offers, 4);
    }

    // views
    @NonNull
    private final CardView mboundView0;

    public LayoutOffersForYouBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // A count of 5 covers the root plus the four mapped ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOffersForYouBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No local fields are passed, so nothing is registered for change tracking.
        super(bindingComponent, root, 0  // NUMBER OF VIEWS IS 5
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
        );
        // The root CardView is kept privately; only the four child views are public.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting value to 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings cannot interleave with it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: without observed fields, no change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind only clears the flag, as no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
