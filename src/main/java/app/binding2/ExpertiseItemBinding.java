/*
 * Concrete binding that copies a MessageViewModel's message text into the text view of a
 * linear-layout item. Setting the model, directly or through setVariable, stores it, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears those bits under the lock and
 * pushes the text. The model is read once per rebind, not observed, so later changes inside it
 * appear only after another set or invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.MessageViewModel;

/**
 * Binds a MessageViewModel's message text into ltvDoctorItem. Dirty bits: 0x1 means the model was
 * replaced, 0x2 means a full invalidation.
 */
public class ExpertiseItemBinding extends DoctorItemBindingBase {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, so pending work is reported before the constructor's invalidateAll
     * narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ExpertiseItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two bound slots: index 0 is llDoctorItem and index 1 is ltvDoctorItem. No views are looked
        // up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private ExpertiseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[0]
            ,(LatoTextView) bindings[1]
            );
        // Clears the tags left on the bound views by inflation; setRootTag then ties the root to
        // this binding.
        this.llDoctorItem.setTag(null);
        this.ltvDoctorItem.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setDoctorItemModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setDoctorItemModel(@Nullable MessageViewModel DoctorItemModel) {
        this.mDoctorItemModel = DoctorItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no model is set, so the text view is cleared rather than keeping old
        // text.
        java.lang.String doctorItemModelMessageText = null;
        MessageViewModel doctorItemModel = this.mDoctorItemModel;
    
        // Mask 0x3 matches either bit. For example, after setDoctorItemModel the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the text is read and set.
        if ((dirtyFlags & 0x3L) != 0) {
        

            if (doctorItemModel != null) {
                // read DoctorItemModel.messageText
                doctorItemModelMessageText = doctorItemModel.getMessageText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ltvDoctorItem, doctorItemModelMessageText);
        }
    }
}
