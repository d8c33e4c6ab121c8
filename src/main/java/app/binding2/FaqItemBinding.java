/*
 * Concrete binding for an FAQ row that only wires views. Its static map gives each view id a slot,
 * and mapBindings fills a five-slot array from the inflated root. The constructor hands slots 2,
 * 3, 1 and 4 to the base class as arrow, description, title and divider, and keeps slot 0 as its
 * root layout. No variable is bound, so a rebind does nothing but clear the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public class FaqItemBinding extends BaseFaqItemBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor reads; slot 0 is left for the
        // root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.consult.ViewIds.text_faq_title, 1);
        sViewsWithIds.put(app.consult.ViewIds.img_arrow, 2);
        sViewsWithIds.put(app.consult.ViewIds.text_faq_desc, 3);
        sViewsWithIds.put(app.consult.ViewIds.view_bottom_divider, 4);
    }
    // views
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;
    
    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            ,(LatoTextView) bindings[3]
            ,(LatoTextView) bindings[1]
            ,(View) bindings[4]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
            // Every id is rejected because the layout declares no variables.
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
        // Nothing is pushed to the views; clearing the flags makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
