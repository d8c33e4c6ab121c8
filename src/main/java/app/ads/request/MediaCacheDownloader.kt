package app.ads.request

import lorveno.AdPreferences
import lorveno.MercLogger
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.galsavik.jioads.adinterfaces.JioAds
import com.galsavik.jioads.util.Utility
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * fileUrls maps caller keys to URLs, and each key yields one CacheEntry. With useLocalCache false,
 * entries hold the bytes read. With it true, copies already cached yield null values and new
 * downloads are stored on disk.
 */
class MediaCacheDownloader(private val context: Context, private val fileUrls: Map<String, String>, private val adId: String, private val dirName: String, private val useLocalCache: Boolean, private val mediaType: JioAds.c_2, private val callback: DownloadCallback?, private val runAsync: Boolean, private val cacheKey: String?) {
    /**
     * Set per download inside the useLocalCache branch. It is true when reading or writing the
     * body threw, which makes the partly written file get deleted.
     */
    private var downloadFailed = false
    /**
     * Set by start when it moved work off the main thread, so downloadFiles knows to post the
     * callback back to the main looper.
     */
    private var postedToMain = false

    fun start(){
        if (runAsync) {
            // A fresh single-thread executor runs the whole batch, and the result is later posted
            // to the main looper.
            createExecutor().submit(Runnable { downloadFiles() })
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            postedToMain = true
            createExecutor().submit(Runnable { downloadFiles() })
        } else {
            // Already on a background thread, so the batch runs inline and the callback fires on
            // this thread before start returns.
            downloadFiles()
        }
    }

    private fun createExecutor(): ExecutorService {
        return Executors.newSingleThreadExecutor()
    }

    /**
     * Processes keys in the map's iteration order and ends by invoking the callback with whatever
     * entries were built, even if an IOException cut the loop short.
     */
    private fun downloadFiles() {
        val hashMap = HashMap<String, CacheEntry>()
        try {
            val preferences: SharedPreferences
            // Video records live in their own preferences file; every other media type, audio
            // included, shares the image one.
            if (mediaType == JioAds.c_2.VIDEO) {
                preferences = AdPreferences.getPreferences(context, "video_cache_pref")
            } else {
                preferences = AdPreferences.getPreferences(context, "image_cache_pref")
            }
            // Holds the message of the last failed request; it is not cleared between keys, so
            // later entries carry it as well.
            var errorMessage: String? = null

            for (key in fileUrls.keys){
                var message: Any? = null
                val value = fileUrls[key]
                // A malformed URL throws MalformedURLException here, an IOException, which ends
                // the loop at the outer catch.
                val url = URL(value)
                var cachedPath: String?
                cachedPath = Utility.isFileCached(value, preferences, cacheKey)
                if (cachedPath == null && value != null && value.lowercase(Locale.getDefault()).contains("file:///")) {
                    if (!useLocalCache) {
                        var inputStream: InputStream? = null
                        try {
                            try {
                                val open = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                                inputStream = open.inputStream
                                message = Utility.readBytes(inputStream)
                            } catch (e: Exception) {
                                message = null
                                Utility.printStacktrace(e)
                            }
                        } finally {
                            inputStream?.close()
                        }
                        MercLogger.logInfo("image picked from local storage2")
                    }
                } else if (cachedPath != null) {
                    MercLogger.logInfo("File already fetched during cache.")
                    // When the caller asked for local caching, an existing cached copy yields a
                    // null value rather than its bytes.
                    if (!useLocalCache) {
                        var fileInputStream: FileInputStream? = null
                        try {
                            try {
                                fileInputStream = FileInputStream(File(cachedPath))
                                message = Utility.readBytes(fileInputStream)
                            } catch (e: Exception) {
                                message = null
                                Utility.printStacktrace(e)
                            }
                        } finally {
                            fileInputStream?.close()
                        }
                        MercLogger.logInfo("image picked from local storage")
                    } else {
                        message = null
                    }
                } else {
                    // Neither cached nor local, so fetch over HTTP. A non-HTTP scheme fails the
                    // cast with ClassCastException and lands in the catch below.
                    var connection: HttpURLConnection? = null
                    try {
                        connection = FirebasePerfUrlConnection.instrument(
                            url.openConnection()
                        ) as HttpURLConnection
                        connection!!.requestMethod = "GET"
                        // Read and connect timeouts of 20 s each.
                        connection.readTimeout = 20000
                        connection.connectTimeout = 20000
                        connection.instanceFollowRedirects = true
                        connection.doOutput = false
                        connection.connect()
                        // Default lifetime of one day, 86,400,000 ms.
                        var ttl = (60 * 60 * 24 * 1000).toLong()
                        if (useLocalCache) {
                            val headerFields = connection.headerFields
                            if (headerFields.containsKey("Cache-Control")) {
                                // Once the header exists, a header with no recognised directive,
                                // such as "public" alone, leaves ttl at 0, and the media is not
                                // stored.
                                ttl = 0L
                                try {
                                    val list = headerFields["Cache-Control"]
                                    if (list != null) {
                                        for (element in list) {
                                            if (element.contains("no-cache") || element.contains("no-store") || element.contains(
                                                    "must-revalidate"
                                                ) || element.contains("proxy-revalidate")
                                            ) {
                                                // Later list elements override earlier ones. A
                                                // single element "max-age=600, no-store" matches
                                                // here first and gives 0.
                                                ttl = 0L
                                            } else if (element.contains("max-age")) {
                                                // What follows the first "=", up to any further
                                                // directive, must parse as a number.
                                                // "max-age=600" and "max-age=600, public" give
                                                // 600,000 ms.
                                                val substring =
                                                    element.substring(element.indexOf("=") + 1).substringBefore(",").trim()
                                                ttl = substring.toLong() * 1000
                                                MercLogger.logInfo("Media Max Age value = $ttl")
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // an unreadable directive ends the parsing and keeps the value found so far
                                }
                            } else {
                                MercLogger.logInfo("cache-control header absent")
                                ttl = (1000 * 60 * 60 * 24).toLong()
                            }
                            // the server does not allow this media to be cached
                            if (ttl == 0L) {
                                connection.disconnect()
                                // The entry records a null value plus any earlier error message;
                                // continue skips the shared store at the end of the loop.
                                hashMap[key] = CacheEntry(key, null, errorMessage)
                                continue
                            }
                            // Server lifetimes are capped at one day, so max-age=172800 gives
                            // 86,400,000 ms rather than 172,800,000.
                            if (ttl > (1000 * 60 * 60 * 24).toLong()) ttl = (1000 * 60 * 60 * 24).toLong()
                            // without a cache key the URL minus its query string identifies the file
                            var strings1 = cacheKey
                            if (TextUtils.isEmpty(cacheKey)) {
                                strings1 = if (value != null && value.contains("?")) {
                                    value.substring(0, value.indexOf("?"))
                                } else {
                                    value
                                }
                            }
                            val filesDir = context.filesDir
                            // mkdir creates only the last level, which is enough because filesDir
                            // is the app's own existing directory.
                            val file = File(filesDir?.absolutePath + File.separator + dirName)
                            if (!file.exists()) {
                                file.mkdir()
                            }
                            // The millisecond timestamp prefix keeps repeated downloads of the
                            // same URL from overwriting each other; the name is "<millis>__" plus
                            // what Utility.getName returns for the URL path.
                            val fileName = System.currentTimeMillis().toString() + "__" + Utility.getName(url.path)
                            val file2 = File(file, fileName)
                            var bufferedOutputStream: BufferedOutputStream? = null
                            var inputStream: InputStream? = null
                            var byte: ByteArray? = null
                            // Reset before each write because the field is shared across keys.
                            downloadFailed = false
                            try {
                                bufferedOutputStream = BufferedOutputStream(FileOutputStream(file2))
                                // This branch does not check the status code; an error status
                                // surfaces as an IOException from inputStream and counts as a
                                // failed download.
                                inputStream = connection.inputStream
                                // The whole body is held in memory before writing, so message
                                // holds the bytes even for types other than video and audio.
                                byte = Utility.readBytes(inputStream)
                                message = byte
                                bufferedOutputStream.write(byte)
                                bufferedOutputStream.flush()
                            } catch (e: Exception) {
                                downloadFailed = true
                                Utility.printStacktrace(e)
                            } finally {
                                bufferedOutputStream?.close()
                                inputStream?.close()
                            }
                            connection.disconnect()
                            if (!downloadFailed) {
                                MercLogger.logInfo(
                                    mediaType.toString() + " File Cached at : " + strings1
                                )
                                // Expiry is now + ttl; for example, max-age=600 stores now +
                                // 600,000 ms under the key strings1.
                                val expirationTime = System.currentTimeMillis() + ttl
                                if (strings1 != null) {
                                    Utility.storeCachedFileDetail(
                                        file2.absolutePath,
                                        expirationTime,
                                        preferences,
                                        strings1
                                    )
                                }
                                // For VIDEO and AUDIO the value becomes "<absolute path>#<adId>"
                                // in place of the bytes.
                                if (ArrayList(
                                        mutableListOf(JioAds.c_2.VIDEO, JioAds.c_2.AUDIO)
                                    ).contains(mediaType)
                                ) {
                                    val strings2 = StringBuilder()
                                    strings2.append(file2.absolutePath)
                                    strings2.append("#")
                                    strings2.append(adId)
                                    message = strings2.toString()
                                }
                            } else {
                                MercLogger.logInfo("file was partially downloaded, deleting from " + file2.absolutePath)
                                // Removes the half-written file; message keeps whatever was read
                                // before the failure, which is null if the read itself threw.
                                file2.delete()
                            }
                        } else if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                            var inputStream: InputStream? = null
                            try {
                                try {
                                    inputStream = connection.inputStream
                                    message = Utility.readBytes(inputStream)
                                } catch (e: Exception) {
                                    Utility.printStacktrace(e)
                                    message = null
                                }
                            } finally {
                                inputStream?.close()
                            }
                            connection.disconnect()
                        } else {
                            message = null
                        }
                    } catch (e: Exception) {
                        // A failure in the request calls the callback with null at once. The loop
                        // then goes on, and this key still gets an entry below carrying e.message.
                        MercLogger.logErrorMessage("Exception while downloading file: " + Utility.printStacktrace(e))
                        errorMessage = e.message
                        callback?.onResult(null)
                    } finally {
                        if (connection != null) {
                            connection.disconnect()
                        }
                    }
                }
                // Each key that reaches here gets exactly one entry; keys come from a map, so none
                // repeat.
                hashMap[key] = CacheEntry(key, message, errorMessage)
            }
        } catch (e: IOException) {
            // an I/O failure outside a single download stops the remaining files
            MercLogger.logInfo("Exception while downloading file: " + Utility.printStacktrace(e))
        }
        // Inline runs on a background caller deliver the map synchronously; executor runs post it
        // so the callback runs on the main thread.
        if (!runAsync && !postedToMain) {
            callback?.onResult(hashMap)
        } else {
            Handler(Looper.getMainLooper()).post { callback?.onResult(hashMap) }
        }
    }

    /**
     * Pairs an input key with its result: the bytes read, a "path#adId" string for stored video
     * and audio, or null. errorMessage is stored but has no getter.
     */
    inner class CacheEntry(private val key: String, private val value: Any?, private val errorMessage: String?) {
        fun getValue(): Any? {
            return value
        }

        fun getKey() : String {
            return key
        }
    }

    /**
     * onResult can receive null once per failed HTTP request, then the full map at the end of the
     * batch.
     */
    interface DownloadCallback {
        fun onResult(cacheEntries: Map<String, CacheEntry>?)
    }
}
