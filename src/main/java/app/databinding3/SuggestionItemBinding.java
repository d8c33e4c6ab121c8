/*
 * Binds a suggestion item layout that declares no variables: nine views, namely the image, name,
 * prices, strike prices, discount and add-to-cart image, are mapped once and handed to the
 * superclass. Its dirty flag only tracks whether the first empty binding pass has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SuggestionItemBinding extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root layout, filled by mapBindings without an id entry, which is why 9
        // slots are requested for 8 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.suggestion_image, 1);
        sViewsWithIds.put(ViewIds.suggestion_name, 2);
        sViewsWithIds.put(ViewIds.Suggestion_mrp_price, 3);
        sViewsWithIds.put(ViewIds.Suggestion_price, 4);
        sViewsWithIds.put(ViewIds.mrp_strike_Suggestion_price, 5);
        sViewsWithIds.put(ViewIds.strike_Suggestion_price, 6);
        sViewsWithIds.put(ViewIds.Suggestion_discount, 7);
        sViewsWithIds.put(ViewIds.suggestion_addToCart, 8);
    }

    public SuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, the superclass was given 0 as their count, so every change
        // report is declined.
        switch(localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flag starts at -1
            // and invalidateAll then sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LatoTextView) bindings[2]
        );
        // Clears the tag the layout gave the root container once mapping has used it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
