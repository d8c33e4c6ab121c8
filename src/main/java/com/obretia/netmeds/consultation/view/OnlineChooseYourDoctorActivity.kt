/*
 * Shows a list of doctors for an online consultation and routes the user to a doctor's profile or
 * to a chat. On creation it reads either a deep-link path value or a selected-speciality list from
 * the starting intent, then hands both to the view model and observes its doctor-list LiveData.
 * The view model reports back through the ViewCallback methods, which show the list, the empty
 * state, the error views and the loading bar. Adapter callbacks build an outgoing intent through
 * putDoctorExtras, which carries the doctor, speciality, family-member and symptom extras, and
 * then launch a route. readDeepLinkParams must run before initViewModel, because initialize
 * receives the values it stores.
 */
package com.obretia.netmeds.consultation.view

import app.adapter.OnlineDoctorListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obretia.netmeds.base.BaseViewModelActivity
import com.obretia.netmeds.base.model.FNFMember
import com.obretia.netmeds.base.model.ResultDoctor
import com.obretia.netmeds.base.utils.Popup
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.consult.LayoutRes
import app.consult.StringIds
import app.binding2.AbstractOnlineDoctorListBinding
import app.binding2.DoctorSummaryBinding
import app.consultation.DoctorListResponseV2
import app.consultation.SpecialityItem
import org.koin.android.ext.android.inject
import app.resources2.ResourceIds
import routing.RouteLauncher
import consultation.vm.OnlineChooseYourDoctorViewModel
import java.util.ArrayList

class OnlineChooseYourDoctorActivity : BaseViewModelActivity<OnlineChooseYourDoctorViewModel>(), OnlineChooseYourDoctorViewModel.ViewCallback,
    OnlineDoctorListAdapter.OnlineDoctorListListener {

    private lateinit var mBinding: AbstractOnlineDoctorListBinding
    private lateinit var viewModel: OnlineChooseYourDoctorViewModel
    /**
     * Stays null unless the deep link carries a non-empty first path element; initViewModel passes
     * "" in that case.
     */
    private var deepLinkSpecValue: String? = null
    /**
     * Stays null when the extra is absent or reading it throws; initViewModel then passes an empty
     * list.
     */
    private var speciality: ArrayList<String>? = null

    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()

    private val webEngageHelper: WebEngageHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_online_choose_your_doctor)
        // Must run before initViewModel, otherwise the view model would be initialized without the
        // deep-link or speciality values.
        readDeepLinkParams()
        setupToolbar(mBinding.toolbarBinding.toolbar)
        applyCollapsingToolbarStyle(mBinding.toolbarBinding.collapsingToolbar, getString(StringIds.txt_choose_doctor))
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored; only the home item is handled here, and all other items
        // return false.
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            finish()
            // finish() does not stop execution, so the back-arrow event is still logged after the
            // activity is asked to close.
            fireBaseAnalyticsHelper.logConsultationEvent("Consultation Online", "co_choosedoc_backarrow_clk")
            return true
        }
        return false
    }

    private fun readDeepLinkParams() {
        try {
            // Once the extraPathParams key is present, SELECTED_SPECIALITY is never read, even
            // when the path list itself is null.
            if (intent != null && intent.hasExtra("extraPathParams")) {
                val pathInfo = intent.getStringArrayListExtra("extraPathParams")
                if (pathInfo != null) {
                    storeDeepLinkSpec(pathInfo)
                }
            } else {
                readSpecialityExtra()
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logException(object {}.javaClass.name, e)
        }
    }

    private fun readSpecialityExtra() {
        try {
            if (intent != null && intent.extras != null) {
                // A missing extra makes the non-null cast throw; the catch logs it and speciality
                // stays null.
                speciality = intent.getStringArrayListExtra("SELECTED_SPECIALITY") as ArrayList<String>
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logException(object {}.javaClass.name, e)
        }
    }

    fun initViewModel(): OnlineChooseYourDoctorViewModel {
        viewModel = ViewModelProvider(this).get(OnlineChooseYourDoctorViewModel::class.java)
        viewModel.initialize(
                this, NetmedsPreferences.getInstance(this), speciality ?: arrayListOf(),
                deepLinkSpecValue ?: "", webEngageHelper
        )
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.getDoctorListLiveData().observe(this, DoctorListObserver())
        return viewModel
    }

    private inner class DoctorListObserver : Observer<DoctorListResponseV2?> {

        override fun onChanged(doctorResponse: DoctorListResponseV2?) {
            // A null response skips handling, but the binding still receives the view model, so
            // the layout can still reflect its state.
            doctorResponse?.let { viewModel.handleDoctorListResponse(it) }
            mBinding.setViewModel(viewModel)
        }
    }

    override fun showDoctorList(doctorListResponseV2: DoctorListResponseV2) {
        // Each call builds a new adapter and layout manager, replacing any list shown before.
        val listAdapter = OnlineDoctorListAdapter(this, application, doctorListResponseV2, this)
        mBinding.doctorRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.doctorRecyclerView.adapter = listAdapter
    }

    override fun showEmptyState() {
        // The content layout becomes visible and the scroll view is hidden, so the doctor list is
        // no longer shown.
        mBinding.contentLayout.visibility = View.VISIBLE
        mBinding.scrollView.visibility = View.GONE
    }

    override fun onViewProfile(docInfo: ResultDoctor) {
        val intent = Intent()
        // Only the profile route gets the doctor id; all the other extras come from
        // putDoctorExtras.
        intent.putExtra("INTENT_KEY_FROM_DOCTOR_ID", docInfo.doctor.id)
        putDoctorExtras(intent, docInfo)
        RouteLauncher.navigateWithIntent(
                getString(ResourceIds.route_online_doctor_profile_activity),
                intent, this
        )
    }

    override fun onConsultNow(docInfo: ResultDoctor) {
        val intent = Intent()
        putDoctorExtras(intent, docInfo)
        // Guests are not routed to chat. The activity closes instead, while checkLoginAndRedirect
        // receives the prepared intent and origin tag.
        if (checkLoginAndRedirect("FROM_ONLINE_CONSULTATION", intent))
            RouteLauncher.navigateWithIntent(resources.getString(ResourceIds.route_chatv2_activity), intent, this)
        else finish()
    }

    override fun setNetworkError(flag: Boolean) {
        // With flag true, the scroll view is shown and the second divider is hidden; with false,
        // the reverse.
        mBinding.scrollView.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.secondDivider.visibility = if (flag) View.GONE else View.VISIBLE
    }

    override fun showError(flag: Boolean) {
        // This is the opposite of setNetworkError: with flag true, the scroll view is hidden and
        // the first divider is shown.
        mBinding.scrollView.visibility = if (flag) View.GONE else View.VISIBLE
        mBinding.firstDivider.visibility = if (flag) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        setLoading(true, mBinding.toolbarBinding.progressBar)
    }

    override fun hideLoading() {
        setLoading(false, mBinding.toolbarBinding.progressBar)
    }

    /**
     * Lets the view model check connectivity through the activity's context.
     */
    override fun isNetworkAvailable() = NetworkUtils.isNetworkConnected(this)

    override fun getContext(): Context = this

    override fun onMoreLanguageClick(msg: String, rowOnlineDoctorBinding: DoctorSummaryBinding) {
        // The popup is anchored to the slogan text of the tapped row, sized to its content, and
        // closes on an outside touch.
        Popup.PopupBuilder(this)
                .anchorView(rowOnlineDoctorBinding.sloganText)
                .text(msg)
                .dismissOnOutsideTouch(true)
                .gravity(Gravity.BOTTOM)
                .animated(true)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .build()
                .show()
    }

    /**
     * Shared by onViewProfile and onConsultNow, so both routes receive the same extras for the
     * chosen doctor.
     */
    private fun putDoctorExtras(intent: Intent, docInfo: ResultDoctor) {
        val specialityItem = SpecialityItem()
        specialityItem.code = docInfo.doctor.specialitiesCode
        specialityItem.name = docInfo.doctor.speciality
        intent.putExtra("SELECTED_SPECIALITY_MODEL", specialityItem)
        // Both routes mark the consultation as not being a first consultation.
        intent.putExtra("INTENT_FIRST_CONSULTATION", false)

        // The member extras are added only when a stored member parses to a non-null object.
        val fnfMember: FNFMember? = loadFnfMember()
        fnfMember?.let {
            intent.putExtra("WHOM_FOR", it.name)
            // The age is passed as a String, not as a number.
            intent.putExtra("EHR_USER_AGE", it.age.toString())
            intent.putExtra("EHR_USER_GENDER", it.gender)
            intent.putExtra("EHR_USER_ID", it.id)
        }

        // Symptoms and health problem come from the intent this activity was started with
        val symptomsList: String? = this.intent.extras?.getString("SELECTED_SYMPTOMS")
        val healthProblem: String? = this.intent.extras?.getString("SELECTED_HEALTH_PROBLEM")
        when {
            // Symptoms take precedence over the health problem, and both go under the same
            // SELECTED_SYMPTOMS key, so the next screen reads a single value. The not_yet_provided
            // text is used only when both are missing or match the empty-string resource.
            symptomsList != null && !symptomsList.equals(resources.getString(StringIds.text_empty_string)) ->
                intent.putExtra("SELECTED_SYMPTOMS", symptomsList)
            healthProblem != null && !healthProblem.equals(resources.getString(StringIds.text_empty_string)) ->
                intent.putExtra("SELECTED_SYMPTOMS", healthProblem)
            else ->
                intent.putExtra("SELECTED_SYMPTOMS", resources.getString(StringIds.not_yet_provided))
        }

        // The full doctor record also travels with the intent, alongside the separate speciality
        // model built above.
        intent.putExtra("INTENT_KEY_ONLINE_DOCTOR_INFO", docInfo)
        intent.putExtra("INTENT_FROM", "ONLINE_CONSULTATION")
    }

    // Load FNF Object
    private fun loadFnfMember(): FNFMember? {
        // When the stored value is empty, Gson parses an empty string, which yields null, so no
        // member extras are added.
        return Gson().fromJson(if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getFnfMember())) NetmedsPreferences.getInstance(this).getFnfMember() else "", FNFMember::class.java)
    }

    /**
     * Keeps only the first path element; a null or empty list, or an empty first element, leaves
     * deepLinkSpecValue null.
     */
    private fun storeDeepLinkSpec(pathInfo: java.util.ArrayList<String>?) {
        try {
            if (pathInfo != null && pathInfo.size > 0 && !TextUtils.isEmpty(pathInfo[0])) {
                deepLinkSpecValue = pathInfo[0]
            }
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name, exception.message, exception)
        }
    }

}
