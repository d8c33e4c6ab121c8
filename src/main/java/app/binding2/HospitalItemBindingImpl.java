/*
 * Binds a hospital row. mapBindings finds four views, slot 0 for the root and slots 1 to 3 through
 * the id table, and passes them to ItemRowBindingBase. It has no variables or observed fields, so
 * rebinding only clears the dirty flags that invalidateAll sets.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class HospitalItemBindingImpl extends ItemRowBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_hospital_icon, 1);
        sViewsWithIds.put(ViewIds.cardViewAddress, 2);
        sViewsWithIds.put(ViewIds.txt_hospital_name, 3);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll overwrites it with 1, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public HospitalItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private HospitalItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The address LinearLayout is slot 2, the icon slot 1, the root RelativeLayout slot 0 and
        // the name text slot 3.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (LatoTextView) bindings[3]);
        this.itemLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setting a variable by id has no effect on this row.
        return false;
    }
}
