/*
 * Shows symptom tiles in a RecyclerView, each with a label and a circular image. A tap sends
 * analytics off the main thread and at once opens the doctor-choice route with that symptom's
 * specialities. The row count is either the full list or, for the home layout, a cap fixed at
 * construction. onCreateViewHolder builds the one holder type that onBindViewHolder casts back to.
 * adapterScope carries the tracking launches, and detaching the adapter cancels them.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.binding2.ScalableImageBindingBase
import app.consult.ConsultationUtils
import app.consult.DrawableRes
import app.consult.LayoutRes
import app.consultation.SymptomResult
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import routing.RouteLauncher
import kotlin.math.min

/**
 * homeSize is read only when isFromHome is true.
 */
class MostCommonSymptomAdapter(
    private val context: Context,
    private val results: MutableList<SymptomResult>,
    private val isFromHome: Boolean,
    private val sectionHeader: String,
    homeSize: Int = 8
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    private val fireBaseAnalyticsHelper: AnalyticsLogger by lazy { getKoin().get() }
    private val webEngageHelper: WebEngageHelper by lazy { getKoin().get() }
    /**
     * Clamped once at construction, so 8 with 5 results gives 5 rows; later changes to results do
     * not move it.
     */
    private var homeSize: Int = min(homeSize, results.size)

    /**
     * Detach cancels the running launches in this scope, but the scope stays usable, so a
     * reattached adapter keeps click tracking.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Main)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val speciality = this.results[position]
        // The cast holds because onCreateViewHolder returns only SymptomViewHolder.
        val view = holder as SymptomViewHolder
        view.binding.ltvScalableText.text = CommonUtils.nullToEmpty(speciality.symptoms)
        ConsultationUtils.loadCircularImage(
            context,
            CommonUtils.nullToEmpty(speciality.imageUrl),
            view.binding.ivScalable,
            DrawableRes.ic_default_symptoms,
            true
        )
        // The listener is set again on each bind, replacing the one from the row's previous item,
        // so a tap uses the item bound last.
        view.binding.ivScalable.setOnClickListener {
            // Tracking runs on the IO dispatcher and is not awaited, so the navigation below
            // starts before the events finish.
            adapterScope.launch {
                withContext(Dispatchers.IO) {
                    trackSymptomClick(speciality)
                }
            }
            // specialities must be an ArrayList at runtime for this cast to succeed.
            openDoctorSelection(speciality.specialities as ArrayList<String>)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutRes.topspecilality_adapter_item,
            parent,
            false
        ) as ScalableImageBindingBase
        return SymptomViewHolder(binding)
    }

    class SymptomViewHolder(val binding: ScalableImageBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapterScope.coroutineContext.cancelChildren()
    }

    override fun getItemCount(): Int {
        if (isFromHome)
            return homeSize
        return this.results.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Builds an Intent with no target that carries the list under SELECTED_SPECIALITY, and passes
     * it to RouteLauncher with the route name read from string resources.
     */
    private fun openDoctorSelection(list: ArrayList<String>) {
        val intent = Intent()
        intent.putExtra("SELECTED_SPECIALITY", list)
        RouteLauncher.navigateWithIntent(context.getString(ResourceIds.route_online_choose_your_doctor_activity), intent, context)
    }

    /**
     * An Exception from either call is caught and reported to Crashlytics, so analytics errors do
     * not escape the tap. If the first call throws, the second is skipped. A null symptom name is
     * sent as an empty string.
     */
    private suspend fun trackSymptomClick(drIndustryList: SymptomResult) {
        try {
            webEngageHelper.trackSymptomOrHealthProblemSelected(true, drIndustryList.symptoms ?: "", sectionHeader, "online")
            fireBaseAnalyticsHelper.logSymptomEvent("Consultation Home", "consulthome_comsymp_clk", drIndustryList.symptoms ?: "")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MostCommonSymptomAdapter_consulthome_comsymp_clk", (e.message), e)
        }
    }

}
