/*
 * Holds the views of a wellness section layout: a card, a content container, a header block with
 * header, subheader, description, tagline and view-all texts, and a RecyclerView. They are mapped
 * into a ten-slot array with the LinearLayout in slot 0. No variables are bound, so invalidation
 * only sets bit 0x1, the pass only clears it, and every setVariable id is refused. Any text or
 * list content therefore has to be applied through the view fields the parent binding exposes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class WellnessSectionBinding extends AdapterWellnessActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
    }
    static {
        // Slots 1 to 9 are found by view id; slot 0 is read into mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content_view, 1);
        sViewsWithIds.put(ViewIds.ll_content, 2);
        sViewsWithIds.put(ViewIds.headerLayout, 3);
        sViewsWithIds.put(ViewIds.wellness_header, 4);
        sViewsWithIds.put(ViewIds.wellness_subHeader, 5);
        sViewsWithIds.put(ViewIds.wellness_description, 6);
        sViewsWithIds.put(ViewIds.wellness_tagline, 7);
        sViewsWithIds.put(ViewIds.wellness_viewAll, 8);
        sViewsWithIds.put(ViewIds.wellness_recycleView, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;

    public WellnessSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots from the id table, and the private constructor casts them in
        // the parent's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WellnessSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            );
        // -1 is replaced with 0x1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means a pass is wanted; there is nothing finer to track.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the pass and hasPendingBindings
            // returns false from then on.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables here, so every id returns false.
        return false;
    }
}
