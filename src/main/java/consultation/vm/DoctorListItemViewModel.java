/*
 * Presents one doctor row. bindDoctor stores the context, doctor details, binding and listener,
 * loads the avatar through Glide, and then hides the name, experience and speciality views whose
 * text is empty. The getters read the stored DoctorDetails and fall back to an empty string, 0 or
 * a default resource when it is null or a field is empty. getCasesCompletedText and
 * onDoctorClicked use the stored context and listener, so bindDoctor must run before them.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.consult.DrawableRes;
import app.consult.StringIds;

import app.binding2.DoctorSelectItemBindingBase;

import app.consultation.DoctorDetails;

import app.resources2.CountdownViewModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DoctorListItemViewModel extends CountdownViewModel {

    private DoctorSelectionListener doctorListItemViewModelListener;
    private DoctorDetails doctorInformation;

    /**
     * Assigned in bindDoctor and read by getCasesCompletedText, which therefore needs a non-null
     * context to have been bound.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private DoctorSelectItemBindingBase doctorListItemBinding;

    public DoctorListItemViewModel(Application application){
        super(application);
    }

    private boolean isDoctorInformationMissing() {
        return doctorInformation == null;
    }

    /**
     *
     * @return doctor image URL, or an empty string if there is none.
     */
    private String getDoctorImageUrl() {
        if(isDoctorInformationMissing() || TextUtils.isEmpty(doctorInformation.getImage())) {
            return "";
        }
        return doctorInformation.getImage();
    }

    /**
     * 0 means there is no gender to choose from. "male" in any case gives the male drawable; any
     * other non-empty value, for example "other", gives the female one.
     */
    private int getDoctorImageResId() {
        if(isDoctorInformationMissing() || TextUtils.isEmpty(doctorInformation.getGender())) {
            return 0;
        }
        else if(doctorInformation.getGender().equalsIgnoreCase("male")) {
            return DrawableRes.ic_default_doctor_male;
        }
        else {
            return DrawableRes.ic_default_doctor_female;
        }
    }

    /**
     * Doctor rating
     */
    public float getDoctorRating() {
        if(isDoctorInformationMissing() || TextUtils.isEmpty(doctorInformation.getRating())) {
            return 0f;
        }
        // A rating of "4.5" yields 4.5f; text that is not a number makes parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(doctorInformation.getRating());
    }

    /**
     * Returns number of doctor's completed cases
     */
    public String getCasesCompletedText() {
        if(isDoctorInformationMissing()) {
            return context.getResources().getString(StringIds.txt_doctor_case_zero);
        }
        else {
            // The completed-cases resource text is followed directly by the count, with no
            // separator added; a count of 12 gives that text ending in "12".
            return String.format("%s%d", context.getResources().getString(StringIds.txt_doctor_case_completed), doctorInformation.getCaseCompleted());
        }
    }

    /**
     * Name of Doctor
     */
    public String getPrimaryText() {
        if(isDoctorInformationMissing() || TextUtils.isEmpty(doctorInformation.getName())) {
            return "";
        }
        return doctorInformation.getName();
    }

    /**
     * Returns experience text
     */
    public String getSecondaryText() {
        if(isDoctorInformationMissing() || TextUtils.isEmpty(doctorInformation.getExperience())) {
            return "";
        }
        return doctorInformation.getExperience();
    }

    /**
     * Returns doctor speciality text
     */
    public String getTertiaryText() {
        if(isDoctorInformationMissing() || TextUtils.isEmpty(doctorInformation.getSpecialityTitle())) {
            return "";
        }
        return doctorInformation.getSpecialityTitle();
    }

    public boolean hasCompletedCases() {
        return doctorInformation != null && doctorInformation.getCaseCompleted() > 0;
    }

    /**
     * Hides primary text view if its empty
     */
    private void updatePrimaryTextVisibility() {
        // Visibility of the name is driven through the view bound as strikePriceText.
        doctorListItemBinding.strikePriceText.setVisibility(TextUtils.isEmpty(getPrimaryText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides tertiary text view if its empty
     */
    private void updateTertiaryTextVisibility() {
        doctorListItemBinding.langValueText.setVisibility(TextUtils.isEmpty(getTertiaryText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides secondary text view if its empty
     */
    private void updateSecondaryTextVisibility() {
        doctorListItemBinding.langTitleText.setVisibility(TextUtils.isEmpty(getSecondaryText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides/shows views and loads images.
     */
    public void bindDoctor(Context context, DoctorDetails doctor, DoctorSelectItemBindingBase listItemBinding, DoctorSelectionListener listItemViewModelListener) {
        this.context = context;
        this.doctorInformation = doctor;
        this.doctorListItemViewModelListener = listItemViewModelListener;
        this.doctorListItemBinding = listItemBinding;
        // The error image is the gender default when there is one, otherwise the same circular
        // drawable as the placeholder.
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(DrawableRes.ic_circular)
                .error((getDoctorImageResId() == 0) ? DrawableRes.ic_circular : getDoctorImageResId())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

        // With a null context the image load is skipped, but the three text visibilities below are
        // still updated.
        if(context != null) {
            // Load source, in order: the image URL if non-empty, else the gender drawable id, else
            // the circular drawable. For example, an empty URL and gender "female" load the female
            // default resource.
            final Object drawable = !TextUtils.isEmpty(getDoctorImageUrl()) ? getDoctorImageUrl() : ((getDoctorImageResId() == 0) ? DrawableRes.ic_circular : getDoctorImageResId());
            com.bumptech.glide.Glide.with(context)
                    .load(drawable)
                    .apply(requestOptions)
                    .into(listItemBinding.imageView);
        }
        updatePrimaryTextVisibility();
        updateTertiaryTextVisibility();
        updateSecondaryTextVisibility();
    }

    /**
     * When doctor is selected
     */
    public void onDoctorClicked() {
        // Needs bindDoctor to have run with a non-null doctor and listener; otherwise this throws
        // NullPointerException.
        doctorListItemViewModelListener.onDoctorSelected(doctorInformation.getId());
    }

    /**
     * Listener for when doctor is selected
     */
    public interface DoctorSelectionListener {
        void onDoctorSelected(String doctorId);
    }
}
