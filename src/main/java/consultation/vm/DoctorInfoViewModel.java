/*
 * Fills a doctor card in the consultation chat from the follow-up doctor details carried by a chat
 * message, and sends a tap on the card into the chat screen. bind stores the context, message and
 * binding, takes doctorInformation from the message, then loads the avatar, sets four text views'
 * visibility and fills the benefit list from stored configuration. Every getter and helper reads
 * the fields bind sets, so bind must run first; before that the getters return empty strings and
 * openChatActivity does nothing. The public getters return an empty string instead of null when a
 * detail is missing.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import app.consult.DrawableRes;

import app.binding2.DoctorConsultBinding;

import app.consultation.ConsultationChat;
import app.consultation.DoctorDetails;
import app.consultation.HistoryConsultation;
import app.consultation.TopSpecialityResponse;

import app.adapter.BenefitAdapter;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;

import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import routing.RouteLauncher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

public class DoctorInfoViewModel extends CountdownViewModel {
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private ConsultationChat message;

    private DoctorDetails doctorInformation;
    protected DoctorConsultBinding binding;

    public DoctorInfoViewModel(Application application) {
        super(application);
    }

    public void bind(Context context, ConsultationChat message, DoctorConsultBinding binding) {
        this.context = context;
        this.message = message;
        this.binding = binding;
        // doctorInformation may be null; every helper below checks for that, so the card then
        // hides its text views and uses the circular drawable for the avatar.
        this.doctorInformation = message.getFollowUpInChatDoctorInfo();

        // getDefaultAvatarRes returns 0 when no gender is known, and 0 is not a usable drawable,
        // so the generic circular drawable is used as the error image instead.
        RequestOptions options = new RequestOptions().
                circleCrop().
                placeholder(DrawableRes.ic_circular).
                error(getDefaultAvatarRes() == 0 ? DrawableRes.ic_circular : getDefaultAvatarRes()).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                priority(Priority.HIGH);

        // Loads the image URL when there is one, otherwise the same drawable fallback as the error
        // case; a doctor with no image but gender "male" shows the male default avatar, not the
        // placeholder.
        Glide.with(context).
                load(!TextUtils.isEmpty(getAvatarUrl()) ? getAvatarUrl() :
                        (getDefaultAvatarRes() == 0 ? DrawableRes.ic_circular : getDefaultAvatarRes())).
                apply(options).
                into(binding.image);

        // Each view is set to GONE, not INVISIBLE, when its source field is null or empty, so an
        // empty row takes no space in the layout.
        updateNameVisibility();
        updateQualificationVisibility();
        updateSpecialtyVisibility();
        updateHospitalVisibility();
        loadChangeDoctorMessage();
    }

    /**
     * feeText is shown only when the experience text is present, the same condition getSpecialty
     * uses.
     */
    private void updateSpecialtyVisibility() {
        binding.feeText.setVisibility(
                doctorInformation != null &&
                        !TextUtils.isEmpty(doctorInformation.getExperience()) ?
                        View.VISIBLE : View.GONE
        );
    }

    /**
     * timeText follows the degree field, which is also what getDoctorName returns.
     */
    private void updateNameVisibility() {
        binding.timeText.setVisibility(
                doctorInformation != null &&
                        !TextUtils.isEmpty(doctorInformation.getDegree()) ?
                        View.VISIBLE : View.GONE
        );
    }

    /**
     * statusText follows the name field, which is also what getHospitalName returns.
     */
    private void updateHospitalVisibility() {
        binding.statusText.setVisibility(
                doctorInformation != null &&
                        !TextUtils.isEmpty(doctorInformation.getName()) ?
                        View.VISIBLE : View.GONE
        );
    }

    /**
     * noteText follows the speciality title, which is also what getQualification returns.
     */
    private void updateQualificationVisibility() {
        binding.noteText.setVisibility(
                doctorInformation != null &&
                        !TextUtils.isEmpty(doctorInformation.getSpecialityTitle()) ?
                        View.VISIBLE : View.GONE
        );
    }

    public String getDoctorName() {
        if (doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getDegree())) {
            return doctorInformation.getDegree();
        }
        return "";
    }

    /**
     * Appends a comma only when getQualification is non-empty, so the two read as a pair:
     * experience "10 years" with title "Cardiology" gives "10 years,", and with no title just "10
     * years".
     */
    public String getSpecialty() {
        if (doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getExperience())) {
            return TextUtils.isEmpty(getQualification()) ?
                    doctorInformation.getExperience() :
                    String.format(Locale.getDefault(), "%s,", doctorInformation.getExperience());
        }
        return "";
    }

    public String getHospitalName() {
        if (doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getName())) {
            return doctorInformation.getName();
        }
        return "";
    }

    public String getQualification() {
        if (doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getSpecialityTitle())) {
            return doctorInformation.getSpecialityTitle();
        }
        return "";
    }

    private String getAvatarUrl() {
        return doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getImage()) ?
                doctorInformation.getImage() : "";
    }

    /**
     * Only the exact lowercase string "male" picks the male avatar; any other non-empty gender,
     * such as "Male" or "female", picks the female one, and 0 means no gender is known.
     */
    private int getDefaultAvatarRes() {
        return doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getGender()) ?
                doctorInformation.getGender().equals("male") ?
                        DrawableRes.ic_default_doctor_male :
                        DrawableRes.ic_default_doctor_female : 0;
    }

    /**
     * Parses the consultation config JSON string from preferences. It sets the title and lists the
     * points with BenefitAdapter only when a change-doctor message with at least one point exists.
     * Any exception, such as malformed JSON or a null points list, is logged to Crashlytics, and
     * the views keep whatever they held.
     */
    private void loadChangeDoctorMessage() {
        try {
            Gson gson = new Gson();
            String configData = NetmedsPreferences.
                    getInstance(context).getConsultationConfig();

            TopSpecialityResponse config = gson.fromJson(configData, TopSpecialityResponse.class);
            if (config != null
                    && config.getResult() != null
                    && config.getResult().getChangeDoctorMsg() != null
                    && !config.getResult().getChangeDoctorMsg().getPoints().isEmpty()) {
                binding.dateText.setText(config.getResult().getChangeDoctorMsg().getTitle());
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerView.setAdapter(new BenefitAdapter(config.getResult().getChangeDoctorMsg().getPoints()));
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("getChangeDoctorMsgFromConfig", e.getMessage(), e);
        }
    }

    /**
     * Does nothing unless the message carries a consultation history result. INTENT_FROM is
     * "FOLLOW_UP" only for a consultation that has not expired, whose mode is "audio" (case
     * ignored), that has a non-empty end time and no follow-up yet. Every other case, including
     * every expired one, gets "CONSULT_AGAIN".
     */
    public void openChatActivity() {
        if (message != null && message.getConsultationHistoryResult() != null) {
            HistoryConsultation consultation = message.getConsultationHistoryResult();
            Intent intent = new Intent();
            intent.putExtra("INTENT_FROM",
                    consultation.isExpiry() ?
                            "CONSULT_AGAIN" :
                            (consultation.getMode() != null &&
                                    consultation.getMode().equalsIgnoreCase("audio") &&
                                    consultation.getEndTime() != null && !TextUtils.isEmpty(consultation.getEndTime().toString()) &&
                                    consultation.getFollowUp() == null ?
                                    "FOLLOW_UP" : "CONSULT_AGAIN"));
            // The consultation travels as a Gson JSON string, so the receiving screen must parse
            // it back with a matching model.
            intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(consultation));
            // CLEAR_TOP brings back an existing chat screen in the back stack and drops the
            // screens above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            RouteLauncher.navigateWithIntent(context.getResources().
                    getString(ResourceIds.route_chatv2_activity), intent, context);
        }
    }
}
