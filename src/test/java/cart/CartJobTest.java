package cart;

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
 * The cart, from the program's start as the seed user. Products added from search show in
 * the cart with the totals the stand-in backend computes (MRP, discount, delivery charge below the
 * free-delivery amount, amount to pay); a quantity change, save for later, move back and remove
 * each come back recomputed. A coupon gives its discount; an unknown or expired one is refused
 * with the backend's message for that code. The backend keeps its state for the whole class: the
 * jobs run in order, each leaving the cart as the next expects.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CartJobTest {

  private final Host host = new Host();

  private void signIn() throws Exception {
    signIn("9876543210", "test1234");
  }

  private void signIn(String mobile, String password) throws Exception {
    host.launch("");
    for (String step : new String[] {"click:Get started", "type:mobile_number_input=" + mobile,
        "click:mobile_number_next", "type:edt_password=" + password, "click:Login"}) {
      host.step(step);
    }
    host.settleUntilOn("NavigationActivity", 20000);
  }

  private void addFromSearch(String query, String name) throws Exception {
    host.step("type:search_bar=" + query);
    host.settleUntilShown(name, 20000);
    host.step("click:add_to_cart_btn");
  }

  /** Settles until the current screen has the view {@code id} (a list filled from the backend), at most 20 s. */
  private void has(String id) throws Exception {
    for (long end = System.currentTimeMillis() + 20000;
        Host.find(host.current(), id) == null && System.currentTimeMillis() < end; ) {
      host.settle(250);
    }
  }

  private List<String> shows(String text) throws Exception {
    List<String> shown = host.settleUntilShown(text, 20000);
    assertTrue(text + " in " + shown, shown.contains(text));
    return shown;
  }

  @Test
  public void job1_linesAndTotalsFollowEachChange() throws Exception {
    signIn();
    host.step("click:search_container");
    addFromSearch("parac", "Paracetamol 500mg Tablet 15's");
    addFromSearch("ibup", "Ibuprofen 400mg Tablet 10's");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    assertEquals("MStarCartActivity", host.settleUntilOn("MStarCartActivity", 20000).getClass().getSimpleName());
    // 25.50 + 35.70 = 61.20 of MRP 72.00, under 499: delivery 49.00, to pay 110.20.
    List<String> cart = shows("₹ 110.20");
    assertTrue(cart.toString(), cart.containsAll(List.of("Paracetamol 500mg Tablet 15's",
        "Ibuprofen 400mg Tablet 10's", "₹ 72.00", "₹ 10.80", "₹ 61.20", "₹ 49.00")));

    host.step("click:cart_ll_item_qty_picker");
    host.step("click:3");
    cart = shows("₹ 161.20");
    assertTrue(cart.toString(), cart.containsAll(List.of("Qty: 3", "₹ 76.50", "₹ 132.00")));

    host.step("click:img_delete");
    host.step("click:card_save_for_later");
    cart = shows("Move to cart");
    assertTrue(cart.toString(), cart.contains("₹ 84.70"));

    host.step("click:Move to cart");
    shows("₹ 161.20");

    host.step("click:img_delete");
    host.step("click:card_remove");
    cart = shows("₹ 125.50");
    assertFalse(cart.toString(), cart.contains("Ibuprofen 400mg Tablet 10's"));
    host.step("click:img_delete");
    host.step("click:card_remove");
    assertFalse(host.settleUntilShown("Paracetamol 500mg Tablet 15's", 1000).contains("Paracetamol 500mg Tablet 15's"));
  }

  @Test
  public void job2_couponGivesItsDiscountOrTheCodesOwnMessage() throws Exception {
    signIn();
    host.step("click:search_container");
    addFromSearch("gluc", "Glucose Test Strips 50's");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    shows("₹ 849.00");
    for (String[] refused : new String[][] {{"BOGUS", "Coupon BOGUS is not valid"},
        {"FEST15", "Coupon FEST15 expired on 30-11-2025"}}) {
      host.step("click:Apply promo code");
      host.step("type:promo_code=" + refused[0]);
      host.step("click:Apply");
      assertFalse(shows(refused[1]).contains("Yay!"));
    }
    host.step("click:Apply promo code");
    host.step("type:promo_code=SAVE10");
    host.step("click:Apply");
    // 10% of 849.00 (under the 100 cap): 84.90 off, free delivery above 499: 764.10 to pay; the
    // coupon-saved popup tells what it saved.
    List<String> cart = shows("₹ 84.90 Saved");
    assertTrue(cart.toString(), cart.containsAll(List.of("₹ 764.10", "SAVE10", "Coupon saving ₹ 84.90", "Promo saving: 10%")));
    host.step("click:Yay!");
    assertFalse(Host.texts(host.current()).contains("₹ 84.90 Saved"));
    // The code's entry in the promo dialog sends it anew: the popup shows again. Recreated over it
    // (as on a rotation), the cart shows again and the popup, its amount gone, closes.
    host.step("click:SAVE10");
    host.step("click:Remove");
    shows("₹ 84.90 Saved");
    android.app.Activity page = host.current();
    page.recreate();
    host.settle(1000);
    assertTrue(host.current() != page);
    assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
        ((androidx.lifecycle.LifecycleOwner) host.current()).getLifecycle().getCurrentState());
    assertFalse(shows("₹ 764.10").contains("₹ 84.90 Saved"));
  }

  @Test
  public void job3_checkoutReviewsTheOrderThenOpensPayment() throws Exception {
    signIn();
    host.step("link:netmeds://home/netmeds_mstar_cart");
    shows("₹ 764.10");
    host.step("click:Proceed");
    assertEquals("OrderConfirmationActivity", host.settleUntilOn("OrderConfirmationActivity", 20000).getClass().getSimpleName());
    List<String> review = shows("Glucose Test Strips 50's");
    assertTrue(review.toString(), review.containsAll(List.of("Priya Sharma", "₹ 764.10", "- ₹ 84.90"))
        && review.stream().anyMatch(t -> t.startsWith("12 Marine Drive") && t.contains("Mumbai, Maharashtra - 400001")));
    // The delivery address is picked before the order can go on to payment.
    host.step("click:Change");
    has("mainLayout");
    host.step("click:mainLayout");
    host.step("click:Continue");
    assertEquals("OrderConfirmationActivity", host.settleUntilOn("OrderConfirmationActivity", 20000).getClass().getSimpleName());
    host.step("click:Proceed");
    assertEquals("PaymentActivity", host.settleUntilOn("PaymentActivity", 20000).getClass().getSimpleName());
  }

  @Test
  public void job4_addressIsAddedCheckedEditedAndPicked() throws Exception {
    signIn();
    host.step("link:netmeds://home/netmeds_mstar_cart");
    shows("₹ 764.10");
    host.step("click:Proceed");
    host.settleUntilOn("OrderConfirmationActivity", 20000);
    host.step("click:Change");
    host.step("click:Add address");
    host.step("type:pinCode=560001");
    shows("Bengaluru, Karnataka");
    host.step("type:landMark=MG Road");
    // The form's own check: without a house number nothing is saved.
    host.step("click:Save address");
    assertEquals("AddOrUpdateAddressActivity", host.current().getClass().getSimpleName());
    shows("Please enter the house number and street");
    host.step("type:houseNumber=7 Residency Road");
    host.step("click:Save address");
    // Saved, it is the order's delivery address; Bengaluru's fulfilment centre delivers.
    assertEquals("OrderConfirmationActivity", host.settleUntilOn("OrderConfirmationActivity", 20000).getClass().getSimpleName());
    List<String> review = shows("Items seller: Bengaluru fulfilment centre");
    assertTrue(review.toString(), review.stream().anyMatch(t -> t.startsWith("7 Residency Road")));

    host.step("click:Change");
    has("mainLayout");
    host.step("click:Edit");
    host.step("type:landMark=Opposite the museum");
    host.step("click:Save address");
    assertEquals("AddressActivity", host.settleUntilOn("AddressActivity", 20000).getClass().getSimpleName());
    host.step("back");
    host.step("click:Change");
    has("mainLayout");
    host.step("click:mainLayout");
    host.step("click:Continue");
    assertEquals("OrderConfirmationActivity", host.settleUntilOn("OrderConfirmationActivity", 20000).getClass().getSimpleName());
    review = shows("Items seller: Bengaluru fulfilment centre");
    assertTrue(review.toString(), review.stream().anyMatch(t -> t.startsWith("7 Residency Road")
        && t.contains("Opposite the museum") && t.contains("Karnataka - 560001")));
  }

  /** Detect my location where the location settings can't be changed (no location services here): the form stays, with the message. */
  @Test
  public void job4b_detectLocationThatCannotBeResolvedShowsTheMessage() throws Exception {
    signIn();
    host.step("click:nav_bar_item_account");
    host.settleUntilShown("Delivery addresses", 20000);
    host.step("click:Delivery addresses");
    host.settleUntilOn("AddressActivity", 20000);
    host.step("click:Add address");
    org.robolectric.Shadows.shadowOf(Host.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    try {
      host.step("click:lv_detect_location");
      shows("Err msg permission denied");
      assertEquals("AddOrUpdateAddressActivity", host.current().getClass().getSimpleName());
    } finally {
      org.robolectric.Shadows.shadowOf(Host.app()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }
  }

  @Test
  public void job5_prescriptionIsAskedForPickedOrUploadedThenListed() throws Exception {
    signIn();
    host.step("click:search_container");
    addFromSearch("metf", "Metformin 500mg Tablet 20's");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    shows("Metformin 500mg Tablet 20's");
    host.step("click:Proceed");
    // No prescription of this customer covers Metformin yet: the cart asks for one.
    assertEquals("M1AttachPrescriptionActivity",
        host.settleUntilOn("M1AttachPrescriptionActivity", 20000).getClass().getSimpleName());
    shows("Have a prescription?");
    // A past one: the seed's, read earlier for Ibuprofen, is picked and attached; the cart goes on.
    host.step("click:Upload prescription");
    host.step("click:Past RX");
    has("prescriptionCheckBox");
    host.step("click:prescriptionCheckBox");
    // Recreated over the chooser (as on a rotation), the screen closes it, its listener gone; it is asked again.
    android.app.Activity page = host.current();
    page.recreate();
    host.settle(1000);
    assertFalse(((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager().getFragments()
        .stream().anyMatch(f -> f instanceof com.caldebex.netmeds.ui.PastPrescriptionFragment));
    host.step("click:Upload prescription");
    host.step("click:Past RX");
    has("prescriptionCheckBox");
    host.step("click:prescriptionCheckBox");
    host.step("click:Continue");
    host.step("click:Proceed");
    assertEquals("OrderConfirmationActivity", host.settleUntilOn("OrderConfirmationActivity", 20000).getClass().getSimpleName());

    // It does not cover Metformin: the cart asks again, and an image the run makes is uploaded.
    host.step("link:netmeds://home/netmeds_mstar_cart");
    host.settleUntilOn("MStarCartActivity", 20000);
    shows("Metformin 500mg Tablet 20's");
    host.step("click:Proceed");
    assertEquals("M1AttachPrescriptionActivity",
        host.settleUntilOn("M1AttachPrescriptionActivity", 20000).getClass().getSimpleName());
    host.step("click:Upload prescription");
    host.step("click:Gallery");
    host.step("pick:photo.png");
    host.step("click:Proceed");
    assertEquals("OrderConfirmationActivity", host.settleUntilOn("OrderConfirmationActivity", 20000).getClass().getSimpleName());

    // My prescriptions: the upload, read for the cart's Metformin today, then the seed's.
    host.step("link:netmeds://home/my_prescription_view");
    List<String> mine = shows("Metformin 500mg Tablet 20's");
    assertTrue(mine.toString(), mine.indexOf(java.time.LocalDate.now().toString()) > mine.indexOf("Metformin 500mg Tablet 20's")
        && mine.indexOf("Ibuprofen 400mg Tablet 10's") > mine.indexOf(java.time.LocalDate.now().toString()));
  }

  @Test
  public void job6_pincodeIsCheckedForDeliveryAndItsEstimate() throws Exception {
    signIn();
    host.step("link:netmeds://home/product_detail/100101");
    shows("Deliver to 400001");
    // The deliver-to row opens the pincode check; a pincode the seed has no delivery for is refused.
    host.step("click:Deliver to 400001");
    host.step("type:pincode=999999");
    host.step("click:Check expiry delivery dates");
    shows("Pin code 999999 is not serviceable");
    // Bengaluru's: the seed's three days from today.
    host.step("type:pincode=560001");
    host.step("click:Check expiry delivery dates");
    List<String> page = shows("Deliver to 560001");
    String by = "Delivery by " + java.time.LocalDate.now().plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM"));
    assertTrue(page.toString(), page.contains(by) && !page.contains("Check expiry delivery dates"));
  }

  @Test
  public void job7_outOfStockLineIsFlaggedAndItsAlternateReplacesIt() throws Exception {
    // The second seed user's cart from an earlier visit: Glimepiride has run out since.
    signIn("9876500042", "arjun123");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    List<String> cart = shows("Out of stock");
    // Not a member: the membership plans' banners.
    shows("Membership 12 months at ₹599.0");
    assertTrue(cart.toString(), cart.indexOf("Out of stock") > cart.indexOf("Glimepiride 1mg Tablet 10's")
        && cart.indexOf("Out of stock") < cart.indexOf("Paracetamol 500mg Tablet 15's"));
    // Checkout offers its alternate first: the cheapest in stock of the same salt and dosage.
    host.step("click:Proceed");
    assertEquals("OutOfStockAlternateActivity", host.settleUntilOn("OutOfStockAlternateActivity", 20000).getClass().getSimpleName());
    List<String> offered = shows("Glimestar 1mg Tablet 10's");
    assertTrue(offered.toString(), offered.containsAll(List.of("Glimepiride 1mg Tablet 10's", "₹ 10.20", "Substitute")));
    host.step("click:Substitute");
    // The cart, opened again: the alternate in its place, 10.20 + 25.50 and the delivery charge.
    host.step("link:netmeds://home/netmeds_mstar_cart");
    cart = shows("₹ 84.70");
    assertTrue(cart.toString(), cart.contains("Glimestar 1mg Tablet 10's") && !cart.contains("Glimepiride 1mg Tablet 10's")
        && !cart.contains("Out of stock"));
  }

  @Test
  public void job8_cheaperAlternatesShowTheirSavingAndAreSwitchedIn() throws Exception {
    signIn();
    host.step("click:search_container");
    addFromSearch("parac", "Paracetamol 500mg Tablet 15's");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    // Pyrexin, of the same salt and strength and in stock, costs 18.70 to Paracetamol's 25.50.
    shows("Save  ₹ 6.80");
    host.step("click:cv_cart_substitution");
    assertEquals("AlternateCartActivity", host.settleUntilOn("AlternateCartActivity", 20000).getClass().getSimpleName());
    List<String> offered = shows("Pyrexin 500mg Tablet 15's");
    assertTrue(offered.toString(), offered.containsAll(List.of("Paracetamol 500mg Tablet 15's", "Save ₹ 6.80")));
    // Its info icon opens the generic-versus-branded popup, one row a point.
    host.step("click:generic_info");
    assertTrue(shows("Same salt and strength as the brand").contains("Generic and branded medicines"));
    host.step("click:btn_close");
    host.step("click:Update cart");
    assertEquals("MStarCartActivity", host.settleUntilOn("MStarCartActivity", 20000).getClass().getSimpleName());
    // Back on the cart: the alternate in its line; going back would cost the saving more.
    List<String> cart = shows("Pyrexin 500mg Tablet 15's");
    assertTrue(cart.toString(), !cart.contains("Paracetamol 500mg Tablet 15's") && cart.contains("Costs  ₹ 6.80 More"));
    // The seed user's SuperCash (75 won, 25 spent), applied from its row: 817.65 to pay becomes 767.65.
    host.step("click:NMS super cash");
    assertTrue(shows("NMS used balance  ₹ 50.00").contains("₹ 767.65"));
  }

  @Test
  public void job9_revertQuestionOverARecreatedCartCloses() throws Exception {
    // The cart switched to its alternate (job8): its substitution row asks to revert.
    signIn();
    host.step("link:netmeds://home/netmeds_mstar_cart");
    shows("Pyrexin 500mg Tablet 15's");
    host.step("click:cv_cart_substitution");
    shows("Revert org cart conf desc");
    android.app.Activity page = host.current();
    page.recreate();
    host.settle(1000);
    assertTrue(host.current() != page);
    List<String> cart = shows("Pyrexin 500mg Tablet 15's");
    assertFalse(cart.toString(), cart.contains("Revert org cart conf desc"));
  }
}
