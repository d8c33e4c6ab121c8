/*
 * Binds an in-clinic slot booking screen to an InClinicSlotBookingViewModel and to an included
 * collapsing toolbar. setViewModel or setVariable stores the model and raises bit 0x2,
 * invalidateAll raises 0x4, and a toolbarViewModel change inside the include raises 0x1.
 * executeBindings takes and clears these bits under the lock. When 0x2 or 0x4 is set, it reads
 * every model value once and writes the texts and section visibilities. Every pass ends by running
 * the toolbar binding's own pass. The toolbar is both view slot 19 and observed local field 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import consultation.vm.InClinicSlotBookingViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class DoctorScheduleBinding extends DoctorProfileBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 30 slots that are passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The custom_collapsible_toolbar include sits inside the view at slot 1. Its binding lands
        // at slot 19, which the constructor casts to CollapsingToolbarBinding.
        sIncludes.setIncludes(1
            , new String[] {"custom_collapsible_toolbar"}
            , new int[] {19}
            , new int[] {LayoutIds.custom_collapsible_toolbar});
        // The views listed here are found by id, and executeBindings never writes to them. The
        // views whose tags the constructor clears are the ones each pass updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 17);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 18);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 20);
        sViewsWithIds.put(ViewIds.llDoctor, 21);
        sViewsWithIds.put(ViewIds.doctorProfileImg, 22);
        sViewsWithIds.put(ViewIds.recyclerDayBooking, 23);
        sViewsWithIds.put(ViewIds.txt_title_morning_day, 24);
        sViewsWithIds.put(ViewIds.recyclerViewMorning, 25);
        sViewsWithIds.put(ViewIds.txt_afternoon_title_day, 26);
        sViewsWithIds.put(ViewIds.recyclerViewAfternoon, 27);
        sViewsWithIds.put(ViewIds.txt_evening_title_day, 28);
        sViewsWithIds.put(ViewIds.recyclerViewEvening, 29);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DoctorScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DoctorScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (View) bindings[17]
            , (View) bindings[18]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[20]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[25]
            , (CollapsingToolbarBinding) bindings[19]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[26]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[28]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[24]
        );
        // These views were matched by tag during mapping. Clearing the tags leaves them as plain
        // views held by the inherited fields.
        this.expertiseLayout.setTag(null);
        this.educationLayout.setTag(null);
        this.doctorLayout.setTag(null);
        this.awardLayout.setTag(null);
        this.aboutLayout.setTag(null);
        // Slot 1 is the coordinator that holds the include; slot 0 is passed up as bookLayout.
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.bookLayout.setTag(null);
        this.nameText.setTag(null);
        this.specialityText.setTag(null);
        this.expertiseText.setTag(null);
        this.experienceText.setTag(null);
        this.educationText.setTag(null);
        this.awardText.setTag(null);
        this.languageText.setTag(null);
        this.clinicText.setTag(null);
        this.descriptionText.setTag(null);
        this.degreeText.setTag(null);
        // Registers the included toolbar binding as a child of this one; executeBindings later
        // runs its pass through executeBindingsOn.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that means everything needs binding. executeBindings tests it
                // together with 0x2 through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar also counts, because its pass runs from this
        // binding's executeBindings.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InClinicSlotBookingViewModel viewModel) {
        // The field is written before the flag is set and the rebind is requested, so the pass
        // reads the new model. Null is accepted; it later binds null texts and hides the morning,
        // afternoon and evening sections.
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x4 from invalidateAll, instead of
            // replacing them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, reserved by the local field count of 1
                // passed to the base constructor.
                return onToolbarModelChanged((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarModelChanged(CollapsingToolbarBinding ToolbarModel, int fieldId) {
        // Only the toolbar's toolbarViewModel property marks this binding dirty, and any other
        // property id returns false. Bit 0x1 on its own fails the 0x6 test in executeBindings, so
        // then only the toolbar's pass does work.
        if (fieldId == BR.toolbarViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags becomes a snapshot of the pending bits, so a change that arrives during the
        // pass sets new bits for the next pass.
        long dirtyFlags = 0;
        String viewModelEveningSlotsText = null;
        String viewModelMorningSlotsText = null;
        String viewModelExperienceText = null;
        String viewModelAfternoonSlotsText = null;
        String viewModelSpeciality = null;
        String viewModelFeeText = null;
        String viewModelDoctorName = null;
        String viewModelDoctorDegree = null;
        int viewModelSlotsCountViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelHasMorningSlotsViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelHasAfternoonSlotsViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelSlotsCountViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelHasEveningSlotsViewVISIBLEViewGONE = View.VISIBLE;
        String viewModelClinicAddress = null;
        String viewModelClinicName = null;
        // The model is read into a local once, and every getter below is called on that same
        // instance.
        InClinicSlotBookingViewModel viewModel = this.viewModel;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a bit set under the same lock by
            // another thread is either in this snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay false when the model is null. With no model, every boolean-driven section is
        // hidden except educationLayout, which shows when hasSlotsCount is false.
        boolean viewModelHasMorningSlots = false;
        boolean viewModelHasAfternoonSlots = false;
        boolean viewModelHasSlotsCount = false;
        boolean viewModelHasEveningSlots = false;

        // Runs for 0x2 (a new model) or 0x4 (invalidateAll). For example, flags of 0x1 give 0x1 &
        // 0x6 = 0 and skip straight to the toolbar pass. The 0x4 set at construction gives 0x4 &
        // 0x6 = 0x4 and binds everything.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model, every string stays null and every boolean stays false.
                if (viewModel != null) {
                    // read viewModel.feeText
                    viewModelFeeText = viewModel.getFeeText();
                    // read viewModel.hasMorningSlots()
                    viewModelHasMorningSlots = viewModel.hasMorningSlots();
                    // read viewModel.hasAfternoonSlots()
                    viewModelHasAfternoonSlots = viewModel.hasAfternoonSlots();
                    // read viewModel.eveningSlotsText
                    viewModelEveningSlotsText = viewModel.getInClinicAppointmentDayText();
                    // read viewModel.speciality3
                    viewModelSpeciality = viewModel.getSpeciality3();
                    // read viewModel.getDoctorDegree()
                    viewModelDoctorDegree = viewModel.getDoctorDegree();
                    // read viewModel.morningSlotsText
                    viewModelMorningSlotsText = viewModel.getMorningSlotsText();
                    // read viewModel.getDoctorName2()
                    viewModelDoctorName = viewModel.getDoctorName2();
                    // read viewModel.experienceText
                    viewModelExperienceText = viewModel.getExperienceText();
                    // read viewModel.clinicAddress
                    viewModelClinicAddress = viewModel.getClinicAddress();
                    // read viewModel.clinicName
                    viewModelClinicName = viewModel.getClinicName();
                    // read viewModel.hasSlotsCount()
                    viewModelHasSlotsCount = viewModel.hasSlotsCount();
                    // read viewModel.afternoonSlotsText
                    viewModelAfternoonSlotsText = viewModel.getAfternoonSlotsText();
                    // read viewModel.hasEveningSlots()
                    viewModelHasEveningSlots = viewModel.hasEveningSlots();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasMorningSlots) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasAfternoonSlots) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasSlotsCount) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasEveningSlots) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read viewModel.hasMorningSlots() ? View.VISIBLE : View.GONE
                        viewModelHasMorningSlotsViewVISIBLEViewGONE = ((viewModelHasMorningSlots) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.hasAfternoonSlots() ? View.VISIBLE : View.GONE
                        viewModelHasAfternoonSlotsViewVISIBLEViewGONE = ((viewModelHasAfternoonSlots) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.hasSlotsCount() ? View.VISIBLE : View.GONE
                        viewModelSlotsCountViewVISIBLEViewGONE = ((viewModelHasSlotsCount) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.hasSlotsCount() ? View.GONE : View.VISIBLE
                        viewModelSlotsCountViewGONEViewVISIBLE = ((viewModelHasSlotsCount) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.hasEveningSlots() ? View.VISIBLE : View.GONE
                        viewModelHasEveningSlotsViewVISIBLEViewGONE = ((viewModelHasEveningSlots) ? (View.VISIBLE) : (View.GONE));
            }
        // This is the same mask as above, so views are only touched when model values were just
        // read; a toolbar-only change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each slot section follows one boolean: morning drives expertiseLayout, afternoon
            // drives doctorLayout and evening drives awardLayout, each either VISIBLE or GONE.
            this.expertiseLayout.setVisibility(viewModelHasMorningSlotsViewVISIBLEViewGONE);
            // educationLayout and aboutLayout take opposite states of hasSlotsCount. True makes
            // aboutLayout VISIBLE and educationLayout GONE, false does the reverse, so exactly one
            // of the two is shown.
            this.educationLayout.setVisibility(viewModelSlotsCountViewGONEViewVISIBLE);
            this.doctorLayout.setVisibility(viewModelHasAfternoonSlotsViewVISIBLEViewGONE);
            this.awardLayout.setVisibility(viewModelHasEveningSlotsViewVISIBLEViewGONE);
            this.aboutLayout.setVisibility(viewModelSlotsCountViewVISIBLEViewGONE);
            // Texts go to fields by position, not by name: nameText shows the fee text and
            // languageText shows the doctor name. TextViewBindingAdapter.setText skips the write
            // when the content is unchanged.
            TextViewBindingAdapter.setText(this.nameText, viewModelFeeText);
            TextViewBindingAdapter.setText(this.specialityText, viewModelMorningSlotsText);
            TextViewBindingAdapter.setText(this.expertiseText, viewModelClinicName);
            TextViewBindingAdapter.setText(this.experienceText, viewModelDoctorDegree);
            TextViewBindingAdapter.setText(this.educationText, viewModelExperienceText);
            TextViewBindingAdapter.setText(this.awardText, viewModelSpeciality);
            TextViewBindingAdapter.setText(this.languageText, viewModelDoctorName);
            TextViewBindingAdapter.setText(this.clinicText, viewModelClinicAddress);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelAfternoonSlotsText);
            // degreeText gets the value returned by getInClinicAppointmentDayText.
            TextViewBindingAdapter.setText(this.degreeText, viewModelEveningSlotsText);
        }
        // Runs on every pass, including one triggered only by 0x1, so the included toolbar binding
        // is always brought up to date.
        executeBindingsOn(headerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A non-null value of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((InClinicSlotBookingViewModel) variable);
            return true;
        }
        return false;
    }
}
