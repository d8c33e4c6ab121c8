/*
 * Binds a layout whose root is a CardView. The public constructor has the data binding library
 * collect the root and seven views with IDs into an eight-slot array. The private constructor
 * passes those slots to CardListBinding in that parent's parameter order and keeps the root
 * itself. After that, the class only tracks a dirty-flag word: invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it. No view value is ever written, because the class has no
 * variables and no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class AddressCardBinding extends CardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so for
     * example ViewIds.btnDelete lands in bindings[7].
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.primaryAddress, 1);
        sViewsWithIds.put(ViewIds.addressSelected, 2);
        sViewsWithIds.put(ViewIds.txtHeader, 3);
        sViewsWithIds.put(ViewIds.llAddress, 4);
        sViewsWithIds.put(ViewIds.txtAddress, 5);
        sViewsWithIds.put(ViewIds.btnModify, 6);
        sViewsWithIds.put(ViewIds.btnDelete, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public AddressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are matched by position, not by ID. bindings[2] (addressSelected) comes
        // first and bindings[7] (btnDelete) second. Reordering these casts would wire views to the
        // wrong parent fields, and a wrong cast throws at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
