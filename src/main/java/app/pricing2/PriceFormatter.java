/*
 * Turns an MRP and a min price into the rupee text shown for a price. Callers go through the
 * single static helper, whose methods compare the amounts with null read as zero and pick one
 * amount. That amount is formatted by CommonUtils.formatRupeesDecimal, and the call fails with an
 * exception if the formatter returns null.
 */
package app.pricing2;

import java.math.BigDecimal;

import app.resources2.CommonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter {

    public static final PriceFormatterHelper helper = new PriceFormatterHelper(null);


    public static final class PriceFormatterHelper {

        /**
         * Takes an ignored marker so the outer static field can build the helper while the
         * no-argument constructor stays private.
         */
        public PriceFormatterHelper(DefaultConstructorMarker marker) {
            this();
        }

        // Formats the min price when it is below the MRP, otherwise the MRP.
        public final String formatMinPrice(BigDecimal mrp, BigDecimal minPrice) {
            BigDecimal safeMrp = (mrp == null) ? BigDecimal.ZERO : mrp;
            BigDecimal safeMinPrice = (minPrice == null) ? BigDecimal.ZERO : minPrice;
            String result;
            // With mrp 500 and min 350 the result is 350; with equal amounts or min 600 it is 500.
            // If minPrice is null and mrp is positive, zero counts as below the MRP, but the
            // original null argument, not zero, is what gets passed to the formatter.
            if(safeMinPrice.compareTo(safeMrp) < 0) {
                result = CommonUtils.formatRupeesDecimal(minPrice);
                Intrinsics.checkNotNullExpressionValue(result, "formatRupeesDecimal(...)");

            } else {
                result = CommonUtils.formatRupeesDecimal(mrp);
                Intrinsics.checkNotNullExpressionValue(result, "formatRupeesDecimal(...)");

            }
            return  result;
        }

        // Formats the MRP only when it is positive and above the min price, otherwise returns an empty string.
        public final String formatSavings(BigDecimal mrp, BigDecimal minPrice) {
            BigDecimal safeMrp = (mrp == null) ? BigDecimal.ZERO : mrp;
            BigDecimal safeMinPrice = (minPrice == null) ? BigDecimal.ZERO : minPrice;
            String result;
            // With mrp 500 and min 350 the result is the 500 text; with mrp 350 and min 350, or
            // with mrp null, it is the empty string.
            if(safeMrp.compareTo(BigDecimal.ZERO) > 0 && safeMrp.compareTo(safeMinPrice) > 0) {
                result = CommonUtils.formatRupeesDecimal(safeMrp);
                Intrinsics.checkNotNullExpressionValue(result, "formatRupeesDecimal(...)");
            } else {
                result = "";
            }
            return  result;
        }

        private PriceFormatterHelper() {}
    }
}
