/*
 * Drives a consultation history detail screen: it keeps one ConsultationDetails record plus doctor
 * details loaded later, shows or hides binding views from them, loads the doctor photo with Glide,
 * builds intents for follow-up, consult-again and chat-history screens, and downloads
 * prescriptions. init must run first, because it sets the context, binding, listener, preferences
 * and config that nearly every other method dereferences, and it creates the socket.io client
 * whose events are forwarded to HistoryDetailListener. Server replies come back through
 * handleResult and onEvent, keyed by request ids 302, 303 and 307. A call made while offline
 * records its id in failedTransactionId, and cleanup replays that id.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.consultation.view.HistoryDetailActivity;

import app.consult.ConsultationRepository;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.StringIds;

import app.binding2.HistoryDetailBinding;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;

import app.config.AppConfig;

import app.consultation.ConsultationDetails;
import app.consultation.ConsultationHistoryResponse;
import app.consultation.DoctorDetails;
import app.consultation.DoctorListResponse;
import app.consultation.SpecialityItem;
import app.consultation.SpecialityListResponse;
import app.consultation.ConsultationRequest;
import app.consultation.SortOrder;
import app.consultation.TestItem;

import api.model.DoctorSearchRequest;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class HistoryDetailViewModel2 extends CountdownViewModel {
    /**
     * The consultation shown on screen. It is set by init and replaced by a status-200 history
     * reply; most getters return "" while it is null.
     */
    private ConsultationDetails historyResult;
    /**
     * Specialities from the last successful 307 reply. Both intent builders search it by name, and
     * they build a SpecialityItem from the history record instead when it is empty.
     */
    private final ArrayList<SpecialityItem> specialityArrayList = new ArrayList<>();
    /**
     * Stays null until onDoctorInfoResponse receives a non-empty doctor list; the doctor getters
     * return "" or 0 until then.
     */
    private DoctorDetails doctorInformation;
    /**
     * Holds the raw 303 reply. putHistoryExtras reads its first doctor, and getDoctorInfoLiveData
     * exposes it to observers.
     */
    private final MutableLiveData<DoctorListResponse> doctorInfoMutableLiveData = new MutableLiveData<>();
    private Intent intent;
    private io.socket.client.Socket mSocket;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * Request id of the last call that could not run (302, 303 or 304). cleanup passes it to
     * handleFailedTransaction, so it must match a case there to trigger a retry.
     */
    private int failedTransactionId;
    private NetmedsPreferences basePreference;
    /**
     * Kept by loadDoctorInformation so that a replayed 303 asks for the same doctor again.
     */
    private int doctorId;

    private final String TAG_SOCKET_CONNECTION = "SOCKET_CONNECTION";
    private String consultationId = "";
    private AppConfig configMap;
    private HistoryDetailViewModel2 historyDetailViewModel;
    private final WebEngageHelper webEngageHelper = (WebEngageHelper) org.koin.java.KoinJavaComponent.get(WebEngageHelper.class);
    private HistoryDetailListener historyDetailListener;
    private HistoryDetailBinding historyDetailBinding;
    /**
     * Each socket listener below only forwards its event to historyDetailListener, so a socket
     * event that arrives before init has set the listener would hit a null reference.
     */
    private final io.socket.emitter.Emitter.Listener doctor = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            historyDetailListener.onDoctorJoinedChat(args);
        }
    };
    private final io.socket.emitter.Emitter.Listener onConnect = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            historyDetailListener.onSocketConnected();
        }
    };

    private final io.socket.emitter.Emitter.Listener onDisconnect = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            historyDetailListener.onSocketDisconnected();
        }
    };

    private final io.socket.emitter.Emitter.Listener onConnectError = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            historyDetailListener.onSocketConnectError();
        }
    };
    private final io.socket.emitter.Emitter.Listener onError = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            historyDetailListener.onSocketError();
        }
    };

    /**
     * Does no setup of its own; everything else waits for init.
     */
    public HistoryDetailViewModel2(Application application) {
        super(application);
    }

    /**
     * Stores the id for a later retry by cleanup and swaps the scroll view for the
     * transaction-failed layout.
     */
    private void showTransactionFailure(int requestId) {
        failedTransactionId = requestId;
        setPanelVisibility(true);
    }

    private void closeSocket() {
        // The null check makes this a no-op before connectSocket has created a socket. It is
        // reached from onViewStopped and onViewDestroyed.
        if (mSocket != null) mSocket.disconnect();
    }

    /**
     * Fills the premium consult-again intent. Doctor and speciality extras are added only when the
     * 303 reply holds at least one doctor, and its first doctor is used. If the speciality list is
     * non-empty, every item whose name matches (ignoring case) is put under the same key, so the
     * last match wins and no match adds nothing. If the list is empty, an item is built from the
     * history record's own speciality id and name.
     */
    private void putHistoryExtras(ConsultationDetails historyResult, Intent intent) {
        intent.putExtra("SELECTED_SYMPTOMS", TextUtils.isEmpty(historyResult.getSymptoms())
                ? "" : historyResult.getSymptoms());
        intent.putExtra("WHOM_FOR", historyResult.getPatient() != null &&
                !TextUtils.isEmpty(historyResult.getPatient().getWhomFor()) ? historyResult.getPatient().getWhomFor() : "");
        intent.putExtra("INTENT_FIRST_CONSULTATION", false);
        if (doctorInfoMutableLiveData.getValue() != null && doctorInfoMutableLiveData.getValue().getDoctorList() != null &&
                doctorInfoMutableLiveData.getValue().getDoctorList().size() != 0) {
            intent.putExtra("INTENT_KEY_DOCTOR_INFORMATION", (Serializable) doctorInfoMutableLiveData.getValue().getDoctorList().get(0));
            if (historyResult.getSpeciality() != null &&
                    !TextUtils.isEmpty(historyResult.getSpeciality().getId()) &&
                    !TextUtils.isEmpty(historyResult.getSpeciality().getName())) {
                if (specialityArrayList != null && specialityArrayList.size() != 0)
                    for (SpecialityItem item : specialityArrayList) {
                        if (item.getName().equalsIgnoreCase(historyResult.getSpeciality().getName()))
                            intent.putExtra("SELECTED_SPECIALITY_MODEL", item);
                    }
                else {
                    SpecialityItem item = new SpecialityItem();
                    item.setId(historyResult.getSpeciality().getId());
                    item.setName(historyResult.getSpeciality().getName());
                    intent.putExtra("SELECTED_SPECIALITY_MODEL", item);
                }
            }
        }

    }

    /**
     * Returns the experience with a " | " prefix so it can be appended straight after the
     * speciality title in getDoctorDescription.
     */
    private String getDoctorSubtitle() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getExperience()) ? String.format(" | %s", doctorInformation.getExperience()) : "";
    }

    /**
     * Returns the doctor's speciality title, not the doctor's name; toggleDoctorInfoVisibility
     * uses it for the speciality view.
     */
    private String getDoctorName() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getSpecialityTitle()) ? doctorInformation.getSpecialityTitle() : "";
    }

    /**
     * Returns 0 when no gender is known; callers map 0 to ic_circular. The comparison is exact, so
     * "Male" or "MALE" falls to the female icon.
     */
    private int getDoctorPlaceholderIcon() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getGender()) ? (doctorInformation.getGender().equals("male") ? DrawableRes.ic_default_doctor_male : DrawableRes.ic_default_doctor_female) : 0;
    }

    /**
     * Asks the repository for all specializations with this view model as the callback. It reads
     * the context from the listener, so init must set historyDetailListener first, as it does.
     */
    private void registerForUpdates() {
        ConsultationRepository.getInstance().getAllSpecialization(this, NetmedsPreferences.getInstance(historyDetailListener.getContext()));
    }

    /**
     * Returns "" rather than null when there is no record or id, so the CHAT_ID bundle entry is
     * never null.
     */
    private String getChatId() {
        return historyResult != null && historyResult.getId() != null && !TextUtils.isEmpty(historyResult.getId()) ? historyResult.getId() : "";
    }

    private String getPrescriptionQuery() {
        // For example, pid "abc" with a follow-up becomes "abc&followUp=isFollowUp".
        // downloadPrescription appends this as the pid query value.
        return historyResult.getFollowUp() != null ? String.format("%s&followUp=isFollowUp", historyResult.getPid()) : historyResult.getPid();
    }

    /**
     * An empty result makes loadDoctorImage load the placeholder drawable instead of a URL.
     */
    private String getDoctorImageUrl() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getImage()) ? doctorInformation.getImage() : "";
    }

    /**
     * Creates a websocket-only socket.io client for the consultation base URL, or reuses one that
     * already exists, and attaches the event listeners. It does not connect; connection is started
     * by the activity callback's start. connect_timeout shares the connect-error handler. A
     * malformed URL is only printed, which leaves mSocket null, and later calls must cope with
     * that.
     */
    private void connectSocket() {
        String baseUrl = configMap.getProperty("Consultation_base_url");
        try {
            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            options.transports = new String[]{"websocket"};
            if (mSocket == null) {
                mSocket = io.socket.client.IO.socket(baseUrl, options);
            }
            mSocket.on("doctorJoinedChat", doctor);
            mSocket.on("connect", onConnect);
            mSocket.on("disconnect", onDisconnect);
            mSocket.on("connect_error", onConnectError);
            mSocket.on("connect_timeout", onConnectError);
            mSocket.on("error", onError);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs a static callback on HistoryDetailActivity so the activity can start and stop this
     * view model's socket. start connects only when the socket is not already connected, and both
     * methods skip a null socket.
     */
    private void registerActivityCallback() {
        HistoryDetailActivity.setSocketListener(new HistoryDetailActivity.SocketListener() {
            @Override
            public void start() {
                if (mSocket != null && !mSocket.connected()) mSocket.connect();
            }

            @Override
            public void stop() {
                if (mSocket != null)
                    mSocket.disconnect();
            }
        });
    }

    /**
     * Shows the consultation-mode view only when getDescription, the title-cased mode, is
     * non-empty.
     */
    private void toggleDoctorNameVisibility() {
        if (TextUtils.isEmpty(getDescription()))
            historyDetailBinding.consultationMode.setVisibility(View.GONE);
        else historyDetailBinding.consultationMode.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the date view when there is no creation date, so an empty label never takes up space.
     */
    private void toggleDateVisibility() {
        if (TextUtils.isEmpty(getFormattedDate()))
            historyDetailBinding.consultationDate.setVisibility(View.GONE);
        else historyDetailBinding.consultationDate.setVisibility(View.VISIBLE);
    }

    /**
     * Uses getNotes, the title-cased status, to drive the consultation status view.
     */
    private void toggleNotesVisibility() {
        if (TextUtils.isEmpty(getNotes()))
            historyDetailBinding.consultationStatus.setVisibility(View.GONE);
        else historyDetailBinding.consultationStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces historyResult with the first result only on status code 200 and a non-empty list;
     * any other reply leaves the current record as it is.
     */
    private void handleHistoryResponse(ConsultationHistoryResponse historyResponse) {
        if (historyResponse != null && historyResponse.getServiceStatus() != null &&
                historyResponse.getServiceStatus().getStatusCode() != null &&
                historyResponse.getServiceStatus().getStatusCode() == 200 &&
                historyResponse.getHistoryResults() != null &&
                historyResponse.getHistoryResults().size() > 0) {
            historyResult = historyResponse.getHistoryResults().get(0);
        }
    }

    /**
     * Retries a recorded failure: 303 reloads the doctor using the stored doctorId, and 304 (a
     * prescription download made offline) reports a timeout. Any other id, including 302 and the
     * default 0, does nothing.
     */
    private void handleFailedTransaction(int requestId) {
        switch (requestId) {
            case 303:
                loadDoctorInformation(doctorId);
                break;
            case 304:
                showNoNetwork();
                break;
        }
    }

    /**
     * Replaces the speciality list only on a "success" status (any case) and a non-empty list, so
     * a failed or empty reply keeps the speciality items that were loaded before.
     */
    private void handleSpecialitiesResponse(SpecialityListResponse response) {
        if (response != null && response.getServiceStatus() != null &&
                response.getServiceStatus().getStatus().equalsIgnoreCase("success") &&
                response.getSpecialityList() != null && response.getSpecialityList().size() != 0) {
            specialityArrayList.clear();
            specialityArrayList.addAll(response.getSpecialityList());
        }
    }

    /**
     * true shows the content and hides the no-network layout; false does the opposite. Callers
     * pass the current connectivity result.
     */
    private void setLoadingState(boolean setSettledState) {
        historyDetailBinding.historyScrollView.setVisibility(setSettledState ? View.VISIBLE : View.GONE);
        historyDetailBinding.noNetworkLayout.setVisibility(!setSettledState ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses the image source in this order: the doctor's URL, then the gender placeholder, then
     * ic_circular when the gender is unknown. The same fallback is the error drawable, so a failed
     * URL load still shows an icon. The image is circle-cropped and fully disk-cached.
     */
    private void loadDoctorImage() {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(DrawableRes.ic_circular)
                .error(getDoctorPlaceholderIcon() == 0 ? DrawableRes.ic_circular : getDoctorPlaceholderIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(!TextUtils.isEmpty(getDoctorImageUrl()) ? getDoctorImageUrl() : Integer.valueOf(getDoctorPlaceholderIcon() == 0 ? DrawableRes.ic_circular : getDoctorPlaceholderIcon()))
                .apply(options)
                .into(historyDetailBinding.doctorImage);
    }

    /**
     * Drives the doctorName view. getDoctorDisplayName falls back to the text_medi_bot string, so
     * the view is hidden only if that string is empty too.
     */
    private void toggleDoctorGenderVisibility() {
        if (TextUtils.isEmpty(getDoctorDisplayName()))
            historyDetailBinding.doctorName.setVisibility(View.GONE);
        else historyDetailBinding.doctorName.setVisibility(View.VISIBLE);
    }

    /**
     * The completed layout and footer appear only for a status of exactly "complete" or
     * "completed"; the check is case-sensitive.
     */
    private void toggleActionButtons() {
        if (historyResult != null && !TextUtils.isEmpty(historyResult.getStatus()) &&
                (historyResult.getStatus().equals("complete") || historyResult.getStatus().equals("completed"))) {
            historyDetailBinding.completedLayout.setVisibility(View.VISIBLE);
            historyDetailBinding.completedFooter.setVisibility(View.VISIBLE);
        } else {
            historyDetailBinding.completedLayout.setVisibility(View.GONE);
            historyDetailBinding.completedFooter.setVisibility(View.GONE);
        }
    }

    /**
     * The rating view and its label are shown or hidden together, both based on getRatingText.
     */
    private void toggleRatingVisibility() {
        if (TextUtils.isEmpty(getRatingText())) {
            historyDetailBinding.doctorRating.setVisibility(View.GONE);
            historyDetailBinding.doctorRatingLabel.setVisibility(View.GONE);
        } else {
            historyDetailBinding.doctorRating.setVisibility(View.VISIBLE);
            historyDetailBinding.doctorRatingLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the speciality view when the doctor's speciality title is known.
     */
    private void toggleDoctorInfoVisibility() {
        if (TextUtils.isEmpty(getDoctorName()))
            historyDetailBinding.doctorSpeciality.setVisibility(View.GONE);
        else historyDetailBinding.doctorSpeciality.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the transaction-failed layout in place of the content; cleanup passes false to
     * restore the content before it retries.
     */
    private void setPanelVisibility(boolean setIdleState) {
        historyDetailBinding.historyScrollView.setVisibility(setIdleState ? View.GONE : View.VISIBLE);
        historyDetailBinding.transactionFailedLayout.setVisibility(!setIdleState ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleResult(String response, int requestCode) {
        if (!TextUtils.isEmpty(response)) {
            try {
                // 302: consultation history, 303: doctor information, 307: specialities
                switch (requestCode) {
                    case 302:
                        handleHistoryResponse(new Gson().fromJson(response, ConsultationHistoryResponse.class));
                        break;
                    case 303:
                        DoctorListResponse infoResponse = new Gson().fromJson(response, DoctorListResponse.class);
                        doctorInfoMutableLiveData.setValue(infoResponse);
                        break;
                    case 307:
                        handleSpecialitiesResponse(new Gson().fromJson(response, SpecialityListResponse.class));
                        break;
                }
            } catch (JsonSyntaxException | IllegalStateException e) {
                e.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HistoryDetailsViewModel_onSyncData", e.getMessage(), e);
            }
        }
    }

    /**
     * Title-cases the status through CommonUtils; returns "" when there is no record or status.
     */
    public String getNotes() {
        return historyResult != null && !TextUtils.isEmpty(historyResult.getStatus()) ? CommonUtils.toTitleCase(historyResult.getStatus()) : "";
    }

    public String getDescription() {
        return historyResult != null && !TextUtils.isEmpty(historyResult.getMode()) ? CommonUtils.toTitleCase(historyResult.getMode()) : "";
    }

    /**
     * Converts the UTC creation date from the "yyyy-MM-dd'T'HH:mm:ss.SSS" pattern to "dd MMM,
     * hh:mm a" for display.
     */
    public String getFormattedDate() {
        return historyResult != null && !TextUtils.isEmpty(historyResult.getCreationDate()) ? DateTimeUtils.getInstance().convertUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM, hh:mm a", historyResult.getCreationDate()) : "";
    }

    /**
     * Falls back to the text_medi_bot string when no doctor name is loaded. It needs context, so
     * it must not be called before init.
     */
    public String getDoctorDisplayName() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getName()) ? doctorInformation.getName() : context.getResources().getString(StringIds.text_medi_bot);
    }

    /**
     * When offline, it shows the no-network layout and records 304, so cleanup later reports the
     * timeout.
     */
    public void downloadPrescription() {
        boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
        setLoadingState(networkAvailable);
        if (networkAvailable) {
            if (historyResult != null) {
                // A direct prescription URL wins and is saved under a random UUID name. Otherwise
                // the PDF URL is built from the base URL and the prescription id, which is used as
                // the file name.
                if (!TextUtils.isEmpty(historyResult.getPresurl())) {
                    CommonUtils.downloadFile(context, historyResult.getPresurl(), context.getResources().getString(StringIds.text_download_prescription_description), UUID.randomUUID().toString(), ".pdf");
                } else if (!TextUtils.isEmpty(historyResult.getPid())) {
                    String url = String.format("%s%s", configMap.getProperty("Consultation_base_url"), String.format("v2/prescription/getPdf?pid=%s", getPrescriptionQuery()));
                    CommonUtils.downloadFile(context, url, context.getResources().getString(StringIds.text_download_prescription_description), historyResult.getPid(), ".pdf");
                }
            }
        } else failedTransactionId = 304;
    }

    /**
     * Saves doctorId for the 303 retry before it checks the network. The request uses id 303,
     * which handleResult and onEvent also use, and it shows progress that the reply or the error
     * hides.
     */
    public void loadDoctorInformation(int doctorId) {
        this.doctorId = doctorId;
        boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
        setLoadingState(networkAvailable);
        if (networkAvailable) {
            historyDetailListener.showProgress();
            DoctorSearchRequest searchRequest = new DoctorSearchRequest();
            searchRequest.setDoctorid(doctorId);
            ConsultationRepository.getInstance().getPremiumDoctors(this, basePreference, searchRequest, false, 303);
        } else failedTransactionId = 303;
    }

    /**
     * Observers receive the raw 303 reply from here.
     */
    public MutableLiveData<DoctorListResponse> getDoctorInfoLiveData() {
        return doctorInfoMutableLiveData;
    }

    /**
     * When offline, it records 302, which handleFailedTransaction does not retry. Online, it needs
     * preferences, a record with an id, and a stored user whose JSON parses to a non-empty id.
     */
    public void fetchChatHistory() {
        boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
        setLoadingState(networkAvailable);
        if (networkAvailable) {
            if (basePreference != null && historyResult != null && !TextUtils.isEmpty(historyResult.getId())) {
                JustDocUserResponse response = new Gson().fromJson(basePreference.getJustDocUserDetail(), JustDocUserResponse.class);
                if (response != null && !TextUtils.isEmpty(response.getId())) {
                    // Builds a request for this user's successful consultations, newest first by
                    // creation date, narrowed to the current consultation id.
                    ConsultationRequest consultationRequest = new ConsultationRequest();
                    SortOrder sortOrder = new SortOrder();
                    sortOrder.setField("creationDate");
                    sortOrder.setOrder("DESC");

                    consultationRequest.setOrderBy(sortOrder);
                    consultationRequest.setStatus("success");
                    consultationRequest.setUserId(response.getId());

                    if (historyResult != null && !TextUtils.isEmpty(historyResult.getId()))
                        consultationRequest.setConsultationId(historyResult.getId());


                }
            }
        } else failedTransactionId = 302;
    }

    /**
     * Order matters: references and preferences are set first, and the config must exist before
     * connectSocket reads the base URL. The image is loaded here only when the record has no
     * doctor id, and with no doctor details yet it shows the circular placeholder. The toggles
     * then set the first visibility of each view, and the speciality request runs last.
     */
    public void init(Context context, HistoryDetailViewModel2 historyDetailViewModel, ConsultationDetails historyResult, HistoryDetailBinding historyDetailBinding, HistoryDetailListener historyDetailListener) {
        this.historyResult = historyResult;
        this.context = context;
        this.historyDetailListener = historyDetailListener;
        this.historyDetailBinding = historyDetailBinding;
        this.historyDetailViewModel = historyDetailViewModel;

        basePreference = NetmedsPreferences.getInstance(context);
        configMap = AppConfig.getInstance();

        connectSocket();
        registerActivityCallback();

        // Kept as "" when there is no id, so the CONSULTATION_ID bundle entries are never null.
        consultationId = historyResult != null && historyResult.getId() != null && !TextUtils.isEmpty(historyResult.getId()) ? historyResult.getId() : "";

        if (historyResult != null && TextUtils.isEmpty(historyResult.getDoctorId())) {
            loadDoctorImage();
        }

        toggleDoctorGenderVisibility();
        toggleDoctorInfoVisibility();
        toggleRatingVisibility();
        toggleDoctorNameVisibility();
        toggleNotesVisibility();
        toggleDateVisibility();
        toggleActionButtons();
        registerForUpdates();

    }

    /**
     * Emits joinRoom with "user:" followed by the stored user id, so a user with an empty id joins
     * "user:". It returns early before init, or when the stored user JSON parses to null. It
     * expects connectSocket to have created mSocket.
     */
    public void joinSocketRoom() {
        if (basePreference == null)
            return;
        JustDocUserResponse response = new Gson().fromJson(basePreference.getJustDocUserDetail(), JustDocUserResponse.class);
        if (response == null) return;
        String userId = (TextUtils.isEmpty(response.getId()) ? "" : response.getId());
        mSocket.emit("joinRoom", "user:" + userId);
    }

    /**
     * Both onViewStopped and onViewDestroyed only disconnect, which leaves the listeners attached;
     * rebindSocketListeners is the method that removes them.
     */
    public void onViewStopped() {
        closeSocket();
    }

    /**
     * Blocks an expired, non-premium, completed consultation with a snackbar, and only when the
     * button currently reads the follow-up text. Otherwise it picks one of three intents: a
     * FOLLOW_UP bundle, under the same conditions that make getFollowUpLabel return the follow-up
     * text; premium extras from putHistoryExtras; or a CONSULT_AGAIN intent. It then sends a
     * follow-up analytics event and opens the intent.
     */
    public void onConsultClick() {
        if ((historyResult != null && !TextUtils.isEmpty(historyResult.getRemark())) && ((historyResult.getRemark().equalsIgnoreCase("expired")) && (historyDetailBinding.consultButton.getText().toString().equalsIgnoreCase(context.getResources().getString(StringIds.text_follow_up))) && (!historyResult.isPremium()) && (!TextUtils.isEmpty(historyResult.getStatus())) && ((historyResult.getStatus().equalsIgnoreCase("completed"))))) {
            SnackbarHelper.show(historyDetailBinding.historyScrollView, context, context.getResources().getString(StringIds.chat_txt_in_case_close));
            return;
        }
        Intent intent = new Intent();
        // For example, an audio consultation that has not expired, has an end time and has no
        // follow-up yet takes this branch and gets a follow-up bundle instead of a consult-again
        // intent.
        if (!historyResult.isConsultationExpiry() && "audio".equalsIgnoreCase(historyResult.getMode()) && !TextUtils.isEmpty(historyResult.getEndTime()) && historyResult.getFollowUp() == null) {
            String speciality = historyResult != null && historyResult.getSpeciality() != null && historyResult.getSpeciality().getId() != null ? historyResult.getSpeciality().getId() : "";
            Bundle bundle = new Bundle();
            bundle.putString("CHAT_ID", getChatId());
            bundle.putString("DOCTOR_ID", historyResult.getDoctorId());
            bundle.putString("USER_ID", historyResult.getUserId());
            bundle.putString("SPECIALIZATION", speciality);
            bundle.putString("SYMPTOM", historyResult.getSymptoms());
            bundle.putString("CONSULTATION_ID", consultationId);
            bundle.putString("INTENT_FROM", "FOLLOW_UP");
            intent.putExtras(bundle);
        } else {
            if (historyResult != null) {
                if (historyResult.isPremium()) {
                    putHistoryExtras(historyResult, intent);

                } else {
                    // The dangling else belongs to the list-size check. A non-empty list with no
                    // matching name therefore adds no SPECIALIZATION extra, and an empty list
                    // builds the item from the record.
                    if (historyResult.getSpeciality() != null && !TextUtils.isEmpty(historyResult.getSpeciality().getId()) && !TextUtils.isEmpty(historyResult.getSpeciality().getName()))
                        if (specialityArrayList != null && specialityArrayList.size() != 0)
                            for (SpecialityItem item : specialityArrayList) {
                                if (item.getName().equalsIgnoreCase(historyResult.getSpeciality().getName()))
                                    intent.putExtra("SPECIALIZATION", item);
                            }
                        else {
                            SpecialityItem item = new SpecialityItem();
                            item.setId(historyResult.getSpeciality().getId());
                            item.setName(historyResult.getSpeciality().getName());
                            intent.putExtra("SPECIALIZATION", item);
                        }
                    intent.putExtra("SYMPTOM", TextUtils.isEmpty(historyResult.getSymptoms()) ? "" : historyResult.getSymptoms());
                    intent.putExtra("DOCTOR_ID", TextUtils.isEmpty(historyResult.getDoctorId()) ? "" : historyResult.getDoctorId());
                    intent.putExtra("WHOM_FOR", historyResult.getPatient() != null && !TextUtils.isEmpty(historyResult.getPatient().getWhomFor()) ? historyResult.getPatient().getWhomFor() : "");
                    // The whole record travels as Gson JSON, so the next screen can rebuild it
                    // without a second request.
                    intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(historyResult));
                    intent.putExtra("INTENT_FROM", "CONSULT_AGAIN");
                }
            }
        }

        // Fills the analytics model only from fields that are present. It is sent only when a
        // record exists, but the intent below is opened either way.
        WebEngageModel webEngageModel = new WebEngageModel();
        webEngageModel.setMStarUserDetails(new Gson().fromJson(NetmedsPreferences.getInstance(context).getCustomerDetails(), MStarCustomerDetails.class));
        webEngageModel.setCommonProperties();
        if (historyResult != null) {
            if (historyResult.getSpeciality() != null && historyResult.getSpeciality().getName() != null && !TextUtils.isEmpty(historyResult.getSpeciality().getName())) {
                webEngageModel.setSpeciality(historyResult.getSpeciality().getName());
            }
            if (!TextUtils.isEmpty(historyResult.getSymptoms())) {
                webEngageModel.setSymptoms(historyResult.getSymptoms());
            }
            if (!TextUtils.isEmpty(historyResult.getMode())) {
                webEngageModel.setMode(historyResult.getMode());
            }
            if (!TextUtils.isEmpty(historyResult.getStatus())) {
                webEngageModel.setPrescriptionStatus(historyResult.getStatus());
            }
            // Lab tests are read from the testJson object under the key held in the lab_tests
            // string. Any failure while reading them is printed, and the lab-test fields are left
            // unset.
            try {
                if (historyResult.getTestJson() != null && !historyResult.getTestJson().isJsonNull()) {
                    List<TestItem> testDateList = new Gson().fromJson(historyResult.getTestJson().getAsJsonObject().get(context.getString(StringIds.lab_tests)).toString(), new com.google.gson.reflect.TypeToken<List<TestItem>>() {
                    }.getType());
                    webEngageModel.setLabTestPrescribed(context.getResources().getString(StringIds.txt_web_engage_consultation_yes));
                    webEngageModel.setLabTestName(ConsultationUtils.joinTestNames(testDateList));
                } else {
                    webEngageModel.setLabTestPrescribed(context.getResources().getString(StringIds.txt_web_engage_consultation_No));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Follow-up status is "yes" only when getFollowUpLabel returns the same text as
            // txt_web_engage_followup, compared ignoring case.
            if (!TextUtils.isEmpty(getFollowUpLabel()) && (getFollowUpLabel().equalsIgnoreCase(context.getResources().getString(StringIds.txt_web_engage_followup)))) {
                webEngageModel.setFollowUpStatus(context.getResources().getString(StringIds.txt_web_engage_consultation_yes));
            } else {
                webEngageModel.setFollowUpStatus(context.getResources().getString(StringIds.txt_web_engage_consultation_No));
            }
            // The consultation id is sent only together with doctor information; without it, all
            // three fields are sent as "".
            if (historyResult.getDoctorInformation() != null) {
                webEngageModel.setDoctorName(TextUtils.isEmpty(historyResult.getDoctorInformation().getName()) ? "" : historyResult.getDoctorInformation().getName());
                webEngageModel.setDoctorId(TextUtils.isEmpty(historyResult.getDoctorInformation().getId()) ? "" : historyResult.getDoctorInformation().getId());
                webEngageModel.setConsultationId(!TextUtils.isEmpty(historyResult.getId()) ? historyResult.getId() : "");
            } else {
                webEngageModel.setDoctorName("");
                webEngageModel.setDoctorId("");
                webEngageModel.setConsultationId("");
            }
            webEngageHelper.trackFollowUp(webEngageModel);
        }
        historyDetailListener.openNextScreen(intent);
    }

    public void onPreStart() {

    }

    /**
     * Hides progress first, whatever the outcome. On status 200 with at least one doctor, the
     * first doctor becomes doctorInformation, the image reloads, the binding gets its own view
     * model again so its expressions are evaluated once more, and every toggle runs again. Any
     * other reply shows the server message, if there is one, and keeps the old doctor details.
     */
    public void onDoctorInfoResponse(DoctorListResponse response) {
        historyDetailListener.hideProgress();
        if (response != null && response.getServiceStatus() != null && response.getServiceStatus().getStatusCode() != null && response.getServiceStatus().getStatusCode() == 200) {
            if (response.getDoctorList() != null && response.getDoctorList().size() > 0) {
                doctorInformation = response.getDoctorList().get(0);
                loadDoctorImage();
                historyDetailBinding.setViewModel(historyDetailBinding.getViewModel());
                toggleDoctorGenderVisibility();
                toggleDoctorInfoVisibility();
                toggleRatingVisibility();
                toggleDoctorNameVisibility();
                toggleNotesVisibility();
                toggleDateVisibility();
                toggleActionButtons();
            }
        } else {
            if (response != null && response.getServiceStatus() != null && !TextUtils.isEmpty(response.getServiceStatus().getMessage()))
                SnackbarHelper.show(historyDetailBinding.historyScrollView, context, response.getServiceStatus().getMessage());
        }
    }

    /**
     * Reached when a 304 is replayed; the listener decides how to present the timeout.
     */
    public void showNoNetwork() {
        historyDetailListener.onTimeout();
    }

    public void onViewDestroyed() {
        closeSocket();
    }

    /**
     * Opens the chat-history screen with chat, doctor, user, consultation and speciality ids, the
     * display name and whom-for text. The prescription URL is added only if it is present, and the
     * full doctor details only when the record has a doctor id and they have been loaded. The
     * record's rating and its full JSON go alongside as separate extras.
     */
    public void openChatHistory() {
        intent = new Intent();
        Bundle bundle = new Bundle();
        String speciality = historyResult != null && historyResult.getSpeciality() != null && historyResult.getSpeciality().getId() != null ? historyResult.getSpeciality().getId() : "";
        bundle.putString("CHAT_ID", getChatId());
        bundle.putString("DOCTOR_ID", historyResult.getDoctorId());
        bundle.putString("USER_ID", historyResult.getUserId());
        bundle.putBoolean("CONSULTATION_EXPIRY", historyResult.isConsultationExpiry());
        bundle.putString("CONSULTATION_ID", consultationId);
        bundle.putString("INTENT_FROM", "CHAT_HISTORY");
        bundle.putString("DOCTOR_NAME", getDoctorDisplayName());
        bundle.putString("SPECIALIZATION", speciality);
        bundle.putString("SYMPTOM", historyResult.getSymptoms());
        bundle.putString("WHOM_FOR", historyResult.getPatient() != null && !TextUtils.isEmpty(historyResult.getPatient().getWhomFor()) ? historyResult.getPatient().getWhomFor() : "");
        if (historyResult.getPresurl() != null && !TextUtils.isEmpty(historyResult.getPresurl()))
            bundle.putString("PRESCRIPTION_ID", historyResult.getPresurl());
        if (!TextUtils.isEmpty(historyResult.getDoctorId()) && doctorInformation != null)
            intent.putExtra("DOCTOR_INFORMATION", doctorInformation);
        intent.putExtra("RATING", historyResult.getRating());
        intent.putExtras(bundle);
        intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(historyResult));
        historyDetailListener.openNextScreen(intent);
    }

    public void openRating() {
        historyDetailListener.onRatingRequested();
    }

    /**
     * For example, a rating of "4.5" gives the text_rated string followed by " 4.5/5". With no
     * rating the result is "", which hides the rating views.
     */
    public String getRatingText() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getRating()) ? String.format("%s %s%s%s", context.getString(StringIds.text_rated), doctorInformation.getRating(), "/", "5") : "";
    }

    /**
     * Returns 0 when no rating is present; a rating string that is not a number makes
     * Float.parseFloat throw.
     */
    public float getRating() {
        return doctorInformation != null && !TextUtils.isEmpty(doctorInformation.getRating()) ? Float.parseFloat(doctorInformation.getRating()) : 0.0f;
    }

    /**
     * Reads only the second argument and casts it to JSONObject. When it names a doctor id, the
     * chat history is fetched again and that doctor's details are loaded; the id must be numeric,
     * or Integer.parseInt throws.
     */
    public void onDoctorJoined(Object... args) {
        if (args != null && args.length > 1) {
            JSONObject data = (JSONObject) args[1];
            DoctorDetails doctorDetails = new Gson().fromJson(data.toString(), DoctorDetails.class);
            if (doctorDetails != null && !TextUtils.isEmpty(doctorDetails.getId())) {
                fetchChatHistory();
                loadDoctorInformation(Integer.parseInt(doctorDetails.getId()));
            }
        }
    }

    /**
     * Returns the follow-up text for an audio consultation that has not expired, has an end time
     * and has no follow-up yet; otherwise it returns the consult-again text. onConsultClick uses
     * the same conditions to choose between its FOLLOW_UP and CONSULT_AGAIN intents.
     */
    public String getFollowUpLabel() {
        return (historyResult != null && (!historyResult.isConsultationExpiry() && "audio".equalsIgnoreCase(historyResult.getMode()) && !TextUtils.isEmpty(historyResult.getEndTime()) && historyResult.getFollowUp() == null)) ? context.getResources().getString(StringIds.text_follow_up) : context.getResources().getString(StringIds.text_consult_again);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        setPanelVisibility(false);
        handleFailedTransaction(failedTransactionId);
    }

    /**
     * Disconnects and then removes the listeners; off() with no arguments clears every event. The
     * socket instance is kept, so connectSocket would reuse it and attach the listeners again.
     */
    public void rebindSocketListeners() {
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off();
            mSocket.off("doctorJoinedChat", doctor);
            mSocket.off("connect", onConnect);
            mSocket.off("disconnect", onDisconnect);
            mSocket.off("connect_error", onConnectError);
            mSocket.off("connect_timeout", onConnectError);
            mSocket.off("error", onError);
        }
    }

    @Override
    public void onEvent(int requestId, String errorMessage) {
        historyDetailListener.hideProgress();
        if (requestId == 303) {
            showTransactionFailure(requestId);
        }
    }

    /**
     * For example, the title "Cardiologist" with experience "10 yrs" gives "Cardiologist  | 10
     * yrs", with two spaces. With no doctor loaded the result is a single space, not "".
     */
    public String getDoctorDescription() {
        return String.format("%s %s", getDoctorName(), getDoctorSubtitle());
    }

    /**
     * Implemented by the screen: the socket forwards its events here, intents are opened through
     * openNextScreen, progress and timeout are shown through it, and getContext supplies the
     * context for the speciality request.
     */
    public interface HistoryDetailListener {
        void onSocketConnected();

        void onSocketDisconnected();

        void onSocketConnectError();

        void onSocketError();

        void openNextScreen(Intent nextScreenIntent);

        void onRatingRequested();

        void onDoctorJoinedChat(Object... args);

        void showProgress();

        void hideProgress();

        void onTimeout();

        Context getContext();
    }
}
