/*
 * Renders offers as rows that show the code, the description and the discount, with a divider flag
 * that differs only on the last row. Tapping a row's copy icon puts that offer's code on the
 * system clipboard under the label "Coupon Code" and shows a long toast. The view holder is an
 * inner class so that it can read the adapter's list, both for the item and for its size.
 */
package app.diagnostics.popular

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.Offer
import app.databinding2.OfferCodeBaseBinding
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.AppExtensionsKt.setVisible

class OfferAdapter(private val list: List<Offer>) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

	override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
		holder.bindItem(position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
		val binding = DataBindingUtil.inflate<OfferCodeBaseBinding>(
			LayoutInflater.from(parent.context),
			LayoutIds.offer_item,
			parent,
			false
		)
		return OfferViewHolder(binding)
	}

	override fun getItemCount() = list.size

	inner class OfferViewHolder(private var binding: OfferCodeBaseBinding) :
		RecyclerView.ViewHolder(binding.root) {

		/**
		 * Uses the clicked view only to reach a Context, for the clipboard service and for the
		 * toast text.
		 */
		private fun copyCouponCode(item: Offer, view: View) {
			val clipboardManager =
				view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			clipboardManager.setPrimaryClip(
				ClipData.newPlainText("Coupon Code", item.code)
			)
			Toast.makeText(
				view.context,
				view.context.getString(StringIds.txt_coupon_code_copied),
				Toast.LENGTH_LONG
			).show()
		}

		fun bindItem(position: Int) {
			val offer = list[position]
			with(binding) {
				offerCode.text = offer.code
				offerDescription.text = offer.description
				saveAmount.text = offer.discount
				// The flag is false only for the last position: with 3 offers, positions 0 and 1
				// pass true and position 2 passes false.
				setVisible(bottomDivider, position != list.size - 1)
				copyIcon.setOnClickListener { copyCouponCode(offer, it) }
			}
		}
	}
}
