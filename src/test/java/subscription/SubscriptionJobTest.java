package subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import com.obretia.netmeds.m3subscription.ui.SubscriptionHomeActivity;

import host.AppRunner;
import host.Host;

/**
 * The seed user's medicine subscriptions (stand-in backend, stubs/server/Subscription.java:
 * SUB1001 every 30 days since 20 days ago, SUB1002 every 45 days since 10 days ago), from the
 * subscription home's link, signed in. The jobs share one backend and run in name order.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SubscriptionJobTest {

  private static final String SIGN_IN =
      "click:Get started;type:mobile_number_input=9876543210;click:mobile_number_next;"
          + "type:edt_password=test1234;click:Login;wait";
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.ENGLISH);
  private static final DateTimeFormatter NEXT = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
  private static final DateTimeFormatter TAB = DateTimeFormatter.ofPattern("MMM yy", Locale.ENGLISH);
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

  /** The subscriptions with their next deliveries; one opened, skipped once, then cancelled. */
  @Test
  public void subscriptionsListedOpenedSkippedAndCancelled() throws Exception {
    LocalDate today = LocalDate.now();
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.step("link:netmeds://home/subscription_home");
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    // Each subscription's next delivery, and the one after it (interval from its start).
    List<String> home = assertShows(host, "Metformin 500mg Tablet 20's");
    assertTrue(home.toString(), home.contains("Multivitamin Capsules 30's"));
    assertTrue(home.toString(), home.contains(today.plusDays(40).format(SHOWN)));
    assertTrue(home.toString(), home.contains(today.plusDays(80).format(SHOWN)));

    host.step("wait");
    host.step("click:tv_manage");
    host.settleUntilOn("SubscriptionManageActivity", 20000);
    List<String> manage = assertShows(host, "Glucose Test Strips 50's");
    assertTrue(manage.toString(), manage.contains("SUB1001"));
    assertTrue(manage.toString(), manage.contains(today.plusDays(10).format(DAY)));
    // 2 x 40.80 + 849.00, from the seed's selling prices.
    assertTrue(manage.toString(), manage.contains("₹ 930.60"));

    host.step("click:Skip");
    host.step("click:Yes");
    // Skipped: the delivery after the coming one is next.
    host.step("wait");
    host.step("click:tv_manage");
    host.settleUntilOn("SubscriptionManageActivity", 20000);
    assertShows(host, today.plusDays(40).format(DAY));

    host.step("click:Cancel subscription");
    host.step("click:Yes");
    host.step("link:netmeds://home/subscription_home");
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    List<String> after = assertShows(host, "Multivitamin Capsules 30's");
    assertFalse(after.toString(), after.contains("Metformin 500mg Tablet 20's"));
  }

  /** The subscription left after the cancel (SUB1002) rescheduled by 10 days, all its deliveries with it. */
  @Test
  public void subscriptionsRescheduled() throws Exception {
    LocalDate today = LocalDate.now();
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.step("link:netmeds://home/subscription_home");
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    assertShows(host, "Multivitamin Capsules 30's");
    host.step("wait");
    host.step("click:tv_manage");
    host.settleUntilOn("SubscriptionManageActivity", 20000);
    assertShows(host, today.plusDays(35).format(DAY));

    host.step("click:Reschedule");
    host.step("click:After 10days");
    host.step("click:Future refill");
    host.step("click:Reschedule");
    // Saved: the manage screen opened again shows the backend's new dates.
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    host.step("click:tv_manage");
    host.settleUntilOn("SubscriptionManageActivity", 20000);
    List<String> moved = assertShows(host, today.plusDays(45).format(DAY));
    assertTrue(moved.toString(), moved.contains(today.plusDays(90).format(DAY)));
  }

  /** The onboarding banners (the configuration's subscriptionBannersList), from the home's benefits button; closed. */
  @Test
  public void subscriptionBannersShownAndClosed() throws Exception {
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.step("link:netmeds://home/subscription_home");
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    assertShows(host, "Why subscribe");
    host.step("click:Get started");
    host.settleUntilOn("OnBoardingSubscriptionActivity", 20000);
    List<String> banner = assertShows(host, "Never run out");
    assertTrue(banner.toString(), banner.contains("Refills on time"));
    assertTrue(banner.toString(), banner.contains("Your regular medicines delivered every month"));
    host.step("click:close_icon");
    assertTrue(host.current().getClass().getSimpleName(), host.current() instanceof SubscriptionHomeActivity);
  }

  /**
   * The cart's items subscribed: a subscription cart from the home, a product added from the
   * search, the delivery interval chosen (45 days), the order placed by cash on delivery; the new
   * subscription is listed under the month of its next delivery, beside SUB1002 (rescheduled above
   * to the same day): a month's every subscription shows.
   */
  @Test
  public void subscriptionsTakenFromTheCart() throws Exception {
    LocalDate today = LocalDate.now();
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.step("link:netmeds://home/subscription_home");
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    assertShows(host, "Subscribe now");
    host.step("click:Subscribe now");
    host.settleUntilOn("SearchActivity", 20000);
    host.step("type:search_bar=para");
    assertShows(host, "Paracetamol 500mg Tablet 15's");
    host.step("click:add_to_cart_btn");
    host.step("click:Proceed to subscription cart");
    host.settleUntilOn("MStarCartActivity", 20000);
    assertShows(host, "Paracetamol 500mg Tablet 15's");
    host.step("click:Proceed");
    host.settleUntilOn("M3DeliveryDateIntervalActivity", 20000);
    host.step("click:45 days");
    String dates = NEXT.format(today.plusDays(45)) + " , " + NEXT.format(today.plusDays(90));
    List<String> interval = host.settleUntilShown("Proceed", 20000);
    assertTrue(interval.toString(), interval.stream().anyMatch(t -> t.contains(dates)));
    host.step("click:Proceed");
    host.settleUntilOn("OrderConfirmationActivity", 20000);
    host.step("click:Change");
    host.step("wait");
    host.step("click:mainLayout");
    host.step("click:Continue");
    host.step("wait");
    host.step("click:Place order");
    host.settleUntilOn("PaymentActivity", 20000);
    assertShows(host, "Pay 74.50 when your order arrives");
    host.step("click:Pay 74.50 when your order arrives");
    host.step("click:1 item");
    host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);

    host.step("click:My subscription");
    host.settleUntilOn("SubscriptionHomeActivity", 20000);
    host.step("click:" + today.plusDays(45).format(TAB).toUpperCase(Locale.ENGLISH));
    List<String> listed = assertShows(host, "Paracetamol 500mg Tablet 15's");
    assertTrue(listed.toString(), listed.contains("Multivitamin Capsules 30's"));
    assertTrue(listed.toString(), listed.contains(today.plusDays(90).format(SHOWN)));
  }

  private static List<String> assertShows(Host host, String text) throws Exception {
    List<String> shown = host.settleUntilShown(text, 20000);
    assertTrue(host.current().getClass().getSimpleName() + " " + shown, shown.contains(text));
    return shown;
  }
}
