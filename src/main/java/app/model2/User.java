/*
 * Holds one user record that Gson fills from JSON, matching each field to its @SerializedName key.
 * A User is built one of three ways. Gson can create it through the no-argument constructor and
 * then overwrite whichever keys the JSON contains. The masked constructor swaps flagged arguments
 * for defaults and then hands everything to the full constructor, which only assigns. The equals,
 * hashCode and toString methods each walk all 36 fields in declaration order, so adding or
 * removing a field means updating all three plus both constructors. The only accessor is
 * getMobile.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Because the class implements Serializable, Java serialization writes every field. An
 * Object-typed field must therefore hold a serializable value at runtime, or writeObject throws
 * NotSerializableException.
 */
public final class User implements Serializable {
    /**
     * Fields typed Object take any JSON shape. For these, Gson picks generic types such as maps,
     * lists, doubles or strings, so callers must check the runtime type before using the value.
     */
    @SerializedName("address")
    private Object address;
    @SerializedName("age")
    private Integer age;
    @SerializedName("ageGroup")
    private Object ageGroup;
    @SerializedName("attachments")
    private Object attachments;
    @SerializedName("bloodGroup")
    private Object bloodGroup;
    @SerializedName("consultations")
    private Object consultations;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("coupons")
    private Object coupons;
    @SerializedName("deviceCodes")
    private Object deviceCodes;
    /**
     * This is the only generic field. The masked constructor defaults it to an empty list, but the
     * full constructor stores whatever list reference it is given, without copying.
     */
    @SerializedName("deviceToken")
    private List<String> deviceToken;
    @SerializedName("devices")
    private Object devices;
    @SerializedName("dob")
    private Object dob;
    @SerializedName("email")
    private String email;
    @SerializedName("familyMembers")
    private Object familyMembers;
    @SerializedName("favDoctors")
    private Object favDoctors;
    @SerializedName("gender")
    private Object gender;
    @SerializedName("height")
    private Object height;
    /**
     * Typed fields such as id, age and nmsLimit are boxed, so they can still be null when the full
     * constructor receives null. They become 0 only through the masked constructor.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("isActive")
    private Boolean isActive;
    @SerializedName("isLoggedin")
    private Object isLoggedin;
    @SerializedName("kiviuserid")
    private String kiviuserid;
    @SerializedName("lastLocation")
    private Object lastLocation;
    @SerializedName("magentoId")
    private String magentoId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("nmsLimit")
    private Integer nmsLimit;
    @SerializedName("partnerId")
    private Object partnerId;
    @SerializedName("phash")
    private Object phash;
    /**
     * The defaulted path gives this field a newly built Reoccurrence rather than null. As a
     * result, two no-argument Users hold distinct Reoccurrence objects that compare through
     * Reoccurrence's own equals.
     */
    @SerializedName("reoccurs")
    private Reoccurrence reoccurs;
    @SerializedName("signinTime")
    private String signinTime;
    @SerializedName("signupTime")
    private String signupTime;
    @SerializedName("social")
    private Object social;
    @SerializedName("source")
    private Object source;
    @SerializedName("status")
    private String status;
    @SerializedName("weight")
    private Object weight;
    @SerializedName("whitelistTime")
    private Object whitelistTime;

    // Every field takes its default value.
    public User() {
        // A mask of -1 has all 32 bits set, and 15 is binary 1111, which covers the four fields in
        // mask2. So a no-argument User holds "", 0, false and an empty list in the typed fields
        // rather than nulls everywhere.
        this(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 15, null);
    }

    /**
     * Returns false at the first field that differs, using null-safe equality. Two nulls are
     * equal, and a null never equals a non-null. Object fields compare through their runtime
     * type's equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) returns false here without
        // reaching any field access.
        if ((obj instanceof User) == false) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already passed.
        User that = (User) obj;
        // Field comparisons follow declaration order. This order does not change the result; it
        // only decides which mismatch ends the scan first.
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, that.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageGroup, that.ageGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodGroup, that.bloodGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultations, that.consultations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupons, that.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceCodes, that.deviceCodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceToken, that.deviceToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, that.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dob, that.dob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyMembers, that.familyMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favDoctors, that.favDoctors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, that.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoggedin, that.isLoggedin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviuserid, that.kiviuserid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLocation, that.lastLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.magentoId, that.magentoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nmsLimit, that.nmsLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, that.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phash, that.phash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reoccurs, that.reoccurs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signinTime, that.signinTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signupTime, that.signupTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.social, that.social)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, that.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whitelistTime, that.whitelistTime)) {
            return false;
        }
        // Reaching this point means all 36 field pairs matched. This is the same field set that
        // hashCode folds, which keeps equal Users at equal hashes.
        return true;
    }

    /**
     * Folds the fields left to right as h = h * 31 + fieldHash, starting from the hash of address,
     * with 0 for any null. For example, if address is null and age is 0, the running value after
     * two steps is 0 * 31 + 0 = 0. Int overflow wraps silently, which hashing tolerates.
     */
    public int hashCode() {
        // The final term, for whitelistTime, writes its null test the other way round, but it
        // still adds 0 for null like every other term.
        return ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.address == null ? 0 : this.address.hashCode()) * 31) + (this.age == null ? 0 : this.age.hashCode())) * 31) + (this.ageGroup == null ? 0 : this.ageGroup.hashCode())) * 31) + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31) + (this.bloodGroup == null ? 0 : this.bloodGroup.hashCode())) * 31) + (this.consultations == null ? 0 : this.consultations.hashCode())) * 31) + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31) + (this.coupons == null ? 0 : this.coupons.hashCode())) * 31) + (this.deviceCodes == null ? 0 : this.deviceCodes.hashCode())) * 31) + (this.deviceToken == null ? 0 : this.deviceToken.hashCode())) * 31) + (this.devices == null ? 0 : this.devices.hashCode())) * 31) + (this.dob == null ? 0 : this.dob.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.familyMembers == null ? 0 : this.familyMembers.hashCode())) * 31) + (this.favDoctors == null ? 0 : this.favDoctors.hashCode())) * 31) + (this.gender == null ? 0 : this.gender.hashCode())) * 31) + (this.height == null ? 0 : this.height.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.isActive == null ? 0 : this.isActive.hashCode())) * 31) + (this.isLoggedin == null ? 0 : this.isLoggedin.hashCode())) * 31) + (this.kiviuserid == null ? 0 : this.kiviuserid.hashCode())) * 31) + (this.lastLocation == null ? 0 : this.lastLocation.hashCode())) * 31) + (this.magentoId == null ? 0 : this.magentoId.hashCode())) * 31) + (this.mobile == null ? 0 : this.mobile.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.nmsLimit == null ? 0 : this.nmsLimit.hashCode())) * 31) + (this.partnerId == null ? 0 : this.partnerId.hashCode())) * 31) + (this.phash == null ? 0 : this.phash.hashCode())) * 31) + (this.reoccurs == null ? 0 : this.reoccurs.hashCode())) * 31) + (this.signinTime == null ? 0 : this.signinTime.hashCode())) * 31) + (this.signupTime == null ? 0 : this.signupTime.hashCode())) * 31) + (this.social == null ? 0 : this.social.hashCode())) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.weight == null ? 0 : this.weight.hashCode())) * 31) + (this.whitelistTime != null ? this.whitelistTime.hashCode() : 0);
    }

    /**
     * Builds a name=value list of every field by string concatenation. Nulls print as "null", and
     * Object fields print through their own toString, so nested maps or lists appear expanded.
     */
    public String toString() {
        return "User(address=" + this.address + ", age=" + this.age + ", ageGroup=" + this.ageGroup + ", attachments=" + this.attachments + ", bloodGroup=" + this.bloodGroup + ", consultations=" + this.consultations + ", countryCode=" + this.countryCode + ", coupons=" + this.coupons + ", deviceCodes=" + this.deviceCodes + ", deviceToken=" + this.deviceToken + ", devices=" + this.devices + ", dob=" + this.dob + ", email=" + this.email + ", familyMembers=" + this.familyMembers + ", favDoctors=" + this.favDoctors + ", gender=" + this.gender + ", height=" + this.height + ", id=" + this.id + ", isActive=" + this.isActive + ", isLoggedin=" + this.isLoggedin + ", kiviuserid=" + this.kiviuserid + ", lastLocation=" + this.lastLocation + ", magentoId=" + this.magentoId + ", mobile=" + this.mobile + ", name=" + this.name + ", nmsLimit=" + this.nmsLimit + ", partnerId=" + this.partnerId + ", phash=" + this.phash + ", reoccurs=" + this.reoccurs + ", signinTime=" + this.signinTime + ", signupTime=" + this.signupTime + ", social=" + this.social + ", source=" + this.source + ", status=" + this.status + ", weight=" + this.weight + ", whitelistTime=" + this.whitelistTime + ")";
    }

    /**
     * Returns the stored value as is. That is "" after a defaulted construction and null if the
     * full constructor was given null.
     */
    public final String getMobile() {
        return this.mobile;
    }

    /**
     * Assigns each argument directly, with no checks, defaults or copies. The masked constructor
     * funnels into this one, so it is the single place where fields get set in code.
     */
    public User(Object address, Integer age, Object ageGroup, Object attachments, Object bloodGroup, Object consultations, String countryCode, Object coupons, Object deviceCodes, List<String> deviceToken, Object devices, Object dob, String email, Object familyMembers, Object favDoctors, Object gender, Object height, Integer id, Boolean isActive, Object isLoggedin, String kiviuserid, Object lastLocation, String magentoId, String mobile, String name, Integer nmsLimit, Object partnerId, Object phash, Reoccurrence reoccurs, String signinTime, String signupTime, Object social, Object source, String status, Object weight, Object whitelistTime) {
        this.address = address;
        this.age = age;
        this.ageGroup = ageGroup;
        this.attachments = attachments;
        this.bloodGroup = bloodGroup;
        this.consultations = consultations;
        this.countryCode = countryCode;
        this.coupons = coupons;
        this.deviceCodes = deviceCodes;
        this.deviceToken = deviceToken;
        this.devices = devices;
        this.dob = dob;
        this.email = email;
        this.familyMembers = familyMembers;
        this.favDoctors = favDoctors;
        this.gender = gender;
        this.height = height;
        this.id = id;
        this.isActive = isActive;
        this.isLoggedin = isLoggedin;
        this.kiviuserid = kiviuserid;
        this.lastLocation = lastLocation;
        this.magentoId = magentoId;
        this.mobile = mobile;
        this.name = name;
        this.nmsLimit = nmsLimit;
        this.partnerId = partnerId;
        this.phash = phash;
        this.reoccurs = reoccurs;
        this.signinTime = signinTime;
        this.signupTime = signupTime;
        this.social = social;
        this.source = source;
        this.status = status;
        this.weight = weight;
        this.whitelistTime = whitelistTime;
    }

    // Each bit set in mask (fields 1-32) or mask2 (fields 33-36) replaces that argument with its default.
    public User(Object address, Integer age, Object ageGroup, Object attachments, Object bloodGroup, Object consultations, String countryCode, Object coupons, Object deviceCodes, List deviceToken, Object devices, Object dob, String email, Object familyMembers, Object favDoctors, Object gender, Object height, Integer id, Boolean isActive, Object isLoggedin, String kiviuserid, Object lastLocation, String magentoId, String mobile, String name, Integer nmsLimit, Object partnerId, Object phash, Reoccurrence reoccurs, String signinTime, String signupTime, Object social, Object source, String status, Object weight, Object whitelistTime, int mask, int mask2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of mask, with value 1 << n, controls parameter n + 1. For example, 2 covers age
        // and 0x800000 covers mobile, while 0x80000000 is the int sign bit and covers social. So
        // mask = 0x800002 with mask2 = 0 sets age to 0 and mobile to "" and leaves the other
        // arguments untouched. Defaulted strings become "", Integers become 0, isActive becomes
        // false, deviceToken becomes an empty list, reoccurs gets a new Reoccurrence, and the rest
        // become null. The marker argument is never read.
        this((mask & 1) != 0 ? null : address, (mask & 2) != 0 ? Integer.valueOf(0) : age, (mask & 4) != 0 ? null : ageGroup, (mask & 8) != 0 ? null : attachments, (mask & 16) != 0 ? null : bloodGroup, (mask & 32) != 0 ? null : consultations, (mask & 64) != 0 ? "" : countryCode, (mask & 128) != 0 ? null : coupons, (mask & 256) != 0 ? null : deviceCodes, (mask & 512) != 0 ? CollectionsKt.emptyList() : deviceToken, (mask & 1024) != 0 ? null : devices, (mask & 2048) != 0 ? null : dob, (mask & 4096) != 0 ? "" : email, (mask & 8192) != 0 ? null : familyMembers, (mask & 16384) != 0 ? null : favDoctors, (mask & 32768) != 0 ? null : gender, (mask & 65536) != 0 ? null : height, (mask & 0x20000) != 0 ? Integer.valueOf(0) : id, (mask & 0x40000) != 0 ? Boolean.valueOf(false) : isActive, (mask & 0x80000) != 0 ? null : isLoggedin, (mask & 0x100000) != 0 ? "" : kiviuserid, (mask & 0x200000) != 0 ? null : lastLocation, (mask & 0x400000) != 0 ? "" : magentoId, (mask & 0x800000) != 0 ? "" : mobile, (mask & 0x1000000) != 0 ? "" : name, (mask & 0x2000000) != 0 ? Integer.valueOf(0) : nmsLimit, (mask & 0x4000000) != 0 ? null : partnerId, (mask & 0x8000000) != 0 ? null : phash, (mask & 0x10000000) != 0 ? new Reoccurrence(null, null, null, 7, null) : reoccurs, (mask & 0x20000000) != 0 ? "" : signinTime, (mask & 0x40000000) != 0 ? "" : signupTime, (mask & 0x80000000) != 0 ? null : social, (mask2 & 1) != 0 ? null : source, (mask2 & 2) != 0 ? "" : status, (mask2 & 4) != 0 ? null : weight, (mask2 & 8) != 0 ? null : whitelistTime);
    }
}
