/*
 * Shows titled categories as expandable rows, each with an optional nested list of text lines. The
 * constructor turns the map into CategoryItem entries in key order, and onBindViewHolder styles
 * the title, attaches a ChildAdapter when children exist and leaves every row collapsed. Taps go
 * to onExpandClick, which records the open child list and its arrow in two adapter fields, so that
 * opening one row first collapses the previously opened one. Height changes run through
 * ExpandAnimation or CollapseAnimation sized from measured heights, and each expand sends a
 * section event to two analytics helpers that Koin injects lazily.
 */
package app.cart3

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.databinding2.AdapterExpandableParentBinding
import app.databinding2.ExpandableChildBinding
import app.resources2.DrawableResources
import app.resources3.AppExtensionsKt.bulletList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * isFromScreen picks the analytics event name, titleBold picks the title font file, and bulletSpan
 * makes child lines bulleted at 12sp instead of plain text at 14sp.
 */
class CategoryAdapter(map: Map<String, List<String>>, isFromScreen: String, private val titleBold: Boolean = true, private val bulletSpan: Boolean = false) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(), KoinComponent {

    /**
     * Filled once in init and never changed, so getItemCount stays fixed for this adapter's
     * lifetime.
     */
    private val categoryList = mutableListOf<CategoryItem>()
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder and onExpandClick; RecyclerView
     * creates a holder before binding it, so the value is assigned before those reads.
     */
    private lateinit var mContext: Context
    /**
     * Child list and arrow of the currently open category, or null when none is open; both are set
     * and cleared together.
     */
    private var expandedRecycleView: RecyclerView? = null
    private var expandedArrowImage: ImageView? = null
    /**
     * Lazy, so the Koin lookup happens on the first expand rather than when the adapter is built.
     */
    private val fireBaseAnalyticsHelper : Lazy<AnalyticsLogger> = inject()
    private val webEngageHelper: Lazy<WebEngageHelper> = inject()
    private var isFrom : String

    init {
        map.keys.forEach {
            // map[it] has a nullable type, so orEmpty supplies an empty list, which produces a row
            // with no arrow.
            categoryList.add(CategoryItem(it, map[it].orEmpty()))
        }
        isFrom = isFromScreen;
    }
    private fun getFirebaseHelper(): AnalyticsLogger {
        return fireBaseAnalyticsHelper.value
    }
    private fun getWebEngageHelper(): WebEngageHelper {
        return webEngageHelper.value
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            AdapterExpandableParentBinding.inflateItem(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categoryList[position]
        holder.getBinding().childText.text = item.getTitle()
        holder.getBinding().childText.typeface =
            Typeface.createFromAsset(
                mContext.assets,
                if (titleBold) "font/Lato-Bold.ttf" else "font/Lato-Regular.ttf"
            )
        val childList = item.getChild()
        // Holders are recycled, so each branch resets visibility, adapter and click listener;
        // otherwise a childless row could keep an earlier row's children or expand behaviour.
        if (childList.isNotEmpty()) {
            holder.getBinding().childRecyclerView.visibility =  View.VISIBLE
            holder.getBinding().arrowImage.visibility = View.VISIBLE
          holder.getBinding().childRecyclerView.layoutManager =
                LinearLayoutManager(mContext)
            val bullet = ChildAdapter(childList)
            holder.getBinding().childRecyclerView.adapter = bullet
            // The holder is passed rather than the position, so the click acts on whatever this
            // holder shows when tapped.
            holder.getBinding().parentLayout.setOnClickListener { this.onExpandClick(holder, this, it) }
        } else {
            holder.getBinding().arrowImage.visibility = View.INVISIBLE
            holder.getBinding().parentLayout.setOnClickListener(null)
            holder.getBinding().childRecyclerView.adapter = null
            holder.getBinding().childRecyclerView.visibility =  View.GONE
        }
        // Every category starts collapsed
        holder.getBinding().childRecyclerView.visibility =  View.GONE
    }

    // Expands the tapped category (collapsing the one open before) or collapses it, and logs the FAQ event on expand
    private fun onExpandClick(holder: CategoryViewHolder, adapter: CategoryAdapter, view: View) {
        // GONE means collapsed, and because binding always sets GONE, the first tap on a freshly
        // bound row expands it.
        if (holder.getBinding().childRecyclerView.visibility == View.GONE) {
            // The row that was open before is collapsed and its arrow reset before the fields
            // point at the tapped row.
            expandedRecycleView?.let {
                adapter.collapseView(it)
            }
            expandedArrowImage?.let {
                        it.setImageDrawable(
                        ContextCompat.getDrawable(
                            adapter.mContext,
                            DrawableResources.ic_arrow_down
                        )
                    )
            }
            expandedRecycleView = holder.getBinding().childRecyclerView
            expandedArrowImage = holder.getBinding().arrowImage
            holder.getBinding().arrowImage.setImageDrawable(
                ContextCompat.getDrawable(
                    adapter.mContext,
                    DrawableResources.ic_arrow_up_diagnostic
                )
            )
            adapter.expandView(holder.getBinding().childRecyclerView)
            var faqEventName=""
            // For any other isFrom value no branch matches, faqEventName keeps its initial value,
            // and both log calls below still run.
            when (adapter.isFrom) {
                "Test Details Page" -> {
                    faqEventName = "dia_FAQ_testPDP"
                }
                "Package Details Page" -> {
                    faqEventName = "dia_FAQ_packPDP"
                }
            }
            // Each helper has its own try, so a Firebase failure does not skip the WebEngage call;
            // both failures are reported to Crashlytics under a key that includes the event name.
            try {
                getFirebaseHelper().logFireSectionEvent(faqEventName,
                    adapter.isFrom)
            }
            catch (e: Exception){
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_$faqEventName",e.message,e)
            }
            try {
                getWebEngageHelper().trackSectionEvent(faqEventName,
                    adapter.isFrom)
            }
            catch (e: Exception){
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_$faqEventName",e.message,e)
            }
        } else {
            // The tapped row was the open one, so the fields are cleared and the next expand has
            // nothing earlier to collapse.
            expandedArrowImage = null
            expandedRecycleView = null
            holder.getBinding().arrowImage.setImageDrawable(
                ContextCompat.getDrawable( adapter.mContext,DrawableResources.ic_arrow_down) )
            adapter.collapseView(holder.getBinding().childRecyclerView)
        }
    }

    // Animation length scales with the view height in dp
    private fun collapseView(myView: View) {
        val initialHeight = myView.measuredHeight
        val animation = CollapseAnimation(myView, initialHeight)
        animation.duration = (initialHeight / myView.context.resources.displayMetrics.density).toLong()
        myView.startAnimation(animation)
    }
    private fun expandView(myView: View) {
        // Measures at the parent's exact width with unbounded height to get the full content
        // height while the view is still GONE; the parent must be a View for the cast.
        myView.measure(
            View.MeasureSpec.makeMeasureSpec((myView.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = myView.measuredHeight
        // Starts at 1px so the view grows from almost nothing once made visible.
        myView.layoutParams.height = 1
        myView.visibility = View.VISIBLE
        val animation = ExpandAnimation(myView, targetHeight)
        // Duration in milliseconds equals the height in dp, e.g. 300px at density 2.0 gives 150
        // ms.
        animation.duration = (targetHeight / myView.context.resources.displayMetrics.density).toLong()
        myView.startAnimation(animation)
    }

    override fun getItemCount() = categoryList.size

    class CategoryViewHolder( private val mBinding: AdapterExpandableParentBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun getBinding(): AdapterExpandableParentBinding {
            return mBinding
        }
    }

    /**
     * Inner so its bind can call the outer adapter's isBulletSpan.
     */
    inner class ChildAdapter(private val childCategoryList: List<String>) :
        RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

        private lateinit var mContext: Context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            val binding =
                ExpandableChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            mContext = parent.context
            return ChildViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            // The cast gives the plain-text branch a CharSequence type to match the bulleted
            // branch in this if expression.
            holder.getBinding().childText.text = if (isBulletSpan()) bulletList(listOf(childCategoryList[position])) else childCategoryList[position] as CharSequence
            holder.getBinding().childText.textSize = if (isBulletSpan()) 12f else  14f
        }

        override fun getItemCount() = childCategoryList.size

        inner class ChildViewHolder( private val mBinding: ExpandableChildBinding) :
            RecyclerView.ViewHolder(mBinding.root) {
            fun getBinding(): ExpandableChildBinding {
                return mBinding
            }
        }
    }

    // Shrinks the view to zero height, then hides it
    class CollapseAnimation(private val view: View, private val initialHeight: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The height left in layoutParams at the end does not matter, because expandView
            // resets it to 1 before the next expand.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                // For example, with initialHeight 200 at interpolatedTime 0.25, the height is 200
                // - 50 = 150.
                view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Grows the view to its measured height, then lets it wrap its content
    class ExpandAnimation(val view: View, private val initialHeight: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // For example, a target of 400 at interpolatedTime 0.5 gives 200; only the final frame
            // switches to WRAP_CONTENT.
            view.layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (initialHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }

        /**
         * Returning true tells the animation framework that this animation changes the view's
         * bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    /**
     * Read by ChildAdapter to choose bulleted or plain child lines.
     */
    fun isBulletSpan(): Boolean{
        return bulletSpan;
    }
}
