/*
 * Mutable holder of strings, numbers and flags about consultations, payments, prescriptions, lab
 * tests, ratings and the customer, filled by setters and read back by getters. Customer name,
 * email and phone can be set directly or derived by setCommonProperties from the stored
 * MStarCustomerDetails. That details object has to be supplied through setMStarUserDetails first.
 * Because the class implements Serializable, serializing an instance throws
 * NotSerializableException if the stored details object is not serializable.
 */
package com.obretia.netmeds.base.model;

import android.text.TextUtils;

import java.io.Serializable;

public class WebEngageModel implements Serializable {
    /**
     * Within this class only setCommonProperties reads it, and it has no getter.
     */
    private MStarCustomerDetails mStarCustomerDetails;
    private String hospital, docHospital, speciality, paymentMode, type;
    private boolean newConsultation, sortLowToHigh, premium;
    /**
     * A boxed Float, so an unset rating stays null rather than 0; unboxing the result of getRating
     * into a float throws if nothing was set.
     */
    private Float rating;
    private String appointment, paymentStatus, dismiss, followUpStatus, mode, labTestPrescribed, consultationId,
        patientIdentified, labTestName, doctorId, prescribedMedicines, dosagePrescribed,symptoms, doctorName, customerName, email,phone,prescriptionId;
    /**
     * Primitive ints default to 0, so an unset price or payAmount cannot be told apart from a real
     * zero.
     */
    private int price,payAmount;
    private String PrescriptionStatus;
    private boolean medicinePrescribed;

    public String getAppointment() {
        return appointment;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDismiss() {
        return dismiss;
    }

    public String getDocHospital() {
        return docHospital;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDosagePrescribed() {
        return dosagePrescribed;
    }

    public String getEmail() {
        return email;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    public String getHospital() {
        return hospital;
    }

    public String getLabTestName() {
        return labTestName;
    }

    public String getLabTestPrescribed() {
        return labTestPrescribed;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Returns the same field as isNewConsultation, so both getters always agree.
     */
    public boolean getNewConsultation() {
        return newConsultation;
    }

    public String getPatientIdentified() {
        return patientIdentified;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrescribedMedicines() {
        return prescribedMedicines;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionStatus() {
        return PrescriptionStatus;
    }

    public int getPrice() {
        return price;
    }

    public Float getRating() {
        return rating;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getType() {
        return type;
    }

    public boolean isMedicinePrescribed() {
        return medicinePrescribed;
    }

    public boolean isNewConsultation() {
        return newConsultation;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isSortLowToHigh() {
        return sortLowToHigh;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    /**
     * Builds customerName, email and phone from the stored customer details. Each part falls back
     * to an empty string when the details object is null or that part is null or empty, since
     * TextUtils.isEmpty covers both. Calling this before setMStarUserDetails therefore replaces
     * any directly set name, email and phone with blank values.
     */
    public void setCommonProperties() {
        String firstName = "";
        String lastName = "";
        String emailID = "";
        String mobileNumber = "";
        // Each of the four checks repeats the null test, so a missing details object leaves every
        // part empty instead of throwing.
        if (mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getFirstName())) {
            firstName = mStarCustomerDetails.getFirstName();
        }
        if (mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getLastName())) {
            lastName = mStarCustomerDetails.getLastName();
        }
        if (mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getEmail())) {
            emailID = mStarCustomerDetails.getEmail();
        }
        if (mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getMobileNo())) {
            mobileNumber = mStarCustomerDetails.getMobileNo();
        }
        // The space is always added: a first name "X" with no last name gives "X " with a trailing
        // space, and neither part gives a single space, never an empty string.
        customerName = firstName + " " + lastName;
        email = emailID;
        phone = mobileNumber;

        setCustomerName(customerName);
        setEmail(email);
        setPhone(phone);
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDismiss(String dismiss) {
        this.dismiss = dismiss;
    }

    public void setDocHospital(String docHospital) {
        this.docHospital = docHospital;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDosagePrescribed(String dosagePrescribed) {
        this.dosagePrescribed = dosagePrescribed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setLabTestName(String labTestName) {
        this.labTestName = labTestName;
    }

    public void setLabTestPrescribed(String labTestPrescribed) {
        this.labTestPrescribed = labTestPrescribed;
    }

    /**
     * Keeps the passed reference rather than a copy, and setCommonProperties reads it at call
     * time, so changes made to that object later show up on the next call.
     */
    public void setMStarUserDetails(MStarCustomerDetails mStarCustomerDetails) {
        this.mStarCustomerDetails = mStarCustomerDetails;
    }

    public void setMedicinePrescribed(boolean medicinePrescribed) {
        this.medicinePrescribed = medicinePrescribed;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNewConsultation(boolean newConsultation) {
        this.newConsultation = newConsultation;
    }

    public void setPatientIdentified(String patientIdentified) {
        this.patientIdentified = patientIdentified;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setPrescribedMedicines(String prescribedMedicines) {
        this.prescribedMedicines = prescribedMedicines;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionStatus(String prescriptionStatus) {
        PrescriptionStatus = prescriptionStatus;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Accepts null, which puts the rating back to unset.
     */
    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setSortLowToHigh(boolean sortLowToHigh) {
        this.sortLowToHigh = sortLowToHigh;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public void setType(String type) {
        this.type = type;
    }
}
