/*
 * Fills a RecyclerView from one SpecialityResult, using one of four lists chosen once by
 * flagSymptom. That mode sets the item count, the layout inflated in onCreateViewHolder and the
 * bind routine run for each position. Three modes share a grid cell with a circular image and a
 * label; mode 3 uses a row cell with name and description. A tap on a grid cell logs to two
 * analytics services. Any tap then opens the in-clinic doctor chooser through
 * openChooseDoctorScreen with a list of speciality names, and a row tap also notifies
 * SpecialityAdapterListener.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.binding2.ImageTextBinding
import app.binding2.ScalableFrameBaseBinding
import app.consult.ConsultationUtils
import app.consult.DrawableRes
import app.consult.LayoutRes
import app.consultation.CommonHealthProblemResult
import app.consultation.HealthProblemGroup
import app.consultation.MostCommonSymptoms
import app.consultation.SpecialityResult
import app.consultation.SymptomResult
import app.consultation.TopSpeciality
import app.consultation.TopSpecialityResult
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import routing.RouteLauncher

/**
 * flagSymptom selects the content: 0 = top specialities (grid), 1 = common health problems,
 * 2 = most common symptoms, 3 = top specialities as rows (at most 8).
 */
class InClinicSpecialityAdapter(
    private val context: Context,
    specialityResult: SpecialityResult,
    private val specialityAdapterListener: SpecialityAdapterListener,
    private val flagSymptom: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Koin's inject() resolves these lazily, so each helper is looked up on first use inside a
     * click handler, not when the adapter is built.
     */
    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()
    /**
     * Null groups are swapped for empty defaults here, so later code only has to null-check each
     * group's inner result list.
     */
    private val mostCommonSymptom = specialityResult.mostCommonSymptom ?: MostCommonSymptoms()
    private val commonHealthProblem = specialityResult.commonHealthProblem ?: HealthProblemGroup()
    private val topSpeciality = specialityResult.topSpeciality ?: TopSpeciality()

    /**
     * Used when flagSymptom is 1; position indexes commonHealthProblem.result, which getItemCount
     * keeps in range for this mode.
     */
    private fun bindCommonHealthProblem(holder: RecyclerView.ViewHolder, position: Int) {

        // A null result list yields an empty CommonHealthProblemResult instead of throwing, so the
        // cell shows an empty label and the fallback icon.
        val resultCommon: CommonHealthProblemResult =
            commonHealthProblem.result?.get(position) ?: CommonHealthProblemResult()
        val speciality: SpecialityGridViewHolder = holder as SpecialityGridViewHolder

        speciality.binding().label.text = CommonUtils.nullToEmpty(resultCommon.symptoms)
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(resultCommon.imageUrl), speciality.binding().image, DrawableRes.ic_allspeciality_icon, true)
        // The handler captures resultCommon at bind time, so a recycled holder is rebound with a
        // new listener rather than reading a stale position.
        speciality.binding().container.setOnClickListener {
            // Passes false here and true in bindMostCommonSymptom, with the group title as
            // context, so both tap kinds share one tracking call.
            webEngageHelper.trackSymptomOrHealthProblemSelected(
                false,
                resultCommon.symptoms ?: "",
                commonHealthProblem.title ?: "",
                "inclinic"
            )
            // The Firebase log is wrapped so an exception there is only reported to Crashlytics
            // and the navigation below still runs.
            try {
                fireBaseAnalyticsHelper.logHealthProblem(
                    "Consultation In-Clinic",
                    "cic_comhlthprblm_clk",
                    resultCommon.symptoms ?: ""
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "InClinicSpecialitiesAdapter_cic_comhlthprblm_clk",
                    e.message,
                    e
                )
            }
            // A health problem can map to several specialities, so its whole list is forwarded to
            // the chooser screen.
            openChooseDoctorScreen(resultCommon.specialities as ArrayList<String>)
        }
    }

    /**
     * Used when flagSymptom is 2; it mirrors bindCommonHealthProblem but reads mostCommonSymptom
     * and uses the default-symptom fallback icon.
     */
    private fun bindMostCommonSymptom(holder: RecyclerView.ViewHolder, position: Int) {
        val resultMostCommon = mostCommonSymptom.result?.get(position) ?: SymptomResult()
        val speciality = holder as SpecialityGridViewHolder
        speciality.binding().label.text = CommonUtils.nullToEmpty(resultMostCommon.symptoms)
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(resultMostCommon.imageUrl), speciality.binding().image, DrawableRes.ic_default_symptoms, true)

        speciality.binding().container.setOnClickListener {
            webEngageHelper.trackSymptomOrHealthProblemSelected(
                true,
                resultMostCommon.symptoms ?: "",
                mostCommonSymptom.title ?: "",
                "inclinic"
            )
            try {
                fireBaseAnalyticsHelper.logSymptomEvent(
                    "Consultation In-Clinic",
                    "cic_comsymp_clk",
                    resultMostCommon.symptoms ?: ""
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "InClinicSpecialitiesAdapter_cic_comsymp_clk",
                    e.message,
                    e
                )
            }
            openChooseDoctorScreen(resultMostCommon.specialities as ArrayList<String>)
        }
    }

    /**
     * Used when flagSymptom is 0; a speciality item sends just its own name as a one-element list.
     */
    private fun bindTopSpeciality(holder: RecyclerView.ViewHolder, position: Int) {
        val topSpecialityResult = topSpeciality.result?.get(position) ?: TopSpecialityResult()
        val speciality = holder as SpecialityGridViewHolder
        speciality.binding().label.text = CommonUtils.nullToEmpty(topSpecialityResult.name)
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(topSpecialityResult.imageUrl), speciality.binding().image, DrawableRes.ic_allspeciality_icon, true)

        speciality.binding().container.setOnClickListener {
            webEngageHelper.trackSpecialitySelected(
                topSpecialityResult.name ?: "",
                topSpeciality.title ?: "",
                "inclinic"
            )

            try {
                fireBaseAnalyticsHelper.logSpecialityEvent(
                    "Consultation In-Clinic",
                    "cic_topspec_clk",
                    topSpecialityResult.name ?: ""
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "InClinicSpecialitiesAdapter_cic_topspec_clk",
                    e.message,
                    e
                )
            }
            openChooseDoctorScreen(arrayListOf(topSpecialityResult.name.toString()))
        }
    }

    /**
     * Used when flagSymptom is 3; position is always below 8 because getItemCount caps this mode.
     */
    private fun bindTopSpecialityRow(holder: RecyclerView.ViewHolder, position: Int) {
        val topSpecialityResult: TopSpecialityResult =
            topSpeciality.result?.get(position) ?: TopSpecialityResult()
        val speciality: SpecialityRowViewHolder = holder as SpecialityRowViewHolder
        speciality.binding().subtitleText.text = topSpecialityResult.name
        speciality.binding().titleText.text = topSpecialityResult.description
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(topSpecialityResult.imageUrl), speciality.binding().image, DrawableRes.ic_allspeciality_icon, true)
        // Unlike the grid handlers this one logs no analytics; it navigates first and then calls
        // the listener.
        speciality.binding().container.setOnClickListener {
            openChooseDoctorScreen(arrayListOf(topSpecialityResult.name.toString()))
            specialityAdapterListener.onSpecialityChosen()
        }
    }

    /**
     * Every tap path ends here, and the selected names travel as a String ArrayList extra under
     * the key SELECTED_SPECIALITY.
     */
    private fun openChooseDoctorScreen(selectedSpecialityList: ArrayList<String>) {
        val intent = Intent()
        intent.putExtra(
            "SELECTED_SPECIALITY",
            selectedSpecialityList
        )

        // The destination is a route string read from resources, and RouteLauncher resolves it
        // with the extras of this bare Intent.
        RouteLauncher.navigateWithIntent(
            context.getString(ResourceIds.route_inClinic_choose_your_doctor_activity), intent,
            context
        )
    }

    /**
     * Called only from row taps in mode 3, after the chooser screen has been launched.
     */
    interface SpecialityAdapterListener {
        fun onSpecialityChosen()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bind routine must match the holder type made in onCreateViewHolder. Mode 3 casts to
        // SpecialityRowViewHolder and the rest to SpecialityGridViewHolder, so the two when blocks
        // must change together.
        when (flagSymptom) {
            0 -> {
                bindTopSpeciality(holder, position)
            }
            1 -> {
                bindCommonHealthProblem(holder, position)
            }
            2 -> {
                bindMostCommonSymptom(holder, position)
            }
            3 -> {
                bindTopSpecialityRow(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any flagSymptom other than 3, including values outside 0 to 3, inflates the grid cell.
        return when (flagSymptom) {
            3 -> {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        LayoutRes.speciality_row_item,
                        parent,
                        false
                    )
                // The cast relies on speciality_row_item producing a ScalableFrameBaseBinding; the
                // generic inflate only returns ViewDataBinding.
                SpecialityRowViewHolder(binding as ScalableFrameBaseBinding)
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        LayoutRes.speciality_grid_item,
                        parent,
                        false
                    )
                SpecialityGridViewHolder(binding as ImageTextBinding)
            }
        }
    }

    /**
     * Each mode counts its own list, and a null list counts as 0. An unknown flag gives 0, so
     * onBindViewHolder's unmatched case is never reached.
     */
    override fun getItemCount(): Int {
        when (flagSymptom) {
            0 -> {
                return topSpeciality.result?.size ?: 0
            }

            1 -> {
                return commonHealthProblem.result?.size ?: 0
            }
            2 -> {
                return mostCommonSymptom.result?.size ?: 0
            }
            3 -> {
                // Mode 3 shows at most 8 rows, which is min(size, 8). With 12 specialities the
                // count is 8, with 5 it is 5, and a null list gives 0.
                var length = 8
                if ((topSpeciality.result?.size ?: 0) < length) {
                    length = topSpeciality.result?.size ?: 0
                }
                return length
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Wraps the grid cell binding so the bind routines can reach label, image and container.
     */
    class SpecialityGridViewHolder(private val specialityGridItemBinding: ImageTextBinding) : RecyclerView.ViewHolder(specialityGridItemBinding.root) {
        fun binding(): ImageTextBinding = specialityGridItemBinding
    }

    /**
     * Wraps the row cell binding so bindTopSpecialityRow can reach titleText, subtitleText, image
     * and container.
     */
    class SpecialityRowViewHolder(private val specialityRowItemBinding: ScalableFrameBaseBinding) : RecyclerView.ViewHolder(specialityRowItemBinding.root) {
        fun binding(): ScalableFrameBaseBinding = specialityRowItemBinding
    }
}
