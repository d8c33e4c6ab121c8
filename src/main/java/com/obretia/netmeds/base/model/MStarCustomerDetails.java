/*
 * Holds one customer's profile as Gson reads it from a JSON object, binding each field by its
 * @SerializedName key rather than its Java name. The getters and setters only read and write
 * fields, with no checks or conversions, so whatever the JSON or a caller supplies is what comes
 * back. The class and its nested MStarCustomerPrimInfo both implement Serializable, so the whole
 * object, prime info included, can be written out with Java serialization.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared serialVersionUID, the JVM derives one from the class's shape. Adding, removing
 * or retyping a field therefore changes it, and copies serialized before the change no longer read
 * back.
 */
public class MStarCustomerDetails implements Serializable {
    /**
     * Primitive int, so a response without "id" leaves it at 0 rather than null, and callers
     * cannot tell an absent id from an id of 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("display_name_short")
    private String displayNameShort;
    @SerializedName("display_name_full")
    private String displayNameFull;
    /**
     * Dates and times in this class are kept as the raw strings from the JSON; nothing here parses
     * them or checks their format.
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("gender")
    private String gender;
    @SerializedName("email")
    private String email;
    /**
     * Boxed Boolean, unlike the other flags: it stays null when the key is absent, so
     * getNewCustomer() can return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    @SerializedName("new_customer")
    private Boolean newCustomer;
    @SerializedName("password")
    private String password;
    /**
     * Both preferred address fields are ints; Gson leaves a primitive untouched on a missing key
     * or a JSON null, so either case reads back as 0.
     */
    @SerializedName("preferred_billing_address")
    private int preferredBillingAddress;
    @SerializedName("preferred_shipping_address")
    private int preferredShippingAddress;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("updated_time")
    private String updatedTime;
    @SerializedName("mobile_no")
    private String mobileNo;
    /**
     * Primitive flags default to false when their keys are absent, so false can mean either a
     * false value or a key that was not sent.
     */
    @SerializedName("email_verified")
    private boolean emailVerified;
    @SerializedName("mobile_no_verified")
    private boolean mobileNoVerified;
    @SerializedName("registration_source")
    private String registrationSource;
    @SerializedName("registered_channel")
    private String registeredChannel;
    @SerializedName("segments")
    private String segments;
    @SerializedName("some_type")
    private String someType;
    @SerializedName("paytm_customer_token")
    private String paytmCustomerToken;
    @SerializedName("juspay_id")
    private String juspayId;
    /**
     * Bound to the "universal_cart_id" key, not a key matching the field's own name, so trace this
     * value by that key.
     */
    @SerializedName("universal_cart_id")
    private int selsaRioId;
    @SerializedName("prime")
    private boolean prime;
    @SerializedName("prime_valid_till_time")
    private String primeValidTillTime;
    @SerializedName("cod_allowed")
    private boolean codAllowed;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("primepackage")
    private String primePackage;
    /**
     * Parsed into a nested MStarCustomerPrimInfo and null when "prime_info" is missing. Nothing
     * here ties it to the separate prime flag, so one can be set without the other.
     */
    @SerializedName("prime_info")
    private MStarCustomerPrimInfo primeInfo;
    /**
     * Kept as a String, unlike the int id above, so the two identifiers cannot be compared or
     * swapped without a conversion.
     */
    @SerializedName("nms_customer_id")
    private String nmsCustomerId;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDisplayNameFull() {
        return displayNameFull;
    }

    public String getDisplayNameShort() {
        return displayNameShort;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public String getJuspayId() {
        return juspayId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Boolean getNewCustomer() {
        return newCustomer;
    }

    public String getNmsCustomerId() {
        return nmsCustomerId;
    }

    public String getPassword() {
        return password;
    }

    public String getPaytmCustomerToken() {
        return paytmCustomerToken;
    }

    public int getPreferredBillingAddress() {
        return preferredBillingAddress;
    }

    public int getPreferredShippingAddress() {
        return preferredShippingAddress;
    }

    public MStarCustomerPrimInfo getPrimeInfo() {
        return primeInfo;
    }

    public String getPrimePackage() {
        return primePackage;
    }

    public String getPrimeValidTillTime() {
        return primeValidTillTime;
    }

    public String getRegisteredChannel() {
        return registeredChannel;
    }

    public String getRegistrationSource() {
        return registrationSource;
    }

    public String getSegments() {
        return segments;
    }

    public String getSomeType() {
        return someType;
    }

    public int getSelsaRioId() {
        return selsaRioId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public boolean isCodAllowed() {
        return codAllowed;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isMobileNoVerified() {
        return mobileNoVerified;
    }

    public boolean isPrime() {
        return prime;
    }

    public void setCodAllowed(boolean codAllowed) {
        this.codAllowed = codAllowed;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDisplayNameFull(String displayNameFull) {
        this.displayNameFull = displayNameFull;
    }

    public void setDisplayNameShort(String displayNameShort) {
        this.displayNameShort = displayNameShort;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJuspayId(String juspayId) {
        this.juspayId = juspayId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileNoVerified(boolean mobileNoVerified) {
        this.mobileNoVerified = mobileNoVerified;
    }

    public void setNewCustomer(Boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public void setNmsCustomerId(String nmsCustomerId) {
        this.nmsCustomerId = nmsCustomerId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaytmCustomerToken(String paytmCustomerToken) {
        this.paytmCustomerToken = paytmCustomerToken;
    }

    public void setPreferredBillingAddress(int preferredBillingAddress) {
        this.preferredBillingAddress = preferredBillingAddress;
    }

    public void setPreferredShippingAddress(int preferredShippingAddress) {
        this.preferredShippingAddress = preferredShippingAddress;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public void setPrimeInfo(MStarCustomerPrimInfo primeInfo) {
        this.primeInfo = primeInfo;
    }

    public void setPrimePackage(String primePackage) {
        this.primePackage = primePackage;
    }

    public void setPrimeValidTillTime(String primeValidTillTime) {
        this.primeValidTillTime = primeValidTillTime;
    }

    public void setRegisteredChannel(String registeredChannel) {
        this.registeredChannel = registeredChannel;
    }

    public void setRegistrationSource(String registrationSource) {
        this.registrationSource = registrationSource;
    }

    public void setSegments(String segments) {
        this.segments = segments;
    }

    public void setSomeType(String someType) {
        this.someType = someType;
    }

    public void setSelsaRioId(int selsaRioId) {
        this.selsaRioId = selsaRioId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
