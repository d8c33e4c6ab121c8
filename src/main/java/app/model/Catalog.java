package app.model;

import java.util.HashMap;

/**
 * Both fields are null until set, and getSections returns the stored map itself.
 */
public final class Catalog {
    private HashMap<String, Section> sections;
    private Banner2 banner;

    public final HashMap<String, Section> getSections() {
        return this.sections;
    }

    public final void setBanner(Banner2 banner2) {
        this.banner = banner2;
    }

    public final void setSections(HashMap<String, Section> hashMap) {
        this.sections = hashMap;
    }

    public final Banner2 getBanner() {
        return this.banner;
    }
}
