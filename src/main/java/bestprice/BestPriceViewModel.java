/*
 * Holds screen state for a best-price offer as LiveData and works out how close a cart is to an
 * unlock amount. The app configuration is stored as JSON in NetmedsPreferences and is parsed with
 * Gson through a lazy loader, the first time it is needed. loadBestPriceConfig copies the
 * best-price section of that configuration into its LiveData. getOfferUnlockedText reads that
 * LiveData, so the load must run first for the text to come from configuration.
 * getUnlockPercentage is a plain calculation that touches no state.
 */
package bestprice;

import android.text.Spanned;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.NetmedsPreferences;
import app.commerce.dto.ProductDetails;
import app.resources2.CommonUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.BestPriceConfig;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BestPriceViewModel extends ViewModel {

    /**
     * Wraps ConfigLoader in LazyKt.lazy, so the stored JSON is parsed at most once, on the first
     * getConfigurationResponse call.
     */
    private final Lazy config;
    private final NetmedsPreferences basePreference;

    private MutableLiveData<BigDecimal> mCartAmount = new MutableLiveData<>();
    private MutableLiveData<String> mCartDisplayAmount = new MutableLiveData<>();
    private MutableLiveData<Integer> mReqAmountPercentage = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCouponUnLocked = new MutableLiveData<>();
    private MutableLiveData<String> mBestPrice = new MutableLiveData<>();
    private MutableLiveData<ProductDetails> mProductDetails = new MutableLiveData<>();
    /**
     * Set only by loadBestPriceConfig and read by getOfferUnlockedText.
     */
    private MutableLiveData<BestPriceConfig> mBestPriceConfig = new MutableLiveData<>();

    public BestPriceViewModel(NetmedsPreferences basePreference) {
        Intrinsics.checkNotNullParameter(basePreference, "basePreference");
        this.basePreference = basePreference;
        // Parses the stored configuration on first access, falling back to an empty response
        final class ConfigLoader extends Lambda<ConfigurationResponse> implements Function0<ConfigurationResponse> {
            ConfigLoader() {
                super(0);
            }

            @Override
            public final ConfigurationResponse invoke() {
                NetmedsPreferences preferences = BestPriceViewModel.this.basePreference;
                String data = preferences.getConfiguration();
                boolean isEmpty;
                // A null or empty string produces a default ConfigurationResponse, so Gson is
                // never given empty input.
                if (data != null && data.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                ConfigurationResponse response;
                if (isEmpty) {
                    response = new ConfigurationResponse();
                } else {
                    Gson gson = new Gson();
                    NetmedsPreferences storedPreferences = BestPriceViewModel.this.basePreference;
                    response = gson.fromJson(storedPreferences.getConfiguration(), ConfigurationResponse.class);
                }

                return response;
            }
        }

        this.config = LazyKt.lazy(new ConfigLoader());
    }

    private final ConfigurationResponse getConfigurationResponse() {
        // The first getValue runs ConfigLoader.invoke, and every later call returns that same
        // parsed object.
        Object value = this.config.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ConfigurationResponse) value;
    }

    public final MutableLiveData<BigDecimal> getCartAmount() {
        return mCartAmount;
    }

    public final MutableLiveData<String> getCartDisplayAmount() {
        return mCartDisplayAmount;
    }

    public final MutableLiveData<Boolean> getCouponUnlocked() {
        return mCouponUnLocked;
    }

    public final MutableLiveData<Integer> getReqAmountPercentage() {
        return mReqAmountPercentage;
    }

    public final void loadBestPriceConfig() {
        ConfigDetails configDetails = this.getConfigurationResponse().getResult().getConfigDetails();
        // If either level is absent, the LiveData keeps its previous value, which is null until it
        // is first set.
        if (configDetails != null) {
            BestPriceConfig bestPriceConfig = configDetails.getBestPriceConfig();
            if (bestPriceConfig != null) {
                mBestPriceConfig.setValue(bestPriceConfig);
            }
        }

    }

    /**
     * Returns cartAmount as a whole percentage of requiredAmount, capped at 100.
     */
    public final int getUnlockPercentage(BigDecimal requiredAmount, BigDecimal cartAmount) {
        Intrinsics.checkNotNullParameter(requiredAmount, "requiredAmount");
        Intrinsics.checkNotNullParameter(cartAmount, "cartAmount");
        int percentage;
        // A zero or negative requirement returns 0 instead of dividing by zero.
        if (requiredAmount.compareTo(BigDecimal.ZERO) > 0) {
            // The quotient is rounded half-even to two decimal places. For example, 450.00 /
            // 600 gives 0.75, and multiplying by 100 gives 75.
            BigDecimal ratio = cartAmount.divide(requiredAmount, 2, RoundingMode.HALF_EVEN);
            Intrinsics.checkNotNullExpressionValue(ratio, "divide(...)");
            // The ratio has two decimals, so the product has no fractional part, which
            // intValueExact requires.
            ratio = ratio.multiply(new BigDecimal(100));
            Intrinsics.checkNotNullExpressionValue(ratio, "multiply(...)");
            percentage = ratio.intValueExact();
        } else {
            percentage = 0;
        }

        // A cart above the requirement is capped here: 900 / 600 gives 1.50, which becomes 150 and
        // is reported as 100.
        if (percentage > 100) {
            percentage = 100;
        }

        return percentage;
    }

    public final Spanned getOfferUnlockedText() {
        // This stays null until loadBestPriceConfig has run, and in that case fromHtml receives
        // null text.
        BestPriceConfig bestPriceConfig = this.mBestPriceConfig.getValue();
        String offerUnlockedText;
        if (bestPriceConfig != null) {
            offerUnlockedText = bestPriceConfig.getOfferUnlockedText();
        } else {
            offerUnlockedText = null;
        }

        Spanned spanned = CommonUtils.fromHtml(offerUnlockedText);
        // If fromHtml returns null, this check fails and throws.
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    public final MutableLiveData<String> getBestPrice() {
        return mBestPrice;
    }

    public final MutableLiveData<BestPriceConfig> getBestPriceConfig() {
        return mBestPriceConfig;
    }
}
