/*
 * One item of a Slide2's items map: title, subtitle, image URL, label, tag list, a long timestamp
 * and the nested ProductDetails. Reference fields start null and timestamp starts at 0; setters
 * store the given references, and getTags returns the stored list itself, so edits through it
 * change the item.
 */
package app.model;

import java.util.List;

public final class StoryItem {
    private String title;
    private String subtitle;
    private String imageUrl;
    private List<String> tags;
    private String label;
    private ProductDetails details;
    /**
     * No unit is enforced here; 0 means either unset or a real zero.
     */
    private long timestamp;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setDetails(ProductDetails details) {
        this.details = details;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final ProductDetails getDetails() {
        return this.details;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getLabel() {
        return this.label;
    }
}
