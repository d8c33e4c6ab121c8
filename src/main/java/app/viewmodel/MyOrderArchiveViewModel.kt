/*
 * Loads the user's archived order invoices for a screen that implements the callback, and starts
 * PDF downloads of single invoices. attachView must be called first, because it sets the callback
 * and preferences that every other method reads, and it then sends the first archive request. That
 * request is sent only while the callback reports a logged-in user. The reply arrives in
 * handleResult, which shows the parsed data or the empty state, while onEvent shows the empty
 * state. A download builds an endpoint from a config property and the sub-order id, queues a
 * DownloadManager request on the IO dispatcher and reports back through the callback.
 */
package app.viewmodel

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.config.AppConfig
import app.mstar.MStarRequests
import app.res.StringIds
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ArchiveData
import com.obretia.netmeds.base.model.ArchiveInvoiceDetails
import com.obretia.netmeds.base.model.MyOrderArchiveResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyOrderArchiveViewModel(application: Application) : CountdownViewModel(application) {

    /**
     * The view implements this; every call goes to the instance given to attachView.
     */
    interface MyOrderArchiveCallback {
        fun showArchiveData(archiveData: ArchiveData)
        fun showEmptyState()
        fun showLoading(show: Boolean)
        fun showMessage(message: String)

        fun setButtonsEnabled(enabled: Boolean)

        /**
         * Used to determine if the user is currently logged in
         * @return - `true` if the user is logged in, `false` otherwise
         */
        fun isUserLoggedIn() : Boolean

        fun hideLoading()
        fun showDownloadProgress()
    }

    /**
     * Lateinit and set only in attachView, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myOrderArchiveVMCallBack: MyOrderArchiveCallback
    private var failedTransactionId: Int = 0
    private lateinit var mPreference: NetmedsPreferences

    fun attachView(myOrderArchiveVMCallBack: MyOrderArchiveCallback, preference: NetmedsPreferences) {
        this.myOrderArchiveVMCallBack = myOrderArchiveVMCallBack
        this.mPreference = preference
        // The callback and preference are assigned on the lines above because onTransactionFailed
        // reads both at once.
        onTransactionFailed(180001)
    }

    /**
     * Logged in, asks the request singleton for the archive with this view model as receiver and
     * the header map from the preferences. Logged out, it stores the id and turns loading off so
     * no spinner is left showing.
     */
    fun onTransactionFailed(transactionId: Int) {
        if (myOrderArchiveVMCallBack.isUserLoggedIn()) {
            MStarRequests.getInstance().getInvoiceArchive(this, mPreference.getMorningStarHeaderMap())
        } else {
            failedTransactionId = transactionId
            myOrderArchiveVMCallBack.showLoading(show=false)
        }
    }

    /**
     * When logged in, disables the buttons and shows loading until handleResult or onEvent
     * replaces the content, then requests the archive again.
     */
    override fun cleanup() {
        // Runs the base cleanup before the reload, which happens whether or not the user is logged
        // in.
        super.cleanup()
        if (myOrderArchiveVMCallBack.isUserLoggedIn()) {
            myOrderArchiveVMCallBack.setButtonsEnabled(enabled=false)
            myOrderArchiveVMCallBack.showLoading(show=true)
        }
        onTransactionFailed(180001)
    }

    /**
     * A null or empty response, a parse exception, a missing orddata or an empty ArchiveInvoice
     * list all fall through to showEmptyState.
     */
    override fun handleResult(response: String?, transactionId: Int) {
        if (!TextUtils.isEmpty(response)) {
            try {
                val archiveData = Gson()
                    .fromJson(response, MyOrderArchiveResponse::class.java)
                archiveData?.orddata?.let { data ->
                    if (!data.ArchiveInvoice.isNullOrEmpty()) {
                        myOrderArchiveVMCallBack.showArchiveData(data)
                        // The return keeps the shown data from being replaced by the empty state
                        // below.
                        return
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        myOrderArchiveVMCallBack.showEmptyState()
    }

    /**
     * Runs [onPreExecute] and [onPostExecute] in this scope and [doInBackground] on the IO dispatcher
     */
    fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit
    ): Job = launch {
        // viewModelScope runs this on the main dispatcher, so the pre and post steps may touch the
        // view while only the background step leaves it.
        onPreExecute()
        val result = withContext(Dispatchers.IO) { doInBackground() }
        onPostExecute(result)
    }

    /**
     * Starts the download of an invoice
     * @param invoiceDetails - [ArchiveInvoiceDetails] representing the invoice to download
     * @param context - `Context` instance required to launch the download
     */
    fun downloadInvoice(invoiceDetails: ArchiveInvoiceDetails, context: Context) {
        // The property is used as a raw prefix, so it must end with a slash; the id is appended
        // without URL encoding.
        val endpoint = AppConfig.getInstance().getProperty("Mstar_custom_api") +
            "api/v1/myorders/invoicedetails?orderId=" + invoiceDetails.SubOrderId
        startInvoiceDownload(endpoint, invoiceDetails.SubOrderId, context)
    }

    override fun onEvent(eventType: Int, networkCode: String?) {
        super.onEvent(eventType, networkCode)
        // Any event from the base class leaves the screen in its empty state.
        myOrderArchiveVMCallBack.showEmptyState()
    }

    private fun startInvoiceDownload(url: String, orderId: String, context: Context) {
        // Reads headers from the instance for the given context, not from the attached
        // mPreference.
        val preference = NetmedsPreferences.getInstance(context)
        viewModelScope.executeAsyncTask(onPreExecute = {
            myOrderArchiveVMCallBack.showDownloadProgress()
        }, doInBackground = {
            try {
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadRequest = DownloadManager.Request(Uri.parse(url))
                val headers = preference.getMorningStarHeaderMap()
                downloadRequest.addRequestHeader("authtoken", headers["authtoken"])
                downloadRequest.addRequestHeader("userid", headers["userid"])
                downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                downloadRequest.setAllowedOverRoaming(false)
                downloadRequest.setTitle(context.resources.getString(ResourceIds.text_netmeds))
                downloadRequest.setDescription("Invoice.")
                // Saves the file as the sub-order id plus .pdf in the public Downloads folder.
                downloadRequest.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$orderId.pdf"
                )
                // True here means only that the download was queued, not that it finished.
                downloadManager.enqueue(downloadRequest)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while building or queueing the request yields false.
                false
            }
        }, onPostExecute = { queued ->
            myOrderArchiveVMCallBack.hideLoading()
            if (queued) {
                // The downloading message is shown only when the request was queued; on failure
                // loading is hidden without a message.
                myOrderArchiveVMCallBack.showMessage(context.getString(StringIds.text_downloading))
            }
        })
    }
}
