/*
 * Holds one doctor record as 32 Gson-mapped fields, each typed Object, so the JSON value under
 * each key is stored without conversion to a declared type. Instances come from the full
 * constructor, from the masked constructor that nulls chosen arguments, or from the no-argument
 * constructor, which nulls all of them and gives Gson an empty object to fill by reflection. The
 * class has no accessors; the fields are read here only by equals, hashCode and toString, which
 * all walk the fields in the same declaration order. Two instances are equal exactly when every
 * pair of fields is null-safely equal.
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* Doctor */
public final class Doctor implements Serializable {
    @SerializedName("aadhar")
    private Object aadhar;

    /**
     * Java serialization of a Doctor succeeds only if every non-null field value is itself
     * Serializable; the String, Double, Boolean, ArrayList and LinkedTreeMap values Gson produces
     * are, but an arbitrary object passed to a constructor may not be.
     */
    @SerializedName("about")
    private Object about;

    @SerializedName("active")
    private Object active;

    @SerializedName("address")
    private Object address;

    @SerializedName("age")
    private Object age;

    @SerializedName("associations")
    private Object associations;

    @SerializedName("city")
    private Object city;

    @SerializedName("consultations")
    private Object consultations;

    @SerializedName("countryCode")
    private Object countryCode;

    @SerializedName("degrees")
    private Object degrees;

    @SerializedName("devices")
    private Object devices;

    @SerializedName("email")
    private Object email;

    @SerializedName("experience")
    private Object experience;

    @SerializedName("fee")
    private Object fee;

    @SerializedName("gender")
    private Object gender;

    @SerializedName("id")
    private Object id;

    @SerializedName("image")
    private Object image;

    /**
     * Gson matches keys exactly, case included, so this field and isOndemand are filled only from
     * keys spelled isLoggedin and isOndemand; a payload with isLoggedIn would leave the field
     * null.
     */
    @SerializedName("isLoggedin")
    private Object isLoggedin;

    @SerializedName("isOndemand")
    private Object isOndemand;

    @SerializedName("lastSeen")
    private Object lastSeen;

    @SerializedName("licence")
    private Object licence;

    @SerializedName("mobile")
    private Object mobile;

    @SerializedName("name")
    private Object name;

    @SerializedName("numbers")
    private Object numbers;

    @SerializedName("partnerId")
    private Object partnerId;

    @SerializedName("phash")
    private Object phash;

    @SerializedName("pushEnabled")
    private Object pushEnabled;

    @SerializedName("registeredState")
    private Object registeredState;

    @SerializedName("schedule")
    private Object schedule;

    @SerializedName("signature")
    private Object signature;

    @SerializedName("signupTime")
    private Object signupTime;

    /**
     * specialities is the last field: hashCode adds its hash without a final multiply by 31, and
     * the masked constructor ties it to bit 31, Integer.MIN_VALUE.
     */
    @SerializedName("specialities")
    private Object specialities;

    /**
     * Gives a Doctor with every field null; Gson uses a no-argument constructor when one exists,
     * so keys absent from the JSON stay null.
     */
    public Doctor() {
        // Mask -1 has all 32 bits set in two's complement, including bit 31, so each of the 32
        // arguments is replaced by null and the values passed are never looked at. The final null
        // fills the marker parameter.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, null);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once without comparing any field.
        if (this != obj) {
            // A null obj fails instanceof and goes to the else branch; since the class is final,
            // no subclass instance can pass. Intrinsics.areEqual treats two nulls as equal and
            // otherwise calls equals on the first value, so null against non-null is a mismatch,
            // and map, list or Double values compare by their own equals.
            if (obj instanceof Doctor) {
                // Fields are compared with Intrinsics.areEqual in declaration order, and the first mismatch
                // returns false. A field added here must also be folded into hashCode, or two
                // equal objects could hash differently.
                if (!Intrinsics.areEqual(this.aadhar, ((Doctor) obj).aadhar)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.about, ((Doctor) obj).about)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.active, ((Doctor) obj).active)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.address, ((Doctor) obj).address)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.age, ((Doctor) obj).age)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.associations, ((Doctor) obj).associations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.city, ((Doctor) obj).city)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.consultations, ((Doctor) obj).consultations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.countryCode, ((Doctor) obj).countryCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.degrees, ((Doctor) obj).degrees)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.devices, ((Doctor) obj).devices)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.email, ((Doctor) obj).email)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.experience, ((Doctor) obj).experience)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fee, ((Doctor) obj).fee)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gender, ((Doctor) obj).gender)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.id, ((Doctor) obj).id)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.image, ((Doctor) obj).image)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isLoggedin, ((Doctor) obj).isLoggedin)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isOndemand, ((Doctor) obj).isOndemand)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.lastSeen, ((Doctor) obj).lastSeen)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.licence, ((Doctor) obj).licence)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mobile, ((Doctor) obj).mobile)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, ((Doctor) obj).name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.numbers, ((Doctor) obj).numbers)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.partnerId, ((Doctor) obj).partnerId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.phash, ((Doctor) obj).phash)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pushEnabled, ((Doctor) obj).pushEnabled)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.registeredState, ((Doctor) obj).registeredState)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.schedule, ((Doctor) obj).schedule)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.signature, ((Doctor) obj).signature)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.signupTime, ((Doctor) obj).signupTime)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.specialities, ((Doctor) obj).specialities)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // Reached either by identity or after all 32 fields matched.
        return true;
    }

    /**
     * Uses the 31-based polynomial: start at 0, and for each field in order add its hash (0 for
     * null) and multiply by 31, with the last field added after the final multiply. An object with
     * all fields null hashes to 0. With only signupTime set to a value whose hash is 5, its step
     * gives (0 + 5) * 31 = 155 and the null specialities adds 0, so the result is 155.
     */
    @Override
    public int hashCode() {
        Object aadhar = this.aadhar;
        // i holds the last field's hash and stays 0 when specialities is null.
        int i = 0;
        // List or map values feed their current contents into the hash, so changing one after the
        // Doctor is stored in a HashSet or used as a HashMap key leaves it filed under its old
        // hash.
        int result = (aadhar != null ? aadhar.hashCode() : 0) * 31;
        Object about = this.about;
        result = (result + (about != null ? about.hashCode() : 0)) * 31;
        Object active = this.active;
        result = (result + (active != null ? active.hashCode() : 0)) * 31;
        Object address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        Object age = this.age;
        result = (result + (age != null ? age.hashCode() : 0)) * 31;
        Object associations = this.associations;
        result = (result + (associations != null ? associations.hashCode() : 0)) * 31;
        Object city = this.city;
        result = (result + (city != null ? city.hashCode() : 0)) * 31;
        Object consultations = this.consultations;
        result = (result + (consultations != null ? consultations.hashCode() : 0)) * 31;
        Object countryCode = this.countryCode;
        result = (result + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
        Object degrees = this.degrees;
        result = (result + (degrees != null ? degrees.hashCode() : 0)) * 31;
        Object devices = this.devices;
        result = (result + (devices != null ? devices.hashCode() : 0)) * 31;
        Object email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        Object experience = this.experience;
        result = (result + (experience != null ? experience.hashCode() : 0)) * 31;
        Object fee = this.fee;
        result = (result + (fee != null ? fee.hashCode() : 0)) * 31;
        Object gender = this.gender;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        Object id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Object image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        Object isLoggedin = this.isLoggedin;
        result = (result + (isLoggedin != null ? isLoggedin.hashCode() : 0)) * 31;
        Object isOndemand = this.isOndemand;
        result = (result + (isOndemand != null ? isOndemand.hashCode() : 0)) * 31;
        Object lastSeen = this.lastSeen;
        result = (result + (lastSeen != null ? lastSeen.hashCode() : 0)) * 31;
        Object licence = this.licence;
        result = (result + (licence != null ? licence.hashCode() : 0)) * 31;
        Object mobile = this.mobile;
        result = (result + (mobile != null ? mobile.hashCode() : 0)) * 31;
        Object name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Object numbers = this.numbers;
        result = (result + (numbers != null ? numbers.hashCode() : 0)) * 31;
        Object partnerId = this.partnerId;
        result = (result + (partnerId != null ? partnerId.hashCode() : 0)) * 31;
        Object phash = this.phash;
        result = (result + (phash != null ? phash.hashCode() : 0)) * 31;
        Object pushEnabled = this.pushEnabled;
        result = (result + (pushEnabled != null ? pushEnabled.hashCode() : 0)) * 31;
        Object registeredState = this.registeredState;
        result = (result + (registeredState != null ? registeredState.hashCode() : 0)) * 31;
        Object schedule = this.schedule;
        result = (result + (schedule != null ? schedule.hashCode() : 0)) * 31;
        Object signature = this.signature;
        result = (result + (signature != null ? signature.hashCode() : 0)) * 31;
        Object signupTime = this.signupTime;
        result = (result + (signupTime != null ? signupTime.hashCode() : 0)) * 31;
        Object specialities = this.specialities;
        if (specialities != null) {
            i = specialities.hashCode();
        }
        // Int arithmetic wraps on overflow without error, so the result can be negative.
        return result + i;
    }

    /**
     * Builds the text by concatenation in field order. A null field prints as null, a Double
     * prints with a decimal point such as 42.0, and a map or list prints through its own toString.
     */
    @Override
    public String toString() {
        return "Doctor(aadhar=" + this.aadhar + ", about=" + this.about + ", active=" + this.active + ", address=" + this.address + ", age=" + this.age + ", associations=" + this.associations + ", city=" + this.city + ", consultations=" + this.consultations + ", countryCode=" + this.countryCode + ", degrees=" + this.degrees + ", devices=" + this.devices + ", email=" + this.email + ", experience=" + this.experience + ", fee=" + this.fee + ", gender=" + this.gender + ", id=" + this.id + ", image=" + this.image + ", isLoggedin=" + this.isLoggedin + ", isOndemand=" + this.isOndemand + ", lastSeen=" + this.lastSeen + ", licence=" + this.licence + ", mobile=" + this.mobile + ", name=" + this.name + ", numbers=" + this.numbers + ", partnerId=" + this.partnerId + ", phash=" + this.phash + ", pushEnabled=" + this.pushEnabled + ", registeredState=" + this.registeredState + ", schedule=" + this.schedule + ", signature=" + this.signature + ", signupTime=" + this.signupTime + ", specialities=" + this.specialities + ")";
    }

    /**
     * Stores each argument as given, with no checks or copies; a caller that keeps a reference to
     * a mutable argument shares it with this object.
     */
    public Doctor(Object aadhar, Object about, Object active, Object address, Object age, Object associations, Object city, Object consultations, Object countryCode, Object degrees, Object devices, Object email, Object experience, Object fee, Object gender, Object id, Object image, Object isLoggedin, Object isOndemand, Object lastSeen, Object licence, Object mobile, Object name, Object numbers, Object partnerId, Object phash, Object pushEnabled, Object registeredState, Object schedule, Object signature, Object signupTime, Object specialities) {
        this.aadhar = aadhar;
        this.about = about;
        this.active = active;
        this.address = address;
        this.age = age;
        this.associations = associations;
        this.city = city;
        this.consultations = consultations;
        this.countryCode = countryCode;
        this.degrees = degrees;
        this.devices = devices;
        this.email = email;
        this.experience = experience;
        this.fee = fee;
        this.gender = gender;
        this.id = id;
        this.image = image;
        this.isLoggedin = isLoggedin;
        this.isOndemand = isOndemand;
        this.lastSeen = lastSeen;
        this.licence = licence;
        this.mobile = mobile;
        this.name = name;
        this.numbers = numbers;
        this.partnerId = partnerId;
        this.phash = phash;
        this.pushEnabled = pushEnabled;
        this.registeredState = registeredState;
        this.schedule = schedule;
        this.signature = signature;
        this.signupTime = signupTime;
        this.specialities = specialities;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public Doctor(Object aadhar, Object about, Object active, Object address, Object age, Object associations, Object city, Object consultations, Object countryCode, Object degrees, Object devices, Object email, Object experience, Object fee, Object gender, Object id, Object image, Object isLoggedin, Object isOndemand, Object lastSeen, Object licence, Object mobile, Object name, Object numbers, Object partnerId, Object phash, Object pushEnabled, Object registeredState, Object schedule, Object signature, Object signupTime, Object specialities, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of mask, that is 1 << n, nulls the n-th argument in declaration order. For example,
        // mask = 6 (bits 1 and 2) nulls about and active and keeps the rest.
        // defaultConstructorMarker is never read.
        this((mask & 1) != 0 ? null : aadhar, (mask & 2) != 0 ? null : about, (mask & 4) != 0 ? null : active, (mask & 8) != 0 ? null : address, (mask & 16) != 0 ? null : age, (mask & 32) != 0 ? null : associations, (mask & 64) != 0 ? null : city, (mask & 128) != 0 ? null : consultations, (mask & 256) != 0 ? null : countryCode, (mask & 512) != 0 ? null : degrees, (mask & 1024) != 0 ? null : devices, (mask & 2048) != 0 ? null : email, (mask & 4096) != 0 ? null : experience, (mask & 8192) != 0 ? null : fee, (mask & 16384) != 0 ? null : gender, (mask & 32768) != 0 ? null : id, (mask & 65536) != 0 ? null : image, (mask & 131072) != 0 ? null : isLoggedin, (mask & 262144) != 0 ? null : isOndemand, (mask & 524288) != 0 ? null : lastSeen, (mask & 1048576) != 0 ? null : licence, (mask & 2097152) != 0 ? null : mobile, (mask & 4194304) != 0 ? null : name, (mask & 8388608) != 0 ? null : numbers, (mask & 16777216) != 0 ? null : partnerId, (mask & 33554432) != 0 ? null : phash, (mask & 67108864) != 0 ? null : pushEnabled, (mask & 134217728) != 0 ? null : registeredState, (mask & 268435456) != 0 ? null : schedule, (mask & 536870912) != 0 ? null : signature, (mask & 1073741824) != 0 ? null : signupTime, (mask & Integer.MIN_VALUE) != 0 ? null : specialities);
    }
}
