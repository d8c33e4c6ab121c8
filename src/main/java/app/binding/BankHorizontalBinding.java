/*
 * Holds the views of a horizontal bank item and binds no data to them. mapBindings fills three
 * slots from the root, and the constructor passes those slots to BankItemBaseBinding. The dirty
 * flags only mark the first pass as pending until executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public class BankHorizontalBinding extends BankItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 receives the view with Ids.bankName and slot 2 the view with
        // Ids.bank_horizontal_view; slot 0 is always the root.
        sViewsWithIds.put(app.payment2.Ids.bankName, 1);
        sViewsWithIds.put(app.payment2.Ids.bank_horizontal_view, 2);
    }

    private long mDirtyFlags = -1;

    public BankHorizontalBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private BankHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bankItemRoot receives slot 2, the bank_horizontal_view view, and bankNameText receives
        // slot 1. bankHorizontalView receives slot 0, the root LinearLayout, so clearing its tag
        // below clears the root's tag.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (LatoTextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.bankHorizontalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the whole value, leaving exactly one bit set to mark the
            // pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can change, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }
}
