package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.caldebex.netmeds.NetmedsFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;

import host.AppRunner;
import host.Host;

/**
 * The wallet, rewards, referral, membership and offers jobs, each signed in as the seed
 * user from the program's start, its screen opened by its link, showing what the stand-in backend
 * computed from the seed and the run.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one backend for the class: each job sees the runs before it
public class WalletJobTest {

  private static final String SIGN_IN = "click:Get started;type:mobile_number_input=9876543210;"
      + "click:mobile_number_next;type:edt_password=test1234;click:Login;wait";

  /** Balances from the seed user's transactions, the three newest, all of them, payment methods. */
  @Test
  public void job1WalletShowsBalancesTransactionsAndPaymentMethods() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/wallet");
    List<String> texts = shown(host, "WalletActivity", "View all");
    // Cash 120 + 100 - 70, super cash 75 - 25.
    assertEquals(texts.toString(), "₹ 200.00", texts.get(0));
    assertEquals("₹ 150.00", texts.get(1));
    assertTrue(texts.toString(), texts.contains("₹ 50.00"));
    assertTrue(texts.contains("Super cash expires on 10 Jan 2027"));
    assertTrue(texts.contains("- ₹ 25.00"));
    assertTrue(texts.contains("Order ID: ORD202609210001"));
    assertFalse("three newest only", texts.contains("Refund for cancelled order"));

    // The super cash terms, from the configuration; closed by the dialog's close image.
    host.step("click:NMS super cash");
    texts = host.settleUntilShown("How to use NMS super cash", 20000);
    assertTrue(texts.toString(), texts.contains("Each credit expires on its own date"));
    assertFalse("the cash terms stay hidden", texts.contains("It never expires"));
    Fragment terms = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("REVIEW_ORDER_AGAIN_DIALOG_FRAGMENT");
    find(terms.getView(), ImageView.class).performClick();
    host.settle(500);
    assertFalse(Host.texts(host.current()).contains("How to use NMS super cash"));

    host.step("click:View all");
    texts = shown(host, "AllTransactionActivity", "Refund for cancelled order");
    assertTrue(texts.toString(), texts.contains("Referral bonus: Rahul's first order"));
    assertTrue(texts.contains("₹ 120.00"));

    host.step("link:netmeds://home/payment_history");
    texts = shown(host, "PaymentHistoryActivity", "Amazon Pay");
    assertTrue(texts.toString(), texts.contains("XXXX-XXXX-XXXX-4242"));
    assertFalse("an unlinked wallet is not listed", texts.contains("MobiKwik"));
    // The card's remove asks first; recreated over the question (as on a rotation), the list shows
    // again and the question, its card gone, closes.
    host.step("click:img_delete_card");
    host.settle(500);
    FragmentActivity history = (FragmentActivity) host.current();
    assertTrue(history.getSupportFragmentManager().findFragmentByTag("DELETE_CARD_CONFIRM_DILAOG") != null);
    history.recreate();
    host.settle(1000);
    assertTrue(host.current() != history);
    assertEquals(Lifecycle.State.RESUMED, ((FragmentActivity) host.current()).getLifecycle().getCurrentState());
    assertTrue(((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("DELETE_CARD_CONFIRM_DILAOG") == null);
    shown(host, "PaymentHistoryActivity", "XXXX-XXXX-XXXX-4242");
  }

  /**
   * The rewards earned, a scratched one opened with its details and code; an unscratched
   * card scratched by a finger's drag is saved as revealed, opens its details, and its super cash
   * reaches the wallet.
   */
  @Test
  public void job2RewardsOpenWithDetailsAndAScratchedCardPaysSuperCash() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/medicine_my_reward");
    List<String> texts = shown(host, "MedicineMyRewardActivity", "15% off lab tests");
    assertTrue(texts.toString(), texts.contains("₹75 super cash"));
    assertTrue(texts.contains("Expires on: 03 Feb 2027"));

    host.step("click:15% off lab tests");
    texts = shown(host, "MedicineMyRewardDetailsActivity", "Apply the code HEALTH15 when you book a lab test");
    assertTrue(texts.toString(), texts.contains("HEALTH15"));
    host.step("click:Show");
    assertTrue(Host.texts(host.current()).contains("Copy"));

    host.step("link:netmeds://home/medicine_my_reward");
    shown(host, "MedicineMyRewardActivity", "₹40 super cash");
    host.step("click:₹40 super cash");
    Fragment scratch = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("SCRATCH_CARD_FRAGMENT");
    assertTrue("the scratch card opens", scratch != null);
    drag(find(scratch.getView(), ScratchCardLayout.class));
    // Revealed; the card's close button (its first image) closes it.
    find(scratch.getView(), ImageView.class).performClick();
    texts = shown(host, "MedicineMyRewardDetailsActivity", "Scratch to win on your order");
    assertTrue(texts.toString(), texts.contains("₹40 super cash"));

    host.step("link:netmeds://home/wallet");
    texts = shown(host, "WalletActivity", "Reward: ₹40 super cash");
    assertEquals(texts.toString(), "₹ 240.00", texts.get(0));
    assertTrue(texts.contains("₹ 90.00"));
  }

  /** The customer's code and what a referral earns; copied and shared with its link. */
  @Test
  public void job3ReferAndEarnShowsCodeCopiesAndSharesIt() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/refer_earn");
    List<String> texts = shown(host, "ReferEarnActivity", "PRIYA1001");
    assertTrue(texts.toString(), texts.contains("You get ₹100"));

    host.step("click:Copy");
    ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("PRIYA1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    Host.find(host.current(), "Share").performClick();
    Intent share = shadowOf(Host.app()).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("Sign up with my code PRIYA1001 and save on your first order\nhttps://www.shop.example/refer?code=PRIYA1001",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  /**
   * The plans with their prices (the seed user's plan has expired, so the plans show); the
   * 3-month plan chosen and bought goes into the cart, through checkout to the payment screen, is
   * paid by UPI (the gateway stand-in set paid by the test's own call), and the plan shows active
   * with the member's quick links.
   */
  @Test
  public void job4MembershipPlansJoinedThroughCartCheckoutAndPayment() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/prime_membership_activity");
    List<String> texts = shown(host, "PrimeMemberShipActivity", "Buy 12 months membership");
    assertTrue(texts.toString(), texts.contains("₹ 599"));
    assertTrue(texts.contains("₹ 999"));
    assertTrue(texts.contains("Recommended"));

    host.step("click:3 months");
    shown(host, "PrimeMemberShipActivity", "Buy 3 months membership");
    host.step("click:Buy 3 months membership");
    // Plan 199 and the seed's shipping charge.
    texts = shown(host, "MStarCartActivity", "₹ 199.00");
    assertTrue(texts.toString(), texts.contains("₹ 248.00"));
    // Back on the plans, the plan in the cart is the one chosen and goes to the cart, not in again.
    host.step("link:netmeds://home/prime_membership_activity");
    shown(host, "PrimeMemberShipActivity", "PROCEED TO CART");
    host.step("click:PROCEED TO CART");
    texts = shown(host, "MStarCartActivity", "₹ 248.00");
    assertTrue(texts.toString(), texts.contains("Qty: 1"));

    host.step("click:cart_proceed_btn");
    host.settleUntilOn("OrderConfirmationActivity", 20000);
    // A password sign-in keeps no delivery address: it is picked for the order.
    host.step("click:Change");
    host.step("wait");
    host.step("click:mainLayout");
    host.step("click:Continue");
    host.step("wait");
    host.step("click:Proceed");
    texts = shown(host, "PaymentActivity", "Total ₹ 248.00");
    assertTrue(texts.toString(), texts.contains("Cash on delivery is not available for a membership plan"));
    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      host.step("click:Pay with any UPI app");
      host.step("click:1 item");
      Activity placed = host.settleUntilOn("OrderPlacedSuccessfullyActivity", 20000);
      String orderId = placed.getIntent().getStringExtra("ORDER_ID");
      assertTrue(Host.texts(placed).toString(), Host.texts(placed).contains("Order " + orderId + " placed, 248.00 paid by UPI"));
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }

    // Now a member: the plan bought, valid three months from today.
    host.step("link:netmeds://home/prime_membership_activity");
    String till = LocalDate.now().plusMonths(3).format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
    texts = shown(host, "PrimeMemberShipActivity", till);
    assertTrue(texts.toString(), texts.contains("Membership 3 months"));
    assertTrue(texts.contains("2 Remaining"));
    assertFalse(texts.contains("Buy 12 months membership"));
    // A member's quick link opens its section: lab tests.
    host.step("click:Book Lab Test");
    shown(host, "NavigationActivity", "Popular health packages");
  }

  /**
   * All offers in the screen's medicine, lab-test and consultation tabs; one opened with its
   * details and code, the code copied; a notification the app received listed under Notifications.
   */
  @Test
  public void job5OffersGroupedOpenedWithCodeAndNotificationsListed() throws Exception {
    Host host = signedIn();
    shadowOf(Host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    NetmedsFirebaseMessagingService service = Robolectric.setupService(NetmedsFirebaseMessagingService.class);
    Bundle push = new Bundle();
    push.putString("from", "1000000000");
    push.putString("google.message_id", "0:1");
    push.putString("source", "Netmeds");
    push.putString("title", "Your super cash expires soon");
    push.putString("body", "Use it before 10 Jan 2027");
    service.onMessageReceived(new RemoteMessage(push));

    host.step("link:netmeds://home/offers");
    List<String> texts = shown(host, "AllOfferActivity", "Flat 10% off medicines");
    assertTrue(texts.toString(), texts.contains("First order 20% off"));
    assertFalse("an offer past its last day is not listed", texts.contains("Festive 15% off"));
    host.step("click:Diagnostics");
    host.step("click:15% off lab tests");
    texts = shown(host, "ViewOfferDetailsActivity", "HEALTH15");
    assertTrue(texts.toString(), texts.contains("15% off up to ₹150, once per order"));
    assertTrue(texts.contains("Orders of ₹500 or more"));
    host.step("click:Copy code");
    ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("HEALTH15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    host.step("link:netmeds://home/offers");
    shown(host, "AllOfferActivity", "Notifications");
    host.step("click:Notifications");
    texts = host.settleUntilShown("Your super cash expires soon", 20000);
    assertTrue(texts.toString(), texts.contains("Use it before 10 Jan 2027"));
  }

  /** A finger dragged row by row across the whole view. */
  private static void drag(View v) {
    long t = SystemClock.uptimeMillis();
    int w = v.getWidth(), h = v.getHeight();
    assertTrue("laid out", w > 0 && h > 0);
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
    for (int row = 0; row <= 10; row++) {
      for (int col = 0; col <= 10; col++) {
        float x = (row % 2 == 0 ? col : 10 - col) * w / 10f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, row * h / 10f, 0));
      }
    }
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w, h, 0));
  }

  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T found = find(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  static Host signedIn() throws Exception {
    Host host = new Host();
    host.launch("");
    host.settleUntilOn("OnBoardingActivity", 20000);
    for (String step : SIGN_IN.split(";")) host.step(step);
    host.settleUntilOn("NavigationActivity", 20000);
    return host;
  }

  static List<String> shown(Host host, String screen, String text) throws Exception {
    Activity a = host.settleUntilOn(screen, 20000);
    assertEquals(screen, a.getClass().getSimpleName());
    List<String> texts = host.settleUntilShown(text, 20000);
    assertTrue(text + " in " + texts, texts.contains(text));
    return texts;
  }
}
