package wallet;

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
 * Issue 16: the wallet, rewards, referral, membership and offers jobs, each signed in as the seed
 * user from the program's start, its screen opened by its link, showing what the stand-in backend
 * computed from the seed and the run.
 */
@RunWith(AppRunner.class)
public class WalletJobTest {

  private static final String SIGN_IN = "click:Get started;type:mobile_number_input=9876543210;"
      + "click:mobile_number_next;type:edt_password=test1234;click:Login;wait";

  /** Job 1: balances from the seed user's transactions, the three newest, all of them, payment methods. */
  @Test
  public void walletShowsBalancesTransactionsAndPaymentMethods() throws Exception {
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

    host.step("click:View all");
    texts = shown(host, "AllTransactionActivity", "Refund for cancelled order");
    assertTrue(texts.toString(), texts.contains("Referral bonus: Rahul joined with your code"));
    assertTrue(texts.contains("₹ 120.00"));

    host.step("link:netmeds://home/payment_history");
    texts = shown(host, "PaymentHistoryActivity", "Amazon Pay");
    assertTrue(texts.toString(), texts.contains("XXXX-XXXX-XXXX-4242"));
    assertFalse("an unlinked wallet is not listed", texts.contains("MobiKwik"));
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
