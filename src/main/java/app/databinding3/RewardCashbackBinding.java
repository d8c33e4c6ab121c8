/*
 * Wraps a reward cashback card layout: a card root with a frame, two images and four text views,
 * none of them driven by binding expressions. Constructing it captures the views and schedules one
 * rebind, and that rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class RewardCashbackBinding extends AdapterMedicineRewardItemBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Seven views are looked up by id into slots 1 to 7; the card root at slot 0 is the only
        // view found through its tag.
        viewsWithIds.put(ViewIds.lyt_reward, 1);
        viewsWithIds.put(ViewIds.img_reward, 2);
        viewsWithIds.put(ViewIds.txt_cash_back, 3);
        viewsWithIds.put(ViewIds.txt_cash_back_message, 4);
        viewsWithIds.put(ViewIds.txt_cash_back_expiry, 5);
        viewsWithIds.put(ViewIds.img_reward_cover, 6);
        viewsWithIds.put(ViewIds.txt_my_reward_cover_label, 7);
    }

    public RewardCashbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private RewardCashbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order rather than slot order
        // (slot 5 goes ahead of slot 4), so any reordering here must match those parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones initial value and marks a pending bind until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
