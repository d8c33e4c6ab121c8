/*
 * Binds a doctor profile screen to an OnlineDoctorProfileViewModel, filling text views and
 * toggling section visibility from the view model's getters, and forwarding five clicks back to
 * it. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings re-reads every
 * getter when either bit is set, but attaches click listeners only when 0x2 is set. The five
 * PositionClickListener callbacks report their source id to onItemClick, which reads the current
 * viewModel field at click time. Replacing the view model therefore refreshes the views without
 * re-attaching listeners.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.OnlineDoctorProfileViewModel;

import com.obretia.netmeds.base.utils.ScalableImageView;

/**
 * Implements OnPositionClick so that one onItemClick method serves all five click listeners,
 * dispatching on the source id each listener was built with.
 */
public class DoctorProfileBinding extends ProductDetailBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 52 of the 53-slot bindings array; slots 0 to 20 have no entry
     * here and are exactly the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 21);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 22);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 23);
        sViewsWithIds.put(ViewIds.linearLayout, 24);
        sViewsWithIds.put(ViewIds.linearLayout2, 25);
        sViewsWithIds.put(ViewIds.doctor_rating, 26);
        sViewsWithIds.put(ViewIds.txt_doctor_language, 27);
        sViewsWithIds.put(ViewIds.txt_languageMoreThan, 28);
        sViewsWithIds.put(ViewIds.card_about, 29);
        sViewsWithIds.put(ViewIds.txt_about, 30);
        sViewsWithIds.put(ViewIds.card_speciality, 31);
        sViewsWithIds.put(ViewIds.txt_speciality, 32);
        sViewsWithIds.put(ViewIds.card_expertise, 33);
        sViewsWithIds.put(ViewIds.txt_areas_of_expertise, 34);
        sViewsWithIds.put(ViewIds.expertiseRecyclerView, 35);
        sViewsWithIds.put(ViewIds.card_experience, 36);
        sViewsWithIds.put(ViewIds.txt_experience, 37);
        sViewsWithIds.put(ViewIds.txtViewExp, 38);
        sViewsWithIds.put(ViewIds.img_experience_arrow, 39);
        sViewsWithIds.put(ViewIds.experienceRecyclerView, 40);
        sViewsWithIds.put(ViewIds.card_education, 41);
        sViewsWithIds.put(ViewIds.txt_education, 42);
        sViewsWithIds.put(ViewIds.txtViewEducation, 43);
        sViewsWithIds.put(ViewIds.img_education_arrow, 44);
        sViewsWithIds.put(ViewIds.educationRecyclerView, 45);
        sViewsWithIds.put(ViewIds.card_award, 46);
        sViewsWithIds.put(ViewIds.txt_award, 47);
        sViewsWithIds.put(ViewIds.txt_award_readMore, 48);
        sViewsWithIds.put(ViewIds.txt_clinic_details, 49);
        sViewsWithIds.put(ViewIds.llDoctor, 50);
        sViewsWithIds.put(ViewIds.doctor_profile_img, 51);
        sViewsWithIds.put(ViewIds.footerLayout, 52);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Besides the root, these subclass-only views receive visibility, gravity or click listeners
     * in executeBindings.
     */
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView12;
    private final ScalableImageView mboundView19;
    private final CardView mboundView20;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;

    public DoctorProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 53 is one past the largest slot in sViewsWithIds (52), so every mapped view has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings; the public constructor is its only caller.
     */
    private DoctorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass constructor's parameter order; a slot holding a
        // different view type throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (android.widget.RatingBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[30]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[34]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[47]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[48]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[49]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[42]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[37]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[28]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[32]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[43]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[38]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            );
        // These 21 setTag(null) calls, together with the ones below, cover every slot from 0 to
        // 20, the slots not listed in sViewsWithIds.
        this.offerCard.setTag(null);
        this.reviewCard.setTag(null);
        this.deliveryLayout.setTag(null);
        this.couponLayout.setTag(null);
        // The root RelativeLayout at slot 0 is kept only so that its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (ScalableImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.cardview.widget.CardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.deliveryValue.setTag(null);
        this.expiryText.setTag(null);
        this.expiryValue.setTag(null);
        this.footerText.setTag(null);
        this.manufacturerText.setTag(null);
        this.mrpText.setTag(null);
        this.noteText.setTag(null);
        this.quantityText.setTag(null);
        this.quantityValue.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new PositionClickListener(this, 2);
        mCallback99 = new PositionClickListener(this, 1);
        mCallback101 = new PositionClickListener(this, 3);
        mCallback102 = new PositionClickListener(this, 4);
        mCallback103 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit: it satisfies the 0x3 mask, so all getters are read,
                // and the 0x2 mask, so listeners are attached. Assigning rather than OR-ing drops
                // a pending 0x1 without losing work, because 0x2 covers the same reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit is pending, that is from construction until the first pass and
        // again after each setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OnlineDoctorProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, a view model set right after construction
            // leaves 0x3, so the first pass both fills the views and attaches listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass through the base class; the bit set above decides how much of
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel and invalidateAll lead to
        // rebinds.
        return false;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mboundView11, 2 from mboundView12, 3 from reviewCard, 4 from
        // mboundView19 and 5 from mboundView20. Every case copies the field to a local and
        // null-checks it, so a click before setViewModel, or after it is set to null, does
        // nothing. An unknown id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                OnlineDoctorProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAppointmentClick();
                }
                break;
            }
            case 2: {
                OnlineDoctorProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                OnlineDoctorProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDoctorCardClick();
                }
                break;
            }
            case 4: {
                OnlineDoctorProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openReviews();
                }
                break;
            }
            case 5: {
                OnlineDoctorProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refreshProfile();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel call made during this
        // pass leaves 0x1 set for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every boolean stays false and every string stays null, so the
        // visibility values computed below all become GONE, the gravity becomes CENTER and null is
        // passed to every setText.
        boolean viewModelHasClinics = false;
        java.lang.String viewModelCompletedCasesText = null;
        int viewModelHasCompletedCasesViewVISIBLEViewGONE = 0;
        // These VISIBLE defaults are overwritten whenever the 0x3 block runs, and the views are
        // only touched under that same mask.
        int viewModelHasTotalExperienceViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelHasClinicsViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelClinicName = null;
        java.lang.String viewModelConsultationCountText = null;
        java.lang.String viewModelDegreeText = null;
        java.lang.String viewModelTotalExperienceText = null;
        boolean viewModelHasTotalExperience = false;
        int viewModelHasConsultationsViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelHasConsultations = false;
        java.lang.String viewModelRatingText = null;
        boolean viewModelHasRegisterNo = false;
        int viewModelHasRegisterNoViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelRegisterNoText = null;
        boolean viewModelHasCompletedCases = false;
        boolean viewModelHasMultipleExperience = false;
        boolean viewModelHasMultipleEducation = false;
        java.lang.String viewModelClinicAddress = null;
        java.lang.String viewModelSpeciality4 = null;
        java.lang.String viewModelDoctorName = null;
        // The field is read once into a local, so every getter in this pass uses the same view
        // model even if setViewModel runs meanwhile.
        OnlineDoctorProfileViewModel viewModel = this.viewModel;
        int viewModelHasMultipleExperienceViewVISIBLEViewGONE = View.VISIBLE;
        int completedCasesGravity = 0;
        int viewModelHasMultipleEducationViewVISIBLEViewGONE = View.VISIBLE;

        // Runs when the view model was set (0x1) or on a full pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read together, so each pass reflects one state of the view
                // model. A value that changes later is not picked up until setViewModel or
                // invalidateAll runs again, because onFieldChange observes nothing.
                if (viewModel != null) {
                    // read viewModel.completedCasesText
                    viewModelCompletedCasesText = viewModel.getCompletedCasesText();
                    // read viewModel.hasClinics
                    viewModelHasClinics = viewModel.hasClinics();
                    // read viewModel.hasTotalExperience
                    viewModelHasTotalExperience = viewModel.hasTotalExperience();
                    // read viewModel.clinicName
                    viewModelClinicName = viewModel.getClinicName();
                    // read viewModel.consultationCountText
                    viewModelConsultationCountText = viewModel.getConsultationCountText();
                    // read viewModel.degreeText
                    viewModelDegreeText = viewModel.getDegreeText();
                    // read viewModel.totalExperienceText
                    viewModelTotalExperienceText = viewModel.getTotalExperienceText();
                    // read viewModel.hasConsultations
                    viewModelHasConsultations = viewModel.hasConsultations();
                    // read viewModel.ratingText
                    viewModelRatingText = viewModel.getRatingText();
                    // read viewModel.hasRegisterNo
                    viewModelHasRegisterNo = viewModel.hasRegisterNo();
                    // read viewModel.registerNoText
                    viewModelRegisterNoText = viewModel.getRegisterNoText();
                    // read viewModel.hasCompletedCases
                    viewModelHasCompletedCases = viewModel.hasCompletedCases();
                    // read viewModel.hasMultipleExperience
                    viewModelHasMultipleExperience = viewModel.hasMultipleExperience();
                    // read viewModel.hasMultipleEducation
                    viewModelHasMultipleEducation = viewModel.hasMultipleEducation();
                    // read viewModel.clinicAddress
                    viewModelClinicAddress = viewModel.getClinicAddress();
                    // read viewModel.speciality4
                    viewModelSpeciality4 = viewModel.getSpeciality();
                    // read viewModel.doctorName
                    viewModelDoctorName = viewModel.getDoctorName();
                }
                // Each boolean also sets one of a pair of bits in the local dirtyFlags, with true
                // taking the higher bit: hasClinics 0x8/0x4, hasCompletedCases 0x20/0x10,
                // hasMultipleExperience 0x80/0x40, hasRegisterNo 0x200/0x100, hasConsultations
                // 0x800/0x400, hasTotalExperience 0x2000/0x1000, and hasMultipleEducation
                // 0x8000/0x4000. These bits stay in the local copy and are not written back to
                // mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasClinics) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasTotalExperience) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasConsultations) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasRegisterNo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasCompletedCases) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasMultipleExperience) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasMultipleEducation) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

            // Each flag becomes VISIBLE when true and GONE when false, so a hidden section takes
            // no space; for example, hasClinics false gives GONE for offerCard.
            viewModelHasClinicsViewVISIBLEViewGONE = ((viewModelHasClinics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelHasTotalExperienceViewVISIBLEViewGONE = ((viewModelHasTotalExperience) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelHasConsultationsViewVISIBLEViewGONE = ((viewModelHasConsultations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelHasRegisterNoViewVISIBLEViewGONE = ((viewModelHasRegisterNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // If there are completed cases the gravity is END, otherwise CENTER; it is applied to
            // mboundView5.
            completedCasesGravity = ((viewModelHasCompletedCases) ? (Gravity.END) : (Gravity.CENTER));
            viewModelHasMultipleExperienceViewVISIBLEViewGONE = ((viewModelHasMultipleExperience) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelHasMultipleEducationViewVISIBLEViewGONE = ((viewModelHasMultipleEducation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }




        // Flags map to views as follows: hasClinics to offerCard, hasConsultations to deliveryLayout,
        // hasTotalExperience to couponLayout, hasMultipleExperience to mboundView11,
        // hasMultipleEducation to mboundView12, and hasRegisterNo to mboundView9.
        if ((dirtyFlags & 0x3L) != 0) {

            this.offerCard.setVisibility(viewModelHasClinicsViewVISIBLEViewGONE);
            this.deliveryLayout.setVisibility(viewModelHasConsultationsViewVISIBLEViewGONE);
            this.couponLayout.setVisibility(viewModelHasTotalExperienceViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelHasMultipleExperienceViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelHasMultipleEducationViewVISIBLEViewGONE);
            // mboundView5 is the only view whose gravity, rather than its visibility, depends on
            // the view model.
            this.mboundView5.setGravity(completedCasesGravity);
            this.mboundView9.setVisibility(viewModelHasRegisterNoViewVISIBLEViewGONE);
            // Text bindings pass the view model's strings straight through, including null when
            // the view model is null.
            TextViewBindingAdapter.setText(this.manufacturerText, viewModelDegreeText);
            TextViewBindingAdapter.setText(this.titleText, viewModelTotalExperienceText);
            TextViewBindingAdapter.setText(this.footerText, viewModelCompletedCasesText);
            TextViewBindingAdapter.setText(this.quantityValue, viewModelRegisterNoText);
            TextViewBindingAdapter.setText(this.expiryValue, viewModelConsultationCountText);
            TextViewBindingAdapter.setText(this.expiryText, viewModelClinicName);
            TextViewBindingAdapter.setText(this.deliveryValue, viewModelClinicAddress);
            TextViewBindingAdapter.setText(this.quantityText, viewModelRatingText);
            // mrpText shows the doctor name and noteText shows the speciality4 value.
            TextViewBindingAdapter.setText(this.mrpText, viewModelDoctorName);
            TextViewBindingAdapter.setText(this.noteText, viewModelSpeciality4);
        }
        // Only the full-pass bit attaches listeners, so setViewModel alone (0x1) leaves the
        // existing ones in place; they read this.viewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // On a later full pass the same listener objects are set again, which simply replaces
            // each listener with itself.
            this.reviewCard.setOnClickListener(mCallback101);
            this.mboundView11.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback100);
            this.mboundView19.setOnClickListener(mCallback102);
            this.mboundView20.setOnClickListener(mCallback103);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OnlineDoctorProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
