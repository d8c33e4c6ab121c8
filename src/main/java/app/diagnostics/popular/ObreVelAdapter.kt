/*
 * Shows a list of ObreVel items as image cards, loads each item's icon with Glide and passes card
 * taps to a listener the caller supplies. The adapter keeps the RecyclerView it is attached to, so
 * that binding can read the layout manager's orientation and fix the card width in horizontal
 * lists. Both properties are lateinit: the adapter must be attached before binding, and
 * itemClickListener must be assigned before any card is tapped.
 */
package app.diagnostics.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.ObreVel
import app.databinding2.ImageCardBinding
import app.resources3.LayoutIds
import app.resources3.AppExtensionsKt.dpToPx
import com.bumptech.glide.Glide

class ObreVelAdapter(private val healthConcerns: List<ObreVel>) :
	RecyclerView.Adapter<ObreVelAdapter.ObreVelViewHolder>() {

	/**
	 * Must be assigned before the first tap, because reading it while unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var itemClickListener: (obreVel: ObreVel) -> Unit
	private lateinit var recyclerView: RecyclerView

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		this.recyclerView = recyclerView
	}

	override fun onBindViewHolder(holder: ObreVelViewHolder, position: Int) {
		with(holder.binding) {
			if (recyclerView.layoutManager is LinearLayoutManager) {
				val layoutManager = recyclerView.layoutManager as LinearLayoutManager
				// Horizontal lists use a fixed card width
				if (layoutManager.orientation == 0) {
					cardView.layoutParams.width = dpToPx(120)
				}
			}
			Glide.with(imageView.context)
				.load(healthConcerns[position].icon)
				.into(imageView)
			cardView.setOnClickListener { dispatchClick(position) }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObreVelViewHolder {
		val binding = DataBindingUtil.inflate<ImageCardBinding>(
			LayoutInflater.from(parent.context),
			LayoutIds.adapter_health_concern,
			parent,
			false
		)
		return ObreVelViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return healthConcerns.size
	}

	/**
	 * Looks up the item when the tap happens, using the position captured at bind time, so a
	 * position at or past the list's end throws IndexOutOfBoundsException.
	 */
	private fun dispatchClick(position: Int) {
		itemClickListener(healthConcerns[position])
	}

	inner class ObreVelViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)
}
