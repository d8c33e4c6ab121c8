package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import app.consult2.BotQuestion;
import app.consult2.ChatSocketManager;
import app.consult2.ConsultationStore;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.adapter.MessageAdapter;
import app.analytics.NetmedsPreferences;
import app.consult.ConsultationApiService;
import app.consultation.ChatHistoryResponse;
import app.consultation.ConsultationChat;
import app.consultation.ConsultationQuestion;
import app.consultation.ConsultationCoupon;
import app.consultation.DoctorDetails;
import app.consultation.HistoryConsultation;
import app.consultation.MedicineInfoResponse;
import app.consultation.SortOrder;
import app.consultation.SpecialityItem;
import app.consultation.TokboxSessionResponse;
import app.consultation.UploadResponse;
import app.listener.MessageAdapterListener;
import api.model.ChatOrderRequest;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultation chat: holds the chat socket, the thread (the consultation's stored messages, then
 * each one the socket hands back), the loader state and the text of the message being written, and
 * answers the chat screen's buttons and the thread's rows.
 */
public class ChatViewModel extends CountdownViewModel implements ChatSocketManager.ChatListener, MessageAdapterListener,
        ViewPrescriptionViewModel.PrescriptionListener {

    /** What the chat screen provides. */
    public interface ChatCallback {
        Context getContext();

        void closeChat();

        void setLoaderVisible(boolean visible);

        void openRoute(int routeId, Intent intent);

        Intent getIntent();

        /** The thread changed: the screen shows its last message. */
        void onThreadChanged(int count);

        /** The written message went out: the composer is emptied. */
        void onMessageSent();

        /** The booking bot asks for the problem: one of these categories. */
        void askProblem(List<ConsultationQuestion> categories);

        /** The booking bot asks for a package: those the consultation server offers for this request. */
        void askPackage(api.model.ConsultationRequest feeRequest);

        /** The booking bot asks for a coupon: one of these. */
        void askCoupon(List<ConsultationCoupon> coupons);

        /** The booking bot asks how to consult: one of these modes (chat, video). */
        void askMode(List<String> modes);

        /** The booking bot asks a question with these options. */
        void askOptions(List<ConsultationQuestion> options);

        /** The bot's question is answered: its mode list or options go. */
        void hideChoices();

        /** A chat's attachment was saved to the cache (an empty path: nothing was saved). */
        void onDownloadCompleted(String path, int downloadId);

        /** The prescription's local copy, for the order and attach steps. */
        void checkTheFlow(String path);

        /** A doctor of the chat's rows: the doctor's details. */
        void showDoctorInfo(DoctorDetails doctor);

        /** The composer takes messages, or not (a notification row turns it off). */
        void setChatInputEnabled(boolean enabled);
    }

    private ChatCallback callback;
    private ChatSocketManager socketManager;
    private String draftMessage = "";
    private boolean connected;
    private final List<ConsultationChat> thread = new ArrayList<>();
    private MessageAdapter adapter;
    private String doctorId = "";
    /** A consultation being booked through the bot: its speciality, the earlier one it follows up, its id once created. */
    private boolean booking;
    private String specialityCode = "";
    private String earlierConsultationId = "";
    private String bookingId = "";
    private boolean botJoined;
    /** How the consultation being booked is held (the bot's mode question answers it). */
    private String mode = "chat";
    /** The options checked so far for the bot's question; the send button answers with them. */
    private final List<ConsultationQuestion> checkedOptions = new ArrayList<>();
    /** "Other" was chosen: the written message answers the bot's question. */
    private boolean answerByText;
    /** The consultation's prescription (its order, its tests, its download), as the prescription screen has it. */
    private ViewPrescriptionViewModel prescription;
    /** The stored thread, held until the prescription its rows read has come. */
    private List<ConsultationChat> pendingThread;
    private final androidx.lifecycle.Observer<MedicineInfoResponse> prescriptionShown = response -> {
        adapter.setMedicineInfoResponse(response);
        adapter.notifyDataSetChanged();
        if (pendingThread != null) {
            List<ConsultationChat> stored = pendingThread;
            pendingThread = null;
            addToThread(stored);
        }
    };

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    public ChatCallback getCallback() {
        return callback;
    }

    /** Opens the chat socket for the running consultation. */
    public void init(ChatCallback callback) {
        this.callback = callback;
        adapter = new MessageAdapter(callback.getContext(), thread, this, getApplication());
        String history = callback.getIntent().getStringExtra("CONSULTATION_HISTORY");
        if (!TextUtils.isEmpty(history)) {
            HistoryConsultation consultation = new Gson().fromJson(history, HistoryConsultation.class);
            ConsultationStore.INSTANCE.setConsultationId(consultation.getConsultationId());
            if (consultation.getDocData() != null && consultation.getDocData().getId() != null) {
                doctorId = String.valueOf(consultation.getDocData().getId());
            }
            loadThread(consultation.getConsultationId());
            Object pid = consultation.getPid();
            if (pid != null) prescription(pid instanceof Number ? String.valueOf(((Number) pid).longValue()) : String.valueOf(pid));
            String from = callback.getIntent().getStringExtra("INTENT_FROM");
            if ("FOLLOW_UP".equals(from) || "CONSULT_AGAIN".equals(from)) {
                booking = true;
                earlierConsultationId = consultation.getConsultationId();
                specialityCode = consultation.getSpecialityCode() == null ? "" : consultation.getSpecialityCode();
            }
        } else if (callback.getIntent().getSerializableExtra("INTENT_KEY_ONLINE_DOCTOR_INFO") instanceof com.obretia.netmeds.base.model.ResultDoctor) {
            // A new online consultation with the chosen doctor.
            com.obretia.netmeds.base.model.Doctor doctor = ((com.obretia.netmeds.base.model.ResultDoctor)
                    callback.getIntent().getSerializableExtra("INTENT_KEY_ONLINE_DOCTOR_INFO")).getDoctor();
            booking = true;
            doctorId = String.valueOf(doctor.getId());
            specialityCode = doctor.getSpecialitiesCode() == null ? "" : doctor.getSpecialitiesCode();
            ConsultationStore.INSTANCE.setSymptoms(callback.getIntent().getStringExtra("SELECTED_SYMPTOMS") == null ? "" : callback.getIntent().getStringExtra("SELECTED_SYMPTOMS"));
        }
        // Reached without the consultation home (a link), no consultation user is stored yet: the
        // chat logs in first, as the consultation screens do, and creates the consultation then.
        if (booking && userId().isEmpty()) logIn();
        else if (booking) createConsultation();
        socketManager = new ChatSocketManager(getApplication());
        socketManager.init(AppConfig.getInstance(), this);
        showLoader();
        try {
            socketManager.initSocket();
            socketManager.connectSocket();
        } catch (Exception e) {
            hideLoaderView();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ChatViewModel_init", e.getMessage(), e);
        }
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    /** The consultation's messages so far, from the consultation server. */
    private void loadThread(String consultationId) {
        ChatOrderRequest request = new ChatOrderRequest();
        request.setChatId(consultationId);
        SortOrder order = new SortOrder();
        order.setField("time");
        order.setOrder("asc");
        request.setOrderBy(order);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ConsultationApiService.INSTANCE.chatHistory(this,
                        request, NetmedsPreferences.getInstance(getApplication()), continuation));
    }

    /** Creates the consultation to book (a follow-up names the earlier one) at the consultation server. */
    private void createConsultation() {
        app.model2.ConsultationRequest request = new app.model2.ConsultationRequest();
        request.setUserId(parseUserId());
        request.setDoctorid(Integer.valueOf(doctorId));
        request.setMode("chat");
        request.setSpecialityCode(specialityCode);
        if (!TextUtils.isEmpty(earlierConsultationId)) request.setId(earlierConsultationId);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ConsultationApiService.INSTANCE.createConsultation(this, request,
                        NetmedsPreferences.getInstance(getApplication()), continuation));
    }

    /** Logs in to the consultation server with the signed-in user's logan session. */
    private void logIn() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.consult2.LoganSessionCoroutineKt.createLoganSession(this,
                        NetmedsPreferences.getInstance(getApplication()).getLoganSession(), continuation));
    }

    private String userId() {
        String id = NetmedsPreferences.getInstance(getApplication()).getUserId();
        return id == null ? "" : id;
    }

    private Integer parseUserId() {
        try {
            return Integer.valueOf(userId());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Once the consultation is created and the socket is up, the bot's room is joined: it asks its first question. */
    private void joinBotRoomWhenReady() {
        if (botJoined || !connected || TextUtils.isEmpty(bookingId)) return;
        botJoined = true;
        try {
            socketManager.joinBotRoomV2(bookingId, userId(), specialityCode);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ChatViewModel_joinBotRoom", e.getMessage(), e);
        }
    }

    /** Answers the bot's current question: the answer's text goes into the thread, its value to the bot. */
    public void answerBot(String message, String answer) {
        BotQuestion question = ConsultationStore.INSTANCE.getCurrentQuestion();
        if (question == null || question.getName() == null || socketManager == null) return;
        try {
            socketManager.sendBotRequest(bookingId, userId(), doctorId, message, String.valueOf(question.getNextQuestion()),
                    specialityCode, ConsultationStore.INSTANCE.getHashId(), "text", String.valueOf(System.currentTimeMillis()),
                    NetmedsPreferences.getInstance(getApplication()).getLoganSession(), question.getName(), answer);
            handleQuestionAnswered(question);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ChatViewModel_answerBot", e.getMessage(), e);
        }
    }

    /** Asks the screen for the answer the bot's question wants; the amount to pay is paid. */
    private void ask(BotQuestion question) {
        List<String> values = question.getAnswerValues() == null ? new ArrayList<>() : question.getAnswerValues();
        switch (question.getAnswerType() == null ? "" : question.getAnswerType()) {
            case "problem":
                List<ConsultationQuestion> categories = new ArrayList<>();
                for (String value : values) {
                    ConsultationQuestion category = new ConsultationQuestion();
                    category.setOption(value);
                    categories.add(category);
                }
                callback.askProblem(categories);
                break;
            case "package":
                api.model.ConsultationRequest feeRequest = new api.model.ConsultationRequest();
                feeRequest.setUserId(userId());
                feeRequest.setSpec(specialityCode);
                feeRequest.setMode(mode);
                feeRequest.setConsultationId(bookingId);
                ConsultationStore.INSTANCE.setConsultationFeeRequest(feeRequest);
                callback.askPackage(feeRequest);
                break;
            case "coupon":
                List<ConsultationCoupon> coupons = new ArrayList<>();
                for (String value : values) coupons.add(new Gson().fromJson(value, ConsultationCoupon.class));
                callback.askCoupon(coupons);
                break;
            case "mode":
                callback.askMode(values);
                break;
            case "options":
                List<ConsultationQuestion> options = new ArrayList<>();
                for (String value : values) {
                    ConsultationQuestion option = new ConsultationQuestion();
                    option.setOption(value);
                    options.add(option);
                }
                checkedOptions.clear();
                callback.askOptions(options);
                break;
            case "payment":
                double amount = values.isEmpty() ? 0 : Double.parseDouble(values.get(0));
                ConsultationStore.INSTANCE.setTotalAmount(amount);
                if (amount == 0) {
                    onPaymentCompleted();
                } else {
                    openPaymentScreen();
                }
                break;
            default:
                break;
        }
    }

    /** A mode of the bot's mode question is chosen: it answers the bot and is the booking's mode. */
    public void onModeSelected(String name) {
        mode = name.toLowerCase(java.util.Locale.US);
        callback.hideChoices();
        answerBot(name, name);
    }

    /** The consultation is paid (or nothing was due): the bot is told, and the doctor is asked for. */
    public void onPaymentCompleted() {
        if (socketManager == null || TextUtils.isEmpty(bookingId)) return;
        socketManager.notifyPaymentStatus(bookingId, userId(), specialityCode);
        socketManager.requestConsultation(bookingId, doctorId);
    }

    /** Uploads a picked file to the consultation server; once there, it goes out in the chat. */
    public void uploadAttachment(android.net.Uri uri) {
        String name = uri.getLastPathSegment() == null ? "attachment" : uri.getLastPathSegment();
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        showLoader();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    byte[] bytes;
                    try (java.io.InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
                        bytes = in.readAllBytes();
                    } catch (Exception e) {
                        onMain(this::hideLoaderView);
                        return kotlin.Unit.INSTANCE;
                    }
                    okhttp3.RequestBody file = okhttp3.RequestBody.create(bytes,
                            okhttp3.MediaType.parse(type == null ? "application/octet-stream" : type));
                    okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                            .addFormDataPart("file", name, file).build();
                    return ConsultationApiService.INSTANCE.uploadAttachment(this, body,
                            NetmedsPreferences.getInstance(getApplication()), name, continuation);
                });
    }

    /** Ends the chat at the consultation server with the patient's reason; the screen closes. */
    public void endChat(String reason) {
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("consultationId", ConsultationStore.INSTANCE.getConsultationId());
        request.addProperty("reason", reason);
        showLoader();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ConsultationApiService.INSTANCE.endChat(this, request,
                        NetmedsPreferences.getInstance(getApplication()), continuation));
    }

    @Override
    public void onEvent(int eventType, String eventData) {
        if (eventType == 11148 || eventType == 11149 || eventType == 316 || eventType == 2146) onMain(this::hideLoaderView);
    }

    @Override
    public void handleResult(String json, int status) {
        if (status == 2146) {
            TokboxSessionResponse response = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TokboxSessionResponse.class);
            if (response != null && response.getTokboxSession() != null && response.getTokboxSession().isStatus()) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_TOKBOX_SESSION", response.getTokboxSession());
                onMain(() -> callback.openRoute(ResourceIds.route_video_consultation_activity, intent));
            }
        }
        if (status == 11148) {
            onMain(() -> {
                hideLoaderView();
                onBackClicked();
            });
        }
        if (status == 316) {
            UploadResponse upload = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UploadResponse.class);
            onMain(() -> {
                hideLoaderView();
                if (upload != null && !TextUtils.isEmpty(upload.getUploadUrl())) {
                    String type = java.net.URLConnection.guessContentTypeFromName(upload.getFileName());
                    sendText(upload.getUploadUrl(), type != null && type.startsWith("image/") ? "image" : "document");
                }
            });
        }
        if (status == 3004) {
            // The consultation user is stored as the consultation screens store it (blanks for missing values).
            app.consultation.UserResponse login = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, app.consultation.UserResponse.class);
            if (login != null && login.getServiceStatus() != null && "success".equals(login.getServiceStatus().getStatus()) && login.getResult() != null) {
                NetmedsPreferences preferences = NetmedsPreferences.getInstance(getApplication());
                com.obretia.netmeds.base.model.JustDocUserResponse user = login.getResult();
                preferences.setJustDocUserDetail(new Gson().toJson(user));
                preferences.setUserId(TextUtils.isEmpty(user.getId()) ? "" : user.getId());
                preferences.setToken(TextUtils.isEmpty(user.getToken()) ? "" : user.getToken());
                preferences.setLoganSessionId(user.getSession() != null && !TextUtils.isEmpty(user.getSession().getId()) ? user.getSession().getId() : "");
                createConsultation();
            }
        }
        if (status == 311) {
            app.consultation.ConsultationResponse created = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, app.consultation.ConsultationResponse.class);
            onMain(() -> {
                hideLoaderView();
                if (created != null && created.getResult() != null && !TextUtils.isEmpty(created.getResult().getConsultationId())) {
                    bookingId = created.getResult().getConsultationId();
                    ConsultationStore.INSTANCE.setConsultationId(bookingId);
                    joinBotRoomWhenReady();
                }
            });
        }
        if (status == 11149 && !TextUtils.isEmpty(json)) {
            ChatHistoryResponse response = new Gson().fromJson(json, ChatHistoryResponse.class);
            if (response.getChatHistoryResult() != null && response.getChatHistoryResult().getChatHistoryList() != null) {
                onMain(() -> {
                    if (prescription != null && prescription.getMedicineLiveData().getValue() == null) {
                        pendingThread = response.getChatHistoryResult().getChatHistoryList();
                    } else {
                        addToThread(response.getChatHistoryResult().getChatHistoryList());
                    }
                });
            }
        }
    }

    private void addToThread(List<ConsultationChat> messages) {
        // The doctor's typing row holds the answer's place: it goes when the answer comes.
        if (!thread.isEmpty() && "typing".equals(thread.get(thread.size() - 1).getFromRole())) adapter.removeMessage(thread.size() - 1);
        int from = thread.size();
        thread.addAll(messages);
        adapter.notifyItemRangeInserted(from, messages.size());
        callback.onThreadChanged(thread.size());
    }

    public void setDraftMessage(String draftMessage) {
        this.draftMessage = draftMessage == null ? "" : draftMessage;
    }

    public void onBackClicked() {
        if (socketManager != null) socketManager.disconnectSocket();
        callback.closeChat();
    }

    /** Sends the written message, or the stored symptoms when nothing is written. */
    public void onNextClicked() {
        if (answerByText && !TextUtils.isEmpty(draftMessage)) {
            answerByText = false;
            answerBot(draftMessage, draftMessage);
            draftMessage = "";
            callback.onMessageSent();
        } else if (TextUtils.isEmpty(draftMessage) && !checkedOptions.isEmpty()) {
            List<String> chosen = new ArrayList<>();
            for (ConsultationQuestion option : checkedOptions) chosen.add(option.getOption());
            checkedOptions.clear();
            callback.hideChoices();
            answerBot(TextUtils.join(", ", chosen), TextUtils.join(", ", chosen));
        } else if (!TextUtils.isEmpty(draftMessage)) {
            resendDraftMessage();
        } else {
            submitPatientSymptom();
        }
    }

    public void openPaymentScreen() {
        Intent intent = new Intent();
        intent.putExtra("INTENT_FROM", "CONSULTATION");
        intent.putExtra("IS_FROM_CONSULTATION", true);
        intent.putExtra("USER_ID", userId());
        intent.putExtra("TOTAL_AMOUNT", ConsultationStore.INSTANCE.getTotalAmount());
        intent.putExtra("CONSULTATION_ID", ConsultationStore.INSTANCE.getConsultationId());
        intent.putExtra("SYMPTOM", ConsultationStore.INSTANCE.getSymptoms());
        intent.putExtra("SPECIALIZATION", specialityCode);
        callback.openRoute(ResourceIds.route_payment_activity, intent);
    }

    /** Sends the message that is still waiting to go out. */
    public void resendDraftMessage() {
        if (sendText(draftMessage, "text")) {
            draftMessage = "";
            callback.onMessageSent();
        }
    }

    /** Tells the chat the payment step is reached, so it answers with the payment options. */
    public void sendPaymentOptions() {
        sendText("payment", "payment");
    }

    public void hideProgress2() {
        callback.setLoaderVisible(false);
    }

    /** Reconnects the socket when it dropped, so the chosen consultation mode can be sent again. */
    public void validateConsultationModeAgain() {
        if (!connected && socketManager != null) {
            showLoader();
            socketManager.connectSocket();
        }
    }

    public void hideLoaderView() {
        callback.setLoaderVisible(false);
    }

    public void onRestartConsultation() {
        if (socketManager != null) socketManager.disconnectSocket();
        callback.openRoute(ResourceIds.route_consultation_home_page_activity, new Intent());
        callback.closeChat();
    }

    public void openPrescriptionSection() {
        Intent intent = new Intent();
        intent.putExtra("CONSULTATION_ID", ConsultationStore.INSTANCE.getConsultationId());
        callback.openRoute(ResourceIds.route_view_prescription_activity, intent);
    }

    public void showLoader() {
        callback.setLoaderVisible(true);
    }

    /** Sends the symptoms the patient gave before the chat opened. */
    public void submitPatientSymptom() {
        sendText(ConsultationStore.INSTANCE.getSymptoms(), "text");
    }

    /** The bot's question is answered: the next one may be asked. */
    public void handleQuestionAnswered(BotQuestion question) {
        ConsultationStore.INSTANCE.setAnswered(true);
        if (question != null && question.getNextQuestion() == null) {
            ConsultationStore.INSTANCE.setBotQuestionCompleted(true);
        }
    }

    private boolean sendText(String message, String type) {
        if (TextUtils.isEmpty(message) || socketManager == null || !connected) {
            return false;
        }
        ConsultationStore store = ConsultationStore.INSTANCE;
        try {
            socketManager.sendMessage(message, type, "user", store.getConsultationId(), store.getUserId(), doctorId, store.getHashId());
            return true;
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ChatViewModel_sendText", e.getMessage(), e);
            return false;
        }
    }

    // Socket events arrive on the socket's thread; the screen is touched on the main thread only.

    private void onMain(Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }

    @Override
    public void onConnected() {
        connected = true;
        ConsultationStore.INSTANCE.setChatInitialized(true);
        onMain(() -> {
            hideLoaderView();
            joinBotRoomWhenReady();
        });
    }

    @Override
    public void onDisconnected() {
        connected = false;
    }

    @Override
    public void onConnectError() {
        connected = false;
        onMain(this::hideLoaderView);
    }

    @Override
    public void onError() {
        onMain(this::hideLoaderView);
    }

    @Override
    public void onReceiveMessage(@NonNull Object... args) {
        ConsultationChat message = args.length > 0 ? new Gson().fromJson(String.valueOf(args[0]), ConsultationChat.class) : null;
        onMain(() -> {
            hideLoaderView();
            if (message != null) addToThread(java.util.Collections.singletonList(message));
        });
    }

    @Override
    public void onStartVideoConsult(@NonNull Object... args) {
        // The doctor started a video call: its session comes from the consultation server, then
        // the video screen opens with it.
        String consultationId = ConsultationStore.INSTANCE.getConsultationId();
        String userId = ConsultationStore.INSTANCE.getUserId() == null ? "" : ConsultationStore.INSTANCE.getUserId();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ConsultationApiService.INSTANCE.getOpenTokSession(this, consultationId,
                        "video", userId, NetmedsPreferences.getInstance(getApplication()), continuation));
    }

    @Override
    public void onDoctorJoined(@NonNull Object... args) {
        onMain(this::hideLoaderView);
    }

    @Override
    public void onConsultationCompleted(@NonNull Object... args) {
        onMain(this::hideLoaderView);
    }

    @Override
    public void onPrescriptionSubmitted(@NonNull Object... args) {
        onMain(this::openPrescriptionSection);
    }

    @Override
    public void onBotMessage(@NonNull BotQuestion botQuestion) {
        ConsultationStore.INSTANCE.getQuestionList().add(botQuestion);
        ConsultationStore.INSTANCE.setAnswered(false);
        ConsultationStore.INSTANCE.setCurrentQuestion(botQuestion);
        onMain(() -> {
            List<ConsultationChat> shown = new ArrayList<>();
            for (String text : new String[] {botQuestion.getNote(), botQuestion.getMessage()}) {
                if (TextUtils.isEmpty(text)) continue;
                ConsultationChat message = new ConsultationChat();
                message.setFromRole("bot");
                message.setType("text");
                message.setMessage(text);
                shown.add(message);
            }
            addToThread(shown);
            ask(botQuestion);
        });
    }

    // The thread's rows: a row's attachment opens in the viewer another app gives; the bot's sheets
    // answer its questions (a problem, a coupon); the rows' actions follow.

    @Override
    public void openAttachment(String url, String fileName) {
        // A downloaded document opens from its local copy.
        android.net.Uri uri = url.startsWith("/") ? android.net.Uri.fromFile(new java.io.File(url)) : android.net.Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callback.getContext().startActivity(intent);
    }

    /** A document row is shown: the file is downloaded with the session's headers into the cache; the row then opens that copy. */
    @Override
    public void downloadAttachment(ConsultationChat message, int position) {
        message.setAttachmentDownloaded(true);
        ConsultationStore.INSTANCE.setDownloadAttachmentUrl(message.getMessage());
        NetmedsPreferences preferences = NetmedsPreferences.getInstance(getApplication());
        DownloadAttachmentCoroutine download = new DownloadAttachmentCoroutine(preferences.getToken(), preferences.getLoganSession(),
                message.getMessage(), this, (path, id) -> {
                    callback.onDownloadCompleted(path, id);
                    if (!TextUtils.isEmpty(path) && id < thread.size() && thread.get(id) == message) {
                        message.setImageUri(path);
                        adapter.notifyItemChanged(id);
                    }
                    return kotlin.Unit.INSTANCE;
                }, position);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> download.run(continuation));
    }

    /** The prescription of this chat, fetched as the prescription screen fetches it; its rows read it. */
    private ViewPrescriptionViewModel prescription(String prescriptionId) {
        if (prescription == null) {
            prescription = new ViewPrescriptionViewModel(getApplication());
            prescription.getMedicineLiveData().observeForever(prescriptionShown);
            prescription.init(callback.getContext(), "CHAT", null, this, prescriptionId);
        }
        return prescription;
    }

    @Override
    public Context getContext() {
        return callback.getContext();
    }

    @Override
    public void onPrescriptionReady(@NonNull String prescriptionPath) {
        callback.checkTheFlow(prescriptionPath);
    }

    @Override
    public void showProgress() {
        showLoader();
    }

    @Override
    public void hideProgress() {
        hideLoaderView();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) showLoader();
    }

    /** A doctor of the bot's doctor list is chosen: the consultation is booked with that doctor. */
    @Override public void onDoctorChosen(DoctorDetails doctor) {
        doctorId = doctor.getDoctorId() != null ? doctor.getDoctorId() : doctor.getId();
        answerBot(doctor.getName(), doctorId);
    }
    @Override public void onOnDemandRequested(DoctorDetails doctor) {
        onDoctorChosen(doctor);
    }
    /** A doctor row's details: the doctor's as the chat's rows carry them. */
    @Override public void onDoctorClicked(int doctorId) {
        for (ConsultationChat message : thread) {
            List<DoctorDetails> doctors = new ArrayList<>();
            if (message.getDoctorInformation() != null) doctors.add(message.getDoctorInformation());
            if (message.getDoctorList() != null) doctors.addAll(message.getDoctorList());
            for (DoctorDetails doctor : doctors) {
                if (String.valueOf(doctorId).equals(doctor.getDoctorId()) || String.valueOf(doctorId).equals(doctor.getId())) {
                    callback.showDoctorInfo(doctor);
                    return;
                }
            }
        }
    }
    @Override public void onDoctorSelected(int doctorId) {
        onDoctorClicked(doctorId);
    }
    @Override public void onOtherSelected() {
        callback.hideChoices();
        answerByText = true;
    }
    @Override public void onOptionSelected(ConsultationQuestion option) {
        callback.hideChoices();
        answerBot(option.getOption(), option.getOption());
    }
    @Override public void onOptionsChanged(List<ConsultationQuestion> options) {
        checkedOptions.clear();
        for (ConsultationQuestion option : options) if (option.isChecked()) checkedOptions.add(option);
    }
    /** The video row's join title: the doctor's call is joined, as when the doctor starts it. */
    @Override public void onCloseClicked() {
        onStartVideoConsult();
    }
    /** The package row's buttons (its applied coupon, change package): the package is asked again, then the coupon. */
    @Override public void onActionClicked(int position, ConsultationChat message) {
        onEditMessage(position, message);
    }
    /** An answer to the bot is edited: its question is asked again, and the bot asks on from it. */
    @Override public void onEditMessage(int position, ConsultationChat message) {
        // The newest asking of that question (the store keeps earlier chats' questions too).
        BotQuestion edited = null;
        for (BotQuestion question : ConsultationStore.INSTANCE.getQuestionList()) {
            if (question.getName() != null && question.getName().equals(message.getEditFrom())) edited = question;
        }
        if (edited == null) return;
        ConsultationStore.INSTANCE.setCurrentQuestion(edited);
        ConsultationStore.INSTANCE.setAnswered(false);
        ask(edited);
    }
    /** The patient's details row is edited: the question it follows from is asked again, as an edited answer's. */
    @Override public void onMessageItemClick(int position) {
        onEditMessage(position, thread.get(position));
    }
    /** The doctor list's chat action (an on-demand consult): the newest list's first doctor, the one available now, is asked for. */
    @Override public void onChatActionClicked() {
        for (int i = thread.size() - 1; i >= 0; i--) {
            List<DoctorDetails> doctors = thread.get(i).getDoctorList();
            if (doctors != null && !doctors.isEmpty()) {
                onOnDemandRequested(doctors.get(0));
                return;
            }
        }
    }
    @Override public void setItemClickable(boolean clickable) { }
    @Override public void setDefaultState(boolean defaultState) { }
    @Override public void setChatInputEnabled(boolean enabled) {
        callback.setChatInputEnabled(enabled);
    }
    /** The rating row posted the consultation's rating: the chat keeps it as the patient's rating. */
    @Override public void onRatingSubmitted(float rating) {
        // The rating row's request carries the rating it posted.
        for (ConsultationChat message : thread) {
            if ("rating".equals(message.getFromRole()) && message.getRatingSubmitRequest() != null) {
                ConsultationStore.INSTANCE.setUserRating(message.getRatingSubmitRequest());
            }
        }
    }
    /** The prescription row's medicines go to the cart, as the prescription screen orders them. */
    @Override public void onOrderMedicineClick(MedicineInfoResponse medicineInfoResponse) {
        if (medicineInfoResponse == null) return;
        prescription(medicineInfoResponse.getId()).getMedicineLiveData().setValue(medicineInfoResponse);
        prescription.onOrderMedicineClicked();
    }
    /** The prescription row's tests are booked from the lab tests home, as the prescription screen books them. */
    @Override public void onBookTestClick(MedicineInfoResponse medicineInfoResponse) {
        if (medicineInfoResponse == null) return;
        Intent intent = new Intent();
        intent.putExtra("LAB_TEST_FROM_CONSULTATION", medicineInfoResponse.getLabTests());
        intent.putExtra("FROM", "diagnostic_home");
        callback.openRoute(ResourceIds.route_home_activity, intent);
    }
    @Override public void onDownloadPrescription(String prescriptionId) {
        prescription(prescriptionId).downloadPrescription(prescriptionId);
    }
    @Override public void onHeadingSelected(ConsultationQuestion category) {
        answerBot(category.getOption(), category.getOption());
    }
    @Override public void onSpecializationConfirmed(SpecialityItem speciality) { }
    @Override public void onSpecializationCancelled() { }
    @Override public void onCouponSelected(ConsultationCoupon coupon) {
        answerBot(coupon.getCode(), coupon.getCode());
    }
    /** The coupon sheet's view all: the bot's coupon question is asked again, with all its coupons. */
    @Override public void onViewAllCoupons() {
        BotQuestion question = ConsultationStore.INSTANCE.getCurrentQuestion();
        if (question != null && "coupon".equals(question.getAnswerType())) ask(question);
    }
    @Override public void onDoctorInfoDismissed() { }

    @Override
    protected void onCleared() {
        if (prescription != null) prescription.getMedicineLiveData().removeObserver(prescriptionShown);
        if (socketManager != null) socketManager.disconnectSocket();
        super.onCleared();
    }
}
