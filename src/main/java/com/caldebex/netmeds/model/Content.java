package com.caldebex.netmeds.model;

import km.c_2;

/**
 * One entry of the contents list in FAQMessageContentModel.
 */
public class Content {
    @c_2("attachmentDetail")
    private String attachmentDetail;

    /**
     * categoryId and id are primitive longs, so an unset value reads as 0 rather than null. An id
     * of 0 cannot be told apart from a missing one.
     */
    @c_2("categoryId")
    private long categoryId;

    @c_2("categoryName")
    private String categoryName;

    @c_2("categoryPath")
    private String categoryPath;

    /**
     * createDate is a raw String, and nothing here parses or checks its format.
     */
    @c_2("createDate")
    private String createDate;

    @c_2("detail")
    private String detail;

    /**
     * enabled is held as a String, not a boolean, and is null when unset.
     */
    @c_2("enabled")
    private String enabled;

    @c_2("id")
    private long id;

    @c_2("title")
    private String title;

    @c_2("type")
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
