/*
 * Binds an in-clinic doctor profile layout to an InClinicDoctorProfileViewModel. The constructor
 * takes the 56 view slots found by mapBindings, passes most of them to the superclass and keeps a
 * few locally. It also builds seven PositionClickListeners that all route back into onItemClick,
 * then calls invalidateAll. Pending work is tracked in the dirtyFlags word, guarded by this
 * binding's lock: bit value 1 means the view model was replaced, and 2 means a full rebind.
 * executeBindings snapshots and clears that word, then copies the view model's texts and section
 * flags onto the views. It attaches the click listeners only on a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.InClinicDoctorProfileViewModel;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

/**
 * Implementing OnPositionClick lets one method handle every click, told apart by the numeric id
 * each listener carries.
 */
public class DoctorProfileFragmentBinding extends BaseDataBinding implements PositionClickListener.OnPositionClick {

    /**
     * Null means the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to binding slots 24 through 55, so mapBindings can place views that have
     * no binding expressions. Slots below 24 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 24);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 25);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 26);
        sViewsWithIds.put(ViewIds.linearLayout, 27);
        sViewsWithIds.put(ViewIds.linearLayout2, 28);
        sViewsWithIds.put(ViewIds.doctor_rating, 29);
        sViewsWithIds.put(ViewIds.txt_doctor_language, 30);
        sViewsWithIds.put(ViewIds.txt_languageMoreThan, 31);
        sViewsWithIds.put(ViewIds.txt_clinic_details, 32);
        sViewsWithIds.put(ViewIds.card_about, 33);
        sViewsWithIds.put(ViewIds.txt_about, 34);
        sViewsWithIds.put(ViewIds.card_speciality, 35);
        sViewsWithIds.put(ViewIds.txt_speciality, 36);
        sViewsWithIds.put(ViewIds.card_expertise, 37);
        sViewsWithIds.put(ViewIds.txt_areas_of_expertise, 38);
        sViewsWithIds.put(ViewIds.expertiseRecyclerView, 39);
        sViewsWithIds.put(ViewIds.card_experience, 40);
        sViewsWithIds.put(ViewIds.txt_experience, 41);
        sViewsWithIds.put(ViewIds.textView, 42);
        sViewsWithIds.put(ViewIds.img_experience_arrow, 43);
        sViewsWithIds.put(ViewIds.experienceRecyclerView, 44);
        sViewsWithIds.put(ViewIds.card_education, 45);
        sViewsWithIds.put(ViewIds.txt_education, 46);
        sViewsWithIds.put(ViewIds.textViewEducation, 47);
        sViewsWithIds.put(ViewIds.img_education_arrow, 48);
        sViewsWithIds.put(ViewIds.educationRecyclerView, 49);
        sViewsWithIds.put(ViewIds.card_award, 50);
        sViewsWithIds.put(ViewIds.txt_award, 51);
        sViewsWithIds.put(ViewIds.txt_award_readMore, 52);
        sViewsWithIds.put(ViewIds.llDoctor, 53);
        sViewsWithIds.put(ViewIds.doctor_profile_img, 54);
        sViewsWithIds.put(ViewIds.footerLayout, 55);
    }

    /**
     * Each listener is a PositionClickListener created in the constructor with a fixed id, which
     * onItemClick turns into a view model call.
     */
    private final View.OnClickListener backListener;
    private final View.OnClickListener bookListener;
    private final View.OnClickListener callDoctorListener;
    private final View.OnClickListener clinicsListener;
    @NonNull
    private final ScalableImageView imageScalable;
    @NonNull
    private final LinearLayout layoutEighteen;
    @NonNull
    private final LinearLayout layoutFive;
    @NonNull
    private final LinearLayout layoutNine;
    @NonNull
    private final LinearLayout layoutSeventeen;
    private final View.OnClickListener profilePicListener;
    private final View.OnClickListener reviewsListener;
    private final View.OnClickListener directionsListener;
    @NonNull
    private final CardView cardAction;
    /**
     * Guarded by this object. The initial -1 has every bit set until the constructor's
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public DoctorProfileFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the slot count, covering indices 0 through 55: the root sits at 0 and the highest
        // id-mapped slot is 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending view-model bit is dropped. That loses
            // nothing, because executeBindings treats 2 as covering both the data block (mask 3)
            // and the listener block (mask 2).
            this.dirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it right away.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable InClinicDoctorProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit set next to bit 1, so listeners still get
            // attached if invalidateAll has not been handled yet.
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind. A null model is accepted and binds the empty defaults.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Each case reads the field once into a local before checking and calling it, and with no
        // view model the click is dropped. Ids are set in the constructor: 1 calls the doctor, 2
        // gets directions, 3 opens clinics, 4 opens reviews, 5 opens the gallery from
        // profilePicListener, 6 books and 7 goes back. Any other id does nothing.
        switch (id) {
            case 1:
                InClinicDoctorProfileViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.calldoctor();
                    return;
                }
                return;
            case 2:
                InClinicDoctorProfileViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onGetDirectionsClicked();
                    return;
                }
                return;
            case 3:
                InClinicDoctorProfileViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onClinicsClicked();
                    return;
                }
                return;
            case 4:
                InClinicDoctorProfileViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onReviewsClicked();
                    return;
                }
                return;
            case 5:
                InClinicDoctorProfileViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.onGalleryClicked();
                    return;
                }
                return;
            case 6:
                InClinicDoctorProfileViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.onBookClicked();
                    return;
                }
                return;
            case 7:
                InClinicDoctorProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A setViewModel that arrives
            // after this point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults stand for having no view model: null texts and false flags, which below
        // turn every optional section GONE.
        String completedCasesText = null;
        String contactNo2 = null;
        boolean hasClinics = false;
        boolean hasTotalExperience = false;
        boolean hasCompletedCases = false;
        String clinicName = null;
        String consultationCountText = null;
        String doctorName = null;
        boolean hasRegisterNo = false;
        String totalExperience = null;
        boolean hasCompletedConsultations = false;
        boolean hasMultipleExperience = false;
        boolean hasMultipleEducation = false;
        String clinicAddress = null;
        String speciality2 = null;
        String ratings2 = null;
        String registerNoText = null;
        boolean hasGallery = false;
        String educationDegrees = null;
        int clinicsVisibility = View.VISIBLE;
        int totalExperienceVisibility = View.VISIBLE;
        int completedCasesVisibility = View.VISIBLE;
        int visibilitySeventeen = View.VISIBLE;
        int visibilityEducation = View.VISIBLE;
        int gravityLayout5 = 0;
        int completedConsultationsVisibility = View.VISIBLE;
        int visibilityGallery = View.VISIBLE;
        // Reading the field once makes the whole pass use a single view model, even if
        // setViewModel replaces it in the meantime.
        InClinicDoctorProfileViewModel viewModel1 = this.viewModel;
        // Mask 3 covers bits 1 and 2, so both a new view model and invalidateAll refresh the data.
        // For example, after invalidateAll the flags are 2, 2 & 3 is 2, and this block runs.
        if ((dirtyFlags & 3) != 0) {
            // Every getter sits behind its own null check. With no view model none of them runs
            // and all values keep their defaults.
            if (viewModel1 != null) {
                completedCasesText = viewModel1.getCompletedCasesText();
            }
            if (viewModel1 != null) {
                contactNo2 = viewModel1.getContactNo();
            }
            if (viewModel1 != null) {
                hasClinics = viewModel1.hasClinics();
            }
            if (viewModel1 != null) {
                hasTotalExperience = viewModel1.hasTotalExperience();
            }
            if (viewModel1 != null) {
                clinicName = viewModel1.getClinicName();
            }
            if (viewModel1 != null) {
                consultationCountText = viewModel1.getConsultationCountText();
            }
            if (viewModel1 != null) {
                doctorName = viewModel1.getDoctorName();
            }
            if (viewModel1 != null) {
                totalExperience = viewModel1.getTotalExperience();
            }
            if (viewModel1 != null) {
                hasCompletedCases = viewModel1.hasCompletedCases();
            }
            if (viewModel1 != null) {
                ratings2 = viewModel1.getRatings();
            }
            if (viewModel1 != null) {
                hasCompletedConsultations = viewModel1.hasCompletedConsultations();
            }
            if (viewModel1 != null) {
                registerNoText = viewModel1.getRegisterNoText();
            }
            if (viewModel1 != null) {
                hasRegisterNo = viewModel1.hasRegisterNo();
            }
            if (viewModel1 != null) {
                hasMultipleExperience = viewModel1.hasMultipleExperience();
            }
            if (viewModel1 != null) {
                hasMultipleEducation = viewModel1.hasMultipleEducation();
            }
            if (viewModel1 != null) {
                clinicAddress = viewModel1.getClinicAddress();
            }
            if (viewModel1 != null) {
                hasGallery = viewModel1.hasGallery();
            }
            if (viewModel1 != null) {
                speciality2 = viewModel1.getSpeciality();
            }
            if (viewModel1 != null) {
                educationDegrees = viewModel1.getEducationDegrees();
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasClinics ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasTotalExperience ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasCompletedCases ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasCompletedConsultations ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasRegisterNo ? 128L : 64L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasMultipleExperience ? 512L : 256L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasMultipleEducation ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasGallery ? 32L : 16L;
            }
            // An absent section takes no layout space.
            clinicsVisibility = hasClinics ? View.VISIBLE : View.GONE;
            // Example: hasTotalExperience false gives GONE for layoutFifth, and true gives
            // VISIBLE.
            totalExperienceVisibility = hasTotalExperience ? View.VISIBLE : View.GONE;
            completedCasesVisibility = hasCompletedCases ? View.VISIBLE : View.GONE;
            completedConsultationsVisibility = hasCompletedConsultations ? View.VISIBLE : View.GONE;
            // With a registration number the row aligns to GravityCompat.END. Without one it uses
            // the fixed gravity value 17.
            gravityLayout5 = hasRegisterNo ? GravityCompat.END : 17;
            // When hasMultipleExperience is false, layoutSeventeen becomes GONE, which also hides
            // its clinics click target.
            visibilitySeventeen = hasMultipleExperience ? View.VISIBLE : View.GONE;
            visibilityEducation = hasMultipleEducation ? View.VISIBLE : View.GONE;
            visibilityGallery = hasGallery ? View.VISIBLE : View.GONE;
        }

        // This uses the same mask as the computation above, so views change only in a pass that
        // has just recomputed the values. With a null model every section goes GONE and every text
        // gets null.
        if ((3 & dirtyFlags) != 0) {
            this.cardThird.setVisibility(clinicsVisibility);
            this.layoutSecond.setVisibility(completedCasesVisibility);
            this.layoutFifth.setVisibility(totalExperienceVisibility);
            this.layoutSeventeen.setVisibility(visibilitySeventeen);
            this.layoutEighteen.setVisibility(visibilityEducation);
            this.layoutFive.setGravity(gravityLayout5);
            this.layoutNine.setVisibility(completedConsultationsVisibility);
            this.listFour.setVisibility(visibilityGallery);
            // Pair values with views by what is assigned here, not by view names. textTime gets
            // the clinic address, textPhone the doctor name, textFee the ratings and
            // textDescription the contact number, so check both sides before moving a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, clinicAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, clinicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, contactNo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, consultationCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, completedCasesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textState, educationDegrees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textZip, speciality2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFee, ratings2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, registerNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBadge, totalExperience);
        }
        // Only bit 2 attaches listeners, so setViewModel alone never reattaches them. They are
        // attached on the constructor's first pass and then kept, because each one reaches
        // onItemClick, which reads the current view model at click time.
        if ((dirtyFlags & 2) != 0) {
            // Routing: cardSeventh goes to gallery, containerLayout to directions, layoutSeventeen
            // to clinics, layoutEighteen to reviews, imageScalable to book, cardAction to back,
            // and textDescription to calling the doctor.
            this.cardSeventh.setOnClickListener(this.profilePicListener);
            this.containerLayout.setOnClickListener(this.directionsListener);
            this.layoutSeventeen.setOnClickListener(this.clinicsListener);
            this.layoutEighteen.setOnClickListener(this.reviewsListener);
            this.imageScalable.setOnClickListener(this.bookListener);
            this.cardAction.setOnClickListener(this.backListener);
            this.textDescription.setOnClickListener(this.callDoctorListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use. It stays true from construction until
            // executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    private DoctorProfileFragmentBinding(DataBindingComponent bindingComponent, @NonNull View mRoot, Object[] bindings) {
        // Views are passed positionally by slot index, so this list must match the superclass
        // parameter order exactly. A cast throws ClassCastException if the layout holds a
        // different view type in that slot.
        super(bindingComponent, mRoot, 0, (CardView) bindings[33], (CardView) bindings[50], (CardView) bindings[11], (CardView) bindings[45], (CardView) bindings[40], (CardView) bindings[37], (CardView) bindings[21], (CardView) bindings[35], (View) bindings[24], (View) bindings[25], (LinearLayout) bindings[15], (AppCompatImageView) bindings[54], (RatingBar) bindings[29], (RecyclerView) bindings[49], (RecyclerView) bindings[44], (RecyclerView) bindings[39], (LinearLayout) bindings[55], (ImageView) bindings[48], (ImageView) bindings[43], (LinearLayout) bindings[6], (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[3], (LinearLayout) bindings[53], (NestedScrollView) bindings[26], (RecyclerView) bindings[16], (LatoTextView) bindings[42], (LatoTextView) bindings[47], (LatoTextView) bindings[34], (LatoTextView) bindings[38], (LatoTextView) bindings[51], (LatoTextView) bindings[52], (LatoTextView) bindings[13], (LatoTextView) bindings[32], (LatoTextView) bindings[12], (LatoTextView) bindings[14], (LatoTextView) bindings[8], (LatoTextView) bindings[7], (LatoTextView) bindings[1], (LatoTextView) bindings[30], (LatoTextView) bindings[19], (LatoTextView) bindings[20], (LatoTextView) bindings[46], (LatoTextView) bindings[41], (LatoTextView) bindings[31], (LatoTextView) bindings[2], (LatoTextView) bindings[10], (LatoTextView) bindings[36], (LatoTextView) bindings[4]);
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.cardThird.setTag(null);
        this.cardSeventh.setTag(null);
        this.containerLayout.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutFifth.setTag(null);
        // Slot 0 is always the layout root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutSeventeen = (LinearLayout) bindings[17];
        this.layoutSeventeen.setTag(null);
        this.layoutEighteen = (LinearLayout) bindings[18];
        this.layoutEighteen.setTag(null);
        this.imageScalable = (ScalableImageView) bindings[22];
        this.imageScalable.setTag(null);
        this.cardAction = (CardView) bindings[23];
        this.cardAction.setTag(null);
        this.layoutFive = (LinearLayout) bindings[5];
        this.layoutFive.setTag(null);
        this.layoutNine = (LinearLayout) bindings[9];
        this.layoutNine.setTag(null);
        this.listFour.setTag(null);
        this.textTime.setTag(null);
        this.textStatus.setTag(null);
        this.textDescription.setTag(null);
        this.textNote.setTag(null);
        this.textAddress.setTag(null);
        this.textPhone.setTag(null);
        this.textState.setTag(null);
        this.textZip.setTag(null);
        this.textFee.setTag(null);
        this.textAction.setTag(null);
        this.textBadge.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from it.
        setRootTag(mRoot);
        // Each id must match a case in onItemClick. Clicking forwards this id to onItemClick.
        this.clinicsListener = new PositionClickListener(this, 3);
        this.bookListener = new PositionClickListener(this, 6);
        this.backListener = new PositionClickListener(this, 7);
        this.callDoctorListener = new PositionClickListener(this, 1);
        this.reviewsListener = new PositionClickListener(this, 4);
        this.directionsListener = new PositionClickListener(this, 2);
        this.profilePicListener = new PositionClickListener(this, 5);

        // Sets the flags to 2 and schedules the first executeBindings, which both binds data and
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for a value of the
        // wrong type. Any other id returns false to report that the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((InClinicDoctorProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
