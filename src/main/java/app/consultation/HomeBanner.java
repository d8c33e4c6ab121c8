/*
 * Banner entry mapped from the JSON keys bn_link, head, id, link and sub; only the two link
 * strings have getters, and getBnLink returns bn_link.
 */
package app.consultation;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HomeBanner implements Serializable {
    @SerializedName("bn_link") private String bn_link;
    @SerializedName("head") private String head;
    @SerializedName("id") private int id;
    @SerializedName("link") private String link;
    @SerializedName("sub") private String sub;

    public String getBnLink() {
        return bn_link;
    }

    public String getLink() {
        return link;
    }
}
