/*
 * Holds a customer's age, gender, name and image URL, mapped from JSON keys by Gson and usable
 * with Java serialization. There are no setters, so values come from the four-argument constructor
 * or from Gson writing the fields directly. Getters exist for gender, name and image URL only; age
 * is read just by equals, hashCode and toString, which use all four fields in declaration order.
 */
package app.model2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CustomerData implements Serializable {

    @SerializedName("age")
    private Integer age;

    /**
     * gender is typed Object, so Gson stores whatever Java type it maps the JSON value to; a
     * gender sent as the number 1 becomes a Double and does not equal one sent as the string "1",
     * and callers must check the type before casting.
     */
    @SerializedName("gender")
    private Object gender;

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    public CustomerData() {
        // Mask 15 covers bits 1, 2, 4 and 8, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Returns the raw Object, which may be null, a String, a number or another Gson-built type
     * depending on the payload.
     */
    public final Object getGender() {
        return this.gender;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerData)) {
            return false;
        }
        CustomerData customerData = (CustomerData) obj;
        if (!Intrinsics.areEqual(this.age, customerData.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, customerData.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, customerData.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, customerData.imageUrl);
    }

    @Override
    public int hashCode() {
        Integer age = this.age;
        int result = (age == null ? 0 : age.hashCode()) * 31;
        Object gender = this.gender;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return result + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CustomerData(age=" + this.age + ", gender=" + this.gender + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ")";
    }

    public CustomerData(Integer age, Object gender, String name, String imageUrl) {
        this.age = age;
        this.gender = gender;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /** Kotlin default-arguments constructor: each set bit in {@code mask} replaces that argument with null. */
    public CustomerData(Integer age, Object gender, String name, String imageUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : age, (mask & 2) != 0 ? null : gender, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : imageUrl);
    }
}
