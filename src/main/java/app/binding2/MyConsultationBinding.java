/*
 * Concrete binding for a consultation screen backed by FnfHistoryViewModel, with an included
 * collapsing toolbar layout. The static tables declare the include and seven views found by id,
 * and mapBindings fills 14 slots. setContainedBinding registers the included binding so that it is
 * invalidated, checked and executed with this one. Dirty bits: 0x1 means the include's errorState
 * changed, 0x2 means the model was replaced, 0x4 means full invalidation. executeBindings reads
 * the member texts on 0x2 or 0x4, attaches two listeners on 0x4, then runs the include.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.FnfHistoryViewModel;

public class MyConsultationBinding extends DoctorListBindingBase implements app.callback2.PositionClickListener.OnPositionClick {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Sized to the 14 binding slots; the entry says the layout in slot 1 holds the toolbar
        // include, whose binding lands in slot 8.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1
            ,new String[] {"custom_collapsible_toolbar"}
            ,new int[] {8}
            ,new int[] {app.resources2.LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.consult.ViewIds.my_consultation_api_error_view, 6);
        sViewsWithIds.put(app.consult.ViewIds.my_consultation_network_error_view, 7);
        sViewsWithIds.put(app.consult.ViewIds.viewContent, 9);
        sViewsWithIds.put(app.consult.ViewIds.family_icon, 10);
        sViewsWithIds.put(app.consult.ViewIds.llEmptyDoctorList, 11);
        sViewsWithIds.put(app.consult.ViewIds.MyPreviousConsultationVisible, 12);
        sViewsWithIds.put(app.consult.ViewIds.list_previous_consultation, 13);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LatoTextView textMemberName;
    private final LatoTextView textRelationship;
    // listeners
    private final android.view.View.OnClickListener noMemberClickListener;
    private final android.view.View.OnClickListener ehrPopupClickListener;
    private long mDirtyFlags = -1L;
    
    public MyConsultationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    
    private MyConsultationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which onFieldChange routes
        // to the included binding's errorState.
        super(bindingComponent, root, 1
            ,(LinearLayout) bindings[2]
            ,(LinearLayout) bindings[12]
            ,(ImageView) bindings[10]
            ,(RecyclerView) bindings[13]
            ,(LinearLayout) bindings[11]
            ,(View) bindings[6]
            ,(View) bindings[7]
            ,(LatoTextView) bindings[5]
            ,(RelativeLayout) bindings[0]
            ,(app.ui.binding.CollapsingToolbarBinding) bindings[8]
            ,(LinearLayout) bindings[9]
            );
        this.llDoctorContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.textMemberName = (LatoTextView) bindings[3];
        this.textMemberName.setTag(null);
        this.textRelationship = (LatoTextView) bindings[4];
        this.textRelationship.setTag(null);
        this.ltvDoctorCount.setTag(null);
        this.rlEmptyState.setTag(null);
        // Registers the included binding as a child, so it is bound together with this layout.
        setContainedBinding(consultModel);
        setRootTag(root);
        // listeners
        noMemberClickListener = new app.callback2.PositionClickListener(this, 2);
        ehrPopupClickListener = new app.callback2.PositionClickListener(this, 1);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the included binding keeps its own dirty
                // flags, so it is invalidated as well.
                mDirtyFlags = 4L;
        }
        consultModel.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (consultModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setDoctorListModel((FnfHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setDoctorListModel(@Nullable FnfHistoryViewModel DoctorListModel) {
        this.mDoctorListModel = DoctorListModel;
        synchronized(this) {
            // Bit 0x2 re-reads the member name and relationship; the listener block needs 0x4 and
            // is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch (position) {
            case 1: {
                FnfHistoryViewModel doctorListModel = this.mDoctorListModel;
                // doctorListModel != null
                boolean doctorListModelJavaLangObjectNull = false;
        
        
                doctorListModelJavaLangObjectNull = (doctorListModel) != (null);
                if (doctorListModelJavaLangObjectNull) {

                    doctorListModel.showEhrPopup();
                }
                break;
            }
            case 2: {
                FnfHistoryViewModel doctorListModel = this.mDoctorListModel;
                // doctorListModel != null
                boolean doctorListModelJavaLangObjectNull = false;
        
        
                doctorListModelJavaLangObjectNull = (doctorListModel) != (null);
                if (doctorListModelJavaLangObjectNull) {

                    doctorListModel.handleNoMember();
                }
                break;
            }
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed; any other index is ignored.
            case 0 :
                return onChangeErrorState((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(app.ui.binding.CollapsingToolbarBinding ErrorState, int fieldId) {
        // Only errorState counts: it sets 0x1 and returns true so a rebind follows. Because 0x1
        // matches neither mask 6 nor 4, that rebind only runs the included binding.
        if (fieldId == BR.errorState) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during this pass trigger a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FnfHistoryViewModel doctorListModel = this.mDoctorListModel;
        java.lang.String doctorListModelRelationship2 = null;
        java.lang.String doctorListModelMemberName = null;
    
        // Mask 6 is 0x2 | 0x4. A new model gives 0x2, and 0x2 & 6 = 2, so both texts are read; an
        // errorState change alone gives 0x1, and 0x1 & 6 = 0, so they are skipped.
        if ((dirtyFlags & 6) != 0) {
        

            if (doctorListModel != null) {
                // read DoctorListModel.relationship2
                doctorListModelRelationship2 = doctorListModel.getRelationship();
                // read DoctorListModel.memberName
                doctorListModelMemberName = doctorListModel.getMemberName();
            }
        }
        if ((dirtyFlags & 4) != 0) {

            this.llDoctorContainer.setOnClickListener(ehrPopupClickListener);
            this.ltvDoctorCount.setOnClickListener(noMemberClickListener);
        }
        if ((dirtyFlags & 6) != 0) {

            TextViewBindingAdapter.setText(this.textMemberName, doctorListModelMemberName);
            TextViewBindingAdapter.setText(this.textRelationship, doctorListModelRelationship2);
        }
        // Runs the included binding's pending updates on every pass, whatever the flags.
        executeBindingsOn(consultModel);
    }
}
