/*
 * Lets the user choose a delivery pin code, either by typing six digits or by detecting the device
 * location, and stores the result in NetmedsPreferences. The typed path runs from the apply button
 * or the keyboard Done action, through isPincodeValid, to AddressViewModel.validatePincode. The
 * location path runs from hideAddresses through the permission and settings checks, then
 * last-known or current location, then the Geocoder, and ends in
 * AddressViewModel.fetchPincodeDetails. Results come back through the callback overrides, which
 * either notify PincodeCallBack and dismiss, or hand the pin code to
 * PincodeDeliveryEstimatePresenter when a PincodeDeliveryListener is present. setCallBackAndMode
 * must run before the view is created, or the dialog dismisses itself.
 */
package com.obretia.netmeds.base.ui.pincode

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.address3.AddressViewModel
import app.address3.PincodeDeliveryEstimatePresenter
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.InputValidators
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.delivery.PincodeDeliveryListener
import app.delivery.PincodeDeliveryView
import app.resources2.ColorResources
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import app.ui.binding.PincodeSelectionBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.obretia.netmeds.base.BaseBottomSheetFragment
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail
import com.obretia.netmeds.base.model.MStarAddressModel
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate
import com.obretia.netmeds.base.view.SnackbarHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import routing.RouteLauncher
import java.util.Locale

class PincodeSelectionPopupDialog : BaseBottomSheetFragment(), AddressViewModel.AddressCallback, PincodeDeliveryView, KoinComponent {

    private lateinit var mPreference: NetmedsPreferences
    /**
     * Starts false, so the first successful lookup in onCityStateResolved keeps the saved address
     * id. Every later lookup resets it to -1: the first resolve leaves the id alone and sets this
     * flag, and the second writes -1.
     */
    private var canUpdateAddressIdForBanner = false
    private lateinit var viewModel: AddressViewModel
    private lateinit var binding: PincodeSelectionBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * setPincodeText returns immediately while this is false. processStarAddress clears it only
     * around its own write of the detected pin code.
     */
    private var listenForPincodeChanges = true
    /**
     * Set through setCallBackAndMode, where it defaults to true. When true, onViewCreated swaps in
     * the sample-collection header texts.
     */
    private var isFromMedicineFlow = false
    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. It receives the outcome of the location-settings resolution
     * launched in requestLocationSettings. OK continues to the location fetch, and cancel offers
     * the app settings snackbar.
     */
    private val locationResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                requestLastKnownLocation()
            }
            Activity.RESULT_CANCELED -> {
                showPermissionDeniedSnackbar()
            }
        }
    }
    /**
     * A non-null value selects the product detail flow throughout the class: arguments are read, a
     * presenter is created, and estimates and failures are forwarded here.
     */
    private var pdPinCodeCallback: PincodeDeliveryListener? = null
    /**
     * Created in onViewCreated only when pdPinCodeCallback is non-null. The !! at the checkPincode
     * call relies on that pairing.
     */
    private var pdPinCodeViewModel: PincodeDeliveryEstimatePresenter? = null
    private var productCode = 0
    private var selectedQuantity = 0
    private var isFromColdStorageCheck = false
    private var productName: String? = null
    /**
     * Required. onViewCreated dismisses when it is null, and the default branch of
     * onAddressSetResult dereferences it with !!.
     */
    private var callBack: PincodeCallBack? = null

    // region [Observers]
    override fun showLoader() {
        // Opens the sign-in route and finishes the host activity.
        RouteLauncher.navigate(resources.getString(ResourceIds.route_sign_in_activity), requireContext())
        activity?.finish()
    }

    override fun showLoading() {
        // Prefills the field with the saved banner pin code, or with empty text when none is
        // saved.
        binding.pincodeEditText.text = SpannableStringBuilder(if (!TextUtils.isEmpty(mPreference.morningStarPincodePincodeBanner)) mPreference.morningStarPincodePincodeBanner else "")
    }

    override fun showAddresses(addressList: List<MStarAddressModel>) {
        //no-op
    }

    override fun refreshAddresses(addressList: List<MStarAddressModel>) {
        //no-op
    }

    override fun setEmptyAddressState(messageStatus: Boolean) {
        activity?.let {
            // When messageStatus is true, the label asks for a pin code and the saved-address
            // section and divider are hidden. When false, both are shown.
            binding.enterPincodeLabel.text = getString(if (messageStatus) ResourceIds.text_enter_pin_code_for_banner else ResourceIds.text_or_enter_pin_code)
            binding.oldAddressLayout.visibility = if (messageStatus) View.GONE else View.VISIBLE
            binding.divider.visibility = if (messageStatus) View.GONE else View.VISIBLE
        }
    }

    override fun showAddressesLoaded() {
        dismissAllowingStateLoss()
    }

    override fun showError(message: String, specialMessage: String) {
        // The red colour is applied only while attached, but the text and visibility are set
        // either way.
        if (activity != null && context != null) {
            binding.pincodeMessage.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.colorRed))
        }

        binding.pincodeMessage.text = CommonUtils.fromHtml(specialMessage)
        binding.pincodeMessage.visibility = View.VISIBLE
        // Forwards the failure with the current field text and marks the service unavailable for
        // the product listener.
        pdPinCodeCallback?.run {
            onEstimateFailed(message, specialMessage, getPincode())
            onServiceAvailabilityChanged(false)
        }
    }

    override fun onAddressSetResult(status: Boolean, messageStatus: Boolean) {
        // Nothing happens unless both the status and the message flag are true.
        if (messageStatus && status) {
            //Out side flow
            when (pdPinCodeCallback) {
                null -> {
                    // Default flow. callBack is non-null here because onViewCreated returns early
                    // without it.
                    callBack!!.onPincodeSelected(true)
                    dismissAllowingStateLoss()
                }
                else -> {
                    //Product detail page flow
                    viewModel.refreshAddresses()
                    binding.pincodeEditText.setText(mPreference.morningStarPincodePincodeBanner)
                    pdPinCodeViewModel!!.checkPincode()
                }
            }
        }
    }
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PincodeSelectionBinding.inflate(inflater, container, false)
        mPreference = NetmedsPreferences.getInstance(activity)
        // The view model is scoped to this fragment. It is attached to the callbacks and
        // preferences later, in onViewCreated.
        viewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        binding.setAddressListener(this)
        binding.setPincodeViewModel(viewModel)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Tells the product listener to reset its pin code state whenever the dialog leaves its
        // host.
        pdPinCodeCallback?.onReset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no callback, dismissAllowingStateLoss() is called and setup stops before any listener or view model is
        // attached.
        if (callBack == null) {
            dismissAllowingStateLoss()
            return
        }
        if (isFromMedicineFlow) {
            binding.headerInfo.text = getString(ResourceIds.text_where_to_sample_collect)
            binding.subInfo.text = getString(ResourceIds.text_select_an_address)
            binding.availabilityInfo.text = getString(ResourceIds.text_select_pin_code_to_see_availability)
        }
        // Location methods use this client, and it is initialised only after the callBack check
        // passes.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The add-address button is shown only for guest users.
        binding.addNewAddressButton.visibility = if (mPreference.isGuestUser) View.VISIBLE else View.GONE
        viewModel.attach(this, mPreference)
        // Runs after viewModel.attach because setPincodeText, which it calls, may start a lookup
        // on the view model.
        restoreSavedPincode()

        if (pdPinCodeCallback != null) {
            // Missing keys fall back to the Bundle defaults: false, 0 and null.
            arguments?.run {
                isFromColdStorageCheck = getBoolean("IS_COLD_STORAGE")
                productCode = getInt("PRODUCT_CODE")
                selectedQuantity = getInt("SELECTED_QUANTITY")
                productName = getString("PRODUCT_NAME")
            }
            pdPinCodeViewModel = ViewModelProvider(this).get(PincodeDeliveryEstimatePresenter::class.java)
            // The presenter receives the product code and quantity it needs for the delivery
            // estimate.
            pdPinCodeViewModel?.setup(this, mPreference, productCode, selectedQuantity)
        }
        binding.applyButton.setOnClickListener { onApplyPincodeClick() }
    }

    private inner class SettingsOpenClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            switchActivity()
        }

        /**
         * Dismisses the dialog, then opens this app's system details screen, where location
         * permission can be granted. It does nothing once detached.
         */
        private fun switchActivity() {
            if (activity == null) {
                return
            }
            dismissAllowingStateLoss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity!!.packageName, null)
            startActivity(intent)
        }
    }

    /**
     * Hides the progress started by hideAddresses. It then shows an indefinite snackbar whose
     * action opens the app settings.
     */
    private fun showPermissionDeniedSnackbar() {
        binding.progressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        if (activity != null) {
            val snackbar = Snackbar
                    .make(binding.oldAddressLayout, getString(ResourceIds.err_msg_permission_denied), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(ResourceIds.text_allow), SettingsOpenClickListener())
            snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources.colorDarkBlueGrey))
            snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), ColorResources.colorMediumPink))
            snackbar.show()
        }
    }

    /**
     * Only a non-empty saved value is restored. In the default flow, a six-character value also
     * triggers a lookup through setPincodeText.
     */
    private fun restoreSavedPincode() {
        if (mPreference.morningStarPincodePincodeBanner.isNotEmpty()) {
            binding.pincodeEditText.text = SpannableStringBuilder(mPreference.morningStarPincodePincodeBanner)
            setPincodeText(mPreference.morningStarPincodePincodeBanner)
        }
    }

    private fun isPermissionGranted(): Boolean = activity != null && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Shows the system prompt for fine location with request code 209. Nothing further in this
     * method continues the fetch.
     */
    private fun requestLocationPermission() = ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 209)

    /**
     * A location read starts only when permission is already held. Otherwise this call only
     * prompts, and the user has to trigger detection again.
     */
    fun checkLocationPermissionAndFetch() {
        if (isPermissionGranted()) {
            requestLocationSettings()
        } else {
            requestLocationPermission()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastKnownLocation() {
        try {
            fusedLocationClient.lastLocation.apply {
                addOnSuccessListener { location -> /* Got last known location. In some rare situations this can be null. */
                    if (null == location) {
                        requestCurrentLocation()
                    } else {
                        getAddress(location)
                    }
                }
            }
        } catch (exp: SecurityException) {
            // A revoked permission surfaces here as a SecurityException, which is only printed.
            exp.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        try {
            // Asks for one high-accuracy fix with no cancellation token. A null result reaches
            // getAddress and shows the pin code error.
            fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null).apply {
                addOnSuccessListener { location -> /* Got current location */
                    getAddress(location)
                }
            }
        } catch (exp: SecurityException) {
            exp.printStackTrace()
        }
    }

    private fun getAddress(location: Location?) {
        if (null != location) {
            processStarAddress(getAddressFromLocation(location.latitude, location.longitude))
        } else {
            // A null fresh fix shows the pin code error.
            showPincodeError()
        }
    }

    /**
     * Takes at most the first of one requested result. Any exception, such as a geocoder failure
     * or I/O error, yields null, which processStarAddress turns into the pin code error.
     */
    private fun getAddressFromLocation(latitude: Double, longitude: Double): Address? {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        return try {
            @Suppress("DEPRECATION")
            val address: Address? = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            address
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private fun processStarAddress(address: Address?) {
        val postalCode = address?.postalCode
        // Only a postal code of exactly six characters is accepted. For example, "40001" shows the
        // error and "400001" continues.
        if (postalCode == null || postalCode.isEmpty() || postalCode.length != 6) {
            showPincodeError()
            return
        }
        // If the text write reaches setPincodeText, it returns early. This avoids clearing the
        // view model's pin code and city map and starting a second lookup next to
        // fetchPincodeDetails(true).
        listenForPincodeChanges = false
        binding.pincodeEditText.text = SpannableStringBuilder(postalCode)
        listenForPincodeChanges = true
        viewModel.fetchPincodeDetails(true)
    }

    private fun showPincodeError() {
        binding.progressBar.visibility = View.GONE
        activity?.let {
            SnackbarHelper.show(binding.oldAddressLayout, activity, getString(ResourceIds.text_pin_code_error))
        }
    }

    private fun requestLocationSettings() {
        // The request is used only to check the device location settings. No location updates are
        // subscribed here.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            setInterval(5000)
            setFastestInterval(5000)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // When the fragment is detached, the settings client and task are null, so no listener is
        // attached.
        val settingsClient = activity?.let { LocationServices.getSettingsClient(it) }
        val task = settingsClient?.checkLocationSettings(builder.build())
        task?.addOnSuccessListener { requestLastKnownLocation() }
        // A resolvable failure shows the system dialog through locationResultLauncher. Any other
        // failure, or a failure to send the intent, shows the pin code error.
        task?.addOnFailureListener { exception ->
            when (exception) {
                is ResolvableApiException -> {
                    try {
                        val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                        locationResultLauncher.launch(intentSenderRequest)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        showPincodeError()
                    }
                }
                else -> {
                    showPincodeError()
                }
            }
        }
    }

    private fun onApplyPincodeClick() {
        try {
            // An analytics failure is logged to Crashlytics and does not stop the apply step.
            fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_location_applypincode_clk")
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PincodeSelectionPopupDialog_hp_location_applypincode_clk", exception.message, exception)
        }
        // Proceeds only when InputValidators.validateMinLength, checking for six characters,
        // returns true. The typed pin code replaces any saved address id, which is set to -1
        // before validation.
        if (!isPincodeValid()) {
            mPreference.morningStarPincodeAddressIdForBanner = -1
            mPreference.morningStarPincodePincodeBanner = binding.pincodeEditText.text.toString()
            viewModel.validatePincode()
        }
    }

    /**
     * Reacts only to the Done action. It hides the keyboard and, like apply, saves the pin code.
     * It also stores the view model's city map as JSON, or an empty string when the map is empty.
     * It returns true to consume the action only when it proceeds.
     */
    private fun onPincodeEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (activity != null) {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.pincodeEditText.windowToken, 0)
            }
            if (!isPincodeValid()) {
                mPreference.morningStarPincodeAddressIdForBanner = -1
                mPreference.morningStarPincodePincodeBanner = binding.pincodeEditText.text.toString()
                mPreference.morningStarPincodeAddressInfoBanner = if (viewModel.stateCityMap.isEmpty()) "" else Gson().toJson(viewModel.stateCityMap)
                viewModel.validatePincode()
                return true
            }
        }
        return false
    }

    // region [AddressViewModel callback]
    override fun onCityStateResolved(addressJson: String, isAddressError: Boolean, messageStatus: Boolean) {
        showAddressMessage(addressJson, isAddressError)
        if (!isAddressError) {
            mPreference.morningStarPincodePincodeBanner = getPincode()
            mPreference.morningStarPincodeAddressInfoBanner = addressJson
            if (canUpdateAddressIdForBanner) {
                mPreference.morningStarPincodeAddressIdForBanner = -1
            }
            canUpdateAddressIdForBanner = true
        }
        val presenter = pdPinCodeViewModel
        //product detail flow
        if (presenter != null) {
            presenter.checkPincode()
            //old flow
        } else if (messageStatus) {
            callBack?.onPincodeSelected(true)
            dismissAllowingStateLoss()
        }
    }

    override fun setPincodeText(pincodeText: CharSequence) {
        if (!listenForPincodeChanges) {
            return
        }
        // In the default flow, each change clears the view model's pin code and city map. A lookup
        // starts only at exactly six characters after trimming, so " 400001 " trims to six and is
        // fetched.
        if (pdPinCodeCallback == null) {
            viewModel.setUpdatedPincode("")
            viewModel.stateCityMap = HashMap()
            if (pincodeText.toString().trim { it <= ' ' }.length == 6) {
                viewModel.fetchPincodeDetails(false)
            }
        }
        // Any earlier success or error message is hidden as soon as the pin code changes.
        binding.pincodeMessage.visibility = View.GONE
    }

    override fun showMessage(message: Int, isError: Boolean) {
        val msg = getString(message)
        showAddressMessage(msg, isError)
    }

    override fun showPincodeLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // The Done-key handler is installed only when the view model reports that loading has
        // finished.
        binding.pincodeEditText.setOnEditorActionListener { textView, actionId, event ->
            onPincodeEditorAction(textView, actionId, event)
        }
    }

    override fun onCityLookupDone() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onPincodeChanged() {
        if (activity != null && isAdded) {
            binding.pincodeMessage.visibility = View.VISIBLE
            // The stored configuration JSON is parsed on each call. Color.parseColor throws
            // IllegalArgumentException if the configured colour string is not a recognised format.
            val notifyMsgForNonDeliveryCodes = Gson().fromJson(NetmedsPreferences.getInstance(requireContext()).configuration, ConfigurationResponse::class.java).result.configDetails.notifyMsgForNonDeliveryCodes
            notifyMsgForNonDeliveryCodes?.let {
                binding.pincodeMessage.text = it.notifyMsg
                binding.pincodeMessage.setTextColor(Color.parseColor(it.textColour))
            }
        }
    }
    // endregion

    // region [Click Listener]
    override fun hideAddresses() {
        // The progress bar is hidden later by onCityLookupDone, showPincodeError or
        // showPermissionDeniedSnackbar.
        binding.progressBar.visibility = View.VISIBLE
        checkLocationPermissionAndFetch()

        try {
            fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_location_detectlocation_clk")
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PincodeSelectionPopupDialog_hp_location_detectlocation_clk", exception.message, exception)
        }
    }
    // endregion

    // region [Helper-Method]
    override fun isServiceable(): Boolean = activity?.let { NetworkUtils.isNetworkConnected(it) } ?: false

    override fun getPincode(): String {
        // Hides the keyboard as a side effect, so every caller that reads the pin code also closes
        // the keyboard.
        CommonUtils.hideKeyboard(context, binding.root)
        return if (binding.pincodeEditText.text != null) binding.pincodeEditText.text.toString() else ""
    }

    /**
     * Must be called before the view is created, because onViewCreated reads both values.
     * isFromMedicineFlow defaults to true.
     */
    fun setCallBackAndMode(callBack: PincodeCallBack?, isFromMedicineFlow: Boolean = true) {
        this.isFromMedicineFlow = isFromMedicineFlow
        this.callBack = callBack
    }

    interface PincodeCallBack {
        fun onPincodeSelected(status: Boolean)
    }

    /**
     * Inverts InputValidators.validateMinLength, which writes any message into pincodeMessage.
     * When detached, it returns false without validating.
     */
    override fun isPincodeValid(): Boolean = activity?.let {
        !InputValidators.validateMinLength(binding.pincodeEditText, true, getString(ResourceIds.text_error_pin_code), getString(ResourceIds.text_valid_pin_code), 6, binding.pincodeMessage)
    } ?: false

    override fun clearEstimate() {
        dismissAllowingStateLoss()
    }

    /**
     * Closes the dialog first, then forwards the result. A cold-storage check reports only
     * availability, while other checks also pass the estimate details. Tracking sends format2, or
     * an empty string when it is missing.
     */
    override fun showEstimate(additionalInfoMsg: Boolean, expiryDetails: DeliveryEstimateProductDetail, delieryDetails: PincodeDeliveryEstimate) {
        onRetry()
        clearEstimate()
        if (isFromColdStorageCheck) {
            pdPinCodeCallback!!.onServiceAvailabilityChanged(additionalInfoMsg)
        } else {
            pdPinCodeCallback!!.onEstimateLoaded(expiryDetails, delieryDetails)
            pdPinCodeCallback!!.onServiceAvailabilityChanged(additionalInfoMsg)
        }
        webEngageHelper.trackPinCodeEntered(getPincode(), productName, if (delieryDetails.formatted == null || TextUtils.isEmpty(delieryDetails.formatted.format2)) "" else delieryDetails.formatted.format2)
    }

    private fun showAddressMessage(message: String, error: Boolean) {
        // Error text is shown as given. Success text is treated as address JSON and formatted by
        // CommonUtils.getCityStateText, and an empty message shows nothing.
        binding.pincodeMessage.text = if (error) message else if (message.isEmpty()) "" else CommonUtils.getCityStateText(message)
        binding.pincodeMessage.visibility = View.VISIBLE
        binding.pincodeMessage.setTextColor(ContextCompat.getColor(requireContext(), if (error) ColorResources.colorRed else ColorResources.colorGreen))
    }

    override fun onRetry() {
        //no-op
    }

    override fun onCheckPincode() {
        //no-op
    }

}
