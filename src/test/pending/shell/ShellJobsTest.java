package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldebex.netmeds.AppUriSchemeHandler;
import com.caldebex.netmeds.NetmedsFirebaseMessagingService;
import com.caldebex.netmeds.pelvoLia.jalreFen.wellness.WellnessPageFragment;
import com.caldebex.netmeds.ui.NavigationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NetmedsPreferences;
import app.res.ViewIds;
import host.Host;

/**
 * Issue 6, one test per job: the home shell after the splash, a tapped section item, deep links
 * through the app's URI handler and router, and a push message through the messaging service.
 * Everything runs against the stand-in backend and its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

  private Host host;

  @Before
  public void setUp() {
    host = new Host();
    Host.backend();
    // A returning guest: the splash goes on to the home screen rather than sign-in.
    NetmedsPreferences.getInstance(Host.app()).setGuestUser(true);
  }

  /** Job 1: the home screen shows the seed's sections and categories; the bottom bar switches tabs. */
  @Test
  public void homeShowsServedSectionsAndBottomNavigationSwitchesTabs() throws Exception {
    host.launch("");
    Activity home = host.current();
    assertEquals(NavigationActivity.class, home.getClass());
    List<String> texts = Host.texts(home);
    assertTrue(texts.toString(), texts.contains("Offers for you"));
    assertTrue(texts.toString(), texts.contains("Shop by category"));
    assertTrue(texts.toString(), texts.contains("Medicines"));

    host.step("click:nav_bar_item_wellness");
    Fragment shown = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(ViewIds.container);
    assertTrue(String.valueOf(shown), shown instanceof WellnessPageFragment);
  }

  /** Job 2: a tapped category opens its screen with the category's id and name. */
  @Test
  public void tappedCategoryOpensItsScreen() throws Exception {
    host.launch("");
    View category = Host.find(host.current(), "Medicines");
    assertNotNull(category);
    drain();
    clickUp(category);
    Intent next = lastStarted();
    assertNotNull(next);
    assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("CategoryProductListActivity"));
    assertEquals(1, next.getIntExtra("CATEGORY_ID", 0));
    assertEquals("Medicines", next.getStringExtra("CATEGORY_NAME"));
  }

  /** Job 3: deep links open the screens the route table names; an unknown route goes home. */
  @Test
  public void deepLinksOpenTheirScreens() throws Exception {
    assertRoute("netmeds://home/product_detail/101", "ProductDetailsPage", "101");
    assertRoute("netmeds://home/category_landing_page/3", "CategoryPage", "3");
    assertRoute("netmeds://home/netmeds_mstar_cart", "MStarCartActivity", null);
    assertRoute("netmeds://home/view_order_detail/5001/0", "ViewOrderDetailsActivity", "5001");
    assertRoute("netmeds://home/diagnostic_test_list", "LabTestListPage", null);
    assertRoute("netmeds://home/revamp_consultation_home", "ConsultationHomePageActivity", null);
    assertRoute("netmeds://home/offers", "AllOfferActivity", null);
    // Not in the table: the router's default node, the home screen.
    assertRoute("netmeds://nowhere/at/all", "NavigationActivity", null);
  }

  /** Job 4: a push shows a notification with its title and text; tapping it opens its link. */
  @Test
  public void pushShowsNotificationAndTapOpensItsLink() throws Exception {
    Context app = Host.app();
    shadowOf(Host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    NetmedsFirebaseMessagingService service = Robolectric.setupService(NetmedsFirebaseMessagingService.class);
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
        .addData("source", "Netmeds").addData("title", "Your doctor replied")
        .addData("body", "Tap to read the prescription").addData("consultationId", "77").build());
    // A message without a source is dropped by the service.
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("title", "ignored").build());

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals(1, shown.size());
    Notification n = shown.get(0);
    assertEquals("Your doctor replied", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
    assertEquals("Tap to read the prescription", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

    Intent tap = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(AppUriSchemeHandler.class.getName(), tap.getComponent().getClassName());
    assertTrue(tap.getStringExtra("CONSULTATION_NOTIFICATION_DATA").contains("77"));
    drain();
    Robolectric.buildActivity(AppUriSchemeHandler.class, tap).setup();
    Intent opened = waitForStart("ConsultationHomePageActivity");
    assertNotNull(opened);
  }

  private void assertRoute(String link, String screen, String firstPathParam) throws Exception {
    drain();
    Robolectric.buildActivity(AppUriSchemeHandler.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    Intent opened = waitForStart(screen);
    assertNotNull(link + " opened no " + screen, opened);
    if (firstPathParam != null) {
      ArrayList<String> params = opened.getStringArrayListExtra("extraPathParams");
      assertNotNull(link, params);
      assertEquals(link, firstPathParam, params.get(0));
    }
  }

  /** Waits up to 5 s (the configuration call at a cold start) for an activity named {@code screen}. */
  private Intent waitForStart(String screen) throws Exception {
    long end = System.currentTimeMillis() + 5000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent i;
      while ((i = shadowOf(Host.app()).getNextStartedActivity()) != null) {
        if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + screen)) return i;
      }
      Thread.sleep(50);
    }
    return null;
  }

  private static void clickUp(View v) {
    while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Intent lastStarted() {
    Intent last = null;
    Intent i;
    while ((i = shadowOf(Host.app()).getNextStartedActivity()) != null) last = i;
    return last;
  }

  private static void drain() {
    shadowOf(Looper.getMainLooper()).idle();
    while (shadowOf(Host.app()).getNextStartedActivity() != null) {
      // earlier screens
    }
  }
}
