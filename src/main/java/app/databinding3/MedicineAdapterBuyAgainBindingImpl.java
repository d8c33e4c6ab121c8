/*
 * Binds a layout that declares no variables. The public constructor first runs mapBindings, which
 * gathers the root and eleven id-tagged views into a 12-slot array. The private constructor then
 * casts each slot into the superclass's view parameters. After construction the only state is one
 * dirty bit. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings therefore reports true only until the first rebind runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class MedicineAdapterBuyAgainBindingImpl extends MedicineBuyAgainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
     * mapBindings finds by its layout tag, so the ids use slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.medicine_image, 1);
        sViewsWithIds.put(ViewIds.tv_buy_again_medicine_name, 2);
        sViewsWithIds.put(ViewIds.lv_medicine, 3);
        sViewsWithIds.put(ViewIds.ll_price_layout, 4);
        sViewsWithIds.put(ViewIds.medicine_buy_again_mrpAlgoliaPrice, 5);
        sViewsWithIds.put(ViewIds.medicine_buy_again_algoliaPrice, 6);
        sViewsWithIds.put(ViewIds.medicine_buy_again_mrp_strike_price, 7);
        sViewsWithIds.put(ViewIds.medicine_buy_again_strike_price, 8);
        sViewsWithIds.put(ViewIds.tv_medicine_up_to_percentage, 9);
        sViewsWithIds.put(ViewIds.add_cart_divider, 10);
        sViewsWithIds.put(ViewIds.medicine_add_to_cart, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1. Zero
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public MedicineAdapterBuyAgainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 12 is the highest slot, 11, plus one. For example, the view with id
        // tv_buy_again_medicine_name lands in bindings[2] and is later cast to a text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    private MedicineAdapterBuyAgainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 10 is the first
        // view argument and the root in slot 0 is the tenth. A wrong cast here throws
        // ClassCastException while the binding is built.
        super(bindingComponent, view, 0
            , (View) bindings[10]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[11]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[8]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[9]
        );
        // Clears the tag mapBindings used to find this view, then records the binding on the root
        // so it can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(view);
        // Runs last, once every field is assigned, so the scheduled rebind sees a fully built
        // binding.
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

    /**
     * The superclass was given zero local fields, so no observable is ever registered and there is
     * nothing to react to.
     */
    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens, because the layout has no expressions. The views keep
        // whatever state inflation gave them.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout declares no variable with the given
        // id.
        return false;
    }
}
