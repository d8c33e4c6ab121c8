/*
 * Tests the wallet, scratch-card and reward-details view models by giving each a listener built as
 * a dynamic proxy that records every call in the shared calls list. Each test feeds Gson-parsed
 * responses into a view model, then checks the model's own state or the recorded calls. Phases
 * inside a test clear calls first, so each check sees only the calls that phase made.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.adapter3.ScratchCardAdapter;
import app.analytics.NetmedsPreferences;
import host.AppRunner;
import host.Host;

/**
 * The rules the wallet and rewards screens rest on, on the app's view models with their
 * listener played by the test (offline, so no request leaves).
 */
@RunWith(AppRunner.class)
public class WalletRulesTest {

  /** Each listener call, by method name (with a visibility it is given); booleans answer false (offline), getContext the app. */
  private final List<String> calls = new ArrayList<>();

  @SuppressWarnings("unchecked")
  private <T> T listener(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      // A single Integer argument is kept in the entry, e.g. setListVisibility(0), so visibility
      // checks can match 0 (View.VISIBLE) or 8 (View.GONE).
      calls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
      if (method.getName().equals("getContext")) return Host.app();
      if (method.getName().equals("createRewardAdapter")) {
        // This returns a real adapter over the list the view model passes in, so the model gets an
        // adapter to work with rather than null.
        return new ScratchCardAdapter(Host.app(), (List<ScratchCard>) args[0], null);
      }
      // A proxy that returns null for a primitive boolean throws NullPointerException, so boolean
      // methods answer false; isOnline therefore reads as offline and no request leaves.
      return method.getReturnType() == boolean.class ? false : null;
    });
  }

  @Test
  public void walletOffersViewAllOnlyPastThreeTransactionsAndReadsAMissingHistoryAsEmpty() {
    WalletViewModel wallet = new WalletViewModel(Host.app());
    wallet.init(NetmedsPreferences.getInstance(Host.app()), listener(WalletViewModel.WalletListener.class));
    // Three entries stay within the short history, while four in the next response cross into the
    // long one.
    wallet.setWalletResponse(wallet(3));
    assertFalse(wallet.hasLongHistory());
    wallet.setWalletResponse(wallet(4));
    assertTrue(wallet.hasLongHistory());
    // With no result object, the model reads the history as empty and the balance as zero, shown
    // as "₹ 0.00".
    wallet.setWalletResponse(new Gson().fromJson("{\"status\":\"Success\"}", MStarBasicResponseTemplateModel.class));
    assertFalse(wallet.hasLongHistory());
    assertEquals("₹ 0.00", wallet.getTotalBalance());
  }

  private static MStarBasicResponseTemplateModel wallet(int entries) {
    StringBuilder history = new StringBuilder();
    // A comma goes before every entry but the first; for entries = 2 this gives "{…},{…}".
    for (int i = 0; i < entries; i++) history.append(i == 0 ? "" : ",").append("{\"type\":\"Credit\",\"amount\":10}");
    return new Gson().fromJson("{\"status\":\"Success\",\"result\":{\"walletBalance\":{\"TOTALBALANCE\":40},"
        + "\"walletHistory\":[" + history + "]}}", MStarBasicResponseTemplateModel.class);
  }

  @Test
  public void cardsToScratchComeFirstAndAnEmptyListShowsTheEmptyState() {
    ScratchCardViewModel rewards = new ScratchCardViewModel(Host.app());
    rewards.init(NetmedsPreferences.getInstance(Host.app()), listener(ScratchCardViewModel.ScratchCardListener.class));
    ScratchCardResponse response = new Gson().fromJson("{\"status\":\"Success\",\"result\":{\"userrewards\":["
        + "{\"code\":\"A\",\"show_card\":true},{\"code\":\"B\",\"show_card\":false},{\"code\":\"C\",\"show_card\":true}]}}",
        ScratchCardResponse.class);
    // The sort happens in place on the response's own list, which is why the checks read it back
    // from the response.
    rewards.handleScratchList(response);
    List<ScratchCard> cards = response.getScratchCardResult().getScratchList();
    // B, the only card with show_card false, moves ahead of A; A keeps its place ahead of C.
    assertEquals("B", cards.get(0).getCode());
    assertEquals("A", cards.get(1).getCode());
    assertTrue(calls.toString(), calls.contains("setListVisibility(0)") && calls.contains("setEmptyVisibility(8)"));

    calls.clear();
    rewards.handleScratchList(new Gson().fromJson("{\"status\":\"Success\",\"result\":{\"userrewards\":[]}}", ScratchCardResponse.class));
    // An empty userrewards list swaps the visibilities: the list becomes GONE and the empty state
    // VISIBLE.
    assertTrue(calls.toString(), calls.contains("setListVisibility(8)") && calls.contains("setEmptyVisibility(0)"));
  }

  @Test
  public void aSavedScratchOpensItsRewardButBetterLuckNextTimeReloadsTheList() {
    ScratchCardViewModel rewards = new ScratchCardViewModel(Host.app());
    rewards.init(NetmedsPreferences.getInstance(Host.app()), listener(ScratchCardViewModel.ScratchCardListener.class));
    rewards.setSaveScratchCard(new Gson().fromJson("{\"code\":\"SUPER40\"}", ScratchCard.class));
    // The same id is used in all three phases, so only the saved card's code and the response
    // status change the outcome.
    rewards.handleResult("{\"status\":\"Success\"}", 50137);
    assertTrue(calls.toString(), calls.contains("showRedeemScreen"));

    calls.clear();
    rewards.setSaveScratchCard(new Gson().fromJson("{\"code\":\"BLNT\"}", ScratchCard.class));
    rewards.handleResult("{\"status\":\"Success\"}", 50137);
    assertFalse(calls.toString(), calls.contains("showRedeemScreen"));
    // The reload shows only as an isOnline check, because the offline answer stops it there.
    assertTrue("the list is asked for again", calls.contains("isOnline"));

    calls.clear();
    rewards.setSaveScratchCard(new Gson().fromJson("{\"code\":\"SUPER40\"}", ScratchCard.class));
    rewards.handleResult("{\"status\":\"fail\"}", 50137);
    // A fail status makes exactly one listener call, hideLoader, and nothing else.
    assertEquals("a failed save only hides the loader", "[hideLoader]", calls.toString());
  }

  @Test
  public void rewardInstructionsListOfferDetailsHowToAvailAndAboutInThatOrderSkippingEmptyOnes() {
    RewardDetailsViewModel details = new RewardDetailsViewModel(Host.app());
    details.setRewardDetailsListener(listener(RewardDetailsViewModel.RewardDetailsListener.class));
    details.setScratchCard(new Gson().fromJson(
        "{\"offer_details\":\"15% off\",\"how_to_avail\":\"\",\"about_netmeds\":\"A pharmacy\"}", ScratchCard.class));
    List<Map<String, String>> rows = details.getOfferDetailsList();
    assertEquals(2, rows.size());
    assertEquals("15% off", rows.get(0).get("Offer details"));
    assertEquals("A pharmacy", rows.get(1).get("About netmeds"));
  }
}
