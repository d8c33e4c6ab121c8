/*
 * Shows in-clinic doctors for a chosen pincode, with text search and a device-location lookup that
 * can set the pincode. onCreate reads the speciality extra, creates the view model with its three
 * LiveData observers, builds the list and search listeners, then fills the pincode footer from
 * preferences. The view model drives the screen through the ViewCallBack methods here, such as
 * onInitialized, onLoadingStarted, showDoctorList and showSearchResults. The location path runs
 * onLoadingStarted, then the permission check, checkLocationSettings, requestCurrentLocation,
 * handleLocation, reverse geocoding and fetchPincodeCityState, and it falls back to
 * viewModel.requestLocation at each failure point. The saved pincode and address-info preference
 * values are shared between onInitialized, which picks the pincode to load, and onPincodeSaved,
 * which picks the footer text.
 */
package com.obretia.netmeds.consultation.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.obretia.netmeds.base.BaseViewModelActivity
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult
import com.obretia.netmeds.base.model.InClinicDoctorListData
import com.obretia.netmeds.base.utils.Tooltip

import app.adapter.InClinicDoctorListAdapter
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.address2.AddressRepository
import app.binding2.ActivitySearchBinding
import app.binding2.ClinicDoctorCardBinding
import app.common.UiExtensionsKt.reverseGeocode
import app.consult.LayoutRes
import app.consult.StringIds
import app.consult.ViewIds
import app.consultation.InClinicDoctorListResponse
import app.consultation.TopSpecialityResponse
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import consultation.vm.InClinicDoctorListViewModel
import routing.RouteLauncher

import org.koin.android.ext.android.inject

import java.util.Locale

/**
 * Implements three callback interfaces, so the view model, the list adapter and the pincode dialog
 * all report back to this same instance.
 */
class InClinicDoctorListActivity
    : BaseViewModelActivity<InClinicDoctorListViewModel>(),
    InClinicDoctorListViewModel.ViewCallBack,
    InClinicDoctorListAdapter.InClinicDoctorListListener,
    InClinicPincodeSelectionPopupDialog.PincodeSelectionCallback {

    // These are injected lazily through Koin on first access, so they can be used only after the
    // activity exists.
    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()
    private val addressRepository: AddressRepository by inject()

    private val newPincode: Long = 400001

    // Assigned first thing in onCreate. Every view update reads it, so no callback may run before
    // setContentView.
    private lateinit var mBinding: ActivitySearchBinding
    // Assigned in setupViewModel. The result launcher and the permission and search listeners all
    // use it, so they must not fire before onCreate finishes setup.
    private lateinit var viewModel: InClinicDoctorListViewModel
    private lateinit var mPreference: NetmedsPreferences
    private lateinit var inClinicDoctorAdapter: InClinicDoctorListAdapter
    // Passed to the view model in initialize, which is why onCreate calls readSpecialityFromIntent
    // before setupViewModel.
    private var speciality: java.util.ArrayList<String> = java.util.ArrayList()
    // Assigned only in onResume. Both location request methods read it and would throw
    // UninitializedPropertyAccessException if reached earlier.
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // Registered as a field initializer because the Activity Result API requires registration
    // before the activity is STARTED. checkLocationSettings launches it with the system dialog
    // that asks the user to turn on location.
    private val locationResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                // The user accepted the settings change, so the location fetch is retried.
                Activity.RESULT_OK -> requestCurrentLocation()
                // The user declined, so the view model's own location path takes over.
                Activity.RESULT_CANCELED -> viewModel.requestLocation()
                else -> {
                    // no-op
                }
            }
        }

    // Checks only fine location, so a grant of coarse location alone still returns false and leads
    // to a permission request.
    private fun hasFineLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    // An empty or null grantResults array counts as denied. Android delivers an empty array when
    // the permission request is interrupted, so that case falls back like a denial.
    private fun allPermissionsGranted(grantResults: IntArray?): Boolean =
        grantResults != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    // Uses the device locale. reverseGeocode passes an Address or null to the callback, and a null
    // address stops the chain without notifying the view model.
    private fun reverseGeocodeLocation(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            reverseGeocode(geocoder, latitude, longitude) { address ->
                address?.let { fetchPincodeCityState(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Public, and called from onCreate before the view model is created.
    fun readSpecialityFromIntent() {
        try {
            if (intent != null && intent.extras != null) {
                // A missing extra makes getStringArrayListExtra return null. The cast to a
                // non-null type then throws, the exception is logged, and speciality keeps its
                // empty default.
                speciality = intent.getStringArrayListExtra("SELECTED_SPECIALITY") as java.util.ArrayList<String>
            }
        } catch (illegalStateException: Exception) {
            // object {}.javaClass.name yields the name of an anonymous class declared inside this
            // method, and it is used here as the log tag.
            FirebaseCrashlyticsHelper.getInstance().logException(object {}.javaClass.name, illegalStateException)
        }
    }

    // This requests a fresh fix with no cancellation token. A null result is passed on to
    // handleLocation, which hands over to the view model's requestLocation path.
    @SuppressLint("MissingPermission")
    private fun requestLastKnownLocation() {
        // Asks for a new high-accuracy fix rather than a cached one. requestCurrentLocation calls
        // this only when the cached location is null.
        try {
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener { location: Location? ->
                    handleLocation(location)
                }
        } catch (e: SecurityException) {
            // Thrown if the location permission is missing at call time. It is only printed, so no
            // fallback runs.
            e.printStackTrace()
        }
    }
    // Tries the cached lastLocation first and asks for a fresh fix only when that is null. This is
    // reached from a successful settings check and from a RESULT_OK settings dialog.
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        try {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                location?.let {
                    handleLocation(it)
                } ?: requestLastKnownLocation()
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    // Only runs when the address has a postal code. The pincode lookup result becomes a JSON map,
    // e.g. district "Pune" and state "Maharashtra" give {"city":"Pune","state":"Maharashtra"},
    // with "" for a null field.
    private fun fetchPincodeCityState(address: Address) {
        address?.postalCode?.let { pinCode ->
            viewModel.fetchCityStateFromPinCode(pinCode) { result: GetCityStateFromPinCodeResult ->
                val addressMap = HashMap<String, String>()
                addressMap.apply {
                    put("city", result.district ?: "")
                    put("state", result.state_name ?: "")
                }
                val config = if (addressMap.isEmpty()) {
                    ""
                } else {
                    Gson().toJson(addressMap)
                }
                // The address JSON is sent before the pincode query, so the view model has city
                // and state when the query change arrives.
                viewModel.notifyLocationAddress(config)
                viewModel.onLocationQueryChanged(address.postalCode ?: "")
            }
        }
    }

    // This is the opposite of showErrorMessage. Both toggle the same no-doctors content layout.
    private fun hideNoDoctorsView() {
        mBinding.contentLayout.visibility = View.GONE
    }

    // The 5000 ms interval request is used only to test device settings, and no updates are
    // subscribed. On success the location fetch runs. A resolvable failure opens the system
    // settings dialog, and any other failure does nothing further.
    private fun checkLocationSettings() {
        try {
            val locationRequest = LocationRequest.create().apply {
                interval = 5000
                fastestInterval = 5000
                priority = Priority.PRIORITY_HIGH_ACCURACY
            }

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener { requestCurrentLocation() }

            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        val intentSenderRequest = IntentSenderRequest
                            .Builder(exception.resolution)
                            .build()
                        locationResultLauncher.launch(intentSenderRequest)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }
                }
            }
        } catch (e: Exception) {
            // Catches errors raised while building the request or starting the check. Failures
            // inside the listeners are not routed here.
            FirebaseCrashlyticsHelper.getInstance().logException(object {}.javaClass.name, e)
        }
    }

    // The same request code, 209, is matched in onRequestPermissionsResult to continue to the
    // settings check.
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            209
        )
    }

    // Uses the config's defaultHomePincode when it is non-null and non-empty, otherwise the
    // StringIds.text_mumbai_pin_code resource. For example, a defaultHomePincode of "" has length
    // 0 and falls through to the resource.
    private fun setDefaultAddressFromConfig(configurationResponse: ConfigurationResponse) {
        try {
            val pinCode = if (configurationResponse.result != null && configurationResponse.result.configDetails != null && configurationResponse.result.configDetails.defaultHomePincode != null && configurationResponse.result.configDetails.defaultHomePincode.length > 0) {
                configurationResponse.result.configDetails.defaultHomePincode
            } else {
                resources?.getString(StringIds.text_mumbai_pin_code)
            }
            pinCode?.let {
                viewModel.onPinCodeChanged(it)
            }

        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinic_setDefaultAddress", ex.message, ex)
        }
    }

    // The adapter starts with an empty list, which showDoctorList and showSearchResults replace
    // later. Nested scrolling is off so the outer scroll view does the scrolling.
    private fun setupDoctorList() {
        val array = ArrayList<InClinicDoctorListData>()
        inClinicDoctorAdapter = InClinicDoctorListAdapter(this, application, array, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.doctorList.layoutManager = layoutManager
        mBinding.doctorList.adapter = inClinicDoctorAdapter
        mBinding.doctorList.isNestedScrollingEnabled = false

        // The listener sits on the view tree observer, so it receives scroll changes for the whole
        // window. It needs viewModel, which setupViewModel has already assigned.
        mBinding.doctorList.viewTreeObserver.addOnScrollChangedListener(
            viewModel.createScrollListener(mBinding.scrollView)
        )
    }

    private fun setupSearchListeners() {
        mBinding.searchEdit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // The search icon is shown only while there is text, and tapping it clears the
                // field, so it works as a clear button.
                override fun afterTextChanged(s: Editable?) {
                    if (s?.toString().isNullOrEmpty()) {
                        mBinding.searchIcon.visibility = View.GONE
                    } else {
                        mBinding.searchIcon.visibility = View.VISIBLE
                    }
                }
            })

            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        CommonUtils.hideKeyboard(applicationContext, mBinding.searchEdit)
                        this.clearFocus()
                        val searchText = text.toString()
                        // Queries shorter than 3 characters only show a toast. For example, "ab"
                        // is rejected and "abc" sets searchQuery and searches. Both branches
                        // return true, so the IME search action is consumed either way.
                        if (searchText.length < 3) {
                            Toast.makeText(applicationContext, getString(StringIds.search_character_limit_alert), Toast.LENGTH_SHORT).show()
                        } else {
                            viewModel.searchQuery = searchText
                            viewModel.searchDoctorList()
                        }
                        true
                    }

                    else -> false
                }
            }
        }

        // Resets to the full list. Clearing the text also fires afterTextChanged, which hides this
        // icon again.
        mBinding.searchIcon.setOnClickListener {
            mBinding.searchEdit.text?.clear()
            mBinding.searchEdit.clearFocus()
            hideNoDoctorsView()
            viewModel.searchQuery = ""
            viewModel.refreshDoctorList()
        }

        // If the view is not in the content layout, findViewById returns null and no listener is
        // attached.
        mBinding.contentLayout.findViewById<TextView>(ViewIds.show_all_doctors)?.setOnClickListener {
            mBinding.searchEdit.text?.clear()
            viewModel.searchQuery = ""
            hideNoDoctorsView()
            viewModel.refreshDoctorList()
        }
    }


    // The order matters: the binding exists before the toolbar and list use it, the speciality is
    // read before the view model is initialized, and the view model exists before setupDoctorList
    // adds its scroll listener. onPincodeSaved(false) only fills the footer and does not call
    // onInitialized.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivitySearchBinding>(this, LayoutRes.activity_inclinic_doctor_list)
        readSpecialityFromIntent()
        setupToolbar(mBinding.toolbar)
        supportActionBar?.title = getString(StringIds.txt_choose_doctor)
        initPreference()
        setupViewModel()
        setupDoctorList()
        setupSearchListeners()
        onPincodeSaved(false)
    }

    // Only the toolbar home item finishes the screen and logs the back-arrow event. All other
    // items return false.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            finish()
            fireBaseAnalyticsHelper.logConsultationEvent(
                "Consultation In-Clinic",
                "cic_choosedoc_backarrow_clk"
            )
            return true
        }
        return false
    }

    // Any denial, empty result or other request code with a non-granted result goes to the view
    // model's requestLocation. A full grant continues to the settings check only for request code
    // 209.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (allPermissionsGranted(grantResults)) {
            if (requestCode == 209) {
                checkLocationSettings()
            }
        } else {
            viewModel.requestLocation()
        }
    }

    // The location client is recreated on each resume, and the footer is refreshed so a pincode
    // saved elsewhere shows on return.
    override fun onResume() {
        super.onResume()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        onPincodeSaved(false)
    }

    // Picks the pincode source in order. A saved pincode without address info goes to
    // onPinCodeChanged. A pincode with address info goes to onLocationSelected with the parsed
    // city and state. Otherwise the config default is used. A null configuration does nothing.
    override fun onInitialized() {
        try {
            val inClinicConfig = Gson().fromJson(mPreference.getConfiguration(), ConfigurationResponse::class.java)
            if (inClinicConfig != null) {
                if (!mPreference.getMorningStarPincodePincodeBanner().isNullOrEmpty() && !mPreference.getMorningStarPincodePincodeBanner().isNullOrEmpty()) {
                    if (mPreference.getMorningStarPincodeAddressInfoBanner().isNullOrEmpty()) {
                        viewModel.onPinCodeChanged(mPreference.getMorningStarPincodePincodeBanner())
                    } else if (!mPreference.getMorningStarPincodePincodeBanner().isNullOrEmpty() && !mPreference.getMorningStarPincodeAddressInfoBanner().isNullOrEmpty()) {
                        val pinCode: String = mPreference.getMorningStarPincodePincodeBanner()
                        // A null parse result falls back to the config default instead of sending
                        // empty city and state.
                        val addressMap = CommonUtils.parseAddressMap(mPreference.getMorningStarPincodeAddressInfoBanner())
                        if (addressMap != null) {
                            viewModel.onLocationSelected(pinCode, CommonUtils.orEmpty(addressMap["city"]), CommonUtils.orEmpty(addressMap["state"]))
                        } else {
                            setDefaultAddressFromConfig(inClinicConfig)
                        }
                    }
                } else {
                    setDefaultAddressFromConfig(inClinicConfig)
                }
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinic_getPinCodeForBanner", ex.message, ex)
        }
    }

    // Returns the activity itself as the Context for the view model's callback.
    override fun getContext(): Context {
        return this
    }

    // The view model dismisses the progress indicator before handling every response.
    override fun dismissProgress2() {
        hideLoading()
    }

    // Hides every list container and shows only the status view. showDoctorList reverses all of
    // these visibilities.
    override fun showEmptyState() {
        mBinding.scrollView.visibility = View.GONE
        mBinding.statusView.visibility = View.VISIBLE
        mBinding.doctorList.visibility = View.GONE
        mBinding.listContainer.visibility = View.GONE

    }

    override fun showPinCode(defaultPincode: String?) {

    }

    // The dialog reports back through the PincodeSelectionCallback methods here.
    // commitAllowingStateLoss lets the add go through even after the state has been saved, and the
    // dialog may then be lost on restore.
    fun showPincodeSelectionDialog() {
        val dialog = InClinicPincodeSelectionPopupDialog()
        dialog.configure(this, getString(StringIds.txt_choose_doctor))
        supportFragmentManager.beginTransaction()
            .add(dialog, getString(StringIds.text_pin_code_selection_popup_dialog))
            .commitAllowingStateLoss()
    }

    // A null list is replaced by an empty one, so the adapter always receives a non-null list.
    override fun showDoctorList(doctorList: ArrayList<InClinicDoctorListData?>?) {
        mBinding.headerLayout.visibility = View.VISIBLE
        mBinding.listContainer.visibility = View.VISIBLE
        mBinding.scrollView.visibility = View.VISIBLE
        mBinding.statusView.visibility = View.GONE
        mBinding.doctorList.visibility = View.VISIBLE
        inClinicDoctorAdapter.setDoctorList(doctorList ?: ArrayList())
    }

    // A null or empty result shows the no-doctors layout. The header is hidden in both cases,
    // which separates search results from the normal list.
    override fun showSearchResults(doctorList: ArrayList<InClinicDoctorListData?>?) {
        if (doctorList.isNullOrEmpty()) {
            showErrorMessage()
        } else {
            hideNoDoctorsView()
        }

        mBinding.headerLayout.visibility = View.GONE

        inClinicDoctorAdapter.setDoctorList(doctorList ?: ArrayList())
    }

    override fun showErrorMessage() {
        mBinding.contentLayout.visibility = View.VISIBLE
    }

    // The tooltip is anchored to the languages view of the tapped card and closes on an outside
    // touch.
    override fun onMoreLanguageClick(msg: String, rowInClinicDoctorItemBinding: ClinicDoctorCardBinding) {
        Tooltip.PopupBuilder(this)
            .setAnchor(rowInClinicDoctorItemBinding.languages)
            .setText(msg)
            .setOutsideTouchable(true)
            .setFocusable(true)
            .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .build()
            .show()
    }

    // The map URL is the StringIds.txt_map prefix plus the raw location text. If no app can handle
    // ACTION_VIEW, the ActivityNotFoundException is caught and logged.
    override fun onLocationClick(rowInClinicDoctorItemBinding: ClinicDoctorCardBinding, location: String) {
        try {
            val mapUrl = getString(StringIds.txt_map) + location
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl)))
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getClinicDirection", e.message, e)
        }
    }

    override fun onDoctorClick(resultDoctorList: InClinicDoctorListData) {
        // The doctor is saved as JSON before the login check, so it is stored whether or not the
        // user is logged in.
        NetmedsPreferences.getInstance(this).setInClinicDoctorListData(Gson().toJson(resultDoctorList))
        val loginStatus = checkLoginAndRedirect("FROM_IN_CLINIC_CONSULTATION", null)
        // When checkLoginAndRedirect returns false this screen finishes. Otherwise the selection
        // is tracked and slot booking opens.
        if (loginStatus) {
            webEngageHelper.trackDoctorSelected(resultDoctorList)
            fireBaseAnalyticsHelper.logConsultationEvent(
                "Consultation In-Clinic",
                "cic_choosedoc_bookapmnt_clk"
            )
            RouteLauncher.navigate(getString(ResourceIds.route_inClinic_slot_booking_activity), this)
        } else {
            finish()
        }
    }

    // showLoading and hideLoading differ only in the flag they pass to setLoading for the same
    // progress bar.
    override fun showLoading() {
        setLoading(false, mBinding.progressBar)
    }

    override fun onNext() {
    }

    override fun onCancelled() {
    }

    // The footer appears only when pincodeBarHomeAndroidFlag is set. Its text depends on which
    // saved banner values are non-empty.
    override fun onPincodeSaved(isMapLoad: Boolean) {
        val inClinicConfig = Gson().fromJson(mPreference.getConfiguration(), ConfigurationResponse::class.java)

        if (inClinicConfig.result != null && inClinicConfig.result.configDetails != null && inClinicConfig.result.configDetails.pincodeBarHomeAndroidFlag) {
            mBinding.footerLayout.visibility = View.VISIBLE
            // When both saved values are empty, the config default pincode is shown. If there is
            // no default, the resource pincode is shown and also saved, so later calls take the
            // other branches.
            if (mPreference.getMorningStarPincodeAddressInfoBanner().isEmpty() && mPreference.getMorningStarPincodePincodeBanner().isEmpty()) {
                if (inClinicConfig.result != null && inClinicConfig.result.configDetails != null &&
                    inClinicConfig.result.configDetails.defaultHomePincode != null && inClinicConfig.result.configDetails.defaultHomePincode.length > 0
                ) {
                    val defaultPincode = inClinicConfig.result.configDetails.defaultHomePincode
                    mBinding.titleText.text = defaultPincode
                } else {
                    mPreference.setMorningStarPincodePincodeBanner(getString(StringIds.text_mumbai_pin_code))
                    mBinding.titleText.text = getString(StringIds.text_mumbai_pin_code)
                }
            } else if (mPreference.getMorningStarPincodeAddressInfoBanner().isNotEmpty() && mPreference.getMorningStarPincodePincodeBanner().isNotEmpty()) {
                // When both values are present, the text is the city-state text, a comma and the
                // pincode. Address info that is not valid JSON is replaced by "" before
                // formatting.
                mBinding.titleText.text = String.format("%s, %s", CommonUtils.getCityStateText(if (CommonUtils.isValidJson(mPreference.getMorningStarPincodeAddressInfoBanner())) mPreference.getMorningStarPincodeAddressInfoBanner() else ""), mPreference.getMorningStarPincodePincodeBanner())
            } else {
                // Only one value is present here: the pincode alone is shown as is, and address
                // info alone is shown as city-state text.
                mBinding.titleText.text = if (mPreference.getMorningStarPincodeAddressInfoBanner().isEmpty())
                    mPreference.getMorningStarPincodePincodeBanner()
                else
                    CommonUtils.getCityStateText(if (CommonUtils.isValidJson(mPreference.getMorningStarPincodeAddressInfoBanner())) mPreference.getMorningStarPincodeAddressInfoBanner() else "")
            }
        } else {
            mBinding.footerLayout.visibility = View.GONE
        }
        // True reruns onInitialized so the view model reloads for the newly saved pincode.
        if (isMapLoad) {
            onInitialized()
        }
    }

    // Starts the location path. The settings check runs only once fine-location permission is
    // held, and otherwise the permission result continues the flow.
    override fun onLoadingStarted() {
        if (hasFineLocationPermission()) {
            checkLocationSettings()
        } else {
            requestLocationPermission()
        }
    }

    override fun hideLoading() {
        setLoading(true, mBinding.progressBar)
    }

    // canShow true hides the no-doctors layout and shows the divider. false does the reverse.
    override fun onRequestFailed(canShow: Boolean) {
        mBinding.contentLayout.visibility = if (canShow) View.GONE else View.VISIBLE
        mBinding.topDivider.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    // initialize receives this activity as the ViewCallBack. The observers use this activity as
    // lifecycle owner, so updates arrive only while it is at least STARTED.
    fun setupViewModel(): InClinicDoctorListViewModel {
        viewModel = ViewModelProvider(this).get(InClinicDoctorListViewModel::class.java)
        viewModel.initialize(this, NetmedsPreferences.getInstance(this), speciality, webEngageHelper, addressRepository)
        viewModel.getConfigMutableLiveData().observe(this, DoctorListObserver())
        viewModel.doctorListResponseLiveData.observe(this, FilterResultObserver())
        viewModel.getSearchResultLiveData().observe(this, SelectionResultObserver())
        return viewModel
    }

    // A null location hands over to the view model's requestLocation path instead of reverse
    // geocoding.
    private fun handleLocation(location: Location?) {
        if (location != null) {
            reverseGeocodeLocation(location.latitude, location.longitude)
        } else {
            viewModel.requestLocation()
        }
    }

    fun initPreference() {
        mPreference = NetmedsPreferences.getInstance(this)
    }

    // Handles the configuration LiveData despite its name. A null value is passed to
    // onConfigResponse unchanged, and the view model is rebound to the layout after each update.
    private inner class DoctorListObserver : Observer<TopSpecialityResponse?> {
        override fun onChanged(value: TopSpecialityResponse?) {
            viewModel.onConfigResponse(value)
            mBinding.setViewModel(viewModel)
        }
    }

    // Null responses are skipped, but the view model is still rebound so the layout re-reads its
    // state.
    private inner class FilterResultObserver : Observer<InClinicDoctorListResponse?> {
        override fun onChanged(value: InClinicDoctorListResponse?) {
            value?.let { viewModel.onDoctorListAvailable(it) }
            mBinding.setViewModel(viewModel)
        }
    }

    // Unlike the other two observers, this one does not rebind the view model. Search results
    // reach the UI through showSearchResults.
    private inner class SelectionResultObserver : Observer<InClinicDoctorListResponse?> {
        override fun onChanged(value: InClinicDoctorListResponse?) {
            value?.let { viewModel.onSearchDoctorListAvailable(it) }
        }
    }
}
