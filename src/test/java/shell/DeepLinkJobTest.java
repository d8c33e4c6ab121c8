package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.analytics.NetmedsPreferences;
import host.AppRunner;
import host.Host;

/**
 * A deep link handed to the app resolves (through the package manager) to its URI
 * handler, which opens the screen RouteConfig.json names for it through the app's router; a route
 * the table lacks takes the router's default node, the home screen. Links on the web hosts go
 * through the deep-link handler, which needs a session or a guest and otherwise opens sign-in.
 */
@RunWith(AppRunner.class)
public class DeepLinkJobTest {

  @Test
  public void linksOpenTheirScreensThroughTheUriHandlerAndRouter() throws Exception {
    // A web link with neither session nor guest opens sign-in; the app's own links need neither.
    open("https://www.shop.example/checkout", "MobileNumberActivity");
    NetmedsPreferences.getInstance(Host.app()).setGuestUser(true);

    Activity product = open("netmeds://home/product_detail/100101", "ProductDetailsPage");
    assertEquals(Arrays.asList("100101"), product.getIntent().getStringArrayListExtra("extraPathParams"));
    assertShows(product, "Paracetamol 500mg Tablet 15's");
    Activity category = open("netmeds://home/category_landing_page/3", "CategoryPage");
    assertEquals(Arrays.asList("3"), category.getIntent().getStringArrayListExtra("extraPathParams"));
    assertShows(open("netmeds://home/netmeds_mstar_cart", "MStarCartActivity"), "My cart");
    Activity order = open("netmeds://home/view_order_detail/5001/0", "ViewOrderDetailsActivity");
    assertEquals(Arrays.asList("5001", "0"), order.getIntent().getStringArrayListExtra("extraPathParams"));
    open("netmeds://home/diagnostic_test_list", "LabTestListPage");
    assertShows(open("netmeds://home/revamp_consultation_home", "ConsultationHomePageActivity"), "Consult a doctor");
    assertShows(open("netmeds://home/offers", "AllOfferActivity"), "Medicine");
    // Not in the route table: the router's default node.
    assertShows(open("netmeds://nowhere/at/all", "NavigationActivity"), "Shop by category");

    // The web hosts, through the deep-link handler.
    assertShows(open("https://www.shop.example/checkout", "MStarCartActivity"), "My cart");
    open("https://consult.shop.example/users/onlineconsult", "OnlineConsultationHomeActivity");
    // A name after prescriptions/ or generics/ is searched: one hit opens its page; a generic, the first hit's generic page.
    assertShows(open("https://www.shop.example/prescriptions/histafree", "ProductDetailsPage"), "Histafree 10mg Tablet 10's");
    assertShows(open("https://www.shop.example/generics/cetirizine", "GenericProductDetailActivity"), "Histafree 10mg Tablet 10's");
    // An unknown page of the site: the home screen.
    assertShows(open("https://www.shop.example/no-such-page", "NavigationActivity"), "Shop by category");
    // A lab-order tracking link without its order id: the lab tests' home.
    assertShows(open("https://www.shop.example/%23diagnostics/order-track", "NavigationActivity"), "Popular tests");
  }

  private static Activity open(String link, String screen) throws Exception {
    Host host = new Host();
    host.launch(link);
    Activity shown = host.settleUntilOn(screen, 20000);
    assertEquals(link, screen, shown.getClass().getSimpleName());
    return shown;
  }

  private static void assertShows(Activity a, String text) {
    List<String> texts = Host.texts(a);
    assertTrue(a.getClass().getSimpleName() + " " + texts, texts.contains(text));
  }
}
