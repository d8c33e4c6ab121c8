/*
 * Holds a card record read from the JSON keys cardBin, cardAlias and checkType and compares
 * records by value over all three fields; only checkType has a getter.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Cards {

    @SerializedName(value = "cardBin")
    private String cardBin;
    @SerializedName(value = "cardAlias")
    private String cardAlias;
    @SerializedName(value = "checkType")
    private CheckType checkType;

    public final CheckType getCheckType() {
        return checkType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Cards)) {
            return false;
        }

        // Intrinsics.areEqual is null-safe, so two nulls count as equal, and the first differing
        // field ends the check.
        Cards otherCards = (Cards) other;
        if (!Intrinsics.areEqual(cardBin, otherCards.cardBin)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardAlias, otherCards.cardAlias)) {
            return false;
        }
        return Intrinsics.areEqual(checkType, otherCards.checkType);
    }

    /**
     * cardBin, cardAlias and checkType may be null and count as 0.
     */
    @Override
    public int hashCode() {
        int result;
        result = (cardBin == null ? 0 : cardBin.hashCode()) * 31;

        // Example: with all three fields null the result is 0; with only cardBin set, with hash h,
        // it is h times 961 (31 squared).
        result = (result + (cardAlias == null ? 0 : cardAlias.hashCode())) * 31;

        result = result + (checkType == null ? 0 : checkType.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "Cards(cardBin=" + cardBin + ", cardAlias=" + cardAlias + ", checkType=" + checkType + ")";
    }
}
