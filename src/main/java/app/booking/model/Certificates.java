/*
 * Holds one certificates section as Gson binds it from JSON. Each field is filled from the key in
 * its SerializedName annotation, and a key missing from the JSON leaves its field null. The
 * getters hand back the stored references directly. equals, hashCode and toString all cover the
 * same six fields, so two sections with the same content compare and hash alike.
 */
package app.booking.model;

import java.util.List;

public final class Certificates {
    @com.google.gson.annotations.SerializedName("certificates")
    private List<Certificate> certificates;
    @com.google.gson.annotations.SerializedName("description")
    private Description description;
    @com.google.gson.annotations.SerializedName("features")
    private List<Feature> features;
    @com.google.gson.annotations.SerializedName("icon")
    private String icon;
    @com.google.gson.annotations.SerializedName("subTitle")
    private String subTitle;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final List<Certificate> getCertificates() {
        return this.certificates;
    }

    public final Description getDescription() {
        return this.description;
    }

    public final List<Feature> getFeatures() {
        return this.features;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the six field hashes in declaration order, multiplying by 31 at each step. It calls
     * hashCode on each field directly, so every field must be non-null at this point, even though
     * equals accepts nulls. Reordering the terms changes every resulting hash.
     */
    public int hashCode() {
        return (((((((((this.certificates.hashCode() * 31) + this.description.hashCode()) * 31) + this.features.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.subTitle.hashCode()) * 31) + this.title.hashCode();
    }

    public String toString() {
        return "Certificates(certificates=" + this.certificates + ", description=" + this.description + ", features=" + this.features + ", icon=" + this.icon + ", subTitle=" + this.subTitle + ", title=" + this.title + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Certificates)) {
            return false;
        }
        Certificates other = (Certificates) obj;
        // areEqual counts two nulls as equal and otherwise uses equals on the first value, so the
        // list fields compare element by element in order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.certificates, other.certificates)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.features, other.features)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subTitle, other.subTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }
}
