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

/**
 * The consultation chat: holds the chat socket, the loader state and the text of the message
 * being written, and answers the chat screen's buttons.
 */
public class ChatViewModel extends CountdownViewModel implements ChatSocketManager.ChatListener {

    /** What the chat screen provides. */
    public interface ChatCallback {
        Context getContext();

        void closeChat();

        void setLoaderVisible(boolean visible);

        void openRoute(int routeId, Intent intent);
    }

    private ChatCallback callback;
    private ChatSocketManager socketManager;
    private String draftMessage = "";
    private boolean connected;

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    public ChatCallback getCallback() {
        return callback;
    }

    /** Opens the chat socket for the running consultation. */
    public void init(ChatCallback callback) {
        this.callback = callback;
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

    public void setDraftMessage(String draftMessage) {
        this.draftMessage = draftMessage == null ? "" : draftMessage;
    }

    public void onBackClicked() {
        if (socketManager != null) socketManager.disconnectSocket();
        callback.closeChat();
    }

    /** Sends the written message, or the stored symptoms when nothing is written. */
    public void onNextClicked() {
        if (!TextUtils.isEmpty(draftMessage)) {
            resendDraftMessage();
        } else {
            submitPatientSymptom();
        }
    }

    public void openPaymentScreen() {
        Intent intent = new Intent();
        intent.putExtra("INTENT_FROM", "CONSULTATION");
        callback.openRoute(ResourceIds.route_payment_activity, intent);
    }

    /** Sends the message that is still waiting to go out. */
    public void resendDraftMessage() {
        if (sendText(draftMessage, "text")) draftMessage = "";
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
            socketManager.sendMessage(message, type, "user", store.getConsultationId(), store.getUserId(), "", store.getHashId());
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
        onMain(this::hideLoaderView);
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
        onMain(this::hideLoaderView);
    }

    @Override
    public void onStartVideoConsult(@NonNull Object... args) {
        onMain(() -> callback.openRoute(ResourceIds.route_video_consultation_activity, new Intent()));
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
    }

    @Override
    protected void onCleared() {
        if (socketManager != null) socketManager.disconnectSocket();
        super.onCleared();
    }
}
