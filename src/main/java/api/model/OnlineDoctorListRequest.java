/*
 * Value object that holds a list of specialities plus a single spec string, under the JSON keys
 * "speciality" and "spec". The no-argument constructor starts with an empty list. hashCode relies
 * on that list being present, since it calls the list's hashCode without a null check; spec may be
 * null.
 */
package api.model;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class OnlineDoctorListRequest {
    @SerializedName("speciality")
    private ArrayList<String> speciality;
    @SerializedName("spec")
    private String spec;

    public OnlineDoctorListRequest() {
        this(new ArrayList<>(), null);
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlineDoctorListRequest)) {
            return false;
        } else {
            OnlineDoctorListRequest that = (OnlineDoctorListRequest)other;
            if (!Objects.equals(this.speciality, that.speciality)) {
                return false;
            } else {
                return Objects.equals(this.spec, that.spec);
            }
        }
    }
    public int hashCode() {
        // List equality and hashing compare element by element, so two requests with the same
        // specialities in the same order match. An empty list hashes to 1, which gives 31 when
        // spec is null.
        int result = this.speciality.hashCode() * 31;
        String specValue = this.spec;
        return result + (specValue != null ? specValue.hashCode() : 0);
    }

    public String toString() {
        ArrayList<String> specialityList = this.speciality;
        String specValue = this.spec;
        return "OnlineDoctorListRequest(speciality=" + specialityList + ", spec=" + specValue + ")";
    }
    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in this
     * request's equality and hash.
     */
    public OnlineDoctorListRequest(ArrayList<String> speciality, String spec) {
        this.speciality = speciality;
        this.spec = spec;
    }
}
