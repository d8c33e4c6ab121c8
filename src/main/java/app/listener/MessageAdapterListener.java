/*
 * Declares the callbacks through which chat list parts report to their screen, one method for each
 * action or state change. It holds no state and fixes no call order.
 */
package app.listener;

import java.util.List;

import app.consultation.ConsultationChat;
import app.consultation.ConsultationQuestion;
import app.consultation.ConsultationCoupon;
import app.consultation.DoctorDetails;
import app.consultation.MedicineInfoResponse;
import app.consultation.SpecialityItem;

/**
 * What the consultation chat screen answers for its message list, its message cards and its
 * bottom sheets.
 */
public interface MessageAdapterListener {
    void onDoctorChosen(DoctorDetails doctor);

    void onOnDemandRequested(DoctorDetails doctor);

    /**
     * Unlike onDoctorChosen and onOnDemandRequested, which take the full DoctorDetails, these two
     * take only an int doctor id.
     */
    void onDoctorClicked(int doctorId);

    void onDoctorSelected(int doctorId);

    void onOtherSelected();

    void onOptionSelected(ConsultationQuestion option);

    void onOptionsChanged(List<ConsultationQuestion> options);

    void onCloseClicked();

    void onActionClicked(int position, ConsultationChat message);

    void onEditMessage(int position, ConsultationChat message);

    /**
     * Takes the message before its position, the reverse of onActionClicked and onEditMessage.
     */
    void downloadAttachment(ConsultationChat message, int position);

    void openAttachment(String url, String fileName);

    void onMessageItemClick(int position);

    void onChatActionClicked();

    /**
     * These three and showProgress each take a single boolean, unlike the methods around them,
     * which pass a chosen item, a position or nothing.
     */
    void setItemClickable(boolean clickable);

    void setDefaultState(boolean defaultState);

    void setChatInputEnabled(boolean enabled);

    void showProgress(boolean show);

    void onRatingSubmitted(float rating);

    void onOrderMedicineClick(MedicineInfoResponse medicineInfoResponse);

    void onBookTestClick(MedicineInfoResponse medicineInfoResponse);

    void onDownloadPrescription(String prescriptionId);

    void onHeadingSelected(ConsultationQuestion category);

    void onSpecializationConfirmed(SpecialityItem speciality);

    void onSpecializationCancelled();

    void onCouponSelected(ConsultationCoupon coupon);

    void onViewAllCoupons();

    void onDoctorInfoDismissed();
}
