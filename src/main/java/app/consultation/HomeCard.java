/*
 * Read-only card parsed from JSON with a display flag, an image, a sub string and a title; display
 * is a primitive boolean, so a card whose JSON lacks that key reads as not displayed.
 */
package app.consultation;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HomeCard implements Serializable {
     @SerializedName("display") private boolean display;
     @SerializedName("img") private String img;
     @SerializedName("sub")  private String sub;
     @SerializedName("title")  private String title;

    public boolean isDisplay() {
        return display;
    }

    public String getImg() {
        return img;
    }

    public String getSub() {
        return sub;
    }

    public String getTitle() {
        return title;
    }
}
