package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the create or update result in eleven fields. Only id and jusPay have getters and there
 * are no setters, so every value comes from a constructor. Equality and hash cover all eleven
 * fields, including the JusPayClientAuth, whose own equals and hashCode decide that part.
 */
public final class JusPayCreateUpdateResult {
    @SerializedName("id")
    private String id;
    @SerializedName("object")
    private String obj;
    @SerializedName("object_reference_id")
    private String objectReferenceId;
    @SerializedName("mobile_country_code")
    private String mobileCountryCode;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("email_address")
    private String emailAddress;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("date_created")
    private String dateCreated;
    @SerializedName("last_updated")
    private String lastUpdated;
    @SerializedName("juspay")
    private JusPayClientAuth jusPay;

    public JusPayCreateUpdateResult() {
        // 2047 is 2^11 - 1, one bit for each of the eleven fields, so this form leaves every field
        // null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (JusPayClientAuth) null, 2047, (DefaultConstructorMarker) null);
    }

    public final String getId() {
        return this.id;
    }

    public final JusPayClientAuth getJusPay() {
        return this.jusPay;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JusPayCreateUpdateResult)) {
            return false;
        }
        JusPayCreateUpdateResult jusPayCreateUpdateResult = (JusPayCreateUpdateResult) other;
        // Any one differing field, the JusPayClientAuth included, makes the objects unequal.
        if (!Intrinsics.areEqual(this.id, jusPayCreateUpdateResult.id) || !Intrinsics.areEqual(this.obj, jusPayCreateUpdateResult.obj) || !Intrinsics.areEqual(this.objectReferenceId, jusPayCreateUpdateResult.objectReferenceId) || !Intrinsics.areEqual(this.mobileCountryCode, jusPayCreateUpdateResult.mobileCountryCode) || !Intrinsics.areEqual(this.mobileNumber, jusPayCreateUpdateResult.mobileNumber) || !Intrinsics.areEqual(this.emailAddress, jusPayCreateUpdateResult.emailAddress) || !Intrinsics.areEqual(this.firstName, jusPayCreateUpdateResult.firstName) || !Intrinsics.areEqual(this.lastName, jusPayCreateUpdateResult.lastName) || !Intrinsics.areEqual(this.dateCreated, jusPayCreateUpdateResult.dateCreated) || !Intrinsics.areEqual(this.lastUpdated, jusPayCreateUpdateResult.lastUpdated) || !Intrinsics.areEqual(this.jusPay, jusPayCreateUpdateResult.jusPay)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fold as the other classes: (h + fieldHash) * 31 in declaration order, with
     * null counting as 0 and jusPay added last without the multiply. With only lastUpdated = "a"
     * the result is 97 * 31 = 3007. With only jusPay set, the result is the clientAuth's hash
     * unchanged. Keep this chain, equals and toString in step when adding a field.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String id = this.id;
        int lastHash = 0;
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String obj = this.obj;
        int afterObj = (afterId + (obj == null ? 0 : obj.hashCode())) * 31;
        String objectReferenceId = this.objectReferenceId;
        int afterObjectReferenceId = (afterObj + (objectReferenceId == null ? 0 : objectReferenceId.hashCode())) * 31;
        String mobileCountryCode = this.mobileCountryCode;
        int afterMobileCountryCode = (afterObjectReferenceId + (mobileCountryCode == null ? 0 : mobileCountryCode.hashCode())) * 31;
        String mobileNumber = this.mobileNumber;
        int afterMobileNumber = (afterMobileCountryCode + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
        String emailAddress = this.emailAddress;
        int afterEmailAddress = (afterMobileNumber + (emailAddress == null ? 0 : emailAddress.hashCode())) * 31;
        String firstName = this.firstName;
        int afterFirstName = (afterEmailAddress + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int afterLastName = (afterFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String dateCreated = this.dateCreated;
        int afterDateCreated = (afterLastName + (dateCreated == null ? 0 : dateCreated.hashCode())) * 31;
        String lastUpdated = this.lastUpdated;
        int afterLastUpdated = (afterDateCreated + (lastUpdated == null ? 0 : lastUpdated.hashCode())) * 31;
        JusPayClientAuth clientAuth = this.jusPay;
        if (clientAuth != null) {
            lastHash = clientAuth.hashCode();
        }
        return afterLastUpdated + lastHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints every field, so email address, mobile number and names appear wherever this
        // string is written.
        return "JusPayCreateUpdateResult(id=" + this.id + ", obj=" + this.obj + ", objectReferenceId=" + this.objectReferenceId + ", mobileCountryCode=" + this.mobileCountryCode + ", mobileNumber=" + this.mobileNumber + ", emailAddress=" + this.emailAddress + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateCreated=" + this.dateCreated + ", lastUpdated=" + this.lastUpdated + ", jusPay=" + this.jusPay + ')';
    }

    public JusPayCreateUpdateResult(String id, String obj, String objectReferenceId, String mobileCountryCode, String mobileNumber, String emailAddress, String firstName, String lastName, String dateCreated, String lastUpdated, JusPayClientAuth clientAuth) {
        this.id = id;
        this.obj = obj;
        this.objectReferenceId = objectReferenceId;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNumber = mobileNumber;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateCreated = dateCreated;
        this.lastUpdated = lastUpdated;
        this.jusPay = clientAuth;
    }

    // Each set bit in mask replaces the matching argument with null.
    public JusPayCreateUpdateResult(String id, String obj, String objectReferenceId, String mobileCountryCode, String mobileNumber, String emailAddress, String firstName, String lastName, String dateCreated, String lastUpdated, JusPayClientAuth clientAuth, int mask, DefaultConstructorMarker marker) {
        // The last term is written with == 0 and its branches swapped. It still nulls clientAuth
        // exactly when bit 1024 is set, like the other terms.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : obj, (mask & 4) != 0 ? null : objectReferenceId, (mask & 8) != 0 ? null : mobileCountryCode, (mask & 16) != 0 ? null : mobileNumber, (mask & 32) != 0 ? null : emailAddress, (mask & 64) != 0 ? null : firstName, (mask & 128) != 0 ? null : lastName, (mask & 256) != 0 ? null : dateCreated, (mask & 512) != 0 ? null : lastUpdated, (mask & 1024) == 0 ? clientAuth : null);
    }
}
