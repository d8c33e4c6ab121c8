/*
 * Holds a titled list of benefit strings read from JSON under the keys "title" and
 * "benefits_list", with value-based equality. The no-argument constructor passes mask 3 to the
 * defaulting constructor, so both fields start null. equals and hashCode compare and mix the same
 * two fields in the same order, so equal instances always hash equally.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BenefitsProvided {

    @SerializedName("benefits_list")
    private List<String> benefitsList;
    @SerializedName("title")
    private String title;

    public BenefitsProvided() {
        // 3 is binary 11, which sets the bits for title and benefitsList, so both arguments are
        // replaced by null.
        this(null, null, 3, null);
    }

    public final List<String> getBenefitsList() {
        return this.benefitsList;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitsProvided)) {
            return false;
        }
        BenefitsProvided benefitsProvided = (BenefitsProvided) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null list
        // matches only a null list.
        if (!Intrinsics.areEqual(this.title, benefitsProvided.title) || !Intrinsics.areEqual(this.benefitsList, benefitsProvided.benefitsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // The result is the title hash times 31 plus the list hash, with 0 for null; title "a" and
        // a null list give 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<String> benefitsList = this.benefitsList;
        if (benefitsList != null) {
            i = benefitsList.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "BenefitsProvided(title=" + this.title + ", benefitsList=" + this.benefitsList + ')';
    }

    public BenefitsProvided(String title, List<String> benefitsList) {
        this.title = title;
        this.benefitsList = benefitsList;
    }

    // Each bit set in the mask replaces the matching argument with its default
    public BenefitsProvided(String title, List benefitsList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Both defaults are null, including the benefitsList, so callers of getBenefitsList must
        // handle null.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : benefitsList);
    }
}
