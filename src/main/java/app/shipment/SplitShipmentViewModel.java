/*
 * Keeps the checkout choice between one consolidated shipment ("S") and several shipments ("M"),
 * and supplies the screen texts that go with that choice. The constructor parses the delivery
 * estimate JSON held by CheckoutStateHolder and takes the saved front-end option, or "M" when
 * there is none. It then calls persistDeliveryPreferences, and each select method does the same,
 * so the holder's JSON, its "single"/"multi" label and the cashback amount always follow the
 * LiveData. The shipment configuration is parsed from preferences on first use and cached, and the
 * text getters fall back to the empty-string resource. updateCartItems maps product codes to names
 * and builds the adapter from the estimate's pin code results.
 */
package app.shipment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConsolidateShipmentConfig;
import com.obretia.netmeds.base.model.DeliveryEstimateResponse;

import app.consult.StringIds;


import app.commerce.dto.MedicineCartDetails;

import app.commerce.dto.ProductDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.common.CommonUtils;

import app.analytics.NetmedsPreferences;

import app.analytics.FirebaseCrashlyticsHelper;

import app.cart4.CheckoutStateHolder;

import delivery.estimate.MultiShipmentAdapter;

import app.base.BaseViewModel;

public final class SplitShipmentViewModel extends BaseViewModel {
  private final CommonUtils commonUtils;
  private final NetmedsPreferences basePreference;
  private MutableLiveData<MedicineCartDetails> cartDetails;
  private MutableLiveData<DeliveryEstimateResponse> splitPostResponse;
  /**
   * Keyed by the product code as a string, with the display name or "" as the value; entries build
   * up across updateCartItems calls, and a repeated code overwrites its earlier name.
   */
  private HashMap<String, String> cartProductHashMap;
  /**
   * Stays null until a configuration string is read and parsed, so a missing or unparsable
   * configuration is looked up again on every getter call.
   */
  private ConfigurationResponse configResponse;
  private final MutableLiveData<MultiShipmentAdapter> adapter;
  /**
   * These constants are compared against the response's front-end delivery option, so they must
   * match the values that field carries.
   */
  private final String SINGLE_DELIVERY;
  private final String MULTI_DELIVERY;
  private MutableLiveData<String> selectedDeliveryOption;


  public SplitShipmentViewModel(CommonUtils commonUtils, NetmedsPreferences basePreference) {
    super();
    this.commonUtils = commonUtils;
    this.basePreference = basePreference;
    this.cartDetails = new MutableLiveData<>();
    this.splitPostResponse = new MutableLiveData<>();
    this.cartProductHashMap = new HashMap<>();
    this.adapter = new MutableLiveData<>();
    this.SINGLE_DELIVERY = "S";
    this.MULTI_DELIVERY = "M";
    this.selectedDeliveryOption = new MutableLiveData<>();

    Gson gson;
    try {
      gson = new Gson();
      // A null stored string makes Gson return null, and malformed JSON throws; in both cases
      // splitPostResponse holds no value and no delivery option is set below.
      DeliveryEstimateResponse result = gson.fromJson(CheckoutStateHolder.getDeliveryEstimateResponse(), DeliveryEstimateResponse.class);
      splitPostResponse.setValue(result);
    } catch (Exception e) {
      FirebaseCrashlyticsHelper.getInstance().logErrorWithException(ErrorLogTag.class.getName(), e.getMessage(), e);
    }

    // When nothing was parsed, selectedDeliveryOption stays unset and persistDeliveryPreferences
    // does nothing.
    if (splitPostResponse != null && splitPostResponse.getValue() != null) {
      if (splitPostResponse.getValue().getFrontEndDeliveryOption() != null) {
        selectedDeliveryOption.setValue(splitPostResponse.getValue().getFrontEndDeliveryOption());
      } else {
        selectedDeliveryOption.setValue(MULTI_DELIVERY);//default value
      }
    }
    // Runs even when the option came from the response, so the option label and cashback amount
    // are written to the holder as soon as the model is created.
    persistDeliveryPreferences();
  }

  // Multi-shipment header from the config, or an empty string
  private String multiShipmentHeader() {
    ConsolidateShipmentConfig multiShipment = getConsolidateShipmentConfig();
    return multiShipment != null && multiShipment.getMultiShipmentHeader() != null
        ? multiShipment.getMultiShipmentHeader()
        : commonUtils.getStringResource(StringIds.text_empty_string);
  }

  private void persistDeliveryPreferences() {
    if (splitPostResponse != null && splitPostResponse.getValue() != null) {
      // The option is written into the response before it is serialized, so the stored JSON
      // carries the current choice; after selectSingleDelivery, for example, it holds "S" and the
      // label becomes "single".
      splitPostResponse.getValue().setFrontEndDeliveryOption(selectedDeliveryOption.getValue());
      CheckoutStateHolder.setDeliveryEstimateResponse(new Gson().toJson(splitPostResponse.getValue()));
      // Any value other than "S", including null, is stored as "multi".
      CheckoutStateHolder.setShipmentSelectedOption(Objects.equals(selectedDeliveryOption.getValue(), SINGLE_DELIVERY) ? "single" : "multi");
      // Store the single-shipment cashback amount, zero if not configured
      ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
      // The configured cashback is stored whichever option is selected; readers of the holder must
      // check the option themselves.
      java.math.BigDecimal cashbackAmount = (config != null && config.getSingleShipmentCashback() != null
          && config.getSingleShipmentCashback().getCashbackAmount() != null)
          ? config.getSingleShipmentCashback().getCashbackAmount()
          : java.math.BigDecimal.ZERO;
      CheckoutStateHolder.setSingleShipmentCashBackAmount(cashbackAmount);
    }
  }

  @Override
  public void refresh() {

  }

  public void updateCartItems(List<ProductDetails> cdList) {
    // Map each product code to its display name
    for (ProductDetails details : cdList) {
      // An existing map is reused, so names from earlier lists stay available to the adapter.
      cartProductHashMap.put(String.valueOf(details.getProductCode()), details.getDisplayName() != null ? details.getDisplayName() : "");
    }
    // Populate adapter only if delivery estimate response and its result are available
    DeliveryEstimateResponse resp = splitPostResponse != null ? splitPostResponse.getValue() : null;
    // If any part of the chain is missing, the adapter keeps whatever value it had before.
    if (resp != null && resp.getResult() != null && resp.getResult().getPinCodeResultList() != null) {
      adapter.setValue(new MultiShipmentAdapter(resp.getResult().getPinCodeResultList(), cartProductHashMap));
    }
  }

    public MutableLiveData<MultiShipmentAdapter> getAdapter() {
        return adapter;
    }

    public MutableLiveData<MedicineCartDetails> getCartDetails() {
        return cartDetails;
    }

  // Gets the consolidate shipment configuration
  public ConsolidateShipmentConfig getConsolidateShipmentConfig() {
    try {
      // After one successful parse, later edits to the stored configuration are not seen by this
      // instance.
      if (configResponse == null) {
        // Get configuration JSON from preference if not cached
        String configJson = basePreference.getConfiguration();
        if (configJson != null) {
          configResponse = new Gson().fromJson(configJson, ConfigurationResponse.class);
        }
      }
      // Returns null when any link in the result, details and config chain is missing, and every
      // getter treats that as "not configured".
      if (configResponse != null && configResponse.getResult() != null && configResponse.getResult().getConfigDetails() != null && configResponse.getResult().getConfigDetails().getConsolidateShipmentConfig() != null) {
        return configResponse.getResult().getConfigDetails().getConsolidateShipmentConfig();
      }
    } catch (Exception e) {
      // Failed to parse configuration, return null
    }
    // A parse exception leaves configResponse null, so the next call retries the parse.
    return null;
  }

  public String getShipmentDescription() {
    ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
    return  config != null && config.getDescription() != null
        ? config.getDescription()
        : commonUtils.getStringResource(StringIds.text_empty_string);
  }

  public String getCashbackText() {
    ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
    return config != null && config.getSingleShipmentCashback() != null && config.getSingleShipmentCashback().getCashbackText() != null
            ? config.getSingleShipmentCashback().getCashbackText()
            : "";
  }

  public String getMultiDelivery() {
    return MULTI_DELIVERY;
  }

  public String getSingleDelivery() {
    return SINGLE_DELIVERY;
  }

  public MutableLiveData<String> getSelectedDeliveryOption() {
    return selectedDeliveryOption;
  }

  public String getSingleShipmentHeader() {
    ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
    return config != null && config.getSingleShipmentHeader() != null
        ? config.getSingleShipmentHeader()
        : commonUtils.getStringResource(StringIds.text_empty_string);
  }

  public MutableLiveData<DeliveryEstimateResponse> getSplitPostResponse() {
    return splitPostResponse;
  }

  public String getShipmentTitle() {
    ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
    return config != null && config.getTitle() != null ? config.getTitle() : commonUtils.getStringResource(StringIds.text_empty_string);
  }

  // Check if cashback info text is available
  public boolean hasCashbackInfo() {
    ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
    String cashbackInfo = (config != null && config.getSingleShipmentCashback() != null
        && config.getSingleShipmentCashback().getCashbackInfo() != null)
        ? config.getSingleShipmentCashback().getCashbackInfo()
        : "";
    return !TextUtils.isEmpty(cashbackInfo);
  }

  // Check if cashback is enabled and has amount
  public boolean hasCashback() {
    ConsolidateShipmentConfig config = getConsolidateShipmentConfig();
    // Only an explicit Boolean.TRUE enables cashback; a null flag counts as disabled.
    boolean enabled = config != null && config.getSingleShipmentCashback() != null
        && Objects.equals(config.getSingleShipmentCashback().getEnabledAndroid(), Boolean.TRUE);
    if (!enabled) return false;

    java.math.BigDecimal cashbackAmount = (config != null && config.getSingleShipmentCashback() != null
        && config.getSingleShipmentCashback().getCashbackAmount() != null)
        ? config.getSingleShipmentCashback().getCashbackAmount()
        : java.math.BigDecimal.ZERO;
    // Cashback needs a strictly positive amount, so 0 or a missing amount returns false and 50
    // returns true.
    return cashbackAmount.compareTo(java.math.BigDecimal.ZERO) > 0;
  }

  public void selectMultiDelivery() {
    selectedDeliveryOption.setValue(MULTI_DELIVERY);
    persistDeliveryPreferences();
  }

  public void selectSingleDelivery() {
    selectedDeliveryOption.setValue(SINGLE_DELIVERY);
    persistDeliveryPreferences();
  }

  // Returns the earliest delivery date text, or empty string if unavailable
  public String getEarliestDeliveryText() {
    if (splitPostResponse != null && splitPostResponse.getValue() != null && splitPostResponse.getValue().getResult() != null &&
        splitPostResponse.getValue().getResult().getPinCodeResultList() != null && !splitPostResponse.getValue().getResult().getPinCodeResultList().isEmpty()) {
      // Only the first pin code result's expected delivery is used, placed into the
      // earliest-delivery format string; a missing estimate inserts the empty-string resource
      // instead.
      String earliestDeliveryText = String.format(
          commonUtils.getStringResource(app.res.StringIds.earliest_delivery),
          splitPostResponse.getValue().getResult().getPinCodeResultList().get(0).getDeliveryEstimate() != null
              && splitPostResponse.getValue().getResult().getPinCodeResultList().get(0).getDeliveryEstimate().getExpDel() != null
              ? splitPostResponse.getValue().getResult().getPinCodeResultList().get(0).getDeliveryEstimate().getExpDel()
              : commonUtils.getStringResource(StringIds.text_empty_string)
      );
      return earliestDeliveryText;
    }
    return commonUtils.getStringResource(StringIds.text_empty_string);
  }

  // Returns the multi-shipment header with the shipment count filled in, or empty string if unavailable
  public String getItemCountText() {
    // The header is filled in only when the response, its result and its pin code list exist.
    if (splitPostResponse != null && splitPostResponse.getValue() != null && splitPostResponse.getValue().getResult() != null
        && splitPostResponse.getValue().getResult().getPinCodeResultList() != null) {
      // Every occurrence of the count placeholder resource in the header is replaced with the
      // number of pin code results; three results give "3" and an empty list gives "0".
      return multiShipmentHeader().replace(
          commonUtils.getStringResource(app.res.StringIds.curl_brace_count),
          String.valueOf(splitPostResponse.getValue().getResult().getPinCodeResultList().size()));
    }
    return commonUtils.getStringResource(StringIds.text_empty_string);
  }

  /**
   * Serves only as the tag passed to the crash logger when the stored estimate fails to parse.
   */
  private static final class ErrorLogTag {}

}
