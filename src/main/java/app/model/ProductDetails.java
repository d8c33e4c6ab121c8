/*
 * Mutable holder of eighteen String fields describing one product, reached from
 * StoryItem.getDetails. Each field starts null and each setter stores the given reference without
 * checks, so getters return null for anything never set. Values such as price and rating stay
 * text: nothing here parses, formats or validates them.
 */
package app.model;

public final class ProductDetails {
    private String footer;
    private String buttonLabel;
    private String badge;
    private String subtitle;
    private String name;
    private String description;
    /**
     * Price is kept as a String, so setPrice("12.50") and setPrice("free") are both stored as
     * given, and any arithmetic must parse the text first.
     */
    private String price;
    private String brand;
    /**
     * imageUrl and link are plain strings; nothing here checks that they form a valid address.
     */
    private String imageUrl;
    /**
     * Rating is text as well, so comparing two ratings as Strings puts "9" after "10" unless the
     * caller converts them to numbers first.
     */
    private String rating;
    private String link;
    private String code;
    private String tag;
    /**
     * Status is free text with no fixed set of values enforced here.
     */
    private String status;
    private String summary;
    private String note;
    private String header;
    private String offer;

    public final String getFooter() {
        return this.footer;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setBadge(String badge) {
        this.badge = badge;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getPrice() {
        return this.price;
    }

    /**
     * Overwrites any earlier price; passing null clears it.
     */
    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getRating() {
        return this.rating;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setOffer(String offer) {
        this.offer = offer;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getHeader() {
        return this.header;
    }

    public final void setNote(String note) {
        this.note = note;
    }
}
