/*
 * Binds a LinearLayout-rooted layout of eight id-addressed views to the LinearLabelBinding
 * superclass, with no variables or bound expressions. mapBindings fills a nine-slot array, with
 * the root in slot 0 and slots 1 to 8 filled by view id. The constructor passes the views in the
 * superclass's parameter order, not in slot order. After that, the single dirty bit only tracks
 * whether a rebind is still pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class FreePrescriptionBinding extends LinearLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.closeView, 1);
        sViewsWithIds.put(ViewIds.doctorImage, 2);
        sViewsWithIds.put(ViewIds.freePresTxt, 3);
        sViewsWithIds.put(ViewIds.freePresSubText, 4);
        sViewsWithIds.put(ViewIds.freeDoctorView, 5);
        sViewsWithIds.put(ViewIds.layout_description1, 6);
        sViewsWithIds.put(ViewIds.txt_description1, 7);
        // Nine slots are needed because the highest index here is 8 and slot 0 holds the root.
        sViewsWithIds.put(ViewIds.btnGetPrescription, 8);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FreePrescriptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private FreePrescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 8, the button, comes first, followed by slots 1, 2, 5, 4, 3, 6 and 7. Each cast
        // checks only the view type, so swapping two text-view slots such as 3 and 4 would still
        // compile and run but would hand the superclass the wrong view.
        super(bindingComponent, view, 0
            , (LatoTextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LatoTextView) bindings[7]
        );
        // The root is kept here rather than in the superclass, which receives only the eight inner
        // views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With nothing bound, a rebind only clears the flag, so hasPendingBindings turns
                // false.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
