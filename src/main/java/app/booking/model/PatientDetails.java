/*
 * Carries a patient's age, name, email, gender, image URL and an untyped address, filled by Gson.
 * The class is Serializable, so it can travel through Java serialization. Only the name and image
 * URL have getters. equals, hashCode and toString share one field order, and hashCode counts each
 * null as 0, so any field may be missing from the JSON.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PatientDetails implements Serializable {
    /**
     * Typed as Object, so its runtime type is whatever Gson builds from the JSON value, such as a
     * Map for a JSON object or a String for a JSON string. Equality and hashing use that type's
     * own methods. Java serialization of the whole patient succeeds only if that runtime value is
     * Serializable as well.
     */
    @SerializedName("address")
    private Object address;
    @SerializedName("age")
    private String age;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("name")
    private String name;
    /**
     * Either the imageURL or the fileURL key in the JSON fills this field. Gson writes it back out
     * under imageURL.
     */
    @SerializedName(alternate = {"fileURL"}, value = "imageURL")
    private String userImageURL;

    public final String getName() {
        return this.name;
    }

    public final String getUserImageURL() {
        return this.userImageURL;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PatientDetails)) {
                return false;
            }
            PatientDetails patientDetails = (PatientDetails) obj;
            if (!Intrinsics.areEqual(this.age, patientDetails.age)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, patientDetails.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, patientDetails.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gender, patientDetails.gender)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userImageURL, patientDetails.userImageURL)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, patientDetails.address)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every field is null-checked, so hashing never throws whichever keys were absent. An instance
     * with all six fields null hashes to 0.
     */
    public int hashCode() {
        String age = this.age;
        int i = 0;
        int hashCode = (age == null ? 0 : age.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        String gender = this.gender;
        int hashCode4 = (hashCode3 + (gender == null ? 0 : gender.hashCode())) * 31;
        String userImageURL = this.userImageURL;
        int hashCode5 = (hashCode4 + (userImageURL == null ? 0 : userImageURL.hashCode())) * 31;
        Object address = this.address;
        if (address != null) {
            i = address.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        String age = this.age;
        String name = this.name;
        String email = this.email;
        String gender = this.gender;
        String userImageURL = this.userImageURL;
        Object address = this.address;
        return "PatientDetails(age=" + age + ", name=" + name + ", email=" + email + ", gender=" + gender + ", userImageURL=" + userImageURL + ", address=" + address + ")";
    }
}
