/*
 * Concrete binding for a hospital and city row that binds no data. The static id map assigns five
 * views to slots 1 to 5, and mapBindings fills a six-slot array from the inflated root. The
 * constructor passes slots 2, 3, 4, 1 and 5 to the base class and keeps slot 0 as its root layout.
 * Every rebind only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public class HospitalCityBinding extends CommentBindingBase {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.consult.ViewIds.text_hospital, 1);
        sViewsWithIds.put(app.consult.ViewIds.doctor_exp_duration, 2);
        sViewsWithIds.put(app.consult.ViewIds.llCity, 3);
        sViewsWithIds.put(app.consult.ViewIds.text_city, 4);
        sViewsWithIds.put(app.consult.ViewIds.view_bottom_divider, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    
    public HospitalCityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private HospitalCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 2 first, then 3, 4, 1 and 5. Argument order, not slot order,
        // decides which base field each view fills.
        super(bindingComponent, root, 0
            ,(LatoTextView) bindings[2]
            ,(LinearLayout) bindings[3]
            ,(LatoTextView) bindings[4]
            ,(LatoTextView) bindings[1]
            ,(View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit here; it just marks a first pass as pending.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variables exist here, so every id returns false.
            variableSet = false;
        }
            return variableSet;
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
}
