package app.payment.bridge

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import app.analytics.FirebaseCrashlyticsHelper
import app.resources2.CommonUtils
import com.google.gson.Gson
import app.jpg.PaymentOption
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * JavaScript bridge to handle payment-related commands from JS.
 * Handles PSP app listing, UPI app launching, and confirmation callbacks.
 *
 * SECURITY NOTE:
 * This bridge exposes native Android functionality to JavaScript.
 * Any JS code loaded in the WebView can call methods annotated with @JavascriptInterface.
 *
 * @param interfaceCallback  Callback interface that receives launch intents and payment confirmations
 * @param context            Context used for querying PackageManager
 * @param webView            The active WebView instance (used for JS callbacks)
 */
class JsPaymentBridge(
    private val interfaceCallback: PaymentCallback,
    private val context: Context,
    private val webView: WebView
) {

    /**
     * Callback contract between the bridge and its host.
     *
     * launchIntent(intent)     → called to open a UPI app/intent from native code
     * onPaymentConfirmed(...)  → called when a payment confirmation is received from JS
     */
    interface PaymentCallback {
        fun launchIntent(intent: Intent)
        fun onPaymentConfirmed(paymentOption: PaymentOption)
    }

    /**
     * JS → Native entry point (annotated with @JavascriptInterface).
     * JavaScript sends commands here like:
     *   __externalCall(btoa(JSON.stringify({type: 'getPspAppsList'})));
     */
    @JavascriptInterface
    fun __externalCall(data: String) {
        // Any failure below is only logged; JS gets no reply and no error, so callers must not
        // wait on a response to a bad command.
        try {
            if (!TextUtils.isEmpty(data)) {
                // Input that is not valid Base64 throws here and ends up in the catch below.
                val decodeString = Base64.decode(data, Base64.DEFAULT)
                val decoded = String(decodeString, Charsets.UTF_8)
                if (decoded.length > 0 && CommonUtils.isValidJson(decoded)) {
                    val json = JSONObject(decoded)
                    // A missing "type" becomes an empty string, so the command is dropped, as is
                    // any type not listed below.
                    val type = if (json.has("type")) json.getString("type") else ""
                    if (type.isNotEmpty()) {
                        when (type) {
                            "getPspAppsList" -> {
                                // Query installed UPI apps, then hand the result to the WebView
                                CoroutineScope(Dispatchers.Main).launch {
                                    // The package query runs on the IO dispatcher, off the main
                                    // thread.
                                    val apps = async(Dispatchers.IO) { queryUpiAppsFrom(context) }.await()
                                    // @JavascriptInterface methods are called on a background
                                    // thread, and WebView calls must be made on the UI thread,
                                    // hence the post.
                                    webView.post {
                                        sendPspAppsResponse(apps)
                                    }
                                }
                            }
                            "launchPspAppForUpiPayment" -> {
                                // Opens a specific UPI app via its package|upiUri string
                                if (json.has("value")) {
                                    val value = json.getString("value")
                                    webView.post {
                                        launchUpiAppOnUi(value)
                                    }
                                }
                            }
                            "paymentconfirmation" -> {
                                // Payment confirmation from JS layer
                                val paymentOption = Gson().fromJson(decoded, PaymentOption::class.java)
                                // This runs on the JS bridge thread, not the main thread.
                                interfaceCallback.onPaymentConfirmed(paymentOption)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The tag class name tells apart which step failed: parse, launch or app query.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                ParseErrorTag::class.java.name, e.message, e
            )
        }
    }
    class ParseErrorTag internal constructor()

    /**
     * Sends list of installed UPI apps back to the WebView as a JSON array.
     * Invokes JS function: pspAppsResponseList(jsonArray)
     *
     * @param apps JSONArray of UPI apps [{ appName, image, packageName }]
     */
    private fun sendPspAppsResponse(apps: JSONArray) {
        val finalValueResponse = apps.toString()
        /**
         * The JSON array text is a valid JS literal, so it is passed inline as the argument.
         */
        webView.evaluateJavascript("javascript:pspAppsResponseList($finalValueResponse)") { value ->
            ignoreJsResult(value)
        }
    }

    private fun ignoreJsResult(value: String) { /* No-op */ }

    /**
     * Launches a UPI app by decoding a string of format "packageName|upiUri"
     *
     * @param appNameAndPackage  Pipe-separated string with package and UPI URL
     */
    private fun launchUpiAppOnUi(appNameAndPackage: String) {
        launchUpiIntent(appNameAndPackage)
    }

    /**
     * Builds an Intent to launch the UPI app and hands it to interfaceCallback.launchIntent().
     *
     * @param appNameAndPackage String format: "packageName|upiUri"
     */
    private fun launchUpiIntent(appNameAndPackage: String) {
        try {
            val pipeRegex = "\\|"
            val regexData = pipeRegex.toRegex()
            // A limit of 0 drops trailing empty parts, so "pkg|" yields one element and reading
            // index 1 throws. For "a|b|c" only "a" and "b" are used.
            val splittedStr = regexData.split(appNameAndPackage, 0)
            val packageName = splittedStr[0]
            val upiUrl = splittedStr[1]
            val upiUri = upiUrl.toUri()
            if (!"upi".equals(upiUri.scheme, ignoreCase = true) || !isUpiPackage(packageName)) {
                return
            }

            val intent = Intent()
            intent.`package` = packageName
            intent.action = Intent.ACTION_VIEW
            // Setting flags to 0 clears every flag.
            intent.flags = 0
            intent.data = upiUri
            interfaceCallback.launchIntent(intent)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                LaunchErrorTag::class.java.name, e.message, e
            )
        }
    }
    class LaunchErrorTag internal constructor()

    private fun isUpiPackage(packageName: String): Boolean {
        if (packageName.isEmpty()) return false
        /**
         * This is the same probe intent used to build the app list, so only listed apps can be
         * launched.
         */
        val probe = Intent(Intent.ACTION_VIEW, "upi://pay?".toUri())
        return context.applicationContext.packageManager
            .queryIntentActivities(probe, 0)
            .any { it.activityInfo?.packageName == packageName }
    }

    /**
     * Scans the device for installed apps capable of handling "upi://pay" intents.
     * Returns a JSONArray of map objects:
     * [
     *   { appName, image (Base64), packageName }
     * ]
     *
     * @param mContext context whose application context is used for the PackageManager
     * @return          JSONArray with UPI apps list
     */
    private fun queryUpiAppsFrom(mContext: Context): JSONArray {
        val arrayObj = JSONArray()
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = "upi://pay?".toUri()
            val appContext = mContext.applicationContext
            val pm = appContext.packageManager
            val list = pm.queryIntentActivities(intent, 0)
            if (list.isNotEmpty()) {
                for (ri in list) {
                    val dataObj = JSONObject()
                    val drawable = ri?.loadIcon(appContext.packageManager)
                    val appName = ri?.loadLabel(appContext.packageManager)?.toString() ?: ""
                    dataObj.put("appName", appName)

                    val stream = ByteArrayOutputStream()
                    // A null icon leaves the stream empty, which encodes to "".
                    drawable?.toBitmap()
                        ?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val byteArray = stream.toByteArray()

                    // Base64.DEFAULT inserts a line break after every 76 output characters, so the
                    // JS side receives multi-line strings.
                    val encodeToString: String? = Base64.encodeToString(
                        byteArray,
                        Base64.DEFAULT
                    )
                    dataObj.put("image", encodeToString ?: "")
                    dataObj.put(
                        "packageName",
                        ri?.activityInfo?.packageName ?: ""
                    )
                    arrayObj.put(dataObj)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                QueryAppsErrorTag::class.java.name, e.message, e
            )
        }
        // After a mid-loop failure, this still returns the apps added before it.
        return arrayObj
    }
    class QueryAppsErrorTag internal constructor()
}
