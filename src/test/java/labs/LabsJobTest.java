package labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obretia.netmeds.diagnostics_v2.ui.rewards.DiagnosticScratchCardFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.AppRunner;
import host.Host;

/**
 * Lab tests from the program's start, signed in as the seed user: a package's page and a lab's
 * page, booking a test from its page (its lab, another collection day), booking a package through the order review to its payment (cash on collection, or the
 * gateway unpaid then paid) and confirmation, and the booking history with one booking opened
 * and cancelled. Each screen shows what the stand-in backend computed from its seed labs and
 * bookings. A tall screen, so that each list's rows are laid out.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h1400dp")
public class LabsJobTest {

  private static Host signedIn() throws Exception {
    Host host = new Host();
    host.launch("");
    for (String step : new String[] {"click:Get started", "type:mobile_number_input=9876543210",
        "click:mobile_number_next", "type:edt_password=test1234", "click:Login"}) {
      host.step(step);
    }
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());
    return host;
  }

  @Test
  public void packageAndLabPagesShowTheSeedsOffers() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/diagnostic_package_detail/fullbody");
    List<String> shown = host.settleUntilShown("Full Body Checkup", 20000);
    assertEquals("PackageDetailsPage", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Includes Complete Blood Count, HbA1c And more 3 tests"));
    assertTrue(shown.toString(), shown.contains("₹999"));

    host.step("link:netmeds://home/diagnostic_lab_details/3");
    shown = host.settleUntilShown("Lipid Profile", 20000);
    assertEquals("LabDetailsActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Harbour Labs"));
    assertTrue(shown.toString(), shown.contains("₹320"));
    assertFalse(shown.toString(), shown.contains("HbA1c"));
  }

  @Test
  public void healthConcernAndSearchFindTheirTests() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/diagnostics_health_concern_test_list/Heart");
    List<String> shown = host.settleUntilShown("Lipid Profile", 20000);
    assertEquals("ObreVelTestListPage", host.current().getClass().getSimpleName());
    assertFalse(shown.toString(), shown.contains("HbA1c") || shown.contains("Complete Blood Count"));

    host.step("link:netmeds://home/diagnostic_search_package");
    host.step("type:edit_search=hba");
    shown = host.settleUntilShown("HbA1c", 20000);
    assertEquals("HealthPackageSearchActivity", host.current().getClass().getSimpleName());
    assertFalse(shown.toString(), shown.contains("Lipid Profile"));
  }

  /** From a package's page through lab, patient, address and slot to the order review. */
  private static List<String> toOrderReview(Host host) throws Exception {
    host.step("link:netmeds://home/diagnostic_package_detail/fullbody");
    host.settleUntilShown("Full Body Checkup", 20000);
    host.step("click:btn_book_now");
    host.settleUntilShown("1 test selected", 20000);
    host.step("click:Select lab");
    List<String> shown = host.settleUntilShown("Harbour Labs", 20000);
    assertEquals("ZenriVioActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("₹999") && shown.contains("₹1099"));

    host.step("click:Select");
    host.settleUntilShown("Priya Sharma", 20000);
    return fromPatientToOrderReview(host);
  }

  /** From the patient screen, the patient picked, through address and slot to the order review. */
  private static List<String> fromPatientToOrderReview(Host host) throws Exception {
    return fromPatientToOrderReview(host, null);
  }

  /** The same, the slot taken on the given collection day (its weekday in the day strip), else on the first day. */
  private static List<String> fromPatientToOrderReview(Host host, String day) throws Exception {
    host.step("click:Continue");
    host.settleUntilShown("12 Marine Drive", 20000);
    host.step("click:mainLayout");
    host.step("click:Continue");
    assertEquals("SampleCollectionActivity", host.settleUntilOn("SampleCollectionActivity", 20000).getClass().getSimpleName());
    host.settleUntilShown("07:00 am - 08:00 am", 20000);
    if (day != null) host.step("click:" + day);
    host.step("click:07:00 am - 08:00 am");

    List<String> shown = host.settleUntilShown("City Diagnostics", 20000);
    assertEquals("OrderReviewActivity", host.current().getClass().getSimpleName());
    return shown;
  }

  /**
   * A test's page from the lab-test list: the labs running it at their prices; Book now adds it,
   * its lab is picked, and the slot is taken on the collection day after next.
   */
  @Test
  public void bookingATestFromItsPageOnAnotherDayReachesTheOrderReview() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/diagnostic_test_list");
    host.settleUntilShown("HbA1c", 20000);
    host.step("click:HbA1c");
    List<String> shown = host.settleUntilShown("City Diagnostics", 20000);
    assertEquals("LabTestProductPageActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("₹550") && shown.contains("Reports in 24 hours"));
    assertFalse(shown.toString(), shown.contains("Harbour Labs"));
    host.step("click:Book now");
    host.settleUntilShown("1 test selected", 20000);
    // The test is in the cart: the cart's loader is hidden again.
    host.settle(1000);
    assertEquals(Boolean.FALSE, ((app.diagnostics.cart.DiagnosticsCartHelper) org.koin.java.KoinJavaComponent.get(app.diagnostics.cart.DiagnosticsCartHelper.class)).getLoaderLiveData().getValue());
    host.step("click:Select lab");
    host.settleUntilShown("City Diagnostics", 20000);
    assertEquals("ZenriVioActivity", host.current().getClass().getSimpleName());
    host.step("click:Select");
    host.settleUntilShown("Priya Sharma", 20000);

    java.time.LocalDate day = java.time.LocalDate.now().plusDays(2);
    shown = fromPatientToOrderReview(host, day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
    assertTrue(shown.toString(), shown.contains("HbA1c") && shown.contains("₹550"));
    assertTrue(shown.toString(), shown.contains("07:00 AM - 08:00 AM, " + day));
    assertTrue(shown.toString(), shown.contains("Booked for 1 person") && shown.contains("Priya Sharma"));
    // The pickup address with its contact's name, and the contact's mobile beside it.
    assertTrue(shown.toString(), shown.contains("12 Marine Drive, Near the promenade, Mumbai, 400001\nPriya Sharma") && shown.contains("9876543210"));
    // The class's jobs share one backend: the cart is left as the package bookings expect it.
    ((app.diagnostics.cart.DiagnosticsCartHelper) org.koin.java.KoinJavaComponent.get(app.diagnostics.cart.DiagnosticsCartHelper.class)).removeCart("HBA1C");
    host.settle(2000);
  }

  /** A member added from the patient screen is back on it, is picked, and the review books the test for her. */
  @Test
  public void patientAddedWhileBookingIsBookedFor() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/diagnostic_package_detail/fullbody");
    host.settleUntilShown("Full Body Checkup", 20000);
    host.step("click:btn_book_now");
    host.settleUntilShown("1 test selected", 20000);
    host.step("click:Select lab");
    host.settleUntilShown("Harbour Labs", 20000);
    host.step("click:Select");
    host.settleUntilShown("Priya Sharma", 20000);
    host.step("click:Add family member");
    host.settleUntilOn("EHRAddOrUpdateUserActivity", 20000);
    for (String step : new String[] {"type:edt_ud_name=Kavya Sharma", "type:edt_ud_contact=9876500033", "type:sp_gender=Female",
        "type:sp_relation=daughter", "type:edt_ud_age=12", "click:Save user"}) {
      host.step(step);
    }
    assertEquals("SelectPatientActivity", host.settleUntilOn("SelectPatientActivity", 20000).getClass().getSimpleName());
    List<String> shown = host.settleUntilShown("Kavya Sharma", 20000);
    assertTrue(shown.toString(), shown.contains("Priya Sharma") && shown.contains("Ramesh Sharma"));
    host.step("click:Kavya Sharma");
    shown = fromPatientToOrderReview(host);
    assertTrue(shown.toString(), shown.contains("Booked for 1 person") && shown.contains("Kavya Sharma"));
    assertFalse(shown.toString(), shown.contains("Ramesh Sharma"));
  }

  /** The seed user's lab bookings are listed in My orders under lab tests; Track order opens the booking's tracking. */
  @Test
  public void myOrdersTracksALabBooking() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://navigation_activity/orderhistory");
    host.settleUntilOn("OrdersActivity", 20000);
    host.step("click:Lab Tests");
    List<String> shown = host.settleUntilShown("Lipid Profile", 20000);
    assertTrue(shown.toString(), shown.contains("Confirmed") && shown.contains("Completed") && shown.contains("HbA1c"));
    // The lab page's first Track order (the pager keeps the medicines' page beside this one): the newest booking's.
    host.step("click:Track order");
    shown = host.settleUntilShown("Booking confirmed", 20000);
    assertEquals("TrackOrderActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Harbour Labs") && shown.contains("Booking placed"));
  }

  /** A booking's details at rest: no loader; the track-order row only for the confirmed booking, whose tracking the backend offers. */
  @Test
  public void bookingDetailsShowNoSpinnerAtRestAndTrackOrderOnlyWhenOffered() throws Exception {
    Host host = signedIn();
    for (String[] booking : new String[][] {{"LT0902  2026-12-01", "Harbour Labs"}, {"LT0901  2026-11-18", "City Diagnostics"}}) {
      String row = booking[0];
      host.step("link:netmeds://home/diagnostic_booking_history");
      host.settleUntilShown(row, 20000);
      host.step("click:" + row);
      host.settleUntilOn("OrderDetailsActivity", 20000);
      host.settleUntilShown(booking[1], 20000);
      host.settle(1000);
      app.databinding2.ActivityOrderDetailsBinding binding = androidx.databinding.DataBindingUtil.findBinding(
          host.current().findViewById(com.caldebex.netmeds.R.id.toolbar));
      // The layout's bound loader (its second view)
      assertEquals(row, View.GONE, binding.rootLayout.getChildAt(1).getVisibility());
      assertEquals(row, row.startsWith("LT0902") ? View.VISIBLE : View.GONE, binding.trackOrderLayout.getVisibility());
    }
  }

  @Test
  public void historyListsBookingsAndCancelsAConfirmedOne() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/diagnostic_booking_history");
    List<String> shown = host.settleUntilShown("LT0901  2026-11-18", 20000);
    assertEquals(shown.toString(), "Confirmed", shown.get(shown.indexOf("LT0902  2026-12-01") + 3));
    assertEquals(shown.toString(), "Completed", shown.get(shown.indexOf("LT0901  2026-11-18") + 3));

    host.step("click:LT0902  2026-12-01");
    shown = host.settleUntilShown("Lipid Profile", 20000);
    assertEquals("OrderDetailsActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Harbour Labs") && shown.contains("10:00 AM - 11:00 AM"));
    host.step("click:Cancel booking");
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(com.caldebex.netmeds.R.id.btnCancel).performClick();
    host.settle(2000);

    host.step("link:netmeds://home/diagnostic_booking_history");
    shown = host.settleUntilShown("Cancelled", 20000);
    assertEquals(shown.toString(), "Cancelled", shown.get(shown.indexOf("LT0902  2026-12-01") + 3));

    // The tracking of a completed booking, as the orders and confirmation screens open it.
    host.start(new android.content.Intent(Host.app(), com.obretia.netmeds.diagnostics_v2.ui.order.trackorder.TrackOrderActivity.class).putExtra("ORDER_ID", "LT0901"));
    shown = host.settleUntilShown("Report ready", 20000);
    assertEquals(java.util.Arrays.asList("Booking placed", "Booking confirmed", "Sample collected", "Report ready"),
        shown.subList(shown.indexOf("Booking placed"), shown.indexOf("Report ready") + 1));
    assertTrue(shown.toString(), shown.contains("City Diagnostics"));
  }

  /** The booking's confirmation screen; its order id is then listed in the history as confirmed. */
  private static void confirmedAndListed(Host host) throws Exception {
    assertEquals("BookingConfirmationActivity", host.settleUntilOn("BookingConfirmationActivity", 30000).getClass().getSimpleName());
    List<String> shown = host.settleUntilShown("Booking confirmed", 20000);
    assertTrue(shown.toString(), shown.contains("Full Body Checkup") && shown.contains("City Diagnostics"));
    String orderId = shown.stream().filter(t -> t.matches("LT\\d+")).findFirst().orElse("none");
    host.step("link:netmeds://home/diagnostic_booking_history");
    String row = orderId + "  " + java.time.LocalDate.now();
    shown = host.settleUntilShown(row, 20000);
    assertEquals(shown.toString(), "Confirmed", shown.get(shown.indexOf(row) + 3));
  }

  /** Cash when the sample is collected: the reviewed booking is confirmed. */
  @Test
  public void cashOnCollectionConfirmsTheBooking() throws Exception {
    Host host = signedIn();
    toOrderReview(host);
    host.step("click:btnPay");
    host.settleUntilShown("Pay 999 when the sample is collected", 20000);
    assertEquals("PaymentActivity", host.current().getClass().getSimpleName());
    host.step("wait");
    host.step("click:Pay 999 when the sample is collected");
    host.step("click:1 item");
    confirmedAndListed(host);
  }

  /** The gateway stand-in answers unpaid: the failure sheet; set paid by this test, the retried payment confirms the booking. */
  @Test
  public void gatewayUnpaidThenPaidConfirmsTheBooking() throws Exception {
    Host host = signedIn();
    toOrderReview(host);
    host.step("click:btnPay");
    host.settleUntilShown("Pay with any UPI app", 20000);
    host.step("wait");
    host.step("click:Pay with any UPI app");
    host.step("click:1 item");
    List<String> shown = host.settleUntilShown("Transaction failed", 20000);
    assertTrue(shown.toString(), shown.contains("₹999.00"));
    assertEquals("PaymentActivity", host.current().getClass().getSimpleName());

    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      host.step("click:Retry");
      host.settleUntilShown("Pay with any UPI app", 20000);
      host.step("wait");
      host.step("click:Pay with any UPI app");
      host.step("click:1 item");
      confirmedAndListed(host);
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  @Test
  public void completedBookingsRewardIsListedAndScratched() throws Exception {
    Host host = signedIn();
    toOrderReview(host);
    host.step("click:My rewards");
    List<String> shown = host.settleUntilShown("₹90 off your next lab booking", 20000);
    assertEquals("DiagnosticRewardsActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Earned on booking LT0901: scratch to reveal"));

    host.step("click:₹90 off your next lab booking");
    DiagnosticScratchCardFragment card = (DiagnosticScratchCardFragment)
        ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("DiagnosticScratchCardFragment");
    card.onScratchComplete();
    host.settle(2000);
    assertEquals(View.VISIBLE, card.getView().findViewById(com.caldebex.netmeds.R.id.lLayoutContent).getVisibility());
    card.getView().findViewById(com.caldebex.netmeds.R.id.diagnosticScratchCart).performClick();
    shown = host.settleUntilShown("How to use", 20000);
    assertEquals("DiagRewardDetailActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Use code LABLT0901 on a booking of ₹900 or more"));
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Earned on booking LT0901 at City Diagnostics")));
  }

  /** The patient form's own check: a member with an empty name is not saved, the name field says why. */
  @Test
  public void newPatientWithAnEmptyNameIsRefused() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/diagnostic_package_detail/fullbody");
    host.settleUntilShown("Full Body Checkup", 20000);
    host.step("click:btn_book_now");
    host.settleUntilShown("1 test selected", 20000);
    host.step("click:Select lab");
    host.settleUntilShown("Harbour Labs", 20000);
    host.step("click:Select");
    host.settleUntilShown("Priya Sharma", 20000);
    host.step("click:Add family member");
    assertEquals("EHRAddOrUpdateUserActivity", host.settleUntilOn("EHRAddOrUpdateUserActivity", 20000).getClass().getSimpleName());
    host.step("click:Save user");
    assertEquals("EHRAddOrUpdateUserActivity", host.current().getClass().getSimpleName());
    List<String> errors = new java.util.ArrayList<>();
    List<View> all = new java.util.ArrayList<>();
    collect(host.current().getWindow().getDecorView(), all);
    for (View v : all) {
      if (v instanceof android.widget.EditText && ((android.widget.EditText) v).getError() != null) {
        errors.add(((android.widget.EditText) v).getError().toString());
      }
    }
    assertEquals(java.util.Collections.singletonList("Name should be more than 2 letter"), errors);
  }

  private static void collect(View v, List<View> out) {
    out.add(v);
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
  }
}
