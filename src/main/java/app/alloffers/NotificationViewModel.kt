/*
 * Manages a notification screen: it loads the current customer's saved notification history from a
 * local DAO, turns each stored row into a response object, and publishes the list through
 * LiveData. It can also clear that history, and it fetches a most-selling product list from a
 * repository flow into a second LiveData. The configuration is parsed from preferences when the
 * object is built. The fetch-days setting is only computed, and the history only loaded, once
 * initNotifications is called. The load and delete coroutines share one in-memory list, which each
 * of them clears.
 */
package app.alloffers

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.commerce.dto.ProductDetails
import app.repository.ProductRepository
import app.storage.NotificationHistoryDao
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.CustomPushNotificationResponse
import java.util.ArrayList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val mostSellingRepository: ProductRepository,
    private val basePreference: NetmedsPreferences,
    private val notificationHistoryDao: NotificationHistoryDao
) : BaseViewModel() {

    /**
     * Parsed once, from the configuration JSON stored in preferences, when the view model is
     * built; malformed JSON makes construction fail here.
     */
    private val configurationResponse: ConfigurationResponse = Gson().fromJson(
        basePreference.configuration,
        ConfigurationResponse::class.java
    )
    /**
     * Stays zero until initNotifications stores the value parsed from the configuration.
     */
    private var notificationsFetchDaysAndroid = 0
    /**
     * One shared buffer for the load and delete coroutines; loading clears and refills it, and the
     * same instance is posted to customNotificationData.
     */
    private val notificationResponseList: MutableList<CustomPushNotificationResponse> = ArrayList()
    val customNotificationData = MutableLiveData<List<CustomPushNotificationResponse>>()
    val mostSellingLiveData = MutableLiveData<List<ProductDetails>>()

    /**
     * Clears the database table first, then the in-memory list; if the DAO throws, the list is
     * left untouched.
     */
    private fun deleteAllNotificationHistory() {
        viewModelScope.launch {
            try {
                notificationHistoryDao.clear()
                notificationResponseList.clear()
            } catch (ex: Exception) {
                // Only database-related failures are logged; anything else propagates
                if (ex is java.lang.IllegalStateException || ex is SQLiteException) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "getDeleteFromDatabase:$ex",
                        ex.toString(), ex
                    )
                } else throw ex
            }
        }
    }

    /**
     * Walks the nullable configuration chain and converts the setting to an Int, for example "7"
     * gives 7. A null or empty value at any level gives 0, while non-numeric text such as "abc"
     * makes toInt throw NumberFormatException.
     */
    private fun parseNotificationFetchDays(configinewResonse: ConfigurationResponse?): Int {
        return if (configinewResonse != null && configinewResonse.result != null && configinewResonse.result.configDetails != null && configinewResonse.result.configDetails.notificationsFetchDaysAndroid != null && !TextUtils.isEmpty(
                configinewResonse.result.configDetails.notificationsFetchDaysAndroid
            )
        ) configinewResonse.result.configDetails.notificationsFetchDaysAndroid.toInt() else 0
    }

    @SuppressLint("StaticFieldLeak")
    private fun loadNotificationHistory() {
        viewModelScope.launch {
            try {
                // Rows are looked up by the morningStarCustomerId currently stored in preferences.
                val notificationHistoryTable = notificationHistoryDao.getByUserId(
                    basePreference.morningStarCustomerId
                )
                // Clearing before the loop stops repeated loads from appending duplicates of
                // earlier rows.
                notificationResponseList.clear()
                if (notificationHistoryTable != null) {
                    if (notificationHistoryTable.isNotEmpty()) {
                        for (notificationHistoryEntity in notificationHistoryTable) {
                            val notificationResponse = CustomPushNotificationResponse()
                            // Each text field falls back to "" when the stored value is null or
                            // empty, so a row with a title but no image gets imgUrl "" rather than
                            // null.
                            notificationResponse.identifier =
                                if (notificationHistoryEntity.identifier != null && !TextUtils.isEmpty(
                                        notificationHistoryEntity.identifier
                                    )
                                ) notificationHistoryEntity.identifier else ""
                            notificationResponse.notificationTitle =
                                if (notificationHistoryEntity.title != null && !TextUtils.isEmpty(
                                        notificationHistoryEntity.title
                                    )
                                ) notificationHistoryEntity.title else ""
                            notificationResponse.notificationMessage =
                                if (notificationHistoryEntity.message != null && !TextUtils.isEmpty(
                                        notificationHistoryEntity.message
                                    )
                                ) notificationHistoryEntity.message else ""
                            // The date field is copied from totalDays as is, with no formatting or
                            // null fallback.
                            notificationResponse.date = notificationHistoryEntity.totalDays
                            notificationResponse.imgUrl =
                                if (notificationHistoryEntity.imgUrl != null && !TextUtils.isEmpty(
                                        notificationHistoryEntity.imgUrl
                                    )
                                ) notificationHistoryEntity.imgUrl else ""
                            notificationResponse.actionLink =
                                if (notificationHistoryEntity.actionLink != null && !TextUtils.isEmpty(
                                        notificationHistoryEntity.actionLink
                                    )
                                ) notificationHistoryEntity.actionLink else ""
                            notificationResponse.consultationData =
                                if (notificationHistoryEntity.consultationData != null && !TextUtils.isEmpty(
                                        notificationHistoryEntity.consultationData
                                    )
                                ) notificationHistoryEntity.consultationData else ""
                            // Rows are appended in the order the DAO returns them.
                            notificationResponseList.add(notificationResponse)
                        }
                        // All three branches post the list, so observers also get an update, an
                        // empty list, when the query returns null or no rows.
                        customNotificationData.postValue(notificationResponseList)
                    } else customNotificationData.postValue(notificationResponseList)
                } else customNotificationData.postValue(notificationResponseList)
            } catch (ex: Exception) {
                // Only database-related failures are logged; anything else propagates
                if (ex is java.lang.IllegalStateException || ex is SQLiteException) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "getListFromDatabase:$ex",
                        ex.toString(), ex
                    )
                } else throw ex
            }
        }
    }

    /**
     * Refreshing reloads only the product list; notification history is reloaded only through
     * initNotifications.
     */
    override fun refresh() {
        fetchMostSellingProducts()
    }

    /**
     * Returns the launched Job. Loading is shown when collection starts, and the catch operator
     * hides it only when the upstream flow throws.
     */
    fun fetchMostSellingProducts() = viewModelScope.launch {
        mostSellingRepository.fetchPagedProducts().onStart { showLoading() }.catch {
            hideLoading()
        }.collect {
            when (it) {

                is ApiResult.SuccessResult -> {
                    // A value is posted only when the product list is non-null and non-empty, so
                    // an empty result keeps whatever the LiveData held before. A FailedResult is
                    // ignored in the same way.
                    it.result.result?.let { productDetailsList ->
                        if (!productDetailsList.productDetailsList.isNullOrEmpty()) {
                            mostSellingLiveData.postValue(productDetailsList.productDetailsList!!)
                        }
                    }

                }
                is ApiResult.FailedResult -> {
                }
                is ApiResult.ErrorResult -> {
                    // Error results are logged with their id; nothing is posted to
                    // mostSellingLiveData.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "Most Selling My Notification:${it.id}",
                        it.exception.toString(), it.exception
                    )
                }
            }
        }
    }

    /**
     * The fetch-days value is parsed before the history load is started; the load itself runs
     * asynchronously in viewModelScope.
     */
    fun initNotifications() {
        notificationsFetchDaysAndroid = parseNotificationFetchDays(configurationResponse)
        loadNotificationHistory()
    }

    /**
     * Public entry point; the deletion runs asynchronously, and customNotificationData is not
     * re-posted afterwards.
     */
    fun deleteAllNotifications() {
        deleteAllNotificationHistory()
    }
}
