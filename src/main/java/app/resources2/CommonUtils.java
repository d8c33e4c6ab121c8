/*
 * Static Android helpers shared across the app: currency and text formatting, package and version
 * lookups, checks on order and stock status codes, Gson parsing of the stored configuration JSON
 * for feature switches and search credentials, bitmap decoding, small view animations, text-field
 * watchers, and routing of deep links and banners through RouteLauncher. Most methods stand alone
 * and keep no state of their own. State is written to the CheckoutStateHolder and
 * PrescriptionHolder holders, to header maps returned by the preferences, and to views or products
 * the caller passes in. Banner taps flow from handleBannerClick into getDeepLinkParams or
 * openDeepLink, then through startRoute into RouteLauncher. PrescriptionUploadTask fetches missing
 * prescription images off the main thread and reports to its UploadCallback before and after.
 */
package app.resources2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.analytics.NetmedsPreferences;
import app.analytics.CryptoUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.PrescriptionHolder;
import app.cart4.CheckoutStateHolder;
import app.commerce.dto.ProductDetails;
import app.config.AppConfig;
import app.service3.CustomTabIntentHelper;
import com.bumptech.glide.load.model.GlideUrl;
import customtabs.CustomTabHelper;
import routing.RouteLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.AlgoliaCredentialDetail;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.MstarBanner;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holds no instance state; every method is static, and the two nested types serve the prescription
 * image download.
 */
public class CommonUtils {
    private static final int PROPERTY_DEFAULT_VALUE = -1;
    /**
     * Vibration length in milliseconds, passed both to the one-shot effect and to the legacy
     * vibrate call.
     */
    private static final long VIBRATION_TIME = 100;
    /**
     * Link type that selects the offer-details branch in handleBannerClick.
     */
    private static final String OFFERS = "offers";
    private static final List<String> PRODUCT_SCHEDULE_OTC_LIST = new ArrayList<>();

    /**
     * Splits a deep link into a two-element list: index 0 is the last path segment and index 1 is
     * the "dtype" query value, each "" when absent. A null Uri yields ["", ""], so callers always
     * receive exactly two entries. For example, a url ending in "/labs?dtype=x" gives ["labs",
     * "x"].
     */
    private static ArrayList<String> getDeepLinkParams(Uri deeplinkUri) {
        String deepLinkPath = (deeplinkUri != null
                && deeplinkUri.getLastPathSegment() != null
                && !TextUtils.isEmpty(deeplinkUri.getLastPathSegment()))
                ? deeplinkUri.getLastPathSegment() : "";
        // The dtype value needs a non-empty query string first; getQueryParameter returns null
        // when only other parameters are present, and that case also falls back to "".
        String deepLinkQuery = (deeplinkUri != null
                && deeplinkUri.getQuery() !=null
                && !TextUtils.isEmpty(deeplinkUri.getQuery())
                && deeplinkUri.getQueryParameter("dtype") != null)
                ? deeplinkUri.getQueryParameter("dtype") : "";
        ArrayList<String> listParams = new ArrayList<>();
        listParams.add(deepLinkPath);
        listParams.add(deepLinkQuery);
        return listParams;
    }

    /**
     * Queues the file with the system DownloadManager over Wi-Fi or mobile data but not while
     * roaming, and saves it in the public Downloads folder as title plus extension. The extension
     * must therefore carry its own dot, as in "invoice" + ".pdf". The notification title is always
     * the app name; the title argument only names the file. The toast appears right after
     * enqueueing, before any bytes arrive.
     */
    public static void downloadFile(Context context, String url, String description, String title, String extension) {
        DownloadManager downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(description);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + extension);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadmanager.enqueue(request);
        Toast.makeText(context, context.getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports where the app was installed from. On Android R and later it combines the
     * originating, installing and initiating package names from InstallSourceInfo and puts "None"
     * in place of each missing one, as in "Originating: None, Installing: x, Initiating: x". A
     * NameNotFoundException gives "Unknown". Older releases return the single installer package
     * name, or "None" when the system reports none.
     */
    public static String getInstallerSource(Context context) {
        String source = "None";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                PackageManager pm = context.getPackageManager();
                InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(context.getPackageName());

                String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                String installingPackageName = installSourceInfo.getInstallingPackageName();
                String initiatingPackageName = installSourceInfo.getInitiatingPackageName();

                return "Originating: " + (originatingPackageName == null ? source : originatingPackageName) +
                        ", Installing: " + (installingPackageName == null ? source : installingPackageName) +
                        ", Initiating: " + (initiatingPackageName == null ? source : initiatingPackageName);
            } catch (PackageManager.NameNotFoundException e) {
                return "Unknown";
            }
        } else {
            PackageManager pm = context.getPackageManager();
            String installerSource = pm.getInstallerPackageName(context.getPackageName());
            return installerSource != null ? installerSource : source;
        }
    }

    /**
     * Makes the list stop on one page per fling by attaching a PagerSnapHelper. The existing fling
     * listener is cleared first because SnapHelper.attachToRecyclerView throws
     * IllegalStateException when an OnFlingListener is already set, which would happen on a second
     * call for the same RecyclerView. A null RecyclerView is ignored.
     */
    public static  void disableFling(RecyclerView recyclerView) {
        if (recyclerView != null) {
            final androidx.recyclerview.widget.SnapHelper snapHelper = new PagerSnapHelper();
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recyclerView);
        }
    }

    /**
     * Returns "versionName(versionCode)", such as "4.1.0(410)", using the int versionCode field. A
     * null context or package manager returns "". Any exception, including a missing package, is
     * printed and sent to the crash logger, and the method still returns "".
     */
    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            if (context != null && context.getPackageManager() != null) {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                version = pinfo.versionName + "(" + pinfo.versionCode + ")";
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "CommonUtils_getAppVersion", e.getMessage(), e);

        }
        return version;
    }

    /**
     * Matches the codes "C" and "T" ignoring case; calling equalsIgnoreCase on the literal makes a
     * null status simply false.
     */
    public static boolean isStatusCancelledOrTransit(String status) {
        return "C".equalsIgnoreCase(status) ||
                "T".equalsIgnoreCase(status);
    }

    /**
     * Does the same lookup as getAppVersionName but formats it as "versionName vCode", such as
     * "4.1.0 v410". From Android P the long version code is read and narrowed to int, which keeps
     * only its low 32 bits; older releases read the int field directly. Failures are logged and
     * return "".
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            if (context != null) {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_ACTIVITIES);
                int versionCode;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = (int) pinfo.getLongVersionCode();
                } else {
                    versionCode = pinfo.versionCode;
                }

                version =  pinfo.versionName + " v" + versionCode;
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getPackageVersionName",
                    e.getMessage(), e);
        }
        return version;
    }

    /**
     * Animates the layout height from the current measured height down by newHeight pixels, so
     * newHeight is an amount to remove, not a target: a 600 px view with newHeight 200 ends at 400
     * px. Each frame goes through applyAnimatedHeight, which needs the view to already have
     * LayoutParams. The view must have been measured first, otherwise the animation starts from 0.
     */
    public static void animateViewHeight(View view, int newHeight, long animationDuration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getMeasuredHeight(),
                view.getMeasuredHeight() - newHeight);
        valueAnimator.addUpdateListener(
                animation -> applyAnimatedHeight(view,animation));
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    /**
     * Puts the currency symbol and a space in front of formatAmount's two-decimal text, so 250.5
     * shows as the symbol followed by " 250.50".
     */
    public static String formatRupees(double amount) {
        return "\u20b9 " + formatAmount(amount);
    }

    /**
     * Treats the customer as prime while the current moment is before the start of the stored
     * valid-till day in the default time zone, because the "yyyy-MM-dd" pattern parses to midnight
     * of that day. On the valid-till day itself the result is therefore false. Null details, an
     * empty date and an unparseable date all give false; ParseException is the only exception
     * caught.
     */
    public static boolean isPrimeActive(MStarCustomerDetails mStarCustomerDetails) {
        boolean isPrimeActive = false;
        try {
            if (mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getPrimeValidTillTime())) {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date primeDate = formatter.parse(mStarCustomerDetails.getPrimeValidTillTime());

                Date currentDate = new Date();

                // Check if current date is before prime date
                isPrimeActive = currentDate.before(primeDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isPrimeActive;
    }

    /**
     * Removes grouping commas, parses the rest with BigDecimal and formats it through
     * formatAmount, so "1,299.5" becomes the symbol plus " 1299.50". Any failure, including a null
     * or non-numeric string, returns the symbol with " 0.00" instead of throwing.
     */
    public static String formatRupeesFromString(String amount) {
        try {
            return "\u20b9 " + formatAmount(new BigDecimal(amount.replace(",","")).doubleValue());
        } catch (Exception e) {
            return "\u20b9 0.00";
        }
    }

    /**
     * BigDecimal variant; the value is converted to double before the two-decimal rounding, and a
     * null price throws.
     */
    public static String formatRupeesDecimal(BigDecimal price) {
        return "\u20b9 " + formatAmount(price.doubleValue());
    }

    /**
     * Writes the animator's current int value into the view's height and then reassigns the
     * LayoutParams. Reassigning them requests a new layout pass; changing the height field alone
     * would not.
     */
    private static void applyAnimatedHeight(View view, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = value;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Formats the amount with a literal "- " before the currency symbol, for deductions. Because
     * the sign is plain text, a negative input also shows its own minus. The Double is unboxed, so
     * null throws.
     */
    public static String formatNegativeRupees(Double price) {
        return "- \u20b9 " + formatAmount(price);
    }

    /**
     * BigDecimal variant of formatNegativeRupees, with the same literal "- " prefix.
     */
    public static String formatNegativeRupeesDecimal(BigDecimal price) {
        return "- \u20b9 " + formatAmount(price.doubleValue());
    }

    /**
     * Like formatRupeesDecimal but with no space between the symbol and the number.
     */
    public static String formatRupeesCompact(BigDecimal price) {
        return "\u20b9" + formatAmount(price.doubleValue());
    }

    /**
     * Groups the integer part in the Indian style through groupWithCommas, which builds the text
     * backwards, so the result is reversed here. For "1234567.89", the parts are "1234567" and
     * "89", the grouped part reverses to "12,34,567", and the result is "12,34,567.89". Input with
     * no decimal point, or with more than one, is grouped as a whole and gets a bare "." appended,
     * so "1000" becomes "1,000.".
     */
    public static String formatIndianAmount(@NonNull String indianCurrency) {
        String formattedAmount;
        String[] check = indianCurrency.split("\\.");
        if (check.length == 2) {
            StringBuilder amountWithCommaRev = groupWithCommas(check[0]);
            formattedAmount = amountWithCommaRev.reverse() + "." + check[1];
        } else {
            StringBuilder amountWithCommaRev = groupWithCommas(indianCurrency);
            formattedAmount =  amountWithCommaRev.reverse() + "." + "";
        }
        return formattedAmount;
    }

    /**
     * Prints up to two fraction digits, drops trailing zeros and uses no grouping separators, with
     * the default locale's decimal sign. So 1500 gives "1500", 12.5 gives "12.5" and 3.14159 gives
     * "3.14". DecimalFormat's default half-even rounding applies at the third digit. An argument
     * the formatter cannot handle raises IllegalArgumentException, which becomes "".
     */
    public static String formatDecimal(BigDecimal amount) {
        try {
            DecimalFormat formatter = new DecimalFormat();
            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(0);
            formatter.setGroupingUsed(false);
            return formatter.format(amount);
        }
        catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Upper-cases the first letter of each space-separated word and keeps the rest unchanged, so
     * "paracetamol tablet 500mg" becomes "Paracetamol Tablet 500mg". Runs of spaces produce empty
     * tokens that are skipped, so "a  b" becomes "A B". An empty string returns "", and any
     * exception returns the input unchanged.
     */
    public static String toTitleCase(@NonNull String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                String[] words = text.split(" ");
                StringBuilder ret = new StringBuilder();
                for (int i = 0; i < words.length; i++) {
                    String word = words[i];
                    if (!TextUtils.isEmpty(word.trim())) {
                        ret.append(word.substring(0, 1).toUpperCase()).append(word.substring(1));
                        if (i != words.length - 1) {
                            ret.append(" ");
                        }
                    }
                }
                return ret.toString();
            } else {
                return "";
            }
        } catch (Exception e) {
            return text;
        }
    }

    @NonNull
    public static String capitalize(String line) {
        // Upper-cases only the first character; null or "" returns "".
        return (TextUtils.isEmpty(line)) ? "" : line.substring(0, 1).toUpperCase() + line.substring(1);
    }

    /**
     * Replaces each character outside printable ASCII (space through tilde) with a space and then
     * lower-cases the text, so "Café Délice" becomes "caf  d lice". An empty string returns "". A
     * null line throws inside the try, and the catch hands back that null.
     */
    @NonNull
    public static String normalizeText(String line) {
        String sanitizedText = "";
        try {
            if (!line.isEmpty()) {
                sanitizedText = line.replaceAll("[^\\x20-\\x7E]", " ").toLowerCase();
            }
        } catch (Exception ex) {
            return line;
        }
        return sanitizedText;
    }

    @NonNull
    public static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Returns the text of the primary clip's first item, or "" when the context, clipboard
     * service, clip or text is missing. Items after the first are ignored, and an item without
     * text gives "".
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = null;
        String clipboardText = "";
        if (context != null) {
            clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        if (clipboard != null && clipboard.getPrimaryClip() != null) {
            ClipData clip = clipboard.getPrimaryClip();
            ClipData.Item item = clip.getItemAt(0);
            if (item != null && item.getText() != null)
                clipboardText = item.getText().toString();
        }
        return clipboardText;
    }

    /**
     * True when the code is "S", "C", "T" or "R", each compared ignoring case; null is false.
     */
    public static boolean isUnavailableStatus(String mstrOrderStatus) {
        return CommonUtils.isShippedStatus(mstrOrderStatus) || CommonUtils.isStatusCancelledOrTransit(mstrOrderStatus) || CommonUtils.isReturnedStatus(mstrOrderStatus);
    }

    /**
     * Builds a multi-line address: street and landmark each on their own line when present, then
     * "city, state - pin", then a mobile line. With street "S", no landmark, city "C", state "T",
     * pin "P" and mobile "M", it gives "S\nC, T - P\nmobile no: +91-M.". The separators trail city
     * and state, so a missing pin leaves "C, T - " at the end. A null model returns "".
     */
    @NonNull
    public static String formatAddress(MStarAddressModel model) {
        StringBuilder address = new StringBuilder();
        if (model != null) {
            address.append(appendLine(model.getStreet()));
            address.append(appendLine(model.getLandmark()));
            if (!TextUtils.isEmpty(model.getCity())) {
                address.append(model.getCity()).append(", ");
            }
            if (!TextUtils.isEmpty(model.getState())) {
                address.append(model.getState()).append(" - ");
            }
            if (!TextUtils.isEmpty(model.getPin())) {
                address.append(model.getPin());
            }

            if (!TextUtils.isEmpty(model.getMobileNo())) {
                address.append("\n").append("mobile no: +91-" + model.getMobileNo() + ".");
            }
        }

        return String.valueOf(address);
    }

    /**
     * Scans the configured prime product code list for an exact match. A missing level of the
     * configuration, or an empty list, returns false. Each Integer is unboxed for the comparison.
     */
    public static boolean isPrimeProductCode(int productCode, ConfigurationResponse configurationResponse) {
        if (configurationResponse != null &&
                configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().getPrimeProductsCode() != null) {
            for (Integer id : configurationResponse.getResult().getConfigDetails().getPrimeProductsCode()) {
                if (productCode == id) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A product with availability "A" in any case is purchasable only when it has stock and a
     * positive per-order maximum; stock 5 with maximum 0 is not purchasable. Any other or empty
     * status is purchasable only for product codes 2001, 2002 and 2004, whatever their stock. Null
     * is false.
     */
    public static boolean isProductPurchasable(MStarProductDetails product) {
        if (product != null && (!TextUtils.isEmpty(product.getAvailabilityStatus())) &&
                "A".equalsIgnoreCase(product.getAvailabilityStatus())) {
            return product.getStockQty() > 0 && product.getMaxQtyInOrder() > 0;
        } else {
            return product != null && (2002 == product.getProductCode()
                    || 2001 == product.getProductCode() ||
                    2004 == product.getProductCode());
        }
    }

    /**
     * True for the error code "CART_NOT_FOUND" or "INVALID_CART_STATUS" in any case; null or empty
     * is false.
     */
    public static boolean isCartNotFoundError(String errorCode) {
        return !TextUtils.isEmpty(errorCode) &&
                ("CART_NOT_FOUND".equalsIgnoreCase(errorCode)
                        || "INVALID_CART_STATUS".equalsIgnoreCase(errorCode));
    }

    /**
     * Deserialises the stored configuration JSON on each call and reads the M2 cash-on-delivery
     * OTP switch. A null anywhere along the chain, including a null configuration string that
     * makes Gson return null, surfaces as NullPointerException. Malformed JSON surfaces as
     * JsonSyntaxException. Both are logged and leave the result false.
     */
    public static boolean isCodOtpAuthEnabled(NetmedsPreferences basePreferences) {
        boolean otpAuthEnabled = false;
        try {
            ConfigurationResponse config = new Gson().fromJson(basePreferences.getConfiguration(),
                    ConfigurationResponse.class);
            otpAuthEnabled = config.getResult().getConfigDetails()
                    .getCashOnDeliveryOtpAuthM2().isCodOtpAuthEnabledM2();
        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "isCodAuthOtpEnabledM2", e.getMessage(), e);
        }
        return otpAuthEnabled;
    }

    /**
     * Returns the application context's package name; the null check returns "" even though the
     * parameter is marked non-null.
     */
    @NonNull
    public static String getPackageName2(@NonNull Context context) {
        return context == null ? "" : context.getApplicationContext().getPackageName();
    }

    /**
     * Reads the system animator duration scale and returns 0 when the setting is absent. Callers
     * treat 0 as animations switched off, so an absent setting also skips the animations.
     */
    private static float getAnimatorDurationScale(Context context) {
        return Settings.Global.getFloat(
                context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE,
                0f
        );
    }

    /**
     * Vibrates once for VIBRATION_TIME ms: from Android O through a one-shot VibrationEffect at
     * default amplitude, before O through the legacy millisecond call. If the vibrator service
     * comes back null, the NullPointerException is caught, a generic error toast is shown and the
     * error is logged. A null context does nothing.
     */
    public static void vibrateDevice(Context context) {
        try {
            if (context != null) {
                Vibrator vibrate;
                vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate.vibrate(VibrationEffect.createOneShot(VIBRATION_TIME,
                            VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrate.vibrate(VIBRATION_TIME);
                }
            }
        } catch (NullPointerException exp) {
            exp.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.oops_something_went_wrong_msg), Toast.LENGTH_SHORT).show();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "initiateVibrate", exp.getMessage(), exp);
        }
    }

    /**
     * Runs only when animation is requested and the system scale is above 0; otherwise the view is
     * left as it is. It sets translationX to getX() plus 400 px and alpha to 0, then slides back
     * to 0 while fading in. The slide uses delay as both its start delay and its duration, so
     * delay 300 waits 300 ms and then slides for 300 ms. The fade-in starts at once with the
     * default duration.
     */
    public static void animateSlideIn(View target, boolean isAnimated, int delay, Context context) {
        if(isAnimated && getAnimatorDurationScale(context) > 0) {
            target.setTranslationX(target.getX() + 400f);
            target.setAlpha(0f);

            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator slideAnim = ObjectAnimator.ofFloat(target, "translationX", target.getX() + 400f, 0f);

            ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(target, "alpha", 1f);
            ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(target, "alpha", 0f);
            fadeOutAnim.start();
            slideAnim.setStartDelay(delay);
            slideAnim.setDuration(delay);

            animSet.playTogether(slideAnim, fadeInAnim);
            animSet.start();
        }
    }

    /**
     * Shrinks the view to 75% and scales both axes back to full size together. Delay again serves
     * as both start delay and duration, so delay 0 jumps straight to full size with no visible
     * animation. The shrink happens only when animation is enabled, so a disabled system scale
     * leaves the view at its current scale.
     */
    public static void animateScaleIn(View target, boolean isAnimated, int delay, Context context) {
        if(isAnimated && getAnimatorDurationScale(context) > 0) {
            target.setScaleX(0.75f);
            target.setScaleY(0.75f);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1);
            scaleXAnimator.setStartDelay(delay);
            scaleXAnimator.setDuration(delay);
            scaleYAnimator.setStartDelay(delay);
            scaleYAnimator.setDuration(delay);

            AnimatorSet scaleBounceIn = new AnimatorSet();
            scaleBounceIn.playTogether(scaleXAnimator, scaleYAnimator);
            scaleBounceIn.start();
        }
    }

    /**
     * Picks a sample size that brings the longer side near 1024 px: it rounds each side divided by
     * 1024 and takes the larger. For 3000 x 2000 that is max(round(2.93), round(1.95)) = 3. Images
     * within 1024 px on both sides keep 1. BitmapFactory treats a value that is not a power of two
     * as the power of two below it.
     */
    private static int calculateSampleSize1024(BitmapFactory.Options bitmapOptions) {
        final int maxImageSize = 1024;
        int scale = 1;
        if (bitmapOptions.outWidth > maxImageSize || bitmapOptions.outHeight > maxImageSize) {
            scale = Math.max(Math.round((float) bitmapOptions.outWidth /
                            maxImageSize),
                    Math.round((float) bitmapOptions.outHeight /
                            maxImageSize));
        }

        return scale;
    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds set, reads only the image
     * dimensions into options and allocates no pixels. calculateInSampleSize then picks the
     * reduction, and the second pass decodes the real bitmap. Returns null when the file cannot be
     * decoded.
     */
    public static Bitmap decodeSampledBitmap(String path,int reqWidth, int reqHeight){
        BitmapFactory.Options options =new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path,options);

        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path,options);
    }

    /**
     * Uses the same two-pass decode as decodeSampledBitmap, but sizes it with
     * calculateSampleSize1024 and asks for a mutable ARGB_8888 bitmap so callers can draw on it.
     * inJustDecodeBounds must be reset to false before the second call, or that call would again
     * return no bitmap.
     */
    public static Bitmap decodeScaledBitmap(String filePath){
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = CommonUtils.calculateSampleSize1024(options);
        options.inPreferredConfig= Bitmap.Config.ARGB_8888;
        options.inDither=false;
        options.inMutable=true;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);

    }

    /**
     * Doubles the sample size while both half-dimensions, divided by it, still meet the request.
     * The result is the largest power of two that keeps the decoded image at least as large as
     * requested. For 4000 x 3000 with a 1000 x 1000 request, the halves are 2000 x 1500; the loop
     * reaches 2, then the height check gives 750 and fails, so 2 is returned. An image no larger
     * than the request on either side returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if(height > reqHeight || width > reqWidth){
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth){
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
    /**
     * Returns the value followed by a newline, or an empty builder for null or "", so
     * formatAddress can append it without checks.
     */
    private static StringBuilder appendLine(String data) {
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(data)) {
            address.append(data).append("\n");
        }
        return address;
    }

    /**
     * Passes the route path, extras and context to RouteLauncher; openDeepLink's fallback calls it
     * with a null intent.
     */
    private static void startRoute(Context context, String path, Intent intent) {
        RouteLauncher.navigateWithIntent(path,intent, context);
    }
    /**
     * Callbacks for PrescriptionUploadTask: onStart2 runs before the background work, and
     * onSuccess then onComplete run after it, all on the main thread. getContext supplies the
     * context for preferences and image loading, and it is also called from the background thread.
     */
    public interface UploadCallback {
        void onStart2();
        void onSuccess();
        void onComplete();
        Context getContext();
    }
    /**
     * Downloads images for prescriptions that have no bitmap yet, then stores the whole list in
     * PrescriptionHolder. It must be started with AsyncTask's execute so that doInBackground runs
     * off the main thread, because the Glide get call blocks until the image arrives. The list
     * passed in is modified in place.
     */
    public static class PrescriptionUploadTask extends AsyncTask<Void, Void, String> {
        private final UploadCallback listener;
        private final ArrayList<MStarUploadPrescription> prescriptionsList;
        private final NetmedsPreferences mBasePreference;
        private final boolean isM2Method;

        /**
         * Reads the preferences from the listener's context at construction, so the listener must
         * be non-null and getContext must already work at that point.
         */
        public PrescriptionUploadTask(UploadCallback listener, ArrayList<MStarUploadPrescription> prescriptionsList, boolean isM2Method) {
            this.listener = listener;
            this.prescriptionsList = prescriptionsList;
            this.mBasePreference = NetmedsPreferences.getInstance(listener.getContext());
            this.isM2Method=isM2Method;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                if (prescriptionsList != null && !prescriptionsList.isEmpty()) {
                    int index = 0;

                    for (MStarUploadPrescription item : prescriptionsList) {
                        if (item.getBitmapImage() != null) {
                            index++;
                            continue;
                        }

                        // The id segment is the uploaded prescription id when present, otherwise
                        // the digitalized id, appended to the base url property. If both ids are
                        // null the url ends in "null".
                        String downloadUrl = AppConfig.getInstance().getProperty("Mstar_base_url")
                                + "mst/rest/v1/cart/download_prescription/"
                                + (item.getUploadedPrescriptionId() != null
                                ? item.getUploadedPrescriptionId()
                                : item.getDigitalizedPrescriptionId());

                        // Adds the userid and authtoken headers from the stored header map; when
                        // that map is null, buildAuthRequest returns null.
                        GlideUrl authRequest = buildAuthRequest(downloadUrl, mBasePreference.getMorningStarHeaderMap());

                        try {
                            // Blocks this background thread until Glide delivers the bitmap at its
                            // original size, which Integer.MIN_VALUE requests for both dimensions.
                            Bitmap bitmap = (Bitmap) Glide.with(listener.getContext())
                                    .asBitmap()
                                    .load(authRequest)
                                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();

                            item.setBitmapImage(bitmap);
                            item.setImageUrl(downloadUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        item.isMethod2();

                        // Replace in list
                        prescriptionsList.set(index++, item);
                    }

                    // Save to holder
                    PrescriptionHolder.getInstance().setMstarPrescriptions(prescriptionsList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the caller can show progress
            // through onStart2.
            super.onPreExecute();
            listener.onStart2();
        }

        @Override
        protected void onPostExecute(String s) {
            // Always calls onSuccess and then onComplete, even when some or all downloads failed
            // in the background.
            super.onPostExecute(s);
            listener.onSuccess();
            listener.onComplete();
        }
    }
    /**
     * Builds "city, state" from an address JSON object and adds the comma only when both parts are
     * non-empty. {"city":"A","state":"B"} gives "A, B", city alone gives "A", and state alone
     * gives "B". Unparseable JSON gives "".
     */
    public static String getCityStateText(String addressJson) {
        String res = "";
        HashMap<String, String> addressMap = parseAddressMap(addressJson);

        if (addressMap != null) {
            if (!orEmpty(addressMap.get("city")).isEmpty()) {
                res += addressMap.get("city");
            }
            if (!orEmpty(addressMap.get("city")).isEmpty() &&
                    !orEmpty(addressMap.get("state")).isEmpty()) {
                res += ", ";
            }
            res += orEmpty(addressMap.get("state"));
        }
        return res;
    }

    @Nullable
    public static HashMap<String, String> parseAddressMap(String addressJson) {
        try {
            Type mapType = new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {
            }.getType();
            return new Gson().fromJson(addressJson, mapType);
        } catch (com.google.gson.JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Loads the font from the app's assets on every call, with no caching here; a missing asset
     * makes Typeface.createFromAsset throw.
     */
    public static Typeface loadTypeface(Context context, String fontAsset) {
        return Typeface.createFromAsset(context.getAssets(), fontAsset);
    }

    /**
     * Matches the code "R" ignoring case; null is false.
     */
    public static boolean isReturnedStatus(String status) {
        return "R".equalsIgnoreCase(status);
    }
    /**
     * The build-type suffix always evaluates to "Release", so the result is true only when the
     * "Product_flavor" property is exactly "prod", which gives "prodRelease". A null property
     * yields "nullRelease" and false.
     */
    public static boolean isProdRelease(){
        String buildType = !TextUtils.isEmpty("release") ? "r".toUpperCase() + "elease" : "";
        String flavor = AppConfig.getInstance().getProperty("Product_flavor") + buildType;
        return "prodRelease".equals(flavor);
    }

    /**
     * True when the whole text is one character repeated, such as "aaaa" or a single "7". "aab",
     * null and "" are false. Pattern.quote makes characters such as "." or "*" match literally
     * instead of acting as regex operators.
     */
    public static boolean isRepeatedChar(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        char first = text.charAt(0);
        return text.matches("^" + Pattern.quote(String.valueOf(first)) + "+$");
    }

    /**
     * Matches the code "S" ignoring case; null is false.
     */
    public static boolean isShippedStatus(String status) {
        return "S".equalsIgnoreCase(status);
    }

    /**
     * Chooses the message by availability code: "C" or "T" picks text_stock_not_available, "R"
     * picks text_stock_not_for_sale, and any other non-empty code, including "S" and "A", keeps
     * the default text_out_of_stock. A null context, a null product or an empty status returns "".
     */
    public static String getStockStatusText(MStarProductDetails product, Context context) {
        String stockStatusText = "";
        if (context != null && product != null && (!TextUtils.isEmpty(product.getAvailabilityStatus()))) {
            int stockTextResId = R.string.text_out_of_stock;
            if (CommonUtils.isStatusCancelledOrTransit(product.getAvailabilityStatus())) {
                stockTextResId = R.string.text_stock_not_available;
            } else if (CommonUtils.isReturnedStatus(product.getAvailabilityStatus())) {
                    stockTextResId = R.string.text_stock_not_for_sale;
            } else if (CommonUtils.isShippedStatus(product.getAvailabilityStatus())) {
                stockTextResId = R.string.text_out_of_stock;
            }

            stockStatusText = context.getText(stockTextResId).toString();
        }

        return stockStatusText;
    }

    /**
     * Joins date and time with a space, parses the result with the pattern "yyyy-MM-dd h:mm aa" in
     * the default locale and time zone, and returns whole seconds since the epoch as text. The
     * date must come as year-month-day and the time as hour, minutes and an AM/PM marker written
     * the default locale's way. A parse failure prints the trace and returns "".
     */
    @SuppressLint("SimpleDateFormat")
    public static String toUnixTimestamp(String enteredTime, String enteredDate) {
        String timeStamp = "";
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd h:mm aa");

        try {
            Date dateChildren = date.parse(String.format("%s %s", enteredDate, enteredTime));
            Objects.requireNonNull(dateChildren);
            timeStamp = String.valueOf(dateChildren.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Joins first and last name with one space and uses "" for a missing part. A first name "A"
     * alone gives "A " with a trailing space, and no names at all give a single space. Null
     * details give "".
     */
    public static String getFullName(@Nullable MStarCustomerDetails customerDetails) {
        String fullName = "";
        if (customerDetails != null) {
            String firstName = "";
            String lastName = "";
            if (!TextUtils.isEmpty(customerDetails.getFirstName())) {
                firstName = customerDetails.getFirstName();
            }

            if (!TextUtils.isEmpty(customerDetails.getLastName())) {
                lastName = customerDetails.getLastName();
            }

            fullName = String.format("%s %s", firstName, lastName);
        }
        return fullName;
    }

    /**
     * Rounds to two decimals using the default locale, so the decimal separator follows the device
     * setting. 1234.5 becomes "1234.50", with no digit grouping.
     */
    public static String formatAmount(double amount) {
        return String.format(Locale.getDefault(), "%.2f", amount);
    }

    /**
     * Parses the stored configuration JSON on each call and returns one field of the credential
     * block, chosen by category. The app id, the API key and the hyper-local API key go through
     * CryptoUtils.decryptAes. The index, hits, hyper-local index and the two DEV_MEDS values are
     * returned as stored. An unknown category or an empty field gives "". Any exception, including
     * a null category in the switch or a failed decryption, is logged and returns null.
     */
    public static String getAlgoliaCredential(NetmedsPreferences basePreferences, String category) {
        String value = "";
        try {
            ConfigurationResponse configurationResponse = new Gson().fromJson(basePreferences.getConfiguration(),
                    ConfigurationResponse.class);
            if (configurationResponse != null &&
                    configurationResponse.getResult() != null &&
                    configurationResponse.getResult().getConfigDetails() != null) {
                ConfigDetails configDetails = configurationResponse.getResult().getConfigDetails();
                if (configDetails != null && configDetails.getAlgoliaCredentialDetail() != null) {
                    AlgoliaCredentialDetail credentialDetail = configDetails.getAlgoliaCredentialDetail();

                    switch (category) {
                        case "ALGOLIA_APP_ID":
                            if (!TextUtils.isEmpty(credentialDetail.getAlgoliaAppId()))
                                value = CryptoUtils.decryptAes(credentialDetail.getAlgoliaAppId());
                            break;
                        case "ALGOLIA_API_KEY":
                            if (!TextUtils.isEmpty(credentialDetail.getAlgoliaApiKey()))
                                value = CryptoUtils.decryptAes(credentialDetail.getAlgoliaApiKey());
                            break;
                        case "ALGOLIA_INDEX":
                            if (!TextUtils.isEmpty(credentialDetail.getAlgoliaIndex()))
                                value = credentialDetail.getAlgoliaIndex();
                            break;
                        case "ALGOLIA_HITS":
                            if (!TextUtils.isEmpty(credentialDetail.getAlgoliaHits()))
                                value = credentialDetail.getAlgoliaHits();
                            break;
                        case "HYPER_LOCAL_INDEX":
                            if (!TextUtils.isEmpty(credentialDetail.getHyperLocalIndex()))
                                value = credentialDetail.getHyperLocalIndex();
                            break;
                        case "HYPER_LOCAL_API_KEY":
                            if (!TextUtils.isEmpty(credentialDetail.getHyperLocalAPIKey()))
                                value = CryptoUtils.decryptAes(credentialDetail.getHyperLocalAPIKey());
                            break;
                        case "DEV_MEDS_INVENTORY":
                            if (!TextUtils.isEmpty(credentialDetail.getDevMedsInventory()))
                                value = credentialDetail.getDevMedsInventory();
                            break;
                        case "DEV_MEDS_PINCODE":
                            if (!TextUtils.isEmpty(credentialDetail.getDevMedsPinCode()))
                                value = credentialDetail.getDevMedsPinCode();
                            break;
                    }
                }
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("CommonUtils_getAlgoliaCredentials", exception.getMessage(), exception);
            return null;
        }
        return value;
    }

    /**
     * Returns the height in pixels from the default display's getSize, which may leave out system
     * decoration areas such as the navigation bar.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowmanager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.y;
    }

    /**
     * Width counterpart of getScreenHeight, read from the same kind of Point.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowmanager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * Dispatches a down event and then an up event at the view's local point (0, 0) with identical
     * timestamps, so the view's touch handling sees a complete tap. The down must come first, or
     * the up has no gesture to end.
     */
    public static void simulateTap(EditText view) {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis();

        // Create and dispatch DOWN event
        MotionEvent downEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
        view.dispatchTouchEvent(downEvent);

        // Create and dispatch UP event
        MotionEvent upEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, 0f, 0f, 0);
        view.dispatchTouchEvent(upEvent);
    }

    /**
     * Delays the tap by 100 ms on a Handler bound to the calling thread's Looper. It must be
     * called from a thread that has a Looper, such as the main thread, because the no-argument
     * Handler constructor throws otherwise.
     */
    public static void postTapEvent(EditText searchInput) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            simulateTap(searchInput);
        }, 100);
    }

    /**
     * Shows errorMessage on the layout while the field holds exactly "." and errorMessage is
     * non-empty. Any other content, including "" or ".5", clears the error and disables it. The
     * check runs on every text change.
     */
    public static void attachDotValidator(EditText editText, TextInputLayout part_value_layout, String errorMessage) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (editText.getText().toString().equals(".") && editText.getText().toString().length() == 1 &&
                        !TextUtils.isEmpty(errorMessage)) {
                    part_value_layout.setError(errorMessage);
                    part_value_layout.setErrorEnabled(true);
                } else {
                    part_value_layout.setError(null);
                    part_value_layout.setErrorEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Clears the layout's error on any change that leaves text in the field, provided the
     * layout's error is enabled. Emptying the field never clears it.
     */
    public static void attachErrorClearer(EditText editText, TextInputLayout part_value_layout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (editText.getText().toString().length() > 0 && part_value_layout.isErrorEnabled()) {
                    part_value_layout.setError(null);
                    part_value_layout.setErrorEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Uses the platform's PHONE pattern, which accepts digits mixed with separators such as
     * spaces, dashes, dots, parentheses and a leading plus; it applies no country-specific length
     * rule. Null is false, and the boxed result is never null.
     */
    public static Boolean isValidPhone(@Nullable String phoneNo) {
        return phoneNo != null && Patterns.PHONE.matcher(phoneNo).matches();
    }

    /**
     * Loads the url with Glide at high priority, caching both the source data and the transformed
     * result on disk. The placeholder shows while loading and again on error, and an empty url
     * loads the placeholder resource itself. When corners are requested, the image is
     * center-cropped and then rounded with the density_size_6 dimension as radius. The crop comes
     * first so the corners are cut on the final bounds.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView, int placeHolderResource,boolean isImageCornerRequired){
        RequestOptions requestOptions= (RequestOptions) new RequestOptions()
                .placeholder(placeHolderResource)
                .error(placeHolderResource)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        RequestOptions options=isImageCornerRequired
                ? (RequestOptions) requestOptions.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.density_size_6)))
                : requestOptions;
        Glide.with(context)
                .load(TextUtils.isEmpty(imageUrl) ? placeHolderResource : imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Parses the stored configuration and returns its hyper-local Android switch. Missing levels
     * give false, but malformed JSON is not caught, and the JsonSyntaxException reaches the
     * caller.
     */
    public static boolean isHyperLocalEnabled(NetmedsPreferences preferences) {

        ConfigurationResponse configurationResponse = new Gson().
                fromJson(preferences.getConfiguration(), ConfigurationResponse.class);

        return (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().isHyperLocalEnableAndroid()
        );
    }

    /**
     * Opens the url in a Custom Tab tied to the session held by CustomTabHelper, with the
     * primary-colour toolbar and the page title shown. The intent is pinned to one browser
     * package; if that package is absent, launchUrl throws ActivityNotFoundException, which is
     * caught, and nothing opens. A null activity does nothing.
     */
    public static void openInCustomTab(String url, Activity context) {
        if (context != null) {
            androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder(CustomTabHelper.getInstance().getCustomTabsSession());
            builder
                    .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setShowTitle(true);

            androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();

            // The session extras go onto the launch intent before the package is set and the tab
            // is launched, so they travel with that launch.
            CustomTabIntentHelper.addSessionExtras(context, customTabsIntent.intent);

            try {
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Behaves like orEmpty: null or "" becomes "".
     */
    public static String nullToEmpty(String input) {
        return TextUtils.isEmpty(input) ? "" : input;
    }

    // True for text with at least one character; false for null or "".
    public static boolean isValidString(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Non-Activity contexts, such as the application context, count as alive. An Activity counts
     * as alive only while it is neither finishing nor destroyed.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * Returns the "city" value of the address JSON, or "" when parsing fails or the city is
     * missing or empty.
     */
    public static String getCityFromAddressJson(String addressJson) {
        HashMap<String, String> addressMap = parseAddressMap(addressJson);

        if (addressMap != null && !orEmpty(addressMap.get("city")).isEmpty()) {
            return addressMap.get("city");
        }
        return "";
    }

    /**
     * Wraps each area string in its own InventoryContent, keeping list order. A null list gives an
     * empty list, and null entries are wrapped as they are.
     */
    public static List<InventoryContent> toInventoryContents(List<String> allowedLocationArea) {
        List<InventoryContent> contents = new ArrayList<>();
        if (allowedLocationArea != null) {
            for (String area : allowedLocationArea) {
                InventoryContent inventoryContent = new InventoryContent();
                inventoryContent.setContent(area);
                contents.add(inventoryContent);
            }
        }
        return contents;
    }
    @NonNull
    private static StringBuilder groupWithCommas(String amount) {
        StringBuilder amountWithCommaRev = new StringBuilder();
        char[] commaStr = amount.toCharArray();
        int commaCount = 0, count = 0, pointer = commaStr.length;
        while (pointer-- > 0) {
            if (commaCount < 3) {
                amountWithCommaRev.append(commaStr[pointer]);
                commaCount++;
            } else if (count < 2) {
                if (count == 0) {
                    amountWithCommaRev.append(",").append(commaStr[pointer]);
                    count++;
                } else {
                    amountWithCommaRev.append(commaStr[pointer]);
                    count = 0;
                }
            }
        }
        return amountWithCommaRev;
    }
    /**
     * Turns a zero-based position into a one-based label of at least two digits: 0 gives "01", 5
     * gives "06", 9 gives "10" and 12 gives "13". Positions of 10 and above are printed without
     * padding.
     */
    public static String toTwoDigitSequence(int position){
        String seq;
        if(position<9 && position!=0){
            seq = "0" + (position+1);
        }else if(position ==9){
            seq="10";
        }else if(position==0){
            seq="01";
        }else {
            seq=String.valueOf((position+1));
        }
        return seq;
    }

    /**
     * Parses only strings made entirely of digits; null, "", signs and other characters give 0. A
     * digit string beyond the int range, such as "99999999999", still throws
     * NumberFormatException.
     */
    public static int parseIntOrZero(String value) {
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.parseInt(value) : 0;
    }

    /**
     * Routes a banner tap by its link type; a null banner, a null type or an unknown type does
     * nothing. A "custom" link containing "dtype" opens the home route with FROM set to
     * "diagnostic_home" and the task cleared, and other custom links go through openDeepLink.
     * "webview" passes title and url to the web view route, "offers" passes title and id to the
     * offer details route, and "browser" opens the url in a custom tab using the activity argument
     * rather than the context.
     */
    public static void handleBannerClick(Context context, MstarBanner mstarBanner, Activity activity) {
        if (mstarBanner != null && mstarBanner.getLinktype() != null) {
            switch (mstarBanner.getLinktype()) {
                case "custom":
                    if (!TextUtils.isEmpty(mstarBanner.getUrl()) && mstarBanner.getUrl().contains("dtype")) {
                        ArrayList<String> listParams = getDeepLinkParams(Uri.parse(mstarBanner.getUrl()));
                        // getDeepLinkParams always returns two entries, so this check passes
                        // whenever the url contains "dtype"; the parsed values are not forwarded.
                        if (listParams.size() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("FROM", "diagnostic_home");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            RouteLauncher.navigateWithIntent(context.getResources().getString(R.string.route_home_activity), intent, context);
                        }
                    } else {
                        // An empty custom url parses to a Uri with no path segments, so
                        // openDeepLink does nothing for it.
                        openDeepLink(context, Uri.parse(mstarBanner.getUrl()));
                    }
                    break;
                case "webview":
                    Intent intent = new Intent();
                    intent.putExtra("BANNER_TITLE", mstarBanner.getBannerTitle() != null ?
                            mstarBanner.getBannerTitle() : "");
                    intent.putExtra("WEB_PAGE_URL", mstarBanner.getUrl() != null ?
                            mstarBanner.getUrl() : "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RouteLauncher.navigateWithIntent(context.getResources().getString(R.string.route_netmeds_web_view), intent, context);
                    break;
                case OFFERS:
                    Intent offerIntent = new Intent();
                    offerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    offerIntent.putExtra("BANNER_TITLE", mstarBanner.getBannerTitle() != null ?
                            mstarBanner.getBannerTitle() : "");
                    offerIntent.putExtra("OFFER_DETAILS_PAGE_ID", mstarBanner.getId() != null ?
                            mstarBanner.getId() : "");
                    RouteLauncher.navigateWithIntent(context.getResources().getString(R.string.route_view_offer_details), offerIntent, context);
                    break;
                case "browser":
                    openInCustomTab(mstarBanner.getUrl(), activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Compares the product's fulfilment centres with the JSON string list stored under
     * getDevMedsPincode. A match on any centre sets status "A" and returns at once. With no match,
     * an "A" product becomes "C" and other statuses stay as they are. If either list is null or
     * empty, the product is returned unchanged. For example, a stored ["X1"] and centres
     * ["X2","X1"] give "A". The product is changed in place and also returned.
     */
    public static MStarProductDetails updateInventoryAvailability(MStarProductDetails mstarProduct, Context context) {
        try {
            Type type = new com.google.gson.reflect.TypeToken<List<String>>() {
            }.getType();
            String medsInventory = NetmedsPreferences.getInstance(context).getDevMedsPincode();
            List<String> inventoryList = new Gson().fromJson(medsInventory, type);
            if (mstarProduct.getInventory_fcs() != null && mstarProduct.getInventory_fcs().size() > 0 &&
                    inventoryList != null && inventoryList.size() > 0) {
                for (InventoryContent content : mstarProduct.getInventory_fcs()) {
                    if (inventoryList.contains(content.getContent())) {
                        mstarProduct.setAvailabilityStatus("A");
                        return mstarProduct;
                    }
                }

                // The availability status must be non-null here, because equals is called on it.
                if (mstarProduct.getAvailabilityStatus().equals("A")) {
                    mstarProduct.setAvailabilityStatus("C");
                } else {
                    mstarProduct.setAvailabilityStatus(mstarProduct.getAvailabilityStatus());
                }
            } else {
                mstarProduct.setAvailabilityStatus(mstarProduct.getAvailabilityStatus());
            }
        } catch (IllegalStateException | com.google.gson.JsonSyntaxException exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InventoryRegional", exception.getMessage(), exception);
        }
        return mstarProduct;
    }

    @NonNull
    public static <T> String buildObjectIdQuery(List<T> productDetails, boolean isMediSmart) {
        StringBuilder objectIdQuery = new StringBuilder();
        if (productDetails != null && productDetails.size() > 0) {
            for (T product : productDetails) {
                int productCode = 0;
                String availabilityStatus = "";
                if (product instanceof MstarAlgoliaResult) {
                    productCode = ((MstarAlgoliaResult) product).getProductCode();
                    availabilityStatus = ((MstarAlgoliaResult) product).getAvailabilityStatus();
                } else if (product instanceof MStarProductDetails) {
                    productCode = ((MStarProductDetails) product).getProductCode();
                    availabilityStatus = ((MStarProductDetails) product).getAvailabilityStatus();
                } else if (product instanceof ProductDetails) {
                    productCode = ((ProductDetails) product).getProductCode();
                    availabilityStatus = ((ProductDetails) product).getAvailabilityStatus();
                }
                if (isMediSmart && objectIdQuery.length() > 0) {
                    objectIdQuery.append(" ").append("OR").append(" ").append("\"")
                            .append("objectID").append("\":\"").append(productCode).append("\"");
                }else if (!TextUtils.isEmpty(availabilityStatus) && "A".equalsIgnoreCase(availabilityStatus)) {
                    if (objectIdQuery.length() > 0) {
                        objectIdQuery.append(" ").append("OR").append(" ").append("\"")
                                .append("objectID").append("\":\"").append(productCode).append("\"");
                    } else {
                        objectIdQuery = new StringBuilder("\"objectID\":\"" + productCode + "\"");
                    }
                }
            }
        }
        return objectIdQuery.toString();
    }

    @NonNull
    public static <T> String buildProductIdQuery(List<T> productDetails) {
        StringBuilder objectIdQuery = new StringBuilder();
        if (productDetails != null && productDetails.size() > 0) {
            for (T product : productDetails) {
                int productCode = 0;
                if (product instanceof MstarAlgoliaResult) {
                    productCode = ((MstarAlgoliaResult) product).getProductCode();
                } else if (product instanceof MStarProductDetails) {
                    productCode = ((MStarProductDetails) product).getProductCode();
                } else if (product instanceof ProductDetails) {
                    productCode = ((ProductDetails) product).getProductCode();
                }
                if (objectIdQuery.length() > 0) {
                    objectIdQuery.append(" ").append("OR").append(" ").append("\"")
                            .append("productId").append("\":\"").append(productCode).append("\"");
                } else {
                    objectIdQuery = new StringBuilder("\"productId\":\"" + productCode + "\"");
                }
            }
        }
        return objectIdQuery.toString();
    }

    /**
     * Returns a pseudo-random int from 1 to 10000 inclusive: Math.random stays below 1, so the
     * scaled value stays below 10001 before truncation. The same id can come up again.
     */
    public static int randomId() {
        return (int) (Math.random() * 10000 + 1);
    }

    /**
     * Reads one field from the first search hit, or from a blank result when there are no hits.
     * "BRAND" and "url" both return the brand, and "MANUFACTURER" returns the manufacturer name.
     * "CATEGORY" returns the category name at the index where selectedCategoryId appears in the
     * category id list. Unknown field names and empty values give "", and a null fieldName throws
     * from the switch.
     */
    public static String getAlgoliaFieldValue(MstarAlgoliaResponse mstarAlgoliaResponse, int selectedCategoryId, String fieldName) {
        int index = -1;
        String value = "";
        if (mstarAlgoliaResponse != null) {
            // Get the first algolia result
            MstarAlgoliaResult algoliaResult;
            if (mstarAlgoliaResponse.getAlgoliaResultList() != null && mstarAlgoliaResponse.getAlgoliaResultList().size() > 0) {
                algoliaResult = mstarAlgoliaResponse.getAlgoliaResultList().get(0);
            } else {
                algoliaResult = new MstarAlgoliaResult();
            }
            if (algoliaResult != null) {
                switch (fieldName) {
                    case "BRAND":
                    case "url":
                        if (!TextUtils.isEmpty(algoliaResult.getBrand())) {
                            value = algoliaResult.getBrand();
                        }
                        break;
                    case "MANUFACTURER":
                        if (!TextUtils.isEmpty(algoliaResult.getManufacturerName())) {
                            value = algoliaResult.getManufacturerName();
                        }
                        break;
                    case "CATEGORY":
                        index = findCategoryIndex(algoliaResult, selectedCategoryId);
                        // The name is taken only when the name and id lists have the same size, so
                        // the index found among the ids points at the matching name; lists of
                        // different lengths give "".
                        if (index != -1 && algoliaResult.getCategories() != null && algoliaResult.getCategories().size() > 0 &&
                                algoliaResult.getCategoryIds() != null && algoliaResult.getCategoryIds().size() > 0 &&
                                algoliaResult.getCategories().size() == algoliaResult.getCategoryIds().size() &&
                                !TextUtils.isEmpty(algoliaResult.getCategories().get(index))) {
                            value = algoliaResult.getCategories().get(index);
                        }
                        break;
                }
            }
        }
        return value;
    }

    /**
     * Returns the first index whose category id equals the given code. It returns -1 when there is
     * no match or when the result or its id list is missing.
     */
    private static int findCategoryIndex(MstarAlgoliaResult mstarAlgoliaResult, int productCode) {
        int mstarCategoryIndex = -1;
        if (mstarAlgoliaResult != null) {
            if (mstarAlgoliaResult.getCategoryIds() != null && mstarAlgoliaResult.getCategoryIds().size() > 0) {
                for (int i = 0; i < mstarAlgoliaResult.getCategoryIds().size(); i++) {
                    if (productCode == mstarAlgoliaResult.getCategoryIds().get(i)) {
                        mstarCategoryIndex = i;
                        break;
                    }
                }
            }
        }
        return mstarCategoryIndex;
    }

    /**
     * Treats the first path segment as the route and the second as its payload. The route is
     * compared, ignoring case, with route strings from resources; on a match the intent gets
     * NEW_TASK and the payload in that route's extra. The listed section names go to the
     * navigation route with the path in "extraPathParams" and the task cleared. A path that
     * matches nothing is launched as a route on its own with a null intent. A null Uri or one with
     * no path segments does nothing.
     */
    public static void openDeepLink(Context context, Uri deeplinkUri) {
        String path = "";
        String payload= "";
        if (deeplinkUri != null) {
            List<String> pathSegments = deeplinkUri.getPathSegments();
            if (pathSegments != null && pathSegments.size() > 0) {
                if (!TextUtils.isEmpty(pathSegments.get(0))) {
                    path = pathSegments.get(0);
                }
                if (pathSegments.size() > 1 && !TextUtils.isEmpty(pathSegments.get(1))) {
                    payload = pathSegments.get(1);
                }

                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (context.getResources().getString(R.string.route_product_list).equalsIgnoreCase(path)) {
                    // TextUtils.isDigitsOnly returns true for "", so an empty payload takes the
                    // numeric branch and sends 0. A non-numeric payload is used as a brand slug:
                    // payload "abc" sends BRAND_URL "brands/abc".
                    if (!TextUtils.isDigitsOnly(payload)) {
                        intent.putExtra("IS_FOR_BRAND_URL", "url");
                        intent.putExtra("BRAND_URL", "brands/" + payload);
                        intent.putExtra("BRAND_NAME", payload);

                        startRoute(context, context.getResources().getString(R.string.route_product_list), intent);
                    } else {
                        String key;
                        // The optional third segment picks the extra key: "otc" or "prescription"
                        // gives CATEGORY_ID and "manufacturer" gives MANUFACTURER_ID. Anything
                        // else, or no third segment, puts the number under an empty key.
                        if (pathSegments.size() > 2 && !TextUtils.isEmpty(pathSegments.get(2))) {
                            if ((pathSegments.get(2).equals("otc") || pathSegments.get(2).equals("prescription"))) {
                                key = "CATEGORY_ID";
                            } else if (pathSegments.get(2).equals("manufacturer")) {
                                key = "MANUFACTURER_ID";
                            } else {
                                key = "";
                            }
                        } else {
                            key = "";
                        }
                        intent.putExtra(key,CommonUtils.parseIntOrZero(payload));
                        startRoute(context, context.getResources().getString(R.string.route_product_list), intent);
                    }
                } else if (context.getResources().getString(R.string.route_product_detail).equalsIgnoreCase(path)) {
                    intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", CommonUtils.parseIntOrZero(payload));
                    startRoute(context, context.getResources().getString(R.string.route_product_detail), intent);
                } else if (context.getResources().getString(R.string.route_category_activity).equalsIgnoreCase(path)) {
                    intent.putExtra("CATEGORY_ID", CommonUtils.parseIntOrZero(payload));
                    startRoute(context, context.getResources().getString(R.string.route_category_activity), intent);
                } else if (context.getResources().getString(R.string.route_view_offer_details).equalsIgnoreCase(path)) {
                    intent.putExtra("OFFER_DETAILS_PAGE_ID", payload);
                    startRoute(context, context.getResources().getString(R.string.route_view_offer_details), intent);
                } else if (context.getResources().getString(R.string.route_search).equalsIgnoreCase(path)) {
                    intent.putExtra("SEARCH_QUERY_TEXT", payload);
                    startRoute(context, context.getResources().getString(R.string.route_search), intent);
                } else if ("wellness".equalsIgnoreCase(path) ||
                        "beauty".equalsIgnoreCase(path) ||
                        "nmswallet".equalsIgnoreCase(path) ||
                        "mysubscription".equalsIgnoreCase(path) ||
                        "orderhistory".equalsIgnoreCase(path) ||
                        "account".equalsIgnoreCase(path)||
                        "home".equalsIgnoreCase(path) ||
                        "diagnostic_home".equalsIgnoreCase(path)) {
                    ArrayList<String> listParams = new ArrayList<>();
                    listParams.add(path);
                    intent.putExtra("extraPathParams", listParams);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startRoute(context, context.getResources().getString(R.string.route_navigation_activity), intent);
                } else if (context.getResources().getString(R.string.route_insurance).equalsIgnoreCase(path)) {
                    // For insurance links the third segment is the id and the payload is the name;
                    // a missing third segment sends an empty id.
                    intent.putExtra("INSURANCE_ID", pathSegments.size() > 2 && !TextUtils.isEmpty(pathSegments.get(2)) ?
                            pathSegments.get(2) : "");
                    intent.putExtra("INSURANCE_NAME", payload);
                    startRoute(context, context.getResources().getString(R.string.route_insurance), intent);
                } else {
                    startRoute(context, path, null);
                }
            }
        }
    }

    // Sets both checkout flags to whether the given "yyyy-MM-dd HH:mm:ss" time lies in the past
    public static void updateExpiryFlags(String dateTime) {
        // An empty string or an unparseable time sets both flags to false, so bad input never
        // counts as a passed deadline. Parsing uses the default time zone.
        if (!TextUtils.isEmpty(dateTime)) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
                Date currentDate = new Date();
                CheckoutStateHolder.setDeadlinePassed(date.before(currentDate));
                CheckoutStateHolder.setDeadlineCrossed(date.before(currentDate));
            } catch (Exception e) {
                CheckoutStateHolder.setDeadlinePassed(false);
                CheckoutStateHolder.setDeadlineCrossed(false);
            }
        } else {
            CheckoutStateHolder.setDeadlinePassed(false);
            CheckoutStateHolder.setDeadlineCrossed(false);
        }
    }

    /**
     * Looks the preferences up from the context and then does the same as
     * getRequestHeadersFromPreferences.
     */
    public static Map<String, String> getRequestHeaders(Context context) {
        NetmedsPreferences preferences = NetmedsPreferences.getInstance(context);
        if (preferences != null && preferences.getMorningStarHeaderMap() != null) {
            Map<String, String> headers = preferences.getMorningStarHeaderMap();
            headers.put("fingerprint", preferences.getFingerprint());
            return headers;
        }
        return null;
    }

    /**
     * Adds a "fingerprint" entry from getFingerprint to the header map the preferences return, and
     * returns that same map. Returns null when the preferences or the header map are null.
     */
    public static Map<String, String> getRequestHeadersFromPreferences(NetmedsPreferences preferences) {
        if (preferences != null && preferences.getMorningStarHeaderMap() != null) {
            Map<String, String> headers = preferences.getMorningStarHeaderMap();
            headers.put("fingerprint", preferences.getFingerprint());
            return headers;
        }
        return null;
    }

    // Wraps the url with the user id and auth token headers taken from the given header map
    public static GlideUrl buildAuthRequest(String url, Map<String, String> headerMap) {
        // Header keys are matched ignoring case, and the last matching entry wins; a missing key
        // is sent as an empty header value. An empty url or a null map returns null instead of a
        // request.
        if (!TextUtils.isEmpty(url) && headerMap != null) {
            String userId = "";
            String authToken = "";
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                if ("userid".equalsIgnoreCase(entry.getKey())) {
                    userId = entry.getValue();
                }
                if ("authtoken".equalsIgnoreCase(entry.getKey())) {
                    authToken = entry.getValue();
                }
            }
            return new GlideUrl(url, new com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("userid", userId).addHeader("authtoken", authToken).build());
        }
        return null;
    }

    /**
     * Hides the soft keyboard for the view's window only while the input method is accepting text.
     * A null context or view does nothing.
     */
    public static void hideKeyboard(Context context, View view) {
        if (context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view != null && inputMethodManager != null && inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * True only when the text starts with a JSON object or array. A bare value such as "42" parses
     * but returns false. "" and malformed text throw JSONException, which is caught as false. Any
     * text after the first value is not checked.
     */
    public static boolean isValidJson(String json) {
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONObject) {
                return true;
            }
            return value instanceof JSONArray;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empty or null text returns an empty SpannableString without calling Html. From Android N the
     * legacy mode flag is passed, which gives the same parsing as the one-argument call used
     * before N.
     */
    public static Spanned fromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return new SpannableString("");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Builds query parameters for the pincode check with a fixed "source" of "app-android".
     * "appVersion" holds the int version code from getAppVersionCode and is left out for a null
     * context. A null pincode or orderType is stored as a null value.
     */
    public static Map<String, String> buildPincodeParams(Context context, String pincode, String orderType) {
        Map<String, String> params = new HashMap<>();
        params.put("pincode", pincode);
        params.put("orderType", orderType);
        params.put("source", "app-android");
        if (context != null) {
            params.put("appVersion", getAppVersionCode(context));
        }
        return params;
    }

    /**
     * Returns the int version code as text. A null context gives "", and a failed lookup is logged
     * and also gives "".
     */
    public static String getAppVersionCode(Context context) {
        if (context != null) {
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAppVersionCode", e.getMessage(), e);
                return "";
            }
        }
        return "";
    }
}
