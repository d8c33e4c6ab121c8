/*
 * Concrete binding for a speciality item that binds no data. The static map gives the image and
 * name views slots 1 and 2, and mapBindings fills a three-slot array. The constructor passes the
 * image and text to the base class and keeps slot 0 as its root layout. A rebind only clears the
 * dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public class SpecialitiesItemBinding extends ScalableImageBindingBase {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.consult.ViewIds.specialitiesImage, 1);
        sViewsWithIds.put(app.consult.ViewIds.specialitiesName, 2);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 1, and the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    
    public SpecialitiesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private SpecialitiesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ScalableImageView) bindings[1]
            ,(LatoTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag ties this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Always rejects the id, since no variable is declared.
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
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
