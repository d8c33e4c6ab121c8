/*
 * Gson-mapped pair holding a doctor's college and title, read from the JSON keys of the same
 * names.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorEducation implements Serializable {
    @SerializedName("college")
    private String college;

    @SerializedName("title")
    private String title;
}
