/*
 * Declares an abstract binding holder for a doctor profile screen. A concrete subclass finds each
 * view in the inflated layout and passes it to the protected constructor, which stores it once in
 * a public final field so callers reach views without lookups. The only mutable state is the
 * protected view model field. It is set through setViewModel, which the subclass must implement.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.InClinicSlotBookingViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DoctorProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final LatoTextView aboutText;
    @NonNull
    public final LinearLayout awardLayout;
    @NonNull
    public final RecyclerView awardList;
    @NonNull
    public final LatoTextView awardText;
    @NonNull
    public final LinearLayout bookLayout;
    @NonNull
    public final View bottomSpacer;
    @NonNull
    public final LatoTextView clinicText;
    /**
     * headerView is a nested binding for the collapsing toolbar, not a plain View, so the
     * toolbar's own views are reached through that binding's fields.
     */
    @NonNull
    public final CollapsingToolbarBinding headerView;
    @NonNull
    public final LatoTextView degreeText;
    @NonNull
    public final LatoTextView descriptionText;
    @NonNull
    public final LinearLayout doctorLayout;
    @NonNull
    public final LinearLayout educationLayout;
    @NonNull
    public final RecyclerView educationList;
    @NonNull
    public final LatoTextView educationText;
    @NonNull
    public final LatoTextView expertiseText;
    @NonNull
    public final LinearLayout expertiseLayout;
    @NonNull
    public final RecyclerView expertiseList;
    @NonNull
    public final LatoTextView experienceText;
    @NonNull
    public final LinearLayout experienceLayout;
    @NonNull
    public final RecyclerView experienceList;
    @NonNull
    public final LatoTextView feeText;
    @NonNull
    public final LatoTextView languageText;
    @NonNull
    public final LatoTextView nameText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LatoTextView specialityText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View topSpacer;
    @NonNull
    public final LatoTextView yearsText;
    /**
     * This field starts null and is read and written only by subclasses. Unlike the final view
     * fields, it can change after construction.
     */
    protected InClinicSlotBookingViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * positionally in exactly this sequence. Swapping two same-typed arguments, such as two
     * LatoTextViews, still compiles but wires the wrong view to the field.
     */
    protected DoctorProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, View topSpacer, View bottomSpacer, ImageView statusIcon, LinearLayout expertiseLayout, LinearLayout experienceLayout, LinearLayout educationLayout, LinearLayout doctorLayout, LinearLayout awardLayout, LinearLayout aboutLayout, NestedScrollView scrollView, LinearLayout bookLayout, RecyclerView expertiseList, RecyclerView experienceList, RecyclerView educationList, RecyclerView awardList, CollapsingToolbarBinding headerView, LatoTextView nameText, LatoTextView specialityText, LatoTextView aboutText, LatoTextView expertiseText, LatoTextView experienceText, LatoTextView educationText, LatoTextView awardText, LatoTextView languageText, LatoTextView clinicText, LatoTextView descriptionText, LatoTextView yearsText, LatoTextView degreeText, LatoTextView feeText) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.statusIcon = statusIcon;
        this.expertiseLayout = expertiseLayout;
        this.experienceLayout = experienceLayout;
        this.educationLayout = educationLayout;
        this.doctorLayout = doctorLayout;
        this.awardLayout = awardLayout;
        this.aboutLayout = aboutLayout;
        this.scrollView = scrollView;
        this.bookLayout = bookLayout;
        this.expertiseList = expertiseList;
        this.experienceList = experienceList;
        this.educationList = educationList;
        this.awardList = awardList;
        this.headerView = headerView;
        this.nameText = nameText;
        this.specialityText = specialityText;
        this.aboutText = aboutText;
        this.expertiseText = expertiseText;
        this.experienceText = experienceText;
        this.educationText = educationText;
        this.awardText = awardText;
        this.languageText = languageText;
        this.clinicText = clinicText;
        this.descriptionText = descriptionText;
        this.yearsText = yearsText;
        this.degreeText = degreeText;
        this.feeText = feeText;
    }

    /**
     * Null is an allowed argument, so an implementation has to handle the case of having no view
     * model.
     */
    public abstract void setViewModel(@Nullable InClinicSlotBookingViewModel viewModel);

}
