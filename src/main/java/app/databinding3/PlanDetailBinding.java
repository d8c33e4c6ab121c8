/*
 * Concrete binding for a plan detail layout with an offer image, link texts, a benefit layout and
 * the rows m3Layout, m6Layout and m12Layout, each with its text. It has no variables, so it only
 * maps views and tracks a dirty flag. mapBindings fills thirteen slots. Slot 0 is the root
 * constraint layout, which is kept in a private field because only this class uses it. Slots 1 to
 * 12 come from sViewsWithIds and are passed to the base constructor in that constructor's own
 * order.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlanDetailBinding extends PlanDetailBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is absent here because the root is found by its binding tag.
        sViewsWithIds.put(app.res.ViewIds.leftLayout, 1);
        sViewsWithIds.put(app.res.ViewIds.imgOffer, 2);
        sViewsWithIds.put(app.res.ViewIds.benefitLayout, 3);
        sViewsWithIds.put(app.res.ViewIds.linkPage, 4);
        sViewsWithIds.put(app.res.ViewIds.linkType, 5);
        sViewsWithIds.put(app.res.ViewIds.planDetailLayout, 6);
        sViewsWithIds.put(app.res.ViewIds.m3Layout, 7);
        sViewsWithIds.put(app.res.ViewIds.tv3, 8);
        sViewsWithIds.put(app.res.ViewIds.m6Layout, 9);
        sViewsWithIds.put(app.res.ViewIds.tv6, 10);
        sViewsWithIds.put(app.res.ViewIds.m12Layout, 11);
        sViewsWithIds.put(app.res.ViewIds.tv12, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts fully dirty; invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public PlanDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    private PlanDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slot 11 (m12Layout) comes before
        // slots 7 and 9, and the three RelativeLayout arguments share a type, so reordering them
        // compiles but wires the wrong rows.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
        );
        // Stores the slot 0 root and clears its binding tag; setRootTag then links the root to
        // this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, which only clears the flag since nothing is
        // bound.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }
}
