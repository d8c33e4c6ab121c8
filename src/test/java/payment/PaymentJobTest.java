package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.AppRunner;
import host.Host;

/**
 * Payment and order placement, from the start as the seed user: a product added from
 * its category list, the cart's proceed, checkout's proceed, then the payment screen with the
 * methods and amount the stand-in backend computed for that cart. Cash on delivery places the
 * order; wallet cash and a gift voucher take the amount down; the gateway stand-in answers unpaid
 * (failure sheet, retry) until the test's own call sets it to paid.
 */
@RunWith(AppRunner.class)
public class PaymentJobTest {

  private static final String SIGN_IN = "click:Get started;type:mobile_number_input=9876543210;"
      + "click:mobile_number_next;type:edt_password=test1234;click:Login;wait";

  /** Signs in, puts {@code quantity} Paracetamol (25.50 each) in the cart and goes through checkout to payment. */
  private static Host toPayment(int quantity, String total) throws Exception {
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.step("click:Medicines");
    host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    host.step("click:add_to_cart_btn");
    for (int i = 1; i < quantity; i++) host.step("click:increment");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    host.settleUntilShown(total, 20000);
    host.step("click:cart_proceed_btn");
    host.settleUntilOn("OrderConfirmationActivity", 20000);
    // A password sign-in keeps no delivery address: it is picked for the order, as the cart's test does.
    host.step("click:Change");
    host.step("wait");
    host.step("click:mainLayout");
    host.step("click:Continue");
    host.step("wait");
    host.step("click:Proceed");
    assertEquals("PaymentActivity", host.settleUntilOn("PaymentActivity", 20000).getClass().getSimpleName());
    return host;
  }

  @Test
  public void cashOnDeliveryPlacesTheOrder() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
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
    assertTrue(shown.toString(), shown.contains("Priya Sharma"));
    assertTrue(shown.toString(), shown.contains("Order " + orderId + " placed, pay 74.50 on delivery"));
    // The last day of checkout's delivery estimate (the seed's two days for the address's 400001).
    String by = java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy"));
    assertEquals(shown.toString(), shown.indexOf("Delivery by") + 1, shown.indexOf(by));

    host.step("link:netmeds://home/netmeds_mstar_cart");
    shown = host.settleUntilShown("My cart", 20000);
    assertFalse(shown.toString(), shown.contains("₹ 74.50"));
  }

  @Test
  public void walletCashAndVoucherTakeTheTotalDown() throws Exception {
    // 8 x 25.50 and the 49 delivery charge: 253.00; the seed user's wallet holds 150.
    Host host = toPayment(8, "₹ 253.00");
    List<String> shown = host.settleUntilShown("Total ₹ 253.00", 20000);
    assertTrue(shown.toString(), shown.contains("Available balance: ₹ 150.00"));

    host.step("click:nmsCashCheckBox");
    shown = host.settleUntilShown("Total ₹ 103.00", 20000);
    assertTrue(shown.toString(), shown.contains("Total ₹ 103.00"));
    assertTrue(shown.toString(), shown.contains("Available balance: ₹ 0.00"));

    host.step("click:Have a voucher? Apply it to pay less");
    FragmentActivity payment = (FragmentActivity) host.current();
    View sheet = payment.getSupportFragmentManager().findFragmentByTag("VoucherFragment").getView();
    ((TextView) sheet.findViewById(payment.getResources().getIdentifier("promo_code", "id", payment.getPackageName())))
        .setText("NOSUCH");
    clickText(sheet, "Apply");
    host.settle(2000);
    // An unknown code is refused with the backend's reason; the total stays.
    shown = Host.texts(payment);
    assertTrue(shown.toString(), shown.contains("Voucher NOSUCH is not valid") && shown.contains("Total ₹ 103.00"));

    host.step("click:Have a voucher? Apply it to pay less");
    sheet = payment.getSupportFragmentManager().findFragmentByTag("VoucherFragment").getView();
    ((TextView) sheet.findViewById(payment.getResources().getIdentifier("promo_code", "id", payment.getPackageName())))
        .setText("GIFT50");
    clickText(sheet, "Apply");
    shown = host.settleUntilShown("Total ₹ 53.00", 20000);
    assertTrue(shown.toString(), shown.contains("Total ₹ 53.00"));
    assertTrue(shown.toString(), shown.contains("GIFT50"));

    host.step("click:Pay 53.00 when your order arrives");
    host.step("click:1 item");
    Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
    String orderId = placed.getIntent().getStringExtra("ORDER_ID");
    assertTrue(Host.texts(placed).toString(),
        Host.texts(placed).contains("Order " + orderId + " placed, pay 53.00 on delivery"));
  }

  @Test
  public void gatewayAnswersUnpaidThenPaidAfterRetry() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    host.settleUntilShown("Pay with any UPI app", 20000);
    host.step("click:Pay with any UPI app");
    host.step("click:1 item");
    FragmentActivity payment = (FragmentActivity) host.current();
    // The gateway stand-in answers unpaid: the order status is not charged, the failure sheet shows.
    Fragment failure = payment.getSupportFragmentManager().findFragmentByTag("Payment_failure_fragment");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);
    List<String> sheet = texts(failure.getView());
    assertTrue(sheet.toString(), sheet.contains("Transaction failed") && sheet.contains("₹74.50"));
    assertEquals("PaymentActivity", host.current().getClass().getSimpleName());

    // The test's own call makes the gateway pay; retry, choose UPI again and the order is placed.
    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      host.settle(2000);
      host.settleUntilShown("Pay with any UPI app", 20000);
      host.step("click:Pay with any UPI app");
      host.step("click:1 item");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      assertEquals("OrderPlacedSuccessfullyActivity", placed.getClass().getSimpleName());
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by UPI"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  @Test
  public void netBankingBankPickedFromTheBankListUnpaidThenPaid() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    // The popular banks of the seed show in the list; the rest come from the gateway's bank list.
    List<String> shown = host.settleUntilShown("More banks", 20000);
    assertTrue(shown.toString(), shown.contains("HDFC Bank") && !shown.contains("Kotak Mahindra Bank"));
    host.step("click:More banks");
    shown = Host.texts(host.settleUntilOn("NetBankingActivity", 20000));
    assertTrue(shown.toString(), shown.contains("Kotak Mahindra Bank") && shown.contains("Yes Bank"));
    host.step("click:Kotak Mahindra Bank");
    shown = host.settleUntilShown("Kotak Mahindra Bank", 20000);
    assertEquals("PaymentActivity", host.current().getClass().getSimpleName());
    assertFalse(shown.toString(), shown.contains("HDFC Bank"));

    host.step("click:1 item");
    FragmentActivity payment = (FragmentActivity) host.current();
    Fragment failure = payment.getSupportFragmentManager().findFragmentByTag("Payment_failure_fragment");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);
    assertTrue(texts(failure.getView()).toString(), texts(failure.getView()).contains("Transaction failed"));

    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      host.settle(2000);
      host.settleUntilShown("More banks", 20000);
      host.step("click:More banks");
      host.settleUntilOn("NetBankingActivity", 20000);
      host.step("click:Kotak Mahindra Bank");
      host.settleUntilShown("Kotak Mahindra Bank", 20000);
      host.step("click:1 item");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by NB"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  @Test
  public void newCardFromTheCardSheetUnpaidThenPaid() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    host.settleUntilShown("Add new card", 20000);
    FragmentActivity payment = (FragmentActivity) host.current();
    assertTrue(Host.texts(payment).toString(), Host.texts(payment).contains("VISA 4242"));
    enterCard(host, "4111111111111112");
    // A number that fails the card check keeps the sheet open with its error; nothing is paid.
    Fragment sheet = payment.getSupportFragmentManager().findFragmentByTag("DELETE_CARD_CONFIRM_DILAOG");
    assertTrue("card sheet closed", sheet != null && sheet.isAdded());
    assertTrue(texts(sheet.getView()).toString(), texts(sheet.getView()).contains("Invalid card number"));
    sheet.getParentFragmentManager().beginTransaction().remove(sheet).commitNow();

    enterCard(host, "4111111111111111");
    Fragment failure = payment.getSupportFragmentManager().findFragmentByTag("Payment_failure_fragment");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);
    assertTrue(texts(failure.getView()).toString(), texts(failure.getView()).contains("Transaction failed"));

    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      host.settle(2000);
      host.settleUntilShown("Add new card", 20000);
      enterCard(host, "4111111111111111");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by CARD"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  @Test
  public void savedCardWithItsCvvUnpaidThenPaid() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    host.settleUntilShown("VISA 4242", 20000);
    paySavedCard(host);
    FragmentActivity payment = (FragmentActivity) host.current();
    Fragment failure = payment.getSupportFragmentManager().findFragmentByTag("Payment_failure_fragment");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);
    assertTrue(texts(failure.getView()).toString(), texts(failure.getView()).contains("Transaction failed"));

    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      host.settle(2000);
      host.settleUntilShown("VISA 4242", 20000);
      paySavedCard(host);
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by CARD"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  @Test
  public void walletToLinkUnpaidThenLinkedWithItsOtpAndPaid() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    List<String> shown = host.settleUntilShown("MobiKwik", 20000);
    // The seed's linked wallet shows its balance; the other one is still to be linked.
    assertTrue(shown.toString(), shown.contains("Amazon Pay") && shown.contains("Balance: ₹ 240.00"));
    host.step("click:MobiKwik");
    FragmentActivity payment = (FragmentActivity) host.current();
    Fragment failure = payment.getSupportFragmentManager().findFragmentByTag("Payment_failure_fragment");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);

    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      host.settle(2000);
      host.settleUntilShown("MobiKwik", 20000);
      host.step("click:MobiKwik");
      Activity link = host.settleUntilOn("LinkWalletActivity", 20000);
      assertEquals(Host.texts(link).toString(), "LinkWalletActivity", link.getClass().getSimpleName());
      host.step("type:edt_txt_link_wallet_otp=482913");
      host.step("click:Verify");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by WALLET"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  @Test
  public void payPalApprovalPageUnpaidThenPaid() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    // Cancelled on its page (the page answers the bridge's onFailure): the failure sheet shows.
    payPal(host, "Cancel and return");
    Fragment failure = failureSheet(host);
    clickText(failure.getView(), "Retry");
    host.settle(2000);
    // Approved on its page, but the stand-in executes the payment as failed while unpaid.
    payPal(host, "Pay with PayPal");
    failure = failureSheet(host);

    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      host.settle(2000);
      payPal(host, "Pay with PayPal");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by PAYPAL"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  /** The PayPal page recreated (as on a rotation) loads again with its bridge: its Pay places the order. */
  @Test
  public void payPalPageRecreatedStillPays() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      host.settleUntilShown("Pay with your PayPal account", 20000);
      host.step("click:Pay with your PayPal account");
      host.step("click:1 item");
      Activity page = host.settleUntilOn("PaypalActivity", 20000);
      page.recreate();
      host.settle(1000);
      assertTrue(host.current() != page);
      host.settleUntilShown("Pay with PayPal", 20000);
      host.step("click:Pay with PayPal");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by PAYPAL"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  /** Chooses PayPal: its approval page (the stand-in's) opens in the app's web view, and {@code button} on it is tapped. */
  private static void payPal(Host host, String button) throws Exception {
    host.settleUntilShown("Pay with your PayPal account", 20000);
    host.step("click:Pay with your PayPal account");
    host.step("click:1 item");
    Activity page = host.settleUntilOn("PaypalActivity", 20000);
    List<String> shown = Host.texts(page);
    assertTrue(shown.toString(), shown.contains("Pay with PayPal") && shown.stream().anyMatch(t -> t.matches("Pay INR 74\\.50 for order ORD\\d+")));
    host.step("click:" + button);
  }

  /** The payment screen's failure sheet, shown after a payment that was not made. */
  private static Fragment failureSheet(Host host) throws Exception {
    FragmentActivity payment = (FragmentActivity) host.settleUntilOn("PaymentActivity", 20000);
    Fragment failure = payment.getSupportFragmentManager().findFragmentByTag("Payment_failure_fragment");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);
    assertTrue(texts(failure.getView()).toString(), texts(failure.getView()).contains("Transaction failed"));
    return failure;
  }

  // ---- the Jio payment gateway

  @Test
  public void jioGatewayForAnAddressItServesUnpaidThenPaid() throws Exception {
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
    // A New Delhi address: the seed's gateway for its pincode is Jio's (gateway 2), not the payment list.
    host.step("click:Change");
    host.step("click:Add address");
    host.step("type:pinCode=110001");
    host.step("type:houseNumber=4 Janpath");
    host.step("type:landMark=Connaught Place");
    host.step("click:Save address");
    host.settleUntilShown("Items seller: New Delhi fulfilment centre", 20000);
    host.step("click:Proceed");
    Activity jio = host.settleUntilOn("JioPaymentActivity", 20000);
    assertEquals("JioPaymentActivity", jio.getClass().getSimpleName());
    host.settle(2000);
    // The gateway's page for this cart's order id and amount, loaded in the screen's web view.
    android.webkit.WebView page = jio.findViewById(jio.getResources().getIdentifier("web_view", "id", jio.getPackageName()));
    String html = org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("Amount to pay: ₹ 74.50"));

    // Its Pay button confirms through the app's bridge; the gateway stand-in answers unpaid: the
    // failure sheet shows the backend's reason.
    host.step("click:Pay ₹ 74.50 by UPI");
    host.settle(2000);
    Fragment failure = ((FragmentActivity) jio).getSupportFragmentManager().findFragmentByTag("PAYMENT_FAILURE_FRAGMENT_V2");
    assertTrue("no failure sheet", failure != null && failure.getView() != null);
    List<String> sheet = texts(failure.getView());
    assertTrue(sheet.toString(), sheet.contains("Payment not completed") && sheet.contains("₹74.50"));

    // The test's own call makes the gateway pay; retry makes a new order id and page, paid this time.
    // The retry keeps the stored cart id the cart screen saved.
    String cartId = app.analytics.NetmedsPreferences.getInstance(jio).getCartId();
    assertTrue(String.valueOf(cartId), cartId != null && cartId.matches("\\d+"));
    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      clickText(failure.getView(), "Retry");
      assertEquals(cartId, app.analytics.NetmedsPreferences.getInstance(jio).getCartId());
      host.settle(2000);
      host.step("click:Pay ₹ 74.50 by UPI");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 74.50 paid by JioPay UPI"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  // ---- the order-limit screen

  /**
   * Rule: the payment screen's order-id step answered MAX_LIMIT_BREACH shows the order-limit
   * dialog with the configuration's wording. (No run reaches that answer: every way of setting a
   * quantity caps it at the product's limit, which the backend checks again at order time.)
   */
  @Test
  public void orderIdRefusedOverTheLimitShowsTheOrderLimitDialog() throws Exception {
    Host host = toPayment(1, "₹ 74.50");
    FragmentActivity payment = (FragmentActivity) host.current();
    java.lang.reflect.Field delegate = payment.getClass().getDeclaredField("paymentProcessViewModel$delegate");
    delegate.setAccessible(true);
    app.payment2.PaymentViewModel viewModel = (app.payment2.PaymentViewModel) ((kotlin.Lazy<?>) delegate.get(payment)).getValue();
    viewModel.handleResult("{\"status\":\"fail\",\"reason\":{\"reason_code\":\"MAX_LIMIT_BREACH\","
        + "\"reason_eng\":\"Paracetamol 500mg Tablet 15's: at most 10 per order\"}}", 51005);
    host.settle(1000);
    Fragment limit = payment.getSupportFragmentManager().findFragmentByTag("Max_order_limit_fragment");
    assertTrue("no order-limit dialog", limit != null && limit.getView() != null);
    assertEquals(List.of("Order limit reached", "This order has more of a product than one order may hold."
        + " Change the quantities in your cart and try again.", "Back to home"), texts(limit.getView()));
    // The class's jobs share one backend: the order is placed by cash on delivery, leaving the cart empty.
    limit.getParentFragmentManager().beginTransaction().remove(limit).commitNow();
    host.step("click:Pay 74.50 when your order arrives");
    host.step("click:1 item");
    host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
  }

  /** Opens the new-card sheet, enters a card and pays with it. */
  private static void enterCard(Host host, String number) throws Exception {
    host.step("click:Add new card");
    host.step("type:cardNumber=" + number);
    host.step("type:cardValidity=12/29");
    host.step("type:cardCvv=123");
    host.step("type:cardHolderName=Priya Sharma");
    host.step("click:Pay ₹ 74.50");
  }

  /** Checks the saved card, types the CVV in its row and taps the row's Pay. */
  private static void paySavedCard(Host host) throws Exception {
    host.step("click:VISA 4242");
    Activity payment = host.current();
    View pay = Host.find(payment, "Pay ₹ 74.50");
    assertTrue(Host.texts(payment).toString(), pay != null);
    View cvvRow = (View) pay.getParent().getParent();
    ((TextView) cvvRow.findViewById(payment.getResources().getIdentifier("edt_cvv", "id", payment.getPackageName())))
        .setText("123");
    host.step("click:Pay ₹ 74.50");
  }

  /** Clicks the first view under {@code root} showing {@code text} (a sheet's own window). */
  private static void clickText(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    assertFalse(text, found.isEmpty());
    found.get(0).performClick();
  }

  /** The texts shown under {@code root}, in tree order. */
  private static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
    }
    return out;
  }
}
