/*
 * Exposes the views of a section card layout as typed TemplateFiveBinding fields and binds no
 * data. mapBindings fills four slots, three by view id and slot 0 by binding tag. The private
 * constructor casts them and clears the outer card's tag. executeBindings does nothing beyond
 * clearing mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SectionCardBinding extends TemplateFiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the first executeBindings, so hasPendingBindings is true from
     * construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.img_card_view, 1);
        sViewsWithIds.put(ViewIds.img_view_beauty, 2);
        sViewsWithIds.put(ViewIds.section_data_name, 3);
    }

    public SectionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SectionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (LatoTextView) bindings[3], (CardView) bindings[0]);
        this.secondCardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled rebind runs
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
