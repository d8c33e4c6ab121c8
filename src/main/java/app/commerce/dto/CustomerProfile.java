package app.commerce.dto;

import com.obretia.netmeds.base.model.MStarCustomerPrimInfo;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding or removing a field changes it, and instances serialized earlier then fail to
 * deserialize.
 */
public final class CustomerProfile implements Serializable {

    @km.c_2("created_time")
    private String createdTime;

    @km.c_2("date_of_birth")
    private String dateOfBirth;

    @km.c_2("display_name_full")
    private String displayNameFull;

    @km.c_2("display_name_short")
    private String displayNameShort;

    @km.c_2("email")
    private String email;

    @km.c_2("firstname")
    private String firstName;

    @km.c_2("gender")
    private String gender;

    /**
     * The flags are boxed, so null stays distinct from false. Callers unboxing getIsEmailVerified
     * must handle null first.
     */
    @km.c_2("cod_allowed")
    private Boolean isCodAllowed;

    @km.c_2("email_verified")
    private Boolean isEmailVerified;

    @km.c_2("mobile_no_verified")
    private Boolean isMobileNoVerified;

    @km.c_2("prime")
    private Boolean isPrime;

    @km.c_2("juspay_id")
    private String juspayId;

    @km.c_2("lastname")
    private String lastName;

    @km.c_2("mobile_no")
    private String mobileNo;

    @km.c_2("paytm_customer_token")
    private String paytmCustomerToken;

    /**
     * This type must itself be Serializable, or serializing a profile with primeInfo set throws
     * NotSerializableException.
     */
    @km.c_2("prime_info")
    private MStarCustomerPrimInfo primeInfo;

    @km.c_2("primepackage")
    private String primePackage;

    @km.c_2("prime_valid_till_time")
    private String primeValidTillTime;

    @km.c_2("registered_channel")
    private String registeredChannel;

    @km.c_2("registration_source")
    private String registrationSource;

    @km.c_2("some_type")
    private String someType;

    /**
     * Boxed ids, so null means unset rather than 0.
     */
    @km.c_2("preferred_billing_address")
    private Integer preferredBillingAddress;

    @km.c_2("preferred_shipping_address")
    private Integer preferredShippingAddress;

    @km.c_2("updated_time")
    private String updatedTime;

    @km.c_2("id")
    private Integer id;

    @km.c_2("new_customer")
    private Boolean newCustomer;

    @km.c_2("nms_customer_id")
    private String nmsCustomerId;

    @km.c_2("group_name")
    private String groupName;

    @km.c_2("segments")
    private String segments;

    @km.c_2("password")
    private String password;

    @km.c_2("universal_cart_id")
    private Integer selsaRioId;

    /**
     * No equals or hashCode override: profiles compare by identity only.
     */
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

    public final Boolean getIsEmailVerified() {
        return isEmailVerified;
    }
}
