package app.consultation;

import java.io.Serializable;

public class Hospital implements Serializable {

    /**
     * A primitive int, so an unset id reads as 0.
     */
    @km.c_2("id")
    private int hospitalId;
    @km.c_2("name")
    private String hospitalName;
    /**
     * The only field without an annotation. It changes only through setChecked.
     */
    private boolean checked;
    @km.c_2("speciality")
    private String speciality;
    @km.c_2("profilepic")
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
