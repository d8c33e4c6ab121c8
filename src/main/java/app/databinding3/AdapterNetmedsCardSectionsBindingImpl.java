/*
 * Binds a card-sections item layout that has no variables or observed fields, so its only work is
 * to find twelve views and mark itself clean. The static map ties eleven view IDs to slots 1 to 11
 * of the array that mapBindings fills, and slot 0 holds the tagged root. The private constructor
 * passes those slots to the superclass in its parameter order. invalidateAll sets the dirty bit
 * and asks for a rebind, executeBindings clears the bit, and hasPendingBindings reports whether it
 * is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class AdapterNetmedsCardSectionsBindingImpl extends CardSectionsBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes and resolves views only
     * by tag and through the ID map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with ID card_section is written to bindings[1], which the constructor
        // casts to ConstraintLayout and passes as the sixth view argument.
        sViewsWithIds.put(ViewIds.card_section, 1);
        sViewsWithIds.put(ViewIds.card_section_top_divider, 2);
        sViewsWithIds.put(ViewIds.card_section_title, 3);
        sViewsWithIds.put(ViewIds.card_section_description, 4);
        sViewsWithIds.put(ViewIds.card_section_button, 5);
        sViewsWithIds.put(ViewIds.card_section_icon, 6);
        sViewsWithIds.put(ViewIds.card_1_section_container, 7);
        sViewsWithIds.put(ViewIds.card_1_section_icon, 8);
        sViewsWithIds.put(ViewIds.card_1_section_title, 9);
        sViewsWithIds.put(ViewIds.card_1_section_sub_title, 10);
        sViewsWithIds.put(ViewIds.card_1_section_action_button, 11);
    }
    /**
     * Starts with every bit set, so a new binding counts as having pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterNetmedsCardSectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must be one more than the highest slot used, 11, since mapBindings sizes its array
        // from this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterNetmedsCardSectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that marked this view for mapBindings, now that the view has been found.
        this.rowContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
