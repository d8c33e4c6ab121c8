package payment2;

import km.c_2;
import s00.t_2;

public final class Cards {

    @c_2(value = "cardBin")
    private String cardBin;
    @c_2(value = "cardAlias")
    private String cardAlias;
    @c_2(value = "checkType")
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

        Cards otherCards = (Cards) other;
        if (!t_2.b(cardBin, otherCards.cardBin)) {
            return false;
        }
        if (!t_2.b(cardAlias, otherCards.cardAlias)) {
            return false;
        }
        return t_2.b(checkType, otherCards.checkType);
    }

    /**
     * cardBin and cardAlias may be null and count as 0. checkType is dereferenced directly, so
     * hashCode needs a non-null checkType.
     */
    @Override
    public int hashCode() {
        int result;
        result = (cardBin == null ? 0 : cardBin.hashCode()) * 31;

        result = (result + (cardAlias == null ? 0 : cardAlias.hashCode())) * 31;

        result = result + checkType.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "Cards(cardBin=" + cardBin + ", cardAlias=" + cardAlias + ", checkType=" + checkType + ")";
    }
}
