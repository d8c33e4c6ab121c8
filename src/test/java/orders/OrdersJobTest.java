package orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import host.AppRunner;
import host.Host;

/**
 * From the program's start as the seed user: my orders (the seed's placed, shipped and
 * delivered orders, newest first) through the app's own "orderhistory" link, the filter, an order's
 * details. The stand-in backend keeps its state for the whole class, so the jobs run in name order.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrdersJobTest {

  /** Signs in as the seed user with the README's steps and opens my orders. */
  private static Host myOrders() throws Exception {
    Host host = new Host();
    host.launch("");
    host.settleUntilShown("Get started", 20000);
    for (String step : new String[] {"click:Get started", "type:mobile_number_input=9876543210",
        "click:mobile_number_next", "type:edt_password=test1234", "click:Login"}) {
      host.step(step);
    }
    host.settleUntilOn("NavigationActivity", 20000);
    host.step("link:netmeds://navigation_activity/orderhistory");
    assertEquals("OrdersActivity", host.settleUntilOn("OrdersActivity", 20000).getClass().getSimpleName());
    return host;
  }

  /** The first text field under {@code v}. */
  private static android.widget.EditText editText(android.view.View v) {
    if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        android.widget.EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }

  private static void assertShows(List<String> texts, String... wanted) {
    for (String w : wanted) assertTrue(w + " in " + texts, texts.contains(w));
  }

  @Test
  public void job1_listFilterAndDetails() throws Exception {
    Host host = myOrders();
    // Newest first: the order placed yesterday, with its two products.
    assertShows(host.settleUntilShown("Order Placed", 20000),
        "Priya Sharma", "Order Placed", "Paracetamol 500mg Tablet 15's", "Multivitamin Capsules 30's", "Track order");

    host.step("click:Filter");
    assertShows(Host.texts(host.current()), "Recent", "Order Placed", "Shipped", "Delivered");
    host.step("click:Delivered");
    host.step("click:Apply");
    List<String> delivered = host.settleUntilShown("Delivered", 20000);
    assertShows(delivered, "Delivered", "Ibuprofen 400mg Tablet 10's", "Aloe Moisturising Cream 100g", "Re order");
    assertFalse(delivered.toString(), delivered.contains("Order Placed"));

    host.step("click:View details");
    List<String> details = host.settleUntilShown("ORD24000102", 20000);
    assertEquals("ViewOrderDetailsActivity", host.current().getClass().getSimpleName());
    // Items, address and the totals the backend computed from the seed's prices:
    // 1 x 35.70 + 2 x 204.00 = 443.70 of MRP 42.00 + 2 x 240.00 = 522.00, under 499 so 49.00 delivery.
    assertShows(details, "Ibuprofen 400mg Tablet 10's", "Aloe Moisturising Cream 100g", "₹ 522.00", "₹ 443.70", "₹ 49.00");
    assertEquals(details.toString(), "₹ 492.70", details.get(details.indexOf("Total payable") + 1));
    assertTrue(details.toString(), details.stream().anyMatch(t -> t.startsWith("12 Marine Drive,")));
  }

  @Test
  public void job2_trackAnOrder() throws Exception {
    Host host = myOrders();
    host.settleUntilShown("Shipped", 20000);
    host.step("click:Filter");
    host.step("click:Shipped");
    host.step("click:Apply");
    host.settleUntilShown("Vitamin C 500mg Chewable 60's", 20000);
    host.step("click:Track order");
    // The steps the backend reports (placed, shipped, each dated), then the ones still to come,
    // and the courier's waybill on the in-transit step.
    List<String> track = host.settleUntilShown("Shipped", 20000);
    assertEquals("TrackOrderDetailsActivity", host.current().getClass().getSimpleName());
    assertShows(track, "Order contains 1 item", "Order Placed", "Shipped", "Track ID: AWBORD24000103", "In transit", "Delivered");
    assertTrue(track.toString(), track.indexOf("Order Placed") < track.indexOf("Shipped")
        && track.indexOf("Shipped") < track.indexOf("In transit"));
  }

  @Test
  public void job3_cancelWithAReason() throws Exception {
    Host host = myOrders();
    host.settleUntilShown("Order Placed", 20000);
    host.step("click:View details");
    host.settleUntilShown("ORD24000104", 20000);
    host.step("click:Cancel order");
    assertShows(Host.texts(host.current()), "Ordered by mistake", "Delivery is taking too long", "Other reason", "Submit");
    // No reason picked: Submit does nothing, the reasons stay.
    host.step("click:Submit");
    assertShows(Host.texts(host.current()), "Ordered by mistake", "Submit");
    // The last reason needs the customer's own words: blank, Submit only flags the field.
    host.step("click:Other reason");
    host.step("click:Submit");
    assertFalse(Host.texts(host.current()).contains("Yes, cancel"));
    assertEquals("Please tell us why you are cancelling",
        String.valueOf(editText(Host.find(host.current(), "Submit").getRootView()).getError()));
    host.step("click:Delivery is taking too long");
    host.step("click:Submit");
    assertShows(Host.texts(host.current()), "Yes, cancel", "Paracetamol 500mg Tablet 15's");
    host.step("click:Yes, cancel");
    assertShows(host.settleUntilShown("Success", 20000), "Success");

    host.step("link:netmeds://navigation_activity/orderhistory");
    List<String> list = host.settleUntilShown("Cancelled", 20000);
    assertShows(list, "Cancelled", "Shipped");
    assertFalse(list.toString(), list.contains("Order Placed"));
  }

  @Test
  public void job4_archiveAndBuyAgain() throws Exception {
    Host host = myOrders();
    // The order placed 120 days ago is no longer recent: it is not listed, it is in the archive.
    assertFalse(host.settleUntilShown("Shipped", 20000).contains("Cough Syrup 100ml"));
    host.step("link:netmeds://home/my_order_archive_activity");
    List<String> archive = host.settleUntilShown("Order #ORD24000101", 20000);
    assertEquals("MyOrderArchiveActivity", host.current().getClass().getSimpleName());
    assertShows(archive, "Order #ORD24000101");
    assertFalse(archive.toString(), archive.contains("Order #ORD24000102"));

    // Re-ordering a delivered order puts its lines in the cart: 443.70 + 49.00 delivery.
    host.step("link:netmeds://navigation_activity/orderhistory");
    host.settleUntilShown("Shipped", 20000);
    host.step("click:Filter");
    host.step("click:Delivered");
    host.step("click:Apply");
    host.settleUntilShown("Ibuprofen 400mg Tablet 10's", 20000);
    host.step("click:Re order");
    List<String> cart = host.settleUntilShown("₹ 492.70", 20000);
    assertEquals("MStarCartActivity", host.current().getClass().getSimpleName());
    assertShows(cart, "₹ 522.00", "₹ 443.70", "₹ 492.70");
  }

  /** Whether the user is signed in is not read from the network: signed in, a device that reports no network still asks for the archive. */
  @Test
  public void job4b_archiveAskedForBySignedInUserWhoseDeviceReportsNoNetwork() throws Exception {
    Host host = myOrders();
    org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) Host.app()
        .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    host.step("link:netmeds://home/my_order_archive_activity");
    assertShows(host.settleUntilShown("Order #ORD24000101", 20000), "Order #ORD24000101");
  }

  @Test
  public void job5_rateAndReviewADeliveredOrdersProduct() throws Exception {
    Host host = myOrders();
    host.settleUntilShown("Shipped", 20000);
    host.step("click:Filter");
    host.step("click:Delivered");
    host.step("click:Apply");
    host.settleUntilShown("Write review", 20000);
    host.step("click:Write review");
    // Of the delivered order's two products, the over-the-counter one is offered for review.
    List<String> offered = host.settleUntilShown("Aloe Moisturising Cream 100g", 20000);
    assertEquals("MyOrdersProductReviewActivity", host.current().getClass().getSimpleName());
    assertFalse(offered.toString(), offered.contains("Ibuprofen 400mg Tablet 10's"));
    host.step("type:product_rating=4");
    host.step("type:edt_review_heading=Soothing cream");
    host.step("type:edt_review_description=Works well on dry skin");
    host.step("click:Submit");
    List<String> reviewed = host.settleUntilShown("Works Well On Dry Skin", 20000);
    assertShows(reviewed, "Aloe Moisturising Cream 100g", "Soothing Cream", "Works Well On Dry Skin");

    // The order no longer offers a review.
    host.step("link:netmeds://navigation_activity/orderhistory");
    assertFalse(host.settleUntilShown("Delivered", 20000).contains("Write review"));
  }

  @Test
  public void job6_reportAnIssueWithAnOrder() throws Exception {
    Host host = myOrders();
    host.settleUntilShown("Shipped", 20000);
    host.step("click:Filter");
    host.step("click:Delivered");
    host.step("click:Apply");
    host.settleUntilShown("Ibuprofen 400mg Tablet 10's", 20000);
    host.step("click:View details");
    // The order's latest support ticket, from the seed.
    assertShows(host.settleUntilShown("TK1002", 20000), "Refund for the damaged jar not received", "TK1002", "Open");
    host.step("click:Report an issue");
    assertEquals("DrateRixActivity", host.current().getClass().getSimpleName());
    host.step("type:et_message=The lid was cracked and the cream leaked");
    host.step("click:btn_submit");
    assertEquals("ViewOrderDetailsActivity", host.settleUntilOn("ViewOrderDetailsActivity", 20000).getClass().getSimpleName());

    host.step("click:View all");
    List<String> issues = host.settleUntilShown("Escalated", 20000);
    assertEquals("OrderDetailIssuesActivity", host.current().getClass().getSimpleName());
    assertEquals(issues.toString(), "Escalated", issues.get(issues.indexOf("TK1002") + 1));
    assertEquals(issues.toString(), "Open", issues.get(issues.indexOf("TK1001") + 1));
  }

  @Test
  public void job7_anOrderWithoutATicket() throws Exception {
    Host host = myOrders();
    host.settleUntilShown("Shipped", 20000);
    host.step("click:Filter");
    host.step("click:Shipped");
    host.step("click:Apply");
    host.settleUntilShown("Vitamin C 500mg Chewable 60's", 20000);
    host.step("click:View details");
    // No support ticket: the issue row, hidden with the order's messages, offers no "Report an issue".
    List<String> details = host.settleUntilShown("ORD24000103", 20000);
    assertEquals("ViewOrderDetailsActivity", host.current().getClass().getSimpleName());
    assertShows(details, "Vitamin C 500mg Chewable 60's", "₹ 329.00");
    assertFalse(details.toString(), details.contains("Report an issue"));
  }

  @Test
  public void job8_productsOrderedHideTheSpinnerOnceLoaded() throws Exception {
    Host host = myOrders();
    host.step("link:netmeds://home/buy_again");
    host.settleUntilShown("Cough Syrup 100ml", 20000);
    assertEquals("BuyAgainActivity", host.current().getClass().getSimpleName());
    assertFalse(Host.find(host.current(), "progress_bar").isShown());
  }
}
