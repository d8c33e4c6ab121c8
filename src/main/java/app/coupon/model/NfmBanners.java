/*
 * Holds one banner payload that Gson fills from JSON, with the nested Slide class filling each
 * element of the slides array. Each final field takes the value under the key named in its
 * @SerializedName annotation. Both classes give value semantics: two instances are equal, hash
 * alike and print alike when every field matches, with null matching only null. The no-argument
 * constructors go through the mask constructors with every bit set, so any field left unset, or
 * whose key is missing from the JSON, stays null and must be null-checked by readers.
 */
package app.coupon.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NfmBanners {
    /**
     * The JSON key differs from the field name, so the annotation string alone decides which value
     * lands here; renaming the field leaves parsing intact, but changing the string does not.
     */
    @SerializedName("expire_on")
    private final String expireOn;
    @SerializedName("isPrime")
    private final Boolean isPrime;
    @SerializedName("isExpired")
    private final Boolean isExpired;
    /**
     * Declared as the abstract Number, so it keeps whatever Number subclass it is given, and
     * callers convert it themselves with intValue() or doubleValue().
     */
    @SerializedName("nms_cash")
    private final Number nmsCash;
    /**
     * A missing key leaves null, which differs from an empty list for the JSON value []: equals
     * treats the two as unequal, and they hash to 0 and 1.
     */
    @SerializedName("slides")
    private final List<Slide> slides;
    @SerializedName("firstDeliveryBanner")
    private final FirstDeliveryBanner firstDeliveryBanner;
    @SerializedName("cartPopupText")
    private final CartPopupText cartPopupText;
    @SerializedName("alternateCart")
    private final AlternateCart alternateCart;
    @SerializedName("lastPurchased")
    private final LastPurchased lastPurchased;
    @SerializedName("itemLevelCouponsContent")
    private final ItemLevelCouponsContent itemLevelCouponsContent;

    public NfmBanners() {
        // 1023 is 1+2+4+...+512, the ten low bits, so the mask constructor nulls all ten
        // arguments. The trailing null fills the marker parameter, which only tells this signature
        // apart from the ten-argument one.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final AlternateCart getAlternateCart() {
        return alternateCart;
    }

    public final CartPopupText getCartPopupText() {
        return cartPopupText;
    }

    public final FirstDeliveryBanner getFirstDeliveryBanner() {
        return firstDeliveryBanner;
    }

    public final ItemLevelCouponsContent getItemLevelCouponsContent() {
        return itemLevelCouponsContent;
    }

    public final LastPurchased getLastPurchased() {
        return lastPurchased;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference skips every check and returns true. Otherwise fields are compared
        // in declaration order, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof NfmBanners)) {
                return false;
            }
            NfmBanners other = (NfmBanners) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
            // value, so a null field never throws here.
            if (!Intrinsics.areEqual(this.expireOn, other.expireOn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isPrime, other.isPrime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isExpired, other.isExpired)) {
                return false;
            }
            // Uses the Number subclass's own equals, so an Integer 5 and a Double 5.0 compare
            // unequal.
            if (!Intrinsics.areEqual(this.nmsCash, other.nmsCash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slides, other.slides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstDeliveryBanner, other.firstDeliveryBanner)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cartPopupText, other.cartPopupText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alternateCart, other.alternateCart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastPurchased, other.lastPurchased)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemLevelCouponsContent, other.itemLevelCouponsContent)) {
                return false;
            }
        }
        return true;
    }

    public final Number getNmsCash() {
        return this.nmsCash;
    }

    public final List<Slide> getSlides() {
        return this.slides;
    }

    public final Boolean getIsExpired() {
        return this.isExpired;
    }

    /**
     * Folds the ten field hashes in declaration order as result = (result + h) * 31, with 0 for a
     * null field and no multiply after the last one. It covers the same fields that equals
     * compares, so equal instances hash alike; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int expireOnHash;
        String expireOn = this.expireOn;
        // Starting at 0 means a null itemLevelCouponsContent adds nothing at the final step.
        int lastHash = 0;
        if (expireOn == null) {
            expireOnHash = 0;
        } else {
            expireOnHash = expireOn.hashCode();
        }
        // Example: with only expireOn set, every later step adds 0 and multiplies by 31, so the
        // result is expireOn.hashCode() times 31 to the ninth power, wrapped to int.
        int result = expireOnHash * 31;
        Boolean isPrime = this.isPrime;
        int isPrimeHash = isPrime == null ? 0 : isPrime.hashCode();
        result = (result + isPrimeHash) * 31;
        Boolean isExpired = this.isExpired;
        int isExpiredHash = isExpired == null ? 0 : isExpired.hashCode();
        result = (result + isExpiredHash) * 31;
        Number nmsCash = this.nmsCash;
        int nmsCashHash = nmsCash == null ? 0 : nmsCash.hashCode();
        result = (result + nmsCashHash) * 31;
        List<Slide> slides = this.slides;
        int slidesHash = slides == null ? 0 : slides.hashCode();
        result = (result + slidesHash) * 31;
        FirstDeliveryBanner firstDeliveryBanner = this.firstDeliveryBanner;
        int firstDeliveryBannerHash = firstDeliveryBanner == null ? 0 : firstDeliveryBanner.hashCode();
        result = (result + firstDeliveryBannerHash) * 31;
        CartPopupText cartPopupText = this.cartPopupText;
        int cartPopupTextHash = cartPopupText == null ? 0 : cartPopupText.hashCode();
        result = (result + cartPopupTextHash) * 31;
        AlternateCart alternateCart = this.alternateCart;
        int alternateCartHash = alternateCart == null ? 0 : alternateCart.hashCode();
        result = (result + alternateCartHash) * 31;
        LastPurchased lastPurchased = this.lastPurchased;
        int lastPurchasedHash = lastPurchased == null ? 0 : lastPurchased.hashCode();
        result = (result + lastPurchasedHash) * 31;
        ItemLevelCouponsContent itemLevelCouponsContent = this.itemLevelCouponsContent;
        if (itemLevelCouponsContent != null) {
            lastHash = itemLevelCouponsContent.hashCode();
        }
        return result + lastHash;
    }

    public final Boolean getIsPrime() {
        return this.isPrime;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and a null field prints as the text
        // null; the leading label is a fixed literal, not taken from the class name.
        return "NFMBanners(expireOn=" + this.expireOn + ", isPrime=" + this.isPrime + ", isExpired=" + this.isExpired + ", nmsCash=" + this.nmsCash + ", slides=" + this.slides + ", firstDeliveryBanner=" + this.firstDeliveryBanner + ", cartPopupText=" + this.cartPopupText + ", alternateCart=" + this.alternateCart + ", lastPurchased=" + this.lastPurchased + ", itemLevelCouponsContent=" + this.itemLevelCouponsContent + ")";
    }

    /**
     * Assigns each argument directly with no checks, so a list passed in is the same object that
     * getSlides later returns.
     */
    public NfmBanners(String expireOn, Boolean isPrime, Boolean isExpired, Number nmsCash, List<Slide> slides, FirstDeliveryBanner firstDeliveryBanner, CartPopupText cartPopupText, AlternateCart alternateCart, LastPurchased lastPurchased, ItemLevelCouponsContent itemLevelCouponsContent) {
        this.expireOn = expireOn;
        this.isPrime = isPrime;
        this.isExpired = isExpired;
        this.nmsCash = nmsCash;
        this.slides = slides;
        this.firstDeliveryBanner = firstDeliveryBanner;
        this.cartPopupText = cartPopupText;
        this.alternateCart = alternateCart;
        this.lastPurchased = lastPurchased;
        this.itemLevelCouponsContent = itemLevelCouponsContent;
    }

    // Each set bit in mask replaces the matching argument with null.
    public NfmBanners(String expireOn, Boolean isPrime, Boolean isExpired, Number nmsCash, List slides, FirstDeliveryBanner firstDeliveryBanner, CartPopupText cartPopupText, AlternateCart alternateCart, LastPurchased lastPurchased, ItemLevelCouponsContent itemLevelCouponsContent, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) nulls isPrime and isExpired and keeps the other eight.
        // The last test is written the other way round but still nulls its argument when bit 512
        // is set.
        this((mask & 1) != 0 ? null : expireOn, (mask & 2) != 0 ? null : isPrime, (mask & 4) != 0 ? null : isExpired, (mask & 8) != 0 ? null : nmsCash, (mask & 16) != 0 ? null : slides, (mask & 32) != 0 ? null : firstDeliveryBanner, (mask & 64) != 0 ? null : cartPopupText, (mask & 128) != 0 ? null : alternateCart, (mask & 256) != 0 ? null : lastPurchased, (mask & 512) == 0 ? itemLevelCouponsContent : null);
    }

    /**
     * One element of the slides array, mapped, compared and hashed the same way as the outer
     * class, but over five strings.
     */
    public static final class Slide {
        @SerializedName("head")
        private final String head;
        @SerializedName("description")
        private final String description;
        @SerializedName("icon_url")
        private final String iconUrl;
        @SerializedName("membership_text")
        private final String membershipText;
        @SerializedName("title")
        private final String title;

        public Slide() {
            // 31 sets the five low bits (1+2+4+8+16), so every field starts null.
            this(null, null, null, null, null, 31, null);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getHead() {
            return this.head;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getMembershipText() {
            return this.membershipText;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Slide)) {
                    return false;
                }
                Slide other = (Slide) obj;
                if (!Intrinsics.areEqual(this.head, other.head)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.membershipText, other.membershipText)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, other.title)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Equivalent to h(head)*31^4 + h(description)*31^3 + h(iconUrl)*31^2 +
         * h(membershipText)*31 + h(title), with 0 for null and int wraparound.
         */
        @Override
        public int hashCode() {
            int headHash;
            String head = this.head;
            int titleHash = 0;
            if (head == null) {
                headHash = 0;
            } else {
                headHash = head.hashCode();
            }
            int result = headHash * 31;
            String description = this.description;
            int descriptionHash = description == null ? 0 : description.hashCode();
            result = (result + descriptionHash) * 31;
            String iconUrl = this.iconUrl;
            int iconUrlHash = iconUrl == null ? 0 : iconUrl.hashCode();
            result = (result + iconUrlHash) * 31;
            String membershipText = this.membershipText;
            int membershipTextHash = membershipText == null ? 0 : membershipText.hashCode();
            result = (result + membershipTextHash) * 31;
            String title = this.title;
            if (title != null) {
                titleHash = title.hashCode();
            }
            return result + titleHash;
        }

        @Override
        public String toString() {
            return "Slide(head=" + this.head + ", description=" + this.description + ", iconUrl=" + this.iconUrl + ", membershipText=" + this.membershipText + ", title=" + this.title + ")";
        }

        public Slide(String head, String description, String iconUrl, String membershipText, String title) {
            this.head = head;
            this.description = description;
            this.iconUrl = iconUrl;
            this.membershipText = membershipText;
            this.title = title;
        }

        // Each set bit in mask replaces the matching argument with null.
        public Slide(String head, String description, String iconUrl, String membershipText, String title, int mask, DefaultConstructorMarker marker) {
            // Example: mask 16 keeps the first four strings and nulls title.
            this((mask & 1) != 0 ? null : head, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : iconUrl, (mask & 8) != 0 ? null : membershipText, (mask & 16) != 0 ? null : title);
        }
    }
}
