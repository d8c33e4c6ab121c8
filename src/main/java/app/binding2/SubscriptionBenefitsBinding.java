/*
 * Concrete binding for a subscription benefits card that only resolves views and has no data to
 * bind. mapBindings fills six slots using the id map. Slots 1 to 5 go to the RowBinding
 * superclass, and slot 0, the root card, stays here. executeBindings only clears the dirty flags,
 * so they do nothing more than track whether an invalidation is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.R;

import com.obretia.netmeds.base.font.LatoTextView;

public class SubscriptionBenefitsBinding extends RowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root card.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    @NonNull
    private final CardView rootCard;
    /**
     * Starts at -1 so the binding reports pending work until its first executeBindings run.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.lLayout_benefits, 1);
        sViewsWithIds.put(R.id.imgOffer, 2);
        sViewsWithIds.put(R.id.txt_benefit_title, 3);
        sViewsWithIds.put(R.id.txt_benefit_description, 4);
        sViewsWithIds.put(R.id.btn_subscribe, 5);
    }


    public SubscriptionBenefitsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because a full invalidation is the only change there is to
            // record.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    private SubscriptionBenefitsBinding(DataBindingComponent bindingComponent, @Nullable View root0,
                                        @NonNull Object[] bindings) {
        // The superclass receives slots in the order 5, 2, 1, 4, 3 rather than slot order, so each
        // cast must stay aligned with its superclass parameter.
        super(bindingComponent, root0, 0, (LatoTextView) bindings[5], (ImageView) bindings[2],
                (LinearLayout) bindings[1], (LatoTextView) bindings[4], (LatoTextView) bindings[3]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
