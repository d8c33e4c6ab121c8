/*
 * Loads the available payment methods, keeps only the net banking ones, and shows them to a
 * listener grouped under the letters A to Z, with a search filter on top. setListener stores the
 * callback and starts the fetch. handleResult passes the answer for code 217 to Gson parsing. The
 * kept list lives in mJusPayPaymentMethod, which both the first display and every later search
 * reuse. setListener must run before anything else, because the callback is lateinit and supplies
 * the context that builds the request.
 */
package app.ordersuccess

import android.app.Application
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.payment2.PaymentServiceManager
import app.payment2.PaymentUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import payment2.NetBankingListResponse
import payment2.NetBankingPaymentMethod
import payment2.NetBankingMethodList
import payment2.PaymentMethodGroup
import java.util.ArrayList
import java.util.Locale

class NetBankingViewModel(application: Application) : CountdownViewModel(application) {
    /**
     * Set only in setListener. Any access before that throws, because the property is lateinit.
     */
    private lateinit var mCallback: NetBankingListener
    /**
     * Holds the net banking subset of the last parsed response. Every search starts from it, and
     * it is the full list shown again when the search text is cleared.
     */
    private var mJusPayPaymentMethod: List<NetBankingPaymentMethod> = ArrayList()

    interface NetBankingListener {
        fun displayGroups(groups: NetBankingMethodList)
        fun hideProgress()
        val context: Context?
    }

    private fun keepNetBankingMethods(response: NetBankingListResponse) {
        // A null methods list counts as empty. The type match ignores case, so "nb" is kept as
        // well.
        mJusPayPaymentMethod =
            (response.paymentMethods ?: emptyList()).filter { it.paymentMethodType.equals("NB", ignoreCase = true) }
        publishGroups(mJusPayPaymentMethod)
    }

    private fun fetchNetBankingList() {
        viewModelScope.launch {
            // Passes the view model itself along with the payload. Answers are read in
            // handleResult, which acts only on code 217.
            PaymentServiceManager.netBankingList(this@NetBankingViewModel, buildRequestPayload())
        }
    }

    private fun buildRequestPayload(): String {
        // Reads the stored payment detail through the listener's context. This works because
        // fetchNetBankingList is only reached from setListener.
        val paymentDetailJSON = PaymentUtils.getCardConfigValue(
            6,
            NetmedsPreferences.getInstance(mCallback.context).getPaymentDetail()
        )
        return paymentDetailJSON
    }

    // Groups the methods by the first letter of their description, skipping empty letters
    private fun groupByLetter(list: List<NetBankingPaymentMethod>): NetBankingMethodList {
        val result = NetBankingMethodList()
        val groups = ArrayList<PaymentMethodGroup>()

        val letters = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
        for (letter in letters) {
            val group = buildLetterGroup(list, letter)
            // Drops letters with no matches. For example, "Axis", "apex" and "Canara" give group A
            // with two entries and group C with one.
            if ((group.array?.size ?: 0) > 0) {
                groups.add(group)
            }
        }

        result.paymentMethods = groups
        return result
    }

    private fun buildLetterGroup(
        list: List<NetBankingPaymentMethod>,
        letter: String
    ): PaymentMethodGroup {
        val group = PaymentMethodGroup()
        group.title = letter
        val groupList = ArrayList<NetBankingPaymentMethod>()
        for (i in list.indices) {
            val method = list[i]
            // Only the first character of the description is compared, ignoring case. A null
            // description is skipped, and a first character outside A to Z matches no letter, so
            // that method appears in no group.
            method.description?.substring(0, 1)
                ?.let {
                    if (it.equals(letter, ignoreCase = true)) {
                        // Groups hold new copies of three fields, not the kept objects themselves.
                        groupList.add(copyMethod(method))
                    }
                }
        }
        group.array = groupList
        return group
    }

    private fun parseResponse(json: String) {
        // An empty answer skips parsing and keeps the previous list, as does a null Gson result.
        if (json.isNotEmpty()) {
            val response = Gson().fromJson(json, NetBankingListResponse::class.java)
            response?.let { keepNetBankingMethods(it) }
        }
        // Runs whether or not anything was parsed, so the progress indicator is always dismissed.
        mCallback.hideProgress()
    }

    private fun showGroups(groups: NetBankingMethodList) {
        mCallback.displayGroups(groups)
    }

    private fun copyMethod(date: NetBankingPaymentMethod): NetBankingPaymentMethod {
        val copy = NetBankingPaymentMethod()
        copy.paymentMethodType = date.paymentMethodType
        copy.paymentMethod = date.paymentMethod
        copy.description = date.description
        return copy
    }

    private fun publishGroups(list: List<NetBankingPaymentMethod>) {
        mCallback.displayGroups(groupByLetter(list))
    }

    override fun handleResult(data: String, code: Int) {
        // 217: response of the net banking list request
        if (code == 217) {
            parseResponse(data)
        }
    }

    fun createSearchWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-empty text filters the list, and cleared text regroups the full kept list.
                if (!TextUtils.isEmpty(s.toString())) {
                    filterMethods(s.toString())
                } else {
                    mCallback.displayGroups(groupByLetter(mJusPayPaymentMethod))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    fun filterMethods(filterString: String) {
        // Filters a copy, so the kept list is never changed.
        val shortList: MutableList<NetBankingPaymentMethod> =
            ArrayList(mJusPayPaymentMethod)
        val query = ArrayList<NetBankingPaymentMethod>()
        val normalizedQuery = filterString.lowercase(Locale.getDefault())

        if (!TextUtils.isEmpty(normalizedQuery)) {
            for (i in shortList.indices) {
                val data: String = shortList[i].description ?: ""
                val description: String = data.lowercase(Locale.getDefault())
                // Both sides are lowercased with the default locale, so this is a substring match
                // that ignores case: "BAN" matches "Canara Bank".
                if (description.contains(normalizedQuery, false)) {
                    query.add(shortList[i])
                }
            }
        }
        // With no matches, an empty group list is displayed.
        showGroups(groupByLetter(query))
    }

    /**
     * Entry point that stores the callback and then starts the fetch.
     */
    fun setListener(netBankingListener: NetBankingListener) {
        mCallback = netBankingListener
        fetchNetBankingList()
    }
}
