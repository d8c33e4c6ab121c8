package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable, so every field value must itself serialize. address is typed Object, so whatever
 * Gson puts there, or a caller assigns, has to be Serializable or writing this object fails.
 */
public final class PatientDetails implements Serializable {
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
     * Parsing fills this from either "imageURL" or "fileURL". Serializing writes "imageURL".
     */
    @SerializedName(alternate = {"fileURL"}, value = "imageURL")
    private String userImageURL;

    public final String getName() {
        return this.name;
    }

    public final String getUserImageURL() {
        return this.userImageURL;
    }

    /**
     * age, email, gender and address have no getters but still take part in equality. address
     * equality relies on the equals method of whatever runtime type it holds.
     */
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
     * Every field is null-guarded and adds 0 when missing. address contributes its runtime type's
     * hashCode. The order matches equals.
     */
    public int hashCode() {
        String str = this.age;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.gender;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.userImageURL;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Object obj = this.address;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        String str = this.age;
        String str2 = this.name;
        String str3 = this.email;
        String str4 = this.gender;
        String str5 = this.userImageURL;
        Object obj = this.address;
        return "PatientDetails(age=" + str + ", name=" + str2 + ", email=" + str3 + ", gender=" + str4 + ", userImageURL=" + str5 + ", address=" + obj + ")";
    }
}
