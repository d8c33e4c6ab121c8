package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.AppRunner;
import host.Host;

/**
 * Issue 14: payment and order placement, from the start as the seed user: a product added from
 * its category list, the cart's proceed, checkout's proceed, then the payment screen with the
 * methods and amount the stand-in backend computed for that cart.
 */
@RunWith(AppRunner.class)
public class PaymentJobTest {

  private static final String SIGN_IN = "click:Get started;type:mobile_number_input=9876543210;"
      + "click:mobile_number_next;type:edt_password=test1234;click:Login;wait";

  /** Signs in, puts one Paracetamol (25.50) in the cart and goes through checkout to payment. */
  private static Host toPayment() throws Exception {
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.step("click:Medicines");
    host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    host.step("click:add_to_cart_btn");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    host.settleUntilShown("₹ 74.50", 20000);
    host.step("click:cart_proceed_btn");
    host.settleUntilOn("OrderConfirmationActivity", 20000);
    host.step("click:Proceed");
    assertEquals("PaymentActivity", host.settleUntilOn("PaymentActivity", 20000).getClass().getSimpleName());
    return host;
  }

  @Test
  public void cashOnDeliveryPlacesTheOrder() throws Exception {
    Host host = toPayment();
    // 25.50 and the 49 delivery charge below the free-delivery amount.
    List<String> shown = host.settleUntilShown("Pay 74.50 when your order arrives", 20000);
    assertTrue(shown.toString(), shown.contains("Total ₹ 74.50"));
    assertTrue(shown.toString(), shown.contains("UPI"));

    host.step("click:Pay 74.50 when your order arrives");
    host.step("click:1 item");
    Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
    assertEquals("OrderPlacedSuccessfullyActivity", placed.getClass().getSimpleName());
    String orderId = placed.getIntent().getStringExtra("ORDER_ID");
    assertTrue(orderId, orderId.startsWith("ORD"));
    shown = Host.texts(placed);
    assertTrue(shown.toString(), shown.contains("Order ID: " + orderId));
    assertTrue(shown.toString(), shown.contains("Order " + orderId + " placed, pay 74.50 on delivery"));

    host.step("link:netmeds://home/netmeds_mstar_cart");
    shown = host.settleUntilShown("My cart", 20000);
    assertFalse(shown.toString(), shown.contains("₹ 74.50"));
  }
}
