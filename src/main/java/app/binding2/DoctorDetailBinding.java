/*
 * Binds a HistoryDetailViewModel to a consultation detail screen built from an 84-slot view
 * lookup, and sends eleven clickable views back to model methods. The constructor fills a slot
 * array through mapBindings, keeps the views it needs, builds the click listeners and calls
 * invalidateAll, which schedules the first executeBindings pass. Each pass snapshots and clears
 * mDirtyFlags under the object lock, reads every getter of the current model, turns booleans into
 * View visibilities and writes all texts and visibilities in one batch. Listeners are attached
 * only on a full invalidation, and each one reaches onItemClick with its own id, which picks the
 * model method.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.HistoryDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * The parent class owns the 30 views handed to it in the super call and the inherited viewModel
 * field that setViewModel writes and both executeBindings and onItemClick read. Implementing
 * OnPositionClick lets one onItemClick method serve every click listener built in the constructor.
 */
public class DoctorDetailBinding extends AppBarProfileBinding implements PositionClickListener.OnPositionClick {

    /**
     * This screen has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to the slot that mapBindings fills with that view, covering
        // slots 66 through 83. The constructor reads those slots by number, so changing a value
        // here means changing the matching bindings[...] index in the constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.history_api_error_view, 66);
        sViewsWithIds.put(ViewIds.history_network_error_view, 67);
        sViewsWithIds.put(ViewIds.appBar, 68);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 69);
        sViewsWithIds.put(ViewIds.toolbar, 70);
        sViewsWithIds.put(ViewIds.progress_bar, 71);
        sViewsWithIds.put(ViewIds.scrollView, 72);
        sViewsWithIds.put(ViewIds.doctorImage, 73);
        sViewsWithIds.put(ViewIds.relativeLayout, 74);
        sViewsWithIds.put(ViewIds.doctor_rating, 75);
        sViewsWithIds.put(ViewIds.ll_doctor_consultations, 76);
        sViewsWithIds.put(ViewIds.patientDetails, 77);
        sViewsWithIds.put(ViewIds.patientImage, 78);
        sViewsWithIds.put(ViewIds.view, 79);
        sViewsWithIds.put(ViewIds.direction, 80);
        sViewsWithIds.put(ViewIds.booking_fee, 81);
        sViewsWithIds.put(ViewIds.view_bottom_divider, 82);
        sViewsWithIds.put(ViewIds.optionButtonsLayout, 83);
    }

    /**
     * Click listeners built once in the constructor and attached during a full bind. Each carries
     * the id equal to its name number minus 42, for example mCallback43 carries 1 and mCallback53
     * carries 11; that id is what onItemClick switches on.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    /**
     * Views that only this class writes to, kept as fields; the number in each name is the slot
     * index the view came from, so mboundView41 is bindings[41].
     */
    private final CardView mboundView1;
    private final CardView mboundView11;
    private final LatoTextView mboundView13;
    private final CardView mboundView14;
    private final LatoTextView mboundView15;
    private final View mboundView16;
    private final RelativeLayout mboundView17;
    private final View mboundView19;
    private final RelativeLayout mboundView20;
    private final LatoTextView mboundView21;
    private final View mboundView22;
    private final RelativeLayout mboundView23;
    private final LatoTextView mboundView24;
    private final View mboundView25;
    private final RelativeLayout mboundView26;
    private final LatoTextView mboundView27;
    private final LatoTextView mboundView28;
    private final View mboundView29;
    private final RelativeLayout mboundView30;
    private final LatoTextView mboundView31;
    private final CardView mboundView32;
    private final LinearLayout mboundView33;
    private final CardView mboundView34;
    private final TableRow mboundView35;
    private final LatoTextView mboundView36;
    private final ConstraintLayout mboundView37;
    private final TableRow mboundView39;
    private final LatoTextView mboundView40;
    private final RelativeLayout mboundView41;
    private final CardView mboundView42;
    private final LatoTextView mboundView43;
    private final LatoTextView mboundView45;
    private final LatoTextView mboundView46;
    private final CardView mboundView47;
    private final LatoTextView mboundView48;
    private final CardView mboundView49;
    private final ImageView mboundView5;
    private final LinearLayout mboundView50;
    private final CardView mboundView51;
    private final LinearLayout mboundView52;
    private final LinearLayoutCompat mboundView53;
    private final CardView mboundView54;
    private final LinearLayout mboundView55;
    private final CardView mboundView56;
    private final LinearLayout mboundView57;
    private final CardView mboundView58;
    private final LinearLayout mboundView59;
    private final LatoTextView mboundView60;
    private final CardView mboundView61;
    private final LinearLayout mboundView62;
    private final LatoTextView mboundView63;
    private final CardView mboundView65;
    private final LatoTextView mboundView7;
    private final LatoTextView mboundView8;
    /**
     * Pending-work bits: 0x1 means setViewModel replaced the model and 0x2 means a full
     * invalidation, which also attaches listeners. The initial -1 is overwritten with 0x2 by
     * invalidateAll before the constructor returns. Every read and write happens under
     * synchronized(this), so a change and a bind snapshot cannot interleave.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: looks up the views under root and passes the filled slot array to the
     * private constructor.
     */
    public DoctorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 84 slots, indexes 0 to 83; views whose ids are in sViewsWithIds land in 66
        // to 83, and the lower indexes used below come from the same lookup.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    private DoctorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these 30 casts must match the parent constructor's parameters one for one.
        // A view whose type differs from its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[68],
                (LatoTextView) bindings[81],
                (LatoTextView) bindings[44],
                (CollapsingToolbarLayout) bindings[69],
                (LatoTextView) bindings[80],
                (LatoTextView) bindings[6],
                (ImageView) bindings[73],
                (RatingBar) bindings[75],
                (LinearLayout) bindings[64],
                (View) bindings[66],
                (View) bindings[67],
                (LinearLayout) bindings[76],
                (LinearLayout) bindings[83],
                (LatoTextView) bindings[77],
                (ImageView) bindings[78],
                (ProgressBar) bindings[71],
                (ConstraintLayout) bindings[74],
                (LinearLayout) bindings[4],
                (NestedScrollView) bindings[72],
                (RelativeLayout) bindings[0],
                (Toolbar) bindings[70],
                (LatoTextView) bindings[3],
                (LatoTextView) bindings[2],
                (LatoTextView) bindings[12],
                (LatoTextView) bindings[18],
                (LatoTextView) bindings[38],
                (LatoTextView) bindings[10],
                (LatoTextView) bindings[9],
                (View) bindings[79],
                (View) bindings[82]);
        // Tags are set to null on the parent-owned views headerSubtitle, reviewText and
        // ratingLayout here, and on the mboundView fields and more parent views below, before any
        // bind runs.
        this.headerSubtitle.setTag(null);
        this.reviewText.setTag(null);
        this.ratingLayout.setTag(null);
        // Each slot is cast to the view type the bind code expects, for example slot 39 to
        // TableRow, which later gets both a visibility and the dial click listener.
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LatoTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LatoTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LatoTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LatoTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LatoTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LatoTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LatoTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (CardView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (CardView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TableRow) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (LatoTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (ConstraintLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (TableRow) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (LatoTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (CardView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (LatoTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (LatoTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (LatoTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (CardView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (LatoTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (CardView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (CardView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (LinearLayoutCompat) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (CardView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (CardView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (CardView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (LatoTextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (CardView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (LinearLayout) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (LatoTextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView65 = (CardView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.specialityText.setTag(null);
        this.feeText.setTag(null);
        this.locationText.setTag(null);
        this.languageText.setTag(null);
        this.timingText.setTag(null);
        this.ratingCountText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new PositionClickListener(this, 1);
        // The second argument is the id that later arrives in onItemClick as eventType; the order
        // of creation does not matter, only the id each listener holds.
        mCallback44 = new PositionClickListener(this, 2);
        mCallback49 = new PositionClickListener(this, 7);
        mCallback52 = new PositionClickListener(this, 10);
        mCallback53 = new PositionClickListener(this, 11);
        mCallback47 = new PositionClickListener(this, 5);
        mCallback50 = new PositionClickListener(this, 8);
        mCallback48 = new PositionClickListener(this, 6);
        mCallback51 = new PositionClickListener(this, 9);
        mCallback45 = new PositionClickListener(this, 3);
        mCallback46 = new PositionClickListener(this, 4);
        // Sets the full-invalidation bit and requests a bind; without this call the listeners
        // would never be attached, because only bit 0x2 leads to setOnClickListener in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and asks for executeBindings to be scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 is dropped; nothing is lost because 0x2
            // alone passes the 0x3 test that rewrites all values and also reattaches listeners.
            // Example: pending 0x1 becomes 0x2, and the next pass does both parts.
            mDirtyFlags = 0x2L;
        }
        // The rebind request is made after the lock is released, so it never runs while holding
        // it.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the 0x2 left by the constructor until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null is accepted. The next bind then hides every view driven by a has/is flag and passes
     * null texts to TextViewBindingAdapter.setText.
     */
    public void setViewModel(HistoryDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a bind triggered by that bit reads
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORs in 0x1 so a pending full invalidation 0x2 survives; two calls before a bind
            // collapse into one pass that uses the latest model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. Listeners are not reattached for bit 0x1, and need not be,
        // since they read viewModel at click time and so reach the new model.
        super.requestRebind();
    }

    /**
     * Returns false for every field, so no field change ever marks this binding dirty; new values
     * from the same model show only after setViewModel or invalidateAll sets a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs for every click from the eleven listeners, with eventType set to that listener's id.
     */
    @Override
    public final void onItemClick(int eventType, View view) {
        // Ids outside 1 to 11 match no case and do nothing. Ids 2 and 11 both call
        // openReschedule(), and ids 6 and 8 both call showDetailsConfirm(), so one model method
        // serves two views.
        switch (eventType) {
            case 1:
                // viewModel.showDetails()
                HistoryDetailViewModel ViewModelShowDetails = viewModel;
                // The model is read once into a local, so the null test and the call use the same
                // reference; a click while viewModel is null is dropped. Every case below follows
                // this pattern.
                if (ViewModelShowDetails != null) {
                    ViewModelShowDetails.showDetails();
                }
                break;
            case 2:
                // viewModel.openReschedule()
                HistoryDetailViewModel ViewModelOpenReschedule = viewModel;
                if (ViewModelOpenReschedule != null) {
                    ViewModelOpenReschedule.openReschedule();
                }
                break;
            // Id 3 comes from mboundView39, the row shown only when hasClinicContactNumbers() is
            // true.
            case 3:
                // viewModel.dialClinicNumber()
                HistoryDetailViewModel ViewModelDialClinicNumber = viewModel;
                if (ViewModelDialClinicNumber != null) {
                    ViewModelDialClinicNumber.dialClinicNumber();
                }
                break;
            // Id 4 comes from mboundView41, which, like mboundView37, is shown only when
            // hasClinicAddress() is true.
            case 4:
                // viewModel.updateMapCoordinates()
                HistoryDetailViewModel ViewModelUpdateMapCoordinates = viewModel;
                if (ViewModelUpdateMapCoordinates != null) {
                    ViewModelUpdateMapCoordinates.updateMapCoordinates();
                }
                break;
            // Id 5 comes from mboundView50, id 6 from mboundView52 and id 8 from mboundView57; the
            // bind gives these views click listeners only, while visibilities are set on slots 49,
            // 51 and 56.
            case 5:
                // viewModel.showCancelDialog()
                HistoryDetailViewModel ViewModelShowCancelDialog = viewModel;
                if (ViewModelShowCancelDialog != null) {
                    ViewModelShowCancelDialog.showCancelDialog();
                }
                break;
            case 6:
                // viewModel.showDetailsConfirm()
                HistoryDetailViewModel ViewModelShowConfirmation = viewModel;
                if (ViewModelShowConfirmation != null) {
                    ViewModelShowConfirmation.showDetailsConfirm();
                }
                break;
            case 7:
                // viewModel.showRetry()
                HistoryDetailViewModel ViewModelShowRetry = viewModel;
                if (ViewModelShowRetry != null) {
                    ViewModelShowRetry.showRetry();
                }
                break;
            case 8:
                // viewModel.showDetailsConfirm()
                HistoryDetailViewModel ViewModelShowConfirmation1 = viewModel;
                if (ViewModelShowConfirmation1 != null) {
                    ViewModelShowConfirmation1.showDetailsConfirm();
                }
                break;
            case 9:
                // viewModel.showCallDialog()
                HistoryDetailViewModel ViewModelShowCallDialog = viewModel;
                if (ViewModelShowCallDialog != null) {
                    ViewModelShowCallDialog.showCallDialog();
                }
                break;
            case 10:
                // viewModel.onPrescriptionClick()
                HistoryDetailViewModel ViewModelOnPrescriptionClicked = viewModel;
                if (ViewModelOnPrescriptionClicked != null) {
                    ViewModelOnPrescriptionClicked.onPrescriptionClick();
                }
                break;
            // Id 11 comes from mboundView65, a card whose visibility the bind never changes, so
            // this entry stays as the layout sets it.
            case 11:
                // viewModel.openReschedule()
                HistoryDetailViewModel ViewModelOpenReschedule1 = viewModel;
                if (ViewModelOpenReschedule1 != null) {
                    ViewModelOpenReschedule1.openReschedule();
                }
                break;
        }
    }

    /**
     * Applies all pending work in one pass. Any pass with bit 0x1 or 0x2 calls every getter and
     * rewrites every text and visibility, with no per-view change check; only bit 0x2 adds the
     * click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setViewModel arriving during
        // this pass sets 0x1 again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the model field once; all getters below use this one reference even if
        // setViewModel replaces the field mid-pass.
        HistoryDetailViewModel viewModel = this.viewModel;
        // Defaults used when the model is null: texts stay null and booleans stay false.
        String ViewModelGetConsultationMode = null;
        String ViewModelGetBasePrice = null;
        java.lang.String ViewModelGetConsultationCountText = null;
        java.lang.String ViewModelGetConsultationCountLabel = null;
        java.lang.String ViewModelGetDateTimeLabel = null;
        java.lang.String ViewModelGetSpeciality = null;
        String ViewModelGetConsultationFee = null;
        java.lang.String ViewModelGetDegree = null;
        // Visibility values the model supplies directly default to VISIBLE, so with a null model
        // the views they drive, such as mboundView49 and ratingLayout, stay shown.
        int viewModelGetSecondOptionVisibility = View.VISIBLE;
        int viewModelGetPrescriptionVisibility = View.VISIBLE;
        java.lang.String ViewModelGetStatus = null;
        String ViewModelGetClinicName = null;
        int viewModelGetThirdOptionVisibility = View.VISIBLE;
        java.lang.String ViewModelGetConsultationCountValue = null;
        int viewModelGetQualificationInverseVisibility = View.VISIBLE;
        java.lang.String ViewModelGetExperienceText = null;
        int viewModelGetQualificationVisibility = View.VISIBLE;
        java.lang.String ViewModelGetDescription = null;
        int viewModelGetSecondOptionInverseVisibility = View.VISIBLE;
        int viewModelGetConfirmationVisibility = View.VISIBLE;
        int viewModelGetRetryVisibility = View.VISIBLE;
        int viewModelGetOptionLayoutVisibility = View.VISIBLE;
        java.lang.String ViewModelGetConsultationNumber = null;
        java.lang.String ViewModelGetExperienceYears = null;
        java.lang.String ViewModelGetDoctorTitle = null;
        java.lang.String ViewModelGetFollowUpNote = null;
        java.lang.String ViewModelGetFollowUpFee = null;
        java.lang.String ViewModelGetClinicContactNumbers = null;
        String ViewModelGetDoctorName = null;
        java.lang.String ViewModelGetNote = null;
        java.lang.String ViewModelGetLocationText = null;
        java.lang.String ViewModelGetQualificationText = null;
        java.lang.String ViewModelGetClinicAddress = null;
        java.lang.String ViewModelGetConsultationModeTxt = null;
        boolean viewModelIsOnlineConsultation = false;
        boolean viewModelIsStatusClosed = false;
        boolean viewModelHasDoctorName = false;
        boolean viewModelHasQualification = false;
        boolean viewModelHasClinicAddress = false;
        boolean viewModelHasConsultationNumber = false;
        boolean viewModelHasClinicContactNumbers = false;
        boolean viewModelHasConsultationCount = false;
        boolean viewModelHasLocation = false;
        boolean viewModelShouldShowDescription = false;
        boolean viewModelHasClinicName = false;
        boolean viewModelIsOnlineWithNote = false;
        boolean viewModelHasExperience = false;
        boolean viewModelIsOnlineConsultation1 = false;
        boolean viewModelHasStatus = false;
        boolean viewModelHasResponse = false;
        boolean viewModelHasStatusText = false;
        int viewModelIsOnlineConsultationInverseVisibility = View.VISIBLE;
        int viewModelIsStatusClosedVisibility = View.VISIBLE;
        int viewModelHasDoctorNameVisibility = View.VISIBLE;
        int viewModelHasQualificationVisibility = View.VISIBLE;
        int viewModelHasClinicAddressVisibility = View.VISIBLE;
        int viewModelHasConsultationNumberVisibility = View.VISIBLE;
        int viewModelHasClinicContactNumbersVisibility = View.VISIBLE;
        int viewModelHasConsultationCountVisibility = View.VISIBLE;
        int viewModelHasLocationVisibility = View.VISIBLE;
        int viewModelShouldShowDescriptionVisibility = View.VISIBLE;
        int viewModelHasClinicNameVisibility = View.VISIBLE;
        int viewModelIsOnlineWithNoteVisibility = View.VISIBLE;
        int viewModelHasExperienceVisibility = View.VISIBLE;
        int viewModelIsOnlineConsultationVisibility = View.VISIBLE;
        int viewModelHasStatusVisibility = View.VISIBLE;
        int viewModelHasResponseVisibility = View.VISIBLE;
        int viewModelHasStatusTextVisibility = View.VISIBLE;

        // True for either a model change or a full invalidation; with neither bit set, no getter
        // is called.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every getter is skipped. The booleans stay false, so views driven
            // by them become GONE, except mboundView29, whose inverse mapping makes it VISIBLE.
            // Some getters are called twice, such as getConsultationMode() and
            // isOnlineConsultation(), and each copy feeds different views.
            if (viewModel != null) {
                // read viewModel.getConsultationMode()
                ViewModelGetConsultationModeTxt = viewModel.getConsultationMode();
                // read viewModel.getBasePrice()
                ViewModelGetBasePrice = viewModel.getBasePrice();
                // read viewModel.getConsultationCountText()
                ViewModelGetConsultationCountLabel = viewModel.getConsultationCountText();
                // read viewModel.getDateTimeLabel()
                ViewModelGetDateTimeLabel = viewModel.getDateTimeLabel();
                // read viewModel.isOnlineConsultation()
                viewModelIsOnlineConsultation = viewModel.isOnlineConsultation();
                // read viewModel.getOptionDetails()
                viewModelGetQualificationVisibility = viewModel.getOptionDetails();
                // read viewModel.getOptionHealthIssue()
                viewModelGetSecondOptionVisibility = viewModel.getOptionHealthIssue();
                // read viewModel.getConsultationFee()
                ViewModelGetConsultationFee = viewModel.getConsultationFee();
                // read viewModel.getDegree()
                ViewModelGetDegree = viewModel.getDegree();
                // read viewModel.getConsultationMode()
                ViewModelGetConsultationMode = viewModel.getConsultationMode();
                // read viewModel.getOptionHealthIssue2()
                viewModelGetSecondOptionInverseVisibility = viewModel.getOptionHealthIssue2();
                // read viewModel.getClinicName()
                ViewModelGetClinicName = viewModel.getClinicName();
                // read viewModel.isStatusClosed()
                viewModelIsStatusClosed = viewModel.isStatusClosed();
                // read viewModel.getConsultationCountValue()
                ViewModelGetConsultationCountValue = viewModel.getConsultationCountValue();
                // read viewModel.getOptionRemarks()
                viewModelGetQualificationInverseVisibility = viewModel.getOptionRemarks();
                // read viewModel.hasDoctorName()
                viewModelHasDoctorName = viewModel.hasDoctorName();
                // read viewModel.getExperienceYears()
                ViewModelGetExperienceYears = viewModel.getExperienceYears();
                // read viewModel.getExperienceText()
                ViewModelGetExperienceText = viewModel.getExperienceText();
                // read viewModel.hasPatientName()
                viewModelHasQualification = viewModel.hasPatientName();
                // read viewModel.getOptionConsultationFee()
                viewModelGetConfirmationVisibility = viewModel.getOptionConsultationFee();
                // read viewModel.hasClinicAddress()
                viewModelHasClinicAddress = viewModel.hasClinicAddress();
                // read viewModel.hasConsultationNumber()
                viewModelHasConsultationNumber = viewModel.hasConsultationNumber();
                // read viewModel.getDescription()
                ViewModelGetDescription = viewModel.getDescription();
                // read viewModel.getPrescriptionVisibility()
                viewModelGetPrescriptionVisibility = viewModel.getPrescriptionVisibility();
                // read viewModel.hasClinicContactNumbers()
                viewModelHasClinicContactNumbers = viewModel.hasClinicContactNumbers();
                // read viewModel.getOptionFollowUp()
                viewModelGetThirdOptionVisibility = viewModel.getOptionFollowUp();
                // read viewModel.hasConsultationCount()
                viewModelHasConsultationCount = viewModel.hasConsultationCount();
                // read viewModel.getConsultationNumber()
                ViewModelGetConsultationNumber = viewModel.getConsultationNumber();
                // read viewModel.getStatus()
                ViewModelGetStatus = viewModel.getStatus();
                // read viewModel.hasLocation()
                viewModelHasLocation = viewModel.hasLocation();
                // read viewModel.isDescriptionVisible()
                viewModelShouldShowDescription = viewModel.isDescriptionVisible();
                // read viewModel.getConsultationCountText()
                ViewModelGetConsultationCountText = viewModel.getConsultationCountText();
                // read viewModel.getDoctorTitle()
                ViewModelGetDoctorTitle = viewModel.getDoctorTitle();
                // read viewModel.getFollowUpNote()
                ViewModelGetFollowUpNote = viewModel.getFollowUpNote();
                // read viewModel.getFollowUpFee()
                ViewModelGetFollowUpFee = viewModel.getFollowUpFee();
                // read viewModel.getOptionFollowUpNote()
                viewModelGetRetryVisibility = viewModel.getOptionFollowUpNote();
                // read viewModel.getClinicContactNumbers()
                ViewModelGetClinicContactNumbers = viewModel.getClinicContactNumbers();
                // read viewModel.hasClinicName()
                viewModelHasClinicName = viewModel.hasClinicName();
                // read viewModel.isOnlineWithNote()
                viewModelIsOnlineWithNote = viewModel.isOnlineWithNote();
                // read viewModel.getClinicAddress()
                ViewModelGetClinicAddress = viewModel.getClinicAddress();
                // read viewModel.getDoctorName()
                ViewModelGetDoctorName = viewModel.getDoctorName();
                // read viewModel.getOptionFollowUpOrPrescription()
                viewModelGetOptionLayoutVisibility = viewModel.getOptionFollowUpOrPrescription();
                // read viewModel.getNote()
                ViewModelGetNote = viewModel.getNote();
                // read viewModel.getLocation()
                ViewModelGetLocationText = viewModel.getLocation();
                // read viewModel.getQualification()
                ViewModelGetQualificationText = viewModel.getQualification();
                // read viewModel.hasExperience()
                viewModelHasExperience = viewModel.hasExperience();
                // read viewModel.isOnlineConsultation()
                viewModelIsOnlineConsultation1 = viewModel.isOnlineConsultation();
                // read viewModel.hasStatus()
                viewModelHasStatus = viewModel.hasStatus();
                // read viewModel.hasResponse()
                viewModelHasResponse = viewModel.hasResponse();
                // read viewModel.hasConsultationMode()
                viewModelHasStatusText = viewModel.hasConsultationMode();
                // read viewModel.getSpeciality()
                ViewModelGetSpeciality = viewModel.getSpeciality();
            }
            // Each boolean sets one of a pair of bits in the local copy, for example 0x800 when
            // isOnlineConsultation() is true and 0x400 when false. These bits go into the local
            // variable only, so mDirtyFlags never carries them into the next pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsOnlineConsultation) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsStatusClosed) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasDoctorName) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // The pair 0x80000000 and 0x40000000 records hasPatientName(), stored in the variable
            // named viewModelHasQualification.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasQualification) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasClinicAddress) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasConsultationNumber) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasClinicContactNumbers) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasConsultationCount) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasLocation) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShouldShowDescription) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasClinicName) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsOnlineWithNote) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasExperience) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The second isOnlineConsultation() read gets its own pair, 0x20000 and 0x10000,
            // separate from 0x800 and 0x400 above.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsOnlineConsultation1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasStatus) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasResponse) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // The pair 0x8000 and 0x4000 records hasConsultationMode(), held in
            // viewModelHasStatusText.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasStatusText) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // The only inverted mapping: an online consultation hides mboundView29 with GONE, and
            // any other case, a null model included, shows it.
            viewModelIsOnlineConsultationInverseVisibility = viewModelIsOnlineConsultation ? View.GONE : View.VISIBLE;
            // The rest map true to VISIBLE and false to GONE; GONE also frees the view's layout
            // space, unlike INVISIBLE.
            viewModelIsStatusClosedVisibility = viewModelIsStatusClosed ? View.VISIBLE : View.GONE;
            viewModelHasDoctorNameVisibility = viewModelHasDoctorName ? View.VISIBLE : View.GONE;
            viewModelHasQualificationVisibility = viewModelHasQualification ? View.VISIBLE : View.GONE;
            viewModelHasClinicAddressVisibility = viewModelHasClinicAddress ? View.VISIBLE : View.GONE;
            viewModelHasConsultationNumberVisibility = viewModelHasConsultationNumber ? View.VISIBLE : View.GONE;
            viewModelHasClinicContactNumbersVisibility = viewModelHasClinicContactNumbers ? View.VISIBLE : View.GONE;
            viewModelHasConsultationCountVisibility = viewModelHasConsultationCount ? View.VISIBLE : View.GONE;
            viewModelHasLocationVisibility = viewModelHasLocation ? View.VISIBLE : View.GONE;
            viewModelShouldShowDescriptionVisibility = viewModelShouldShowDescription ? View.VISIBLE : View.GONE;
            viewModelHasClinicNameVisibility = viewModelHasClinicName ? View.VISIBLE : View.GONE;
            viewModelIsOnlineWithNoteVisibility = viewModelIsOnlineWithNote ? View.VISIBLE : View.GONE;
            viewModelHasExperienceVisibility = viewModelHasExperience ? View.VISIBLE : View.GONE;
            // This is the same isOnlineConsultation() result, read a second time. This copy drives
            // bottomLayout, while the first copy drives mboundView29.
            viewModelIsOnlineConsultationVisibility = viewModelIsOnlineConsultation1 ? View.VISIBLE : View.GONE;
            viewModelHasStatusVisibility = viewModelHasStatus ? View.VISIBLE : View.GONE;
            viewModelHasResponseVisibility = viewModelHasResponse ? View.VISIBLE : View.GONE;
            viewModelHasStatusTextVisibility = viewModelHasStatusText ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // headerSubtitle and mboundView21 both show getConsultationMode(), read into two
            // separate locals.
            TextViewBindingAdapter.setText(this.headerSubtitle, ViewModelGetConsultationMode);
            TextViewBindingAdapter.setText(this.reviewText, ViewModelGetExperienceText);
            // reviewText gets its text from getExperienceText() but its visibility from
            // hasExperience(); the text is written even when the view is hidden.
            this.reviewText.setVisibility(viewModelHasExperienceVisibility);
            // ratingLayout follows getQualificationInverseVisibility and mboundView32
            // follows getQualificationVisibility. Both arrive from the model as View visibility
            // constants, not as booleans.
            this.ratingLayout.setVisibility(viewModelGetQualificationInverseVisibility);
            this.mboundView1.setVisibility(viewModelHasDoctorNameVisibility);
            // mboundView11 follows hasPatientName(), through the variable named
            // viewModelHasQualification.
            this.mboundView11.setVisibility(viewModelHasQualificationVisibility);
            // mboundView13 and timingText both show getConsultationCountText(), read twice into
            // two locals.
            TextViewBindingAdapter.setText(this.mboundView13, ViewModelGetConsultationCountText);
            this.mboundView14.setVisibility(viewModelHasResponseVisibility);
            // mboundView15 shows the consultation number but gets no visibility of its own;
            // mboundView16 is the one hidden when hasConsultationNumber() is false.
            TextViewBindingAdapter.setText(this.mboundView15, ViewModelGetConsultationNumber);
            this.mboundView16.setVisibility(viewModelHasConsultationNumberVisibility);
            // mboundView17 and mboundView19 always share one visibility, from isOnlineWithNote().
            this.mboundView17.setVisibility(viewModelIsOnlineWithNoteVisibility);
            this.mboundView19.setVisibility(viewModelIsOnlineWithNoteVisibility);
            // mboundView20 and mboundView22 follow hasConsultationMode(), while mboundView23 and
            // mboundView25 follow hasStatus() around the status text in mboundView24.
            this.mboundView20.setVisibility(viewModelHasStatusTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, ViewModelGetConsultationModeTxt);
            this.mboundView22.setVisibility(viewModelHasStatusTextVisibility);
            this.mboundView23.setVisibility(viewModelHasStatusVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, ViewModelGetStatus);
            this.mboundView25.setVisibility(viewModelHasStatusVisibility);
            // mboundView26 follows hasLocation(), while mboundView27 gets getDateTimeLabel() and
            // mboundView28 gets getLocation().
            this.mboundView26.setVisibility(viewModelHasLocationVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, ViewModelGetDateTimeLabel);
            TextViewBindingAdapter.setText(this.mboundView28, ViewModelGetLocationText);
            this.mboundView29.setVisibility(viewModelIsOnlineConsultationInverseVisibility);
            this.mboundView30.setVisibility(viewModelShouldShowDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, ViewModelGetDescription);
            this.mboundView32.setVisibility(viewModelGetQualificationVisibility);
            // The three cards mboundView34, mboundView42 and mboundView47 appear only when
            // isStatusClosed() is true.
            this.mboundView34.setVisibility(viewModelIsStatusClosedVisibility);
            this.mboundView35.setVisibility(viewModelHasClinicNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView36, ViewModelGetClinicName);
            // mboundView37 and mboundView41 both follow hasClinicAddress(); mboundView41 also
            // carries the id-4 click listener.
            this.mboundView37.setVisibility(viewModelHasClinicAddressVisibility);
            this.mboundView39.setVisibility(viewModelHasClinicContactNumbersVisibility);
            TextViewBindingAdapter.setText(this.mboundView40, ViewModelGetClinicContactNumbers);
            this.mboundView41.setVisibility(viewModelHasClinicAddressVisibility);
            this.mboundView42.setVisibility(viewModelIsStatusClosedVisibility);
            TextViewBindingAdapter.setText(this.mboundView43, ViewModelGetExperienceYears);
            TextViewBindingAdapter.setText(this.mboundView45, ViewModelGetBasePrice);
            TextViewBindingAdapter.setText(this.mboundView46, ViewModelGetFollowUpNote);
            this.mboundView47.setVisibility(viewModelIsStatusClosedVisibility);
            TextViewBindingAdapter.setText(this.mboundView48, ViewModelGetFollowUpFee);
            // From here to mboundView61 each view's visibility is a View constant the model
            // returns, passed through unchanged; for example getOptionFollowUpOrPrescription()
            // drives mboundView53 and getPrescriptionVisibility() drives mboundView61.
            this.mboundView49.setVisibility(viewModelGetSecondOptionVisibility);
            this.mboundView51.setVisibility(viewModelGetConfirmationVisibility);
            this.mboundView53.setVisibility(viewModelGetOptionLayoutVisibility);
            this.mboundView54.setVisibility(viewModelGetRetryVisibility);
            this.mboundView56.setVisibility(viewModelGetThirdOptionVisibility);
            this.mboundView58.setVisibility(viewModelGetSecondOptionInverseVisibility);
            TextViewBindingAdapter.setText(this.mboundView60, ViewModelGetDoctorTitle);
            this.mboundView61.setVisibility(viewModelGetPrescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView63, ViewModelGetConsultationFee);
            TextViewBindingAdapter.setText(this.mboundView7, ViewModelGetSpeciality);
            // mboundView8, timingText and ratingCountText all share hasConsultationCount();
            // mboundView8 gets no text.
            this.mboundView8.setVisibility(viewModelHasConsultationCountVisibility);
            // bottomLayout uses the second isOnlineConsultation() read, so it is shown exactly
            // when mboundView29 is hidden.
            this.bottomLayout.setVisibility(viewModelIsOnlineConsultationVisibility);
            // The text each parent field receives is set here, not by its name: nameText shows
            // getDegree(), specialityText getDoctorName(), feeText getQualification(),
            // locationText getNote() and languageText getClinicAddress(); check this block before
            // moving a getter to another view.
            TextViewBindingAdapter.setText(this.nameText, ViewModelGetDegree);
            TextViewBindingAdapter.setText(this.specialityText, ViewModelGetDoctorName);
            TextViewBindingAdapter.setText(this.feeText, ViewModelGetQualificationText);
            TextViewBindingAdapter.setText(this.locationText, ViewModelGetNote);
            TextViewBindingAdapter.setText(this.languageText, ViewModelGetClinicAddress);
            TextViewBindingAdapter.setText(this.timingText, ViewModelGetConsultationCountLabel);
            this.timingText.setVisibility(viewModelHasConsultationCountVisibility);
            TextViewBindingAdapter.setText(this.ratingCountText, ViewModelGetConsultationCountValue);
            this.ratingCountText.setVisibility(viewModelHasConsultationCountVisibility);
        }
        // Only a full invalidation attaches listeners; since the listener objects are final and
        // read the model at click time, attaching them on the first pass is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView33 gets id 2, mboundView39 id 3, mboundView41 id 4, mboundView5 id 1,
            // mboundView50 id 5, mboundView52 id 6, mboundView55 id 7, mboundView57 id 8,
            // mboundView59 id 9, mboundView62 id 10 and mboundView65 id 11.
            this.mboundView33.setOnClickListener(mCallback44);
            this.mboundView39.setOnClickListener(mCallback45);
            this.mboundView41.setOnClickListener(mCallback46);
            this.mboundView5.setOnClickListener(mCallback43);
            this.mboundView50.setOnClickListener(mCallback47);
            this.mboundView52.setOnClickListener(mCallback48);
            this.mboundView55.setOnClickListener(mCallback49);
            this.mboundView57.setOnClickListener(mCallback50);
            this.mboundView59.setOnClickListener(mCallback51);
            this.mboundView62.setOnClickListener(mCallback52);
            this.mboundView65.setOnClickListener(mCallback53);
        }
    }

    /**
     * Generic setter keyed by BR ids; this layout accepts only the viewModel variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException here; null passes the
            // cast and is accepted.
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        // Returns false for any other id, so the caller learns the variable is not part of this
        // layout.
        return false;
    }
}
