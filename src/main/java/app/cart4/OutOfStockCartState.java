/*
 * Keeps static, process-wide cart state: a string-keyed map of added-product results, a
 * string-keyed map of limit entries, a list of product details, a list of Rx ids, a problem flag
 * and an M2 shipping address id. The collections are final and their getters return them directly,
 * so callers change them in place. clearAll() empties the two maps and the Rx id list but leaves
 * the product list, the flag and the address id.
 */
package app.cart4;

import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutOfStockCartState {
    private static final Map<String, MStarAddedProductsResult> outOfStockProductsMap = new HashMap<>();
    private static final Map<String, String> maxLimitBreachedProductsMap = new HashMap<>();
    private static boolean isPrblmInAddingProducts;
    private static final List<MStarProductDetails> outOfStockProductListFromCart = new ArrayList<>();
    /**
     * Integer starting at 0 rather than null. setM2ShippingAddress also accepts null, which would
     * make unboxing getM2ShippingAddress() throw.
     */
    private static Integer M2ShippingAddress = 0;
    private static final ArrayList<String> newRxIdList = new ArrayList<>();

    public static Map<String, MStarAddedProductsResult> getOutOfStockProductsMap() {
        return outOfStockProductsMap;
    }

    public static Map<String, String> getMaxLimitBreachedProductsMap() {
        return maxLimitBreachedProductsMap;
    }

    public static ArrayList<String> getNewRxIdList() {
        return newRxIdList;
    }

    public static void setPrblmInAddingProducts(boolean isProblem) {
        isPrblmInAddingProducts = isProblem;
    }

    public static Integer getM2ShippingAddress() {
        return M2ShippingAddress;
    }

    public static void setM2ShippingAddress(Integer m2ShippingAddress) {
        M2ShippingAddress = m2ShippingAddress;
    }

    public static List<MStarProductDetails> getOutOfStockProductListFromCart() {
        return outOfStockProductListFromCart;
    }

    public static void clearAll() {
        outOfStockProductsMap.clear();
        maxLimitBreachedProductsMap.clear();
        newRxIdList.clear();
    }
}
