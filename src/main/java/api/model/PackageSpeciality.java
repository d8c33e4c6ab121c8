/*
 * Setter-only Gson model tying a speciality to a numeric package id and its own string id;
 * packageId is a primitive int, so Gson writes it as 0 when it was never set.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class PackageSpeciality {
    @SerializedName("id")
    private String id;
    @SerializedName("packageId")
    private int packageId;
    @SerializedName("speciality")
    private String speciality;

    public void setId(String id) {
        this.id = id;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
