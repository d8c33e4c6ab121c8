/*
 * Holds a net banking list card's views, a title text and a RecyclerView, and binds no data to
 * them. mapBindings fills three slots from the root; the root CardView stays private in
 * mboundView0, and the other two slots go to ListBindingBase. invalidateAll marks a single pending
 * pass, and executeBindings clears it without setting anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.Ids;
import com.obretia.netmeds.base.font.LatoTextView;

public class NetBankingListBinding extends ListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the Ids.title view and slot 2 the Ids.netBankingSubList view; the constructor
        // passes slot 2 first and then slot 1.
        sViewsWithIds.put(Ids.title, 1);
        sViewsWithIds.put(Ids.netBankingSubList, 2);
    }

    private final CardView mboundView0;
    private long mDirtyFlags = -1;

    public NetBankingListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private NetBankingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (LatoTextView) bindings[1]
        );
        // The root is kept only so its tag can be cleared; no other code here reads it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because executeBindings has a single, empty pass to run.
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
        // No observed fields are registered (the count is 0), so no change is ever reported.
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
        // Accepts no variables; every id returns false.
        return false;
    }
}
