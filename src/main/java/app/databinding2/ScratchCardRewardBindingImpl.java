/*
 * Binds a reward card layout with no data variables. It maps six id'd child views and the root
 * card into slots, then passes them to the superclass. Its only state is a dirty flag, and each
 * binding pass just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ScratchCardRewardBindingImpl extends ProductCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6 with the root at slot 0, so mapBindings is sized 7.
        sViewsWithIds.put(ViewIds.imgViewScratch, 1);
        sViewsWithIds.put(ViewIds.lLayoutContent, 2);
        sViewsWithIds.put(ViewIds.txtViewRewardWon, 3);
        sViewsWithIds.put(ViewIds.txtViewRewardDesc, 4);
        sViewsWithIds.put(ViewIds.txtViewRewardExpiry, 5);
        sViewsWithIds.put(ViewIds.imgViewWonIcon, 6);
    }

    /**
     * Unlike the other bindings, this one keeps no separate root field, because the root is stored
     * by the superclass as card.
     */
    private long mDirtyFlags;

    public ScratchCardRewardBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                        sViewsWithIds));
    }

    private ScratchCardRewardBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Arguments are positional. The root CardView from slot 0 becomes card, and swapping
        // two same-typed slots would compile but wire the wrong text view.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[3]
        );
        mDirtyFlags = -1L;
        // card is the root view itself, so this clears the root's plain tag before setRootTag
        // links it to this binding.
        card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings; the
            // constructor's -1 is replaced here right away.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout takes no variables, so every id is rejected.
        return false;
    }
}
