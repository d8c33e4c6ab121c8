/*
 * Builds the home screen: a list of dynamic sections from the view model, a location and pincode
 * bar, the cart and notification menu items, and banners for emergencies, soft updates, the last
 * order and prime users, all driven by a configuration parsed from preferences. onCreateView
 * connects the view model's LiveData to showOffers, updateOffers, showOrderBanner and
 * onPinCodeDataAvailable. onViewCreated registers for app-update install states and may start the
 * location chain. The chain runs from permission to a settings check, then last or current
 * location, reverse geocoding, a stored pincode, a view-model city/state lookup and finally
 * updatePincodeText. Shared state lives in preferences, in CheckoutStateHolder and
 * OrderStateHolder, and in the companion flag for the banner.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.home

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.caldebex.netmeds.pelvoLia.allOffer.AllOfferActivity
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseFragment
import com.caldebex.netmeds.pelvoLia.search.SearchActivity
import com.caldebex.netmeds.ui.MStarCartActivity
import com.caldebex.netmeds.ui.NavigationActivity
import com.caldebex.netmeds.ui.TrackOrderDetailsActivity
import com.obretia.netmeds.base.kHelpers.pincodePopup.PinCodePopUpBottomSheet
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.CustomPushNotificationResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import com.obretia.netmeds.base.model.MStarAddressModel
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.view.SnackbarHelper
import app.viewmodel.home.HomeViewModel
import app.consultation.RiskResponse
import app.coupon.model.DynamicSection
import app.commerce.dto.AddressModel
import app.commerce.dto.HoldOrderResult
import app.api.JioAdsHelper
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.AnalyticsTracker
import app.common.UiExtensionsKt.parseDoubleOrDefault
import app.common.UiExtensionsKt.reverseGeocode
import app.common.UiExtensionsKt.setVisibleOrGone
import app.resources2.CommonUtils
import base.R as BaseR
import app.R as AppR
import offers.R as OffersR
import consult.R as ConsultR
import app.databinding3.HomePageBinding
import app.cart4.OrderStateHolder
import app.cart4.CheckoutStateHolder
import app.category.DynamicSectionsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import java.util.Locale
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coupon.model.CallBack
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.resources2.DrawableResources

/**
 * Home screen host for the dynamic sections. It also receives Play Core install-state callbacks
 * through onStateUpdate, which drive the update views and complete a downloaded update.
 */
class HomeFragment : DynamicPageBaseFragment(), InstallStateUpdatedListener {

    /**
     * Assigned in onCreateView. Every method that touches views assumes that has already run.
     */
    lateinit var binding: HomePageBinding
    /**
     * Resolved lazily through Koin and kept in the fragment's view-model store, so already loaded
     * sections survive a view recreation; refreshOnResume relies on this to skip a reload.
     */
    private val mViewModel: HomeViewModel by viewModel()

    private val googleAnalyticsHelper: AnalyticsTracker by inject()

    /**
     * Parsed once, on first access, from the configuration JSON kept in preferences. An empty or
     * missing string gives a default ConfigurationResponse, so result and configDetails may be
     * null and every reader null-checks them. Changes to the stored configuration after the first
     * access are not seen by this instance.
     */
    private val mConfigResponse: ConfigurationResponse by lazy {
        val configResponseStr = basePreference.getConfiguration()
        if (configResponseStr.isNullOrEmpty()) {
            ConfigurationResponse()
        } else {
            Gson().fromJson(configResponseStr, ConfigurationResponse::class.java)
        }
    }


    /**
     * Created from the first section list in showOffers; showOffers and updateOffers check
     * isInitialized before using it.
     */
    private lateinit var adapter: DynamicSectionsAdapter
    /**
     * Set in onCreateMenu. The cart observer checks isInitialized because cart data can arrive
     * before the menu is built.
     */
    private lateinit var menu: Menu
    /**
     * Built with the host activity as its Koin parameter, so it can only be resolved while
     * attached; refreshOnResume hands it to the view model.
     */
    private val jioAdsHelper: JioAdsHelper by inject { parametersOf(requireActivity()) }

    /**
     * Created in onViewCreated. The info task below is requested once there and reused by
     * startAppUpdate, which adds its listeners to that same task.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>

    /**
     * Hands the view model to the base class as the stories callback.
     */
    override fun getStoriesCallback(): HomeViewModel = mViewModel

    /**
     * Sections load only while the view model holds none. Otherwise only the default data is
     * refreshed, and only when the pincode used for the last call differs from the stored one. For
     * example, sections loaded for 600001 followed by a stored pincode of 600002 rerun
     * makeDefaultDataCalls and keep the current list.
     */
    override fun refreshOnResume() {
        setApiStateObservers(
            mViewModel, binding.progressBar, cartHelper.loaderLiveData,
            cartHelper.showNetworkError, binding.root
        )
        mViewModel.jioAdsHelper = jioAdsHelper
        if (mViewModel.sortedSectionsLiveData.value == null) {
            mViewModel.loadSortedSections(getHomePageId())
            mViewModel.makeDefaultDataCalls()
        } else if (mViewModel.apiCalledForPinCode != basePreference.getPinCode())
            mViewModel.makeDefaultDataCalls()
        mViewModel.getCart(cartHelper)
        // Each cart emission reruns updatePincodeText(true), which in turn asks the view model for
        // its default data again.
        cartHelper.cartLiveData.observe(viewLifecycleOwner) { updatePincodeText(true) }
        updateEmergencyMessage()
        checkSoftUpdate()
        // Passing false keeps this refresh from triggering another makeDefaultDataCalls.
        updatePincodeText(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the returned view comes from the binding inflated next.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HomePageBinding.inflate(inflater, container, false)
        // The toolbar becomes the support action bar, with its title hidden, only while an
        // activity is attached.
        val hostActivity = activity as NavigationActivity?
        if (hostActivity != null) {
            hostActivity.setSupportActionBar(binding.toolbar)
        }
        val navigationActivity = activity as NavigationActivity?
        if (navigationActivity != null) {
            val supportActionBar: ActionBar? = navigationActivity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false)
            }
        }
        // Needs the binding, so it runs after inflation.
        updateLogo()
        val host = requireActivity()
        // Ties the menu provider to the view lifecycle, so onCreateMenu and onMenuItemSelected act
        // only while the view is at least STARTED.
        host.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.STARTED)
        // Full lists go to showOffers, which builds the adapter the first time and passes later
        // lists to addSections. Updated lists only change an adapter that already exists.
        mViewModel.sortedSectionsLiveData.observe(viewLifecycleOwner) { data ->
            showOffers(data)
        }

        mViewModel.updatedSectionsLiveData.observe(viewLifecycleOwner) {
            updateOffers(it)
        }

        // A null result hides the order banner.
        mViewModel.holdOrderResultLiveData.observe(viewLifecycleOwner) {
            showOrderBanner(it)
        }


        //This is observing for displaying cart badge in main menu
        cartHelper.cartLiveData.observe(viewLifecycleOwner) { cartAvailableData ->
            if (this@HomeFragment::menu.isInitialized) {
                if (menu.size() != 0 && isAdded && activity != null) {
                    // The count is the number of cart lines, and 0 for a null cart or empty lines.
                    // Menu item 2 is treated as the cart item: three lines store 3 and show the
                    // filled icon, while no lines store 0 and show the outline icon.
                    var count = 0
                    if (cartAvailableData != null && !cartAvailableData.lines.isNullOrEmpty()) {
                        val items = cartAvailableData.lines
                        if (items != null) count = items.size
                    }
                    // Persisted off the main thread, so onCreateMenu can restore the cart icon
                    // before fresh cart data arrives.
                    CoroutineScope(Dispatchers.IO).launch {
                        basePreference.setCartCount(count)
                    }
                    if (count > 0) menu.getItem(2).icon =
                        ContextCompat.getDrawable(
                            requireContext(),
                            AppR.drawable.ic_cart_grey_filled
                        )
                    else menu.getItem(2).icon = ContextCompat.getDrawable(
                        requireContext(),
                        AppR.drawable.ic_cart_grey
                    )
                }
            }
        }
        // The client must exist before any location call, and onViewCreated can start one right
        // after this returns.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // City and state for a looked-up pincode arrive here after handleAddressResult has asked
        // the view model.
        mViewModel.pinCodeDataLiveData.observe(viewLifecycleOwner) { data: GetCityStateFromPinCodeResponse? ->
            onPinCodeDataAvailable(data)
        }
        return binding.root
    }

    /**
     * Shows the message over the section layout; the snackbar helper receives the current context,
     * which may be null when detached.
     */
    fun showSnackBar(message: String) {
        SnackbarHelper.show(binding.sectionLayout, context, message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered here, and is removed when the view is destroyed or by
        // onStateUpdate once an update is installed.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        // Fetched once per view; startAppUpdate waits on this task rather than requesting new
        // info.
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateManager.registerListener(this)
        // Preference work runs on the IO dispatcher. A default RiskResponse JSON is stored only
        // when none exists yet. Location is requested on the main thread only when the
        // configuration enables home location and no city/state JSON is stored, so a user with a
        // saved location is not asked again.
        CoroutineScope(Dispatchers.IO).launch {
            if (TextUtils.isEmpty(basePreference.getRiskResponse())) {
                val riskResponse = RiskResponse()
                basePreference.setRiskResponse(Gson().toJson(riskResponse))
            }
            val configDetails = mConfigResponse.result?.configDetails
            if (configDetails != null && configDetails.isEnableHomeLocationAndroid) {
                val config = basePreference.getMorningStarPincodeAddressInfoBanner()
                if (config.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        requestLocation()
                    }
                }
            }
        }
        // Click and refresh listeners need the binding, so they are set after the view exists.
        setupListeners()
    }

    override fun onDestroyView() {
        // The isInitialized check keeps unregistering from throwing when the manager was never
        // created.
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(this)
        super.onDestroyView()
    }

    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    private var locationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        onLocationSettingsResult(result)
    }

    /**
     * A granted permission goes straight to the last known location; a denial shows the snackbar
     * that offers app settings.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            fetchLastLocation()
        } else if (!isGranted) showPermissionDenied()
    }

    /**
     * Handles the older permission callback. Only request code 209 leads to the settings check,
     * while a denial for any code shows the denied snackbar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (allPermissionsGranted(grantResults)) {
            if (209 == requestCode) {
                requestLocationUpdates()
            }
        } else {
            showPermissionDenied()
        }
    }

    // An empty result array, as Android gives for an interrupted request, counts as denied.
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        // For example, [GRANTED, DENIED] returns false at the second entry, and [GRANTED] returns
        // true.
        if (grantResults.isNotEmpty()) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) return false
            }
        }
        return grantResults.isNotEmpty()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is sent on every resume while an activity is attached.
        if (activity != null) {
            googleAnalyticsHelper.sendScreen(
                "home page and",
                HomeFragment::class.simpleName
            )
        }
    }

    /**
     * Only fine location is checked, so a grant of coarse location alone counts as missing.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED


    private fun setupListeners() {
        binding.promoText.setOnClickListener {
            // The sheet gets requestLocation as its location callback and no-op actions for the
            // other two callbacks. Its arguments carry the configured access limit, 0 when unset,
            // and the home-screen flag.
            val currentPinCodeAddressBottomSheet =
                PinCodePopUpBottomSheet(
                    true, false,
                    { requestLocation() }, EmptyStringPairAction(),
                    EmptyDeliveryEstimateAction()
                )
            val bundle = Bundle()
            bundle.putInt(
                "HOME_LOCATION_ACCESS_LIMIT",
                mConfigResponse.result?.configDetails?.homeLocationAccessLimit ?: 0
            )
            bundle.putBoolean("IS_FROM_HOME_SCREEN", true)
            currentPinCodeAddressBottomSheet.arguments = bundle
            // commitAllowingStateLoss lets the sheet be added even after the fragment state was
            // saved; the sheet is then not part of the saved state.
            childFragmentManager.beginTransaction()
                .add(currentPinCodeAddressBottomSheet, "RequestDialog").commitAllowingStateLoss()
            // A failing analytics call is logged to Crashlytics instead of breaking the click.
            try {
                fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_location_dd_clk")
            } catch (ex: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "HomeFragment_hp_location_dd_clk", ex.message,
                    ex
                )
            }
        }

        binding.refreshView.setSwipeableChildren(
            OffersR.id.offer_view,
            AppR.id.emergency_message_container
        )
        binding.refreshView.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                AppR.color.colorMediumPink
            )
        )
        // A pull reloads the sections for the home page id. The list returns through
        // sortedSectionsLiveData, and because the adapter already exists, showOffers passes it to
        // addSections.
        binding.refreshView.setOnRefreshListener {
            mViewModel.loadSortedSections(
                getHomePageId()
            )
        }

        binding.footerLayout.setOnClickListener {
            onSearchClick(it)
        }

    }

    /**
     * Clicks are handled on the shaking icon inside the custom action view, which opens the offers
     * screen.
     */
    private fun setupOfferMenu(menu: Menu) {
        val item = menu.findItem(AppR.id.allOffer)
        item.setActionView(BaseR.layout.home_action_view)
        item.actionView?.findViewById<View>(BaseR.id.offer_image_view_icon)?.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), BaseR.anim.anim_shake)
        )
        item.actionView?.findViewById<View>(BaseR.id.offer_image_view_icon)?.setOnClickListener {
            openOffers()
        }
    }


    /**
     * Picks the bar text from the stored city/state JSON and the stored pincode. When both are
     * empty, it shows the configured default pincode; when none is configured, it shows a pincode
     * string resource, stores it and fetches for it. When both are present, it shows "city text,
     * pincode" and fetches for the stored pincode. When only one is present, it shows the city
     * text if JSON exists and otherwise the pincode, then fetches for the configured default, if
     * any.
     */
    private fun updatePincodeText(checkHoldOrder: Boolean) {
        val config = mConfigResponse.result
        if (config != null && config.configDetails != null && config.configDetails.pincodeBarHomeAndroidFlag) {
            binding.promoLayoutTwo.visibility = View.VISIBLE
            val cityStateJson = basePreference.getMorningStarPincodeAddressInfoBanner()
            val storedPincode = basePreference.getPinCode()
            if (cityStateJson!!.isEmpty() && storedPincode!!.isEmpty()) {
                val defaultHomePincode = mConfigResponse.result?.configDetails?.defaultHomePincode
                if (defaultHomePincode != null && defaultHomePincode.isNotEmpty()) {
                    binding.promoText.text = defaultHomePincode
                } else {
                    val mumbaiPinCode = getString(ConsultR.string.text_mumbai_pin_code)
                    CoroutineScope(Dispatchers.IO).launch { basePreference.setPinCode(mumbaiPinCode) }
                    binding.promoText.text = mumbaiPinCode
                    mViewModel.fetchProductDevMedsPinCode(mumbaiPinCode)
                }
            } else {
                if (cityStateJson.isNotEmpty() && storedPincode!!.isNotEmpty()) {
                    // With city text X and pincode 600001, the bar reads "X, 600001". JSON that is
                    // not valid is replaced by an empty string before getCityStateText reads it.
                    binding.promoText.text = String.format(
                        "%s, %s",
                        CommonUtils.getCityStateText(if (CommonUtils.isValidJson(cityStateJson)) cityStateJson else ""), storedPincode
                    )
                    mViewModel.fetchProductDevMedsPinCode(storedPincode)
                } else {
                    binding.promoText.text = if (cityStateJson.isNotEmpty()) CommonUtils.getCityStateText(
                        if (CommonUtils.isValidJson(cityStateJson)
                        ) cityStateJson else ""
                    ) else storedPincode
                    val defaultHomePincode = mConfigResponse.result?.configDetails?.defaultHomePincode
                    if (defaultHomePincode != null && defaultHomePincode.isNotEmpty()) {
                        mViewModel.fetchProductDevMedsPinCode(defaultHomePincode)
                    }
                }
            }
        } else {
            binding.promoLayoutTwo.visibility = View.GONE
        }

        // Runs whatever the flag is. A stored single-address JSON is copied into
        // CheckoutStateHolder both as the raw string and, parsed as MStarAddressModel, as the
        // billing address.
        CoroutineScope(Dispatchers.IO).launch {
            val pincode = basePreference.getMorningStarSingleAddress()
            if (pincode != null && pincode.isNotEmpty()) {
                CheckoutStateHolder.setSingleAddress(pincode)
                CheckoutStateHolder.setCustomerBillingAddress(
                    Gson().fromJson(
                        pincode,
                        MStarAddressModel::class.java
                    )
                )
            }
        }
        // Only the callers that pass true, the cart observer and the pincode lookup, make this
        // reload the view model's default data.
        if (checkHoldOrder) {
            mViewModel.makeDefaultDataCalls()
        }
    }

    private fun updateEmergencyMessage() {
        val configDetails = mConfigResponse.result?.configDetails
        // The card shows only when its flag is set. bannerText takes the configured title and
        // bannerTitle the content, and each is empty when absent.
        if (configDetails != null && configDetails.isEmergencyMessageHomeEnabled) {
            binding.bannerCard.visibility = View.VISIBLE
            binding.bannerText.text = (configDetails.emergencyHomeTitle ?: "")
            binding.bannerTitle.text = (configDetails.emergencyHomeContent ?: "")
        } else {
            binding.bannerCard.visibility = View.GONE
        }
    }

    /**
     * Uses the alternate home logo only for prime users, and only when its display status enables
     * Android; otherwise it loads the standard home logo. Both loads fall back to the bundled logo
     * drawable on error, and with neither URL set the layout's own image stays. isPrimeUser also
     * refreshes the shared prime status as a side effect. Any exception is logged, not thrown.
     */
    private fun updateLogo() {
        try {
            val configDetails = mConfigResponse.result?.configDetails
            if (configDetails != null) {
                val nmsLogoNFM = configDetails.nmsLogoNFM
                if (nmsLogoNFM != null && !nmsLogoNFM.logoHomePage.isNullOrEmpty() && isPrimeUser()) {
                    val displayStatus = configDetails.nmsLogoNFM.displayStatus
                    if (displayStatus != null && displayStatus.enabledAndroid) {
                        Glide.with(requireActivity())
                            .load(configDetails.nmsLogoNFM?.logoHomePage)
                            .error(Glide.with(binding.promoIconOne).load(BaseR.drawable.ic_netmeds_logo_3))
                            .into(binding.promoIconOne)
                        return
                    }
                }
                val nmsLogo = configDetails.nmsLogo
                if (nmsLogo != null && !nmsLogo.logoHomePage.isNullOrEmpty()) {
                    Glide.with(requireActivity())
                        .load(configDetails.nmsLogo?.logoHomePage)
                        .error(Glide.with(binding.promoIconOne).load(BaseR.drawable.ic_netmeds_logo_3))
                        .into(binding.promoIconOne)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "setNetmedsLogo", e.message,
                e
            )
        }
    }

    private fun checkSoftUpdate() {
        val configDetails = mConfigResponse.result?.configDetails
        if (activity != null && configDetails != null && configDetails.isInAppSoftUpdateEnableAndroidFlag && !TextUtils.isEmpty(
                configDetails.inAppSoftUpdateAndroidVersion
            )
        ) {
            // Both versions are compared as doubles, with 0.0 passed as the default. For example,
            // 120 against a configured 125 shows the card, and equal values do not.
            val versionCode = CommonUtils.getAppVersionCode(activity)
            val versionDouble = if (versionCode != null) parseDoubleOrDefault(versionCode, 0.0) else 0.0
            val msgDouble = parseDoubleOrDefault(configDetails.inAppSoftUpdateAndroidVersion, 0.0)
            if (versionDouble < msgDouble) {
                // Skipped once the card was dismissed. The dismiss flag sits on the shared
                // OrderStateHolder instance, so it holds beyond this fragment's view.
                if (!OrderStateHolder.getInstance().isAppOpenForFirstTime) {
                    binding.promoCard.visibility =
                        if (configDetails.isInAppSoftUpdateEnableAndroidFlag) View.VISIBLE else View.GONE
                    binding.labelFive.text = (configDetails.inAppSoftUpdateTitle ?: "")
                    binding.labelThree.text = (configDetails.inAppSoftUpdateDesc ?: "")
                    // labelOne starts the update flow; labelTwo sets the dismiss flag and hides
                    // the card.
                    binding.labelOne.setOnClickListener { startAppUpdate() }
                    binding.labelTwo.setOnClickListener {
                        OrderStateHolder.getInstance().isAppOpenForFirstTime = true
                        binding.promoCard.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun showPermissionDenied() {
        if (activity != null) {
            // Shown only while attached, because it needs string and color resources. Its action
            // opens the app settings.
            val snackbar = Snackbar.make(
                binding.sectionLayout, getString(BaseR.string.err_msg_permission_denied),
                Snackbar.LENGTH_SHORT
            )
            snackbar.setAction(getString(BaseR.string.text_allow), AllowClickListener())
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), BaseR.color.colorDarkBlueGrey
                )
            )
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(), BaseR.color.colorMediumPink
                )
            )
            snackbar.show()
        }
    }

    /**
     * Entry point of the location chain. With permission it goes straight to the settings check;
     * without it, the permission result continues the chain.
     */
    private fun requestLocation() {
        if (hasLocationPermission()) {
            requestLocationUpdates()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Assigned in onCreateView. Every fetch below assumes that has run.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private fun requestLocationPermission() {
        activityLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Uses the cached fix when there is one, and otherwise asks for a fresh fix. A
     * SecurityException thrown while starting the request is logged.
     */
    private fun fetchLastLocation() {
        try {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    handleLocation(location)
                } else {
                    fetchCurrentLocation()
                }
            }
        } catch (se: SecurityException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                object {}.javaClass.name, se.message, se
            )
        }
    }

    private fun fetchCurrentLocation() {
        try {
            // No cancellation token is passed, so this request cannot be cancelled from here. Its
            // result, possibly null, goes to handleLocation.
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener { location: Location? ->
                    handleLocation(location)
                }
        } catch (se: SecurityException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                object {}.javaClass.name, se.message, se
            )
        }
    }

    /**
     * A null fix goes back to the settings check, which on success calls fetchLastLocation again,
     * so the chain repeats until a fix arrives or a step fails.
     */
    private fun handleLocation(location: Location?) {
        if (location != null) {
            fetchAddress(location.latitude, location.longitude)
        } else {
            requestLocationUpdates()
        }
    }

    /**
     * No update stream is started here. The request only feeds the device location settings check:
     * success re-enters fetchLastLocation, and failure goes to resolveLocationSettings.
     */
    private fun requestLocationUpdates() {
        // Returns early when detached, because requireContext below would throw.
        if (!isAdded) return

        val locationRequest = LocationRequest.create()
        // These interval and priority values are what the settings check evaluates the device
        // against.
        locationRequest.setInterval(5000L)
        locationRequest.setFastestInterval(5000L)
        locationRequest.setPriority(100)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireContext())

        val task = client.checkLocationSettings(builder.build())
        task?.addOnSuccessListener {
            fetchLastLocation()
        }
        task?.addOnFailureListener { exception ->
            resolveLocationSettings(exception)
        }
    }

    private fun resolveLocationSettings(exception: Exception) {
        // Only resolvable failures show the system settings dialog, whose result reaches
        // onLocationSettingsResult; other failures end the chain with no message.
        if (exception is ResolvableApiException) {
            try {
                locationResultLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
            } catch (sendEx: IntentSender.SendIntentException) {
            }
        }
    }


    private fun fetchAddress(latitude: Double, longitude: Double) {
        try {
            // Geocoding runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
            // The isAdded check guards requireContext.
            lifecycleScope.launch {
                if (this@HomeFragment.isAdded) {
                    reverseGeocode(Geocoder(requireContext(), Locale.getDefault()), latitude, longitude) { address ->
                        handleAddressResult(address)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                object {}.javaClass.name, e.message, e
            )
        }
    }

    private fun handleAddressResult(address: Address?) {
        // An address without a postal code is dropped. The pincode is stored before the lookup,
        // whose reply reaches onPinCodeDataAvailable through pinCodeDataLiveData.
        if (address != null && address.postalCode != null) {
            basePreference.setPinCode(address.postalCode)
            val postalCode = address.postalCode
            mViewModel.getPinCodeData(
                postalCode
            )
        }
    }

    private fun getHomePageId(): String {
        val homePageId = mConfigResponse.result?.configDetails?.dynamicApiPageID?.home
        // For example, a null or empty id gives "1", and "7" gives "7".
        return if (homePageId == null || homePageId.isEmpty()) "1" else homePageId
    }


    /**
     * Inflates the menu, attaches the offers action view and keeps the menu for the cart observer.
     * Two background jobs then restore the cart icon from the persisted count and decide whether
     * notifications are shown.
     */
    override fun onCreateMenu(c: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(AppR.menu.main_menu, c)
        setupOfferMenu(c)
        menu = c

        CoroutineScope(Dispatchers.IO).launch {
            val count = basePreference.getCartCount()
            withContext(Dispatchers.Main) {
                // Checked because these coroutines are not tied to the lifecycle and can finish
                // after the fragment is detached.
                if (!isAdded) return@withContext
                c.getItem(2).icon = ContextCompat.getDrawable(
                    requireContext(),
                    if (count > 0) AppR.drawable.ic_cart_grey_filled else AppR.drawable.ic_cart_grey
                )
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            var firstNotifications: List<String?> = ArrayList()
            try {
                val json = basePreference.getNotificationCount()
                if (!json.isNullOrEmpty()) {
                    val gson = Gson()
                    val type = object :
                        TypeToken<ArrayList<CustomPushNotificationResponse>>() {
                    }.type
                    val list = gson.fromJson<ArrayList<CustomPushNotificationResponse>>(
                        json,
                        type
                    )
                    val compareList =
                        ArrayList<CustomPushNotificationResponse>()
                    for (notification in list) {
                        // A notification counts as unread when the preference keyed by its date
                        // does not hold that same date. For example, date d1 with d1 stored is
                        // read, and d1 with nothing stored is unread.
                        val readDate = basePreference.getRawPreference(notification.date)
                        if (notification.date != (if (readDate.isNullOrEmpty()) "" else readDate)
                        ) compareList.add(notification)
                    }
                    firstNotifications = compareList.map { it.date }
                }
                withContext(Dispatchers.Main) {
                    // The item is visible only when at least one notification is unread, and
                    // hidden when nothing is stored.
                    c.findItem(AppR.id.notifications)?.isVisible = firstNotifications.isNotEmpty()
                }
            } catch (e: Exception) {
                // Only JSON syntax and state errors are logged; any other exception is rethrown
                // inside the coroutine.
                if (e !is JsonSyntaxException && e !is IllegalStateException) throw e
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getNotification:$e",
                    e.toString(),
                    e
                )
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for the three handled items; false leaves other items to the remaining menu
        // handlers. The notifications item opens the same offers screen as the offers icon.
        return when (menuItem.itemId) {
            AppR.id.cart -> {
                startActivity(Intent(activity, MStarCartActivity::class.java))
                true
            }

            AppR.id.search -> {
                startActivity(Intent(activity, SearchActivity::class.java))
                true
            }

            AppR.id.notifications -> {
                startActivity(Intent(activity, AllOfferActivity::class.java))
                true
            }

            else -> false
        }
    }


    private fun showOrderBanner(lastOrderDetails: HoldOrderResult?) {
        // Null title, description and icon become empty strings, and a missing order id is sent as
        // "0".
        if (lastOrderDetails != null) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.footerLabelTwo.setText(
                if (lastOrderDetails.title != null)
                    lastOrderDetails.title else ""
            )
            binding.footerLabelOne.setText(
                if (lastOrderDetails.description != null)
                    lastOrderDetails.description else ""
            )
            Glide.with(requireActivity()).load(
                if (lastOrderDetails.iconUrl != null)
                    lastOrderDetails.iconUrl else ""
            ).error(Glide.with(binding.promoIconOne).load(BaseR.drawable.ic_netmeds_logo_3)).into(binding.iconOne)
            binding.footerLabelThree.setOnClickListener { v ->
                val intent = Intent(activity, TrackOrderDetailsActivity::class.java)
                // If a tracking screen is already in the task, the activities above it are closed
                // and that screen receives this intent.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra(
                    "MSTAR_ORDER_ID",
                    if (lastOrderDetails.lastOrderId != null)
                        lastOrderDetails.lastOrderId else "0"
                )
                startActivity(intent)
            }
        } else binding.contentLayout.visibility = View.GONE
    }

    private fun onSearchClick(view: View?) {
        try {
            fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_search_clk")
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "HomeFragmentV3_hp_search_clk", ex.message,
                ex
            )
        }
        // The tags "Search" and "Medicine" send events under different categories; any other tag,
        // or none, sends nothing.
        if (view?.tag != null && !TextUtils.isEmpty(view.tag.toString())) {
            when (view.tag.toString()) {
                "Search" -> googleAnalyticsHelper.sendEvent(
                    "Navigation", view.tag.toString(),
                    "Home Page"
                )

                "Medicine" -> googleAnalyticsHelper.sendEvent(
                    "Category", view.tag.toString(),
                    "Home Page"
                )
            }
        }
        // The checkout-initiated flag is reset before every search launch from here.
        CheckoutStateHolder.setInitiateCheckoutCalled(false)
        val searchIntent = Intent(activity, SearchActivity::class.java)
        searchIntent.putExtra("IS_FROM_HOME_SCREEN", true)
        startActivity(searchIntent)
    }

    private fun showOffers(offerList: List<DynamicSection>) {

        // A new adapter is built when none exists or the list holds a different one. That happens
        // after a view recreation, when the adapter field survives but the new RecyclerView has no
        // adapter. This path also calls checkHoldOrder, plays a 100 ms slide-in if the list was
        // hidden, and sets up the banner for prime users.
        if (!::adapter.isInitialized || binding.sectionList.adapter !== adapter) {
            mViewModel.checkHoldOrder()
            if (binding.sectionList.visibility != View.VISIBLE) {
                val transition: Transition = Slide()
                transition.duration = 100
                transition.addTarget(binding.sectionList)
                TransitionManager.beginDelayedTransition(binding.scrollView, transition)
                setVisibleOrGone(binding.sectionList, true)
            }
            // toMutableList hands the adapter its own copy, separate from the LiveData value.
            adapter = DynamicSectionsAdapter(offerList.toMutableList(), NavigateCallback(this))
            adapter.setFragmentManager(childFragmentManager)
            binding.sectionList.adapter = adapter
            binding.sectionList.setLayoutManager(LinearLayoutManager(context))
            adapter.eventsHandler.setPageName("Home page")
            setupNfmBanner()
        } else {
            // Later lists on the same view go to addSections, and the progress indicator is
            // hidden.
            adapter.addSections(offerList)
            mViewModel.hideProgress()
        }
    }

    /**
     * Swaps the update buttons for the normal labels. It is called when a download starts or the
     * update flow launches.
     */
    private fun showMainViews() {
        binding.labelFour.visibility = View.VISIBLE
        binding.promoLayout.visibility = View.VISIBLE
        binding.labelOne.visibility = View.GONE
        binding.labelTwo.visibility = View.GONE
    }

    override fun showNoNetworkView(show: Boolean) {
        // The no-network state hides the section layout and shows the bottom divider; false
        // reverses both.
        setVisibleOrGone(binding.sectionLayout, !show)
        setVisibleOrGone(binding.bottomDivider, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        // The API-error state works the same way but uses the top divider.
        setVisibleOrGone(binding.sectionLayout, !show)
        setVisibleOrGone(binding.topDivider, show)
    }

    private fun updateOffers(offers: List<DynamicSection>) {
        // Without an adapter the update is dropped, but progress is still hidden.
        if (::adapter.isInitialized) {
            adapter.updateSections(offers)
        }
        mViewModel.hideProgress()
    }

    /**
     * Gson returns null for empty input, so a missing customer JSON gives false. Otherwise it is
     * true only when isPrime is set and CheckoutStateHolder reports no pending renewal.
     */
    private fun isPrimeUser(): Boolean {
        val mStarCustomerDetails: MStarCustomerDetails?
        val mStarCustomerDetailsJson = basePreference.getCustomerDetails()
        mStarCustomerDetails = if (mStarCustomerDetailsJson.isNullOrEmpty())
            Gson()
                .fromJson("", MStarCustomerDetails::class.java)
        else {
            Gson()
                .fromJson(mStarCustomerDetailsJson, MStarCustomerDetails::class.java)
        }
        if (mStarCustomerDetails != null) {
            // Every call also refreshes the shared prime status from the validity time.
            CheckoutStateHolder.setPrime(CommonUtils.isPrimeActive(mStarCustomerDetails))
            if (mStarCustomerDetails.isPrime && !CheckoutStateHolder.isRenewPrime()) return true
        }
        return false
    }

    /**
     * True only when the Android flag is exactly true; a null anywhere in the chain gives false.
     */
    private val isNfmBannerShouldDisplay: Boolean
        get() = mConfigResponse.result?.configDetails?.nfmTagBannerHome?.displayStatus?.android == true
    /**
     * An empty URL when no image is configured.
     */
    private val nfmBannerUrl: String
        get() = mConfigResponse.result?.configDetails?.nfmTagBannerHome?.imageUrl ?: ""

    private fun setupNfmBanner() {
        // Shown for prime users when configured, unless already dismissed. Dismissal through
        // headerView sets the companion flag, which then applies to every instance of this class
        // for the rest of the process.
        if (isPrimeUser() && isNfmBannerShouldDisplay && !isNFMUser) {
            setVisibleOrGone(binding.promoLayout, true)
            Glide.with(activity as NavigationActivity).load(nfmBannerUrl).into(binding.promoIconTwo)
        } else setVisibleOrGone(binding.promoLayout, false)
        binding.headerView.setOnClickListener {
            setVisibleOrGone(binding.promoLayout, false)
            isNFMUser = true
        }

    }

    private fun onPinCodeDataAvailable(data: GetCityStateFromPinCodeResponse?) {
        // City comes from district and state from state_name, each left unset when null. The JSON
        // is stored as the banner info and the banner address id is reset to -1 before the bar
        // text is refreshed with a data reload.
        if (data != null && data.result != null) {
            CoroutineScope(Dispatchers.IO).launch { basePreference.setMorningStarPincodeAddressIdForBanner(-1) }
            val address = AddressModel()
            val district = data.result.district
            if (district != null) address.setCity(district)
            val stateName = data.result.state_name
            if (stateName != null) address.setState(stateName)
            CoroutineScope(Dispatchers.IO).launch { basePreference.setMorningStarPincodeAddressInfoBanner(Gson().toJson(address)) }
            updatePincodeText(true)
        }
    }

    /**
     * Opens the system app details screen for this package, so the user can grant the location
     * permission there.
     */
    private inner class AllowClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (activity != null) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity?.packageName ?: "", null)
                startActivity(intent)
            }
        }
    }


    override fun onStateUpdate(state: InstallState) {
        // A download start swaps in the normal labels, a finished download is installed through
        // completeUpdate, and an installed update unregisters this listener. Other states are
        // ignored.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> showMainViews()
            InstallStatus.INSTALLED -> appUpdateManager.unregisterListener(this)
            InstallStatus.DOWNLOADED -> appUpdateManager.completeUpdate()
        }
    }

    private fun startAppUpdate() {
        // Waits on the info task fetched in onViewCreated, then starts the flow with the values 0
        // given for update type and request code. Failures are only printed.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            try {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    0,
                    requireActivity(),
                    0
                )
                showMainViews()
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }.addOnFailureListener { e: Exception -> e.printStackTrace() }
    }

    private fun onLocationSettingsResult(result: ActivityResult) {
        // -1 retries the last location and 0 shows the denied snackbar; other codes do nothing.
        when (result.resultCode) {
            -1 -> fetchLastLocation()
            0 -> showPermissionDenied()
        }
    }

    private fun openOffers() {
        val offerIntent = Intent(activity, AllOfferActivity::class.java)
        // The offers screen opens before the analytics call, so a logging failure cannot block it.
        startActivity(offerIntent)
        try {
            fireBaseAnalyticsHelper.logHomeEvent(
                "Home", "hp_ofrsicon_clk"
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "HomeFragmentV3_hp_ofrsicon_clk", e.message,
                e
            )
        }
    }

    // Switches the cart icon and shows the notification item only when enabled in the configuration.
    private fun updateCartIcon(cartCount: Int, menu: Menu) {
        // The size checks keep getItem from going out of range on a menu that is not yet inflated.
        if (cartCount > 0 && menu.size() > 2 && isAdded) {
            menu.getItem(2).icon = ContextCompat.getDrawable(requireActivity(), AppR.drawable.ic_cart_grey_filled)
        } else if (menu.size() > 2 && isAdded) {
            menu.getItem(2).icon = ContextCompat.getDrawable(requireActivity(), AppR.drawable.ic_cart_grey)
        }
        if (menu.size() > 0 && isAdded) {
            menu.getItem(0).isVisible =
                    mConfigResponse.result?.configDetails?.isNotificationsEnableAndroid == true
        }
    }

    /**
     * Item 0 gets the bell icon for a non-empty list and the other notification icon for an empty
     * one, and only while attached.
     */
    private fun updateNotificationIcon(notifications: ArrayList<String>, menu: Menu) {
        if (menu.size() > 0) {
            if (isAdded) {
                if (notifications.isNotEmpty()) {
                    menu.getItem(0).icon = ContextCompat.getDrawable(requireActivity(), DrawableResources.ic_notification_bell_icon)
                } else {
                    menu.getItem(0).icon = ContextCompat.getDrawable(requireActivity(), DrawableResources.ic_notification_on)
                }
            }
        }
    }

    private fun onCartCountAvailable(cartCount: Int) {
        // Runs on the calling thread, unlike the other cart-count writes in this class.
        basePreference.setCartCount(cartCount)
    }

    private fun storeDeliveryAddress(address: AddressModel) {
        // Stamps the address with the pincode of the last view-model data call, then stores it as
        // the single-address JSON that updatePincodeText copies into CheckoutStateHolder.
        address.pin = mViewModel.apiCalledForPinCode
        basePreference.setMorningStarSingleAddress(Gson().toJson(address))
    }

    private fun startHomeLoading() {
        // Reloads the sections for the configured home page id, or "1" when none is set.
        mViewModel.loadSortedSections(getHomePageId())
    }

    /**
     * Captures the generic list type so Gson can deserialize notification lists, like the
     * anonymous token in onCreateMenu.
     */
    class NotificationListTypeToken : TypeToken<ArrayList<CustomPushNotificationResponse>>()

    /**
     * Function objects that forward to the fragment's private handlers; each holds a strong
     * reference to the fragment.
     */
    private class HoldOrderCallback(private val fragment: HomeFragment) : (HoldOrderResult?) -> Unit {
        override fun invoke(p1: HoldOrderResult?) {
            fragment.showOrderBanner(p1)
        }
    }

    private class IndividualSectionCallback(private val fragment: HomeFragment) : (List<DynamicSection>) -> Unit {
        override fun invoke(p1: List<DynamicSection>) {
            fragment.showOffers(p1)
        }
    }

    private class UpdatedSectionCallback(private val fragment: HomeFragment) : (List<DynamicSection>) -> Unit {
        override fun invoke(p1: List<DynamicSection>) {
            fragment.updateOffers(p1)
        }
    }

    private class PinCodeDataCallback(private val fragment: HomeFragment) : (GetCityStateFromPinCodeResponse?) -> Unit {
        override fun invoke(p1: GetCityStateFromPinCodeResponse?) {
            fragment.onPinCodeDataAvailable(p1)
        }
    }

    /**
     * Ignores the Boolean and always refreshes the pincode text with a data reload.
     */
    private class ProgressVisibilityCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.updatePincodeText(true)
        }
    }

    /**
     * showOffers gives this to the adapter, so template navigation goes through the base class's
     * openTemplateDetails.
     */
    private class NavigateCallback(private val fragment: HomeFragment) : (String, CallBack) -> Unit {
        override fun invoke(p1: String, p2: CallBack) {
            fragment.openTemplateDetails(p1, p2)
        }
    }

    private class SnackBarCallback(private val fragment: HomeFragment) : (String) -> Unit {
        override fun invoke(p1: String) {
            fragment.showSnackBar(p1)
        }
    }

    /**
     * Unlike the other wrappers, this one drops null addresses before forwarding.
     */
    private class LocationAddressHandler(private val fragment: HomeFragment) : (Address?) -> Unit {
        override fun invoke(p1: Address?) {
            if (p1 != null) {
                fragment.handleAddressResult(p1)
            }
        }
    }

    /**
     * Equality and hash follow the wrapped function, so two observers wrapping the same function
     * compare equal, for example when LiveData looks one up to remove it.
     */
    private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * A no-op action given to the pincode sheet for a callback this screen does not use.
     */
    private class EmptyStringPairAction : (String?, String?) -> Unit {
        override fun invoke(p1: String?, p2: String?) {
        }
    }

    private class EmptyDeliveryEstimateAction :
            (DeliveryEstimateProductDetail?, PincodeDeliveryEstimate?) -> Unit {
        override fun invoke(p1: DeliveryEstimateProductDetail?, p2: PincodeDeliveryEstimate?) {
        }
    }

    // Default owner for the view model: the fragment itself.
    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    // Resolves the dependency lazily from the Koin scope of the component.
    @OptIn(KoinInternalApi::class)
    class ServiceInjector(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: ParametersDefinition?
    ) : () -> AnalyticsTracker {
        override fun invoke(): AnalyticsTracker {
            // Resolved from the component's Koin scope on every call; any caching is left to the
            // caller.
            return callbacks.getKoinScope().get(AnalyticsTracker::class, qualifier, parameters)
        }
    }

    @OptIn(KoinInternalApi::class)
    class ComponentInjector(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: ParametersDefinition?
    ) : () -> JioAdsHelper {
        /**
         * Same lookup as above, for the helper type built from the host activity.
         */
        override fun invoke(): JioAdsHelper {
            return callbacks.getKoinScope().get(JioAdsHelper::class, qualifier, parameters)
        }
    }

    // Creates the view model in the owner's store, falling back to the fragment's default extras.
    @OptIn(KoinInternalApi::class)
    class HomeViewModelFactory(
            private val fragment: Fragment,
            private val qualifier: Qualifier?,
            private val ownerProducer: () -> ViewModelStoreOwner,
            private val extrasProducer: (() -> CreationExtras)?,
            private val parameters: ParametersDefinition?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel {
            // The store comes from the owner producer, the extras from the producer or the
            // fragment's defaults, and the scope from the fragment.
            val store = ownerProducer().viewModelStore
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            return resolveViewModel(
                    HomeViewModel::class,
                    store,
                    extras = extras,
                    qualifier = qualifier,
                    scope = scope,
                    parameters = parameters
            )
        }
    }

    companion object {
        /**
         * Process-wide across instances: set when the user dismisses the banner, and never reset
         * here.
         */
        private var isNFMUser: Boolean = false
    }
}
