/*
 * Concrete binding for a MaterialCardView layout holding an auto-scrolling recycler view, a circle
 * indicator and two text views, which it looks up by id and hands to ViewNfmBannerBinding. No
 * variables or observed fields exist. setVariable rejects every id, and executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;

public class NfmBannersBindingImpl extends ViewNfmBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids take indices 1 to 4 and the root card takes 0, which is why mapBindings is
        // asked for 5 slots; adding a view here also means raising that count.
        sViewsWithIds.put(ViewIds.rv_nfm_banners, 1);
        sViewsWithIds.put(ViewIds.tv_slide_count, 2);
        sViewsWithIds.put(ViewIds.bannerCircleIndicator, 3);
        sViewsWithIds.put(ViewIds.tv_membership_txt, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public NfmBannersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NfmBannersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not index order: bindings[3], the
        // indicator, goes first, then 1, 4 and 2. Each cast must match the type of the view found
        // at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator2) bindings[3]
            , (com.obretia.netmeds.base.view.AutoScrollableRecyclerView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag mapBindings used on the root card, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to a later frame, so several invalidations before then
        // still lead to one executeBindings pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so clearing the flag is the whole rebind;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
