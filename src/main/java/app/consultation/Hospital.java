/*
 * Holds one hospital entry from Gson with its numeric id, name, speciality and picture URL, plus a
 * checked flag that callers toggle through setChecked.
 */
package app.consultation;

import java.io.Serializable;

public class Hospital implements Serializable {

    @com.google.gson.annotations.SerializedName("id")
    private int hospitalId;
    @com.google.gson.annotations.SerializedName("name")
    private String hospitalName;
    /**
     * With no annotation, Gson still reads and writes this field under the key "checked", and
     * because it is non-transient it is also Java-serialized.
     */
    private boolean checked;
    @com.google.gson.annotations.SerializedName("speciality")
    private String speciality;
    @com.google.gson.annotations.SerializedName("profilepic")
    private String hospitalIcon;

    public String getHospitalIcon() {
        return hospitalIcon;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getSpeciality() {
        return speciality;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
