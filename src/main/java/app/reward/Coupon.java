/*
 * Serializable coupon model that Gson maps by the annotated JSON keys; only some fields have
 * getters, and showCongratsMsg has only a setter.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {
    @SerializedName("active")
    private boolean active;
    @SerializedName("altText")
    private String altText;
    @SerializedName("banner")
    private String banner;
    @SerializedName("buyNow")
    private boolean buyNow;
    @SerializedName("code")
    private String code;
    @SerializedName("cover")
    private String cover;
    @SerializedName("description")
    private String description;
    /**
     * Gson reads the key expiry, or validTill when that key appears instead, but it writes only
     * expiry.
     */
    @SerializedName(alternate = {"validTill"}, value = "expiry")
    private String expiry;
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("show")
    private boolean show;
    @SerializedName("showBanner")
    private boolean showBanner;
    /**
     * With no annotation, Gson maps this field by its own name, showCongratsMsg.
     */
    private boolean showCongratsMsg;
    /**
     * Read from start or, alternately, from validFrom.
     */
    @SerializedName(alternate = {"validFrom"}, value = "start")
    private String start;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    /**
     * Absent int and boolean keys leave the Java defaults of 0 and false.
     */
    @SerializedName("id")
    private int id;

    /**
     * isActive is a separate JSON key from active, and each fills its own field.
     */
    @SerializedName("isActive")
    private boolean isActive;

    /**
     * The field name differs from its JSON key, orderId.
     */
    @SerializedName("orderId")
    private String diagOrderId;

    @SerializedName("maxUsesTotal")
    private int maxUsesTotal;
    @SerializedName("maxUses")
    private int maxUses;
    @SerializedName("userId")
    private int userId;
    @SerializedName("minReqValue")
    private int minReqValue;
    @SerializedName("discountAmount")
    private  int discountAmount;
    @SerializedName("discountPercent")
    private int discountPercent;
    @SerializedName("searchString")
    private String searchString;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;

    public String getCode() {
        return this.code;
    }

    public String getCover() {
        return this.cover;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getStart() {
        return this.start;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Reports the show key, which is separate from showBanner.
     */
    public boolean isShow() {
        return this.show;
    }

    public void setShowCongratsMsg(boolean showCongratsMsg) {
        this.showCongratsMsg = showCongratsMsg;
    }
}
