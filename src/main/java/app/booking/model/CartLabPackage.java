/*
 * Holds one lab test or package entry in a cart, with each field read from the JSON key named in
 * its SerializedName annotation. The class has no setters, and its getters expose the values
 * read-only. Neither description nor url nor report has a getter, so they are read only by equals,
 * hashCode and toString. equals and hashCode both cover all eleven fields in declaration order, so
 * two entries count as equal only when every field matches.
 */
package app.booking.model;

import java.util.List;
import java.util.Objects;

public final class CartLabPackage {

    @com.google.gson.annotations.SerializedName("itemId")
    private String itemId;

    @com.google.gson.annotations.SerializedName("itemName")
    private String itemName;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("typeId")
    private int typeId;

    /**
     * The declared type is Number, so the runtime class decides equality. For example, an Integer
     * 2 and a Double 2.0 are not equal under Objects.equals.
     */
    @com.google.gson.annotations.SerializedName("testCount")
    private Number testCount;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    @com.google.gson.annotations.SerializedName("url")
    private String url;

    /**
     * The JSON key is price_info, not the field name, so a payload that uses "priceDescription"
     * leaves this field null.
     */
    @com.google.gson.annotations.SerializedName("price_info")
    private PriceDescription priceDescription;

    /**
     * Element order matters for both equals and hashCode, because List equality compares elements
     * position by position.
     */
    @com.google.gson.annotations.SerializedName("child")
    private List<Child> child;

    /**
     * This field is filled from the JSON key labDescription.
     */
    @com.google.gson.annotations.SerializedName("labDescription")
    private LabDescription lab;

    @com.google.gson.annotations.SerializedName("report")
    private String report;

    public final List<Child> getChild() {
        return child;
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getItemName() {
        return itemName;
    }

    public final LabDescription getLab() {
        return lab;
    }

    public final  PriceDescription getPriceDescription() {
        return priceDescription;
    }

    /**
     * After the identity shortcut, the fields are compared in declaration order and the first
     * mismatch returns false. Objects.equals treats two nulls as equal. typeId is a primitive, so
     * it is compared with !=.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CartLabPackage)) {
                return false;
            } else {
                CartLabPackage cartLabPackage = (CartLabPackage)other;
                if (!Objects.equals(this.itemId, cartLabPackage.itemId)) {
                    return false;
                } else if (!Objects.equals(this.itemName, cartLabPackage.itemName)) {
                    return false;
                } else if (!Objects.equals(this.type, cartLabPackage.type)) {
                    return false;
                } else if (this.typeId != cartLabPackage.typeId) {
                    return false;
                } else if (!Objects.equals(this.testCount, cartLabPackage.testCount)) {
                    return false;
                } else if (!Objects.equals(this.description, cartLabPackage.description)) {
                    return false;
                } else if (!Objects.equals(this.url, cartLabPackage.url)) {
                    return false;
                } else if (!Objects.equals(this.priceDescription, cartLabPackage.priceDescription)) {
                    return false;
                } else if (!Objects.equals(this.child, cartLabPackage.child)) {
                    return false;
                } else if (!Objects.equals(this.lab, cartLabPackage.lab)) {
                    return false;
                } else if (!Objects.equals(this.report, cartLabPackage.report)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final Number getTestCount() {
        return testCount;
    }

    public final String getType() {
        return type;
    }

    public final int getTypeId() {
        return typeId;
    }

    /**
     * Folds the same fields as equals with a multiplier of 31. Only testCount, lab and report are
     * null-checked, contributing 0 when absent. itemId, itemName, type, description, url,
     * priceDescription and child are dereferenced directly, so each must be non-null before this
     * is called. typeId is added as its raw int value.
     */
    public int hashCode() {
        int result = (itemId.hashCode() * 31 + itemName.hashCode()) * 31;
        result = ((result + type.hashCode()) * 31 + typeId) * 31
                + (testCount == null ? 0 : testCount.hashCode());
        result = (((result * 31 + description.hashCode()) * 31 + url.hashCode()) * 31
                + priceDescription.hashCode()) * 31 + child.hashCode();
        result = result * 31 + (lab == null ? 0 : lab.hashCode());
        return result * 31 + (report == null ? 0 : report.hashCode());
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Copies every field into a local and concatenates them in declaration order. String
     * concatenation prints any null field as "null".
     */
    public  String toString() {
        String itemId = this.itemId;
        String itemName = this.itemName;
        String type = this.type;
        int typeId = this.typeId;
        Number testCount = this.testCount;
        String description = this.description;
        String url = this.url;
        PriceDescription priceDescription = this.priceDescription;
        List child = this.child;
        LabDescription lab = this.lab;
        String report = this.report;
        return "CartLabPackage(itemId=" + itemId + ", itemName=" + itemName + ", type=" + type +
                ", typeId=" + typeId + ", testCount=" + testCount + ", description=" + description +
                ", url=" + url + ", priceDescription=" + priceDescription + ", child=" + child
                + ", lab=" + lab + ", report=" + report + ")";
    }
}
