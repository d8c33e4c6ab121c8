/*
 * Fills a doctor-information bottom sheet from one DoctorDetails record: it loads the photo,
 * builds two vertical lists, and shows or hides each section by whether its text is empty.
 * bindDoctorInfo stores the context, record, binding and listener in fields and must run first,
 * since every private update and bind method dereferences the binding and reads the record from
 * them. The getters turn a missing record or field into an empty string or zero, and the
 * visibility methods map that emptiness to GONE.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.adapter.DoctorDegreeAdapter;
import app.binding2.DoctorInfoBinding;
import app.consult.DrawableRes;
import app.consult.StringIds;
import app.consultation.DoctorDetails;
import app.consultation.DoctorProfile;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfoBottomSheetViewModel extends CountdownViewModel {
    /**
     * Context from the latest bindDoctorInfo call, used for the list layout managers, Glide and
     * the rating label.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private DoctorDetails doctorInformation;
    private DoctorInfoBinding doctorInfoBinding;
    private DoctorInfoListener doctorInfoViewModelListener;
    private final Application application;


    public DoctorInfoBottomSheetViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Returns 0 when there is no gender, the male drawable for any casing of male such as MALE,
     * and the female drawable for any other non-empty value. Callers treat 0 as a signal to use
     * ic_circular instead.
     */
    private int getDefaultAvatarRes() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getGender())
                ? doctorInformation.getGender().equalsIgnoreCase("male")
                ? DrawableRes.ic_default_doctor_male
                : DrawableRes.ic_default_doctor_female
                : 0;
    }

    private String getDegreeText() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getSpecialityTitle())
                ? ""
                : doctorInformation.getSpecialityTitle();
    }

    /**
     * Prefixes the experience with a separator, so 10 yrs becomes " | 10 yrs". An empty experience
     * gives an empty string, which updateSpecialtyVisibility relies on.
     */
    private String getSpecialtyText() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getExperience())
                ? ""
                : String.format(" | %s", doctorInformation.getExperience());
    }

    private String getPhotoUrl() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getImage()) ? doctorInformation.getImage() : "";
    }

    private boolean isInfoMissing() {
        return doctorInformation == null;
    }

    private void updateNameVisibility() {
        doctorInfoBinding.aboutLayout.setVisibility(TextUtils.isEmpty(this.getDoctorName()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The degree section stays GONE while the layout manager and adapter are attached and is made
     * VISIBLE only at the end. A null record, a null list or an empty list leaves it hidden.
     */
    private void bindSlotList() {
        if (doctorInformation == null || doctorInformation.getDoctorDegree() == null || doctorInformation.getDoctorDegree().size() == 0) {
            doctorInfoBinding.degreeLayout.setVisibility(View.GONE);
            return;
        }
        doctorInfoBinding.degreeLayout.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorInfoBinding.degreeList.setLayoutManager(linearLayoutManager);
        DoctorDegreeAdapter doctorDegreeAdapter = new DoctorDegreeAdapter(application, doctorInformation.getDoctorDegree());
        doctorInfoBinding.degreeList.setAdapter(doctorDegreeAdapter);
        doctorInfoBinding.degreeLayout.setVisibility(View.VISIBLE);
    }

    private void updateClinicVisibility() {
        doctorInfoBinding.clinicNameText.setVisibility(TextUtils.isEmpty(this.getClinicName()) ? View.GONE : View.VISIBLE);
    }

    private void updateSpecialtyVisibility() {
        doctorInfoBinding.specialtyText.setVisibility(TextUtils.isEmpty(this.getSpecialtyText()) ? View.GONE : View.VISIBLE);
    }

    private void updateExperienceVisibility() {
        doctorInfoBinding.experienceYearsText.setVisibility(TextUtils.isEmpty(this.getExperienceYears()) ? View.GONE : View.VISIBLE);
    }

    private void updateFirstAddressVisibility() {
        doctorInfoBinding.firstAddressText.setVisibility(TextUtils.isEmpty(this.getFirstAddress()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The container stays visible when either address is present, while the two address lines are
     * hidden one by one.
     */
    private void updateAddressesVisibility() {
        doctorInfoBinding.addressesLayout.setVisibility((TextUtils.isEmpty(this.getFirstAddress())) && (TextUtils.isEmpty(this.getSecondAddress())) ? View.GONE : View.VISIBLE);
    }

    private void bindQualificationList() {
        if (doctorInformation == null || doctorInformation.getClinics() == null || doctorInformation.getClinics().size() == 0) {
            doctorInfoBinding.clinicLayout.setVisibility(View.GONE);
            return;
        }
        doctorInfoBinding.clinicLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorInfoBinding.clinicList.setLayoutManager(linearLayoutManager);

        // Each clinic becomes one row holding its name and an address line joined from address,
        // area and city, with null parts turned into empty strings. For example, a null address,
        // area Andheri and city Mumbai give ", Andheri, Mumbai".
        List<DoctorProfile> doctorAddresses = new ArrayList<>();
        for (DoctorProfile doctorProfiles : doctorInformation.getClinics()) {
            doctorAddresses.add(new DoctorProfile(CommonUtils.nullToEmpty(doctorProfiles.getName()),
                    CommonUtils.nullToEmpty(doctorProfiles.getAddress()) + ", " + CommonUtils.nullToEmpty(doctorProfiles.getArea()) + ", " + CommonUtils.nullToEmpty(doctorProfiles.getCity()))
            );
        }
        DoctorDegreeAdapter addressAdapter = new DoctorDegreeAdapter(application, doctorAddresses);
        doctorInfoBinding.clinicList.setAdapter(addressAdapter);
    }

    private void updateRatingVisibility() {
        doctorInfoBinding.ratingBar.setVisibility(TextUtils.isEmpty(this.getRatingText()) ? View.GONE : View.VISIBLE);
        doctorInfoBinding.ratingText.setVisibility(TextUtils.isEmpty(this.getRatingText()) ? View.GONE : View.VISIBLE);
    }

    private void updateSecondAddressVisibility() {
        doctorInfoBinding.secondAddressText.setVisibility(TextUtils.isEmpty(this.getSecondAddress()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks the two parts rather than getHeaderText, because the header always holds the space
     * between its parts and so is never empty.
     */
    private void updateDegreeVisibility() {
        doctorInfoBinding.headerText.setVisibility((TextUtils.isEmpty(this.getDegreeText())) && (TextUtils.isEmpty(this.getSpecialtyText()))
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the record's about text, which updateNameVisibility uses to show or hide the about
     * layout.
     */
    public String getDoctorName() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getAbout()) ? "" : doctorInformation.getAbout();
    }

    public String getClinicName() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getName()) ? "" : doctorInformation.getName();
    }

    public String getSpecialty() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getExperience()) ? "" : doctorInformation.getExperience();
    }

    public String getExperienceYears() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getFeedBack()) ? "" : doctorInformation.getFeedBack();
    }

    /**
     * Takes the first entry of the languages list. With a list holding only English, this returns
     * English while getSecondAddress returns an empty string.
     */
    public String getFirstAddress() {
        return isInfoMissing() || doctorInformation.getLanguages() == null || doctorInformation.getLanguages().size() == 0
                ? "" : CommonUtils.nullToEmpty(doctorInformation.getLanguages().get(0));
    }

    /**
     * Needs a listener from an earlier bindDoctorInfo call; before that call the field is null.
     */
    public void onDetailsClicked() {
        doctorInfoViewModelListener.onViewDetails();
    }

    public void bindDoctorInfo(final Context context, final DoctorDetails doctorInformation,
                               final DoctorInfoBinding doctorInfoBinding2, DoctorInfoListener doctorInfoViewModelListener) {
        this.context = context;
        this.doctorInformation = doctorInformation;
        this.doctorInfoBinding = doctorInfoBinding2;
        this.doctorInfoViewModelListener = doctorInfoViewModelListener;
        // Scrolls back to the top so a reused sheet does not open at the previous offset.
        doctorInfoBinding2.scrollView.smoothScrollTo(0, 0);

        // The error drawable uses the same choice as the fallback image: the gender avatar when
        // getDefaultAvatarRes is non-zero, otherwise ic_circular, which is also the placeholder
        // while loading.
        com.bumptech.glide.request.RequestOptions options = new RequestOptions().circleCrop().placeholder(DrawableRes.ic_circular).
                error(getDefaultAvatarRes() == 0 ? DrawableRes.ic_circular : getDefaultAvatarRes()).
                diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        // Loads the photo URL when present and otherwise that fallback drawable, then crops it to
        // a circle and caches it on disk.
        com.bumptech.glide.Glide.with(context).load(!TextUtils.isEmpty(getPhotoUrl()) ?
                        getPhotoUrl() : (getDefaultAvatarRes() == 0 ? DrawableRes.ic_circular : getDefaultAvatarRes())).apply(options).
                into(doctorInfoBinding2.doctorImage);
        bindSlotList();
        bindQualificationList();
        updateClinicVisibility();
        updateDegreeVisibility();
        updateRatingVisibility();
        updateNameVisibility();
        updateContactVisibility();
        updateSpecialtyVisibility();
        updateExperienceVisibility();
        updateAddressesVisibility();
        updateFirstAddressVisibility();
        updateSecondAddressVisibility();
    }

    /**
     * Joins the degree text and the separator-prefixed experience with a space, so Cardiologist
     * and 10 yrs give "Cardiologist  | 10 yrs". Two empty parts still give a single space.
     */
    public String getHeaderText() {
        return String.format("%s %s", this.getDegreeText(), this.getSpecialtyText());
    }

    /**
     * Builds the label from the text_rated string, the rating and "/5", so rating 4.5 gives that
     * string followed by " 4.5/5". The context is only touched when a rating exists.
     */
    public String getRatingText() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getRating())
                ? "" : String.format("%s %s%s%s", context.getString(StringIds.text_rated), doctorInformation.getRating(), "/", "5");
    }

    /**
     * Parses the rating string, so 4.5 gives 4.5f. A rating that is not a number throws
     * NumberFormatException, and a missing one gives 0.
     */
    public float getRatingValue() {
        return isInfoMissing() || TextUtils.isEmpty(doctorInformation.getRating())
                ? 0 : Float.parseFloat(doctorInformation.getRating());
    }

    public String getSecondAddress() {
        return isInfoMissing() || doctorInformation.getLanguages() == null || doctorInformation.getLanguages().size() < 2
                ? "" : CommonUtils.nullToEmpty(doctorInformation.getLanguages().get(1));
    }

    /**
     * Hides the contact layout only when both the experience text and the feedback text are empty.
     */
    public void updateContactVisibility() {
        doctorInfoBinding.contactLayout.setVisibility(TextUtils.isEmpty(this.getSpecialty()) && TextUtils.isEmpty(this.getExperienceYears())
                ? View.GONE : View.VISIBLE);
    }

    public interface DoctorInfoListener {
        void onViewDetails();
    }
}
