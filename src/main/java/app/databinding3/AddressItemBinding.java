/*
 * Binds an address-row layout: mapBindings walks the inflated tree into nine slots, eight views go
 * to the InfoRowBinding superclass and the root card stays here. No variables or observed fields
 * exist, so setVariable and onFieldChange always return false and executeBindings only clears the
 * dirty flags. invalidateAll and hasPendingBindings only track whether that empty pass is still
 * due.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AddressItemBinding extends InfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.mainLayout, 1);
        sViewsWithIds.put(ViewIds.addressCheckbox, 2);
        sViewsWithIds.put(ViewIds.name, 3);
        sViewsWithIds.put(ViewIds.address, 4);
        sViewsWithIds.put(ViewIds.primary_address_badge, 5);
        sViewsWithIds.put(ViewIds.childLayout, 6);
        sViewsWithIds.put(ViewIds.edit, 7);
        sViewsWithIds.put(ViewIds.delete, 8);
    }
    // views
    @NonNull
    private final CardView rootCard;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Any id in the table that is absent from the inflated layout leaves its slot null, and the
     * cast and constructor call would then pass null up.
     */
    public AddressItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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

    /**
     * Arguments follow the superclass parameter order, not slot order. ViewIds.edit is mapped to
     * slot 7, so bindings[7] goes first as a LatoTextView.
     */
    private AddressItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // AddressAdapter reads these as the edit button (discountText), the address text
        // (titleText) and the delete button (priceText).
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[7]

                , (ImageView) bindings[2]

                , (LinearLayout) bindings[6]

                , (LatoTextView) bindings[4]

                , (LatoTextView) bindings[8]

                , (LinearLayout) bindings[1]

                , (LatoTextView) bindings[3]

                , (LatoTextView) bindings[5]

        );
        // init the objects collected from bindings[]
        this.rootCard = (CardView) bindings[0];

        // Clears the marker tag the layout put on the root card. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
