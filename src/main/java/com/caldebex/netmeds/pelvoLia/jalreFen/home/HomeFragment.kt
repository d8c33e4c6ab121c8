package com.caldebex.netmeds.pelvoLia.jalreFen.home

import ads.AdsHelper
import app.analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import android.location.Address
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import baseresources.BaseDrawableResources
import com.google.gson.Gson
import com.caldebex.netmeds.kModels.CallBackDetails
import app.coupon.model.DynamicSection
import app.commerce.dto.AddressModel
import app.commerce.dto.HoldOrderResult
import com.obretia.netmeds.base.model.CustomPushNotificationResponse
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import resources.DrawableResources
import app.viewmodel.home.HomeViewModel

class HomeFragment : Fragment() {
    // Switches the cart icon and shows the notification item only when enabled in the configuration.
    private fun updateCartIcon(cartCount: Int, menu: Menu) {
        // The size checks keep getItem(2) from throwing on a shorter menu, and isAdded keeps
        // requireActivity() from throwing while the fragment is detached. Any positive count shows
        // the filled cart, while zero or a negative count shows the plain one.
        if (cartCount > 0 && menu.size() > 2 && isAdded) {
            menu.getItem(2).icon = ContextCompat.getDrawable(requireActivity(), BaseDrawableResources.ic_cart_grey_filled)
        } else if (menu.size() > 2 && isAdded) {
            menu.getItem(2).icon = ContextCompat.getDrawable(requireActivity(), BaseDrawableResources.ic_cart_grey)
        }
        if (menu.size() > 0 && isAdded) {
            // A missing configuration, missing details or a null flag hides the item, because only
            // an explicit true shows it.
            menu.getItem(0).isVisible =
                    configurationResponse.result?.configDetails?.isNotificationsEnableAndroid == true
        }
    }

    private fun updateNotificationIcon(notifications: ArrayList<String>, menu: Menu) {
        // This does nothing on an empty menu or a detached fragment. A non-empty list shows the
        // bell icon, and an empty list shows the other icon.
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
        viewModel.updateCartCount(cartCount)
    }

    private fun storeDeliveryAddress(address: AddressModel) {
        // This overwrites the caller's address object, replacing its own pin code with the view
        // model's before it is serialized to JSON.
        address.pinCode = viewModel.pinCode
        viewModel.saveDeliveryAddress(Gson().toJson(address))
    }

    private fun startHomeLoading() {
        loadHomePage()
    }

    class NotificationListTypeToken : TypeToken<ArrayList<CustomPushNotificationResponse>>()

    private class HoldOrderCallback(private val fragment: HomeFragment) : (HoldOrderResult?) -> Unit {
        override fun invoke(p1: HoldOrderResult?) {
            fragment.onHoldOrderResultAvailable(p1)
        }
    }

    private class IndividualSectionCallback(private val fragment: HomeFragment) : (List<DynamicSection>) -> Unit {
        override fun invoke(p1: List<DynamicSection>) {
            fragment.onIndividualSectionAvailable(p1)
        }
    }

    private class UpdatedSectionCallback(private val fragment: HomeFragment) : (List<DynamicSection>) -> Unit {
        override fun invoke(p1: List<DynamicSection>) {
            fragment.onUpdatedSectionAvailable(p1)
        }
    }

    private class PinCodeDataCallback(private val fragment: HomeFragment) : (GetCityStateFromPinCodeResponse?) -> Unit {
        override fun invoke(p1: GetCityStateFromPinCodeResponse?) {
            fragment.onPinCodeDataAvailable(p1)
        }
    }

    private class ProgressVisibilityCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.updatePincodeBar(true)
        }
    }

    private class NavigateCallback(private val fragment: HomeFragment) : (String, CallBackDetails) -> Unit {
        override fun invoke(p1: String, p2: CallBackDetails) {
            fragment.onNavigate(p1, p2)
        }
    }

    private class SnackBarCallback(private val fragment: HomeFragment) : (String) -> Unit {
        override fun invoke(p1: String) {
            fragment.showSnackBar(p1)
        }
    }

    private class LocationAddressHandler(private val fragment: HomeFragment) : (Address?) -> Unit {
        override fun invoke(p1: Address?) {
            // A null address is dropped without any call back to the fragment.
            if (p1 != null) {
                fragment.onAddressResolved(p1)
            }
        }
    }

    /**
     * Equality and hash depend only on the wrapped function, so two wrappers around the same
     * function count as the same observer.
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
     * This does nothing, for callers that require an action but need no result.
     */
    private class EmptyStringPairAction : (String?, String?) -> Unit {
        override fun invoke(p1: String?, p2: String?) {
        }
    }

    /**
     * This does nothing with the product or the estimate.
     */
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
    class ServiceInjector(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: ParametersDefinition?
    ) : () -> AnalyticsTracker {
        override fun invoke(): AnalyticsTracker {
            // Each call looks the instance up in the scope again, and nothing is cached here. A
            // null qualifier or null parameters select the default definition.
            return callbacks.getKoinScope().get(AnalyticsTracker::class, qualifier, parameters)
        }
    }

    class ComponentInjector(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: ParametersDefinition?
    ) : () -> AdsHelper {
        override fun invoke(): AdsHelper {
            return callbacks.getKoinScope().get(AdsHelper::class, qualifier, parameters)
        }
    }

    // Creates the view model in the owner's store, falling back to the fragment's default extras.
    class HomeViewModelFactory(
            private val fragment: Fragment,
            private val qualifier: Qualifier?,
            private val ownerProducer: () -> ViewModelStoreOwner,
            private val extrasProducer: (() -> CreationExtras)?,
            private val parameters: ParametersDefinition?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel {
            // The view model is stored in the owner's store, which may differ from this fragment,
            // while its dependencies still come from the fragment's Koin scope.
            val store = ownerProducer().viewModelStore
            // Extras from the producer take precedence. With no producer, or one that returns
            // null, the fragment's defaults are used.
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
}
