package catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.AppRunner;
import host.Host;

/**
 * Issue 12, the catalogue's jobs from the program's start, signed in as the seed user (the README's
 * sign-in steps), against the stand-in backend and its search service.
 */
@RunWith(AppRunner.class)
public class CatalogueJobTest {

  private static Host signedIn() throws Exception {
    Host host = new Host();
    host.launch("");
    host.settleUntilOn("OnBoardingActivity", 20000);
    for (String step : new String[] {"click:Get started", "type:mobile_number_input=9876543210",
        "click:mobile_number_next", "type:edt_password=test1234", "click:Login"}) {
      host.step(step);
    }
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());
    return host;
  }

  /** Job 1: a query lists its matches; the query is remembered once a match is opened; no match shows the empty state. */
  @Test
  public void searchListsMatchesRemembersQueriesAndShowsNoMatch() throws Exception {
    Host host = signedIn();
    host.step("click:search_container");
    host.step("type:search_bar=parac");
    List<String> shown = host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("₹ 25.50"));
    assertFalse(shown.toString(), shown.contains("Ibuprofen 400mg Tablet 10's"));

    host.step("click:Paracetamol 500mg Tablet 15's");
    assertEquals("ProductDetailsPage", host.current().getClass().getSimpleName());
    host.step("back");
    host.step("type:search_bar=");
    shown = host.settleUntilShown("Strip of 15 tablets", 20000);
    assertTrue(shown.toString(), shown.contains("parac"));

    host.step("type:search_bar=zzzz");
    shown = host.settleUntilShown("No products found for \"zzzz\"", 20000);
    assertTrue(shown.toString(), shown.contains("No products found for \"zzzz\""));
  }
}
