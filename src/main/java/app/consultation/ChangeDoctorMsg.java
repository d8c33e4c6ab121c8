package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The change-doctor section of the consultation config: a title and its points, read by
 * DoctorInfoViewModel.
 */
public final class ChangeDoctorMsg {
    @SerializedName("title")
    private String title;
    @SerializedName("points")
    private List<String> points;

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getPoints() {
        return this.points;
    }
}
