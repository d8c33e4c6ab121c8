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
 * On the home screen (opened here by the README's netmeds://home link), a tapped
 * category of the served "Shop by category" section opens the category's product list with the
 * category's id and name; the list shows the category's products (its subcategories' too) as the
 * search service (stand-in) finds them by category id, and none of another category's.
 */
@RunWith(AppRunner.class)
public class CategoryTapJobTest {

  @Test
  public void tappedCategoryOpensItsProductList() throws Exception {
    Host host = new Host();
    host.launch("netmeds://home");
    Activity home = host.settleUntilOn("NavigationActivity", 20000);
    assertEquals("NavigationActivity", home.getClass().getSimpleName());
    assertTrue(Host.texts(home).toString(), Host.texts(home).contains("Shop by category"));

    host.step("click:Medicines");
    Activity list = host.current();
    assertEquals("CategoryProductListActivity", list.getClass().getSimpleName());
    assertEquals(1, list.getIntent().getIntExtra("CATEGORY_ID", 0));
    assertEquals("Medicines", list.getIntent().getStringExtra("CATEGORY_NAME"));
    assertTrue(Host.texts(list).toString(), Host.texts(list).contains("Medicines"));

    List<String> shown = host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Paracetamol 500mg Tablet 15's"));
    assertTrue(shown.toString(), shown.contains("Cetirizine 10mg Tablet 10's"));
    assertFalse(shown.toString(), shown.contains("Vitamin C 500mg Chewable 60's"));
  }
}
