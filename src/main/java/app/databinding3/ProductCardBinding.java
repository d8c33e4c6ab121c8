/*
 * Binds a ConstraintLayout-rooted product card layout to the CardDetailBinding superclass: a
 * CardView, a price layout, a background view, a month view and an add-to-cart text. There are no
 * variables or expressions. mapBindings fills a six-slot array by id, and the constructor passes
 * the views on and schedules one rebind that only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductCardBinding extends CardDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 1);
        sViewsWithIds.put(ViewIds.price_view_layout, 2);
        sViewsWithIds.put(ViewIds.background_view, 3);
        sViewsWithIds.put(ViewIds.product_month, 4);
        sViewsWithIds.put(ViewIds.btn_add_to_cart, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ProductCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 are cast to plain View, so the superclass receives them without a narrower
        // type. The order passed runs 3, 5, 1, 2, 4.
        super(bindingComponent, view, 0
            , (View) bindings[3]
            , (LatoTextView) bindings[5]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[4]
        );
        // The root stays private to this class; the superclass sees only the five inner views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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

    /**
     * Nothing is bound, so clearing the flag is all a rebind does here.
     */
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
