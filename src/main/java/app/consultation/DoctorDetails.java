/*
 * Serializable Gson model of a doctor: identity, images, clinics, degrees, experience,
 * specialities, languages, rating and consultation settings. It also carries patient, status,
 * feedback and follow-up details. Several fields accept alternate JSON keys, so the same class
 * reads replies whose keys differ. Setters cover the fields callers fill in or override
 * themselves, and checked is a selection flag kept beside the parsed data.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import api.model.FollowUpSlot;

import java.io.Serializable;
import java.util.List;

public class DoctorDetails implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * Read from "name" or "doctor.name". If a reply carries both keys, Gson keeps the one it reads
     * last.
     */
    @SerializedName(value = "name", alternate = {"doctor.name"})
    private String name;

    @SerializedName("contact")
    private ConsultationServiceInfo doctorContact;

    @SerializedName("doctorId")
    private String doctorId;

    /**
     * Filled from "imageUrl" and separate from image below, so callers may need to check both for
     * a picture.
     */
    @SerializedName("imageUrl")
    private String docProfileImage;

    /**
     * Accepts "image", "doctor.image" or "profilepic" as the key.
     */
    @SerializedName(value = "image", alternate = {"doctor.image", "profilepic"})
    private String image;

    /**
     * Clinic entries are parsed as DoctorProfile objects, as are the degrees list below.
     */
    @SerializedName("clinics")
    private List<DoctorProfile> clinics;

    @SerializedName("degrees")
    private List<DoctorProfile> doctorDegree;

    /**
     * Not annotated, so Gson maps it from a key named exactly "degree". setDegree lets callers set
     * it directly.
     */
    private String degree;

    /**
     * Accepts "experience" or "totalexperience" and is kept as a String.
     */
    @SerializedName(value = "experience", alternate = {"totalexperience"})
    private String experience;

    @SerializedName("city")
    private String city;

    @SerializedName(value = "gender", alternate = {"doctor.gender"})
    private String gender;

    /**
     * Accepts "specialityTitle" or "specs.name". The plain "specialities" object below is read
     * separately.
     */
    @SerializedName(value = "specialityTitle", alternate = {"specs.name"})
    private String specialityTitle;

    @SerializedName("specialities")
    private SpecialityItem specialities;

    @SerializedName("languages")
    private List<String> languages;

    @SerializedName("symptoms")
    private String symptoms;

    @SerializedName("about")
    private String about;

    @SerializedName("rating")
    private String rating;

    @SerializedName("cid")
    private String cId;

    /**
     * Primitive int, so it reads as 0 when the key is missing.
     */
    @SerializedName("caseCompleted")
    private int caseCompleted;

    @SerializedName("mode")
    private String mode;

    /**
     * Accepts "code" or "specs.code".
     */
    @SerializedName(value = "code", alternate = {"specs.code"})
    private String code;

    /**
     * Consultation time settings, read from "teleconsultationsettings" into TimeSlots.
     */
    @SerializedName("teleconsultationsettings")
    private TimeSlots consultationSettings;

    @SerializedName("patient")
    private ConsultationQuestion patient;

    @SerializedName("status")
    private String status;

    @SerializedName("feedback")
    private String feedBack;

    @SerializedName("followUp")
    private FollowUpSlot followUp;

    @SerializedName("changedDoctorMessage")
    private String changedDoctorMessage;

    /**
     * Not annotated, so Gson would also read a "checked" key. It defaults to false and otherwise
     * changes only through setChecked.
     */
    private boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChangedDoctorMessage(String changedDoctorMessage) {
        this.changedDoctorMessage = changedDoctorMessage;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDocProfileImage(String docProfileImage) {
        this.docProfileImage = docProfileImage;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setCaseCompleted(int caseCompleted) {
        this.caseCompleted = caseCompleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSpecialityTitle(String specialityTitle) {
        this.specialityTitle = specialityTitle;
    }

    public String getAbout() {
        return about;
    }

    public int getCaseCompleted() {
        return caseCompleted;
    }

    public String getChangedDoctorMessage() {
        return changedDoctorMessage;
    }

    public List<DoctorProfile> getClinics() {
        return clinics;
    }

    public TimeSlots getConsultationSettings() {
        return consultationSettings;
    }

    public String getDegree() {
        return degree;
    }

    public String getDocProfileImage() {
        return docProfileImage;
    }

    public List<DoctorProfile> getDoctorDegree() {
        return doctorDegree;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getExperience() {
        return experience;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public SpecialityItem getSpecialities() {
        return specialities;
    }

    public String getSpecialityTitle() {
        return specialityTitle;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getCId() {
        return cId;
    }

    public boolean isChecked() {
        return checked;
    }
}
