/*
 * Runs a consultation search for searchParam and pinCode on top of CountdownViewModel's event
 * callbacks. initialize must be called first, because the screen callbacks and preferences are
 * lateinit, and the search, handleResult, onEvent and updateLocation all use them. A search starts
 * only when searchParam is non-empty and the network is connected. It is launched in
 * viewModelScope under event id 3031, and handleResult parses a 3031 result with Gson into the
 * LiveData returned by getSearchResults. The companion holds a single location listener shared by
 * all instances, and the notify methods pass calls on to it.
 */
package consultation.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.ConsultSearchRequest
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.consult.ConsultationApiService
import app.consult.ConsultationCallback
import app.consultation.ConsultSearchResult
import app.consultation.SearchResult
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

class SymptomSearchViewModel(application: Application): CountdownViewModel(application) {
    companion object LocationListenerHolder {
        /**
         * This is static, so a listener registered through one instance is seen by every instance;
         * registering again replaces it, and passing null clears it.
         */
        private var locationListener: ConsultationCallback? = null

        fun registerLocationListener(listener: ConsultationCallback?) {
            locationListener = listener
        }
    }

    fun notifyLocationChanged(pincode: String?) {
        locationListener?.onSuccess(pincode)
    }

    fun notifyLocationQuery(error: String?) {
        // A null or empty error means a query is starting; anything else is passed on as the
        // error.
        if (TextUtils.isEmpty(error)) locationListener?.onStart()
        else locationListener?.onError(error)
    }

    fun stopLocationUpdates() {
        locationListener?.onComplete()
    }

    private lateinit var listener: ConsultationView
    private lateinit var basePreference: NetmedsPreferences

    /**
     * An empty searchParam makes triggerSearch do nothing.
     */
    var searchParam: String = ""
    var pinCode: String = ""
    private var mState: String? = null
    private var mCity: String? = null

    private val searchResultMutableLiveData = MutableLiveData<SearchResult>()
    fun getSearchResults(): MutableLiveData<SearchResult> {
        return searchResultMutableLiveData
    }

    fun initialize(pref: NetmedsPreferences, consultationView: ConsultationView) {
        listener = consultationView
        basePreference = pref
    }

    override fun handleResult(result: String, eventId: Int) {
        super.handleResult(result, eventId)
        // The answer ends the loading state; the screen stays open to show it.
        listener.hideLoading()

        if (eventId == 3031) {
            try {
                val data = Gson().fromJson(result, ConsultSearchResult::class.java)
                if (data != null) {
                    // Setting value directly must happen on the main thread, and a null parse
                    // result leaves the previous results in place.
                    searchResultMutableLiveData.value = data.result
                }
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_CONSULTATION_SYMPTOM_SPECIALITY_SEARCH", e.message, e)
            }
        }
    }

    fun updatePinCode(pinCode: String) {
        this.pinCode = pinCode
    }

    /**
     * The new location is stored and a search runs with the new pin at once; then the city, or the
     * pin when the city is null, is passed to showError.
     */
    fun updateLocation(pin: String, city: String?, state: String?) {
        pinCode = pin
        mCity = city
        mState = state
        triggerSearch()
        listener.showError(city ?: pin)
    }

    fun triggerSearch() {
        if (searchParam.isEmpty()) return


        searchIfOnline(3031)
    }

    /**
     * Cleanup runs the search again with the current values, subject to the same empty and offline
     * checks.
     */
    override fun cleanup() {
        super.cleanup()
        triggerSearch()
    }

    override fun onEvent(eventId: Int, error: String) {
        super.onEvent(eventId, error)
        // Only the search event dismisses the view, but every event reaches onBackPressed.
        if (eventId == 3031) listener.dismiss()
        listener.onBackPressed()
    }

    private fun searchIfOnline(event: Int) {
        // Any earlier loading state is hidden first; loading is then set to true only when online
        // and to false otherwise.
        listener.hideLoading()

        val isOnline = NetworkUtils.isNetworkConnected(listener.getViewContext())
        if (isOnline) {
            listener.setLoading(isOnline)
            viewModelScope.launch {
                when (event) {
                    3031 -> {
                        // Exceptions thrown by the request call are logged to Crashlytics instead
                        // of escaping the coroutine.
                        try {
                            val request = ConsultSearchRequest(searchParam, pinCode)
                            ConsultationApiService.consultationSearch(this@SymptomSearchViewModel, request, basePreference)
                        } catch (e: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("SymptomSpecialitySearch", e.message, e)
                        }
                    }
                }
            }
        } else {
            listener.setLoading(isOnline)
        }
    }
}
