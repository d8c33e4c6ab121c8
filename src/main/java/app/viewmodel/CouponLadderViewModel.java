/*
 * Turns a list of coupons, ordered by rising minimum order value, into a spending ladder for the
 * cart screen. getTopAmountCoupons picks and sorts the rungs. findLastTierIndex finds the highest
 * rung that the payable amount (subtotal minus product discount) reaches. getCouponThresholds and
 * calculateProgressPercent drive a progress bar, and updateAppliedStatus tags each coupon.
 * getCartBanner and buildNextTierBanner fill the server-supplied templates in
 * ItemLevelCouponsContent, replacing placeholders such as {percentage}, {amount} and {couponCode}.
 * The class keeps no state of its own, but updateAppliedStatus changes the coupon objects it is
 * given, and the tier logic gives correct results only when callers pass the list already sorted.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.commerce.dto.MedicineCartDetails;
import app.coupon.model.ItemLevelCouponsContent;
import app.resources3.AppExtensionsKt;

import com.obretia.netmeds.base.model.PromoCodeList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CouponLadderViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Holds a pair of display strings. Every builder in this class passes empty strings, not null,
     * when a template is missing. equals and hashCode compare both fields.
     */
    public static final class CartBanner {
        private final String title;
        private final String description;

        public CartBanner(String title, String description) {
            this.title = title;
            this.description = description;
        }
        public String getDescription() {
            return description;
        }
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CartBanner)) return false;
            CartBanner that = (CartBanner) other;
            if (!Objects.equals(title, that.title)) return false;
            if (!Objects.equals(description, that.description)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = title == null ? 0 : title.hashCode();
            result = 31 * result + (description == null ? 0 : description.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CouponLadderCartBanner(" +
                    "title=" + title +
                    ", description=" + description +
                    ')';
        }
    }

    /**
     * True only when the content exists, its Android flag is exactly Boolean.TRUE (a null flag
     * counts as off), and no coupon is applied.
     */
    private boolean isBannerEnabled(ItemLevelCouponsContent content, boolean isCouponApplied) {
        return content != null && 
               Boolean.TRUE.equals(content.getIsShowAndroid()) && 
               !isCouponApplied;
    }

    /**
     * A coupon counts as applied only when the cart lists applied coupons and its applied flag is
     * TRUE. The method then finds the reached tier from the payable amount and hands everything to
     * buildBannerForSelectedIndex. A null cart gives a payable amount of zero and a coupon
     * discount of 0.0, so no tier is reached unless some coupon has a minimum of zero.
     */
    public CartBanner getCartBanner(
            MedicineCartDetails cartDetails,
            List<? extends PromoCodeList> sortedItemLevelCoupons,
            ItemLevelCouponsContent content
    ) {
        boolean isCouponActuallyApplied = false;
        if (cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons())) {
            isCouponActuallyApplied = Boolean.TRUE.equals(cartDetails.getCouponActuallyApplied());
        }
        Integer lastTierIndex = findLastTierIndex(sortedItemLevelCoupons, getPayableAmount(cartDetails).doubleValue());
        return buildBannerForSelectedIndex(
                sortedItemLevelCoupons,
                lastTierIndex,
                isCouponActuallyApplied,
                cartDetails != null ? cartDetails.getAppliedCoupons() : null,
                getPayableAmount(cartDetails).doubleValue(),
                cartDetails != null && cartDetails.getCouponDiscountTotal() != null ? cartDetails.getCouponDiscountTotal().doubleValue() : 0.0,
                content
        );
    }

    /**
     * Returns null when there are no coupons, no amount or no content. An index inside the list is
     * handled by buildBannerAtPosition, while a null or out-of-range index falls through to
     * teasing the first coupon.
     */
    private CartBanner buildBannerForSelectedIndex(
            List<? extends PromoCodeList> coupons,
            Integer selectedIndex,
            boolean isCouponAppliedConfirmed,
            String appliedCode,
            Double payableAmount,
            double couponDiscountTotal,
            ItemLevelCouponsContent content
    ) {
        if (coupons == null || coupons.isEmpty() || payableAmount == null || content == null) return null;

        if (selectedIndex != null && selectedIndex < coupons.size()) {
            return buildBannerAtPosition(selectedIndex, isCouponAppliedConfirmed, coupons, appliedCode, payableAmount, couponDiscountTotal, content);
        }
        // No tier reached yet: point the user at the first coupon
        PromoCodeList firstCoupon = coupons.get(0);
        String minOrderValueStr = firstCoupon.getMinOrderValue();
        Double minOrder = kotlin.text.StringsKt.toDoubleOrNull(minOrderValueStr);
        String discount = firstCoupon.getDiscount();
        // An unparsable minimum on the first coupon hides the banner entirely.
        if (minOrder == null) return null;
        String title = content.getCouponTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponTitle(), "{percentage}", discount, false) : null;
        // Example: first minimum 500 and payable 320 give "180.00", passed through formatRupee
        // into {amount}. String.format uses the default locale, so the decimal separator follows
        // the device.
        String subTitle = content.getCouponSubTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponSubTitle(), "{amount}", AppExtensionsKt.formatRupee(String.format("%.2f", new Object[]{minOrder-payableAmount})), false) : null;
        return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
    }

    /**
     * Builds one of three texts for the reached tier: the distance to the next tier when the
     * applied coupon sits at this position, an applied-savings message, or an unlocked message
     * naming the coupon code.
     */
    private CartBanner buildBannerAtPosition(
            int position,
            boolean isCouponAppliedConfirmed,
            List<? extends PromoCodeList> coupons,
            String appliedCode,
            double payableAmount,
            double couponDiscountTotal,
            ItemLevelCouponsContent content
    ) {
        if (content == null) return null;
        String title;
        String subTitle;
        // -1 means the applied code was not found, so it can never equal position.
        int currentAppliedIndex = -1;
        if (isCouponAppliedConfirmed && appliedCode != null) {
            for (int i = 0; i < coupons.size(); i++) {
                // The first coupon whose code matches wins, so a duplicated code resolves to its
                // earliest index.
                if (Objects.equals(coupons.get(i).getCouponCode(), appliedCode)) {
                    currentAppliedIndex = i;
                    break;
                }
            }
            // The applied coupon is the current tier: show how far the next tier is
            if (currentAppliedIndex == position && position + 1 < coupons.size()) {
                PromoCodeList nextCoupon = coupons.get(position + 1);
                // If the next coupon's minimum cannot be parsed, the method returns null instead
                // of trying the later cases.
                Double nextMinOrderValue = kotlin.text.StringsKt.toDoubleOrNull(nextCoupon.getMinOrderValue());
                String nextDiscount = nextCoupon.getDiscount();
                if (nextMinOrderValue != null) {
                    title = content.getCouponTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponTitle(), "{percentage}", nextDiscount, false) : null;
                    // Example: applied tier at position 1, next minimum 1000 and payable 750 put
                    // "250.00", rupee-formatted, into {amount}, with the next coupon's discount in
                    // {percentage}.
                    subTitle = content.getCouponSubTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponSubTitle(), "{amount}", AppExtensionsKt.formatRupee(String.format("%.2f", new Object[]{nextMinOrderValue-payableAmount})), false) : null;
                } else {
                    return null;
                }
                return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
            }
            PromoCodeList thisCoupon = coupons.get(position);
            // Reaching this point with a match means the applied coupon is at this position but
            // has no tier above it, since the branch before catches any position with a following
            // coupon. The subtitle shows the cart's total coupon discount, not this coupon's
            // discount.
            if (Objects.equals(thisCoupon.getCouponCode(), appliedCode)) {
                title = content.getCouponAppliedTitle();
                subTitle = content.getCouponAppliedSubTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponAppliedSubTitle(), "{amount}", AppExtensionsKt.formatRupee(String.format("%.2f", new Object[]{couponDiscountTotal})), false) : null;
                return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
            }
            // The applied coupon is at a different position, so this tier is shown as unlocked and
            // its code is offered.
            title = content.getCouponTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponTitle(), "{percentage}", thisCoupon.getDiscount(), false) : null;
            subTitle = content.getCouponUnlockedSubTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponUnlockedSubTitle(), "{couponCode}", thisCoupon.getCouponCode(), false) : null;
            return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
        } else {
            // With no confirmed applied coupon, the reached tier always gets the unlocked text.
            PromoCodeList coupon = coupons.get(position);
            title = content.getCouponTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponTitle(), "{percentage}", coupon.getDiscount(), false) : null;
            subTitle = content.getCouponUnlockedSubTitle() != null ? kotlin.text.StringsKt.replace(content.getCouponUnlockedSubTitle(), "{couponCode}", coupon.getCouponCode(), false) : null;
            return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
        }
    }

    /**
     * Keeps coupons flagged as amount-applicable, sorts them by minimum order value and then by
     * discount, and keeps the first countLimit. A ladder needs at least two rungs, so zero or one
     * result gives an empty list. Any exception also gives an empty list, for example a
     * non-integer minimum or discount during sorting, or a negative countLimit rejected by take.
     */
    public List<PromoCodeList> getTopAmountCoupons(List<? extends PromoCodeList> couponList, int countLimit) {
        List<PromoCodeList> filtered;
        if (couponList == null) return kotlin.collections.CollectionsKt.emptyList();
        try {
            List<PromoCodeList> amountCoupons = new ArrayList<>();
            for (PromoCodeList coupon : couponList) {
                if (coupon.isAmountCouponApplicable()) {
                    amountCoupons.add(coupon);
                }
            }
            // Sorted by minimum order value, then by discount
            filtered = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(amountCoupons, kotlin.comparisons.ComparisonsKt.compareBy(CouponMinOrderKey.instance, CouponDiscountKey.instance)), countLimit);
            if (filtered == null || filtered.isEmpty() || filtered.size() <= 1) return kotlin.collections.CollectionsKt.emptyList();
            return filtered.size() > countLimit ? kotlin.collections.CollectionsKt.take(filtered, countLimit) : filtered;
        } catch (Exception unused) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
    }

    /**
     * Builds progress-bar marks that start at 0: every minimum the cart reaches, plus the first
     * one it has not reached. Example: minimums 300, 500 and 1000 with a cart of 450 give [0, 300,
     * 500]. The input must be in ascending order. A decimal minimum such as "499.50" makes
     * parseInt fail, and that failure, like a null list or amount, returns an empty list.
     */
    public ArrayList<Integer> getCouponThresholds(List<? extends PromoCodeList> sortedCoupons, BigDecimal cartAmount) {
        try {
            ArrayList<Integer> thresholds = new ArrayList<>();
            thresholds.add(0);
            for (PromoCodeList coupon : sortedCoupons) {
                String minOrderVal = coupon.getMinOrderValue();
                // BigDecimal compares the string value exactly, so a cart of 500 reaches a minimum
                // of "500".
                if (cartAmount.compareTo(new BigDecimal(minOrderVal)) >= 0) {
                    String val = coupon.getMinOrderValue();
                    thresholds.add(Integer.parseInt(val));
                } else {
                    // Include the first threshold not yet reached, then stop
                    String val = coupon.getMinOrderValue();
                    thresholds.add(Integer.parseInt(val));
                    break;
                }
            }
            return thresholds;
        } catch (Exception unused) {
            return new ArrayList<>();
        }
    }

    /**
     * Divides the cart total by the last threshold and multiplies by 100. The result is not
     * clamped, so a cart beyond the last threshold gives more than 100. Example: 450 against [0,
     * 300, 500] gives 90.0. For a positive total, an empty threshold list throws from last.
     */
    public float calculateProgressPercent(ArrayList<Integer> sortedCoupons, BigDecimal cartTotalAmount) {
        if (cartTotalAmount.compareTo(BigDecimal.ZERO) > 0) {
            return (float) ((cartTotalAmount.doubleValue() / ((Number) kotlin.collections.CollectionsKt.last(sortedCoupons)).intValue()) * 100);
        }
        return 0.0f;
    }

    /**
     * Compares codes with Objects.equals, so a null appliedCoupon matches a coupon whose code is
     * null.
     */
    public boolean containsCoupon(String appliedCoupon, List<? extends PromoCodeList> couponsList) {
        if (couponsList instanceof Collection && couponsList.isEmpty()) {
            return false;
        }
        for (PromoCodeList it : couponsList) {
            if (Objects.equals(it.getCouponCode(), appliedCoupon)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a coupon that is still valid, enabled content with nothing applied, and at least
     * two coupons. Because of short-circuiting, the size is read only after the earlier checks
     * pass.
     */
    public boolean shouldShowLadderBanner(
            List<? extends PromoCodeList> sortedItemLevelCoupons,
            ItemLevelCouponsContent content,
            boolean isApplied,
            boolean isInvalid
    ) {
        return !isInvalid && isBannerEnabled(content, isApplied) && sortedItemLevelCoupons.size() > 1;
    }

    /**
     * An empty or null applied code never counts as invalid. Otherwise the code is invalid unless
     * some coupon with that exact code is amount-applicable, so a code missing from the list
     * counts as invalid.
     */
    public boolean isCouponInvalidForAmount(List<? extends PromoCodeList> coupons, String appliedCode) {
        if (TextUtils.isEmpty(appliedCode)) return false;
        for (PromoCodeList item : coupons) {
            if (Objects.equals(item.getCouponCode(), appliedCode) && item.isAmountCouponApplicable()) return false;
        }
        return true;
    }

    // Status 1: applied; 2: cart meets the minimum order value; 3: it does not.
    public List<PromoCodeList> updateAppliedStatus(List<? extends PromoCodeList> coupons, BigDecimal cartAmount, String appliedCode, boolean isCouponApplied) {
        // Presizes the result to the input size, or to 10 when the input is not a Collection.
        ArrayList<PromoCodeList> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(coupons, 10));
        // Sets the status on the caller's coupon objects in place, then returns them in a new list
        // in the same order.
        for (PromoCodeList coupon : coupons) {
            if (Objects.equals(appliedCode, coupon.getCouponCode()) && isCouponApplied) {
                coupon.setAppliedStatus(1);
            } else {
                String orderValMsg = coupon.getMinOrderValue();
                // BigDecimal compares minimums like "499.50" exactly. A null or non-numeric
                // minimum throws here, and nothing in this method catches it.
                coupon.setAppliedStatus(cartAmount.compareTo(new BigDecimal(orderValMsg)) >= 0 ? 2 : 3);
            }
            result.add(coupon);
        }
        return result;
    }

    /**
     * Builds popup text from the index that findLastTierIndex returns. A null index teases the
     * first coupon. The last index either shows the applied coupon's savings or announces that the
     * final tier is unlocked. Any other valid index teases the next coupon with the amount still
     * needed. An index past the end gives null.
     */
    public CartBanner buildNextTierBanner(
            Integer lastTierIndex,
            boolean isApplied,
            List<? extends PromoCodeList> sortedCoupons,
            String appliedCode,
            Double payableAmount,
            double couponDiscountTotal,
            ItemLevelCouponsContent content
    ) {
        if (sortedCoupons == null || sortedCoupons.isEmpty() || payableAmount == null || content == null) return null;
        PromoCodeList coupon;
        String title;
        String subTitle;
        if (lastTierIndex == null) {
            PromoCodeList firstCoupon = kotlin.collections.CollectionsKt.firstOrNull(sortedCoupons);
            if (firstCoupon == null) return null;
            Double minOrderValue = kotlin.text.StringsKt.toDoubleOrNull(firstCoupon.getMinOrderValue());
            if (minOrderValue == null) return null;
            title = content.getPopupUnlockTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupUnlockTitle(), "{couponCode}", firstCoupon.getCouponCode(), false) : null;
            subTitle = content.getPopupUnlockSubTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupUnlockSubTitle(), "{amount}", AppExtensionsKt.formatRupee(String.format("%.2f", new Object[]{minOrderValue - payableAmount})), false) : null;
            return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
        } else if (lastTierIndex >= sortedCoupons.size()) return null;
        // Last tier reached: there is no next coupon to unlock
        if (lastTierIndex + 1 >= sortedCoupons.size()) {
            // The savings text needs the top tier itself to be the applied coupon; any other case
            // gets the final-unlocked text.
            if (isApplied && Objects.equals(sortedCoupons.get(lastTierIndex).getCouponCode(), appliedCode)) {
                title = content.getPopupAppliedCouponTitle();
                subTitle = content.getPopupAppliedSubTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupAppliedSubTitle(), "{amount}", AppExtensionsKt.formatRupee(String.format("%.2f", new Object[]{couponDiscountTotal})), false) : null;
                return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
            }
            coupon = sortedCoupons.get(lastTierIndex);
            String discountText = String.valueOf(coupon.getDiscount());
            title = content.getPopupUnlockedFinalCouponTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupUnlockedFinalCouponTitle(), "{couponCode}", coupon.getCouponCode(), false) : null;
            // {discount} receives the coupon's raw discount string, formatted as rupees without
            // two-decimal rounding.
            subTitle = content.getPopupUnlockedFinalCouponSubTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupUnlockedFinalCouponSubTitle(), "{discount}", AppExtensionsKt.formatRupee(discountText), false) : null;
            return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
        }
        PromoCodeList nextCoupon = sortedCoupons.get(lastTierIndex + 1);
        Double minOrderValue = kotlin.text.StringsKt.toDoubleOrNull(nextCoupon.getMinOrderValue());
        if (minOrderValue == null) return null;
        title = content.getPopupUnlockTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupUnlockTitle(), "{couponCode}", nextCoupon.getCouponCode(), false) : null;
        // Example: next minimum 1000 and payable 750 give "250.00". With an ascending list and the
        // same amount given to findLastTierIndex, the difference stays positive, because a reached
        // next tier would have been selected instead.
        subTitle = content.getPopupUnlockSubTitle() != null ? kotlin.text.StringsKt.replace(content.getPopupUnlockSubTitle(), "{amount}", AppExtensionsKt.formatRupee(String.format("%.2f", new Object[]{minOrderValue - payableAmount})), false) : null;
        return new CartBanner(title == null ? "" : title, subTitle == null ? "" : subTitle);
    }

    // Index of the last coupon whose minimum order value is at or below the cart amount, or null.
    public Integer findLastTierIndex(List<? extends PromoCodeList> coupons, Double cartAmount) {
        if (coupons == null || cartAmount == null) return null;
        int i = 0;
        Integer lastTierIndex = null;
        Iterator<? extends PromoCodeList> iterator = coupons.iterator();
        while (iterator.hasNext()) {
            // i and index only track the zero-based position of the current element.
            int index = i + 1;
            String minOrderValue = iterator.next().getMinOrderValue();
            Double minOrderAmount = minOrderValue != null ? kotlin.text.StringsKt.toDoubleOrNull(minOrderValue) : null;
            // A cart of exactly 500 has reached a 500 tier, as in getCouponThresholds. Entries
            // with a null minimum are skipped.
            if (minOrderAmount != null && minOrderAmount <= cartAmount) {
                // Each match overwrites the earlier one, so with unsorted input this is the last
                // matching position rather than the highest minimum.
                lastTierIndex = i;
            }
            i = index;
        }
        return lastTierIndex;
    }

    /**
     * Returns the subtotal minus the product discount, treating a missing discount as zero; a null
     * cart or subtotal gives zero. The coupon discount is not subtracted, so tiers are judged on
     * the amount before any coupon. Example: 1200 - 150 = 1050.
     */
    public BigDecimal getPayableAmount(MedicineCartDetails cartDetails) {
        BigDecimal total = cartDetails != null ? cartDetails.getSubTotalAmount() : null;
        if (total != null) {
            BigDecimal discount = cartDetails.getProductDiscountTotal();
            if (discount == null) {
                discount = BigDecimal.ZERO;
            }
            return total.subtract(discount);
        }
        return BigDecimal.ZERO;
    }
}
