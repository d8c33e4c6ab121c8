/*
 * Base binding for the prescription screen. It holds thirty-four final, non-null view references:
 * two action texts, the collapsing toolbar and toolbar, eight cards, two images, title and content
 * texts for the sections, a content layout, two error views and the medicines list. It also holds
 * a protected ViewPrescriptionViewModel. A subclass supplies every view once through the protected
 * constructor and implements setPrescription.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.ViewPrescriptionViewModel;

public abstract class PrescriptionBindingBase extends ViewDataBinding {

    /**
     * Both action fields are text views, so any click handling is set on a text view, not on a
     * button.
     */
    @NonNull
    public final LatoTextView downloadRxButton;
    @NonNull
    public final LatoTextView orderMedicineButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * There is one card per section; each section's title and content texts come further down in
     * alphabetical order rather than beside their card.
     */
    @NonNull
    public final CardView cvAdvices;
    @NonNull
    public final CardView cvComplaints;
    @NonNull
    public final CardView cvDiagnosis;
    @NonNull
    public final CardView cvDoctor;
    @NonNull
    public final CardView cvHeader;
    @NonNull
    public final CardView cvMedicine;
    @NonNull
    public final CardView cvNextVisit;
    @NonNull
    public final CardView cvTests;
    @NonNull
    public final ImageView ivDoctor;
    @NonNull
    public final ImageView ivPatient;
    @NonNull
    public final LatoTextView ltvAdvicesContent;
    @NonNull
    public final LatoTextView ltvAdvicesTitle;
    @NonNull
    public final LatoTextView ltvComplaintsContent;
    @NonNull
    public final LatoTextView ltvComplaintsTitle;
    @NonNull
    public final LatoTextView ltvCreationDateTime;
    @NonNull
    public final LatoTextView ltvDiagnosisContent;
    @NonNull
    public final LatoTextView ltvDiagnosisTitle;
    @NonNull
    public final LatoTextView ltvDoctorName;
    @NonNull
    public final LatoTextView ltvDoctorSpeciality;
    /**
     * The medicine section has a title but no content text; its other field is the rvMedicines
     * list.
     */
    @NonNull
    public final LatoTextView ltvMedicineTitle;
    @NonNull
    public final LatoTextView ltvNextVisitContent;
    @NonNull
    public final LatoTextView ltvNextVisitTitle;
    @NonNull
    public final LatoTextView ltvPatientGenderPhone;
    @NonNull
    public final LatoTextView ltvPatientName;
    @NonNull
    public final LatoTextView ltvTestsContent;
    @NonNull
    public final LatoTextView ltvTestsTitle;
    @NonNull
    public final LinearLayout lytPrescriptionContent;
    /**
     * Both error views are typed as plain View, so only View methods such as setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View prescriptionApiErrorView;
    @NonNull
    public final View prescriptionNetworkErrorView;
    @NonNull
    public final RecyclerView rvMedicines;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The base never assigns this, so it stays null until a subclass's setPrescription does.
     */
    protected ViewPrescriptionViewModel mPrescription;

    /**
     * Takes thirty-four views in a fixed order that differs from the slot numbers in the subclass.
     * Adding a view means changing this signature, the fields and every subclass's argument list
     * together.
     */
    protected PrescriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      LatoTextView downloadRxButton, LatoTextView orderMedicineButton, CollapsingToolbarLayout collapsingToolbar, CardView cvAdvices,
                                      CardView cvComplaints, CardView cvDiagnosis, CardView cvDoctor, CardView cvHeader,
                                      CardView cvMedicine, CardView cvNextVisit, CardView cvTests, ImageView ivDoctor,
                                      ImageView ivPatient, LatoTextView ltvAdvicesContent, LatoTextView ltvAdvicesTitle, LatoTextView ltvComplaintsContent,
                                      LatoTextView ltvComplaintsTitle, LatoTextView ltvCreationDateTime, LatoTextView ltvDiagnosisContent, LatoTextView ltvDiagnosisTitle,
                                      LatoTextView ltvDoctorName, LatoTextView ltvDoctorSpeciality, LatoTextView ltvMedicineTitle, LatoTextView ltvNextVisitContent,
                                      LatoTextView ltvNextVisitTitle, LatoTextView ltvPatientGenderPhone, LatoTextView ltvPatientName, LatoTextView ltvTestsContent,
                                      LatoTextView ltvTestsTitle, LinearLayout lytPrescriptionContent, View prescriptionApiErrorView, View prescriptionNetworkErrorView,
                                      RecyclerView rvMedicines, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadRxButton = downloadRxButton;
        this.orderMedicineButton = orderMedicineButton;
        this.collapsingToolbar = collapsingToolbar;
        this.cvAdvices = cvAdvices;
        this.cvComplaints = cvComplaints;
        this.cvDiagnosis = cvDiagnosis;
        this.cvDoctor = cvDoctor;
        this.cvHeader = cvHeader;
        this.cvMedicine = cvMedicine;
        this.cvNextVisit = cvNextVisit;
        this.cvTests = cvTests;
        this.ivDoctor = ivDoctor;
        this.ivPatient = ivPatient;
        this.ltvAdvicesContent = ltvAdvicesContent;
        this.ltvAdvicesTitle = ltvAdvicesTitle;
        this.ltvComplaintsContent = ltvComplaintsContent;
        this.ltvComplaintsTitle = ltvComplaintsTitle;
        this.ltvCreationDateTime = ltvCreationDateTime;
        this.ltvDiagnosisContent = ltvDiagnosisContent;
        this.ltvDiagnosisTitle = ltvDiagnosisTitle;
        this.ltvDoctorName = ltvDoctorName;
        this.ltvDoctorSpeciality = ltvDoctorSpeciality;
        this.ltvMedicineTitle = ltvMedicineTitle;
        this.ltvNextVisitContent = ltvNextVisitContent;
        this.ltvNextVisitTitle = ltvNextVisitTitle;
        this.ltvPatientGenderPhone = ltvPatientGenderPhone;
        this.ltvPatientName = ltvPatientName;
        this.ltvTestsContent = ltvTestsContent;
        this.ltvTestsTitle = ltvTestsTitle;
        this.lytPrescriptionContent = lytPrescriptionContent;
        this.prescriptionApiErrorView = prescriptionApiErrorView;
        this.prescriptionNetworkErrorView = prescriptionNetworkErrorView;
        this.rvMedicines = rvMedicines;
        this.toolbar = toolbar;
    }

    /**
     * The parameter is nullable, so an implementation must accept the model being cleared.
     */
    public abstract void setPrescription(@Nullable ViewPrescriptionViewModel prescription);
}
