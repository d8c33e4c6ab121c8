/*
 * Bridge object exposed to JavaScript in a WebView. Its @JavascriptInterface methods take strings
 * from page scripts and turn them into WebAppCallback or AuthorWebViewCallback calls, or into
 * navigation through custom tabs and URI routing. __externalCall decodes a Base64 JSON message and
 * dispatches on its "type" field. When a WebAppCallback is present, it receives every message and
 * the author callback is never consulted. The WebView invokes these methods on its own background
 * thread, not the UI thread.
 */
package app.res;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import app.analytics.FirebaseCrashlyticsHelper;
import customtabs.CustomTabHelper;
import app.resources2.ColorResources;
import app.resources2.CommonUtils;
import app.router.UriNavigator;
import app.router.UriUtils;
import app.service3.CustomTabIntentHelper;

import androidx.browser.customtabs.CustomTabsIntent;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAppInterface {

    private final Context context;
    private final WebAppCallback callback;
    /**
     * Set only in the constructor; it is consulted only when callback is null.
     */
    private AuthorWebViewCallback loadAuthorWebView;

    public WebAppInterface(Context c, WebAppCallback callback, AuthorWebViewCallback authorWebViewCallback) {
        context = c;
        this.callback = callback;
        this.loadAuthorWebView = authorWebViewCallback;
    }

    /**
     * Receives a Base64-encoded JSON message with a "type" and an optional "value" object.
     */
    @JavascriptInterface
    public void __externalCall(String dataStr) {
        if (!TextUtils.isEmpty(dataStr)) {
            // Decoding happens outside both try blocks, so malformed Base64 throws
            // IllegalArgumentException out of this method. The bytes are turned into text with the
            // platform default charset.
            byte[] data = Base64.decode(dataStr, Base64.DEFAULT);
            String value = new String(data);
            if (callback != null) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // A message without "type" becomes "", which matches no case, so it is
                    // silently ignored.
                    String type = jsonObject.has("type") ? jsonObject.getString("type") : "";
                    switch (type) {
                        case "getBackMyOrder":
                            callback.openMyOrders();
                            break;
                        case "getBackContinueShopping":
                            callback.goHome();
                            break;
                        case "getSessionDetails":
                            callback.onSessionDetails();
                            break;
                        case "handleWebviewBack":
                            callback.handleBack();
                            break;
                        case "nmsHome":
                            callback.goHome();
                            break;
                        case "nmsgallery":
                            callback.openGallery();
                            break;
                        case "nmscamera":
                            callback.openCamera();
                            break;
                        case "nmsmakeCall":
                            // makeCall and sendMail receive the whole decoded JSON text, not a
                            // field extracted from it.
                            callback.makeCall(value);
                            break;
                        case "nmsSendMail":
                            callback.sendMail(value);
                            break;
                        case "nmsLoadingCompleted":
                            callback.onLoadingCompleted();
                            break;
                        case "launchProductDetail":
                            JSONObject productJson = getRecommendationValue(jsonObject);
                            if (productJson.has("ProductCode")) {
                                // getString turns a numeric ProductCode into text before parsing.
                                // A non-numeric code throws NumberFormatException, which is caught
                                // and logged below.
                                callback.openProductDetail(Integer.parseInt(productJson.getString("ProductCode")));
                            }
                            break;
                        case "launchManufacturePLP":
                            JSONObject valueJson = getRecommendationValue(jsonObject);
                            if (valueJson.has("manufacture_id")) {
                                // The manufacturer name defaults to "" when absent, but a missing
                                // manufacture_id means no call at all.
                                callback.launchManufacturerPlp(valueJson.has("manufacture_name") ? valueJson.getString("manufacture_name") : "", Integer.parseInt(valueJson.getString("manufacture_id")));
                            }
                            break;
                        case "UpdateCart":
                            JSONObject cartJson = getRecommendationValue(jsonObject);
                            if (cartJson.has("Cart_Count"))
                                callback.updateCartCount(cartJson.getInt("Cart_Count"));
                            break;
                        case "launchCartDetails":
                            callback.openCartDetails();
                            break;
                        case "Healthlibrary":
                            JSONObject healthJson = getRecommendationValue(jsonObject);
                            if (healthJson.has("title") && !TextUtils.isEmpty(healthJson.getString("title")))
                                callback.setWebTitle(healthJson.getString("title"));
                            break;
                    }

                } catch (Exception e) {
                    // Catches JSON and number parsing errors alike, logs them, and drops the
                    // message.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebView__externalCall", e.getMessage(), e);
                }
            } else if (loadAuthorWebView != null) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String type = jsonObject.has("type") ? jsonObject.getString("type") : "";
                    if (type.equals("PDPViewDoctorProfile")) {
                        // A missing "value" object, or a missing url or title inside it, throws
                        // here and is logged by the catch.
                        JSONObject jsonValue = jsonObject.getJSONObject("value");
                        loadAuthorWebView.loadUrlWithTitle(!TextUtils.isEmpty(jsonValue.getString("url")) ? jsonValue.getString("url") : "", !TextUtils.isEmpty(jsonValue.getString("title")) ? jsonValue.getString("title") : "");
                    }
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebView__externalCall", e.getMessage(), e);
                }
            }
        }
    }

    @JavascriptInterface
    public void Addtocart(String skuid) {
        if (!TextUtils.isEmpty(skuid)) {
            // Calls callback without a null check, so this method needs an instance built with a
            // WebAppCallback.
            callback.addToCart(skuid);
        }
    }

    @JavascriptInterface
    public void launchURLDetail(String value) {
        if (!TextUtils.isEmpty(value)) {
            // replace strips every occurrence of the prefix. The remainder opens in a custom tab
            // with the primary toolbar color and the page title, plus the session extras.
            if (value.contains("netmeds://home/external_url/")) {
                String urlRemoved = value.replace("netmeds://home/external_url/", "");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(CustomTabHelper.getInstance().getCustomTabsSession());
                builder.setToolbarColor(ContextCompat.getColor(context, ColorResources.colorPrimary)).setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                CustomTabIntentHelper.addSessionExtras(context, customTabsIntent.intent);
                customTabsIntent.launchUrl(context, Uri.parse(urlRemoved));
            } else {
                try {
                    Uri uri = Uri.parse(value);
                    Uri normalizedUri = UriUtils.normalizeUri(uri);
                    // Other values are normalized and routed inside the app. Any exception is only
                    // printed, so a bad URI does nothing visible.
                    UriNavigator.openUri(normalizedUri, context, false, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @JavascriptInterface
    public void launchUrl(String value) {
        if (!TextUtils.isEmpty(value)) {
            CommonUtils.openDeepLink(context, Uri.parse(value));
        }
    }

    @JavascriptInterface
    public void launchExternalBrowser(String value) {
        if (!TextUtils.isEmpty(value)) {
            // The context is cast to Activity, so a non-Activity context throws ClassCastException
            // here.
            CommonUtils.openInCustomTab(value, (Activity) context);
        }
    }

    @JavascriptInterface
    public void launchProductDetail(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null or non-numeric text, which is
            // caught and logged.
            callback.openProductDetail(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebViewLaunchProductDetail", e.getMessage(), e);
        }
    }

    /**
     * Returns the "value" object, or an empty object when it is absent or not an object. The
     * result is never null, so callers can call has() on it directly.
     */
    private JSONObject getRecommendationValue(JSONObject jsonObject) {
        JSONObject valueJson = null;
        try {
            valueJson = jsonObject.has("value") ? jsonObject.getJSONObject("value") : new JSONObject();
        } catch (JSONException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getRecommendationValueJson", e.getMessage(), e);
            valueJson = new JSONObject();
        }
        return valueJson;
    }

    /**
     * Host-side actions that __externalCall and the other bridge methods forward page requests to.
     */
    public interface WebAppCallback {
        void goHome();

        void openMyOrders();

        void openProductDetail(int productCode);

        void handleBack();

        void openGallery();

        void openCamera();

        void makeCall(String number);

        void sendMail(String mail);

        void openCartDetails();

        void onSessionDetails();

        void onLoadingCompleted();

        void launchManufacturerPlp(String manufactureName, int manufactureId);

        void updateCartCount(int cartCount);

        void setWebTitle(String value);

        void addToCart(String skuId);

    }

    /**
     * Used only by __externalCall, when no WebAppCallback was supplied.
     */
    public interface AuthorWebViewCallback {
        void loadUrlWithTitle(String value, String title);
    }
}
