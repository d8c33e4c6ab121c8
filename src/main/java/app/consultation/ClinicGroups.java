/*
 * Serializable Gson model pairing a "main" entry, typed DoctorEducation, with an "others" list of
 * DoctorProfile.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClinicGroups implements Serializable {
    @SerializedName("main")
    private DoctorEducation main;

    @SerializedName("others")
    private List<DoctorProfile> othersList;
}
