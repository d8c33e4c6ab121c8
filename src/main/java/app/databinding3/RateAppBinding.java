/*
 * Binds a card holding two buttons, found by the rate-later and rate-now ids and handed to the
 * superclass, with no variables, listeners or observed fields. Binding therefore only clears the
 * dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class RateAppBinding extends DualButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids put the later button in slot 1 and the now button in slot 2, matching the
        // order of the superclass constructor arguments.
        sViewsWithIds.put(ViewIds.btn_rate_later, 1);
        sViewsWithIds.put(ViewIds.btn_rate_now, 2);
    }

    private final CardView rateAppCard;
    private long mDirtyFlags;

    public RateAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RateAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
        );
        // All bits set until invalidateAll narrows the mask to bit 1, which nothing tests apart
        // from hasPendingBindings.
        this.mDirtyFlags = -1L;
        this.rateAppCard = (CardView) bindings[0];
        this.rateAppCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No variable id is accepted, so every setVariable call returns false and leaves the mask
     * alone.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
