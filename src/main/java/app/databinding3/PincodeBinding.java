/*
 * Binds a pincode entry layout to the TableRowBinding superclass: a dismiss icon, a pincode edit
 * field, apply and message texts, and a detect-location row with its icon. No variables or
 * expressions are bound. mapBindings fills a seven-slot array by view id, the constructor passes
 * the views on, and every rebind only clears the single dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class PincodeBinding extends TableRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.edt_pincode, 2);
        sViewsWithIds.put(ViewIds.tv_apply, 3);
        sViewsWithIds.put(ViewIds.pincode_message, 4);
        sViewsWithIds.put(ViewIds.fl_detect_loaction, 5);
        // These ids fill slots 1 to 6 and slot 0 is reserved for the root, which gives the array
        // size of 7 used in the constructor.
        sViewsWithIds.put(ViewIds.img_detect_location, 6);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PincodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private PincodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from slot order: the apply text in slot 3 is passed last,
        // after the message text in slot 4 and the row and icon in slots 5 and 6.
        super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            , (LatoEditText) bindings[2]
            , (TableRow) bindings[5]
            , (ImageView) bindings[6]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so any nonzero value means a rebind
                // is pending.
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
        // Nothing is observed, so change callbacks never mark this binding dirty.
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
