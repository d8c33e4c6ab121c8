/*
 * Keeps the state of one consultation flow in static fields and exposes it through getters and
 * setters on the single INSTANCE. This covers identifiers, user and health-record details, bot
 * question progress, chat messages, prescription, payment and cart data, and many mode flags.
 * Because every field is static, all callers read and write the same values, and a value stays
 * until some caller overwrites it; no method here resets anything. Most strings start as "" and
 * most objects as null. The three lists, currentQuestion, onlinedoctorInformation,
 * consultationFeeRequest and medicineInfoResponse start as non-null instances. Accessors do no
 * checks and make no copies.
 */
package app.consult2;

import android.net.Uri;

import api.model.ConsultationRequest;
import api.model.ConsultationReview;

import app.commerce.dto.MedicineCartDetails;
import app.consultation.ConsultationChat;
import app.consultation.DoctorDetails;
import app.consultation.FnfHealthMeasures;
import app.consultation.HistoryConsultation;
import app.consultation.MedicineInfoResponse;
import app.consultation.SpecialityItem;
import app.consultation.VideoSessionInfo;
import app.consultation.PaymentPackage;

import java.util.ArrayList;
import java.util.List;

/* Process-wide holder of the state of the running consultation. */
public final class ConsultationStore {
    /**
     * null until setCartDetails runs, so callers of getCartDetails must handle null. The same
     * holds for the other object fields declared without an initialiser.
     */
    private static MedicineCartDetails cartDetails;
    private static int discount;
    /**
     * Held by reference: getDosages returns this very builder, so appends made by one caller are
     * seen by every other. It is null until setDosages runs.
     */
    private static StringBuilder dosages;
    /**
     * Both positions start at 0, so a reader cannot tell "never set" from "set to 0".
     */
    private static int downloadFilePosition;
    private static int editPosition;
    private static int failedTransactionId;
    private static boolean fast_Forward;
    private static List<FnfHealthMeasures> fnfMemberDetailsList;
    private static HistoryConsultation historyResponse;
    private static boolean isAudioMode;
    private static boolean isBotQuestionCompleted;
    private static boolean isChatInitialized;
    private static boolean isChatMode;
    private static boolean isConsultAgainFollowupViewVisible;
    private static boolean isConsultationCompleted;
    private static boolean isConsultationHistoryExist;
    private static boolean isDoctorJoined;
    private static boolean isEditSpecialisation;
    private static boolean isFromChat;
    private static boolean isFromPayment;
    private static boolean isFromPushNotification;
    private static boolean isJoinVideoLayoutShow;
    private static boolean isLabTestPrescribed;
    private static boolean isMedicinesPrescribed;
    private static boolean isPaymentSuccess;
    private static boolean isPrescribedMedicineAvailableInCart;
    private static boolean isPrescriptionSubmitted;
    private static boolean isPrime;
    private static boolean isReoccur;
    private static boolean isReoccurConsultation;
    private static boolean isVideoMode;
    /**
     * Like dosages, this is a shared builder returned as is by getMedicines, and it is null until
     * setMedicines runs.
     */
    private static StringBuilder medicines;
    private static long orderCreatedTime;
    private static PaymentPackage selectedPaymentPackage;
    private static SpecialityItem selectedSpeciality;
    private static SpecialityItem specialityModel;
    private static Uri tempCameraUri;
    private static VideoSessionInfo tokBoxSessionResponse;
    private static double totalAmount;
    private static ConsultationReview userRating;
    /**
     * Created during static initialisation before the fields below receive their values. The empty
     * constructor reads nothing, but a constructor that read those fields would see null instead
     * of "" or the listed defaults.
     */
    public static final ConsultationStore INSTANCE = new ConsultationStore();
    /**
     * The strings from here on start as "", so their getters return non-null values until a setter
     * stores null. Setters accept null without checking.
     */
    private static String intentFrom = "";
    private static String orderId = "";
    private static String packageId = "";
    /**
     * Starts true, while the other boolean flags start false; isReqPermissionCalled is the only
     * other exception.
     */
    private static boolean isAnswered = true;
    private static String path = "";
    private static String hashId = "";
    private static String userId = "";
    private static String customerId = "";
    private static String consultationId = "";
    /**
     * getMessageList returns this list itself, so callers add and remove chat entries in place. No
     * setter in this class replaces the list.
     */
    private static List<ConsultationChat> messageList = new ArrayList();
    /**
     * final: the list object never changes, only its contents. A reference cached from
     * getQuestionList therefore stays in step with the store.
     */
    private static final List<BotQuestion> questionList = new ArrayList();
    private static String symptoms = "";
    private static String whomForConsultation = "";
    private static String ehrId = "";
    private static String ehrUserAge = "";
    private static String ehrUserGender = "";
    private static String ehrMobile = "";
    private static String oldEhrMobile = "";
    private static String oldWhomForConsultation = "";
    /**
     * Fixed at 400 and returned unchanged by getDelayTime.
     */
    private static final long DELAY_TIME = 400;
    private static DoctorDetails onlinedoctorInformation = new DoctorDetails();
    /**
     * Mask 255 sets all eight bits, so the masked BotQuestion constructor builds a question whose
     * every field is null. getCurrentQuestion therefore returns a non-null object even before
     * setCurrentQuestion runs.
     */
    private static BotQuestion currentQuestion = new BotQuestion(null, null, null, null, null, null, null,null,255, null);
    private static String currentAns = "";
    private static String selectedConsultationType = "";
    private static String selectedConsultationMode = "";
    private static ConsultationRequest consultationFeeRequest = new ConsultationRequest();
    private static String sendMessageFrom = "";
    private static String multiSelectSelectedValue = "";
    private static String followUpSymptom = "";
    private static String prescriptionUrl = "";
    private static String prescriptionId = "";
    private static String followupMsg = "";
    /**
     * A default instance, so getMedicineInfoResponse returns non-null until
     * setMedicineInfoResponse stores something else, null included.
     */
    private static MedicineInfoResponse medicineInfoResponse = new MedicineInfoResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            1073741823, null);
    private static String downloadAttachmentUrl = "";
    private static String oldDoctorId = "";
    private static String oldDoctorName = "";
    /**
     * Live list returned by getCartProductIds; only its contents change.
     */
    private static List<String> cartProductIds = new ArrayList();
    private static boolean isReqPermissionCalled = true;
    /**
     * Starts at 7, and since this class offers only a getter for it, getLastBotQuestionId returns
     * 7 as long as nothing else here assigns it.
     */
    private static int lastBotQuestionId = 7;
    private static String historyPrescriptionId = "";
    private static String ehrHeaderPopupText = "";

    public final MedicineInfoResponse getMedicineInfoResponse() {
        return medicineInfoResponse;
    }

    /**
     * Private, so INSTANCE stays the only object. Since all state is static, any further object
     * would share that same state anyway.
     */
    private ConsultationStore() {
    }

    public final void setCurrentAns(String value) {
        currentAns = value;
    }

    public final void setSendMessageFrom(String value) {
        sendMessageFrom = value;
    }

    public final StringBuilder getMedicines() {
        return medicines;
    }

    public final void setCurrentQuestion(BotQuestion botQuestion) {
        // Stores the reference as given. Later setter calls on that BotQuestion therefore also
        // change what getCurrentQuestion returns.
        currentQuestion = botQuestion;
    }

    public final void setSpecialityModel(SpecialityItem specialityItem) {
        specialityModel = specialityItem;
    }

    public final List<ConsultationChat> getMessageList() {
        return messageList;
    }

    public final void setCustomerId(String value) {
        customerId = value;
    }

    public final void setSymptoms(String value) {
        symptoms = value;
    }

    public final String getMultiSelectSelectedValue() {
        return multiSelectSelectedValue;
    }

    public final void setDiscount(int value) {
        discount = value;
    }

    public final void setTempCameraUri(Uri uri) {
        // Kept as given, and null until set; getTempCameraUri hands back the same Uri object.
        tempCameraUri = uri;
    }

    public final String getOldDoctorName() {
        return oldDoctorName;
    }

    public final void setDoctorJoined(boolean value) {
        isDoctorJoined = value;
    }

    public final void setTokBoxSessionResponse(VideoSessionInfo videoSessionInfo) {
        tokBoxSessionResponse = videoSessionInfo;
    }

    public final DoctorDetails getOnlinedoctorInformation() {
        return onlinedoctorInformation;
    }

    public final void setDosages(StringBuilder sb) {
        // The stored builder is then shared: whoever passed it in and every later caller of
        // getDosages work on the same object.
        dosages = sb;
    }

    public final void setTotalAmount(double value) {
        totalAmount = value;
    }

    public final long getOrderCreatedTime() {
        return orderCreatedTime;
    }

    public final void setDownloadAttachmentUrl(String value) {
        downloadAttachmentUrl = value;
    }

    public final void setUserId(String value) {
        userId = value;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setDownloadFilePosition(int value) {
        downloadFilePosition = value;
    }

    public final void setUserRating(ConsultationReview consultationReview) {
        userRating = consultationReview;
    }

    public final String getPackageId() {
        return packageId;
    }

    public final void setEditPosition(int value) {
        editPosition = value;
    }

    public final void setWhomForConsultation(String value) {
        whomForConsultation = value;
    }

    public final String getPath() {
        return path;
    }

    public final void setEditSpecialisation(boolean value) {
        isEditSpecialisation = value;
    }

    public final String getPrescriptionId() {
        return prescriptionId;
    }

    public final void setEhrHeaderPopupText(String value) {
        ehrHeaderPopupText = value;
    }

    public final String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public final void setEhrId(String value) {
        ehrId = value;
    }

    public final List<BotQuestion> getQuestionList() {
        return questionList;
    }

    public final void setEhrMobile(String value) {
        // Does not touch oldEhrMobile. Code that needs the previous number must call
        // setOldEhrMobile before overwriting this one.
        ehrMobile = value;
    }

    public final String getSelectedConsultationMode() {
        return selectedConsultationMode;
    }

    public final void setEhrUserAge(String value) {
        ehrUserAge = value;
    }

    public final String getSelectedConsultationType() {
        return selectedConsultationType;
    }

    public final void setEhrUserGender(String value) {
        ehrUserGender = value;
    }

    public final PaymentPackage getSelectedPaymentPackage() {
        return selectedPaymentPackage;
    }

    public final void setFailedTransactionId(int value) {
        failedTransactionId = value;
    }

    public final SpecialityItem getSelectedSpeciality() {
        return selectedSpeciality;
    }

    public final void setFastForward(boolean value) {
        fast_Forward = value;
    }

    /* Empty string when no speciality model is set. */
    public final String getSpecialityCode() {
        // Reads specialityModel, a separate field from the selectedSpeciality read by
        // getSelectedSpecialityName, so the code and the name can come from different items. A
        // present item whose getCode() returns null also yields "".
        SpecialityItem specialityItem = specialityModel;
        String code = specialityItem != null ? specialityItem.getCode() : null;
        return code == null ? "" : code;
    }

    public final void setFnfMemberDetailsList(List<FnfHealthMeasures> list) {
        fnfMemberDetailsList = list;
    }

    /**
     * Reads the value written by setSendMessageFrom; only the getter's name adds "Value".
     */
    public final String getSendMessageFromValue() {
        return sendMessageFrom;
    }

    public final void setFollowupMsg(String value) {
        followupMsg = value;
    }

    public final SpecialityItem getSpecialityModel() {
        return specialityModel;
    }

    public final void setFromChat(boolean value) {
        isFromChat = value;
    }

    /* Empty string when no speciality is selected. */
    public final String getSelectedSpecialityName() {
        // A present item whose getName() returns null also yields "".
        SpecialityItem specialityItem = selectedSpeciality;
        String name = specialityItem != null ? specialityItem.getName() : null;
        return name == null ? "" : name;
    }

    public final void setFromPayment(boolean value) {
        isFromPayment = value;
    }

    public final String getSymptoms() {
        return symptoms;
    }

    public final void setFromPushNotification(boolean value) {
        isFromPushNotification = value;
    }

    public final Uri getTempCameraUri() {
        return tempCameraUri;
    }

    public final void setHashId(String value) {
        hashId = value;
    }

    public final VideoSessionInfo getTokBoxSessionResponse() {
        return tokBoxSessionResponse;
    }

    public final void setHistoryPrescriptionId(String value) {
        historyPrescriptionId = value;
    }

    public final double getTotalAmount() {
        // 0.0 until setTotalAmount runs.
        return totalAmount;
    }

    public final void setHistoryResponse(HistoryConsultation historyConsultation) {
        historyResponse = historyConsultation;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setIntentFrom(String value) {
        intentFrom = value;
    }

    public final MedicineCartDetails getCartDetails() {
        return cartDetails;
    }

    public final ConsultationReview getUserRating() {
        return userRating;
    }

    public final void setJoinVideoLayoutShow(boolean value) {
        isJoinVideoLayoutShow = value;
    }

    public final List<String> getCartProductIds() {
        return cartProductIds;
    }

    public final String getWhomForConsultation() {
        return whomForConsultation;
    }

    public final void setLabTestPrescribed(boolean value) {
        isLabTestPrescribed = value;
    }

    public final ConsultationRequest getConsultationFeeRequest() {
        return consultationFeeRequest;
    }

    public final boolean isBotQuestionCompleted() {
        return isBotQuestionCompleted;
    }

    public final void setMedicineInfoResponse(MedicineInfoResponse value) {
        medicineInfoResponse = value;
    }

    public final String getConsultationId() {
        return consultationId;
    }

    public final boolean isChatInitialized() {
        return isChatInitialized;
    }

    public final void setMedicines(StringBuilder sb) {
        medicines = sb;
    }

    /* Video wins over audio; otherwise the consultation runs as chat. */
    public final String getCallMode() {
        // Example: with isVideoMode and isAudioMode both true the result is "video", and with both
        // false it is "chat".
        return isVideoMode ? "video" : isAudioMode ? "audio" : "chat";
    }

    public final boolean isConsultAgainFollowupViewVisible() {
        return isConsultAgainFollowupViewVisible;
    }

    public final void setMedicinesPrescribed(boolean value) {
        isMedicinesPrescribed = value;
    }

    public final String getCurrentAns() {
        return currentAns;
    }

    public final boolean isConsultationCompleted() {
        return isConsultationCompleted;
    }

    public final void setMultiSelectSelectedValue(String value) {
        multiSelectSelectedValue = value;
    }

    public final BotQuestion getCurrentQuestion() {
        return currentQuestion;
    }

    public final boolean isConsultationHistoryExist() {
        return isConsultationHistoryExist;
    }

    public final void setOldDoctorId(String value) {
        oldDoctorId = value;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final boolean isDoctorJoined() {
        return isDoctorJoined;
    }

    public final void setOldDoctorName(String value) {
        oldDoctorName = value;
    }

    public final long getDelayTime() {
        // Always 400, since DELAY_TIME is a final constant.
        return DELAY_TIME;
    }

    public final boolean isFromPayment() {
        return isFromPayment;
    }

    public final void setOldEhrMobile(String value) {
        // Writes only the saved copy. setEhrMobile never updates it, so the current and old
        // numbers change independently.
        oldEhrMobile = value;
    }

    public final int getDiscount() {
        return discount;
    }

    public final boolean isFromPushNotification() {
        return isFromPushNotification;
    }

    public final void setOldWhomForConsultation(String value) {
        // Independent of whomForConsultation: setWhomForConsultation leaves this value as it is.
        oldWhomForConsultation = value;
    }

    public final StringBuilder getDosages() {
        return dosages;
    }

    public final boolean isJoinVideoLayoutShow() {
        return isJoinVideoLayoutShow;
    }

    public final void setOnlinedoctorInformation(DoctorDetails doctorDetails) {
        // Storing null replaces the non-null default, after which getOnlinedoctorInformation
        // returns null.
        onlinedoctorInformation = doctorDetails;
    }

    public final String getDownloadAttachmentUrl() {
        return downloadAttachmentUrl;
    }

    public final boolean isPrescribedMedicineAvailableInCart() {
        return isPrescribedMedicineAvailableInCart;
    }

    public final void setOrderCreatedTime(long value) {
        // getOrderCreatedTime returns 0 until this is called.
        orderCreatedTime = value;
    }

    public final int getDownloadFilePosition() {
        return downloadFilePosition;
    }

    public final boolean isPrescriptionSubmitted() {
        return isPrescriptionSubmitted;
    }

    public final void setOrderId(String value) {
        orderId = value;
    }

    public final boolean isPrime() {
        return isPrime;
    }

    public final void setPackageId(String value) {
        packageId = value;
    }

    public final boolean isReoccur() {
        return isReoccur;
    }

    public final void setPath(String value) {
        path = value;
    }

    public final int getEditPosition() {
        return editPosition;
    }

    public final String getEhrHeaderPopupText() {
        return ehrHeaderPopupText;
    }

    public final String getEhrId() {
        return ehrId;
    }

    public final boolean isReoccurConsultation() {
        return isReoccurConsultation;
    }

    public final void setPaymentSuccess(boolean value) {
        isPaymentSuccess = value;
    }

    public final String getEhrMobile() {
        return ehrMobile;
    }

    public final boolean isReqPermissionCalled() {
        return isReqPermissionCalled;
    }

    public final void setPrescribedMedicineAvailableInCart(boolean value) {
        isPrescribedMedicineAvailableInCart = value;
    }

    public final String getEhrUserAge() {
        return ehrUserAge;
    }

    public final void setAnswered(boolean value) {
        // Overwrites the initial true; no other method in this class changes isAnswered.
        isAnswered = value;
    }

    public final void setPrescriptionId(String value) {
        prescriptionId = value;
    }

    public final String getEhrUserGender() {
        return ehrUserGender;
    }

    public final void setBotQuestionCompleted(boolean value) {
        // isBotQuestionCompleted reads this flag, which starts false.
        isBotQuestionCompleted = value;
    }

    public final void setPrescriptionSubmitted(boolean value) {
        isPrescriptionSubmitted = value;
    }

    public final List<FnfHealthMeasures> getFnfMemberDetailsList() {
        return fnfMemberDetailsList;
    }

    public final void setCartDetails(MedicineCartDetails medicineCartDetails) {
        cartDetails = medicineCartDetails;
    }

    public final void setPrescriptionUrl(String value) {
        prescriptionUrl = value;
    }

    public final void setPrime(boolean value) {
        isPrime = value;
    }

    public final String getFollowupMsg() {
        return followupMsg;
    }

    public final void setChatInitialized(boolean value) {
        isChatInitialized = value;
    }

    public final void setConsultAgainFollowupViewVisible(boolean value) {
        isConsultAgainFollowupViewVisible = value;
    }

    public final void setReoccur(boolean value) {
        isReoccur = value;
    }

    public final String getHashId() {
        return hashId;
    }

    public final void setConsultationCompleted(boolean value) {
        isConsultationCompleted = value;
    }

    public final void setReoccurConsultation(boolean value) {
        isReoccurConsultation = value;
    }

    public final String getHistoryPrescriptionId() {
        return historyPrescriptionId;
    }

    public final void setConsultationFeeRequest(ConsultationRequest consultationRequest) {
        // Replaces the default request object. Callers that kept the earlier one from
        // getConsultationFeeRequest still hold the old instance.
        consultationFeeRequest = consultationRequest;
    }

    public final void setReqPermissionCalled(boolean value) {
        // Overwrites the initial true read by isReqPermissionCalled.
        isReqPermissionCalled = value;
    }

    public final HistoryConsultation getHistoryResponse() {
        return historyResponse;
    }

    public final String getIntentFrom() {
        return intentFrom;
    }

    public final void setConsultationHistoryExist(boolean value) {
        isConsultationHistoryExist = value;
    }

    public final void setSelectedConsultationMode(String value) {
        selectedConsultationMode = value;
    }

    public final int getLastBotQuestionId() {
        return lastBotQuestionId;
    }

    public final void setConsultationId(String value) {
        // The id starts as "", so getConsultationId returns "" until this runs.
        consultationId = value;
    }

    public final void setSelectedPaymentPackage(PaymentPackage paymentPackage) {
        // getSelectedPaymentPackage returns null until this runs, and it returns null again after
        // null is stored.
        selectedPaymentPackage = paymentPackage;
    }
}
