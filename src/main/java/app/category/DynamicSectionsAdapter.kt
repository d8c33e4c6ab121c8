/*
 * Binds a mutable list of DynamicSection entries to a RecyclerView, picking one of six row layouts
 * from each entry's secType. getItemViewType maps secType to a view type number,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder sends the entry to the
 * bind method for that secType. The casts in onBindViewHolder rely on both mappings agreeing. The
 * bind methods fill views, load images with Glide, build nested adapters, and route taps through
 * the navigate callback, most of them reported to the injected analytics tracker. Countdown timers
 * and cart observers are kept per holder in two maps, so a recycled row replaces its earlier timer
 * or observer instead of adding another.
 */
package app.category

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import app.analytics.NetmedsPreferences
import app.analytics.DateTimeUtils
import app.cart.MedicineCartHelper
import app.commerce.dto.MedicineCartDetails
import app.common.UiExtensionsKt.dpToPixels
import app.common.ExpandTextKt.highlightWord
import app.common.UiExtensionsKt.setTextColorHex
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.UiExtensionsKt.toColorStateList
import app.coupon.model.CallBack
import app.coupon.model.DynamicSection
import app.coupon.model.SectionDetails
import app.coupon.model.TemplateDetails
import app.databinding3.BannerSectionsBinding
import app.databinding3.BrandVideoBinding
import app.databinding3.CardSectionsBinding
import app.databinding3.CartSectionBinding
import app.databinding3.NetmedsSectionsBinding
import app.databinding3.NfmSectionBinding
import app.res.ColorResources
import app.res.StringIds
import app.resources2.ColorResources as BaseColors
import app.resources2.CommonUtils
import app.resources2.DrawableResources
import app.resources2.ResourceIds
import app.resources3.AppExtensionsKt.bulletList
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rows come from dynamicSections, which this adapter also changes in updateSections and
 * addSections. navigate receives a type string, for example "custom" or "cart", and a CallBack
 * describing what was tapped. It is the only way a tap leaves this adapter.
 */
class DynamicSectionsAdapter(
    private val dynamicSections: MutableList<DynamicSection>,
    private val navigate: (type: String, callBack: CallBack) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , KoinComponent {

    /**
     * Resolved through Koin on first use. All string lookups and most Glide loads use this
     * injected context, while inflation in onCreateViewHolder uses parent.context.
     */
    private val context: Context by inject()
    private val cartHelper: MedicineCartHelper by inject()
    /**
     * Source of the stored configuration JSON, the stored basic response JSON and the pickup hide
     * flag, all read or written by the pickup row.
     */
    val basePreference: NetmedsPreferences by inject()
    val eventsHandler: HomeAnalyticsTracker by inject()
    /**
     * Null until setFragmentManager is called. bindSection passes the current value into each
     * SectionAdapter it creates, so it has to be set before those rows bind.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * One cart observer per pickup holder. bindPickupWhereYouLeftView unregisters the holder's old
     * observer before registering a new one, because observeForever registrations are not tied to
     * a lifecycle and would otherwise build up on a recycled holder.
     */
    private val pickupObservers = mutableMapOf<PickupHolder, Observer<MedicineCartDetails?>>()
    /**
     * One running CountDownTimer per section binding. startCountdown and onBindViewHolder cancel
     * and remove the entry for a binding before it is reused, so a recycled row never has two
     * timers writing to the same actionText.
     */
    private val sectionTimers = mutableMapOf<NetmedsSectionsBinding, CountDownTimer>()

    /**
     * Binds the banner secTypes into a SectionHolder. It fills an optional title row with colours,
     * icon, view-all link and countdown, then an optional footer image, then a
     * DiscountBannerAdapter of templates whose layout and see-more toggle depend on secType and
     * designType.
     */
    private fun bindBannerSection(
        sectionData: DynamicSection, mainView: SectionHolder
    ) {
        // Non-null here because onBindViewHolder returns early when data is null.
        val data = sectionData.data!!
        // A banner section with no templates hides the row.
        if (data.templateDataList.isNullOrEmpty()) {
            hideSection(mainView)
            return
        }

        // The holder may have been hidden by hideSection for an earlier entry, so the row is shown
        // again explicitly.
        setVisibleOrGone(mainView.mBinding.rootLayout, true)
        // Starts true. It is cleared for horizontal layouts and for vertical lists of six or fewer
        // templates. It decides both how many templates are passed at first and whether the
        // priceText toggle appears.
        var showSeeMore = true

        /* ---------------- TITLE ---------------- */
        if (data.header.isNullOrBlank()) {
            mainView.mBinding.sectionLayout.visibility = View.GONE
            setVisibleOrGone(mainView.mBinding.sectionLayout, false)
        } else {
            setVisibleOrGone(mainView.mBinding.sectionLayout, true)
            mainView.mBinding.titleText.text = data.header

            // Background and header text colours are applied only when a title is shown and
            // bgColor is set, so headerTextColor alone has no effect here. Both strings go through
            // Color.parseColor, which throws IllegalArgumentException on an unparseable value.
            if (!data.bgColor.isNullOrEmpty()) {
                mainView.mBinding.rootLayout.setBackgroundColor(Color.parseColor(data.bgColor))
                val fontColor = data.headerTextColor
                if (!fontColor.isNullOrEmpty()) {
                    setTextColorHex(mainView.mBinding.titleText, fontColor)
                    setTextColorHex(mainView.mBinding.subtitleText, fontColor)
                    mainView.mBinding.closeImage.setColorFilter(
                        Color.parseColor(fontColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            /* ---------------- LEFT IMAGE ---------------- */
            if (!data.sectionIcon.isNullOrEmpty()) {
                mainView.mBinding.logoImage.visibility = View.VISIBLE
                // A failed icon load hides logoImage. Both listener methods return false, so
                // Glide's own success and failure handling still runs, including the error request
                // for the placeholder drawable.
                Glide.with(context).load(data.sectionIcon)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mainView.mBinding.logoImage.visibility = View.GONE
                            return false
                        }
                    })
                    .error(Glide.with(mainView.mBinding.logoImage).load(DrawableResources.ic_no_image))
                    .into(mainView.mBinding.logoImage)
            } else {
                mainView.mBinding.logoImage.visibility = View.GONE
            }

            // The view-all text and its arrow image are shown together only when viewAll has text.
            // Tapping the text reports the click and opens the viewAll link.
            if (!data.viewAll.isNullOrBlank()) {
                mainView.mBinding.subtitleText.visibility = View.VISIBLE
                mainView.mBinding.closeImage.visibility = View.VISIBLE
                mainView.mBinding.subtitleText.setOnClickListener {
                    onSectionMoreClick(data, sectionData)
                }
            } else {
                mainView.mBinding.subtitleText.visibility = View.GONE
                mainView.mBinding.closeImage.visibility = View.GONE
            }

            /* ---------------- COUNTDOWN ---------------- */
            setVisibleOrGone(mainView.mBinding.actionLayout, data.isTimerRequired)
            // actionLayout follows isTimerRequired, but the timer itself starts only when an end
            // time string is also present. Margins are adjusted only when a timer starts.
            if (data.isTimerRequired && !data.maxEndDiscountTime.isNullOrEmpty()) {
                startCountdown(data.maxEndDiscountTime, mainView.mBinding)
                SectionLayouts.applyMargins(mainView.mBinding)
            }
        }

        /* ---------------- FOOTER ---------------- */
        if (!data.headerImage.isNullOrBlank()) {
            // The footer image is loaded fit-center. Tapping it opens headerUrl through
            // onDetailsImageClick. Without headerImage the whole footer container is hidden.
            Glide.with(context)
                .load(data.headerImage)
                .apply(RequestOptions().fitCenter())
                .error(Glide.with(mainView.mBinding.headerImage).load(DrawableResources.ic_no_image))
                .into(mainView.mBinding.headerImage)

            mainView.mBinding.headerImage.setOnClickListener {
                onDetailsImageClick(data)
            }
        } else {
            mainView.mBinding.containerLayout.visibility = View.GONE
        }

        /* ---------------- RECYCLER VIEW ---------------- */
        if (data.templateDataList.isNotEmpty()) {
            val type = data.secType
            // Types "secbanner", "minibanner"/"jioAdsMiniBanners" and "gridBanner" each get their
            // own BannerSize. Everything else, including null, is PRIMARY.
            val bannerType = when {
                type != null && type == "secbanner" -> BannerSize.SECONDARY
                type != null && (type == "minibanner" || type == "jioAdsMiniBanners") -> BannerSize.MINI
                type != null && type == "gridBanner" -> BannerSize.GRID
                else -> BannerSize.PRIMARY
            }

            // The list is horizontal when designType is "horizontal" or secType is one of the two
            // ad banner types. In both branches gridBanner gets a three-column grid instead. A
            // horizontal layout starts auto-scroll and never shows the toggle. A vertical one
            // shows the toggle only above six templates, so 10 templates start as the first 6.
            val layoutManager: LinearLayoutManager
            if (!data.designType.isNullOrEmpty() && data.designType == "horizontal"
                || type == "jioAdsBanners" || type == "jioAdsMiniBanners"
            ) {
                layoutManager = if (type.equals("gridBanner")) {
                    GridLayoutManager(context, 3)
                } else {
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                mainView.mBinding.productRecycler.startAutoScroll()
                showSeeMore = false
            } else {
                layoutManager = if (type.equals("gridBanner")) {
                    GridLayoutManager(context, 3)
                } else {
                    LinearLayoutManager(context)
                }
                if (data.templateDataList.size <= 6) {
                    showSeeMore = false
                }
            }

            // Ad items whose content has not been loaded are left out
            val bannerItems = (if (showSeeMore) data.templateDataList.take(6) else data.templateDataList).filterNot {
                !it.jioAdsId.isNullOrEmpty() && it.preparedJioAdDetails == null
            }

            // Each banner tap is reported with its section, details, template and position, then
            // navigates with the tapped template's parse type.
            val bannerAdapter = DiscountBannerAdapter(bannerItems, bannerType) { parseType, template, position ->
                eventsHandler.trackCardClicks(sectionData, data, template, position)
                navigate(parseType, CallBack.TemplateCallBack(template))
            }
            mainView.mBinding.productRecycler.visibility = View.VISIBLE
            mainView.mBinding.productRecycler.layoutManager = layoutManager
            mainView.mBinding.productRecycler.adapter = bannerAdapter
            setVisibleOrGone(mainView.mBinding.priceText, showSeeMore)
            // Local to this bind, so rebinding the holder always starts collapsed even after the
            // user expanded the list.
            var isExpanded = false
            mainView.mBinding.priceText.setOnClickListener {
                // An expanded list collapses back to the first 6 templates. Otherwise it expands
                // to every template. Unloaded ad items stay left out either way.
                if (isExpanded) {
                    isExpanded = false
                    bannerAdapter.updateList(data.templateDataList.take(6).filterNot {
                        !it.jioAdsId.isNullOrEmpty() && it.preparedJioAdDetails == null
                    })
                    mainView.mBinding.priceText.text = context.getText(StringIds.See_more)
                    mainView.mBinding.priceText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableResources.ic_arrow_down, 0
                    )
                } else {
                    isExpanded = true
                    bannerAdapter.updateList(data.templateDataList.filterNot {
                        !it.jioAdsId.isNullOrEmpty() && it.preparedJioAdDetails == null
                    })
                    mainView.mBinding.priceText.text = context.getText(StringIds.see_less)
                    mainView.mBinding.priceText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableResources.ic_arrow_up_diagnostic, 0
                    )
                }
            }
        } else {
            mainView.mBinding.rootLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the membership row. Non-members see the header block with either a validity line or a
     * sub-header. Members whose active plan has a non-empty nfmList also get a horizontal feature
     * list and a plan button.
     */
    private fun bindMembershipSection(
        sectionData: DynamicSection, mainView: MembershipHolder
    ) {
        val data = sectionData.data!!

        // nfmMember is nullable, and null counts as not a member here, so the header layout shows
        // for both false and null.
        setVisibleOrGone(mainView.mBinding.headerLayout, data.nfmMember != true)
        mainView.mBinding.countText.text = data.header
        // The validity line reads the valid-until text, " : ", then subHeader, with the subHeader
        // part coloured black through highlightWord. minLines = 2 keeps its height fixed, and
        // viewAllText is hidden in this case.
        if (data.showValidity == true && (data.nfmMember == true).not() && !data.subHeader.isNullOrEmpty()) {
            val highlightedEta = highlightWord(
                context.getString(ResourceIds.text_valid_until) + " : " + data.subHeader,
                data.subHeader,
                ContextCompat.getColor(context, BaseColors.colorBlack)
            )
            mainView.mBinding.emptyText.text = highlightedEta
            mainView.mBinding.emptyText.minLines = 2
            setVisibleOrGone(mainView.mBinding.viewAllText, false)
        } else {
            if (!data.subHeader.isNullOrEmpty()) {
                // subHeader uses "|" as a separator, so "A|B" becomes a two-item bullet list,
                // while a value without "|" is shown as plain text. An empty subHeader leaves
                // emptyText as the previous binding left it.
                val subTitleList = data.subHeader.split("|")
                if (subTitleList.isNotEmpty() && subTitleList.size > 1) {
                    mainView.mBinding.emptyText.text = bulletList(subTitleList, )
                } else {
                    mainView.mBinding.emptyText.text = data.subHeader
                }
            }
        }
        setVisibleOrGone(mainView.mBinding.titleText, !data.tagline.isNullOrEmpty())
        mainView.mBinding.titleText.text = data.tagline
        mainView.mBinding.headerText.text = data.buttonText
        mainView.mBinding.headerText.setOnClickListener {
            onMembershipDataClick(data, sectionData)
        }
        // Requires a member with an active plan whose nfmList has at least one entry. Features
        // with a null or empty title are dropped before they reach NfmListAdapter.
        if ((data.nfmMember == true) && data.activePlan != null && data.activePlan
                .nfmList.isEmpty().not()
        ) {
            setVisibleOrGone(mainView.mBinding.bodyLayout, true)
            // activePlan.header is also "|" separated. "Plan A| 12 months" puts "Plan A" in
            // moreText and the trimmed "12 months" in footerText. Fewer than two parts leaves both
            // texts untouched, and parts after the second are ignored.
            val featureList = data.activePlan.header?.takeIf { it.isNotEmpty() }
                ?.split("|") ?: emptyList()
            val filteredFeatures = data.activePlan.nfmList
                .filter { it.title.isNullOrEmpty().not() }
            mainView.mBinding.itemList.adapter = NfmListAdapter(filteredFeatures)
            mainView.mBinding.itemList.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            if (featureList.isNotEmpty() && featureList.size > 1) {
                mainView.mBinding.moreText.text = featureList[0]
                mainView.mBinding.footerText.text = featureList[1].trim()
            }

            mainView.mBinding.subtitleText.text = data.activePlan.buttonText ?: ""
            mainView.mBinding.subtitleText.setOnClickListener {
                // The plan button does nothing unless both linkType and url are set. Then it
                // reports the click and navigates with a link-only template built by linkTemplate.
                if (data.activePlan.linkType != null && data.activePlan.url != null) {
                    eventsHandler.trackButtonClicks(sectionData, data)
                    navigate(
                        data.activePlan.linkType,
                        CallBack.TemplateCallBack(
                            linkTemplate(
                                url = data.activePlan.url,
                                type = data.activePlan.linkType
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Binds every secType without a dedicated branch into a SectionHolder. Besides the title and
     * footer handling it shares with banners, it picks the background from bgColor, bgImage and
     * gradientEndColor. It can prepend a bgImage item for template_3, picks a layout manager from
     * secType, and moves template_16 into a separate auto-scrolling banner list.
     */
    private fun bindSection(
        sectionData: DynamicSection,
        mainView: SectionHolder
    ) {
        // Generic sections return early when they have no details or no templates. With no
        // templates the row is hidden.
        val data = sectionData.data ?: return

        if (data.templateDataList.isNullOrEmpty()) {
            hideSection(mainView)
            return
        }

        setVisibleOrGone(mainView.mBinding.rootLayout, true)

        /* ---------------- TITLE ---------------- */
        if (data.header.isNullOrBlank()) {
            setVisibleOrGone(mainView.mBinding.sectionLayout, false)
            mainView.mBinding.sectionLayout.visibility = View.GONE
        } else {
            setVisibleOrGone(mainView.mBinding.sectionLayout, true)
            mainView.mBinding.titleText.text = data.header

            /* A background colour together with a banner image gives a gradient background, a colour alone a plain one */
            val customSectionBackground = data.bgColor
            // Colour handling runs only when the title is shown. With both bgColor and bgImage,
            // the plain colour is replaced by a top-to-bottom gradient from bgColor to
            // gradientEndColor, or to a fixed end colour when that is empty, and the product list
            // gets 20 dp end padding. With bgColor alone, bottomLayout is hidden and the colour is
            // set directly. Every colour string goes through Color.parseColor, which throws
            // IllegalArgumentException for an unparseable value.
            if (!customSectionBackground.isNullOrEmpty()) {
                val sectionBannerImage = data.bgImage
                if (!sectionBannerImage.isNullOrEmpty()) {
                    mainView.mBinding.productRecycler.setPadding(0, 0, dpToPixels(20), 0)
                    mainView.mBinding.rootLayout.setBackgroundColor(Color.parseColor(customSectionBackground))
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(customSectionBackground.ifEmpty { "#7AE2ED" }),
                            Color.parseColor(
                                if (!data.gradientEndColor.isNullOrEmpty()) data.gradientEndColor
                                else {
                                    "#FAF9F6"
                                }
                            )
                        )
                    )

                    mainView.mBinding.rootLayout.background = gd
                } else {
                    setVisibleOrGone(mainView.mBinding.bottomLayout, false)
                    if (customSectionBackground.isNotEmpty()) {
                        mainView.mBinding.rootLayout.setBackgroundColor(Color.parseColor(customSectionBackground))
                    }
                }

                // Header text colour is applied to the title, the subtitle, and as an SRC_IN tint
                // on closeImage, but only inside the bgColor branch. Without bgColor it is
                // ignored.
                val fontColor = data.headerTextColor
                if (!fontColor.isNullOrEmpty()) {
                    setTextColorHex(mainView.mBinding.titleText, fontColor)
                    setTextColorHex(mainView.mBinding.subtitleText, fontColor)
                    mainView.mBinding.closeImage.setColorFilter(
                        Color.parseColor(fontColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                SectionLayouts.applyMargins(mainView.mBinding)
            }

            /* ---------------- LEFT IMAGE ---------------- */
            if (!data.sectionIcon.isNullOrEmpty()) {
                mainView.mBinding.logoImage.visibility = View.VISIBLE
                Glide.with(context).load(data.sectionIcon)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mainView.mBinding.logoImage.visibility = View.GONE
                            return false
                        }
                    })
                    .error(Glide.with(mainView.mBinding.logoImage).load(DrawableResources.ic_no_image))
                    .into(mainView.mBinding.logoImage)

            } else {
                mainView.mBinding.logoImage.visibility = View.GONE
            }

            // The view-all text works as in bindBannerSection: shown with its arrow only when
            // viewAll has text, and tracked before navigating.
            if (data.viewAll.isNullOrBlank()
                    .not()
            ) {
                mainView.mBinding.subtitleText.visibility = View.VISIBLE
                mainView.mBinding.closeImage.visibility = View.VISIBLE
                mainView.mBinding.subtitleText.setOnClickListener {
                    onSectionMoreClick(
                        data,
                        sectionData
                    )
                }
            } else {
                mainView.mBinding.subtitleText.visibility = View.GONE
                mainView.mBinding.closeImage.visibility = View.GONE
            }

            /* ---------------- COUNTDOWN ---------------- */
            val showCountdown = data.isTimerRequired
            setVisibleOrGone(mainView.mBinding.actionLayout, showCountdown)
            if (data.isTimerRequired && !data.maxEndDiscountTime.isNullOrEmpty()) {
                startCountdown(data.maxEndDiscountTime, mainView.mBinding)
                SectionLayouts.applyMargins(mainView.mBinding)
            }
        }

        /* ---------------- FOOTER ---------------- */
        val bottomLogo = data.headerImage
        // The footer image appears only when headerImage is set and neither bgImage nor bgColor
        // is. For example, headerImage plus bgColor hides it. When shown, the product list gets 20
        // dp top padding and the image opens headerUrl on tap.
        if (bottomLogo.isNullOrBlank()) {
            mainView.mBinding.containerLayout.visibility = View.GONE
        } else if (data.bgImage.isNullOrEmpty()
                .not() || data.bgColor.isNullOrEmpty().not()
        ) {
            mainView.mBinding.containerLayout.visibility = View.GONE
        } else {
            mainView.mBinding.containerLayout.visibility = View.VISIBLE
            mainView.mBinding.productRecycler.setPadding(0, dpToPixels(20), 0, 0)
            Glide.with(context)
                .load(data.headerImage)
                .apply(RequestOptions().fitCenter())
                .error(Glide.with(mainView.mBinding.headerImage).load(DrawableResources.ic_no_image))
                .into(mainView.mBinding.headerImage)

            mainView.mBinding.headerImage.setOnClickListener {
                onDetailsImageClick(data)
            }
        }

        /* ---------------- RECYCLER VIEW ---------------- */
        if (data.templateDataList.isNotEmpty()) {
            // For template_3 with a bgImage, the list passed to SectionAdapter is a
            // TemplateDetails holding the bgImage url followed by all templates, so 4 templates
            // become 5 items with the image first. isTemplate3 is passed along with that list.
            // Otherwise an empty list is passed.
            val templateItems = arrayListOf<TemplateDetails>()
            val templateDetails = TemplateDetails()
            val isTemplate3: Boolean

            val footerLogo = data.bgImage
            if (footerLogo.isNullOrEmpty().not() && data.template != null && data.template
                    .equals("template_3", ignoreCase = true)
            ) {
                val latestFooter = data.bgImage
                templateDetails.setImageUrl(latestFooter)
                templateItems.add(templateDetails)
                templateItems.addAll(data.templateDataList)
                isTemplate3 = true
            } else {
                isTemplate3 = false
            }

            // The second argument reports add-to-cart taps from product cards. The last argument
            // handles card taps: template_18 sections navigate with a StoriesCallBack carrying the
            // tapped position and the whole section, and all other templates navigate with the
            // tapped template. Tracking runs after navigation here.
            val categoryAdapter = SectionAdapter(
                data,
                { product -> eventsHandler.trackAddToCartClicks(sectionData, product) },
                if (templateItems.isEmpty()) {
                    arrayListOf()
                } else {
                    templateItems
                },
                isTemplate3,
                fragmentManager,
                { parseType, template, position ->
                    if (data.template?.equals("template_18", ignoreCase = true) == true) {
                        navigate(
                            parseType, CallBack.StoriesCallBack(position, sectionData)
                        )
                    } else {
                        navigate(
                            parseType, CallBack.TemplateCallBack(template)
                        )
                    }
                    // For "quicklink" taps, withSectionItem narrows the tracked section to the
                    // event entry at the tapped position. Other parse types report the full
                    // section.
                    eventsHandler.trackCardClicks(
                        if (parseType == "quicklink") withSectionItem(sectionData, position) else sectionData,
                        data,
                        template,
                        position
                    )
                }
            )
            // Layout by secType. Blank gives a horizontal list. Any value containing "mix" gives
            // the six-span grid below. "1" gives a list whose orientation follows designType. Any
            // other all-digit value is a grid with that many columns, so "3" gives three. Anything
            // else is a horizontal list. "1" is matched before the digit check, so it never
            // becomes a one-column grid.
            val layoutManager: RecyclerView.LayoutManager
            val type = data.secType

            if (type.isNullOrBlank()) {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
            } else when {
                type.contains("mix") -> {
                    val gridLayoutManager = GridLayoutManager(context, 6)
                    gridLayoutManager.spanSizeLookup = object :
                        GridLayoutManager.SpanSizeLookup() {
                        // Spans are counted out of 6. Positions 0 and 1 take 3 each, so they share
                        // the first row. Every later item takes 2, so three fit per row. Seven
                        // items lay out as 2, 3 and 2 per row.
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0 || position == 1) 3 else 2
                        }
                    }
                    layoutManager = gridLayoutManager
                }
                type == "1" -> {
                    // A null designType compares unequal here, so it falls to the horizontal list.
                    layoutManager = if (data.designType.equals("vertical", ignoreCase = true)) {
                        LinearLayoutManager(context)
                    } else {
                        LinearLayoutManager(
                            context, LinearLayoutManager.HORIZONTAL, false
                        )
                    }
                }
                type.isNotEmpty() && TextUtils.isDigitsOnly(type) -> {
                    layoutManager = GridLayoutManager(context, Integer.parseInt(type))
                }
                else -> {
                    layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                }
            }

            /* ---------------- template_16 banner with its own horizontal list ---------------- */
            if (!data.headerImage.isNullOrEmpty() && data.template?.equals("template_16", true) == true) {

                // A template_16 section with a headerImage shows the image in arrowImage inside
                // cardView and puts the same SectionAdapter in bannerRecycler as an auto-scrolling
                // horizontal list. The footer container is hidden, and the method returns before
                // productRecycler gets an adapter, so the layout manager chosen above is not used
                // in this case.
                Glide.with(context).load(data.headerImage.ifEmpty { "" })
                    .apply(RequestOptions().fitCenter())
                    .error(Glide.with(mainView.mBinding.arrowImage).load(DrawableResources.ic_no_image))
                    .into(mainView.mBinding.arrowImage)

                mainView.mBinding.cardView.visibility = View.VISIBLE
                mainView.mBinding.containerLayout.visibility = View.GONE

                mainView.mBinding.bannerRecycler.layoutManager =
                    LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                mainView.mBinding.bannerRecycler.adapter = categoryAdapter
                mainView.mBinding.bannerRecycler.isNestedScrollingEnabled = false
                mainView.mBinding.bannerRecycler.startAutoScroll()
                // A missing bgColor gives a white card. A set one must parse with
                // Color.parseColor.
                mainView.mBinding.cardView.setBackgroundColor(if (data.bgColor.isNullOrEmpty()) Color.WHITE else {
                    Color.parseColor(data.bgColor)
                })

                mainView.mBinding.arrowImage.setOnClickListener {
                    onDetailsImageClick(data)
                }
                return
            }

            // All other templates hide the template_16 card and use productRecycler.
            mainView.mBinding.cardView.visibility = View.GONE

            mainView.mBinding.productRecycler.layoutManager = layoutManager
            mainView.mBinding.productRecycler.adapter = categoryAdapter
            mainView.mBinding.productRecycler.isNestedScrollingEnabled = false
            // Auto-scroll is stopped explicitly because horizontal banner sections start it on the
            // same SectionHolder type, and a recycled holder would otherwise keep scrolling.
            mainView.mBinding.productRecycler.stopAutoScroll()
        } else {
            mainView.mBinding.rootLayout.visibility = View.GONE
        }
    }

    /**
     * Shows templates as a vertical CategoryListAdapter list, with the title row and footer
     * container hidden. Nothing is bound when templateDataList is null or empty.
     */
    private fun bindExpandableSection(
        sectionData: DynamicSection,
        mainView: SectionHolder
    ) {
        val data = sectionData.data!!
        mainView.mBinding.sectionLayout.visibility = View.GONE
        mainView.mBinding.containerLayout.visibility = View.GONE
        if (!data.templateDataList.isNullOrEmpty()) {
            val expandableAdapter = CategoryListAdapter(data.templateDataList) { parseType, template, position ->
                eventsHandler.trackCardClicks(sectionData, data, template, position)
                navigate(parseType, CallBack.TemplateCallBack(template))
            }
            mainView.mBinding.productRecycler.layoutManager = LinearLayoutManager(context)
            mainView.mBinding.productRecycler.adapter = expandableAdapter
            mainView.mBinding.productRecycler.isNestedScrollingEnabled = false
        }
    }

    /**
     * Footer and template_16 image taps open headerUrl as a "custom" link. Unlike most handlers,
     * this one reports nothing to the tracker.
     */
    private fun onDetailsImageClick(
        data: SectionDetails
    ) {
        navigate(
            "custom",
            CallBack.TemplateCallBack(linkTemplate(url = data.headerUrl, type = "custom"))
        )
    }

    /**
     * View-all taps are reported, then open viewAll as a "custom" link that also carries the
     * section id.
     */
    private fun onSectionMoreClick(
        data: SectionDetails,
        sectionData: DynamicSection
    ) {
        eventsHandler.trackViewAllClicks(sectionData, data)
        navigate(
            "custom", CallBack.TemplateCallBack(
                linkTemplate(
                    sectionId = sectionData.sectionId,
                    url = data.viewAll,
                    type = "custom"
                )
            )
        )
    }

    /**
     * Membership button. It does nothing unless parseType and url are both set. Then it reports
     * the click and navigates with parseType as the type.
     */
    private fun onMembershipDataClick(
        data: SectionDetails,
        sectionData: DynamicSection
    ) {
        if (data.parseType != null && data.url != null) {
            eventsHandler.trackButtonClicks(sectionData, data)
            navigate(
                data.parseType,
                CallBack.TemplateCallBack(linkTemplate(url = data.url, type = data.parseType))
            )

        }
    }

    /**
     * Reads the stored configuration JSON and the hide flag on Dispatchers.IO, then on the main
     * thread sets the header and either hides the cart card or subscribes to cart changes. The row
     * is active only when the configuration's android display status is true and the user has not
     * hidden it.
     */
    private fun bindPickupWhereYouLeftView(mainView: PickupHolder, position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val config = Gson().fromJson(
                basePreference.getConfiguration(), ConfigurationResponse::class.java
            )
            val hidePickup = basePreference.isHidePickupWhereYouLeftOff()
            var isEnabled: Boolean
            // View changes and observeForever run on the main thread, which LiveData requires for
            // registering observers. This is why the code switches back to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (config.result?.configDetails?.pikcupWhereYouLeft?.displayStatus?.android == true) {
                    mainView.mBinding.footerText.text =
                        config.result?.configDetails?.pikcupWhereYouLeft?.header
                    isEnabled = true
                } else {
                    isEnabled = false
                }

                // The previous observer is taken out of the map and unregistered before the code
                // decides whether to add a new one. A holder that is now disabled or hidden
                // therefore stops receiving cart updates.
                pickupObservers.remove(mainView)?.let { cartHelper.cartLiveData.removeObserver(it) }
                if (hidePickup.not() && isEnabled) {
                    // The observer rebinds the row on every cart change. The holder's previous
                    // observer is removed first, so each holder keeps only one.
                    val observer = Observer<MedicineCartDetails?> { modelCall ->
                        bindPickupItem(modelCall, mainView, hidePickup, position)
                    }
                    pickupObservers[mainView] = observer
                    cartHelper.cartLiveData.observeForever(observer)
                } else {
                    setVisibleOrGone(mainView.mBinding.cartCard, false)
                }
            }
        }
    }

    /**
     * Renders the pickup card from the latest cart value. The card is hidden for a null cart, for
     * a cart with no lines, or when hide is set. Otherwise it shows the first line's image and
     * name, a count of further lines, the subtotal and any savings, and wires up the hide and cart
     * buttons.
     */
    private fun bindPickupItem(
        cart: MedicineCartDetails?,
        mainView: PickupHolder,
        hide: Boolean,
        pos: Int
    ) {
        if (cart == null) {
            setVisibleOrGone(mainView.mBinding.cartCard, false)
        } else {
            val cartLines = cart.lines
            if (cartLines.isNullOrEmpty() || hide) {
                setVisibleOrGone(mainView.mBinding.cartCard, false)
            } else {
                setVisibleOrGone(mainView.mBinding.cartCard, true)
                val menuCartItem = cartLines.firstOrNull()
                menuCartItem?.let {
                    val gson = Gson()
                    val configuration = basePreference.getMStarBasicResponse()
                    val templateData = if (configuration.isNullOrEmpty()) "" else configuration


                    val config = gson.fromJson(
                        templateData,
                        MStarBasicResponseTemplateModel::class.java
                    )

                    // The image url is basePath + "120x120/" + productImagePath, with basePath
                    // read from the stored basic response JSON. A missing base path leaves only
                    // the relative path, and an empty productImagePath loads the placeholder
                    // drawable instead. Gson gives null for an empty stored string, hence the
                    // safe-call chain.
                    val basePath = config?.result?.productImageUrlBasePath
                    val path = if (basePath != null) basePath + "120x120/" else ""

                    Glide.with(context).load(
                        if (!TextUtils.isEmpty(it.productImagePath)) {
                            path + it.productImagePath
                        } else {
                            DrawableResources.ic_no_image
                        }
                    ).into(mainView.mBinding.rightIcon)
                }
                mainView.mBinding.priceText.text = menuCartItem?.displayName

                // Counts the lines other than the first. A cart of 3 lines formats
                // text_more_items_in_cart with 2. A single line hides totalText with INVISIBLE,
                // which keeps its space in the layout.
                val count = cartLines.size - 1

                if (count > 0) {
                    mainView.mBinding.totalText.visibility =
                        View.VISIBLE
                    mainView.mBinding.totalText.text = String.format(
                        context.getString(StringIds.text_more_items_in_cart),
                        count
                    )
                } else {
                    mainView.mBinding.totalText.visibility =
                        View.INVISIBLE
                }

                mainView.mBinding.subtitleText.text =
                    CommonUtils.formatRupeesDecimal(cart.subTotalAmount)

                val savings = cart.totalSavings

                // Only the integer part decides visibility. Savings of 0.75 convert to 0 and hide
                // quantityText, while 1.20 shows the formatted amount followed by the saved label.
                if (savings.toInt() > 0) {
                    mainView.mBinding.quantityText.visibility = View.VISIBLE
                    mainView.mBinding.quantityText.text = CommonUtils.formatRupeesDecimal(savings) + " " + context.getString(StringIds.txt_saved)
                } else {
                    mainView.mBinding.quantityText.visibility = View.INVISIBLE
                }
                // leftIcon hides the card through onHideClick, and discountText opens the cart.
                mainView.mBinding.leftIcon.setOnClickListener {
                    onHideClick(mainView, pos)
                }
                mainView.mBinding.discountText.setOnClickListener {
                    onCartClick(cart)
                }
            }
        }
    }

    /**
     * Opens the cart with an empty TemplateDetails, then reports the continue-shopping tap with
     * the cart.
     */
    private fun onCartClick(cart: MedicineCartDetails) {
        navigate("cart", CallBack.TemplateCallBack(TemplateDetails()))
        eventsHandler.trackContinueShopping(cart)
    }

    /**
     * Stores the hide flag, hides the card at once, and asks for a rebind of pos. On rebind,
     * bindPickupWhereYouLeftView reads the flag and unregisters this holder's cart observer. pos
     * is the adapter position captured when the row was bound.
     */
    private fun onHideClick(
        mainView: PickupHolder,
        pos: Int
    ) {
        basePreference.setHidePickupWhereYouLeftOff(true)
        mainView.mBinding.cartCard.visibility = View.GONE
        notifyItemChanged(pos)
    }

    /**
     * "card_1" uses contentLayout with a pink rounded button, and every other type sent here
     * ("card") uses actionLayout. Both split subHeader on "|" into bullets and load imageUrl or
     * the placeholder.
     */
    private fun bindCardSection(data: DynamicSection,
                               mainView: CardHolder) {
        val cardInfo = data.data!!
        if (cardInfo.secType == "card_1") {

            setVisibleOrGone(mainView.mBinding.actionLayout, false)
            setVisibleOrGone(mainView.mBinding.contentLayout, true)

            mainView.mBinding.secondaryText.text = cardInfo.header
            val ntpTitle = cardInfo.subHeader
            if (!ntpTitle.isNullOrEmpty()) {
                val subTitle = ntpTitle.split("|")
                if (subTitle.isNotEmpty() && subTitle.size > 1) mainView.mBinding.primaryText.text =
                    bulletList(subTitle, )
                else mainView.mBinding.primaryText.text = cardInfo.subHeader
            }

            val bgShapeModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(20f) // corner size in pixels
                .build()

            // The shape is rebuilt and filled with colorMediumPink on every bind, replacing
            // whatever background titleText had.
            val bgDrawable = MaterialShapeDrawable(bgShapeModel)

            bgDrawable.fillColor = toColorStateList(ContextCompat.getColor(
                context, ColorResources.colorMediumPink
            ))

            mainView.mBinding.titleText.background = bgDrawable
            mainView.mBinding.titleText.text = cardInfo.buttonText

            Glide.with(context).load(
                if (cardInfo.imageUrl.isNullOrEmpty()) {
                    DrawableResources.ic_no_image
                } else {
                    cardInfo.imageUrl
                }
            ).into(mainView.mBinding.iconImage)

            // Both card layouts act only when parseType and url are set. See onCardDataClick and
            // onCardTitleClick, which behave the same.
            mainView.mBinding.titleText.setOnClickListener(View.OnClickListener {
                onCardDataClick(
                    cardInfo,
                    data
                )
            })
        } else {

            setVisibleOrGone(mainView.mBinding.actionLayout, true)
            setVisibleOrGone(mainView.mBinding.contentLayout, false)

            mainView.mBinding.rowValue.text = cardInfo.header
            val ntpTitle = cardInfo.subHeader
            if (!ntpTitle.isNullOrEmpty()) {
                val subTitle = ntpTitle.split("|")
                if (subTitle.isNotEmpty() && subTitle.size > 1){
                    mainView.mBinding.rowLabel.text = bulletList(subTitle, )
                }else{
                    mainView.mBinding.rowLabel.text = cardInfo.subHeader
                }
            }

            mainView.mBinding.actionText.text = cardInfo.buttonText

            Glide.with(context).load(
                if (cardInfo.imageUrl.isNullOrEmpty()) {
                    DrawableResources.ic_no_image
                } else {
                    cardInfo.imageUrl
                }
            ).into(mainView.mBinding.rowIcon)

            mainView.mBinding.actionText.setOnClickListener(View.OnClickListener {
                onCardTitleClick(
                    cardInfo,
                    data
                )
            })
        }
    }

    /**
     * Shows a countdown in actionText that ticks every second. The timer's total length comes from
     * parsing strTimer as unix seconds. Any earlier timer for this binding is cancelled first.
     * When the formatted remainder becomes empty or the timer finishes, actionLayout is hidden and
     * loadingAnimation plays.
     */
    private fun startCountdown(
        strTimer: String,
        binding: NetmedsSectionsBinding
    ) {
        // Starts at the current time in milliseconds and grows by one on each tick. Each tick
        // shows millisUntilFinished minus this value.
        var countInc = DateTimeUtils.nowMillis()

        val testDateMillis = DateTimeUtils.parseUnixSeconds(strTimer)
        sectionTimers.remove(binding)?.cancel()
        sectionTimers[binding] = object : CountDownTimer(testDateMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countInc += 1
                val time = millisUntilFinished - countInc
                val seconds = time / 1000

                // Splits whole seconds into days, hours, minutes and seconds. For example, 93,784
                // s gives 1 d (86,400 s), 2 h (7,200 s), 3 m and 4 s, shown as "1d 2h 3m 4s ". A
                // negative remainder makes every part zero or negative.
                val days = (seconds / (60 * 60 * 24)).toInt()
                val hours = ((seconds % (60 * 60 * 24)) / (60 * 60)).toInt()
                val minutes = (seconds % (60 * 60) / 60).toInt()
                val secs = (seconds % 60).toInt()
                val strCombine = formatCount(days, "d") + formatCount(hours, "h") +
                        formatCount(minutes, "m") + formatCount(secs, "s")

                // formatCount drops every part that is zero or below, so an empty string means
                // nothing positive is left to show. The layout is then hidden and the timer stops
                // itself without waiting for onFinish.
                if (strCombine != "") {
                    binding.actionText.text =
                        String.format(context.getString(ResourceIds.text_deal_remaining), strCombine)

                } else {
                    binding.actionLayout.visibility = View.GONE
                    binding.loadingAnimation.playAnimation()
                    cancel()
                }
            }

            override fun onFinish() {
                binding.actionLayout.visibility = View.GONE
                binding.loadingAnimation.playAnimation()
            }
        }.start()
    }

    /**
     * Returns "" for zero or negative counts, otherwise the number, the suffix and a trailing
     * space. For example, (5, "h") gives "5h ".
     */
    private fun formatCount(count: Int, suffix: String): String {
        return if (count <= 0) "" else "$count$suffix "
    }

    /**
     * Shows the first template's image as a single banner. "banner_1" uses leftIcon and
     * onBannerClick, and any other type uses rightIcon and onBanner2Click. Nothing is bound when
     * templateDataList is null or empty.
     */
    private fun bindBannerItems(
        data: DynamicSection,
        mainView: BannerHolder
    ) {
        val sectionDetails = data.data!!
        if (!sectionDetails.templateDataList.isNullOrEmpty()) {
            val sectionType = sectionDetails.secType
            if (sectionType == "banner_1") {

                setVisibleOrGone(mainView.mBinding.leftIcon, true)
                setVisibleOrGone(mainView.mBinding.rightIcon, false)
                Glide.with(context).load(sectionDetails.templateDataList.first().imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mainView.mBinding.leftIcon.visibility = View.GONE
                            return false
                        }
                    })
                    .error(Glide.with(mainView.mBinding.leftIcon).load(DrawableResources.ic_no_image))
                    .into(mainView.mBinding.leftIcon)

                mainView.mBinding.leftIcon.setOnClickListener {
                    onBannerClick(data, sectionDetails)
                }
            } else {
                setVisibleOrGone(mainView.mBinding.leftIcon, false)
                setVisibleOrGone(mainView.mBinding.rightIcon, true)
                Glide.with(context).load(sectionDetails.templateDataList.first().imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mainView.mBinding.rightIcon.visibility = View.GONE
                            return false
                        }
                    })
                    .error(Glide.with(mainView.mBinding.rightIcon).load(DrawableResources.ic_no_image))
                    .into(mainView.mBinding.rightIcon)

                mainView.mBinding.rightIcon.setOnClickListener {
                    onBanner2Click(data, sectionDetails)
                }
            }
        }
    }

    /**
     * Same guard as onMembershipDataClick: parseType and url must both be set before the click is
     * reported and navigation happens.
     */
    private fun onCardDataClick(
        data: SectionDetails, sectionData: DynamicSection
    ) {
        if (data.parseType != null && data.url != null) {
            eventsHandler.trackButtonClicks(sectionData, data)
            navigate(
                data.parseType,
                CallBack.TemplateCallBack(linkTemplate(url = data.url, type = data.parseType))
            )
        }
    }

    /**
     * Used by the layout for card types other than card_1. It behaves exactly like
     * onCardDataClick.
     */
    private fun onCardTitleClick(
        data: SectionDetails,
        sectionData: DynamicSection
    ) {
        if (data.parseType != null && data.url != null) {
            eventsHandler.trackButtonClicks(sectionData, data)
            navigate(
                data.parseType,
                CallBack.TemplateCallBack(linkTemplate(url = data.url, type = data.parseType))
            )
        }
    }

    /**
     * Reports the tap on the first template at position 0, then navigates with the section's
     * parseType. parseType and templateDataList must be non-null, or the !! operators throw
     * NullPointerException. bindBannerItems wires this click only when the list is non-empty.
     */
    private fun onBanner2Click(
        dynamicSection : DynamicSection,
        data: SectionDetails
    ) {
        eventsHandler.trackCardClicks(dynamicSection, data, data.templateDataList!!.first(), 0)
        navigate(data.parseType!!, CallBack.TemplateCallBack(data.templateDataList!!.first()))
    }

    /**
     * Same as onBanner2Click. The two differ only in which icon calls them.
     */
    private fun onBannerClick(
        dynamicSection : DynamicSection,
        data: SectionDetails
    ) {
        eventsHandler.trackCardClicks(dynamicSection, data, data.templateDataList!!.first(), 0)
        navigate(data.parseType!!, CallBack.TemplateCallBack(data.templateDataList!!.first()))
    }

    /**
     * Configures the WebView for JavaScript and for a page scaled to the view width (wide viewport
     * with overview mode), then loads videoURL. The view is shown only when videoURL has text.
     * Otherwise it is hidden and an empty string is loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun bindBrandVideo(
        data: DynamicSection,
        mainView: VideoHolder
    ) {
        mainView.mBinding.videoView.settings.javaScriptEnabled = true
        mainView.mBinding.videoView.settings.loadWithOverviewMode = true
        mainView.mBinding.videoView.settings.useWideViewPort = true

        // Show and load the section's video url only when one is set
        val webURL = data.data
        mainView.mBinding.videoView.visibility = if (webURL?.videoURL.isNullOrEmpty().not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val newWebURL =
            if (webURL?.videoURL.isNullOrEmpty()) {
                ""
            } else {
                    webURL?.videoURL ?: ""}
        mainView.mBinding.videoView.loadUrl(newWebURL)
    }

    /**
     * View type numbers must match getItemViewType: 1 banner, 2 pickup, 3 card, 4 membership, 5
     * video. Anything else, including 0, gets the generic section binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> BannerHolder(BannerSectionsBinding.inflate(inflater, parent, false))
            2 -> PickupHolder(CartSectionBinding.inflate(inflater, parent, false))
            3 -> CardHolder(CardSectionsBinding.inflate(inflater, parent, false))
            4 -> MembershipHolder(NfmSectionBinding.inflate(inflater, parent, false))
            5 -> VideoHolder(BrandVideoBinding.inflate(inflater, parent, false))
            else -> SectionHolder(NetmedsSectionsBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Any timer left on a recycled SectionHolder is cancelled first. A null data entry is hidden
     * through a SectionHolder cast, which holds because getItemViewType returns 0 for it. The
     * secType branches then cast the holder to the class onCreateViewHolder made for that type.
     * banner_1 and banner_2 use an is-check instead of a cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dynamicSection = dynamicSections[position]
        (holder as? SectionHolder)?.let { sectionTimers.remove(it.mBinding)?.cancel() }
        val content = dynamicSection.data ?: run {
            hideSection(holder as SectionHolder)
            return
        }
        // The banner types, "expandable", null and every unlisted secType map to view type 0, so
        // they all arrive here with a SectionHolder.
        when (content.secType) {
            "banner_1", "banner_2" -> if (holder is BannerHolder) {
                bindBannerItems(dynamicSection, holder)
            }
            "banner", "secbanner", "minibanner", "gridBanner", "jioAdsBanners", "jioAdsMiniBanners" -> bindBannerSection(dynamicSection, holder as SectionHolder)
            "card_1", "card" -> bindCardSection(dynamicSection, holder as CardHolder)
            "firstMembership" -> bindMembershipSection(dynamicSection, holder as MembershipHolder)
            "pickUpWhereYouLeft" -> bindPickupWhereYouLeftView(holder as PickupHolder, position)
            "brand_video" -> bindBrandVideo(dynamicSection, holder as VideoHolder)
            "expandable" -> bindExpandableSection(dynamicSection, holder as SectionHolder)
            // A null secType hides the row, while an unknown non-null one goes to bindSection.
            null -> hideSection(holder as SectionHolder)
            else -> bindSection(dynamicSection, holder as SectionHolder)
        }
    }

    /**
     * Hides only rootLayout. Binders that reuse the holder must show it again, as
     * bindBannerSection and bindSection do at their start.
     */
    private fun hideSection(holder: SectionHolder) {
        setVisibleOrGone(holder.mBinding.rootLayout, false)
    }

    /**
     * Each incoming section is looked up with indexOf, so matching relies on DynamicSection's
     * equals. When found above index 0, it replaces the stored entry and only that row is
     * refreshed. Otherwise the whole list is redrawn, once for each such section. New sections are
     * not added here; addSections does that.
     */
    fun updateSections(dynamicSection: List<DynamicSection>) {
        for (newSection in dynamicSection) {
            val index = dynamicSections.indexOf(newSection)
            if (index > 0) {
                dynamicSections[index] = newSection
                notifyItemChanged(index)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends to the end and announces the new range. With 5 rows and 3 added, positions 5 to 7
     * are inserted. Nothing is deduplicated against existing entries.
     */
    fun addSections(dynamicSection: List<DynamicSection>) {
        val startPos = dynamicSections.size
        dynamicSections.addAll(dynamicSection)
        notifyItemRangeInserted(startPos, dynamicSection.size)
    }

    override fun getItemCount(): Int  = dynamicSections.size


    /**
     * Null data, or any secType not listed, gives 0. onCreateViewHolder's default branch and
     * onBindViewHolder's SectionHolder casts both rely on this value.
     */
    override fun getItemViewType(position: Int): Int {
        val content = this.dynamicSections[position].data ?: return 0
        when (content.secType) {
            "banner_1", "banner_2" -> {
                return 1
            }
            "pickUpWhereYouLeft" -> {
                return 2
            }
            "card_1", "card" -> {
                return 3
            }
            "firstMembership" -> {
                return 4
            }
            "brand_video" -> {
                return 5
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Holder for banner_1 and banner_2 rows.
     */
    class BannerHolder(val mBinding: BannerSectionsBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holder for view type 0. Its binding is also the key of sectionTimers.
     */
    class SectionHolder(val mBinding: NetmedsSectionsBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holder for card_1 and card rows.
     */
    class CardHolder(val mBinding: CardSectionsBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holder for the firstMembership row.
     */
    class MembershipHolder(val mBinding: NfmSectionBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holder for the brand_video row and its WebView.
     */
    class VideoHolder(val mBinding: BrandVideoBinding) :
        RecyclerView.ViewHolder(mBinding.root)
    /**
     * Holder for the pickup row. The holder instance itself keys pickupObservers, so one observer
     * is tracked per holder.
     */
    class PickupHolder(val mBinding: CartSectionBinding) : RecyclerView.ViewHolder(mBinding.root)

    /**
     * Builds a DynamicSection that carries only one event entry for the tapped position, used to
     * track quicklink taps. The first non-empty event list wins, and gaEvents is checked second.
     * With pos 2 and three entries, the entry at index 2 is used. A pos greater than the list size
     * uses the first entry. When neither list gives an entry, the original section is returned
     * unchanged.
     */
    private fun withSectionItem(
        data: DynamicSection, pos: Int
    ): DynamicSection {
        if (!data.webEngageEvents.isNullOrEmpty()) {
            if (pos < data.webEngageEvents!!.size) return DynamicSection(
                webEngageEvents = listOf(data.webEngageEvents!![pos]),
            )
            else if (pos > data.webEngageEvents!!.size) return DynamicSection(
                webEngageEvents = listOf(data.webEngageEvents!![0]),
            )
        }
        if (!data.gaEvents.isNullOrEmpty()) {
            if (pos < data.gaEvents!!.size) return DynamicSection(
                gaEvents = listOf(data.gaEvents!![pos]),
            )
            else if (pos > data.gaEvents!!.size) return DynamicSection(
                gaEvents = listOf(data.gaEvents!![0]),
            )
        }
        return data
    }

    /**
     * A template that only carries a link. TemplateDetails is a Java class, so the defaults of its
     * other fields are spelled out (prices zero, empty ad id and size, brand sequence 100).
     */
    private fun linkTemplate(url: String?, type: String?, sectionId: String? = null) = TemplateDetails(
        0, 0, null, 0, null, null, url, type, null, null, null, null, null, null, null, null, null,
        BigDecimal(0), BigDecimal(0), BigDecimal(0), BigDecimal(0), 0, null, null, null, null, null, false,
        0, 0, null, null, null, null, "", "", null, null, sectionId, false, 0, null, null, null, null, null,
        null, null, null, 100, 0
    )

    /**
     * Stores the manager used by SectionAdapter instances created from now on. Adapters built
     * before this call keep the null they were given.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }
}
