/*
 * Mutable holder for a banner's heading, caption, thumbnail, badge and link strings, which Catalog
 * keeps as its single banner. Every field starts null and each setter overwrites its field with
 * the given value, unchecked, so a getter returns null until the matching setter has run.
 */
package app.model;

public final class Banner {
    private String heading;
    private String caption;
    private String thumbnail;
    private String badge;
    private String link;

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final void setHeading(String heading) {
        this.heading = heading;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setBadge(String badge) {
        this.badge = badge;
    }
}
