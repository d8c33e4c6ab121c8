/*
 * Concrete binding for a card that holds a title and a list. It has no variables and binds no
 * values: it only maps views into the base class fields and keeps the dirty flag that
 * ViewDataBinding queries. mapBindings fills three slots, slot 0 being the card found by its tag
 * and slots 1 and 2 coming from sViewsWithIds. executeBindings only clears the flag.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackOfBuyBinding extends CardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.res.ViewIds.tv_pack_of_buy_title, 1);
        sViewsWithIds.put(app.res.ViewIds.productCombination, 2);
    }

    private long mDirtyFlags = -1L;

    public PackOfBuyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at 0, the title at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, standing for everything dirty.
            mDirtyFlags = 1L;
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

    @SuppressWarnings("deprecation")
    private PackOfBuyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: card 0, list 2, title 1.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
        );
        // Only the card carried a binding tag, so only its tag is cleared before setRootTag links
        // the root to this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Clearing the flag is all a pass does here, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected by returning false.
        return false;
    }
}
