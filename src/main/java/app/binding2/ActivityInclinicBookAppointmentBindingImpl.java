/*
 * Keeps the in-clinic booking screen in step with an InClinicBookAppointmentViewModel. The model
 * arrives through setVariable or setViewModel, which mark a dirty bit and request a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, reads every text and the
 * two visibility booleans from the model, writes them to the views, and last runs the included
 * toolbar binding. A confirm-card click comes back through onItemClick and goes to the model.
 * Every write to mDirtyFlags after construction happens inside synchronized(this), because
 * setters, onChangeToolbar and executeBindings all share it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import app.consult.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.InClinicBookAppointmentViewModel;
import app.callback2.PositionClickListener;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds an InClinicBookAppointmentViewModel to the doctor, clinic, slot and fee views. It also
 * holds an included collapsing-toolbarBinding binding and forwards confirm-card clicks to the view model
 * through PositionClickListener.
 */
public class ActivityInclinicBookAppointmentBindingImpl extends BaseMyConsultationBinding implements PositionClickListener.OnPositionClick   {

    /**
     * These private views are taken from fixed slots of the bindings array in the constructor.
     * They are written only in executeBindings, when bit 0x2 or 0x4 is set.
     */
    private final LatoTextView consultationFeeTextView;

    /**
     * Set to GONE when the model's isJpgEnable() is false. It is VISIBLE otherwise, including when
     * no model is set, because isHideJPG then stays false.
     */
    private final LinearLayout jpgContainer;

    private final LatoTextView paymentModeTextView;

    /**
     * Gets its click listener only on a full rebind (bit 0x4), not on each model change.
     */
    private final CardView confirmCard;

    private final LatoTextView totalFeeTextView;

    /**
     * Slot 1, which sIncludes names as the parent of the included toolbar layout.
     */
    private final CoordinatorLayout coordinatorLayout;

    private final LatoTextView totalSavingTextView;

    private final LatoTextView clinicNameTextView;

    private final LatoTextView clinicAddressTextView;

    private final LatoTextView slotDateTimeTextView;

    /**
     * Slot 0 is the layout's root view.
     */
    private final LinearLayout rootLayout;

    /**
     * The single click listener for the confirm card. It is built in the constructor with this
     * binding as target and id 1, so its clicks reach onItemClick.
     */
    private final View.OnClickListener mCallback75;

    /**
     * Sized to 25, the same slot count that mapBindings is given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    static {
        // Records that the view in slot 1 holds one include of custom_collapsible_toolbar, whose
        // binding goes into slot 19. The constructor reads the toolbar binding back from
        // bindings[19].
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{19},
                            new int[]{LayoutIds.custom_collapsible_toolbar});
    }
    /**
     * Maps the ids of views that have no bound expressions to fixed slots 17, 18 and 20 to 24, so
     * mapBindings places them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 17);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 18);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 20);
        sViewsWithIds.put(ViewIds.llDoctor, 21);
        sViewsWithIds.put(ViewIds.cardDoctor, 22);
        sViewsWithIds.put(ViewIds.doctorProfileImg, 23);
        sViewsWithIds.put(ViewIds.ehrFamilyRecyclerView, 24);
    }

    /**
     * Fills a 25-slot array from root before delegating. Any change to the slot numbers must match
     * every bindings[n] cast below.
     */
    public ActivityInclinicBookAppointmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 16 are views found by tag, 19 is the included toolbar, and the remaining slots up
     * to 24 are views found only by id.
     */
    private ActivityInclinicBookAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbarBinding binding is observed as field 0, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LatoTextView) bindings[10]
            , (CardView) bindings[22]
            , (CardView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (ImageView) bindings[23]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[21]
            , (NestedScrollView) bindings[20]
            , (CollapsingToolbarBinding) bindings[19]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[5]
            );
        // After each tagged view is fetched, its tag is cleared so the tag that mapBindings used
        // to find it does not stay on the view.
        this.consultationFeeTextView = (LatoTextView) bindings[9];
        this.consultationFeeTextView.setTag(null);
        this.emptyText.setTag(null);
        this.cardPrevious.setTag(null);
        this.jpgContainer = (LinearLayout) bindings[12];
        this.jpgContainer.setTag(null);
        this.paymentModeTextView = (LatoTextView) bindings[13];
        this.paymentModeTextView.setTag(null);
        this.confirmCard = (CardView) bindings[16];
        this.confirmCard.setTag(null);
        this.totalFeeTextView = (LatoTextView) bindings[11];
        this.totalFeeTextView.setTag(null);
        this.totalSavingTextView = (LatoTextView) bindings[15];
        this.totalSavingTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.clinicAddressTextView = (LatoTextView) bindings[8];
        this.clinicAddressTextView.setTag(null);
        this.clinicNameTextView = (LatoTextView) bindings[7];
        this.clinicNameTextView.setTag(null);
        this.slotDateTimeTextView = (LatoTextView) bindings[6];
        this.slotDateTimeTextView.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.textHeading.setTag(null);
        this.textSubheading.setTag(null);
        this.textStatus.setTag(null);
        this.textTime.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback75 = new PositionClickListener(this, 1);
        // Called last, once mCallback75 and all view fields are assigned. It sets bit 0x4, so the
        // first pass writes every view and attaches the confirm listener.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits rather than ORing them. A pending 0x2 is still covered, because 0x4
     * lies inside the 0x6 mask used by executeBindings; a pending 0x1 is covered by invalidating
     * the toolbar separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbarBinding is invalidated too, or it would keep stale values after a full
        // rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local bit is set, including 0x1 left by a toolbar change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbarBinding counts as pending here, because executeBindings also runs
        // the toolbarBinding's bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Field 0, the toolbar, is the only observed field, so any other id reports no change.
     * Returning true is what makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the toolbarBinding binding (BR._all) sets flag 0x1. That bit is outside both masks,
     * so only the toolbarBinding itself is rebound.
     */
    private boolean onChangeToolbar(CollapsingToolbarBinding ToolbarBinding, int fieldId) {
        // Only BR._all is handled. A change to a single toolbar property returns false and sets no
        // bit.
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Stores the model, sets 0x2 under the lock, then notifies BR.viewModel observers and requests
     * a rebind. Null is accepted: the next pass writes null to every text, sets cardPrevious to
     * GONE and sets jpgContainer to VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable InClinicBookAppointmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags in one synchronized block, so a bit set by another thread
     * during this pass is kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsUserObtainedOrganDataInterval = false;
        boolean viewModelIsHideJPG = false;
        int viewModelIsHideJPGViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String viewModelGetSpeciality = null;
        int viewModelIsUserObtainedOrganDataIntervalViewVISIBLEViewGONE = View.VISIBLE;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so one pass uses a single model even if setViewModel
        // swaps it meanwhile.
        InClinicBookAppointmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetTotalFee = null;
        java.lang.String viewModelPaidBy = null;
        java.lang.String viewModelGetTotalOfferPrice = null;
        java.lang.String viewModelGetSlotDateTime = null;
        java.lang.String viewModelGetSerDetails = null;
        java.lang.String viewModelGetAddress = null;
        java.lang.String viewModelGetDoctorExperience = null;
        java.lang.String viewModelGetConsultationFees = null;
        java.lang.String viewModelGetDoctorName = null;
        java.lang.String viewModelGetDegree = null;
        java.lang.String viewModelGetEmptyText = null;

        // Bit 0x2 (new model) or 0x4 (full rebind) triggers a full reread. A toolbar-only change
        // (0x1) skips straight to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no model, every string stays null and both booleans stay false.
                if (viewModel != null) {
                    // read viewModel.getSpecialityText()
                    viewModelGetSpeciality = viewModel.getSpecialityText();
                    // read viewModel.isUserObtainedOrganDataInterval
                    viewModelIsUserObtainedOrganDataInterval = viewModel.hasTotalSaving();
                    // read viewModel.getTotalFeeText()
                    viewModelGetTotalFee = viewModel.getTotalFeeText();
                    // read viewModel.isHideJPG
                    viewModelIsHideJPG = !viewModel.isJpgEnable();
                    // read viewModel.getPaymentModeText()
                    viewModelPaidBy = viewModel.getPaymentModeText();
                    // read viewModel.getTotalSavingText()
                    viewModelGetTotalOfferPrice = viewModel.getTotalSavingText();
                    // read viewModel.getSlotDateTimeText()
                    viewModelGetSlotDateTime = viewModel.getSlotDateTimeText();
                    // read viewModel.getClinicName()
                    viewModelGetSerDetails = viewModel.getClinicName();
                    // read viewModel.getClinicAddress()
                    viewModelGetAddress = viewModel.getClinicAddress();
                    // read viewModel.getExperienceText()
                    viewModelGetDoctorExperience = viewModel.getExperienceText();
                    // read viewModel.getConsultationFeeText()
                    viewModelGetConsultationFees = viewModel.getConsultationFeeText();
                    // read viewModel.getDoctorNameText()
                    viewModelGetDoctorName = viewModel.getDoctorNameText();
                    // read viewModel.getDegreeText()
                    viewModelGetDegree = viewModel.getDegreeText();
                    // read viewModel.getBookingFeeText()
                    viewModelGetEmptyText = viewModel.getBookingFeeText();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsUserObtainedOrganDataInterval) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsHideJPG) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isUserObtainedOrganDataInterval ? View.VISIBLE : View.GONE
                viewModelIsUserObtainedOrganDataIntervalViewVISIBLEViewGONE = ((viewModelIsUserObtainedOrganDataInterval) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isHideJPG ? View.GONE : View.VISIBLE
                viewModelIsHideJPGViewGONEViewVISIBLE = ((viewModelIsHideJPG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isHideJPG true and isUserObtainedOrganDataInterval true give jpgContainer GONE
        // and cardPrevious VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // A toolbar-only pass leaves all these views untouched.
            TextViewBindingAdapter.setText(this.consultationFeeTextView, viewModelGetConsultationFees);
            TextViewBindingAdapter.setText(this.emptyText, viewModelGetEmptyText);
            // cardPrevious follows the model's hasTotalSaving(): VISIBLE when true, and GONE when
            // false or when no model is set.
            this.cardPrevious.setVisibility(viewModelIsUserObtainedOrganDataIntervalViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.totalFeeTextView, viewModelGetTotalFee);
            this.jpgContainer.setVisibility(viewModelIsHideJPGViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.paymentModeTextView, viewModelPaidBy);
            TextViewBindingAdapter.setText(this.totalSavingTextView, viewModelGetTotalOfferPrice);
            TextViewBindingAdapter.setText(this.clinicAddressTextView, viewModelGetAddress);
            TextViewBindingAdapter.setText(this.clinicNameTextView, viewModelGetSerDetails);
            TextViewBindingAdapter.setText(this.slotDateTimeTextView, viewModelGetSlotDateTime);
            // The doctor texts go to views held by the base class: degree to textHeading,
            // experience to textSubheading, doctor name to textStatus and speciality to textTime.
            TextViewBindingAdapter.setText(this.textHeading, viewModelGetDegree);
            TextViewBindingAdapter.setText(this.textSubheading, viewModelGetDoctorExperience);
            TextViewBindingAdapter.setText(this.textStatus, viewModelGetDoctorName);
            TextViewBindingAdapter.setText(this.textTime, viewModelGetSpeciality);
        }
        // Bit 0x4 is set only by invalidateAll. The listener is therefore attached on the first
        // pass after construction and again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmCard.setOnClickListener(mCallback75);
        }
        // Runs the toolbarBinding's pending bindings in the same pass, after this binding's own views are
        // set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Ignores the position and the view. Each confirm-card click calls onConfirmClicked, or does
     * nothing while no model is set.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        InClinicBookAppointmentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isUserObtainedOrganDataInterval ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isUserObtainedOrganDataInterval ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isHideJPG ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isHideJPG ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. A value of another type makes the cast throw, and returning
        // false tells the caller that the id is not a variable of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((InClinicBookAppointmentViewModel) variable);
            return true;
        }
        return false;
    }
}
