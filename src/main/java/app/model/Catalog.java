/*
 * Top of the model: maps String keys to Section objects and holds one Banner. getSections returns
 * the stored map itself, so changes made through it change this Catalog.
 */
package app.model;

import java.util.HashMap;

public final class Catalog {
    private HashMap<String, Section> sections;
    private Banner banner;

    public final HashMap<String, Section> getSections() {
        return this.sections;
    }

    public final void setBanner(Banner banner) {
        this.banner = banner;
    }

    public final void setSections(HashMap<String, Section> sections) {
        this.sections = sections;
    }

    public final Banner getBanner() {
        return this.banner;
    }
}
