/*
 * Drives a diagnostics order-detail screen. It loads one order, exposes its payment figures and
 * button visibilities, and handles cancel, reorder and file downloads. initialize stores the
 * callback and order id and starts the load. The load goes straight to the order request when a
 * stored user token exists; otherwise it logs in first and then sends the request. A successful
 * load posts the order history and its first order to LiveData and fills optionMap, which the
 * visibility and download methods look up by option id. A download happens in two calls: a
 * download method sets downloadURL and calls onDownloadReady, then downloadAttachment fetches that
 * URL into the app cache.
 */
package diagnostics.orderdetails

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.booking.model.CancelOrderResponse
import app.booking.model.CartErrorResponse
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.Option
import app.booking.model.OrderHistory
import app.booking.model.OrderItem
import app.booking.model.OrderListRequest
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.resources3.StringIds
import app.resources3.AppExtensionsKt.formatRupeeSpaced
import app.resources3.AppExtensionsKt.formatSignedRupee
import app.base.BaseViewModel
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.obretia.netmeds.base.model.JustDocUserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import repository.DiagnosticsRepository
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Arrays

/**
 * Screen-scoped state for a single order. Results reach the view both through the LiveData fields
 * below and through OrderDetailsCallback.
 */
class OrderDetailsViewModel(
    private val orderRepo: DiagnosticsRepository,
    private val basePreference: NetmedsPreferences,
    private val commonUtil: DiagnosticsHelper,
    private val fireBaseAnalyticsHelper: AnalyticsLogger,
    private val webEngageHelper: WebEngageHelper,
) : BaseViewModel() {

    /**
     * lateinit, so notifyRetry, the download methods and add-to-cart results throw
     * UninitializedPropertyAccessException if initialize has not run first.
     */
    private lateinit var callback: OrderDetailsCallback
    val orderDetailLiveData = MutableLiveData<OrderItem>()
    val orderHistorylLiveData = MutableLiveData<OrderHistory>()
    val isCanceled = MutableLiveData<Boolean>()
    /**
     * Written before isCanceled is set, so an observer of isCanceled reads the message that
     * belongs to that result.
     */
    var canceledResponseMsg = ""
    /**
     * Keyed by Option.id; a duplicate id keeps the last option seen. Entries are only added, never
     * removed, so a reload merges into what an earlier load cached.
     */
    private val optionMap = HashMap<Int, Option>()

    /**
     * The URL chosen by the latest downloadReceipt, downloadInvoice or downloadReport call, or
     * empty when that source had none. downloadAttachment reads it when its coroutine runs.
     */
    var downloadURL = ""
        private set
    private var downloadDesc = ""
    var orderId = ""
        private set

    /**
     * Option ids compared with Option.id in optionMap; for example, an option with id 6 makes
     * getCancelVisibility return VISIBLE.
     */
    private val DOWNLOAD_REPORT = 1
    private val DOWNLOAD_INVOICE = 2
    private val REORDER = 3
    private val TRACK_ORDER = 4
    private val REPORT_PENDING = 5
    private val CANCEL = 6

    /**
     * True only from onStart to onCompletion of the order-detail request; add-to-cart and cancel
     * requests leave it untouched.
     */
    private val progress = MutableLiveData<Boolean>()

    override fun refresh() {
        fetchOrderDetails()
    }

    fun notifyRetry() {
        callback.onRetry()
    }

    private fun fetchOrderDetails() {
        try {
            // The preference holds the user as JSON. A null preference yields no user, which leads
            // to the login path below.
            val justDocUserResponse: JustDocUserResponse? = if (basePreference.diagnosticUserDetail != null) {
                Gson().fromJson(basePreference.diagnosticUserDetail, JustDocUserResponse::class.java)
            } else {
                null
            }

            // Without a stored token the user has to be logged in before the order can be loaded
            if (!TextUtils.isEmpty(justDocUserResponse?.token ?: "")) {
                handleResponse(523, createOrderRequest(orderId))
            } else {
                diagnosticsLogin()
            }
        } catch (e: Exception) {
            // object {}.javaClass.name is the generated name of an anonymous class declared inside
            // this method, used here as the log tag.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name, e.message, e)
        }
    }

    /**
     * Called only after a successful load that contains at least one order.
     */
    private fun cacheOptions(options: List<Option>) {
        options.forEach { option ->
            optionMap[option.id] = option
        }
    }

    private fun diagnosticsLogin() {
        viewModelScope.launch {
            // onCompletion runs on success, failure or cancellation of the flow, so the loader is
            // always hidden once the flow ends.
            orderRepo.diagnosticsLogin().onStart {
                showLoader()
            }.onCompletion {
                hideLoader()
            }.collectLatest {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        val response = it.result
                        // The body is unwrapped one type check at a time; if any layer has another
                        // type, no user is saved.
                        if (response is Response<*>) {
                            val body = (response as Response<*>).body()
                            if (body is DiagnosticsBaseResponse<*>) {
                                val baseResponse: DiagnosticsBaseResponse<*> = body
                                val result = baseResponse.result
                                if (result is JustDocUserResponse) {
                                    commonUtil.saveJustDocUser(result)
                                }
                            }
                        }
                        // Sent on every success result, including one where nothing was saved
                        // above.
                        handleResponse(523, createOrderRequest(orderId))
                    }

                    is ApiResult.FailedResult -> {
                        errorLiveData.setValue(true)
                    }

                    is ApiResult.ErrorResult -> {
                        errorLiveData.setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("diagnosticsLogin:" + it.id, it.exception.toString(), it.exception);
                    }

                    is ApiResult.IdleResult -> {
                        handleIdleState()
                    }
                }
            }
        }
    }

    /**
     * Uses diagnosticsUserId from preferences together with the given order id.
     */
    private fun createOrderRequest(orderId: String): OrderListRequest {
        return OrderListRequest().apply {
            setOrderId(orderId)
            setUserId(basePreference.diagnosticsUserId)
        }
    }

    private fun fetchOrderDetail(request: OrderListRequest, requestType: Int){
        viewModelScope.launch {
            orderRepo.getOrderDetail(request, requestType).onStart {
                showLoader()
                // Set alongside the shared loader so getProgressVisibility reflects only this
                // request.
                progress.setValue(true)
            }.onCompletion {
                hideLoader()
                progress.setValue(false)
            }.collect{
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // A null history leaves every LiveData unchanged and raises no error.
                        val orderHistory = it.result.result as OrderHistory?
                        if (orderHistory != null) {
                            // postValue hands the value to the main thread later, so a getter
                            // reading getValue right after this may still see the previous order.
                            // optionMap, by contrast, is updated synchronously.
                            orderHistorylLiveData.postValue(orderHistory)
                            if (orderHistory.orders.isNotEmpty()) {
                                (orderDetailLiveData.postValue(orderHistory.orders.first()))
                                cacheOptions(orderHistory.options)
                            } else {
                                // An empty order list still posts the history above but flags an
                                // error.
                                errorLiveData.setValue(true)
                            }
                        }
                    }

                    is ApiResult.FailedResult -> {
                        errorLiveData.setValue(true)
                    }

                    is ApiResult.ErrorResult -> {
                        errorLiveData.setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("OrderDetails"+it.id, it.exception.toString(), it.exception);
                    }

                    is ApiResult.IdleResult -> {
                        handleIdleState()
                    }
                }
            }
        }
    }

    /**
     * Clears any error before sending. A lab id such as "12" becomes 12 and a null lab id becomes
     * 0.
     */
    private fun addToCart(itemIds: Array<String>, labId: String?) {
        viewModelScope.launch {
            errorLiveData.setValue(false)
            orderRepo.addToCart(itemIds, if (labId?.toInt() != null) labId.toInt() else 0).onStart {
                showLoader()
            }.onCompletion {
                hideLoader()
            }.collect{
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // The message is passed on even on success; a missing response gives an
                        // empty string.
                        val cartErrorResponse: CartErrorResponse? = it.result.result as CartErrorResponse?
                        callback.onCancelMessage( cartErrorResponse?.message.orEmpty())
                    }

                    is ApiResult.FailedResult -> {
                        // A 400 with an errorMessage reports that message and a 202 reports an
                        // empty one. Any other status produces neither a callback nor an error
                        // flag.
                        if (it.result.serviceStatus?.statusCode == 400) {
                            val cartErrorResponse: CartErrorResponse? = it.result.result as CartErrorResponse?
                            cartErrorResponse?.let {status: CartErrorResponse ->
                                status.errorMessage?.let {message: String -> callback.onError(400, message)  }
                            }
                        } else if (it.result.serviceStatus?.statusCode == 202) {
                            callback.onError(202, "")
                        }
                    }

                    is ApiResult.ErrorResult -> {
                        errorLiveData.setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("OrderDetails-AddToCart"+it.id, it.exception.toString(), it.exception);
                    }

                    is ApiResult.IdleResult -> {
                        handleIdleState()
                    }
                }
            }
        }
    }

    /**
     * Outcomes: success with a body sets the message and isCanceled true; failure with a non-empty
     * message sets isCanceled false; failure with an empty message flags an error; a failure with
     * no body changes nothing.
     */
    private fun cancelOrder(orderId: String, requestType: Int) {
        viewModelScope.launch {
            orderRepo.cancelOrder(orderId, requestType).onStart {
                showLoader()
            }.onCompletion {
                hideLoader()
            }.collect{
                when (it) {
                    is ApiResult.SuccessResult -> {
                        val cancelResponse: CancelOrderResponse? = it.result.result as CancelOrderResponse?
                        if (cancelResponse != null) {
                            canceledResponseMsg = cancelResponse.cancelMessage
                            isCanceled.setValue(true)
                        }
                    }

                    is ApiResult.FailedResult -> {
                        val cancelResponse: CancelOrderResponse? = it.result.result as CancelOrderResponse?
                        if (cancelResponse != null) {
                            if (!TextUtils.isEmpty(cancelResponse.cancelMessage)) {
                                canceledResponseMsg = cancelResponse.cancelMessage
                                isCanceled.setValue(false)
                            }else{
                                errorLiveData.setValue(true)
                            }
                        }
                    }

                    is ApiResult.ErrorResult -> {
                        errorLiveData.setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name +it.id, it.exception.toString(), it.exception);
                    }

                    is ApiResult.IdleResult -> {
                        handleIdleState()
                    }
                }
            }
        }
    }

    /**
     * Each getter below reads the current LiveData value, so before the first load arrives it
     * falls back to empty text or formats a null amount.
     */
    fun getOrderStatusText(): String {
        // Returns the receipt name from the order history, not from the single order.
        return orderHistorylLiveData.getValue()?.downloadReceipt?.name ?: ""
    }

    fun getTotalAmountText(): String {
        return formatSignedRupee(orderDetailLiveData.getValue()?.paymentDetails?.couponDiscount)
    }

    /**
     * A missing amount counts as 0. Positive values use formatSignedRupee, while zero or negative
     * values use formatRupeeSpaced; for example, 0 goes to formatRupeeSpaced(0).
     */
    fun getPaidAmountText(): String {
        val paidAmount = orderDetailLiveData.getValue()?.paymentDetails?.discountAmount ?: 0
        return if (paidAmount.toInt() > 0) formatSignedRupee(paidAmount) else formatRupeeSpaced(paidAmount)
    }

    fun getBalanceText(): String {
        // Same rule as getPaidAmountText, applied to nfmDiscountAmount.
        val balanceAmount = orderDetailLiveData.getValue()?.paymentDetails?.nfmDiscountAmount ?: 0
        return if (balanceAmount.toInt() > 0) formatSignedRupee(balanceAmount) else formatRupeeSpaced(balanceAmount)
    }

    fun getDiscountText(): String {
        return formatRupeeSpaced(orderDetailLiveData.getValue()?.paymentDetails?.offeredPrice)
    }

    fun getPaymentMode(): String {
        return orderDetailLiveData.getValue()?.paymentDetails?.paymentMode ?: ""
    }

    fun getShippingText(): String {
        return formatRupeeSpaced(orderDetailLiveData.getValue()?.paymentDetails?.hc)
    }

    fun getTaxText(): String {
        return formatRupeeSpaced(orderDetailLiveData.getValue()?.paymentDetails?.totalPayable)
    }

    fun getGrandTotalText(): String {
        return formatRupeeSpaced(orderDetailLiveData.getValue()?.paymentDetails?.totalSavings)
    }

    /**
     * Must run before any other public action, because it is the only place the callback is
     * assigned.
     */
    fun initialize(callBackListener: OrderDetailsCallback,orderId: String) {
        callback = callBackListener
        // orderId is set before the fetch because the request is built from it. refresh() called
        // before initialize requests an empty order id.
        this.orderId = orderId
        fetchOrderDetails()
    }

    // 523 loads the order detail, 525 cancels the order
    fun handleResponse(requestCode: Int, request: Any) {
        // Clears any earlier error flag before each request. A code other than 523 or 525 only
        // clears the flag.
        errorLiveData.setValue(false)
        when (requestCode) {
            523 -> {
                // The request type must match the code: OrderListRequest for 523 and a String
                // order id for 525. A mismatch throws ClassCastException.
                fetchOrderDetail(request as OrderListRequest, requestCode)
            }
            525 -> {
                cancelOrder(request as String, requestCode)
            }
        }
    }

    fun getProgressVisibility(): Int {
        // A null progress value, as before any fetch, counts as hidden.
        return if (progress.getValue() == true) View.VISIBLE else View.GONE
    }

    fun getCancelVisibility(): Int {
        // The visibility of each action below depends only on whether the server listed its option
        // id for this order.
        return if (optionMap[CANCEL] == null) View.GONE else View.VISIBLE
    }

    fun getDownloadAttachmentVisibility(): Int {
        // Visible whenever couponDiscount has any value, zero included.
        return if (orderDetailLiveData.getValue()?.paymentDetails?.couponDiscount != null) View.VISIBLE else View.GONE
    }

    fun getReceiptVisibility(): Int{
        // Depends on the receipt URL in the order history, which downloadReceipt also uses.
        return if (orderHistorylLiveData.getValue()?.downloadReceipt?.url != null) View.VISIBLE else View.GONE
    }

    fun getInvoiceVisibility(): Int {
        return if (optionMap[DOWNLOAD_INVOICE] == null) View.GONE else View.VISIBLE
    }

    fun getReorderVisibility(): Int {
        return if (optionMap[REORDER] == null) View.GONE else View.VISIBLE
    }

    fun getDownloadReportVisibility(): Int {
        return if (optionMap[DOWNLOAD_REPORT] == null) View.GONE else View.VISIBLE
    }

    fun getReportPendingVisibility(): Int {
        return if (optionMap[REPORT_PENDING] == null) View.GONE else View.VISIBLE
    }

    fun getTrackOrderVisibility(): Int {
        return if (optionMap[TRACK_ORDER] == null) View.GONE else View.VISIBLE
    }

    fun downloadReceipt() {
        // Falls back to an empty URL when there is no receipt, yet onDownloadReady is still
        // called.
        val downloadUrl = orderHistorylLiveData.getValue()?.downloadReceipt?.url ?: ""
        this.downloadURL = downloadUrl
        downloadDesc = commonUtil.getStringResource(StringIds.txt_receipt)
        callback.onDownloadReady()
    }

    fun addItemsToCart() {
        val itemIds = getItemIds()
        // A missing lab id defaults to "0", which addToCart then parses to 0.
        val labId = orderDetailLiveData.getValue()?.orderDetails?.labDetails?.id ?: "0"
        addToCart(itemIds, labId)
    }

    /**
     * Returns one id per test in list order, or an empty array when no order has loaded yet.
     */
    private fun getItemIds(): Array<String> {
        orderDetailLiveData.getValue()?.let {
            var index = 0
            val itemIds = arrayOfNulls<String>(it.orderDetails.testList.size)
            // Prefilling with "0" puts a value in every slot, so tests without an itemId keep "0"
            // and the cast to Array<String> holds; for example, ids "A", null and "C" give
            // ["A","0","C"].
            Arrays.fill(itemIds, "0")
            for (orderItem in it.orderDetails.testList) {
                orderItem.itemId?.let { itemId: String ->
                    itemIds[index] = itemId
                }
                // Advanced for every test, including those without an id, so positions stay
                // aligned with testList.
                index++
            }
            return itemIds as Array<String>
        }
        return emptyArray()
    }

    fun downloadInvoice() {
        val option = optionMap[DOWNLOAD_INVOICE]
        // Empty when the server sent no invoice option or the option has no url.
        downloadURL = option?.url ?: ""
        downloadDesc = commonUtil.getStringResource(StringIds.txt_invoice)
        callback.onDownloadReady()
    }

    fun downloadReport() {
        val option = optionMap[DOWNLOAD_REPORT]
        downloadURL = option?.url ?: ""
        downloadDesc = commonUtil.getStringResource(StringIds.txt_report)
        // The download starts before analytics are logged, and each analytics call sits in its own
        // try so one failing does not skip the other.
        callback.onDownloadReady()
        try {
            fireBaseAnalyticsHelper.logFireSectionEvent("dia_Download_Report","Order Details Page");
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_"+"dia_Download_Report", e.message, e);
        }
        try {
            webEngageHelper.trackSectionEvent("dia_Download_Report","Order Details Page");
        } catch (e: java.lang.Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_"+"dia_Download_Report", e.message, e);
        }
    }

    /**
     * Runs in a new IO CoroutineScope that is not tied to viewModelScope, so it keeps going after
     * the ViewModel is cleared. onDownloadCompleted receives the saved path on the main thread, or
     * an empty string when no file was written.
     */
    fun downloadAttachment(context: Context, onDownloadCompleted: (String) -> Unit) {
        try {
            var filePath: String = ""
            CoroutineScope(Dispatchers.IO).launch {
                var contentType: String = ""
                var fileName: String = ""
                try {
                val url: URL = URL(downloadURL)
                // Wraps the connection for Firebase Performance network monitoring before it is
                // cast to HttpURLConnection.
                val con = withContext(Dispatchers.IO) { FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection } as HttpURLConnection
                try {
                con.requestMethod = "GET"
                withContext(Dispatchers.IO) { con.connect() }
                val responseCode = con.responseCode
                // A file is written only for HTTP 200 responses that carry a content type;
                // anything else leaves filePath empty.
                if ((responseCode == HttpURLConnection.HTTP_OK) && (con.contentType != null)) {
                    val disposition = con.getHeaderField("Content-Disposition")
                    contentType = con.contentType
                    if (disposition != null) {
                        // pos > 0 requires some text before the key. For attachment;
                        // filename="report.pdf", pos is 12, so the substring starts at 21 and
                        // yields report.pdf. If the header is present without filename=, the name
                        // stays empty.
                        val pos = disposition.indexOf("filename=")
                        if (pos > 0) {
                            // the value after the key, up to any following ';', without its quotes
                            fileName = disposition.substring(pos + 9).substringBefore(';').trim().removeSurrounding("\"")
                        }
                    } else {
                        // Without the header, the name is the last URL segment:
                        // .../files/inv123.pdf gives inv123.pdf, and any query string stays in it.
                        fileName = downloadURL.substring(downloadURL.lastIndexOf("/") + 1)
                    }
                    val inputStream = con.inputStream;
                    inputStream?.let {
                        filePath = DownloadCompleteHandler.copyAttachment(contentType, fileName, context, it)
                    }
                } else {
                    responseCode
                }
                } finally {
                // Runs after the stream has been copied, or after any exception in the block
                // above.
                con.disconnect()
                }
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("OrderDetailsViewModel_downloadAttachment", e.message,e)
                }
                // Reached after a caught exception as well, so the caller is told either way.
                withContext(Dispatchers.Main) { onDownloadCompleted.invoke(filePath) }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("OrderDetailsViewModel_downloadAttachment", e.message,e)
        }
    }

    /**
     * Builds the file name and saves the downloaded stream under the app cache directory.
     */
    private object DownloadCompleteHandler {
        /**
         * Adds an extension from the content type only when the name has no dot. For
         * application/pdf, invoice becomes invoice.pdf, while invoice.pdf stays as it is. Files go
         * to cacheDir/Diagnostics/, which is created if missing.
         */
        fun copyAttachment(contentType: String, fileName1: String, context: Context, inputStream: InputStream): String {
            var fileName = fileName1
            val fileExtension: String = extractFileExtension(contentType)
            val pos = fileName.lastIndexOf('.')
            val exist = when {
                pos < 0 -> ""
                else -> fileName.substring(pos)
            }
            if (TextUtils.isEmpty(exist)) {
                if (TextUtils.isEmpty(fileExtension) || !fileName.endsWith(fileExtension)) {
                    fileName += ".$fileExtension"
                }
            }
            val path = context.cacheDir.toString() + "/Diagnostics/"
            val dirs = File(path)
            dirs.mkdirs()
            return saveAttachment(fileName, inputStream, path)
        }

        /**
         * Copies in 1024-byte chunks until read reports no more bytes, and use closes both
         * streams. On a failure the partial file is deleted and the exception is rethrown to
         * downloadAttachment's catch.
         */
        fun writeStreamToFile(fileStream: InputStream, destinationFile: File?) {
            try {
                fileStream.use {
                    FileOutputStream(destinationFile).use { dest ->
                        val buffer = ByteArray(1024)
                        var len = 0
                        while (fileStream.read(buffer).also { len = it } > 0) {
                            dest.write(buffer, 0, len)
                        }
                    }
                }
            } catch (ioe: Exception) {
                ioe.printStackTrace()
                destinationFile?.delete()
                throw ioe
            }
        }

        /**
         * Takes the part after the first slash, so image/png gives png.
         */
        private fun extractFileExtension(contentType: String): String {
            return if (!TextUtils.isEmpty(contentType)) {
                val data = contentType.split("/").toTypedArray()
                if (data.isNotEmpty()) data[1] else ""
            } else {
                ".pdf"
            }
        }

        /**
         * File(fileName).name drops any directory parts, so ../x.pdf becomes x.pdf. The
         * canonical-path check returns an empty string when the resolved file would lie outside
         * dir, as it would for the name "..".
         */
        private fun saveAttachment(fileName: String, inputStream: InputStream?, path: String): String {
            val dir = File(path)
            val copiedFile = File(dir, File(fileName).name)
            if (!copiedFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                return ""
            }
            if (inputStream != null) {
                writeStreamToFile(inputStream, copiedFile)
            }
            // Returns the file path, or an empty string if the path is empty.
            val copiedFileUri = if (!TextUtils.isEmpty(copiedFile.path)) {
                copiedFile.path
            } else {
                ""
            }
            return copiedFileUri
        }
    }

    /**
     * onRetry comes from notifyRetry; onCancelMessage carries the add-to-cart success message;
     * onError carries a 400 or 202 add-to-cart failure; onDownloadReady fires once downloadURL is
     * set.
     */
    interface OrderDetailsCallback {
        fun onRetry()
        fun onCancelMessage(message: String)
        fun onError(errorCode: Int, displayMessage: String)
        fun onDownloadReady()
    }
}
