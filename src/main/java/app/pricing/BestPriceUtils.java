/*
 * Formats price comparisons as display strings and puts a best-price fragment on screen. A
 * process-wide flag, read and set through the BestPriceFormatter Companion, gates
 * getBestPriceText; the other formatters ignore it. Each formatter treats a null price or compare
 * price as zero when comparing, then formats amounts with CommonUtils.formatRupeesDecimal and
 * returns an empty string when its condition fails. showBestPrice is an instance method, so it
 * needs a BestPriceUtils object rather than the Companion.
 */
package app.pricing;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.FirebaseCrashlyticsHelper;
import app.payment2.Strings;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;

import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceFragment;

import java.math.BigDecimal;
import java.util.Arrays;

public final class BestPriceUtils {

    /**
     * Static, so one value is shared by every caller; it starts false, so getBestPriceText returns
     * an empty string until enabled.
     */
    private static boolean isBestPriceEnabled;

    public static final boolean isBestPriceEnabled() {
        return isBestPriceEnabled;
    }

    public static final void setBestPriceEnabled(boolean bestPriceEnabled) {
        BestPriceUtils.isBestPriceEnabled = bestPriceEnabled;
    }

    public static final BestPriceUtils.BestPriceFormatter Companion = new BestPriceUtils.BestPriceFormatter();

    /**
     * The price is set on the fragment before the transaction; replace removes whatever already
     * sits in bestPriceContainer, and commit schedules the change rather than running it at once.
     */
    public final void showBestPrice(BigDecimal bestPrice, BestPriceFragment bestPriceFragment, FragmentManager supportFragmentManager) {
        bestPriceFragment.setBestPrice(bestPrice);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.bestPriceContainer, bestPriceFragment);
        fragmentTransaction.commit();
    }


    public static final class BestPriceFormatter {

        private BestPriceFormatter() {
        }

        public final String getLowerPrice(BigDecimal price, BigDecimal comparePrice) {
            BigDecimal PRICE_IF_BELOW  = comparePrice != null ? comparePrice : BigDecimal.ZERO;
            BigDecimal PRICE_BELOW = price != null ? price : BigDecimal.ZERO;
            if (PRICE_IF_BELOW.compareTo(PRICE_BELOW) < 0) {
                return CommonUtils.formatRupeesDecimal(comparePrice);
            } else {
                return CommonUtils.formatRupeesDecimal(price);
            }
        }
        public final boolean isEnabled() {
            return BestPriceUtils.isBestPriceEnabled();
        }

        public final void setEnabled(boolean bestPriceEnabled) {
            BestPriceUtils.setBestPriceEnabled(bestPriceEnabled);
        }


        public final String getBestPriceText(Context context, BigDecimal price, BigDecimal comparePrice) {
            try {
                Object obj;
                // When disabled this returns before the context is used.
                if (!isEnabled()) {
                    return "";
                }
                obj = "";
                BigDecimal PRICE_IF_BELOW = comparePrice != null ? comparePrice : BigDecimal.ZERO;
                BigDecimal PRICE_BELOW = price != null ? price : BigDecimal.ZERO;
                // Only a price strictly below the compare price qualifies: 80 against 100 yields
                // the text with 80, 100 against 100 yields an empty string, and a null compare
                // price, counted as zero, lets no positive price qualify.
                if (PRICE_BELOW.compareTo(PRICE_IF_BELOW) < 0) {
                    String string = context.getString(ResourceIds.txt_get_this_at_best_price);
                    // The copied one-element array just supplies the formatted price as the format
                    // string's single argument.
                    obj = String.format(string, Arrays.copyOf(new Object[]{CommonUtils.formatRupeesDecimal(PRICE_BELOW)}, 1));
                }
                return (String) obj;
            } catch (Exception e) {
                FirebaseCrashlyticsHelper instance = FirebaseCrashlyticsHelper.getInstance();
                String name = ErrorLogTag.class.getName();
                instance.logException(name, e);
                return "";
            }
        }

        /**
         * Savings are comparePrice minus price, shown only when above zero: price 80 and
         * comparePrice 100 give the text_save string, a space and 20 formatted; equal or reversed
         * prices give an empty string.
         */
        public final String getSavingsText(Context context, BigDecimal price, BigDecimal comparePrice) {
            BigDecimal PRICE_BELOW = price != null ? price : BigDecimal.ZERO;
            BigDecimal PRICE_IF_BELOW = comparePrice != null ? comparePrice : BigDecimal.ZERO;
            BigDecimal subtract = PRICE_IF_BELOW.subtract(PRICE_BELOW);
            boolean hasSavings = subtract.compareTo(BigDecimal.ZERO) > 0;
            return hasSavings ? context.getString(Strings.text_save) + " " + CommonUtils.formatRupeesDecimal(PRICE_IF_BELOW.subtract(PRICE_BELOW)) : "";
        }

        /**
         * Returns price only when it is above zero and strictly above comparePrice: 150 against
         * 100 gives 150 formatted, while 0 or 100 against 100 give an empty string. A null
         * comparePrice counts as zero, so any positive price passes.
         */
        public final String getPriceIfAbove(BigDecimal price, BigDecimal comparePrice) {
            BigDecimal PRICE_BELOW = price != null ? price : BigDecimal.ZERO;
            BigDecimal PRICE_IF_ABOVE = comparePrice != null ? comparePrice : BigDecimal.ZERO;
            if (PRICE_BELOW.compareTo(BigDecimal.ZERO) > 0 && PRICE_BELOW.compareTo(PRICE_IF_ABOVE) > 0) {
                return CommonUtils.formatRupeesDecimal(price);
            }
            return "";
        }

        // Its class name tags the logged exceptions.
        private static final class ErrorLogTag {
        }
    }
}
