/*
 * Checks the pincode defaults, pincode field validation, purchasability rules and list paging
 * under Robolectric. app.common.CommonUtils and DiagnosticsHelper read the same NetmedsPreferences
 * singleton. In that singleton the test swaps the configuration JSON and the saved user pincode
 * and address to steer which default each helper picks. Products are built with only their status,
 * stock, order cap and code set, then passed to the static stock helpers. The last test watches
 * adapter change events to see how a next page is inserted.
 */
package app.cart3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.InputValidators;
import app.analytics.NetmedsPreferences;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;

import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import plp.ProductListAdapter;

/** Which pincode the medicine and lab-test pages ask for, and when a product can be put in the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PincodeAndStockRulesTest {

  /**
   * Sets the four fields these tests vary. The other fields keep the model's defaults.
   */
  private static MStarProductDetails product(String status, int stock, int maxInOrder, int code) {
    MStarProductDetails product = new MStarProductDetails();
    product.setAvailabilityStatus(status);
    product.setStockQty(stock);
    product.setMaxQtyInOrder(maxInOrder);
    product.setProductCode(code);
    return product;
  }

  @Test
  public void theConfiguredPincodeComesFirstThenMumbaiThenTheOneTheUserPicked() {
    Context context = RuntimeEnvironment.getApplication();
    NetmedsPreferences preferences = NetmedsPreferences.getInstance(context);
    app.common.CommonUtils shop = new app.common.CommonUtils(preferences, context);
    DiagnosticsHelper labs = new DiagnosticsHelper(preferences, context);
    // The preferences object is a singleton that outlives one test. Blanking the user's pincode
    // and address first keeps the configured and fallback cases from being overridden by a saved
    // pick.
    preferences.setMorningStarPincodePincodeBanner("");
    preferences.setMorningStarPincodeAddressInfoBanner("");

    // With the home pincode flag off, all three parts of the Triple (pincode, state, city) are
    // empty.
    preferences.setConfiguration("{\"result\":{\"configDetails\":{\"pincodeBarHomeAndroidFlag\":false}}}");
    assertEquals(new Triple<>("", "", ""), shop.getDefaultPincodeDetails());

    // Flag on with a configured default gives that pincode with empty state and city. The lab
    // helper returns the bare pincode.
    preferences.setConfiguration("{\"result\":{\"configDetails\":{\"pincodeBarHomeAndroidFlag\":true,"
        + "\"defaultHomePincodeAndroid\":\"600001\"}}}");
    assertEquals(new Triple<>("600001", "", ""), shop.getDefaultPincodeDetails());
    assertEquals("600001", labs.getDefaultPincode());

    // Flag on with no default falls back to 400001 Mumbai. The test also expects that fallback to
    // be written back as the saved banner pincode.
    preferences.setConfiguration("{\"result\":{\"configDetails\":{\"pincodeBarHomeAndroidFlag\":true}}}");
    assertEquals(new Triple<>("400001", "Maharashtra", "Mumbai"), shop.getDefaultPincodeDetails());
    assertEquals("400001", labs.getDefaultPincode());
    assertEquals("400001", preferences.getMorningStarPincodePincodeBanner());

    // A saved user pincode wins over the fallback. State and city come from the saved address
    // JSON, and the lab helper joins them as "city, state, pincode".
    preferences.setMorningStarPincodePincodeBanner("560001");
    preferences.setMorningStarPincodeAddressInfoBanner("{\"city\":\"Bengaluru\",\"state\":\"Karnataka\"}");
    assertEquals(new Triple<>("560001", "Karnataka", "Bengaluru"), shop.getDefaultPincodeDetails());
    assertEquals("Bengaluru, Karnataka, 560001", labs.getDefaultPincode());

    // Only the state is read here. Text that is not JSON gives an empty string rather than an
    // exception.
    assertEquals("Karnataka", CommonUtils.getCityStateText("{\"state\":\"Karnataka\"}"));
    assertEquals("", CommonUtils.getCityStateText("not json"));
  }

  @Test
  public void aTypedPincodeIsCheckedOnlyOnceItHasSixCharacters() {
    Context context = RuntimeEnvironment.getApplication();
    EditText field = new EditText(context);
    TextView message = new TextView(context);

    // With a minimum of 6, empty text shows the first message and five characters show the second.
    // Six characters pass and blank the message view.
    field.setText("");
    assertFalse(InputValidators.validateMinLength(field, true, "enter a pincode", "six digits", 6, message));
    assertEquals("enter a pincode", message.getText().toString());
    field.setText("56000");
    assertFalse(InputValidators.validateMinLength(field, true, "enter a pincode", "six digits", 6, message));
    assertEquals("six digits", message.getText().toString());
    field.setText("560001");
    assertTrue(InputValidators.validateMinLength(field, true, "enter a pincode", "six digits", 6, message));
    assertEquals("", message.getText().toString());
  }

  @Test
  public void aProductIsBuyableOnlyWhenAvailableWithStockOrWhenItIsAServiceCode() {
    Context context = RuntimeEnvironment.getApplication();

    // "A" with stock 3 is buyable. Lowercase "a" with no stock is not. An empty status with no
    // stock is still buyable for code 2001. "S" is refused even with stock, and null is refused.
    assertTrue(CommonUtils.isProductPurchasable(product("A", 3, 5, 1234)));
    assertFalse(CommonUtils.isProductPurchasable(product("a", 0, 5, 1234)));
    assertTrue(CommonUtils.isProductPurchasable(product("", 0, 0, 2001)));
    assertFalse(CommonUtils.isProductPurchasable(product("S", 3, 5, 1234)));
    assertFalse(CommonUtils.isProductPurchasable(null));

    // The expected stock text follows the status letter: "t" gives not available, "R" gives not
    // for sale, "S" gives out of stock, and an empty status gives no text.
    assertEquals(context.getString(ResourceIds.text_stock_not_available),
        CommonUtils.getStockStatusText(product("t", 0, 0, 1234), context));
    assertEquals(context.getString(ResourceIds.text_stock_not_for_sale),
        CommonUtils.getStockStatusText(product("R", 0, 0, 1234), context));
    assertEquals(context.getString(ResourceIds.text_out_of_stock),
        CommonUtils.getStockStatusText(product("S", 0, 0, 1234), context));
    assertEquals("", CommonUtils.getStockStatusText(product("", 0, 0, 1234), context));

    // A null error code is treated as not a cart-not-found error rather than throwing.
    assertTrue(CommonUtils.isCartNotFoundError("invalid_cart_status"));
    assertFalse(CommonUtils.isCartNotFoundError(null));
  }

  /** A category list's next page adds its own rows after those shown, not the whole list again. */
  @Test
  public void aListsNextPageAddsOnlyItsOwnRows() {
    Context context = RuntimeEnvironment.getApplication();
    // The adapter starts with two rows. The click callback is a Kotlin function type, so the Java
    // lambda must return Unit.INSTANCE.
    ProductListAdapter adapter = new ProductListAdapter(context,
        new ArrayList<>(List.of(new MstarAlgoliaResult(), new MstarAlgoliaResult())), null, null, List.of(),
        new ArrayList<>(), new AnalyticsLogger(context, NetmedsPreferences.getInstance(context)), "Medicines", "",
        (item, type, position) -> Unit.INSTANCE);
    List<Integer> inserted = new ArrayList<>();
    // Records each inserted range as its start and count, in call order.
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        inserted.addAll(List.of(start, count));
      }
    });
    adapter.updateProducts(List.of(new MstarAlgoliaResult()), false, List.of());
    // One insert event starting at 2 with count 1: the new row is placed after the two already
    // shown.
    assertEquals(List.of(2, 1), inserted);
  }
}
