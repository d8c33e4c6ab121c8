/*
 * One section of the Catalog: a title, a Stats record, a list of key strings and a two-level map
 * from String to String to Slide2. Getters return the stored list and maps themselves, so edits
 * through them change this Section.
 */
package app.model;

import java.util.HashMap;
import java.util.List;

public final class Section {
    private Stats stats;
    private String title;
    private HashMap<String, HashMap<String, Slide2>> sections;
    /**
     * Keys are stored apart from the sections map; nothing here keeps them in step with the map's
     * keys.
     */
    private List<String> keys;

    public final List<String> getKeys() {
        return this.keys;
    }

    public final void setStats(Stats stats) {
        this.stats = stats;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSections(HashMap<String, HashMap<String, Slide2>> sections) {
        this.sections = sections;
    }

    public final void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public final HashMap<String, HashMap<String, Slide2>> getSections() {
        return this.sections;
    }

    public final Stats getStats() {
        return this.stats;
    }

    public final String getTitle() {
        return this.title;
    }
}
