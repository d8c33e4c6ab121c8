/*
 * Groups app-wide helpers around one preferences object and one Context. It parses configuration
 * JSON stored in preferences with Gson to derive image base URLs and a default pincode with its
 * state and city. It downloads an attachment on an IO coroutine into the cache directory and hands
 * the saved path back on the main thread, through downloadAttachment, saveFileToCache,
 * saveAndResolvePath and writeStreamToFile in that order. It also reads version, screen,
 * intent-extra, stock-text and vibration details from the platform. Pincode resolution starts at
 * getDefaultPincodeDetails, which falls back to getDefaultPincodeInfo and getStateCityForPincode
 * or uses parseCityAndState.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.commerce.dto.ProductDetails
import app.config.AppConfig
import app.resources2.ColorResources
import app.resources2.ResourceIds
import app.resources2.CommonUtils as ResourceCommonUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class to do common operation
 */
class CommonUtils(private val preference: NetmedsPreferences, private val context: Context) {

    /**
     * Uses the configured default home pincode when it is non-null and non-empty, otherwise the
     * Mumbai pincode string resource. Either way state and city come from getStateCityForPincode,
     * so any pincode other than that resource yields empty state and city; the triple is ordered
     * (pincode, state, city).
     */
    private fun getDefaultPincodeInfo(configurationResponse: ConfigurationResponse): Triple<String, String, String> {
        return if (configurationResponse.result != null &&
            configurationResponse.result.configDetails != null && configurationResponse.result.configDetails.defaultHomePincode != null
            && configurationResponse.result.configDetails.defaultHomePincode.isNotEmpty()
        ) {
            val pincode = configurationResponse.result.configDetails.defaultHomePincode
            val addressInfo = getStateCityForPincode(pincode)
            Triple(pincode, addressInfo.first, addressInfo.second)
        } else {
            val pincode = getStringResource(ResourceIds.text_mumbai_pin_code)
            val addressInfo = getStateCityForPincode(pincode)
            Triple(pincode, addressInfo.first, addressInfo.second)
        }
    }

    /**
     * Only a pincode equal to the Mumbai resource string maps to a known place; every other value,
     * including an empty one, gets two empty strings. The pair is ordered state first, then city.
     */
    private fun getStateCityForPincode(pincode: String): Pair<String, String> {
        return when (pincode) {
            context.getString(ResourceIds.text_mumbai_pin_code) -> {
                Pair("Maharashtra", "Mumbai")
            }
            else -> {
                Pair("", "")
            }
        }
    }

    fun showSnackbar(
        parentView: ViewGroup,
        error: String,
        actionText: String,
        length: Int = Snackbar.LENGTH_LONG,
        onClick: () -> Unit
    ) {
        // Duration defaults to LENGTH_LONG; the action button only forwards to onClick, so the
        // caller decides what retrying or dismissing means.
        val snackbar = Snackbar.make(parentView, error, length)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorDarkBlueGrey))
        snackbar.setActionTextColor(ContextCompat.getColor(context, ColorResources.colorMediumPink))
        snackbar.setAction(actionText) { onClick.invoke() }
        snackbar.show()
    }

    fun getCatalogImageBaseUrl(): String {
        // The stored config JSON is parsed again on every call; a null stored string parses to
        // null, and that or a blank catalog path returns an empty string, unlike
        // getProductImageBaseUrl, which falls back to an app property.
        val configResponse =
            Gson().fromJson(preference.morningStarConfigUrlPath, MStarBasicResponseTemplateModel::class.java)
        return if (configResponse?.result != null && !TextUtils.isEmpty(configResponse.result.catalogImageUrlBasePath)) {
            configResponse.result.catalogImageUrlBasePath
        } else {
            ""
        }
    }

    /**
     * Returns at once and does the work on a new IO coroutine not tied to any lifecycle.
     * onDownloadCompleted runs on the main thread with the saved path, or with an empty string
     * when the status is not 200, the content type is null, the path would leave the cache folder,
     * or an exception was logged.
     */
    fun downloadAttachment(downloadURL: String, onDownloadCompleted: (String) -> Unit) {
        try {
            var filePath = ""
            CoroutineScope(Dispatchers.IO).launch {
                var filename = ""
                try {
                val connection =
                    URL(downloadURL).openConnection() as HttpURLConnection
                // The finally block disconnects whether reading succeeded or threw, and the outer
                // catch then logs the failure while filePath stays empty.
                try {
                connection.requestMethod = "GET"
                connection.connect()
                val statusCode = connection.responseCode
                if (statusCode == 200 && connection.contentType != null) {
                    val contentDisposition =
                        connection.getHeaderField("Content-Disposition")
                    val fileType = connection.contentType
                    if (contentDisposition != null) {
                        // With a header such as attachment; filename="report.pdf", the value after
                        // the token, up to any following ';', with surrounding quotes removed,
                        // gives report.pdf.
                        val index = contentDisposition.indexOf("filename=")
                        if (index > 0) {
                            filename = contentDisposition.substring(index + 9).substringBefore(';').trim().removeSurrounding("\"")
                        }
                    }
                    // Without a usable header, the last URL path segment names the file, e.g.
                    // /files/report.pdf gives report.pdf; anything after that final slash, such as
                    // a query string, stays in the name.
                    if (TextUtils.isEmpty(filename)) {
                        filename = downloadURL.substring(downloadURL.lastIndexOf("/") + 1)
                    }
                    val inputStream: InputStream? = connection.inputStream
                    inputStream?.let {
                        filePath = saveFileToCache(fileType, filename, inputStream)
                    }
                } else {
                    statusCode.toString()
                }
                } finally {
                connection.disconnect()
                }
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logException("downloadAttachment", ex)
                }
                // Switching to Main lets the callback touch views, and it runs after both a
                // successful save and a logged failure.
                withContext(Dispatchers.Main) {
                    onDownloadCompleted.invoke(filePath)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logException("downloadAttachment", ex)
        }
    }

    /**
     * Appends an extension from the MIME subtype only when the name has no dot: type
     * application/pdf with name report becomes report.pdf, while report.v2 keeps its own suffix.
     * Files go into a Consultation folder under the app cache directory.
     */
    private fun saveFileToCache(
        fileType: String,
        filename: String,
        inputStream: InputStream
    ): String {
        var filenameNew = filename
        val fileExtnType = extractFileName(fileType)
        val fileExtnName =
            if (filenameNew.lastIndexOf('.') < 0) "" else filenameNew.substring(filenameNew.lastIndexOf('.'))

        if (TextUtils.isEmpty(fileExtnName) &&
            (TextUtils.isEmpty(fileExtnType) || !filenameNew.endsWith(fileExtnType))
        ) {
            filenameNew = "$filenameNew.$fileExtnType"
        }
        // The folder is created before saveAndResolvePath builds the target file; mkdirs simply
        // returns false if it already exists.
        File("" + context.cacheDir + "/Consultation/").mkdirs()
        return saveAndResolvePath(
            filenameNew,
            inputStream,
            context.cacheDir.toString() + "/Consultation/"
        )
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; use closes both streams. On failure the
     * partial file is deleted and the exception is rethrown so downloadAttachment logs it and
     * reports an empty path.
     */
    private fun writeStreamToFile(inputStream: InputStream, file: File) {
        try {
            inputStream.use {
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            file.delete()
            throw ex
        }
    }

    /**
     * Returns the MIME subtype after the slash, e.g. image/png gives png; an empty type gives an
     * empty string.
     */
    private fun extractFileName(fileType: String) = if (TextUtils.isEmpty(fileType)) ""
    else {
        val strings = fileType.split("/").toTypedArray()
        if (strings.isNotEmpty()) {
            strings[1]
        } else {
            ""
        }
    }

    /**
     * The canonical target must start with the canonical base directory plus a separator, so a
     * name such as ../x that resolves outside directoryPath is rejected: the stream is closed and
     * an empty path is returned without writing.
     */
    private fun saveAndResolvePath(
        filename: String?,
        inputStream: InputStream?,
        directoryPath: String?
    ): String {
        val file = File(directoryPath + filename)
        val baseDir = File(directoryPath.orEmpty()).canonicalFile
        if (!file.canonicalPath.startsWith(baseDir.path + File.separator)) {
            inputStream?.close()
            return ""
        }
        inputStream?.let {
            writeStreamToFile(inputStream, file)
        }
        // Returns the path as built, not the canonical one.
        return if (!TextUtils.isEmpty(file.path)) file.path else ""
    }

    /**
     * Formats versionName followed by the version code in parentheses; on Android 9 and later the
     * long version code is narrowed to Int. A null package manager or a failed lookup leaves the
     * result as an empty string, with the failure logged.
     */
    fun getAppVersionName(): String {
        val pm = context.packageManager
        var packageInfo: PackageInfo
        var appVersionName = ""
        if (context.packageManager != null) {
            try {
                packageInfo = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                appVersionName =
                    packageInfo.versionName + "(" + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toInt() else packageInfo.versionCode) + ")"
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "CommonUtils_getAppVersion", e.message, e
                )
            }

        }
        return appVersionName
    }

    /**
     * Reads the version code the same way as getAppVersionName and returns it alone as a decimal
     * string; any failure is logged and yields an empty string.
     */
    fun getAppVersionCode(): String {
        return try {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toInt() else packageInfo.versionCode).toString()
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getAppVersionCode", ex.message, ex
            )
            ""
        }
    }

    /**
     * The result is ordered (state, city), matching getStateCityForPincode; a null map from
     * parseAddressMap or missing or empty keys give empty strings.
     */
    fun parseCityAndState(addressInfo: String): Pair<String, String> {
        val map = ResourceCommonUtils.parseAddressMap(addressInfo)
        var city: String
        var state: String
        return map?.let {
            city = if (ResourceCommonUtils.orEmpty(it["city"]).isEmpty()) "" else it["city"].orEmpty()
            state = if (ResourceCommonUtils.orEmpty(it["state"]).isEmpty()) "" else it["state"].orEmpty()
            Pair(state, city)
        } ?: run {
            Pair("", "")
        }
    }

    fun getContext(): Context {
        return context
    }

    fun getScreenWidthDp(): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Converts pixels to dp by dividing by density, e.g. 1080 px at density 2.625 gives about
        // 411.4 dp.
        return displayMetrics.widthPixels / displayMetrics.density
    }

    /**
     * Use this method to get serializableExtra from Activity
     * @param activity - Holds Activity
     * @param name - Holds serializable Name
     * @param clazz - Holds the expected class of the extra
     * @return Serializable
     */
    fun <T : Serializable> getSerializableExtra2(activity: Activity, name: String, clazz: Class<T>): T =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the typed lookup is used and a missing extra throws through !!;
            // older releases use the untyped call with an unchecked cast.
            activity.intent.getSerializableExtra(name, clazz)!!
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            activity.intent.getSerializableExtra(name) as T
        }

    fun getStockStatusText(productDetails: ProductDetails): String {
        // An empty availabilityStatus gives an empty string; otherwise the first matching flag
        // picks the text in the order discontinued, restricted, suspended, and every other status
        // also shows the out-of-stock text.
        return if (TextUtils.isEmpty(productDetails.availabilityStatus)) ""
        else {
            when {
                productDetails.isDiscontinuedOrTemp -> context.getText(ResourceIds.text_stock_not_available).toString()
                productDetails.isRestrictedStatus -> context.getText(ResourceIds.text_stock_not_for_sale).toString()
                productDetails.isSuspendedStatus -> context.getText(ResourceIds.text_out_of_stock).toString()
                else -> context.getText(ResourceIds.text_out_of_stock).toString()
            }
        }
    }

    fun getStringResource(stringId: Int): String {
        return context.getString(stringId)
    }

    /**
     * Its class name serves as the crash-log tag in getDefaultPincodeDetails.
     */
    class ConfigErrorTag

    /**
     * Returns (pincode, state, city) only when pincodeBarHomeAndroidFlag is set; otherwise, or on
     * any exception, all three are empty. With the flag set: both banner prefs empty uses the
     * config default; both set uses the stored pincode with state and city parsed from the address
     * JSON, or the default if that JSON is invalid; only the pincode set maps it through
     * getStateCityForPincode; only the address set gives an empty pincode with parsed state and
     * city, or the default for invalid JSON.
     */
    fun getDefaultPincodeDetails(): Triple<String, String, String> {
        try {
            // A null stored configuration parses to null, so the following check throws and the
            // catch returns three empty strings.
            val configResponse =
                Gson().fromJson(preference.configuration, ConfigurationResponse::class.java)
            if (configResponse.result != null &&
                configResponse.result.configDetails != null &&
                configResponse.result.configDetails.pincodeBarHomeAndroidFlag
            ) {
                if (preference.morningStarPincodeAddressInfoBanner.isEmpty() &&
                    preference.morningStarPincodePincodeBanner.isEmpty()
                ) {
                    return getDefaultPincodeInfo(configResponse)
                }
                return if (preference.morningStarPincodeAddressInfoBanner.isNotEmpty() &&
                    preference.morningStarPincodePincodeBanner.isNotEmpty()
                ) {
                    if (ResourceCommonUtils.isValidJson(preference.morningStarPincodeAddressInfoBanner)) {
                        val addressInfo = parseCityAndState(preference.morningStarPincodeAddressInfoBanner)
                        Triple(preference.morningStarPincodePincodeBanner ?: "", addressInfo.first, addressInfo.second)
                    } else getDefaultPincodeInfo(configResponse)
                } else if (preference.morningStarPincodeAddressInfoBanner.isEmpty()) {
                    val addressInfo = getStateCityForPincode(preference.morningStarPincodePincodeBanner)
                    Triple(preference.morningStarPincodePincodeBanner, addressInfo.first, addressInfo.second)
                } else if (ResourceCommonUtils.isValidJson(preference.morningStarPincodeAddressInfoBanner)) {
                    val addressInfo = parseCityAndState(preference.morningStarPincodeAddressInfoBanner)
                    Triple(preference.morningStarPincodePincodeBanner ?: "", addressInfo.first, addressInfo.second)
                } else getDefaultPincodeInfo(configResponse)
            } else {
                return Triple("", "", "")
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logException(ConfigErrorTag().javaClass.name, ex)
            return Triple("", "", "")
        }
    }

    /**
     * Method will vibrate the devices
     */
    fun vibrate2() {
        try {
            // Each branch issues a 100 ms one-shot pulse: through VibratorManager from Android 12,
            // a VibrationEffect on Vibrator from Android 8, and the millisecond overload before
            // that. Only a NullPointerException, such as from a null Vibrator service, is caught
            // and logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                vibrator!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                vibrator!!.vibrate(100)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateVibrate", e.message, e)
        }
    }

    /**
     * Use this method to get the product image base url
     * @return String - Holds Product URL base path
     */
    fun getProductImageBaseUrl(): String {
        // Parsed the same way as getCatalogImageBaseUrl, but a null parse or blank path falls back
        // to the Mstar_product_image_base_url property from AppConfig.
        val configResponse = Gson().fromJson(preference.morningStarConfigUrlPath,
            MStarBasicResponseTemplateModel::class.java)
        return if (configResponse?.result != null &&
            !TextUtils.isEmpty(configResponse.result.productImageUrlBasePath)
        ) {
            configResponse.result.productImageUrlBasePath
        } else {
            AppConfig.getInstance().getProperty("Mstar_product_image_base_url")
        }
    }
}
