/*
 * Holds a postal address for the payment request as eight optional strings: recipient name, two
 * address lines, city, country code, postal code, phone and state. Gson maps them to snake_case
 * JSON keys. The no-argument constructor starts every field null, and callers fill the address
 * through one setter per field. Equality and hashing cover all eight fields in declaration order.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentRequestAddress {

    /**
     * Serialized as recipient_name; the other multiword fields follow the same pattern as
     * country_code and postal_code.
     */
    @SerializedName("recipient_name")
    private String recipientName;
    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("city")
    private String city;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("state")
    private String state;

    public PaypalPaymentRequestAddress() {
        // 255 is binary 11111111, one bit per argument, so all eight fields default to null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setLine1(String line1) {
        this.line1 = line1;
    }

    public final void setLine2(String line2) {
        this.line2 = line2;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalPaymentRequestAddress)) {
            return false;
        }
        PaypalPaymentRequestAddress paypalPaymentRequestAddress = (PaypalPaymentRequestAddress) obj;
        // Comparison stops at the first field that differs. Two addresses that are entirely unset
        // compare equal.
        if (!Intrinsics.areEqual(this.recipientName, paypalPaymentRequestAddress.recipientName) || !Intrinsics.areEqual(this.line1, paypalPaymentRequestAddress.line1) || !Intrinsics.areEqual(this.line2, paypalPaymentRequestAddress.line2) || !Intrinsics.areEqual(this.city, paypalPaymentRequestAddress.city) || !Intrinsics.areEqual(this.countryCode, paypalPaymentRequestAddress.countryCode) || !Intrinsics.areEqual(this.postalCode, paypalPaymentRequestAddress.postalCode) || !Intrinsics.areEqual(this.phone, paypalPaymentRequestAddress.phone) || !Intrinsics.areEqual(this.state, paypalPaymentRequestAddress.state)) {
            return false;
        }
        return true;
    }

    /**
     * Like the other setters, this one changes the object in place. Setting any field after the
     * address is used as a hash key changes its hash.
     */
    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public final void setState(String state) {
        this.state = state;
    }

    @Override
    public int hashCode() {
        String recipientName = this.recipientName;
        int stateHash = 0;
        // Before each next field is added, the running value is multiplied by 31, with null as 0.
        // With only recipientName set to a string whose hash is h and the other seven fields null,
        // the result is h times 31 to the seventh power, wrapping on int overflow.
        int recipientNameHash = (recipientName == null ? 0 : recipientName.hashCode()) * 31;
        String line1 = this.line1;
        int line1Hash = (recipientNameHash + (line1 == null ? 0 : line1.hashCode())) * 31;
        String line2 = this.line2;
        int line2Hash = (line1Hash + (line2 == null ? 0 : line2.hashCode())) * 31;
        String city = this.city;
        int cityHash = (line2Hash + (city == null ? 0 : city.hashCode())) * 31;
        String countryCode = this.countryCode;
        int countryCodeHash = (cityHash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String postalCode = this.postalCode;
        int postalCodeHash = (countryCodeHash + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (postalCodeHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String state = this.state;
        if (state != null) {
            // state is added last with no multiply after it, so its hash enters unscaled.
            stateHash = state.hashCode();
        }
        return phoneHash + stateHash;
    }

    @Override
    public String toString() {
        return "PaypalPaymentRequestAddress(recipientName=" + this.recipientName + ", line1=" + this.line1 + ", line2=" + this.line2 + ", city=" + this.city + ", countryCode=" + this.countryCode + ", postalCode=" + this.postalCode + ", phone=" + this.phone + ", state=" + this.state + ")";
    }

    public PaypalPaymentRequestAddress(String recipientName, String line1, String line2, String city, String countryCode, String postalCode, String phone, String state) {
        this.recipientName = recipientName;
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.phone = phone;
        this.state = state;
    }

    public PaypalPaymentRequestAddress(String recipientName, String line1, String line2, String city, String countryCode, String postalCode, String phone, String state, int i, DefaultConstructorMarker marker) {
        // Bit 1 covers recipientName, and each following power of two covers the next parameter,
        // up to bit 128 for state. A set bit substitutes null.
        this((i & 1) != 0 ? null : recipientName, (i & 2) != 0 ? null : line1, (i & 4) != 0 ? null : line2, (i & 8) != 0 ? null : city, (i & 16) != 0 ? null : countryCode, (i & 32) != 0 ? null : postalCode, (i & 64) != 0 ? null : phone, (i & 128) != 0 ? null : state);
    }
}
