/*
 * Shows partnered labs as image cards in a RecyclerView, each with a name and a logo loaded
 * through Glide. The adapter keeps the RecyclerView it is attached to, so binding can check that
 * view's layout manager. Tapping a card opens the select-lab route with the lab's id, then logs
 * the tap to two analytics helpers; a failure in either is only reported to Crashlytics.
 */
package app.diagnostics.labs

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.booking.model.SimpleLabDetails
import app.databinding2.ItemImageCardBaseBinding
import app.resources2.ResourceIds
import app.resources3.LayoutIds
import app.resources3.AppExtensionsKt.dpToPx
import com.bumptech.glide.Glide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import routing.RouteLauncher

/**
 * Positions index straight into labs, and the item count is its size.
 */
class PartneredLabsAdapter(private val labs: List<SimpleLabDetails>) : RecyclerView.Adapter<PartneredLabsAdapter.LabViewHolder>(), KoinComponent {
    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()

    private fun onLabCardClicked(position: Int, view: View) {
        val route = view.context.resources.getString(ResourceIds.route_diagnostic_select_lab)
        val intent = Intent()
        val selectLogId = "dia_PartneredLabsCard_home"
        val selectLogName = "Diagnostics Home Page"
        // labId is converted with toInt before it is stored under "LAB_ID".
        intent.putExtra("LAB_ID", labs[position].labId.toInt())
        RouteLauncher.navigateWithIntent(route, intent, view.context)
        // Each helper has its own try, so an exception from the first does not skip the second,
        // and navigation has already been launched.
        try {
            fireBaseAnalyticsHelper.logFireSectionEvent(selectLogId, selectLogName)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException( "commonDiagnosticsRevampClickEvent_$selectLogId" , e.message, e)
        }
        try {
            webEngageHelper.trackSectionEvent(selectLogId, selectLogName)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_$selectLogId" , e.message, e)
        }
    }
    /**
     * Set in onAttachedToRecyclerView; onBindViewHolder reads it, so binding before attachment
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    inner class LabViewHolder(val binding: ItemImageCardBaseBinding): RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    override fun onBindViewHolder(holder: LabViewHolder, position: Int) {
        with(holder) {
            // A missing or non-linear layout manager leaves the inflated card width untouched.
            recyclerView.layoutManager?.let {
                if (it is LinearLayoutManager) {
                    // Fixed card width while the list starts at its first item
                    if (it.findFirstVisibleItemPosition() == 0)
                        // dpToPx turns 120 dp into pixels for the current screen.
                        binding.card.layoutParams.apply { width = dpToPx(120) }
                }
            }
            binding.nameText.text = labs[position].labName
            Glide.with(binding.image.context).load(labs[position].logo).into(binding.image)

            // The listener captures the position given at bind time.
            binding.root.setOnClickListener {
                onLabCardClicked(position, it)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabViewHolder {
        return LabViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.img_card_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int = labs.size
}
