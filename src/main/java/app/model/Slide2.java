/*
 * One slide inside a Section's nested map, carrying display text, tags, a UserProfile in meta and
 * its own map from String keys to StoryItem. The primitive fields updatedAt, timestamp, position,
 * count and enabled start at 0 or false rather than null, so a getter cannot tell an unset value
 * from a real zero. Reference fields start null.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;

public final class Slide2 {
    private String title;
    private ArrayList<String> tags;
    /**
     * updatedAt and timestamp are separate long values with no unit or relation enforced; setting
     * one never changes the other.
     */
    private long updatedAt;
    private String kind;
    /**
     * Position is any int, negative values included; nothing here checks it against count or the
     * size of items.
     */
    private int position;
    private String caption;
    private UserProfile meta;
    private String key;
    /**
     * getItems returns this map itself, so adding a StoryItem through it changes the slide.
     */
    private HashMap<String, StoryItem> items;
    private boolean enabled;
    private long timestamp;
    private int count;

    public final HashMap<String, StoryItem> getItems() {
        return this.items;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setMeta(UserProfile meta) {
        this.meta = meta;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final void setItems(HashMap<String, StoryItem> items) {
        this.items = items;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final UserProfile getMeta() {
        return this.meta;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final String getKind() {
        return this.kind;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getPosition() {
        return this.position;
    }
}
