/*
 * Drives a prescription screen: it loads the prescription details, lets the user download the
 * prescription PDF, and turns the prescribed medicines into cart items or an order. Requests go
 * out through startApiCall under numeric transaction ids, and the base class returns replies to
 * handleResult and failures to onEvent, which branch on the same ids. Ordering first creates a
 * cart (50002) when no cart id is stored, and then refreshCartState adds only the prescribed
 * medicines missing from cartProductIds (50049). failedTransactionId keeps the last id so that
 * cleanup can dispatch it again through dispatchRetryCode. init must run first, because it
 * supplies the context, preferences, binding, listener and prescription id that every other method
 * reads.
 */
package consultation.vm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.binding2.AbstractEndChatBinding
import app.binding2.PrescriptionBindingBase
import app.common.UiExtensionsKt.setVisibleOrGone
import app.commerce.dto.MedicineCartDetails
import app.commerce.dto.ProductDetails
import app.config.AppConfig
import app.consult.ConsultationApiService
import app.consult.ConsultationRepository
import app.consult.ConsultationUtils
import app.consult.LayoutRes
import app.consult.StringIds
import app.consultation.MedicineInfoResponse
import app.consultation.ServiceResponse
import app.dialog.ActionDialog
import app.mstar.MStarRequests
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import api.model.ConsultationImageRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse
import com.obretia.netmeds.base.model.MStarAddedProductsResult
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.view.SnackbarHelper
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import routing.RouteLauncher
import java.util.UUID

class ViewPrescriptionViewModel internal constructor(application: Application) : CountdownViewModel(application) {
    /**
     * Set by init and replaced by downloadPrescription; the 323 details request and the 304
     * download retry both read it.
     */
    private var prescriptionId: String? = null
    private var prescriptionListener: PrescriptionListener? = null
    /**
     * Last id recorded by handleResult, onEvent or an offline download. The initial 0 matches no
     * branch in dispatchRetryCode, so cleanup retries nothing until an id is recorded.
     */
    private var failedTransactionId = 0
    var cartDetails: MedicineCartDetails? = null
    /**
     * Null until init sets it to false. Only the medicinesToAdd getter sets it to true, when a
     * prescribed medicine is already in the cart, and handleAddedProductsResult reads it.
     */
    private var isPrescribedMedicineAvailableInCart: Boolean? = null

    /**
     * Syncs cartProductIds with cartDetails when present, then opens the cart directly if every
     * prescribed medicine is already there (or none exist); otherwise it sends the missing ones
     * with request 50049.
     */
    private fun refreshCartState() {
        cartDetails?.let { updateCartProductIds(it) }
        if (medicinesToAdd.isEmpty()) returnToCart(false)
        else startApiCall(50049)
    }

    /**
     * Sorts per-product results into added and not added. For example, one OKAY and one other code
     * gives returnToCart(true), and two OKAY codes give returnToCart(false).
     */
    private fun handleAddedProductsResult(productsResult: Map<String, MStarAddedProductsResult>) {
        var atLeastOneProductAdded = false
        var atLeastOneProductNotAdded = false

        for ((_, value) in productsResult) {
            if (value.getResultReasonCode().equals("OKAY")) {
                // an OKAY result counts as added
                atLeastOneProductAdded = true
            } else {
                atLeastOneProductNotAdded = true
            }
        }

        if (atLeastOneProductAdded) {
            returnToCart(atLeastOneProductNotAdded)
        } else {
            // Nothing was added. If the cart already holds prescribed medicines it is still
            // opened; otherwise the listener receives the local prescription path instead.
            if (isPrescribedMedicineAvailableInCart == true) {
                returnToCart(atLeastOneProductNotAdded)
            } else {
                prescriptionListener?.onPrescriptionReady(prescriptionLocalPath)
            }
        }
    }
    /**
     * Sent to the cart screen as PRESCRIPTION_URI and to onPrescriptionReady; it stays empty
     * unless a caller assigns it.
     */
    var prescriptionLocalPath: String = ""
    private var configMap: AppConfig? = null
    private var basePreference: NetmedsPreferences? = null
    private var userId: String? = null
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    private var viewPrescriptionBinding: PrescriptionBindingBase? = null
    private var intentFrom: String? = ""
    private var isFollowUp: String? = ""
    val medicineLiveData: MutableLiveData<MedicineInfoResponse?> = MutableLiveData()
    /**
     * Product codes currently in the cart, stored as strings so they can be compared with each
     * medicine's medicineId in medicinesToAdd.
     */
    private val cartProductIds: MutableList<String?> = ArrayList()

    /**
     * Runs after a create-cart reply. Only a status of "Success" (any case) stores the new cart id
     * and continues to refreshCartState; any other reply stops the flow here.
     */
    private fun handleCartResponse(data: String) {
        val response = Gson().fromJson(data, MStarBasicResponseTemplateModel::class.java)
        if (response != null && "Success".equals(response.getStatus(), true)) {
            basePreference?.setMorningStarCartId(response.getResult().getCart_id())
            refreshCartState()
        }
    }

    /**
     * An empty body ends with progress hidden and nothing else. A reply that fails the status
     * check or has no per-product results shows the order-error snackbar.
     */
    private fun handleAddMultipleResponse(data: String) {
        prescriptionListener?.hideProgress()
        if (!TextUtils.isEmpty(data)) {
            val response = Gson().fromJson(data,
                MStarAddMultipleProductsResponse::class.java)
            if (response != null && response.getStatus().equals("Success", true)
                && response.getAddedProductsResultMap() != null
                && !response.getAddedProductsResultMap().isEmpty()) {
                handleAddedProductsResult(response.getAddedProductsResultMap())
            } else SnackbarHelper.show(viewPrescriptionBinding?.lytPrescriptionContent,
                context,
                context?.resources?.getString(StringIds.txt_error_placing_order))
        }
    }


    /**
     * Only when intentFrom is "FOLLOW_UP" in any case is the flag appended. For example, "P1"
     * becomes "P1&followUp=isFollowUp"; otherwise the id is returned unchanged.
     */
    private fun appendFollowUpParam(pId: String): String {
        var prescriptionId = pId
        if (intentFrom != null && intentFrom.equals("FOLLOW_UP", true)) {
            prescriptionId = "$prescriptionId&followUp=isFollowUp"
        }
        return prescriptionId
    }

    /**
     * Rebuilt on every read from the latest medicine response, mapping each medicine id to its
     * cart quantity but skipping ids already in cartProductIds. As a side effect it marks
     * isPrescribedMedicineAvailableInCart true when it skips one. It is empty when there are no
     * medicines.
     */
    private val medicinesToAdd: HashMap<String, Int>
        get() {
            val prodIdAndQuantity = HashMap<String, Int>()
            if (medicineLiveData.value?.medicines == null || medicineLiveData.value?.medicines?.size == 0) return prodIdAndQuantity
            for (cartMedicineItem in medicineLiveData.value?.medicines!!) {
                if (!cartProductIds.contains(cartMedicineItem.medicineId)) {
                    prodIdAndQuantity[cartMedicineItem.medicineId] = cartMedicineItem.cartQuantity
                } else {
                    isPrescribedMedicineAvailableInCart = true
                }
            }
            return prodIdAndQuantity
        }

    /**
     * 304 repeats the download, 323 reloads the details, and 324 opens the upload options dialog;
     * any other id does nothing.
     */
    private fun dispatchRetryCode(transactionId: Int) {
        when (transactionId) {
            304 -> downloadPrescription(prescriptionId)
            323 -> startApiCall(323)
            324 -> showUploadOptionsDialog()
        }
    }
    /**
     * Reuses the end-chat dialog layout with two options: consultationCompleteRadio shows the
     * upload-prescription text and notSatisfiedRadio shows the add-to-cart text. The third radio
     * and the error text start hidden. The listener's context must be non-null because it is
     * force-unwrapped.
     */
    private fun showUploadOptionsDialog() {
        val actionDialog = ActionDialog(prescriptionListener?.context!!)
        val dialogBinding: AbstractEndChatBinding = actionDialog.inflate(LayoutRes.layout_end_chat_dialog)
        actionDialog.setDismissible(true)
        actionDialog.setCheckBoxTextAndVisibility(dialogBinding.consultationCompleteRadio,
            prescriptionListener?.context?.resources?.getString(StringIds.txt_m2_flow_upload_pres),
            View.VISIBLE)
        actionDialog.setCheckBoxTextAndVisibility(dialogBinding.notSatisfiedRadio,
            prescriptionListener?.context?.resources?.getString(StringIds.txt_m1_flow_add_cart),
            View.VISIBLE)
        actionDialog.setCheckBoxTextAndVisibility(dialogBinding.othersRadio, "", View.GONE)
        actionDialog.setTextAndVisibility(dialogBinding.errorReasonText, "", View.GONE)
        actionDialog.setTextAndVisibility(dialogBinding.submitButton,
            prescriptionListener?.context?.resources?.getString(StringIds.corona_text_confirm),
            View.VISIBLE)
        dialogBinding.endChatLayout.visibility = View.GONE
        actionDialog.bindActions(object : ActionDialog.ActionListener {
            override fun onFirstAction() {
                actionDialog.dismiss()
            }

            // The second and fourth actions behave as one radio group, checking one option,
            // unchecking the other and clearing any earlier error.
            override fun onSecondAction() {
                actionDialog.setTextAndVisibility(dialogBinding.errorReasonText, "", View.GONE)
                dialogBinding.notSatisfiedRadio.isChecked = true
                dialogBinding.consultationCompleteRadio.isChecked = false
            }

            override fun onThirdAction() {
            }

            override fun onFourthAction() {
                actionDialog.setTextAndVisibility(dialogBinding.errorReasonText, "", View.GONE)
                dialogBinding.notSatisfiedRadio.isChecked = false
                dialogBinding.consultationCompleteRadio.isChecked = true
            }

            override fun onFifthAction() {
                // Submitting with neither option checked shows the error and keeps the dialog
                // open. Otherwise the checked option runs its flow and the dialog closes.
                if (!dialogBinding.notSatisfiedRadio.isChecked && !dialogBinding.consultationCompleteRadio.isChecked) {
                    actionDialog.setTextAndVisibility(dialogBinding.errorReasonText,
                        context?.resources?.getString(StringIds.error_txt_order_medicine),
                        View.VISIBLE)
                    return
                } else {
                    if (dialogBinding.consultationCompleteRadio.isChecked) {
                        fetchPrescriptionIfOnline()
                    } else if (dialogBinding.notSatisfiedRadio.isChecked) {
                        onOrderMedicineClicked()
                    }
                    actionDialog.dismiss()
                }
            }
        })
    }

    /**
     * Maps each id to one request: 323 prescription details in a coroutine, 11145 the M2 order,
     * 50002 cart creation, and 50049 adding medicinesToAdd to the cart. Any other id sends
     * nothing.
     */
    private fun startApiCall(transactionId: Int) {
        if (transactionId == 323) {
            try {
                val medicationRequest = ConsultationImageRequest(prescriptionId, userId, true)
                // An exception thrown while building or launching the request is logged; failures
                // inside the launched coroutine are not caught by this try.
                viewModelScope.launch { ConsultationApiService.getPrescriptionDetails(this@ViewPrescriptionViewModel, basePreference,medicationRequest, isFollowUp.orEmpty(), 323)
                }
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getPrescriptionDetails", e.message, e)
            }
        } else if (transactionId == 11145) {
            val orderMedicineRequest = JsonObject()
            // No order is sent when the formatted consultation id comes back empty.
            if (ConsultationUtils.formatTimeSlot(medicineLiveData.value?.id) == "") return
            orderMedicineRequest.addProperty("consultationId", ConsultationUtils.formatTimeSlot(medicineLiveData.value?.id))
            ConsultationRepository.getInstance().orderMedicineM2Flow(this, basePreference,orderMedicineRequest)
        } else if (transactionId == 50002) {
            MStarRequests.getInstance().createCart(this, basePreference?.getMorningStarHeaderMap())
        } else if (transactionId == 50049) {
            MStarRequests.getInstance().addMultipleProducts(this, basePreference?.getMorningStarHeaderMap(), medicinesToAdd, null)
        }
    }

    /**
     * Success needs a non-null result and service status, a status of "success" in any case,
     * service code 200, and a result code other than 422 or 204. For example, a 200 reply whose
     * result code is 204 still shows the error snackbar.
     */
    private fun handleOrderResponse(response: ServiceResponse?) {
        if (response != null && response.result != null && response.serviceStatus != null && !TextUtils.isEmpty(response.serviceStatus.getStatus()) && response.serviceStatus.getStatus().equals(
                "success",
                true) && response.serviceStatus.getStatusCode() == 200 && response.result.statusCode != 422 && response.result.statusCode != 204) {
            prescriptionListener?.hideProgress()
            SnackbarHelper.show(viewPrescriptionBinding?.lytPrescriptionContent,
                context,
                context?.resources?.getString(StringIds.txt_order_medicine_m2flow))
        } else {
            SnackbarHelper.show(viewPrescriptionBinding?.lytPrescriptionContent,
                context,
                context?.resources?.getString(StringIds.txt_error_placing_order))
            prescriptionListener?.hideProgress()
        }
    }

    /**
     * Shows the content when connected and the network error view when not; each view is touched
     * only if the binding has it.
     */
    private fun updateNetworkViews(isConnected: Boolean) {
        viewPrescriptionBinding?.lytPrescriptionContent?.let { setVisibleOrGone(it, isConnected) }
        viewPrescriptionBinding?.prescriptionNetworkErrorView?.let { setVisibleOrGone(it, !isConnected) }
    }

    /**
     * Every reply hides progress and is recorded in failedTransactionId before being routed by id.
     */
    override fun handleResult(data: String, transactionId: Int) {
        prescriptionListener?.hideProgress()
        failedTransactionId = transactionId

        when (transactionId) {
            323 -> {
                try {
                    // Invalid JSON is replaced with an empty string, so JSONArray throws
                    // JSONException, as does an empty array at getJSONObject(0). Both exceptions
                    // end in the API error view instead of a posted value.
                    val jsonArray = JSONArray(if (CommonUtils.isValidJson(data)) data else "")
                    val jsonObject = jsonArray.getJSONObject(0)
                    val medicineInfoResponse: MedicineInfoResponse?  = Gson()
                            .fromJson(if (jsonObject != null && !TextUtils.isEmpty(
                                    jsonObject.toString())) jsonObject.toString() else "",
                                    MedicineInfoResponse::class.java)
                    // postValue delivers the value later on the main thread, so
                    // medicineLiveData.value may still hold the old response right after this
                    // call.
                    medicineLiveData.postValue(medicineInfoResponse)
                } catch (e: JsonSyntaxException) {
                    setLoadingState(true)
                    e.printStackTrace()
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "ConsultationServiceManager.MEDICINE", e.message, e)
                } catch (e: JSONException) {
                    setLoadingState(true)
                    e.printStackTrace()
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "ConsultationServiceManager.MEDICINE", e.message, e)
                }
            }
            // An empty order reply is ignored, so no snackbar is shown.
            11145 -> if (!TextUtils.isEmpty(data)) {
                val response =
                    Gson().fromJson(data, ServiceResponse::class.java)
                handleOrderResponse(response)
            }
            50002 -> handleCartResponse(data)
            50049 -> handleAddMultipleResponse(data)
        }
    }

    /**
     * Shows the book-now text when the response has at least one lab test; otherwise it shows the
     * order-medicine text. It is null until init has set a context.
     */
    val orderButtonText: String?
        get() = if (medicineLiveData.value?.labTests != null && medicineLiveData.value?.labTests?.isNotEmpty() == true)
            context?.resources?.getString(ResourceIds.book_now)
        else
            context?.resources?.getString(StringIds.text_order_medicine)


    /**
     * Replaces the whole list. A cart with null lines leaves the list empty, so every prescribed
     * medicine counts as missing.
     */
    fun updateCartProductIds(cartDetails: MedicineCartDetails) {
        cartProductIds.clear()
        cartDetails.lines?.let { lines ->
            for (product: ProductDetails in lines) {
                cartProductIds.add(product.productCode.toString())
            }
        }
    }

    /**
     * Stores the screen dependencies, reads the user id (empty if absent) and starts the details
     * request, whose reply arrives later through handleResult.
     */
    fun init(context: Context?, intentFrom: String?, binding: PrescriptionBindingBase?, prescriptionListener: PrescriptionListener?, prescriptionId: String?) {
        this.context = context
        configMap = AppConfig.getInstance()
        basePreference = NetmedsPreferences.getInstance(context)
        userId = basePreference?.getUserId() ?: ""
        this.intentFrom = intentFrom
        viewPrescriptionBinding = binding
        this.prescriptionListener = prescriptionListener
        this.prescriptionId = prescriptionId
        startApiCall(323)
        isPrescribedMedicineAvailableInCart = false
    }

    /**
     * When online and a consultation id is loaded, this places the M2 order (11145) rather than
     * fetching anything. Offline, only the network views change.
     */
    private fun fetchPrescriptionIfOnline() {
        val isConnected = NetworkUtils.isNetworkConnected(context)
        updateNetworkViews(isConnected)
        if (isConnected) {
            if (!TextUtils.isEmpty(medicineLiveData.value?.id)) {
                prescriptionListener?.showProgress()
                startApiCall(11145)
            }
        }
    }

    /**
     * A stored cart id above zero (a missing one counts as 0) goes straight to refreshCartState;
     * otherwise a cart is created first and handleCartResponse continues the flow.
     */
    fun onOrderMedicineClicked() {
        val isConnected = NetworkUtils.isNetworkConnected(context)
        updateNetworkViews(isConnected)
        if (!isConnected) return
        if ((basePreference?.getMorningStarCartId() ?: 0) > 0) {
            refreshCartState()
        } else {
            startApiCall(50002)
        }
    }

    /**
     * Opens the cart route and tells it whether any product failed to be added, along with the
     * local prescription path.
     */
    private fun returnToCart(isAtLeastOneProductNotAdded: Boolean) {
        val intent = Intent()
        intent.putExtra("isAtleastOneProductNotAdded", isAtLeastOneProductNotAdded)
        intent.putExtra("PRESCRIPTION_URI", prescriptionLocalPath)
        RouteLauncher.navigateWithIntent(context?.getString(ResourceIds.route_netmeds_mstar_cart),intent,context)
    }

    /**
     * true hides the content and shows the API error view; false restores the content. Both cases
     * hide progress.
     */
    private fun setLoadingState(isLoading: Boolean) {
        prescriptionListener?.hideProgress()
        viewPrescriptionBinding?.lytPrescriptionContent?.visibility = if (isLoading) View.GONE else View.VISIBLE
        viewPrescriptionBinding?.prescriptionApiErrorView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Prefers the presurl from the loaded response, saved under a random UUID name. Otherwise it
     * builds the getPdf URL from the configured base URL and the id, saved under the id as its
     * name. With an empty id and no presurl nothing is downloaded.
     */
    fun downloadPrescription(pId: String?) {
        val isNetworkConnect = NetworkUtils.isNetworkConnected(context)
        prescriptionId = pId
        updateNetworkViews(isNetworkConnect)
        if (isNetworkConnect) {
            if (medicineLiveData.value?.presurl != null && !TextUtils.isEmpty(medicineLiveData.value?.presurl)) {
                CommonUtils.downloadFile(context,
                    medicineLiveData.value?.presurl,
                    context?.resources?.getString(StringIds.text_download_prescription_description),
                    UUID.randomUUID().toString(),
                    ".pdf")
            } else if (!TextUtils.isEmpty(pId)) {
                val presUrl =
                    "${configMap?.getProperty("Consultation_base_url")}v2/prescription/getPdf?pid=${
                        appendFollowUpParam(pId!!)
                    }"
                CommonUtils.downloadFile(context,
                    presUrl,
                    context?.resources?.getString(StringIds.text_download_prescription_description),
                    pId,
                    ".pdf")
            }
        } else {
            // retried as a download once the network is back
            failedTransactionId = 304
        }
    }

    /**
     * Restores the content view, then dispatches whatever id was last recorded, which may repeat a
     * request.
     */
    override fun cleanup() {
        super.cleanup()
        setLoadingState(false)
        dispatchRetryCode(failedTransactionId)
    }

    /**
     * Failures of the details, create-cart and add-products requests record 324, so the next
     * cleanup opens the upload options dialog. Other failures record their own id.
     */
    override fun onEvent(transactionId: Int, data: String) {
        prescriptionListener?.hideProgress()
        failedTransactionId = transactionId
        if (transactionId == 323 || transactionId == 50002 || transactionId == 50049) {
            // a retry after these failures opens the upload options dialog
            failedTransactionId = 324
            setLoadingState(true)
        }
    }

    /**
     * Implemented by the screen, which owns the progress display and the context used for the
     * dialog, and receives the local prescription path when no product could be added.
     */
    interface PrescriptionListener {
        fun onPrescriptionReady(prescriptionPath: String)
        fun hideProgress()
        val context: Context?
        fun showProgress()
    }
}
