/*
 * Mutable category record read or written by Gson, with value equality over id, name and level so
 * it can serve as a hash key.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A category or sub-category sent with analytics events; equal when id, name and level match.
 */
public class WebEngageCategoryDetail {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("level")
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebEngageCategoryDetail)) return false;
        WebEngageCategoryDetail other = (WebEngageCategoryDetail) o;
        // Compares all three fields by value and tolerates a null name; id 3, name "Tablets",
        // level 2 equals any other 3, "Tablets", 2.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(level, other.level);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so changing a field while the object is a hash key
        // strands it under its old hash.
        return Objects.hash(id, name, level);
    }
}
