/*
 * Concrete binding for a store-address layout built on InfoCardBinding: a root ConstraintLayout
 * holding a card with a title and an address text. mapBindings fills a 4-slot array from the
 * inflated root. The private constructor hands slots 1 to 3 to the parent and keeps the root
 * itself. A single dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings, each under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

import com.obretia.netmeds.base.font.LatoTextView;

public class StoreAddressBinding extends InfoCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card takes slot 1, the title slot 2 and the address slot 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.store_title, 2);
        sViewsWithIds.put(R.id.store_address, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public StoreAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids. A new slot number above 3 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow InfoCardBinding's parameter order, not slot order: the address in slot
        // 3 is passed before the title in slot 2. Swapping them would put each text view in the
        // other's field.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[2]
            );
        // The parent takes no root view, so slot 0 is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing is bound.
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
        // No observable fields exist, so this always returns false.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, and the pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }
}
