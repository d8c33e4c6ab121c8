package catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import host.AppRunner;
import host.Host;

/**
 * The catalogue's jobs from the program's start, signed in as the seed user (the README's
 * sign-in steps), against the stand-in backend and its search service.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

  /** A query lists its matches; the query is remembered once a match is opened; no match shows the empty state. */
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

  /**
   * Shop by category opens a category's list; sort and filter (their sheets) change it as the
   * search service computes it; the category page shows with its ad slot left empty (the ad SDK's
   * stand-in serves no ad) and its tile opens a list by the search service's filters; the
   * most-selling list shows the stocked products.
   */
  @Test
  public void categoryListSortsAndFiltersAndListsShow() throws Exception {
    Host host = new Host();
    host.launch("netmeds://home/shop_by_category");
    host.settleUntilShown("Medicines", 20000);
    host.step("click:Medicines");
    assertEquals("CategoryProductListActivity", host.current().getClass().getSimpleName());
    host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);

    host.step("click:Sort");
    host.step("click:Price: High to Low");
    host.step("click:Apply");
    List<String> shown = host.settleUntilShown("Sort", 20000);
    assertTrue(shown.toString(), shown.indexOf("Glucose Test Strips 50's") < shown.indexOf("Diclofenac Gel 30g"));
    assertTrue(shown.toString(), shown.indexOf("Diclofenac Gel 30g") < shown.indexOf("Paracetamol 500mg Tablet 15's"));

    host.step("click:Filter");
    host.step("click:Brand");
    host.step("click:Ibuprofen");
    host.step("click:Paracetamol");
    host.step("click:Apply");
    shown = Host.texts(host.current());
    assertTrue(shown.toString(), shown.contains("Ibuprofen 400mg Tablet 10's") && shown.contains("Paracetamol 500mg Tablet 15's"));
    assertFalse(shown.toString(), shown.contains("Diclofenac Gel 30g"));

    host.step("link:netmeds://home/most_selling");
    shown = host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Featured products"));
    assertFalse(shown.toString(), shown.contains("Cetirizine 10mg Tablet 10's"));

    host.step("link:netmeds://home/category_landing_page/2");
    shown = host.settleUntilShown("All pain relief", 20000);
    assertEquals("CategoryPage", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Medicines") && shown.contains("Sponsored"));
    host.step("click:All pain relief");
    assertEquals("AlgoliaBasedDynamicListPage", host.current().getClass().getSimpleName());
    shown = host.settleUntilShown("Pyrexin 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Paracetamol 500mg Tablet 15's"));
    assertFalse(shown.toString(), shown.contains("Vitamin C 500mg Chewable 60's"));
    // The list shows: its loader is hidden again.
    assertEquals(android.view.View.GONE, Host.find(host.current(), "progress_bar").getVisibility());
  }

  /**
   * The product page shows the product (price, pack, discount), its delivery estimate for the pincode (the seed's
   * delivery days from today), its similar and frequently-bought products, the coupons and the membership
   * slides; add to cart puts it in the cart and the page's cart count follows; a similar product's card opens
   * its page, with its rating, where declining the recommended quantity adds its minimum.
   */
  @Test
  public void productPageShowsEstimateRelatedProductsAndAddsToCart() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/product_detail/200101");
    host.settleUntilShown("Similar products", 20000);
    List<String> shown = host.settleUntilShown("Aloe Moisturising Cream 100g", 20000);
    assertEquals("ProductDetailsPage", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("Vitamin C 500mg Chewable 60's") && shown.contains("₹ 280.00"));
    assertTrue(shown.toString(), shown.contains("Bottle of 60 tablets") && shown.contains("Default discount applied: 20% off"));
    assertTrue(shown.toString(), shown.contains("Multivitamin Capsules 30's"));
    assertTrue(shown.toString(), shown.contains("Frequently bought together") && shown.contains("Aloe Moisturising Cream 100g"));
    String by = java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM"));
    assertTrue(shown.toString(), shown.contains("Delivery by " + by) && shown.contains("Deliver to 400001"));
    assertTrue(shown.toString(), shown.contains("SAVE10") && shown.contains("10% off on orders of 300 or more, up to 100"));
    assertTrue(shown.toString(), shown.contains("1/2") && shown.contains("Free delivery and free doctor consultations"));

    // The backend keeps its state for the test class's JVM: an earlier test may have filled the cart.
    int lines = cartLines(shown);
    host.step("click:add_to_cart_ll");
    shown = host.settleUntilShown("Items in cart: " + (lines + 1), 20000);
    assertEquals(shown.toString(), lines + 1, cartLines(shown));

    host.step("click:Multivitamin Capsules 30's");
    shown = host.settleUntilShown("4.3 out of 5 from 3 ratings", 20000);
    // The stars to the bar's half-star step.
    assertEquals(4.5f, ((android.widget.RatingBar) Host.find(host.current(), "rb_product_rating")).getRating(), 0.01f);

    // Declining its recommended quantity still adds the product's minimum.
    host.step("click:add_to_cart_ll");
    host.settleUntilShown("Customers usually buy 3 of this product", 20000);
    host.step("click:No, thanks");
    shown = host.settleUntilShown("Items in cart: " + (lines + 2), 20000);
    assertEquals(shown.toString(), lines + 2, cartLines(shown));
  }

  private static int cartLines(List<String> shown) {
    for (String t : shown) if (t.startsWith("Items in cart: ")) return Integer.parseInt(t.substring(15));
    return 0;
  }

  /** The product page's wish-list button adds the product; the wish list shows it; its row's button removes it. */
  @Test
  public void wishListAddsListsAndRemoves() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/product_detail/100101");
    host.settleUntilShown("Deliver to 400001", 20000);
    host.step("click:btn_wish_List");

    host.step("link:netmeds://home/wish_list");
    assertEquals("WishListActivity", host.current().getClass().getSimpleName());
    List<String> shown = host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Strip of 15 tablets"));
    assertFalse(shown.toString(), shown.contains("Ibuprofen 400mg Tablet 10's"));

    host.step("click:btn_wish_List");
    host.settle(2000);
    shown = Host.texts(host.current());
    assertFalse(shown.toString(), shown.contains("Paracetamol 500mg Tablet 15's"));
  }

  /**
   * Alternates: a product's page lists the search service's products of the same salt that
   * cost less; an out-of-stock product offers one in stock (AlternateFragment), whose Select adds it
   * to the cart; the generic page (the route search's generic links open) lists a product's generic
   * brands with their saving.
   */
  @Test
  public void alternatesListCheaperSameSaltAndReplaceOutOfStock() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/product_detail/100101");
    List<String> shown = host.settleUntilShown("Pyrexin 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Same salt, cheaper price") && shown.contains("₹ 18.70"));
    assertFalse(shown.toString(), shown.contains("Ibuprofen 400mg Tablet 10's"));

    host.step("link:netmeds://home/product_detail/100202");
    shown = host.settleUntilShown("Suggested alternate", 20000);
    assertTrue(shown.toString(), shown.contains("Medicine out of stock") && shown.contains("Histafree 10mg Tablet 10's"));
    host.step("click:Select");
    host.settle(2000);
    shown = Host.texts(host.current());
    assertEquals(shown.toString(), "ProductDetailsPage", host.current().getClass().getSimpleName());
    assertFalse(shown.toString(), shown.contains("Suggested alternate"));
    assertTrue(shown.toString(), cartLines(shown) > 0);
    // Recreated over the offer (as on a rotation), the page offers the alternate again; its Select adds it.
    host.step("link:netmeds://home/product_detail/100202");
    host.settleUntilShown("Suggested alternate", 20000);
    android.app.Activity page = host.current();
    page.recreate();
    host.settle(1000);
    assertTrue(host.current() != page);
    shown = host.settleUntilShown("Suggested alternate", 20000);
    assertTrue(shown.toString(), shown.contains("Suggested alternate"));
    host.step("click:Select");
    host.settle(2000);
    assertFalse(Host.texts(host.current()).contains("Suggested alternate"));

    host.step("link:netmeds://home/generic_product_detail/100101");
    shown = host.settleUntilShown("Pyrexin 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Save up to 27%") && shown.contains("You save ₹6.8") && shown.contains("27% cheaper"));
  }

  /**
   * Best price: the most-selling list offers a product at its best price (its price less the
   * largest offer's discount, as the backend computes it); the best-price sheet shows it with what
   * the cart holds towards unlocking it, and its close button closes it.
   */
  @Test
  public void bestPriceSheetShowsTheBackendsBestPrice() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/most_selling");
    List<String> shown = host.settleUntilShown("Get this at best price: ₹ 20.40", 20000);
    assertTrue(shown.toString(), shown.contains("Paracetamol 500mg Tablet 15's"));

    host.step("click:Get this at best price: ₹ 20.40");
    shown = host.settleUntilShown("₹20.40", 20000);
    assertTrue(shown.toString(), shown.contains("₹20.40"));
    // Below the configuration's 300 the sheet asks for more; from 300 the best price is unlocked.
    String cart = shown.get(shown.size() - 1);
    boolean unlocked = new java.math.BigDecimal(cart.substring(1).replace(",", "")).compareTo(new java.math.BigDecimal(300)) >= 0;
    assertTrue(shown.toString(), shown.contains(unlocked ? "Best price unlocked for your cart"
        : "Add items worth 300 to your cart to unlock the best price"));

    // Its close button closes the sheet.
    host.step("click:imgClose");
    assertFalse(Host.texts(host.current()).toString(), Host.texts(host.current()).contains("₹20.40"));
  }
}
