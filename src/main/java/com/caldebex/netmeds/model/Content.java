/*
 * One FAQ entry inside the contents list of FAQMessageContentModel. It carries its own id, title,
 * type, detail and attachment text, plus the id, name and path of its category. Gson fills it by
 * the JSON keys in the annotations, and the setters let other code build or adjust an entry by
 * hand.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class Content {
    @SerializedName("attachmentDetail")
    private String attachmentDetail;

    /**
     * This is a primitive long, so a missing categoryId reads as 0, not null. A real 0 therefore
     * cannot be told apart from an absent key.
     */
    @SerializedName("categoryId")
    private long categoryId;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("categoryPath")
    private String categoryPath;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("detail")
    private String detail;

    /**
     * The value is kept as a String rather than a boolean, so callers work with the text the
     * server sent.
     */
    @SerializedName("enabled")
    private String enabled;

    /**
     * Like categoryId, a missing id reads as 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    // region Getter
    public String getAttachmentDetail() {
        return attachmentDetail;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDetail() {
        return detail;
    }

    public String getEnabled() {
        return enabled;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
    // endregion

    // region Setter

    public void setAttachmentDetail(String attachmentDetail) {
        this.attachmentDetail = attachmentDetail;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
    // endregion
}
