/*
 * Doctor profile as Gson reads it: name, location, picture, education years, degree and college,
 * plus service-info blocks and banner images. Several fields accept alternate JSON keys, so either
 * spelling fills them.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.MstarBanner;

import java.io.Serializable;
import java.util.List;

public class DoctorProfile implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("profilepic")
    private String profilepic;

    @SerializedName("area")
    private String area;

    /**
     * Filled from year or fromyear, and written back as year.
     */
    @SerializedName(value = "year", alternate = {"fromyear"})
    private String year;

    @SerializedName("toyear")
    private String toyear;

    /**
     * domain is filled from domain or degree; college is likewise filled from college or
     * institutename.
     */
    @SerializedName(value = "domain", alternate = "degree")
    private String domain;

    @SerializedName(value = "college", alternate = {"institutename"})
    private String college;

    @SerializedName("heading")
    private ConsultationServiceInfo heading;

    /**
     * The JSON key content fills the field contact, while the key contact fills clinicAddress
     * below.
     */
    @SerializedName("content")
    private ConsultationServiceInfo contact;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    /**
     * Sets only college and domain; success stays false and the other fields stay null.
     */
    public DoctorProfile(String college, String domain) {
        this.college = college;
        this.domain = domain;
    }

    public String getCollege() {
        return college;
    }

    public String getDomain() {
        return domain;
    }

    public String getName() {
        return name;
    }

    public String getProfilepic() {
        return profilepic;
    }

    public boolean isSuccess() {
        return success;
    }

    @SerializedName("contact")
    private ConsultationServiceInfo clinicAddress;

    @SerializedName("images")
    private List<MstarBanner> images;
}
