package app.consultation;

import com.google.gson.annotations.SerializedName;

/**
 * A speciality found by the consultation search; the list shows its name and opens the doctors
 * of that speciality.
 */
public final class Speciality {
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }
}
