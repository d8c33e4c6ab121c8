/*
 * Binds a home-services layout made of cards, images and texts. Its root linear layout is tagged
 * at slot 0 and fourteen views are found by id. None of these views receives a value, listener or
 * variable, so the binding only keeps the views and tracks whether a refresh is pending, and
 * setVariable declines every id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HealthServicesBinding extends RelianceNewIconAdapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen ids take slots 1 to 14; slot 0 is the tagged root, which gives the 15 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.cv_new_icon, 1);
        sViewsWithIds.put(app.res.ViewIds.reliance_new_icon_image, 2);
        sViewsWithIds.put(app.res.ViewIds.tv_new_icon_text_header, 3);
        sViewsWithIds.put(app.res.ViewIds.tv_new_icon_text_subHeader, 4);
        sViewsWithIds.put(app.res.ViewIds.lv_wellness_and_consult, 5);
        sViewsWithIds.put(app.res.ViewIds.cv_wellness, 6);
        sViewsWithIds.put(app.res.ViewIds.wellness_image, 7);
        sViewsWithIds.put(app.res.ViewIds.tv_wellness_text, 8);
        sViewsWithIds.put(app.res.ViewIds.cv_consult_docter, 9);
        sViewsWithIds.put(app.res.ViewIds.consult_docter_image, 10);
        sViewsWithIds.put(app.res.ViewIds.tv_consult_docter_text, 11);
        sViewsWithIds.put(app.res.ViewIds.cv_diagnostic, 12);
        sViewsWithIds.put(app.res.ViewIds.diagnostic_image, 13);
        sViewsWithIds.put(app.res.ViewIds.tv_diagnostic_text, 14);
    }

    /**
     * Only the full-refresh bit 0x1 is used after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HealthServicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HealthServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which matches the empty switch in
        // onFieldChange. The views are passed in the super constructor's order, not by slot
        // number.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Only the tagged view needs its tag cleared; the id-mapped views were located by id, not
        // by a binding tag.
        this.firstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones flags to the single refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result can only be true between a refresh request and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change report is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data here, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
