// Stand-in for Google Analytics' HitBuilders.ScreenViewBuilder (play-services-analytics-impl, not
// served by any registry here), under the name the app calls: b adds a product, g sets the
// product action. It is a ScreenViewBuilder, so the tracker's callers take it as one.
package lg;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Map;

public class h_2 extends HitBuilders.ScreenViewBuilder {

    private int products;

    public h_2 b(mg.a_2 product) {
        products++;
        params.putAll(product.build("&pr" + products));
        return this;
    }

    public h_2 g(mg.b_2 action) {
        params.putAll(action.build());
        return this;
    }
}
