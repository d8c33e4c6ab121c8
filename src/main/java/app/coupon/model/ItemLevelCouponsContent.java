/*
 * Holds the display strings for coupon cards and popups, plus an isShowAndroid flag, as an
 * immutable value whose fields map to the JSON keys named in the SerializedName annotations.
 * Instances come from the full sixteen-argument constructor, or from the mask-taking constructor,
 * which swaps in defaults and then delegates to it; the no-argument constructor goes through the
 * mask path with every bit set. equals, hashCode and toString each walk all sixteen fields in
 * declaration order, so two instances are equal exactly when every field matches under null-safe
 * comparison.
 */
package app.coupon.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ItemLevelCouponsContent {
    /**
     * The only field that is not a String. It can be null here, but both defaulting constructors
     * put Boolean false in it rather than null.
     */
    @SerializedName("isShowAndroid")
    private final Boolean isShowAndroid;
    @SerializedName("couponTitle")
    private final String couponTitle;
    @SerializedName("couponSubTitle")
    private final String couponSubTitle;
    @SerializedName("couponUnlockedSubTitle")
    private final String couponUnlockedSubTitle;
    @SerializedName("highlightCouponUnlockedSubTitle")
    private final String highlightCouponUnlockedSubTitle;
    @SerializedName("couponAppliedTitle")
    private final String couponAppliedTitle;
    @SerializedName("couponAppliedSubTitle")
    private final String couponAppliedSubTitle;
    @SerializedName("popupTitle")
    private final String popupTitle;
    @SerializedName("popupUnlockTitle")
    private final String popupUnlockTitle;
    @SerializedName("popupUnlockSubTitle")
    private final String popupUnlockSubTitle;
    @SerializedName("popupUnlockedFinalCouponTitle")
    private final String popupUnlockedFinalCouponTitle;
    @SerializedName("popupUnlockedFinalCouponSubTitle")
    private final String popupUnlockedFinalCouponSubTitle;
    @SerializedName("popupAppliedCouponTitle")
    private final String popupAppliedCouponTitle;
    @SerializedName("popupAppliedSubTitle")
    private final String popupAppliedSubTitle;
    @SerializedName("miniPopupTitle")
    private final String miniPopupTitle;
    @SerializedName("miniPopupSubTitle")
    private final String miniPopupSubTitle;

    /**
     * Passes 65535, which is 0xFFFF with all sixteen low bits set, so every argument given here is
     * discarded: isShowAndroid becomes false and the fifteen strings stay null. The null marker
     * argument only selects the mask-taking overload.
     */
    public ItemLevelCouponsContent() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    /**
     * These getters return the stored reference unchanged, so callers must be ready for null in
     * any of the strings.
     */
    public final String getCouponAppliedSubTitle() {
        return this.couponAppliedSubTitle;
    }

    public final String getCouponAppliedTitle() {
        return this.couponAppliedTitle;
    }

    public final String getCouponSubTitle() {
        return this.couponSubTitle;
    }

    public final String getCouponTitle() {
        return this.couponTitle;
    }

    public final String getCouponUnlockedSubTitle() {
        return this.couponUnlockedSubTitle;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value,
     * so a null field matches only another null field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This check also rejects null, since instanceof is false for null. Because the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(other instanceof ItemLevelCouponsContent)) {
            return false;
        }
        ItemLevelCouponsContent that = (ItemLevelCouponsContent) other;
        // Boolean compares by value, so an isShowAndroid of false from a defaulting constructor
        // equals any other false, however it was boxed.
        if (!Intrinsics.areEqual(this.isShowAndroid, that.isShowAndroid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponTitle, that.couponTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponSubTitle, that.couponSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponUnlockedSubTitle, that.couponUnlockedSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightCouponUnlockedSubTitle, that.highlightCouponUnlockedSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponAppliedTitle, that.couponAppliedTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponAppliedSubTitle, that.couponAppliedSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupTitle, that.popupTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupUnlockTitle, that.popupUnlockTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupUnlockSubTitle, that.popupUnlockSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupUnlockedFinalCouponTitle, that.popupUnlockedFinalCouponTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupUnlockedFinalCouponSubTitle, that.popupUnlockedFinalCouponSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupAppliedCouponTitle, that.popupAppliedCouponTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupAppliedSubTitle, that.popupAppliedSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.miniPopupTitle, that.miniPopupTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.miniPopupSubTitle, that.miniPopupSubTitle)) {
            return false;
        }
        return true;
    }

    public final String getHighlightCouponUnlockedSubTitle() {
        return this.highlightCouponUnlockedSubTitle;
    }

    public final String getPopupAppliedCouponTitle() {
        return this.popupAppliedCouponTitle;
    }

    public final String getPopupAppliedSubTitle() {
        return this.popupAppliedSubTitle;
    }

    /**
     * Uses the usual 31-multiplier polynomial over the same sixteen fields that equals compares,
     * which keeps equal objects at equal hash codes; a null field adds 0.
     */
    @Override
    public int hashCode() {
        // The first field ends up multiplied by 31 fifteen times before the last field is added,
        // so reordering these lines changes every hash, and int overflow wraps around without
        // error. For a no-argument instance only isShowAndroid is non-null, giving 1237 (the hash
        // of Boolean false) times 31 to the fifteenth, reduced modulo 2 to the 32nd.
        int hashCode = (this.isShowAndroid == null ? 0 : this.isShowAndroid.hashCode()) * 31;
        hashCode = (hashCode + (this.couponTitle == null ? 0 : this.couponTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.couponSubTitle == null ? 0 : this.couponSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.couponUnlockedSubTitle == null ? 0 : this.couponUnlockedSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.highlightCouponUnlockedSubTitle == null ? 0 : this.highlightCouponUnlockedSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.couponAppliedTitle == null ? 0 : this.couponAppliedTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.couponAppliedSubTitle == null ? 0 : this.couponAppliedSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupTitle == null ? 0 : this.popupTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupUnlockTitle == null ? 0 : this.popupUnlockTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupUnlockSubTitle == null ? 0 : this.popupUnlockSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupUnlockedFinalCouponTitle == null ? 0 : this.popupUnlockedFinalCouponTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupUnlockedFinalCouponSubTitle == null ? 0 : this.popupUnlockedFinalCouponSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupAppliedCouponTitle == null ? 0 : this.popupAppliedCouponTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.popupAppliedSubTitle == null ? 0 : this.popupAppliedSubTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.miniPopupTitle == null ? 0 : this.miniPopupTitle.hashCode())) * 31;
        return hashCode + (this.miniPopupSubTitle == null ? 0 : this.miniPopupSubTitle.hashCode());
    }

    public final String getPopupUnlockSubTitle() {
        return this.popupUnlockSubTitle;
    }

    public final String getPopupUnlockTitle() {
        return this.popupUnlockTitle;
    }

    public final String getPopupUnlockedFinalCouponSubTitle() {
        return this.popupUnlockedFinalCouponSubTitle;
    }

    public final String getPopupUnlockedFinalCouponTitle() {
        return this.popupUnlockedFinalCouponTitle;
    }

    /**
     * Returns null only when a null reached the full constructor, either directly or through the
     * mask constructor with bit 1 clear; the no-argument path stores false.
     */
    public final Boolean getIsShowAndroid() {
        return this.isShowAndroid;
    }

    /**
     * Builds ClassName(field=value, ...) with every field in declaration order. StringBuilder
     * prints a null field as the text null, so a no-argument instance renders isShowAndroid=false
     * followed by fifteen entries ending in =null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemLevelCouponsContent(isShowAndroid=");
        stringBuilder.append(this.isShowAndroid);
        stringBuilder.append(", couponTitle=");
        stringBuilder.append(this.couponTitle);
        stringBuilder.append(", couponSubTitle=");
        stringBuilder.append(this.couponSubTitle);
        stringBuilder.append(", couponUnlockedSubTitle=");
        stringBuilder.append(this.couponUnlockedSubTitle);
        stringBuilder.append(", highlightCouponUnlockedSubTitle=");
        stringBuilder.append(this.highlightCouponUnlockedSubTitle);
        stringBuilder.append(", couponAppliedTitle=");
        stringBuilder.append(this.couponAppliedTitle);
        stringBuilder.append(", couponAppliedSubTitle=");
        stringBuilder.append(this.couponAppliedSubTitle);
        stringBuilder.append(", popupTitle=");
        stringBuilder.append(this.popupTitle);
        stringBuilder.append(", popupUnlockTitle=");
        stringBuilder.append(this.popupUnlockTitle);
        stringBuilder.append(", popupUnlockSubTitle=");
        stringBuilder.append(this.popupUnlockSubTitle);
        stringBuilder.append(", popupUnlockedFinalCouponTitle=");
        stringBuilder.append(this.popupUnlockedFinalCouponTitle);
        stringBuilder.append(", popupUnlockedFinalCouponSubTitle=");
        stringBuilder.append(this.popupUnlockedFinalCouponSubTitle);
        stringBuilder.append(", popupAppliedCouponTitle=");
        stringBuilder.append(this.popupAppliedCouponTitle);
        stringBuilder.append(", popupAppliedSubTitle=");
        stringBuilder.append(this.popupAppliedSubTitle);
        stringBuilder.append(", miniPopupTitle=");
        stringBuilder.append(this.miniPopupTitle);
        stringBuilder.append(", miniPopupSubTitle=");
        stringBuilder.append(this.miniPopupSubTitle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Stores each argument exactly as given, with no null checks, so any field may be null. It is
     * the one constructor that assigns the final fields; the others delegate here.
     */
    public ItemLevelCouponsContent(Boolean isShowAndroid, String couponTitle, String couponSubTitle, String couponUnlockedSubTitle, String highlightCouponUnlockedSubTitle, String couponAppliedTitle, String couponAppliedSubTitle, String popupTitle, String popupUnlockTitle, String popupUnlockSubTitle, String popupUnlockedFinalCouponTitle, String popupUnlockedFinalCouponSubTitle, String popupAppliedCouponTitle, String popupAppliedSubTitle, String miniPopupTitle, String miniPopupSubTitle) {
        this.isShowAndroid = isShowAndroid;
        this.couponTitle = couponTitle;
        this.couponSubTitle = couponSubTitle;
        this.couponUnlockedSubTitle = couponUnlockedSubTitle;
        this.highlightCouponUnlockedSubTitle = highlightCouponUnlockedSubTitle;
        this.couponAppliedTitle = couponAppliedTitle;
        this.couponAppliedSubTitle = couponAppliedSubTitle;
        this.popupTitle = popupTitle;
        this.popupUnlockTitle = popupUnlockTitle;
        this.popupUnlockSubTitle = popupUnlockSubTitle;
        this.popupUnlockedFinalCouponTitle = popupUnlockedFinalCouponTitle;
        this.popupUnlockedFinalCouponSubTitle = popupUnlockedFinalCouponSubTitle;
        this.popupAppliedCouponTitle = popupAppliedCouponTitle;
        this.popupAppliedSubTitle = popupAppliedSubTitle;
        this.miniPopupTitle = miniPopupTitle;
        this.miniPopupSubTitle = miniPopupSubTitle;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ItemLevelCouponsContent(Boolean isShowAndroid, String couponTitle, String couponSubTitle, String couponUnlockedSubTitle, String highlightCouponUnlockedSubTitle, String couponAppliedTitle, String couponAppliedSubTitle, String popupTitle, String popupUnlockTitle, String popupUnlockSubTitle, String popupUnlockedFinalCouponTitle, String popupUnlockedFinalCouponSubTitle, String popupAppliedCouponTitle, String popupAppliedSubTitle, String miniPopupTitle, String miniPopupSubTitle, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit values run 1, 2, 4 and so on up to 32768, in parameter order. A mask of 3 gives
        // isShowAndroid false and couponTitle null while the other fourteen arguments pass
        // through; a mask of 0 forwards all sixteen untouched, including a null isShowAndroid.
        // Only bit 1 has a non-null default, and bits above 32768 are ignored.
        this((mask & 1) != 0 ? Boolean.valueOf(false) : isShowAndroid, (mask & 2) != 0 ? null : couponTitle, (mask & 4) != 0 ? null : couponSubTitle, (mask & 8) != 0 ? null : couponUnlockedSubTitle, (mask & 16) != 0 ? null : highlightCouponUnlockedSubTitle, (mask & 32) != 0 ? null : couponAppliedTitle, (mask & 64) != 0 ? null : couponAppliedSubTitle, (mask & 128) != 0 ? null : popupTitle, (mask & 256) != 0 ? null : popupUnlockTitle, (mask & 512) != 0 ? null : popupUnlockSubTitle, (mask & 1024) != 0 ? null : popupUnlockedFinalCouponTitle, (mask & 2048) != 0 ? null : popupUnlockedFinalCouponSubTitle, (mask & 4096) != 0 ? null : popupAppliedCouponTitle, (mask & 8192) != 0 ? null : popupAppliedSubTitle, (mask & 16384) != 0 ? null : miniPopupTitle, (mask & 32768) != 0 ? null : miniPopupSubTitle);
    }
}
