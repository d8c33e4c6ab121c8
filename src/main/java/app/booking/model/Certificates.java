package app.booking.model;

import java.util.List;

public final class Certificates {
    @km.c_2("certificates")
    private List<Certificate> certificates;
    @km.c_2("description")
    private Description description;
    @km.c_2("features")
    private List<Feature> features;
    @km.c_2("icon")
    private String icon;
    @km.c_2("subTitle")
    private String subTitle;
    @km.c_2("title")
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
     * Every field is dereferenced, so all six must be set before hashing; a null one throws
     * NullPointerException. Fields fold in declaration order, multiplied by 31 at each step.
     */
    public int hashCode() {
        return (((((((((this.certificates.hashCode() * 31) + this.description.hashCode()) * 31) + this.features.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.subTitle.hashCode()) * 31) + this.title.hashCode();
    }

    public String toString() {
        return "Certificates(certificates=" + this.certificates + ", description=" + this.description + ", features=" + this.features + ", icon=" + this.icon + ", subTitle=" + this.subTitle + ", title=" + this.title + ")";
    }

    /**
     * Checks the same six fields as hashCode. Keep the two in step when adding a field, or equal
     * objects can hash apart.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Certificates)) {
            return false;
        }
        Certificates other = (Certificates) obj;
        if (!s00.t_2.b(this.certificates, other.certificates)) {
            return false;
        }
        if (!s00.t_2.b(this.description, other.description)) {
            return false;
        }
        if (!s00.t_2.b(this.features, other.features)) {
            return false;
        }
        if (!s00.t_2.b(this.icon, other.icon)) {
            return false;
        }
        if (!s00.t_2.b(this.subTitle, other.subTitle)) {
            return false;
        }
        if (!s00.t_2.b(this.title, other.title)) {
            return false;
        }
        return true;
    }
}
