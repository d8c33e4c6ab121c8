/*
 * A bottom sheet that sets the delivery pin code in one of three ways: picking a saved address,
 * typing six digits, or detecting the device location and reverse-geocoding it. Each path stores
 * the chosen pin code and address in NetmedsPreferences. Each path then either asks the view model
 * to check delivery for the product from the arguments, or reports the update to the caller and
 * closes. View model live data carries each step forward: pin code lookup results, delivery
 * estimates, the saved address list and the default-address confirmation. Outside the medicine
 * flow, changing the pin code while the cart has items first shows a ClearCartFragment. Only that
 * fragment's confirm callback continues the change and sets canClearCart.
 */
package com.obretia.netmeds.base.kHelpers.pincodePopup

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressAdapter
import app.cart4.CheckoutStateHolder
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.obretia.netmeds.base.BaseBottomSheetFragment
import app.commerce.dto.AddressModel
import com.obretia.netmeds.base.model.CartErrors
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail
import com.obretia.netmeds.base.model.DeliveryEstimateResult
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import com.obretia.netmeds.base.model.MStarAddressModel
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate
import com.obretia.netmeds.base.view.SnackbarHelper
import app.resources2.ColorResources
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import app.ui.binding.PincodeSelectionV2Binding
import app.common.UiExtensionsKt.reverseGeocode
import app.common.UiExtensionsKt.setVisibleOrGone
import routing.RouteLauncher
import org.koin.android.ext.android.inject
import address.pincode.PinCodePopUpViewModel
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.InputValidators
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import java.util.Locale

/**
 * The three callbacks are the only way results leave the sheet: onPinCodeUpdated when no validity
 * check is requested, onPinCodeResult with a delivery estimate, and onPinCodeError for a failed
 * estimate. startingPinCode is what the clear-cart prompts compare a new pin code against.
 */
class PinCodePopUpBottomSheet(
    private val isFromMedicineFlow: Boolean,
    private val doCheckValidity: Boolean,
    private val onPinCodeUpdated: (canClearCart: Boolean) -> Unit,
    private val onPinCodeError: (error: String, errorMessage: String) -> Unit,
    private val onPinCodeResult: (
        productDetails: DeliveryEstimateProductDetail?,
        deliveryEstimate: PincodeDeliveryEstimate?
    ) -> Unit,
    private val isCartEmpty: Boolean = false,
    private val startingPinCode: String = "",
    private val deeplLink: String = ""
) : BaseBottomSheetFragment() {

    // The framework recreates the sheet through this one; without the caller's callbacks it closes in onCreate.
    constructor() : this(false, false, {}, { _, _ -> }, { _, _ -> }) {
        // A secondary constructor body runs after the property initializers, so this false
        // overrides the initial true below.
        hasCallbacks = false
    }

    /**
     * Read in onCreate to close an instance built through the no-argument constructor.
     */
    private var hasCallbacks = true

    private lateinit var binding: PincodeSelectionV2Binding

    /**
     * Koin-injected on first use, so these must not be touched before the fragment is attached.
     */
    private val viewModel by inject<PinCodePopUpViewModel>()
    private val basePreference by inject<NetmedsPreferences>()
    private val fireBaseAnalyticsHelper by inject<AnalyticsLogger>()
    private val webEngageHelper by inject<WebEngageHelper>()

    /**
     * Registered as a property so the launcher exists before the fragment starts, which the
     * activity result API requires. A grant goes straight to fetching a location, without the
     * settings check that the request-code path runs.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        result?.let {
            if (result) {
                requestCurrentLocation()
            } else {
                showPermissionDeniedSnackbar()
            }
        }
    }

    /**
     * Receives the outcome of the location settings resolution dialog launched from
     * checkLocationSettings. Result codes other than OK and CANCELED are ignored.
     */
    private val locationResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    requestCurrentLocation()
                }
                Activity.RESULT_CANCELED -> {
                    showPermissionDeniedSnackbar()
                }
            }
        }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Both are read from arguments in onViewCreated and passed to checkPincodeValidity. They stay
     * 0 when no arguments are set.
     */
    private var productCode = 0
    private var selectedQuantity = 0

    private var productName: String? = null
    /**
     * Set only inside ClearCartFragment confirm callbacks and handed to onPinCodeUpdated, so the
     * caller knows the user agreed to clear the cart.
     */
    private var canClearCart: Boolean = false
    private var isFromHome: Boolean = false

    /**
     * An empty grantResults, as Android gives for an interrupted request, counts as denied.
     */
    private fun allPermissionsGranted(grantResults: IntArray) = if (grantResults.isEmpty()) {
        false
    } else {
        grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes a recreated instance whose callbacks are only the no-op ones.
        if (!hasCallbacks) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PincodeSelectionV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (allPermissionsGranted(grantResults)) {
            // Only request code 209 leads anywhere when granted. Any denial shows the permission
            // snackbar whatever the request code.
            when (requestCode) {
                // location permission request
                209 -> checkLocationSettings()
            }

        } else {
            showPermissionDeniedSnackbar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing keys give 0, null or false, so an argument-less sheet still works, with product
        // code 0.
        arguments?.let { args ->
            productCode = args.getInt("PRODUCT_CODE")
            selectedQuantity = args.getInt("SELECTED_QUANTITY")
            productName = args.getString("PRODUCT_NAME")
            isFromHome = args.getBoolean("IS_FROM_HOME_SCREEN", false)
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        setupTexts()
        setupClickListeners()
        observeViewModel()
        // Guests have no saved addresses to load.
        if (!basePreference.isGuestUser())
            viewModel.getUserAddressList()
        // The guest flag is passed as the argument. True hides the address list and shows the
        // sign-in button, false does the reverse.
        updateBannerText(basePreference.isGuestUser())

        // Pre-fills the last pin code saved by this sheet, or an empty field.
        binding.pincodeEditText.setText(basePreference.morningStarPincodePincodeBanner ?: "")
        val homeLocationLimit =
            arguments?.getInt("HOME_LOCATION_ACCESS_LIMIT", 0) ?: 0
        // Hides detection once home opens have used it more times than the limit. For example,
        // with limit 2 the option is hidden when the count is 3 and shown when it is 2. With the
        // default limit 0, one detect click from home hides it on later opens.
        binding.detectLocationLayout.isVisible =
            !(isFromHome && CheckoutStateHolder.homeLocationAccessCount > homeLocationLimit)
    }

    private lateinit var adapter: AddressAdapter

    /**
     * A saved address with a different pin code needs clear-cart confirmation only outside the
     * medicine flow and only when the cart has items. Every other case saves directly.
     */
    private fun onAddressClick(address: AddressModel) {
        if (!isFromMedicineFlow) {
            if (address.pin != startingPinCode && !isCartEmpty) {
                ClearCartFragment(
                    CartErrors.PIN_CODE_CHANGED,
                    null, null, {
                        canClearCart = true
                        saveSelectedAddress(address)
                    }).show(childFragmentManager, "")
            } else {
                saveSelectedAddress(address)
            }
        } else {
            saveSelectedAddress(address)
        }

    }

    private fun updateBannerText(hasAddresses: Boolean) {
        binding.enterPincodeLabel.text = getString(
            if (hasAddresses) ResourceIds.text_enter_pin_code_for_banner else ResourceIds.text_or_enter_pin_code
        )

        // The banner text and both visibilities all follow the one flag.
        binding.addressList.isVisible = !hasAddresses
        binding.signInButton.isVisible = hasAddresses
    }

    private fun setupTexts() {
        if (!isFromMedicineFlow) {
            binding.headerInfo.text = this.getString(ResourceIds.text_where_to_sample_collect)
            binding.subInfo.text = this.getString(ResourceIds.text_select_an_address)
            binding.availabilityInfo.text =
                this.getString(ResourceIds.text_select_pin_code_to_see_availability)
        }
        // This visibility is set again by updateBannerText later in onViewCreated.
        binding.signInButton.isVisible = basePreference.isGuestUser()
    }

    private fun setupClickListeners() {
        binding.applyButton.setOnClickListener {
            if (!isFromMedicineFlow) {
                // Compares the raw field text, so the prompt appears whenever the typed value
                // differs from startingPinCode, even before validation. Returning early leaves the
                // apply step to the dialog's confirm callback.
                if (binding.pincodeEditText.text.toString() != startingPinCode && !isCartEmpty) {
                    ClearCartFragment(CartErrors.PIN_CODE_CHANGED,
                        null, null, {
                            canClearCart = true
                            onApplyClicked()
                        }).show(childFragmentManager, "ClearCartFragment")
                    return@setOnClickListener
                }
            }
            onApplyClicked()
        }

        binding.detectLocationLayout.setOnClickListener {
            onDetectLocationClicked()
            // Analytics fire only outside the medicine flow. Each tracker has its own try, so a
            // failure in one still lets the other log.
            if (!isFromMedicineFlow) {
                try {
                    fireBaseAnalyticsHelper.logFireSectionEvent(
                        "dia_DetectLoc_pinPopup",
                        "Pincode Popup"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance()
                        .logErrorWithException(
                            "commonDiagnosticsRevampClickEvent_dia_DetectLoc_pinPopup",
                            e.message, e
                        )
                }
                try {
                    webEngageHelper.trackSectionEvent(
                        "dia_DetectLoc_pinPopup",
                        "Pincode Popup"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance()
                        .logErrorWithException(
                            "commonDiagnosticsRevampClickEvent_dia_DetectLoc_pinPopup",
                            e.message, e
                        )
                }
            }

        }
        binding.closeView.setOnClickListener { dismiss() }
        binding.signInButton.setOnClickListener {
            // The deep link is kept in CheckoutStateHolder before navigating, so it can be picked
            // up after sign-in. The sheet then closes.
            if (deeplLink.isNotEmpty()) {
                CheckoutStateHolder.pendingDeepLink = deeplLink
            }
            RouteLauncher.navigate(
                resources.getString(ResourceIds.route_sign_in_activity),
                requireContext()
            )
            dismiss()
        }
        setupEditorAction()
    }

    private fun observeViewModel() {
        // Observers use the fragment itself as lifecycle owner, so they stay registered until the
        // fragment is destroyed.
        viewModel.progressLiveData.observe(this) {
            setVisibleOrGone(binding.progressBar, it)
        }

        viewModel.addressListLiveData.observe(this, ::loadAddressInAdapter)

        // Only a true value acts. The list is re-marked from the current live data value and
        // pushed into the existing adapter.
        viewModel.onDefaultAddressSetLiveData.observe(this) {
            if (it) {
                val list = viewModel.markDefaultAddresses(viewModel.addressListLiveData.value)
                if (list != null) {
                    adapter.setAddressList(list)
                }
                // Mirrors the typed-pin path: with doCheckValidity the banner pin code goes to a
                // delivery check, otherwise the caller is told and the sheet closes.
                if (doCheckValidity) {
                    binding.pincodeEditText.setText(basePreference.morningStarPincodePincodeBanner)
                    viewModel.checkPincodeValidity(
                        productCode,
                        selectedQuantity,
                        basePreference.morningStarPincodePincodeBanner
                    )
                } else {
                    onPinCodeUpdated.invoke(canClearCart)
                    dismiss()
                }
            }
        }

        viewModel.deliveryEstimateLiveData.observe(this, ::onDeliveryEstimateDataAvailable)

        viewModel.pinCodeDataLiveData.observe(this, ::onPincodeDataAvailable)
    }

    //DeliveryEstimate
    private fun onDeliveryEstimateDataAvailable(result: DeliveryEstimateResult?) {
        // Cases are tried in order. An OK status with product details applies the estimate.
        // Otherwise a non-empty status with a special message shows an error. Any other non-null
        // result does nothing.
        when {
            result == null -> showNonDeliveryMessage()
            // The OK case needs a non-empty result list whose first entry has product details and
            // a status equal, ignoring case, to the text_ok string.
            result.pinCodeResultList?.isEmpty() == false &&
                    result.pinCodeResultList?.first()?.productDetails != null &&
                    result.getaStatus().equals(getString(ResourceIds.text_ok), ignoreCase = true) -> {

                // The details map is keyed by the product code as text. For example, productCode
                // 123 looks up "123", and the first detail of that list, or null, is passed on.
                val productDetailsList = result.pinCodeResultList
                    ?.first()
                    ?.productDetails
                    ?.get(productCode.toString()) as ArrayList<DeliveryEstimateProductDetail>?

                val firstProduct = productDetailsList?.getOrNull(0)
                val deliveryEstimate = result.pinCodeResultList.first().deliveryEstimate
                // Copies the banner pin code into the general pin code preference, and onto the
                // estimate so tracking sees it.
                basePreference.setPinCode(basePreference.morningStarPincodePincodeBanner)
                deliveryEstimate.pincode = basePreference.morningStarPincodePincodeBanner
                webEngageHelper.trackDeliveryExpectedPincode(deliveryEstimate!!)
                applyDeliveryEstimate(firstProduct, deliveryEstimate)
            }

            !result.getaStatus().isNullOrEmpty() &&
                    result.deliveryEstimateAdditionalData != null &&
                    !result.deliveryEstimateAdditionalData.specialMessage.isNullOrEmpty() -> {
                showError(
                    result.getaStatus(),
                    result.deliveryEstimateAdditionalData.specialMessage
                )
            }
        }
    }


    /**
     * The caller gets the result before the sheet dismisses itself. A missing format2 text is
     * tracked as an empty string.
     */
    private fun applyDeliveryEstimate(
        productDetails: DeliveryEstimateProductDetail?,
        deliveryEstimate: PincodeDeliveryEstimate
    ) {
        onPinCodeResult(productDetails, deliveryEstimate)
        var message = deliveryEstimate.formatted?.format2
        if (message.isNullOrEmpty()) {
            message = ""
        }
        webEngageHelper.trackPinCodeEntered(
            basePreference.morningStarPincodePincodeBanner,
            productName,
            message
        )
        dismiss()
    }

    private fun onDetectLocationClicked() {
        // The progress bar is hidden again only by showPinCodeError or
        // showPermissionDeniedSnackbar.
        binding.progressBar.visibility = View.VISIBLE
        detectLocation()
        if (isFromHome) {
            // This is the count compared with HOME_LOCATION_ACCESS_LIMIT when the sheet next opens
            // from home.
            CheckoutStateHolder.homeLocationAccessCount++
        }

        try {
            fireBaseAnalyticsHelper.logHomeEvent(
                "Home",
                "hp_location_detectlocation_clk"
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException(
                    "PincodeSelectionPopupDialog_hp_location_detectlocation_clk",
                    e.message, e
                )
        }
    }

    /**
     * A null or empty list leaves any earlier adapter in place. This is the only place adapter is
     * assigned, and the default-address observer relies on it.
     */
    private fun loadAddressInAdapter(addressList: List<AddressModel>?) {
        if (addressList.isNullOrEmpty()) {
            return
        }
        adapter = AddressAdapter(addressList, ::onAddressClick)
        binding.addressList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.addressList.adapter = adapter
    }

    /**
     * With permission already held, the settings check runs first. Without it, the permission
     * result launcher takes over.
     */
    private fun detectLocation() {
        if (hasLocationPermission()) {
            checkLocationSettings()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Analytics differ by flow: section and pin code events outside the medicine flow, a home
     * event inside it.
     */
    private fun onApplyClicked() {
        if (!isFromMedicineFlow) {
            try {
                fireBaseAnalyticsHelper.logPincodeEvent(
                    "dia_Apply_pinPopup",
                    "Pincode Popup",
                    binding.pincodeEditText.text.toString()
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_dia_Apply_pinPopup",
                        e.message, e
                    )
            }
            try {
                webEngageHelper.trackPinCodeEvent(
                    "dia_Apply_pinPopup",
                    "Pincode Popup",
                    binding.pincodeEditText.text.toString()
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_dia_Apply_pinPopup", e.message, e
                    )
            }
        } else {
            try {
                fireBaseAnalyticsHelper.logHomeEvent(
                    "Home", "hp_location_applypincode_clk"
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "PincodeSelectionPopupDialog_hp_location_applypincode_clk",
                        e.message, e
                    )
            }
        }
        // The field is disabled while the lookup runs and re-enabled in onPincodeDataAvailable
        // once the response arrives.
        if (!validatePinCode()) {
            binding.pincodeEditText.isEnabled = false
            viewModel.getPincodeData(binding.pincodeEditText.text.toString())
        }
    }

    // Location
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun requestLocationPermission() {
        activityLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The settings client checks that device settings meet this request. Success fetches a
     * location, a resolvable failure shows the system dialog, and other failures show the pin code
     * error.
     */
    private fun checkLocationSettings() {
        val locationRequest = LocationRequest.create().apply {
            interval = 5000L
            fastestInterval = 5000L
            priority = 100
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // Without an activity the client and task are null, so no check runs and no listener
        // fires.
        val client: SettingsClient? =
            activity?.let { LocationServices.getSettingsClient(it) }
        val task = client?.checkLocationSettings(builder.build())
        task?.addOnSuccessListener { requestCurrentLocation() }
        // A resolvable failure's dialog result comes back through locationResultLauncher; any
        // other failure shows the pin code error.
        task?.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    locationResultLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    showPinCodeError()
                }
            } else {
                showPinCodeError()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        try {
            // lastLocation can be null when no fix is cached, so a null result falls back to
            // requesting a fresh fix.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    handleLocation(location)
                } else {
                    requestLastLocation()
                }
            }
        } catch (exception: SecurityException) {
            exception.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        try {
            // No cancellation token is passed, so the request cannot be cancelled from here.
            fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener { location ->
                    handleLocation(location)
                }
        } catch (exception: SecurityException) {
            exception.printStackTrace()
        }
    }

    /**
     * A null fix shows the pin code error.
     */
    private fun handleLocation(location: Location?) {
        location?.let {
            geocodeLocation(location.latitude, location.longitude)
        } ?: showPinCodeError()
    }

    private fun geocodeLocation(latitude: Double, longitude: Double) {
        // Location callbacks can arrive after the sheet is detached. The guard keeps
        // requireContext from throwing.
        if (isAdded) {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            try {
                reverseGeocode(geocoder, latitude, longitude) { addresses ->
                    addresses?.let {
                        handleAddress(addresses)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null address or postal code changes nothing. A postal code is accepted only at exactly six
     * characters, so "12345" shows the error and "123456" goes on. It then passes through the same
     * clear-cart gate as a chosen address.
     */
    private fun handleAddress(address: Address?) {
        address?.postalCode?.let { postalCode ->
            if (postalCode.isEmpty() || postalCode.length != 6) {
                showPinCodeError()
            } else if (!isFromMedicineFlow && startingPinCode != postalCode && !isCartEmpty) {
                ClearCartFragment(
                    CartErrors.PIN_CODE_CHANGED,
                    null, null, {
                        canClearCart = true
                        setPinCodeText(postalCode)
                    }).show(childFragmentManager, "")
            } else {
                setPinCodeText(postalCode)
            }
        }
    }

    /**
     * Detected pin codes go straight to the lookup without validatePinCode and without disabling
     * the field.
     */
    private fun setPinCodeText(postalCode: String) {
        binding.pincodeEditText.setText(postalCode)
        viewModel.getPincodeData(postalCode)
    }

    /**
     * Stops the progress indicator and shows the message anchored in the sheet's layout.
     */
    private fun showPinCodeError() {
        binding.progressBar.visibility = View.GONE
        activity?.let {
            SnackbarHelper.show(
                binding.oldAddressLayout,
                requireActivity(),
                getString(ResourceIds.text_pin_code_error)
            )
        }
    }

    // editor action
    private fun setupEditorAction() {
        // Done hides the keyboard and, when the check passes, runs the same clear-cart gate as the
        // apply button. The action is consumed only on that path. Otherwise false lets the editor
        // handle it.
        binding.pincodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (activity != null) {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.pincodeEditText.windowToken, 0)
                }
                if (!validatePinCode()) {
                    if (!isFromMedicineFlow) {
                        if (binding.pincodeEditText.text.toString() != startingPinCode && !isCartEmpty) {
                            ClearCartFragment(CartErrors.PIN_CODE_CHANGED,
                                null, null, {
                                    canClearCart = true
                                    onApplyClicked()
                                }).show(childFragmentManager, "ClearCartFragment")
                        } else {
                            onApplyClicked()
                        }
                    } else {
                        onApplyClicked()
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    // Validation
    private fun validatePinCode(): Boolean = activity != null &&
        !InputValidators.validateMinLength(
            binding.pincodeEditText,
            true,
            "Please enter the Pin code!",
            getString(ResourceIds.text_valid_pin_code),
            6,
            binding.pincodeMessage
        )

    // Pincode Response
    private fun onPincodeDataAvailable(response: GetCityStateFromPinCodeResponse?) {
        // A successful lookup stores -1 as the banner address id. It saves the field text as the
        // banner pin code and builds an address holding only district, state and pin, saved as
        // JSON.
        if (response != null && response.result != null) {
            basePreference.setMorningStarPincodeAddressIdForBanner(-1)
            basePreference.setMorningStarPincodePincodeBanner(binding.pincodeEditText.text.toString())

            val addressModel = AddressModel()
            response.result.district?.let {
                addressModel.setCity(it)
            }
            response.result.state_name?.let {
                addressModel.setState(it)
            }
            addressModel.pin = basePreference.morningStarPincodePincodeBanner
            basePreference.setMorningStarPincodeAddressInfoBanner(
                Gson().toJson(
                    addressModel
                )
            )
            // With doCheckValidity the result arrives through deliveryEstimateLiveData. Otherwise
            // the caller is told now and the sheet closes.
            if (doCheckValidity) {
                viewModel.checkPincodeValidity(
                    productCode,
                    selectedQuantity,
                    basePreference.morningStarPincodePincodeBanner
                )
            } else {
                onPinCodeUpdated.invoke(canClearCart)
                dismiss()
            }
        } else if (response != null) {
            // A failed lookup is shown in the sheet only. notifyError false keeps onPinCodeError
            // from firing. A null response shows nothing.
            showError(response.status, response.reason, false)
        }
        // Runs after every response, re-enabling the field disabled in onApplyClicked.
        binding.pincodeEditText.isEnabled = true
    }

    /**
     * Red text is set only while attached. The message is rendered as HTML, and the error callback
     * fires unless notifyError is false.
     */
    private fun showError(error: String, errorMessage: String, notifyError: Boolean = true) {
        if (activity != null && context != null) {
            binding.pincodeMessage.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.colorRed
                )
            )
        }
        binding.pincodeMessage.text = CommonUtils.fromHtml(errorMessage)
        binding.pincodeMessage.visibility = View.VISIBLE
        if (notifyError) {
            onPinCodeError.invoke(error, errorMessage)
        }
    }

    private fun showNonDeliveryMessage() {
        if (activity != null) {
            if (isAdded) {
                binding.pincodeMessage.visibility = View.VISIBLE
                // The non-delivery text and its colour come from the configuration JSON in
                // preferences. When that config has no notify message, the message view is made
                // visible without new text.
                val configurationResponse = Gson().fromJson(
                    NetmedsPreferences.getInstance(requireContext()).configuration,
                    ConfigurationResponse::class.java
                )
                val notifyMsgForNonDeliveryCodes =
                    configurationResponse.result.configDetails.notifyMsgForNonDeliveryCodes
                if (notifyMsgForNonDeliveryCodes != null) {
                    binding.pincodeMessage.text = notifyMsgForNonDeliveryCodes.notifyMsg
                    binding.pincodeMessage.setTextColor(
                        Color.parseColor(notifyMsgForNonDeliveryCodes.textColour)
                    )
                }
            }
        }
    }

    /**
     * The snackbar is attached to the dialog window's decor view so it shows above the sheet. It
     * stays until its action is used.
     */
    private fun showPermissionDeniedSnackbar() {
        binding.progressBar.visibility = View.GONE
        if (activity != null) {
            dialog?.let {
                val window = it.window
                window?.let {
                    val snackBar =
                        Snackbar.make(
                            window.decorView,
                            getString(ResourceIds.err_msg_permission_denied),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    snackBar.setAction(
                        getString(ResourceIds.text_allow), AppSettingsClickListener()
                    )
                    snackBar.view.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResources.colorDarkBlueGrey
                        )
                    )
                    snackBar.setActionTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResources.colorMediumPink
                        )
                    )
                    snackBar.show()
                }
            }
        }
    }

    /**
     * Dismisses the sheet, then opens this app's system details screen, where the permission can
     * be granted.
     */
    private inner class AppSettingsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (activity != null) {
                dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", activity!!.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    /**
     * The same address id is written to the cart, banner and shipping preferences. The address
     * JSON goes to the banner info, the single address preference and CheckoutStateHolder. The
     * billing address is an MStarAddressModel made by a Gson round trip, so only fields whose JSON
     * names match are carried over.
     */
    private fun saveSelectedAddress(address: AddressModel) {
        basePreference.setMorningStarCartPincodeAddressId(address.id)
        basePreference.setMorningStarPincodePincodeBanner(address.pin)
        basePreference.setMorningStarPincodeAddressIdForBanner(address.id)
        basePreference.setMorningStarCartShippingAddressId(address.id)
        basePreference.setMorningStarPincodeAddressInfoBanner(Gson().toJson(address))
        val singleAddressResponse = Gson().toJson(address)
        NetmedsPreferences.getInstance(context)
            .setMorningStarSingleAddress(singleAddressResponse)
        CheckoutStateHolder.setSingleAddress(singleAddressResponse)
        CheckoutStateHolder.setCustomerBillingAddress(
            Gson().fromJson(
                Gson().toJson(address), MStarAddressModel::class.java
            )
        )
        // The sheet is not closed here. Closing happens in the observers that react to view model
        // results.
        viewModel.setBillingAndShippingAddressId(address.id)

        // Both trackers read back the values just stored, so they log the saved address and pin
        // code.
        if (!isFromMedicineFlow) {
            try {
                val addInfo = basePreference.morningStarPincodeAddressInfoBanner
                val pin = basePreference.morningStarPincodePincodeBanner
                fireBaseAnalyticsHelper.logAddressDetails(
                    "dia_SavedAddr_pinPopup",
                    "Pincode Popup", addInfo, pin
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_dia_DetectLoc_pinPopup",
                        e.message, e
                    )
            }
            try {
                val addInfo = basePreference.morningStarPincodeAddressInfoBanner
                val pin = basePreference.morningStarPincodePincodeBanner
                // Send the address response to WebEngage
                webEngageHelper.trackAddressDetails(
                    "dia_SavedAddr_pinPopup",
                    "Pincode Popup", addInfo, pin
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_dia_DetectLoc_pinPopup",
                        e.message, e
                    )
            }
        }

    }
}
