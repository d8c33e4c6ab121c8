package shell;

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
 * The pages built on the home screen's dynamic sections, reached as a user reaches them
 * (a bottom-bar tab, a home section's tile, a link through the app's router with the ids the pages
 * read), each showing the sections the stand-in backend serves for its page.
 */
@RunWith(AppRunner.class)
public class HomePagesJobTest {

  private static final String SIGN_IN =
      "click:Get started;type:mobile_number_input=9876543210;click:mobile_number_next;"
          + "type:edt_password=test1234;click:Login;wait";

  /** The wellness, beauty and medicine pages; a tapped tile opens its list, a product its page. */
  @Test
  public void tabsAndMedicinePageShowTheirSectionsAndOpenWhatIsTapped() throws Exception {
    Host host = signedIn();
    host.step("click:nav_bar_item_wellness");
    assertShows(host, "Vitamin C 500mg Chewable 60's");
    assertFalse(Host.texts(host.current()).contains("Aloe Moisturising Cream 100g"));

    host.step("click:All wellness categories");
    Activity viewAll = host.settleUntilOn("WellnessCategoryViewAllActivity", 20000);
    assertEquals("21", viewAll.getIntent().getStringExtra("WELLNESS_VIEW_ALL_CODES"));
    assertShows(host, "Vitamins");
    host.step("click:Vitamins");
    Activity list = host.settleUntilOn("CategoryProductListActivity", 20000);
    assertEquals(21, list.getIntent().getIntExtra("CATEGORY_ID", 0));
    host.step("back");
    host.step("back");

    host.step("click:nav_bar_item_beauty");
    assertShows(host, "Aloe Moisturising Cream 100g");

    host.step("link:netmeds://home/medicine_order_page");
    host.settleUntilOn("MedicinePage", 20000);
    assertShows(host, "Paracetamol 500mg Tablet 15's");
    host.step("click:Paracetamol 500mg Tablet 15's");
    Activity product = host.settleUntilOn("ProductDetailsPage", 20000);
    assertEquals(100101, product.getIntent().getIntExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", 0));
  }

  /** The marketing offers page, limited deals and the search-backed list; one product added. */
  @Test
  public void offerPagesListTheirProductsAndAddOneToTheCart() throws Exception {
    Host host = signedIn();
    host.step("click:Health week offers");
    host.settleUntilOn("MarketingOffersLandingPage", 20000);
    assertShows(host, "Health week deals");
    assertShows(host, "Paracetamol 500mg Tablet 15's");
    host.step("back");

    host.step("click:VitaDaily range");
    host.settleUntilOn("AlgoliaBasedDynamicListPage", 20000);
    List<String> brand = assertShows(host, "Multivitamin Capsules 30's");
    assertFalse(brand.toString(), brand.contains("Paracetamol 500mg Tablet 15's"));
    host.step("back");

    host.step("click:Limited deals");
    host.settleUntilOn("ProductBasedDynamicListPage", 20000);
    // One row a product, with the deal's countdown to its end a week from today.
    List<String> limited = assertShows(host, "Paracetamol 500mg Tablet 15's");
    assertTrue(limited.toString(), limited.stream().anyMatch(t -> t.startsWith("Deal ends in 6d ")));
    host.step("click:Add to cart");
    // The first row's picker now shows the quantity the cart holds.
    assertShows(host, "1");

    // The same pages through the router, with the ids in the link.
    host.step("link:netmeds://home/limited_deal_product/6/2");
    host.settleUntilOn("ProductBasedDynamicListPage", 20000);
    List<String> deals = assertShows(host, "Vitamin C 500mg Chewable 60's");
    assertFalse(deals.toString(), deals.contains("Cough Syrup 100ml"));
    host.step("link:netmeds://home/marketing_offers/6");
    host.settleUntilOn("MarketingOffersLandingPage", 20000);
    assertShows(host, "Wellness deals");
  }

  private static Host signedIn() throws Exception {
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());
    return host;
  }

  private static List<String> assertShows(Host host, String text) throws Exception {
    List<String> shown = host.settleUntilShown(text, 20000);
    assertTrue(host.current().getClass().getSimpleName() + " " + shown, shown.contains(text));
    return shown;
  }
}
