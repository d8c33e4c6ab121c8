package app.analytics;

import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide cache of cart items. The cart screen clears it whenever a regular cart arrives;
 * getItems returns the live list.
 */
public class CartCache {

    private static CartCache instance;
    private final List<MStarProductDetails> items = new ArrayList<>();

    public static CartCache getInstance() {
        if (instance == null) {
            instance = new CartCache();
        }
        return instance;
    }

    public List<MStarProductDetails> getItems() {
        return items;
    }
}
