/*
 * Carries a customer profile that Gson decodes, one field per reply key, with getters for only
 * some of them. It implements Serializable, so Java serialization of a profile also needs the
 * nested prime info type to be serializable. There is no equals or hashCode, so two profiles
 * compare by identity.
 */
package app.commerce.dto;

import com.obretia.netmeds.base.model.MStarCustomerPrimInfo;

import java.io.Serializable;

public final class CustomerProfile implements Serializable {

    /**
     * Timestamps such as this one, date_of_birth, prime_valid_till_time and updated_time stay as
     * the raw strings from the reply, and no format is parsed or checked here.
     */
    @com.google.gson.annotations.SerializedName("created_time")
    private String createdTime;

    @com.google.gson.annotations.SerializedName("date_of_birth")
    private String dateOfBirth;

    @com.google.gson.annotations.SerializedName("display_name_full")
    private String displayNameFull;

    @com.google.gson.annotations.SerializedName("display_name_short")
    private String displayNameShort;

    @com.google.gson.annotations.SerializedName("email")
    private String email;

    @com.google.gson.annotations.SerializedName("firstname")
    private String firstName;

    @com.google.gson.annotations.SerializedName("gender")
    private String gender;

    /**
     * The flags are boxed Booleans, so a key absent from the reply reads as null, which callers
     * must tell apart from false.
     */
    @com.google.gson.annotations.SerializedName("cod_allowed")
    private Boolean isCodAllowed;

    @com.google.gson.annotations.SerializedName("email_verified")
    private Boolean isEmailVerified;

    @com.google.gson.annotations.SerializedName("mobile_no_verified")
    private Boolean isMobileNoVerified;

    @com.google.gson.annotations.SerializedName("prime")
    private Boolean isPrime;

    @com.google.gson.annotations.SerializedName("juspay_id")
    private String juspayId;

    @com.google.gson.annotations.SerializedName("lastname")
    private String lastName;

    @com.google.gson.annotations.SerializedName("mobile_no")
    private String mobileNo;

    @com.google.gson.annotations.SerializedName("paytm_customer_token")
    private String paytmCustomerToken;

    @com.google.gson.annotations.SerializedName("prime_info")
    private MStarCustomerPrimInfo primeInfo;

    @com.google.gson.annotations.SerializedName("primepackage")
    private String primePackage;

    @com.google.gson.annotations.SerializedName("prime_valid_till_time")
    private String primeValidTillTime;

    @com.google.gson.annotations.SerializedName("registered_channel")
    private String registeredChannel;

    @com.google.gson.annotations.SerializedName("registration_source")
    private String registrationSource;

    @com.google.gson.annotations.SerializedName("some_type")
    private String someType;

    /**
     * Address references are boxed Integers and stay null when the reply omits them.
     */
    @com.google.gson.annotations.SerializedName("preferred_billing_address")
    private Integer preferredBillingAddress;

    @com.google.gson.annotations.SerializedName("preferred_shipping_address")
    private Integer preferredShippingAddress;

    @com.google.gson.annotations.SerializedName("updated_time")
    private String updatedTime;

    /**
     * Boxed Integer: getId returns null when the "id" key was absent, so unboxing it without a
     * check throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;

    @com.google.gson.annotations.SerializedName("new_customer")
    private Boolean newCustomer;

    @com.google.gson.annotations.SerializedName("nms_customer_id")
    private String nmsCustomerId;

    @com.google.gson.annotations.SerializedName("group_name")
    private String groupName;

    @com.google.gson.annotations.SerializedName("segments")
    private String segments;

    @com.google.gson.annotations.SerializedName("password")
    private String password;

    /**
     * The field name differs from its key "universal_cart_id". The annotation, not the field name,
     * decides which key fills it, so a rename must keep the annotation.
     */
    @com.google.gson.annotations.SerializedName("universal_cart_id")
    private Integer selsaRioId;

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getGender() {
        return gender;
    }

    public final Integer getId() {
        return id;
    }

    public final String getJuspayId() {
        return juspayId;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getPaytmCustomerToken() {
        return paytmCustomerToken;
    }

    /**
     * Returns null, not false, when "email_verified" was missing from the reply.
     */
    public final Boolean getIsEmailVerified() {
        return isEmailVerified;
    }
}
