/*
 * Shows one of four lists from a single SpecialityResult, picked once by flagSymptom: a speciality
 * grid, a health problem grid, a symptom grid, or a speciality row list. The constructor swaps
 * missing groups for empty defaults. getItemCount sizes the list from the chosen group,
 * onCreateViewHolder inflates the row layout only for flag 3 and the grid layout otherwise, and
 * onBindViewHolder sends each position to the matching bind method. Each bind method fills a label
 * and a circular image, then sets a click listener that records tracking events and reports the
 * choice to SpecialityAdapterListener with type 1, 2 or 3.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.binding2.ImageTextBinding
import app.binding2.ScalableFrameBaseBinding
import app.consult.ConsultationUtils
import app.consult.R
import app.consultation.CommonHealthProblemResult
import app.consultation.SpecialityResult
import app.consultation.HealthProblemGroup
import app.consultation.MostCommonSymptoms
import app.consultation.SymptomResult
import app.consultation.TopSpeciality
import app.consultation.TopSpecialityResult
import app.resources2.CommonUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// flagSymptom: 0 top speciality grid, 1 common health problems, 2 most common symptoms, 3 top speciality rows
class OnlineSpecialityAdapter(private val context: Context, specialityResult: SpecialityResult,
                         private val specialityAdapterListener: SpecialityAdapterListener, private val flagSymptom: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()

    /**
     * Missing groups become empty objects, so later code only has to null-check each group's
     * result list.
     */
    private val mostCommonSymptom: MostCommonSymptoms = specialityResult.mostCommonSymptom ?: MostCommonSymptoms()
    private val commonHealthProblem: HealthProblemGroup = specialityResult.commonHealthProblem ?: HealthProblemGroup()
    private val topSpeciality: TopSpeciality = specialityResult.topSpeciality ?: TopSpeciality()

    // type: 1 top speciality, 2 health problem, 3 symptom
    interface SpecialityAdapterListener {
        // For type 1 the list holds one speciality name and both id strings are empty; type 2
        // passes the problem's specialities with its text as healthProblemIds; type 3 passes the
        // symptom's specialities with its text as symptomsIds.
        fun onSpecialitySelected(type: Int, speciality: ArrayList<String>, healthProblemIds: String, symptomsIds: String)
        fun onListClosed()
    }

    class SpecialityV2GridViewHolder(val specialityGridItemBinding: ImageTextBinding) : RecyclerView.ViewHolder(specialityGridItemBinding.root)

    class SpecialityV2RowViewHolder(val specialityRowItemBinding: ScalableFrameBaseBinding) : RecyclerView.ViewHolder(specialityRowItemBinding.root)

    override fun getItemCount(): Int {
        when (flagSymptom) {
            // A null result list counts as zero items, so no bind method runs for it.
            0 -> return topSpeciality.result?.size ?: 0
            1 -> return commonHealthProblem.result?.size ?: 0
            2 -> return mostCommonSymptom.result?.size ?: 0
            // With 12 specialities the rows show 8, and with 5 they show 5.
            3 -> {
                // the row list shows at most 8 specialities
                return Math.min(8, topSpeciality.result?.size ?: 0)
            }
        }
        /**
         * A flag outside 0 to 3 gives an empty list, so onBindViewHolder is never reached for it.
         */
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (flagSymptom) {
            0 -> bindTopSpeciality(holder, position)
            1 -> bindCommonHealthProblem(holder, position)
            2 -> bindMostCommonSymptom(holder, position)
            3 -> bindTopSpecialityRow(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // No getItemViewType override exists, so the layout depends only on flagSymptom, and it
        // must match the holder casts in the bind methods: flag 3 uses row holders and flags 0 to
        // 2 use grid holders.
        return if (3 == flagSymptom) {
            val rowItemBinding : ScalableFrameBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.speciality_row_item, parent, false)
            SpecialityV2RowViewHolder(rowItemBinding)
        } else {
            val gridItemBinding : ImageTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.speciality_grid_item, parent, false)
            SpecialityV2GridViewHolder(gridItemBinding)
        }
    }

    private fun bindTopSpeciality(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is always below the list size, because getItemCount reads the same list.
        val item = topSpeciality.result?.get(position) ?: TopSpecialityResult()
        val holder1 = holder as SpecialityV2GridViewHolder

        holder1.specialityGridItemBinding.label.setText(CommonUtils.nullToEmpty(item.name))
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(item.imageUrl), holder1.specialityGridItemBinding.image, R.drawable.ic_allspeciality_icon, true)
        // The listener captures the item bound here, and the next bind of this view replaces it.
        holder1.specialityGridItemBinding.container.setOnClickListener { webEngageHelper.trackSpecialitySelected(item.name ?: "", topSpeciality.title ?: "", "online")
           val topSpecialityIds = arrayListOf<String>()
            topSpecialityIds.add(item.name.toString())
            specialityAdapterListener.onSpecialitySelected(1, topSpecialityIds, "", "") }
    }

    private fun bindTopSpecialityRow(holder: RecyclerView.ViewHolder, position: Int) {
        val item = topSpeciality.result?.get(position) ?: TopSpecialityResult()
        val holder1 = holder as SpecialityV2RowViewHolder

        // Row items show the name as the subtitle and the description as the title.
        holder1.specialityRowItemBinding.subtitleText.setText(item.name)

        holder1.specialityRowItemBinding.titleText.setText(item.description)

        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(item.imageUrl), holder1.specialityRowItemBinding.image, R.drawable.ic_allspeciality_icon, true)
        // Unlike the grid click, the row click sends no tracking event.
        holder1.specialityRowItemBinding.container.setOnClickListener {
            val topSpecialityIds = arrayListOf<String>()
            topSpecialityIds.add(item.name.toString())
            specialityAdapterListener.onSpecialitySelected(1, topSpecialityIds, "", "")
            // Only the row variant also calls onListClosed, right after reporting the selection.
            specialityAdapterListener.onListClosed()
        }
    }

    private fun bindCommonHealthProblem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = commonHealthProblem.result?.get(position) ?: CommonHealthProblemResult()
        val holder1 = holder as SpecialityV2GridViewHolder

        holder1.specialityGridItemBinding.label.setText(CommonUtils.nullToEmpty(item.symptoms))

        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(item.imageUrl), holder1.specialityGridItemBinding.image, R.drawable.ic_allspeciality_icon, true)
        holder1.specialityGridItemBinding.container.setOnClickListener { webEngageHelper.trackSymptomOrHealthProblemSelected(false, item.symptoms
                ?: "", commonHealthProblem.title ?: "", "online")
            // An analytics failure is caught and logged, so the selection below is still reported.
            try {
                fireBaseAnalyticsHelper.logHealthProblem("Consultation Online", "co_comhlthprblm_clk", item.symptoms
                        ?: "") } catch (exception: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("SpecialityAdapter_co_comhlthprblm_clk", exception.message,
                        exception) }
            // The problem text travels in healthProblemIds, and symptomsIds stays empty.
            specialityAdapterListener.onSpecialitySelected(2, item.specialities as ArrayList<String>, item.symptoms
                    ?: "", "")
        }
    }

    private fun bindMostCommonSymptom(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mostCommonSymptom.result?.get(position) ?: SymptomResult()
        val holder1 = holder as SpecialityV2GridViewHolder

        holder1.specialityGridItemBinding.label.setText(CommonUtils.nullToEmpty(item.symptoms))
        // Symptoms use their own placeholder drawable, not the speciality icon.
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(item.imageUrl), holder1.specialityGridItemBinding.image, R.drawable.ic_default_symptoms, true)
        // The first argument, true, marks a symptom, while the health problem listener passes
        // false.
        holder1.specialityGridItemBinding.container.setOnClickListener { webEngageHelper.trackSymptomOrHealthProblemSelected(true, item.symptoms
                ?: "", mostCommonSymptom.title ?: "", "online")
            // Unlike the health problem click, this path records no analytics event and no error
            // logging, only the tracking event.
            specialityAdapterListener.onSpecialitySelected(3, item.specialities as ArrayList<String>, "", item.symptoms
                    ?: "")
        }
    }
}
