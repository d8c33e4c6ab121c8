/*
 * Holds one message of a consultation chat together with the screen state attached to it. The
 * fields with @SerializedName (id, message, hashId, time, type, from, to, fromRole, toRole,
 * chatId) come from the message JSON when it is parsed with Gson. Gson reads every other
 * non-transient field by its Java name, so those are filled only if the JSON has a matching key;
 * otherwise callers set them through the setters. No getter or setter checks or copies anything.
 * The lists handed out (doctorList, medicines, headings) are the same instances the object holds,
 * so a caller's changes are seen by every holder. Unset fields read as null, false or 0.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.CustomerResponse;
import com.obretia.netmeds.base.model.MessageFrom;
import com.obretia.netmeds.base.model.MessageTo;

import java.util.ArrayList;
import java.util.List;

import app.consult2.BotQuestion;
import api.model.ConsultationReview;

public class ConsultationChat {

    /**
     * There is no setter for this list, so it holds data only when the parsed JSON has a
     * doctorList key; otherwise getDoctorList returns null.
     */
    private List<DoctorDetails> doctorList;
    private DoctorDetails doctorInformation;
    /**
     * This field is separate from doctorInformation, and each has its own setter and getter, so
     * setting one never changes the other.
     */
    private DoctorDetails followUpInChatDoctorInfo;

    private BotQuestion botQuestion;
    private ConsultationPatientDetails personalDetails;
    private String doctorName;
    private String imageUri;
    private String specialization;
    /**
     * Both the setter and the getter use the concrete ArrayList type, so callers must pass an
     * ArrayList rather than any List.
     */
    private ArrayList<CartMedicineItem> medicines;
    private String editFrom;
    private String selectedDate;
    private String selectedTime;
    private String multipleOptionId;
    private String multipleOptionWithTextId;
    private String problemCategoryId;
    /**
     * Gson reads fields, not accessors, so the JSON key for this field is isEditable, while code
     * uses isEditable() and setEditable(). The same split applies to the other is-prefixed
     * booleans.
     */
    private boolean isEditable;

    private CustomerResponse customerResponse;
    private boolean isAttachmentDownloaded;
    private boolean isRatingAvailable;
    private boolean isShowTime;
    private ConsultationReview ratingSubmitRequest;
    private ConsultationReview availableRating;
    private HistoryConsultation consultationHistoryResult;
    /**
     * Both notification values are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int notificationBackground;
    private int notificationTextColor;
    private ConsultationFeeResponse primeConsultationConfig;
    private CouponPricing feeDetail;
    private PaymentPackage paymentPackage;
    private boolean isPremiumDoctor;
    private boolean isPremiumCouponApplied;
    private boolean isOnDemandConsultAllowed;
    private boolean isWaitAndroidDoctorSelection;
    private String chatType;
    private boolean hideExtraDetails;
    private boolean showHideVideoJoin;
    private boolean allowDoctorSelection;

    @SuppressWarnings("unused")
    public boolean isAllowDoctorSelection() {
        return allowDoctorSelection;
    }

    public boolean isAttachmentDownloaded() {
        return isAttachmentDownloaded;
    }

    public boolean isEditable() {
        return isEditable;
    }

    @SuppressWarnings("unused")
    public boolean isHideExtraDetails() {
        return hideExtraDetails;
    }

    public boolean isOnDemandConsultAllowed() {
        return isOnDemandConsultAllowed;
    }

    public boolean isPremiumCouponApplied() {
        return isPremiumCouponApplied;
    }

    public boolean isPremiumDoctor() {
        return isPremiumDoctor;
    }

    public boolean isRatingAvailable() {
        return isRatingAvailable;
    }

    public boolean isShowHideVideoJoin() {
        return showHideVideoJoin;
    }

    public boolean isWaitAndroidDoctorSelection() {
        return isWaitAndroidDoctorSelection;
    }

    @SuppressWarnings("unused")
    public void setAttachmentDownloaded(boolean attachmentDownloaded) {
        isAttachmentDownloaded = attachmentDownloaded;
    }

    @SuppressWarnings("unused")
    public void setAvailableRating(ConsultationReview availableRating) {
        this.availableRating = availableRating;
    }

    @SuppressWarnings("unused")
    public void setBotQuestion(BotQuestion botQuestion) {
        this.botQuestion = botQuestion;
    }

    @SuppressWarnings("unused")
    public void setConsultationHistoryResult(HistoryConsultation consultationHistoryResult) {
        this.consultationHistoryResult = consultationHistoryResult;
    }

    @SuppressWarnings("unused")
    public void setDoctorInformation(DoctorDetails doctorInformation) {
        this.doctorInformation = doctorInformation;
    }

    @SuppressWarnings("unused")
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    @SuppressWarnings("unused")
    public void setEditFrom(String editFrom) {
        this.editFrom = editFrom;
    }

    public void setEditable(boolean editable) {
        this.isEditable = editable;
    }

    @SuppressWarnings("unused")
    public void setFollowUpInChatDoctorInfo(DoctorDetails followUpInChatDoctorInfo) {
        this.followUpInChatDoctorInfo = followUpInChatDoctorInfo;
    }

    @SuppressWarnings("unused")
    public void setFromRole(String fromRole) {
        this.fromRole = fromRole;
    }

    @SuppressWarnings("unused")
    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    @SuppressWarnings("unused")
    public void setMedicines(ArrayList<CartMedicineItem> medicines) {
        this.medicines = medicines;
    }

    @SuppressWarnings("unused")
    public void setMessage(String message) {
        this.message = message;
    }

    @SuppressWarnings("unused")
    public void setNotificationBackground(int notificationBackground) {
        this.notificationBackground = notificationBackground;
    }

    public void setNotificationTextColor(int notificationTextColor) {
        this.notificationTextColor = notificationTextColor;
    }

    public void setPaymentPackage(PaymentPackage paymentPackage) {
        this.paymentPackage = paymentPackage;
    }

    public ConsultationReview getAvailableRating() {
        return availableRating;
    }

    public void setPersonalDetails(ConsultationPatientDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public BotQuestion getBotQuestion() {
        return botQuestion;
    }

    public void setRatingAvailable(boolean ratingAvailable) {
        isRatingAvailable = ratingAvailable;
    }

    /**
     * This returns the value of the chatId key, which is a different value from the id key
     * declared below; id has no getter here.
     */
    public String getChatId() {
        return chatId;
    }

    public void setRatingSubmitRequest(ConsultationReview ratingSubmitRequest) {
        this.ratingSubmitRequest = ratingSubmitRequest;
    }

    public HistoryConsultation getConsultationHistoryResult() {
        return consultationHistoryResult;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public DoctorDetails getDoctorInformation() {
        return doctorInformation;
    }

    public void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    public List<DoctorDetails> getDoctorList() {
        return doctorList;
    }

    public void setShowHideVideoJoin(boolean showHideVideoJoin) {
        this.showHideVideoJoin = showHideVideoJoin;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public String getEditFrom() {
        return editFrom;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DoctorDetails getFollowUpInChatDoctorInfo() {
        return followUpInChatDoctorInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromRole() {
        return fromRole;
    }

    public String getHashId() {
        return hashId;
    }

    public List<ConsultationQuestion> getHeadings() {
        return headings;
    }

    public String getImageUri() {
        return imageUri;
    }

    public ArrayList<CartMedicineItem> getMedicines() {
        return medicines;
    }

    public String getMessage() {
        return message;
    }

    public MessageFrom getMessageFrom() {
        return messageFrom;
    }

    public int getNotificationBackground() {
        return notificationBackground;
    }

    public int getNotificationTextColor() {
        return notificationTextColor;
    }

    public PaymentPackage getPaymentPackage() {
        return paymentPackage;
    }

    public ConsultationPatientDetails getPersonalDetails() {
        return personalDetails;
    }

    public ConsultationFeeResponse getPrimeConsultationConfig() {
        return primeConsultationConfig;
    }

    public ConsultationReview getRatingSubmitRequest() {
        return ratingSubmitRequest;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    @SerializedName("id")
    private String id;

    @SerializedName("message")
    private String message;

    @SerializedName("hashId")
    private String hashId;

    @SerializedName("time")
    private String time;

    @SerializedName("type")
    private String type;

    /**
     * The JSON keys from and to differ from the field names. Renaming the Java field keeps parsing
     * working, but a change of key needs this annotation changed.
     */
    @SerializedName("from")
    private MessageFrom messageFrom;  // chat from details

    @SerializedName("to")
    private MessageTo messageTo;  // chat to details

    @SerializedName("fromRole")
    private String  fromRole;  // fromRole details

    @SerializedName("toRole")
    private String toRole;  // toRole details

    @SerializedName("chatId")
    private String chatId;  // chatid details

    /**
     * This field has no annotation, so Gson matches the key headings. It has no setter either, so
     * it stays null unless the parsed JSON carried that key.
     */
    private List<ConsultationQuestion> headings;

}
