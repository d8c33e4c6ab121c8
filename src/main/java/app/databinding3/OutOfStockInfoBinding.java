/*
 * Concrete binding for an out-of-stock card that finds its five views and hands them to
 * CardRowBinding, but binds no data to them. The constructor maps the views into a five-slot
 * array, clears the root's binding tag and calls invalidateAll. executeBindings then only clears
 * the dirty flags. setViewModel stores the presenter without marking anything dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import app.res.ViewIds;
import app.viewmodel.OrderReviewPresenter;

public class OutOfStockInfoBinding extends CardRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root
        // CardView, so the ids fill slots 1 to 4.
        sViewsWithIds.put(ViewIds.outOfStockInfoMessage, 1);
        sViewsWithIds.put(ViewIds.outOfStockInfoTitle, 2);
        sViewsWithIds.put(ViewIds.outOfStockInfoDescription, 3);
        sViewsWithIds.put(ViewIds.btnAction, 4);
    }

    public OutOfStockInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutOfStockInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 4 (btnAction) goes first and slot 0 goes second.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[4]
            , (CardView) bindings[0]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[1]
            , (LatoTextView) bindings[2]
            );
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier flags are dropped and only 0x2
                // remains. That alone keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable OrderReviewPresenter ViewModel) {
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false, so the caller
        // knows the value was not applied.
        if (com.caldebex.netmeds.BR.viewModel == variableId) {
            setViewModel((OrderReviewPresenter) variable);
            return true;
        }
        return false;
    }
}
