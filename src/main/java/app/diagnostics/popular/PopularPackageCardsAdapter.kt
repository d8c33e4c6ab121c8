/*
 * Shows popular diagnostic packages as cards in a RecyclerView, binding each PopularPackageDetails
 * into a data-bound card and wiring two taps per card. A tap on the card runs the onPackClicked
 * callback and then logs a click event to two analytics helpers. A tap on the book button asks
 * DiagnosticsCartHelper to add the item and logs an add-to-cart event. Each bound row also watches
 * the helper's cart LiveData to switch between the book and added buttons. The adapter must be
 * attached to a RecyclerView before any bind, since binding reads the stored view's layout
 * manager.
 */
package app.diagnostics.popular

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.booking.model.CartResponse
import app.booking.model.PopularPackageDetails
import app.databinding2.PopularPackageCardBinding
import app.diagnostics.cart.DiagnosticsCartHelper
import app.resources3.LayoutIds
import app.resources3.PluralsIds
import app.resources3.AppExtensionsKt.dpToPx
import app.resources3.AppExtensionsKt.formatRupeeOrEmpty
import app.resources3.AppExtensionsKt.setVisible
import app.resources3.AppExtensionsKt.strikeThrough
import com.bumptech.glide.Glide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * getItemCount and onBindViewHolder read tests directly, so a newly assigned list appears only
 * after the caller notifies the adapter; selectedCategory is read at click time, so a change
 * affects later events only.
 */
class PopularPackageCardsAdapter(
    var tests: List<PopularPackageDetails>,
    private val diagnosticsCartHelper: DiagnosticsCartHelper,
    private val onPackClicked: (PopularPackageDetails) -> Unit,
    private val isFrom: String,
    var selectedCategory: String
) : RecyclerView.Adapter<PopularPackageCardsAdapter.PackageViewHolder>(), KoinComponent {

    /**
     * Both helpers are resolved through Koin on first use, which happens inside the tracking
     * calls.
     */
    private val fireBaseAnalyticsHelper by inject<AnalyticsLogger>()
    private val webEngageHelper by inject<WebEngageHelper>()
    /**
     * Assigned in onAttachedToRecyclerView; onBindViewHolder reads it, so a bind before attachment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds only the most recently inflated card; each row works through its own holder.binding
     * instead.
     */
    private lateinit var binding: PopularPackageCardBinding
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // The 156 dp width is applied only for a LinearLayoutManager whose getOrientation() returns 0. In
        // every other case the card keeps its inflated width.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // A LinearLayoutManager reports orientation 0 for horizontal lists.
            val firstItemPosition = manager.getOrientation()
            if (firstItemPosition == 0) holder.binding.root.layoutParams.width =
                dpToPx(156)
        }

        val popularPackage = tests[position]
        holder.binding.bindPackageItem(popularPackage)
        // Listeners are set again on every bind, so a recycled row acts on the package it now
        // shows.
        holder.binding.root.setOnClickListener {
            trackPackClick(popularPackage, it)
        }

        holder.binding.btnBookNow.setOnClickListener {
            onAddToCartClicked(popularPackage, it)
        }

        // Show "added" instead of "book now" while the package is in the cart. The holder's
        // earlier observer is removed first, so each row keeps a single registration.
        holder.cartObserver?.let { diagnosticsCartHelper.cartLiveData.removeObserver(it) }
        // The observer captures popularPackage, which is why the old one is removed first: a
        // recycled row would otherwise also toggle buttons for its previous package.
        holder.cartObserver = Observer<CartResponse> { cartResponse ->
            var itemAddedToCart = false
            // Example: cart tests with itemIds 12 and 40 and a package with itemId 40 set the
            // flag, hiding btnBookNow and showing btnAdded; a null cart or null products leaves it
            // false, so book now shows.
            cartResponse?.products?.tests?.forEach { cartItem ->
                if (cartItem.itemId == popularPackage.itemId) itemAddedToCart = true
            }
            setVisible(holder.binding.btnBookNow, itemAddedToCart.not())
            setVisible(holder.binding.btnAdded, itemAddedToCart)
        }.also { diagnosticsCartHelper.cartLiveData.observeForever(it) }

    }

    /**
     * Bind a package item to the item's views.
     * @param item The item to bind.
     */
    private fun PopularPackageCardBinding.bindPackageItem(item: PopularPackageDetails) {
        try {
            txtTitle.text = item.itemName
            txtIdealFor.text = item.idealFor
            txtReportTime.text = item.report
            // A null testCount counts as 0; INVISIBLE hides the label but keeps its space in the
            // card.
            txtNoOfTests.visibility =
                if ((item.testCount ?: 0) != 0) View.VISIBLE else View.INVISIBLE
            // The count picks the plural form and is also the format argument, so 5 tests yields
            // the other-quantity string filled with 5.
            txtNoOfTests.text = String.format(
                txtNoOfTests.context.resources.getQuantityString(
                    PluralsIds.included_test_count, (item.testCount ?: 0).toInt()
                ), item.testCount ?: 0
            )
            txtDiscount.text = item.priceInfo?.discountPercentInfo.orEmpty()
            Glide.with(imgView.context).load(item.imageUrl).into(imgView)
            // When offeredPrice is null, txtPrice is left as it was, which on a recycled row is
            // the previous package's price.
            item.priceInfo?.offeredPrice?.let {
                txtPrice.text = formatRupeeOrEmpty(it)
                strikeThrough(txtPrice)
            }
            item.priceInfo?.finalPrice?.let {
                txtFinalPrice.text = formatRupeeOrEmpty(it)
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logException(LogTag::class.java.name, e)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        // Inflated with parent but not attached, so the root gets layout params that
        // onBindViewHolder can resize.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.popular_packages_item_search,
            parent,
            false
        )
        return PackageViewHolder(binding)
    }

    override fun getItemCount(): Int = tests.size

    inner class PackageViewHolder(val binding: PopularPackageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cart observer registered for this row, null until the first bind.
         */
        var cartObserver: Observer<CartResponse>? = null
    }

    private fun trackPackClick(popularPackage: PopularPackageDetails, view: View) {
        onPackClicked(popularPackage)

        // An isFrom outside these three values yields an empty event name, which is still sent to
        // both helpers.
        val packageEvent = when (isFrom) {
            "Diagnostics Home Page" -> "dia_PopPackCard_home"
            "Package Details Page" -> "dia_PopPackCard_packPDP"
            "Test Details Page" -> "dia_PopPackCard_testPDP"
            else -> ""
        }

        // Each helper sits in its own try, so a failure in one still lets the other log; a null
        // price or lab name is sent as the text "null".
        try {
            fireBaseAnalyticsHelper.logHealthPackageEvent(
                packageEvent,
                isFrom,
                popularPackage.itemName,
                selectedCategory,
                popularPackage.priceInfo?.offeredPrice.toString(),
                popularPackage.labDescription?.labName.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_$packageEvent",
                e.message,
                e
            )
        }

        try {
            webEngageHelper.trackLabPackageEvent(
                packageEvent,
                isFrom,
                popularPackage.itemName,
                selectedCategory,
                popularPackage.priceInfo?.offeredPrice.toString(),
                popularPackage.labDescription?.labName.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_$packageEvent",
                e.message,
                e
            )
        }
    }

    private fun onAddToCartClicked(popularPackage: PopularPackageDetails, view: View) {
        // The added button is not shown here; it appears when the cart LiveData emits a cart
        // containing this item.
        diagnosticsCartHelper.addToCart(popularPackage.itemId)
        trackAddToCart(popularPackage)
    }

    private fun trackAddToCart(popularPackage: PopularPackageDetails) {
        // Same source mapping as the card click, with add-to-cart event names and the same empty
        // fallback.
        val packageEvent = when (isFrom) {
            "Diagnostics Home Page" -> "dia_PopPackAtC_home"
            "Package Details Page" -> "dia_PopPackAtC_packPDP"
            "Test Details Page" -> "dia_PopPackAtC_testPDP"
            else -> ""
        }

        try {
            fireBaseAnalyticsHelper.logHealthPackageEvent(
                packageEvent,
                isFrom,
                popularPackage.itemName,
                selectedCategory,
                popularPackage.priceInfo?.offeredPrice.toString(),
                popularPackage.labDescription?.labName.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_$packageEvent",
                e.message,
                e
            )
        }

        try {
            webEngageHelper.trackLabPackageEvent(
                packageEvent,
                isFrom,
                popularPackage.itemName,
                selectedCategory,
                popularPackage.priceInfo?.offeredPrice.toString(),
                popularPackage.labDescription?.labName.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_$packageEvent",
                e.message,
                e
            )
        }
    }

    // Its class name tags exceptions logged while binding
    private class LogTag
}
