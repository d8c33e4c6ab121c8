/*
 * Resolves a test row's name, price and CheckBox under a LinearLayout root, passes the three to
 * TestCheckBindingBase and keeps the root in a private field. A dirty-flag word under the instance
 * lock records pending rebinds. executeBindings only zeroes it, since no variables or expressions
 * are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TestCheckBindingImpl extends TestCheckBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // testName takes slot 1, TestPrice slot 2 and checkBox slot 3; slot 0 is the root, so
        // mapBindings is given 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.testName, 1);
        sViewsWithIds.put(ViewIds.TestPrice, 2);
        sViewsWithIds.put(ViewIds.checkBox, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TestCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 3, 1 to match the base parameters price, checkbox and name. A
        // mismatched index would put the price view in testName or fail the CheckBox cast.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[2]
                , (CheckBox) bindings[3]
                , (LatoTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces mDirtyFlags' all-ones initial value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
