/*
 * Gson model for one payment-gateway entry in PaymentGatewayResult's list, holding display data, a
 * sequence number and its PaymentGatewaySubCategory children. Two extra flags, newCardView and
 * isViewEnabled, hold view state next to the parsed fields.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayList {

    /**
     * Primitive, so a missing "enabled" key reads as false; getEnabled returns this parsed value,
     * which is separate from isViewEnabled.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("orientation")
    private String orientation;
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("subList")
    private List<PaymentGatewaySubCategory> subList;
    @SerializedName("title")
    private String title;
    /**
     * No annotation, so under Gson's default naming it maps to a key named "newCardView"; when
     * that key is absent the initializer's false stays, because the class has a no-argument
     * constructor that Gson uses.
     */
    private boolean newCardView = false;

    public boolean isViewEnabled() {
        return isViewEnabled;
    }

    public void setViewEnabled(boolean viewEnabled) {
        isViewEnabled = viewEnabled;
    }

    /**
     * Starts true, so an entry counts as view-enabled until setViewEnabled(false) runs or a JSON
     * key of the same name says otherwise.
     */
    private boolean isViewEnabled = true;

    public boolean getEnabled() {
        return enabled;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getSequence() {
        return sequence;
    }

    public List<PaymentGatewaySubCategory> getSubList() {
        return subList;
    }

    public boolean isNewCardView() {
        return newCardView;
    }

    public String getTitle() {
        return title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNewCardView(boolean newCardView) {
        this.newCardView = newCardView;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSubList(List<PaymentGatewaySubCategory> subList) {
        this.subList = subList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
