/*
 * Holds a title and a list of requirement strings from the JSON keys "title" and "requirements".
 * LabTestDetails stores one instance as testRequirements.
 */
package app.booking.model;

import java.util.List;
import java.util.Objects;

public final class TestRequirements {
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("requirements")
    private List<String> requirements;

    public final List<String> getRequirements() {
        return this.requirements;
    }

    public final String getTitle() {
        return this.title;
    }


    /**
     * The requirement lists must hold equal strings in the same order for the two objects to
     * match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TestRequirements)) {
                return false;
            }
            TestRequirements testRequirements = (TestRequirements) other;
            if (!Objects.equals(this.title, testRequirements.title)) {
                return false;
            }
            if (!Objects.equals(this.requirements, testRequirements.requirements)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null title or null list each contributes 0. For example, a null title with an empty list
     * gives 0*31 + 1 = 1, since an empty List hashes to 1.
     */
    public int hashCode() {
        String title = this.title;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        List<String> requirements = this.requirements;
        return hashCode + (requirements != null ? requirements.hashCode() : 0);
    }

    /**
     * Prints the list through List.toString, so its elements appear in order inside brackets.
     */
    public String toString() {
        return "TestRequirements(title=" + this.title + ", requirements=" + this.requirements + ")";
    }
}
