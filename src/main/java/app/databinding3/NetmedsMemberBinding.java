/*
 * Binds a section layout rooted at a relative layout that holds two containers, each with top and
 * bottom dividers, an animation icon, title texts and an action button, plus a recycler view in
 * the second and an extra text view. The tree is mapped into eighteen slots, and slots 1 to 17 are
 * cast and passed to the superclass, which fixes their order. Nothing is observed and no variable
 * is accepted, so the one dirty bit only marks that a rebind is pending until executeBindings
 * clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

public class NetmedsMemberBinding extends NfmSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0 of the mapped array; the superclass gets only slots 1 to 17.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.netmeds_first_container, 1);
        sViewsWithIds.put(ViewIds.netmeds_first_divider_top, 2);
        sViewsWithIds.put(ViewIds.netmeds_first_icon, 3);
        sViewsWithIds.put(ViewIds.save_more, 4);
        sViewsWithIds.put(ViewIds.netmeds_first_title, 5);
        sViewsWithIds.put(ViewIds.netmeds_first_sub_title, 6);
        sViewsWithIds.put(ViewIds.netmeds_first_discount, 7);
        sViewsWithIds.put(ViewIds.netmeds_first_action_button, 8);
        sViewsWithIds.put(ViewIds.netmeds_first_divider_bottom, 9);
        sViewsWithIds.put(ViewIds.netmeds_second_container, 10);
        sViewsWithIds.put(ViewIds.netmeds_second_divider_top, 11);
        sViewsWithIds.put(ViewIds.netmeds_second_icon, 12);
        sViewsWithIds.put(ViewIds.netmeds_second_title, 13);
        sViewsWithIds.put(ViewIds.netmeds_second_member, 14);
        sViewsWithIds.put(ViewIds.netmeds_second_action_button, 15);
        sViewsWithIds.put(ViewIds.rv_nfm_member, 16);
        sViewsWithIds.put(ViewIds.netmeds_second_divider_bottom, 17);
    }

    public NetmedsMemberBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the seventeen ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private NetmedsMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout or the constructor throws
        // ClassCastException; for example, slot 16, rv_nfm_member, is cast to RecyclerView and
        // passed as the sixteenth view.
        super(bindingComponent, root, 0, (LatoTextView) bindings[8], (ConstraintLayout) bindings[1], (LatoTextView) bindings[7], (View) bindings[9], (View) bindings[2], (LottieAnimationView) bindings[3], (LatoTextView) bindings[6], (LatoTextView) bindings[5], (LatoTextView) bindings[15], (ConstraintLayout) bindings[10], (View) bindings[17], (View) bindings[11], (LottieAnimationView) bindings[12], (LatoTextView) bindings[14], (LatoTextView) bindings[13], (RecyclerView) bindings[16], (LatoTextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so a later frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
