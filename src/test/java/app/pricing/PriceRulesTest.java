/*
 * Checks price text formatting, list-price comparisons and the checkout price summary under
 * Robolectric. The static CommonUtils formatters turn doubles, BigDecimals and strings into rupee
 * text. BestPriceUtils.Companion compares two amounts and holds an enabled flag shared by all
 * callers. PaymentUtils.buildPriceSummary turns a cart parsed with Gson into labelled rows. The
 * configuration and customer details are stored in NetmedsPreferences, and the delivery prompt
 * reads them.
 */
package app.pricing;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.analytics.NetmedsPreferences;
import app.payment2.PaymentUtils;
import app.resources2.CommonUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarCartDetails;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import payment2.PaymentDetails;

/** The price texts the product lists, the wallet and the checkout summary show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriceRulesTest {

  private static BigDecimal amount(String value) {
    return new BigDecimal(value);
  }

  @Test
  public void amountsKeepTwoDecimalsOrDropTrailingZerosAndGroupTheIndianWay() {
    // No digit grouping here. 99.999 rounds up to 100.00, the comma in "1,234.5" is dropped before
    // parsing, and a null string gives 0.00.
    assertEquals("\u20b9 1234.50", CommonUtils.formatRupees(1234.5));
    assertEquals("\u20b9 100.00", CommonUtils.formatRupeesDecimal(amount("99.999")));
    assertEquals("\u20b9 1234.50", CommonUtils.formatRupeesFromString("1,234.5"));
    assertEquals("\u20b9 0.00", CommonUtils.formatRupeesFromString(null));

    // Trailing zeros are dropped, so 10.00 becomes "10". Null gives an empty string.
    assertEquals("10", CommonUtils.formatDecimal(amount("10.00")));
    assertEquals("", CommonUtils.formatDecimal(null));

    // Indian grouping puts the last three integer digits together, then pairs: 1234567.5 becomes
    // 12,34,567.5. "123.0" is too short to group and keeps its decimal as written.
    assertEquals("12,34,567.5", CommonUtils.formatIndianAmount("1234567.5"));
    assertEquals("123.0", CommonUtils.formatIndianAmount("123.0"));
  }

  @Test
  public void listPricesShowTheLowerPriceTheSavingAndTheBestPriceOnlyWhenStrictlyBelow() {
    Context context = RuntimeEnvironment.getApplication();
    // BestPriceFormatter is a Kotlin companion object, reached from Java through Companion.
    BestPriceUtils.BestPriceFormatter prices = BestPriceUtils.Companion;

    // The lower of the two amounts is shown, and with equal amounts that same amount is shown.
    // getPriceIfAbove shows the first amount only when it is strictly greater. The saving is 100 -
    // 80 = 20.
    assertEquals("\u20b9 100.00", prices.getLowerPrice(amount("120"), amount("100")));
    assertEquals("\u20b9 120.00", prices.getLowerPrice(amount("120"), amount("120")));
    assertEquals("\u20b9 150.00", prices.getPriceIfAbove(amount("150"), amount("100")));
    assertEquals("", prices.getPriceIfAbove(amount("100"), amount("100")));
    assertEquals("Save \u20b9 20.00", prices.getSavingsText(context, amount("80"), amount("100")));
    assertEquals("", prices.getSavingsText(context, amount("100"), amount("100")));

    // The enabled flag lives on the shared companion. It is saved and restored in finally so a
    // failed assertion cannot leave it changed for other tests.
    boolean wasEnabled = prices.isEnabled();
    try {
      prices.setEnabled(false);
      // Disabled gives no text even though 90 is below 100. Enabled gives the text only while the
      // best price is strictly below, so equal amounts give empty text.
      assertEquals("", prices.getBestPriceText(context, amount("90"), amount("100")));
      prices.setEnabled(true);
      assertEquals("Get this at best price: \u20b9 90.00",
          prices.getBestPriceText(context, amount("90"), amount("100")));
      assertEquals("", prices.getBestPriceText(context, amount("100"), amount("100")));
    } finally {
      prices.setEnabled(wasEnabled);
    }
  }

  @Test
  public void checkoutSummaryListsEachDiscountAndWhatIsLeftForFreeDelivery() {
    Context context = RuntimeEnvironment.getApplication();
    NetmedsPreferences preferences = NetmedsPreferences.getInstance(context);
    // Free delivery thresholds are 300 for a prime customer and 500 for others, and {amount} in
    // the description is filled in. The customer starts as not prime.
    preferences.setConfiguration("{\"result\":{\"configDetails\":{\"deliveryChargePrompt\":{\"enabledAndroid\":true,"
        + "\"nfmAmount\":300,\"nonNFMAmount\":500,\"description\":\"Add {amount} more for free delivery\"}}}}");
    preferences.setCustomerDetails("{\"prime\":false}");
    // The coupon discounts add to 10 + 5 = 15 and the product discounts to 50 + 20 = 70. The test
    // expects these as the Netmeds and additional discount rows.
    MStarCartDetails cart = new Gson().fromJson("{\"sub_total\":500,\"lines\":["
        + "{\"line_product_discount\":50,\"line_coupon_discount\":10},"
        + "{\"line_product_discount\":20,\"line_coupon_discount\":5}],"
        + "\"used_wallet_amounts\":{\"total\":30},\"used_voucher_amount\":0,\"merch_value_total\":405,"
        + "\"shipping_charges_final\":49,\"shipping_charges_original\":49,\"shipping_choice_discount\":0,"
        + "\"net_payable\":424,\"total_savings\":95}", MStarCartDetails.class);

    List<PaymentDetails> rows = PaymentUtils.INSTANCE.buildPriceSummary(cart, context, true);
    // Expected rows in order. The total, payable and savings values match merch_value_total,
    // net_payable and total_savings as given in the cart. The blank-labelled row at index 6
    // carries the free-delivery prompt.
    String[][] expected = {
        {context.getString(app.payment2.R.string.mrp_total), "\u20b9 500.00"},
        {context.getString(app.payment2.R.string.text_netmeds_discount), "- \u20b9 15.00"},
        {context.getString(app.payment2.R.string.text_additional_discount), "- \u20b9 70.00"},
        {context.getString(app.payment2.R.string.text_netmeds_cash), "- \u20b9 30.00"},
        {context.getString(app.payment2.R.string.total_amount), "\u20b9 405.00"},
        {context.getString(app.payment2.R.string.shipping_delivery_charges), "\u20b9 49.00"},
        {"", ""},
        {context.getString(app.payment2.R.string.total_payable), "\u20b9 424.00"},
        {context.getString(base.R.string.text_total_savings), "\u20b9 95.00"}};
    // Checking the count first stops the loop from reading past the end of the list.
    assertEquals(expected.length, rows.size());
    for (int i = 0; i < expected.length; i++) {
      assertEquals("row " + i, expected[i][0], rows.get(i).getPaymentLabel());
      assertEquals("row " + i, expected[i][1], rows.get(i).getValue());
    }
    // The shipping row, index 5, is expected to show its struck-out value.
    assertEquals(true, rows.get(5).isStrikeOutValueVisible());
    // The non-prime threshold is 500 and the total is 405, so the prompt asks for 500 - 405 = 95,
    // written without decimals.
    assertEquals("Add 95 more for free delivery", rows.get(6).getFreeShippingValue());

    // A prime customer's threshold (300) is already below the 405 total: no prompt row.
    preferences.setCustomerDetails("{\"prime\":true}");
    // The same parsed cart is built again; only the stored customer details changed.
    assertEquals(expected.length - 1, PaymentUtils.INSTANCE.buildPriceSummary(cart, context, true).size());
  }
}
