/*
 * Describes a held order for display: iconUrl, title, description, the last order id and its date,
 * read from camel-case reply keys. Values come from Gson or from the five-argument constructor,
 * and the no-argument form sets all five to null. Equality and hashing use all five fields, though
 * orderDate has no getter.
 */
package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;

public final class HoldOrderResult {

    @com.google.gson.annotations.SerializedName("iconUrl")
    private String iconUrl;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    /**
     * The key is "lastOrderid" with a lower-case d. The field may be renamed, but the annotation
     * must keep this exact key or the value stays null.
     */
    @com.google.gson.annotations.SerializedName("lastOrderid")
    private String lastOrderId;

    @com.google.gson.annotations.SerializedName("orderDate")
    private String orderDate;

    public HoldOrderResult(String iconUrl,
            String title,
            String description,
            String lastOrderId,
            String orderDate) {
        super();
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.lastOrderId = lastOrderId;
        this.orderDate = orderDate;
    }

    public HoldOrderResult() {
        this(null, null, null, null, null);
    }

    public final String getDescription() {
        return description;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getLastOrderId() {
        return lastOrderId;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HoldOrderResult)) {
            return false;
        }

        HoldOrderResult o = (HoldOrderResult) other;
        return Intrinsics.areEqual(iconUrl, o.iconUrl)
                && Intrinsics.areEqual(this.title, o.title)
                && Intrinsics.areEqual(this.description, o.description)
                && Intrinsics.areEqual(this.lastOrderId, o.lastOrderId)
                && Intrinsics.areEqual(this.orderDate, o.orderDate);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as the running hash times 31 plus its own hash, with null adding
        // 0. With only title set the result is title.hashCode() * 31 * 31 * 31.
        return ((((iconUrl == null ? 0 : iconUrl.hashCode()) * 31
                + (title == null ? 0 : title.hashCode())) * 31
                + (description == null ? 0 : description.hashCode())) * 31
                + (lastOrderId == null ? 0 : lastOrderId.hashCode())) * 31
                + (orderDate == null ? 0 : orderDate.hashCode());
    }

    @Override
    public String toString() {
        return "HoldOrderResult(iconUrl=" + iconUrl
                + ", title=" + title
                + ", description=" + description
                + ", lastOrderId=" + lastOrderId
                + ", orderDate=" + orderDate + ")";
    }
}
