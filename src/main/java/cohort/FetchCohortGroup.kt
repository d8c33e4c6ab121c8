/*
 * Fetches a cohort group id from pacing URLs listed in a stored master config and caches it in
 * preferences. fetchCohortForCsai reads the config and the stored id, version and timestamp, then
 * decides whether a refresh is due. If one is due, it starts a chain of requests on background
 * executors. Each failed or empty pacing response moves on to the next URL through
 * startPacingRequest. When the last URL fails, fireDefaultBeacon calls every "ue" URL, and a
 * successful response writes cgi_id, cgi_ver and cgi_ts to common_prefs, which later
 * fetchCohortForCsai calls read back.
 */
package cohort

import android.content.Context
import android.text.TextUtils
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import config2.AdConfigManager
import ads.AdError
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.Executors
import quaverio.CdnErrorInfo
import app.ads.request.AdRenderer
import app.ads.request.AdResponseCallback
import org.json.JSONArray
import org.json.JSONObject
import lorveno.AdPreferences
import lorveno.MercLogger
import lorveno.SdkInfo

/**
 * continueOnEmpty decides whether fireDefaultBeacon stops or skips when a beacon URL cannot be
 * built. extraParams seeds the query parameters that buildRequestUrl adds to every beacon URL.
 */
internal class FetchCohortGroup(private val context: Context, private val continueOnEmpty: Boolean, private val extraParams: Map<String, String>?) {

    /**
     * Returns the base URL with ifa/uid added, then the encoded extra, location and app
     * parameters. It returns null when neither id is stored, or when no extra or location
     * parameter exists.
     */
    private fun buildRequestUrl(baseUrl: String): String? {
        var serverUrl = baseUrl
        val uid = Utility.getUidFromPreferences(context)
        val adid = Utility.getAdvidFromPreferences(context)

        if ((uid.isNullOrEmpty()) && (adid.isNullOrEmpty())) {
            return null
        } else {
            // Pass all the details to the server
            val params: HashMap<String, String> = if (extraParams != null) HashMap(extraParams) else HashMap()

            // ifa is added only when the base has no query yet. If the base already contains '?',
            // the advertising id is dropped, while uid is still added with '&'.
            if (!TextUtils.isEmpty(adid) && !serverUrl.contains("?")) {
                serverUrl += "?ifa=" + encodeValue(adid)
            }
            if (!TextUtils.isEmpty(uid)) {
                serverUrl = if (!serverUrl.contains("?")) {
                    serverUrl + "?uid=" + encodeValue(uid)
                } else {
                    serverUrl + "&uid=" + encodeValue(uid)
                }
            }
            // add location data
            val locData = AdPreferences.getPreferences(context, "multiad_pref").getString("loc", null)
            // getString throws JSONException for a missing key, so a stored location without "ct"
            // or "st" ends the call with an exception instead of skipping that key.
            if (locData != null) {
                val locJson = JSONObject(locData)
                val ct = locJson.getString("ct")
                if (ct != null && ct.isNotEmpty()) {
                    params["ct"] = ct
                }
                val st = locJson.getString("st")
                if (st != null && st.isNotEmpty()) {
                    params["st"] = st
                }
            }
            // This check runs before ts, av, vr and ai are added. With no extraParams and no
            // location data, no URL is built even when an id exists.
            if (params.isEmpty()) {
                //there was nothing to append
                return null
            }
            params["ts"] = System.currentTimeMillis().toString()
            var applicationVersionName: String? = null
            try {
                val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                applicationVersionName = packageInfo?.versionName
            } catch (e: Exception) {
                //ignore
            }
            // adding app version
            if (applicationVersionName != null && !TextUtils.isEmpty(applicationVersionName)) {
                params["av"] = applicationVersionName
            }
            // adding SDK version
            params["vr"] = SdkInfo.getInstance.getVersion()
            // adding package name
            params["ai"] = context.packageName
            // Any non-empty id has put a '?' into serverUrl by now, either from the base or from
            // ifa/uid. That is why the encoded map can always follow with '&'.
            return serverUrl + "&" + Utility.encodeAdRequestParameters(params, "UTF-8")
        }
    }

    /**
     * Same shape as buildRequestUrl but with i and b keys, and id and version values are
     * URL-encoded. Callers only get here when advID or userID is non-empty, so the '&' parts follow a
     * '?'.
     */
    private fun buildPacingUrl(url: String, advID: String?, userID: String?): String {
        var url = url
        if (!TextUtils.isEmpty(advID) && !url.contains("?")) {
            url += "?i=" + encodeValue(advID)
        }
        if (!TextUtils.isEmpty(userID)) {
            url = if (!url.contains("?")) {
                "$url?b=${encodeValue(userID)}"
            } else {
                "$url&b=${encodeValue(userID)}"
            }
        }

        // A failed package lookup is ignored and only leaves av out of the URL.
        var applicationVersionName: String? = null
        try {
            val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
            applicationVersionName = packageInfo?.versionName
        } catch (e: Exception) {
            //ignore
        }
        // adding app version
        if (applicationVersionName != null && !TextUtils.isEmpty(applicationVersionName)) {
            // Only av is URL-encoded here. vr and the package name are appended as they are.
            url += "&av=" + encodeValue(applicationVersionName)
        }
        // adding SDK version
        url += "&vr=" + SdkInfo.getInstance.getVersion()
        // adding package name
        url += "&ai=" + context.packageName
        return url
    }

    /**
     * A null value encodes as an empty string rather than failing.
     */
    private fun encodeValue(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")

    /**
     * Sends one request to each non-empty "ue" URL, as built by buildRequestUrl. Success is only
     * logged, and a failure is reported through Utility.logError as COHORT_ID_FAILURE.
     */
    private fun fireDefaultBeacon(ueUrls: JSONArray?) {
        MercLogger.logInfo("firing beacon for default cohort group id")
        // A null ueUrls throws here. The request chain is only started by fetchCohortForCsai after
        // it has checked that ueUrls is non-null.
        val length = ueUrls?.length()!!
        var i = 0
        while (i < length) {
            val ueUrl = ueUrls!!.getString(i++)
            if (ueUrl.isNotEmpty()) {
                val finalUrl = buildRequestUrl(ueUrl)
                if ((finalUrl.isNullOrEmpty())) {
                    // When continueOnEmpty is false, the first URL that yields no query ends the
                    // whole loop. Otherwise that URL is skipped and the loop moves on.
                    if (!continueOnEmpty) return
                    continue
                }
                MercLogger.logInfo("cohort default URL $finalUrl")
                AdRenderer(context).makeRequest(0, finalUrl, null, null, 20, object : AdResponseCallback {
                    override fun handleResult(errorCode: Int, obj: Any?) {
                        MercLogger.logInfo("Default CohortId onError: $obj")
                        val errorInfo = AdError.AdErrorCode.COHORT_ID_FAILURE
                        Utility.logError(context, "", CdnErrorInfo.ErrorSeverity.HIGH,
                                errorInfo.errorMessage, "Error while Fetching Default cohort id", AdConfigManager.getErrorLogFilter(),
                                "FetchCohortGroup-fireBeaconForDefaultCohortId", JioAdView.cacheAdInBackground(),
                                context.packageName,
                                errorInfo.errorCode,
                                false)
                    }

                    override fun handleData(data: String?, headers: Map<String, String>?) {
                        MercLogger.logInfo("Default CohortId onSuccess: $data")
                    }
                }, false)
            }
        }
    }

    /**
     * Each hop creates its own one-thread executor. Calling shutdown right after submit still lets
     * the queued request run, and then lets that thread end. queue must be below
     * cohortUrls.length(), or getString in requestPacingUrl throws.
     */
    private fun startPacingRequest(cohortUrls: JSONArray, queue: Int, currentVer: String, advID: String?, userID: String?, ueUrls: JSONArray?) {
        val executor = Executors.newFixedThreadPool(1)
        executor.submit {
                    requestPacingUrl(cohortUrls, queue, advID, userID, currentVer, ueUrls)
                }
        executor.shutdown()
    }

    /**
     * Requests cohortUrls[queue]; the log shows the index counted from one. With 3 URLs, a failure
     * at queue 0 starts queue 1 and a failure at queue 1 starts queue 2. At queue 2, queue + 1 ==
     * 3, so the default beacon fires instead.
     */
    private fun requestPacingUrl(cohortUrls: JSONArray, queue: Int, advID: String?, userID: String?, currentVer: String, ueUrls: JSONArray?) {
        val cohortUrl = cohortUrls.getString(queue)
        val finalUrl = buildPacingUrl(cohortUrl, advID, userID)
        MercLogger.logInfo("CohortId url request " + (queue + 1) + " " + finalUrl)

        AdRenderer(context).makeRequest(0, finalUrl, null, null, 20, object : AdResponseCallback {
            override fun handleResult(errorCode: Int, obj: Any?) {
                MercLogger.logErrorMessage("Failed to get cohort ID for " + obj)
                // Only a transport failure on the last URL also logs a COHORT_ID_FAILURE error. An
                // empty response on the last URL, handled below, fires the beacon without that
                // log.
                if (queue + 1 == cohortUrls.length()) {
                    fireDefaultBeacon(ueUrls)
                    val errorInfo = AdError.AdErrorCode.COHORT_ID_FAILURE
                    Utility.logError(context, "", CdnErrorInfo.ErrorSeverity.HIGH,
                            errorInfo.errorMessage,
                            "Error while Fetching cohort id", AdConfigManager.getErrorLogFilter(),
                            "FetchCohortGroup-makeRequestForCgi", JioAdView.cacheAdInBackground(),
                            context.packageName, errorInfo.errorCode, false)
                } else {
                    // The chain stops without a beacon when both ids are empty. The ids were
                    // captured when fetchCohortForCsai started.
                    if (TextUtils.isEmpty(advID) && TextUtils.isEmpty(userID)) return
                    startPacingRequest(cohortUrls, queue + 1, currentVer, advID, userID, ueUrls)
                }
            }

            override fun handleData(data: String?, headers: Map<String, String>?) {
                // A body equal to "defaultCGI" is handled the same as an empty one and moves the
                // chain on.
                if (data != null && data.isNotEmpty() && !data.equals("defaultCGI")) {
                    MercLogger.logInfo("Received response from cohort URL $data")
                    // The body must be JSON with "gp_id", or getString throws. The type codes 0
                    // for strings and 3 for the timestamp match the readValue calls in
                    // fetchCohortForCsai.
                    val cohortId = JSONObject(data).getString("gp_id")
                    AdPreferences.writeValue(context, 0, "common_prefs", "cgi_id", cohortId)
                    AdPreferences.writeValue(context, 0, "common_prefs", "cgi_ver", currentVer)
                    AdPreferences.writeValue(context, 3, "common_prefs", "cgi_ts", System.currentTimeMillis())

                    MercLogger.logInfo("Storing cohort $cohortId for version $currentVer")
                } else {
                    MercLogger.logErrorMessage("Cohort response is either null or empty $data")
                    if (queue + 1 == cohortUrls.length()) {
                        fireDefaultBeacon(ueUrls)
                    } else {
                        if (TextUtils.isEmpty(advID) && TextUtils.isEmpty(userID)) return
                        startPacingRequest(cohortUrls, queue + 1, currentVer, advID, userID, ueUrls)
                    }
                }
            }
        }, false)
    }

    /**
     * Entry point. It returns silently unless the master config for this package holds
     * config.ssai. A request chain starts only when pacing URLs, a version, an id and ue URLs are
     * all present and a refresh is due.
     */
    fun fetchCohortForCsai() {
        // If we have ssai data, check if anything changed and try to get gp id
        MercLogger.logInfo("Inside fetchCohortForCSAI")
        //Get config from preferences
        val prefs = AdPreferences
        val sp = prefs.getPreferences(context, "master_config_pref")
        val pm = context.packageManager
        val packageInfo = pm?.getPackageInfo(context.packageName, 0)
        // The config is stored under a key built from the package name.
        val ssaiData = sp.getString("master_config_${packageInfo?.packageName}", null)
        if (ssaiData == null || ssaiData.isEmpty()) return
        MercLogger.logInfo("master config data available")

        val jsonData = JSONObject(ssaiData)
        if (!jsonData.has("config")) return
        //check if ssai flag exists
        val configData = jsonData.getJSONObject("config")
        if (!configData.has("ssai")) return
        MercLogger.logInfo("ssai config available")
        val ssaiObj = configData.getJSONObject("ssai")
        // optString gives "" when "vr" is absent, and the check below then skips any fetch.
        val currentVer = ssaiObj.optString("vr")

        //Check for cohort ID
        val currentID = prefs.readValue(context, 0, "common_prefs", "cgi_id", "") as String
        val currentStoredVer = prefs.readValue(context, 0, "common_prefs", "cgi_ver", "") as String
        // Defaults of "" and 0L mean that nothing has been stored yet.
        val prevStoredTS = prefs.readValue(context, 3, "common_prefs", "cgi_ts", 0L) as Long

        val queue = 0 // Start with the first pacing URL

        // These pacing URLs are the list the chain walks, starting at index 0.
        val blackoutUrls = ssaiObj.optJSONObject("pacing")?.optJSONArray("urls")
        val ueUrls = ssaiObj.optJSONObject("ue")?.optJSONArray("urls")

        if (blackoutUrls != null && blackoutUrls.length() > 0) {
            if (currentVer.isNotEmpty()) {

                // advID & uid
                val advID = Utility.getAdvidFromPreferences(context)
                val userID = Utility.getUidFromPreferences(context)

                //if both advid and uid are not available there is nothing to request
                if (advID.isNullOrEmpty() && userID.isNullOrEmpty()) {
                    MercLogger.logInfo("advId & uid not available")
                    return
                }

                if (ueUrls != null) {
                    // refresh when the version is newer or the stored cohort is older than a day
                    if ((currentStoredVer.isNotEmpty() && currentVer.toInt() > currentStoredVer.toInt())
                            || (System.currentTimeMillis() - prevStoredTS) > 86400000L) {
                        MercLogger.logInfo("cohort version is greater than storage $currentVer > $currentStoredVer ")
                        MercLogger.logInfo("cohort storage time: $prevStoredTS, current time: ${System.currentTimeMillis()} ")
                        startPacingRequest(blackoutUrls, queue, currentVer, advID, userID, ueUrls)
                    } else if (currentID.isEmpty()) {
                        MercLogger.logInfo("cohort ID not available in storage")
                        startPacingRequest(blackoutUrls, queue, currentVer, advID, userID, ueUrls)
                    } else MercLogger.logInfo("Cohort is available $currentID for version $currentStoredVer stored at $prevStoredTS")
                } else MercLogger.logInfo("UE urls are empty")
            }
        }
    }

}
