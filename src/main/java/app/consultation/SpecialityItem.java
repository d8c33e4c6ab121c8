/*
 * One speciality entry read by Gson, with id, name, code, description, image URL and mode info,
 * plus a checked flag that is set only through setChecked.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialityItem implements Serializable {

    @SerializedName("id")
    private String id;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Filled from the key name or the key main.
     */
    @SerializedName(value = "name", alternate = "main")
    private String name;

    @SerializedName("mode")
    private ConsultationServiceInfo mode;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Starts false and has a setter but no getter in this class.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
