/*
 * Holds the text for a prompt that Gson reads from JSON: a header, a description, and the labels
 * of an update button and a delete button.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MinQtyText {
    @SerializedName("header")
    private String header;

    /**
     * The JSON keys keep an underscore (btnTxt_update, btnTxt_delete) while the fields are camel
     * case, so these two fields map only because of the annotations.
     */
    @SerializedName("btnTxt_update")
    private String btnTxtUpdate;

    @SerializedName("description")
    private String description;

    @SerializedName("btnTxt_delete")
    private String btnTxtDelete;

    public String getBtnTxtDelete() {
        return btnTxtDelete;
    }

    public String getBtnTxtUpdate() {
        return btnTxtUpdate;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public void setBtnTxtDelete(String btnTxtDelete) {
        this.btnTxtDelete = btnTxtDelete;
    }

    public void setBtnTxtUpdate(String btnTxtUpdate) {
        this.btnTxtUpdate = btnTxtUpdate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
