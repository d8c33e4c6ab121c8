/*
 * Holds the settings for one content section as Gson reads them from JSON: layout and parse kinds,
 * header and background styling, link targets, timer and membership flags, and a list of template
 * entries. Several fields accept two or three JSON keys, so payloads that name the same value
 * differently fill one field. Each getter returns the stored value unchanged, and only the
 * template list can be replaced after reading. equals, hashCode and toString all cover the same 31
 * fields, so two sections are equal only when every field matches.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionDetails {

    /**
     * Gson fills this from either designType or designtype, but writes only designType on output.
     * If a payload carries both keys, the one read last wins.
     */
    @SerializedName(alternate = {"designtype"},value = "designType")
    private String designType;
    /**
     * Read from parseType or from a plain type key.
     */
    @SerializedName(alternate = {"type"},value = "parseType")
    private String parseType;
    /**
     * Declared as Number, so equality depends on the runtime class: an Integer 1 and a Long 1 are
     * not equal, and two sections that differ only in this way compare unequal.
     */
    @SerializedName("position")
    private Number position;
    @SerializedName("header")
    private String header;
    /**
     * Accepts subHeader or description.
     */
    @SerializedName(alternate = {"description"}, value = "subHeader")
    private String subHeader;
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("bgImage")
    private String bgImage;
    @SerializedName("viewAll")
    private String viewAll;
    @SerializedName("redirectType")
    private String redirectType;
    /**
     * Gson maps sectype or sectionType here; the getter keeps the secType spelling.
     */
    @SerializedName(alternate = {"sectionType"},value = "sectype")
    private String secType;
    /**
     * Filled from template or templateId.
     */
    @SerializedName(alternate = {"templateId"}, value = "template")
    private String template;
    @SerializedName("headerImage")
    private String headerImage;
    @SerializedName("headerTextColor")
    private String headerTextColor;
    @SerializedName("headerUrl")
    private String headerUrl;
    @SerializedName("headerLinkType")
    private String headerLinkType;
    /**
     * Primitive, so a payload without total_records leaves it at 0.
     */
    @SerializedName("total_records")
    private int totalRecords;
    /**
     * A missing key reads as false, so this flag cannot tell a missing value from false, unlike
     * the boxed nfmMember.
     */
    @SerializedName("nmsCashCallEnabled")
    private boolean nmsCashCallEnabled;
    /**
     * The template entries, read from list or banner. This is the only field with a setter.
     * Because equals and hashCode include it, replacing it while the section sits in a hash-based
     * collection leaves the section filed under its old hash.
     */
    @SerializedName(alternate = {"banner"},value = "list")
    private List<TemplateDetails> templateDataList;
    /**
     * Has no SerializedName, so Gson uses the field name sectionIcon as the key unless the Gson
     * instance sets a naming policy.
     */
    private String sectionIcon;
    @SerializedName("activePlan")
    private ActivePlan activePlan;
    /**
     * A missing key reads as false; isTimerRequired() returns this value.
     */
    @SerializedName("isTimerRequired")
    private boolean isTimerRequired;

    @SerializedName("maxEndDiscountTime")
    private String maxEndDiscountTime;
    /**
     * Read from tagline or discount.
     */
    @SerializedName(alternate = {"discount"}, value = "tagline")
    private String tagline;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("url")
    private String url;
    /**
     * Boxed, so it has three states: true, false, and null when the key is missing. Callers that
     * unbox it must check for null first.
     */
    @SerializedName("nfmMember")
    private Boolean nfmMember;
    @SerializedName("linkType")
    private String linkType;
    /**
     * Filled from product_image_path, image or imageUrl; output uses product_image_path.
     */
    @SerializedName(alternate = {"image", "imageUrl"},value = "product_image_path")
    private String imageUrl;
    @SerializedName("videoUrl")
    private String videoURL;
    // Read by the sections list: the membership validity line and the gradient end of a banner
    // background.
    @SerializedName("showValidity")
    private Boolean showValidity;
    @SerializedName("gradientEndColor")
    private String gradientEndColor;

    public final ActivePlan getActivePlan() {
        return activePlan;
    }


    public final String getBgColor() {
        return bgColor;
    }

    public final String getBgImage() {
        return bgImage;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getDesignType() {
        return designType;
    }


    public final String getHeader() {
        return header;
    }

    public final String getHeaderImage() {
        return headerImage;
    }

    public final String getHeaderLinkType() {
        return headerLinkType;
    }

    public final String getHeaderTextColor() {
        return headerTextColor;
    }

    public final String getHeaderUrl() {
        return headerUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLinkType() {
        return linkType;
    }

    public final String getMaxEndDiscountTime() {
        return maxEndDiscountTime;
    }

    public final Boolean getNfmMember() {
        return nfmMember;
    }

    public final boolean isNmsCashCallEnabled() {
        return nmsCashCallEnabled;
    }

    public final String getParseType() {
        return parseType;
    }

    public final String getSecType() {
        return secType;
    }

    public final String getSectionIcon() {
        return sectionIcon;
    }

    public final String getSubHeader() {
        return subHeader;
    }

    public final String getTagline() {
        return tagline;
    }

    public final String getTemplate() {
        return template;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this section and its
     * hash.
     */
    public final List<TemplateDetails> getTemplateDataList() {
        return templateDataList;
    }

    /**
     * Replaces the list reference and stores null as given, in which case getTemplateDataList then
     * returns null.
     */
    public final void setTemplateDataList(List<TemplateDetails> templateDataList) {
        this.templateDataList = templateDataList;
    }

    public final int getTotalRecords() {
        return totalRecords;
    }

    public final boolean isTimerRequired() {
        return this.isTimerRequired;
    }

    public final String getUrl() {
        return url;
    }

    public final String getVideoURL() {
        return videoURL;
    }

    public final String getViewAll() {
        return viewAll;
    }

    /**
     * Returns null when the key was absent, so check before unboxing.
     */
    public final Boolean getShowValidity() {
        return showValidity;
    }

    public final String getGradientEndColor() {
        return gradientEndColor;
    }

    /**
     * Compares object fields with Intrinsics.areEqual, which treats two nulls as equal, and
     * primitive fields with ==. The && chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionDetails)) {
            return false;
        }
        SectionDetails that = (SectionDetails) other;
        return Intrinsics.areEqual(this.designType, that.designType)
                && Intrinsics.areEqual(this.parseType, that.parseType)
                && Intrinsics.areEqual(this.position, that.position)
                && Intrinsics.areEqual(this.header, that.header)
                && Intrinsics.areEqual(this.subHeader, that.subHeader)
                && Intrinsics.areEqual(this.bgColor, that.bgColor)
                && Intrinsics.areEqual(this.bgImage, that.bgImage)
                && Intrinsics.areEqual(this.viewAll, that.viewAll)
                && Intrinsics.areEqual(this.redirectType, that.redirectType)
                && Intrinsics.areEqual(this.secType, that.secType)
                && Intrinsics.areEqual(this.template, that.template)
                && Intrinsics.areEqual(this.headerImage, that.headerImage)
                && Intrinsics.areEqual(this.headerTextColor, that.headerTextColor)
                && Intrinsics.areEqual(this.headerUrl, that.headerUrl)
                && Intrinsics.areEqual(this.headerLinkType, that.headerLinkType)
                && this.totalRecords == that.totalRecords
                && this.nmsCashCallEnabled == that.nmsCashCallEnabled
                && Intrinsics.areEqual(this.templateDataList, that.templateDataList)
                && Intrinsics.areEqual(this.sectionIcon, that.sectionIcon)
                && Intrinsics.areEqual(this.activePlan, that.activePlan)
                && this.isTimerRequired == that.isTimerRequired
                && Intrinsics.areEqual(this.maxEndDiscountTime, that.maxEndDiscountTime)
                && Intrinsics.areEqual(this.tagline, that.tagline)
                && Intrinsics.areEqual(this.buttonText, that.buttonText)
                && Intrinsics.areEqual(this.url, that.url)
                && Intrinsics.areEqual(this.nfmMember, that.nfmMember)
                && Intrinsics.areEqual(this.linkType, that.linkType)
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.videoURL, that.videoURL)
                && Intrinsics.areEqual(this.showValidity, that.showValidity)
                && Intrinsics.areEqual(this.gradientEndColor, that.gradientEndColor);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with 31, in the same order equals uses. Null object fields add
        // 0, and booleans add 1 or 0. For example, with only designType set to "a" (hash 97), the
        // result is 97 multiplied by 31 for each of the 30 later fields, wrapping on int overflow.
        int result = designType == null ? 0 : designType.hashCode();
        result = result * 31 + (parseType == null ? 0 : parseType.hashCode());
        result = result * 31 + (position == null ? 0 : position.hashCode());
        result = result * 31 + (header == null ? 0 : header.hashCode());
        result = result * 31 + (subHeader == null ? 0 : subHeader.hashCode());
        result = result * 31 + (bgColor == null ? 0 : bgColor.hashCode());
        result = result * 31 + (bgImage == null ? 0 : bgImage.hashCode());
        result = result * 31 + (viewAll == null ? 0 : viewAll.hashCode());
        result = result * 31 + (redirectType == null ? 0 : redirectType.hashCode());
        result = result * 31 + (secType == null ? 0 : secType.hashCode());
        result = result * 31 + (template == null ? 0 : template.hashCode());
        result = result * 31 + (headerImage == null ? 0 : headerImage.hashCode());
        result = result * 31 + (headerTextColor == null ? 0 : headerTextColor.hashCode());
        result = result * 31 + (headerUrl == null ? 0 : headerUrl.hashCode());
        result = result * 31 + (headerLinkType == null ? 0 : headerLinkType.hashCode());
        // The int is added as is: totalRecords 5 adds 5 before the next multiply.
        result = result * 31 + totalRecords;
        result = result * 31 + (nmsCashCallEnabled ? 1 : 0);
        result = result * 31 + (templateDataList == null ? 0 : templateDataList.hashCode());
        result = result * 31 + (sectionIcon == null ? 0 : sectionIcon.hashCode());
        result = result * 31 + (activePlan == null ? 0 : activePlan.hashCode());
        result = result * 31 + (isTimerRequired ? 1 : 0);
        result = result * 31 + (maxEndDiscountTime == null ? 0 : maxEndDiscountTime.hashCode());
        result = result * 31 + (tagline == null ? 0 : tagline.hashCode());
        result = result * 31 + (buttonText == null ? 0 : buttonText.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (nfmMember == null ? 0 : nfmMember.hashCode());
        result = result * 31 + (linkType == null ? 0 : linkType.hashCode());
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (videoURL == null ? 0 : videoURL.hashCode());
        // Boolean.TRUE hashes to 1231 and FALSE to 1237, so this field and nfmMember add those
        // amounts rather than the 1 or 0 of the primitive flags.
        result = result * 31 + (showValidity == null ? 0 : showValidity.hashCode());
        return result * 31 + (gradientEndColor == null ? 0 : gradientEndColor.hashCode());
    }

    /**
     * Prints every field, with nested objects and the template list printed through their own
     * toString.
     */
    @Override
    public String toString() {
        return "SectionDetails(designType=" + this.designType + ", parseType=" + this.parseType
                + ", position=" + this.position + ", header=" + this.header + ", subHeader=" + this.subHeader
                + ", bgColor=" + this.bgColor + ", bgImage=" + this.bgImage + ", viewAll=" + this.viewAll
                + ", redirectType=" + this.redirectType + ", secType=" + this.secType
                + ", template=" + this.template + ", headerImage=" + this.headerImage
                + ", headerTextColor=" + this.headerTextColor + ", headerUrl=" + this.headerUrl
                + ", headerLinkType=" + this.headerLinkType + ", totalRecords=" + this.totalRecords
                + ", nmsCashCallEnabled=" + this.nmsCashCallEnabled + ", templateDataList=" + this.templateDataList
                + ", sectionIcon=" + this.sectionIcon + ", activePlan=" + this.activePlan
                + ", isTimerRequired=" + this.isTimerRequired + ", maxEndDiscountTime=" + this.maxEndDiscountTime
                + ", tagline=" + this.tagline + ", buttonText=" + this.buttonText + ", url=" + this.url
                + ", nfmMember=" + this.nfmMember + ", linkType=" + this.linkType + ", imageUrl=" + this.imageUrl
                + ", videoURL=" + this.videoURL + ", showValidity=" + this.showValidity
                + ", gradientEndColor=" + this.gradientEndColor + ")";
    }
}
