/*
 * Renders one section's items in a RecyclerView, using the section's template name to pick a
 * single layout and holder for every row. onCreateViewHolder inflates the matching view binding
 * and records the parent's context. onBindViewHolder casts the holder back by the same name and
 * calls its bind. Each bind reads the row's TemplateDetails, loads images through Glide with a
 * no-image fallback, fills texts and sends clicks to onSectionClicked with the section's
 * parseType. Product rows also get a newly built number picker whose add callback forwards the
 * product to onCartEvent. The holders share the adapter's context, the attached RecyclerView and
 * two lazily resolved Koin dependencies.
 */
package app.category;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.JsonExt;

import app.coupon.model.SectionDetails;
import app.coupon.model.TemplateDetails;
import app.commerce.dto.ProductDetails;
import app.common.CommonUtils;
import app.common.UiExtensionsKt;
import app.pricing.BestPriceUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.res.ColorResources;
import app.databinding3.AdapterNetmedsTemplate2Binding;
import app.databinding3.NetmedsTemplate11Binding;
import app.databinding3.NetmedsTemplate6Binding;
import app.databinding3.ProductTemplate12Binding;
import app.databinding3.ProductTemplate8Binding;
import app.databinding3.Template3Binding;
import app.databinding3.TemplateBinding;
import app.databinding3.TemplateFifteenBinding;
import app.databinding3.TemplateFiveBinding;
import app.databinding3.TemplateFourBinding;
import app.databinding3.TemplateFourteenBinding;
import app.databinding3.TemplateFrameBinding;
import app.databinding3.TemplateImageBinding;
import app.databinding3.TemplateNineBinding;
import app.databinding3.TemplateOneItemBinding;
import app.databinding3.TemplateTenBinding;
import app.databinding3.TemplateThirteenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import style.SizeStyle;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Implements KoinComponent so that the two lazy providers below can resolve their dependencies
 * through getKoin. getItemViewType is not overridden, so every row uses the default view type and
 * one holder class per adapter.
 */
public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    /**
     * The one section this adapter shows. It supplies the template name, parseType, secType,
     * designType, header image and the templateDataList that most holders index by position.
     */
    private final SectionDetails section;
    /**
     * The cart callback. The three picker add actions invoke it with the product the picker was
     * built for.
     */
    private final Function1<ProductDetails, Unit> onCartEvent;
    /**
     * A second item list. It is used for the row count when isBgImage is true, and by
     * ProductListHolder when the section has a non-empty image URL.
     */
    private final ArrayList<TemplateDetails> mArrayList;
    /**
     * Chooses which list getItemCount measures. ProductListHolder also uses it to turn row 0 into
     * a header cell.
     */
    private final boolean isBgImage;
    /**
     * Used only to show the best-price dialog. BestPriceHolder checks it for null, so a null
     * manager means tapping the best-price text does nothing.
     */
    private final FragmentManager fragmentManager;
    /**
     * Receives the section's parseType, the tapped row's TemplateDetails and the position captured
     * when that row was bound.
     */
    private final Function3<String, TemplateDetails, Integer, Unit> onSectionClicked;
    /**
     * A width in dp, not pixels. The banner holders convert it with the display density before
     * using it.
     */
    private final float width124 = 124.0F;
    /**
     * Set from the parent on each onCreateViewHolder call. Until the first call, getMContext
     * throws.
     */
    public Context mContext;
    /**
     * Set in onAttachedToRecyclerView. GridImageHolder reads its layout manager during bind.
     */
    public RecyclerView recyclerView;
    /**
     * Resolved on the first getCommonUtils call, which only ScrollItemHolder makes. Koin is not
     * touched for templates that never need it.
     */
    private final Lazy commonUtils$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new CommonUtilsProvider(this, null, null));
    /**
     * Resolved on the first getEventsHandler call, made from BestPriceAddedAction when a
     * best-price product is added.
     */
    private final Lazy eventsHandler$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new EventsHandlerProvider(this, null, null));

    /**
     * The unchecked casts drop the wildcard bounds on the two callbacks. This adapter calls them
     * only with a ProductDetails, or with a String, a TemplateDetails and an int.
     */
    public SectionAdapter(SectionDetails section, Function1<? super ProductDetails, Unit> onCartEvent,
            ArrayList<TemplateDetails> mArrayList, boolean isBgImage, FragmentManager fragmentManager,
            Function3<? super String, ? super TemplateDetails, ? super Integer, Unit> onSectionClicked) {
        this.section = section;
        this.onCartEvent = (Function1<ProductDetails, Unit>) onCartEvent;
        this.mArrayList = mArrayList;
        this.isBgImage = isBgImage;
        this.fragmentManager = fragmentManager;
        this.onSectionClicked = (Function3<String, TemplateDetails, Integer, Unit>) onSectionClicked;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.setRecyclerView(recyclerView);
    }

    // Template names arrive in either capitalisation; anything unknown falls back to the first template.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The template belongs to the section, not the row, so every row goes through the same
        // branch. Each cast here must name the holder class that onCreateViewHolder built for the
        // same string. Otherwise the cast throws ClassCastException.
        String template = this.section.getTemplate();
        if (template != null) {
            // The hash only narrows the candidates. equals confirms the exact spelling, and a
            // matching hash with a different string breaks out to the fallback below. No case
            // handles a number 7, so "Template_7" also takes the fallback.
            switch(template.hashCode()) {
                case -997491252:
                    if (template.equals("Template_1")) {
                        ((HorizontalProductHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491251:
                    if (template.equals("Template_2")) {
                        ((BannerTextHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491250:
                    if (template.equals("Template_3")) {
                        ((ProductListHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491249:
                    if (template.equals("Template_4")) {
                        ((TextBannerHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491248:
                    if (template.equals("Template_5")) {
                        ((ScrollItemHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491247:
                    if (template.equals("Template_6")) {
                        ((TitleHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491245:
                    if (template.equals("Template_8")) {
                        ((BestPriceHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -997491244:
                    if (template.equals("Template_9")) {
                        ((TextImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457692:
                    if (template.equals("Template_10")) {
                        ((ImageTextHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457691:
                    if (template.equals("Template_11")) {
                        ((RoundedImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457690:
                    if (template.equals("Template_12")) {
                        ((RoundedCardHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457689:
                    if (template.equals("Template_13")) {
                        ((GridImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457688:
                    if (template.equals("Template_14")) {
                        ((ImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457687:
                    if (template.equals("Template_15")) {
                        ((ProductCardHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457686:
                    if (template.equals("Template_16")) {
                        ((ImageOnlyHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457685:
                    if (template.equals("Template_17")) {
                        ((BannerHolder)holder).bind(position);
                        return;
                    }
                    break;
                case -857457684:
                    if (template.equals("Template_18")) {
                        ((CircleBannerHolder)holder).bind(position);
                        return;
                    }
                    break;
                // The lower-case names map to the same holders as the capitalised ones above. Any
                // other capitalisation, such as all capitals, does not match and gets the default
                // holder.
                case 1304011180:
                    if (template.equals("template_1")) {
                        ((HorizontalProductHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011181:
                    if (template.equals("template_2")) {
                        ((BannerTextHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011182:
                    if (template.equals("template_3")) {
                        ((ProductListHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011183:
                    if (template.equals("template_4")) {
                        ((TextBannerHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011184:
                    if (template.equals("template_5")) {
                        ((ScrollItemHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011185:
                    if (template.equals("template_6")) {
                        ((TitleHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011187:
                    if (template.equals("template_8")) {
                        ((BestPriceHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1304011188:
                    if (template.equals("template_9")) {
                        ((TextImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640964:
                    if (template.equals("template_10")) {
                        ((ImageTextHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640965:
                    if (template.equals("template_11")) {
                        ((RoundedImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640966:
                    if (template.equals("template_12")) {
                        ((RoundedCardHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640967:
                    if (template.equals("template_13")) {
                        ((GridImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640968:
                    if (template.equals("template_14")) {
                        ((ImageHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640969:
                    if (template.equals("template_15")) {
                        ((ProductCardHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640970:
                    if (template.equals("template_16")) {
                        ((ImageOnlyHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640971:
                    if (template.equals("template_17")) {
                        ((BannerHolder)holder).bind(position);
                        return;
                    }
                    break;
                case 1769640972:
                    if (template.equals("template_18")) {
                        ((CircleBannerHolder)holder).bind(position);
                        return;
                    }
            }
        }

        ((HorizontalProductHolder)holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.setContext(context);
        String template = this.section.getTemplate();
        if (template != null) {
            // This switch must mirror the one in onBindViewHolder case for case. Each binding is
            // inflated with attachToParent false because the RecyclerView attaches the item view
            // itself.
            switch(template.hashCode()) {
                case -997491252:
                    if (template.equals("Template_1")) {
                        TemplateOneItemBinding binding = TemplateOneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new HorizontalProductHolder(binding);
                    }
                    break;
                case -997491251:
                    if (template.equals("Template_2")) {
                        AdapterNetmedsTemplate2Binding binding = AdapterNetmedsTemplate2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BannerTextHolder(binding);
                    }
                    break;
                case -997491250:
                    if (template.equals("Template_3")) {
                        Template3Binding binding = Template3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ProductListHolder(binding);
                    }
                    break;
                case -997491249:
                    if (template.equals("Template_4")) {
                        TemplateFourBinding binding = TemplateFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new TextBannerHolder(binding);
                    }
                    break;
                case -997491248:
                    if (template.equals("Template_5")) {
                        TemplateFiveBinding binding = TemplateFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ScrollItemHolder(binding);
                    }
                    break;
                case -997491247:
                    if (template.equals("Template_6")) {
                        NetmedsTemplate6Binding binding = NetmedsTemplate6Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new TitleHolder(binding);
                    }
                    break;
                case -997491245:
                    if (template.equals("Template_8")) {
                        ProductTemplate8Binding binding = ProductTemplate8Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BestPriceHolder(binding);
                    }
                    break;
                case -997491244:
                    if (template.equals("Template_9")) {
                        TemplateNineBinding binding = TemplateNineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new TextImageHolder(binding);
                    }
                    break;
                case -857457692:
                    if (template.equals("Template_10")) {
                        TemplateTenBinding binding = TemplateTenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ImageTextHolder(binding);
                    }
                    break;
                case -857457691:
                    if (template.equals("Template_11")) {
                        NetmedsTemplate11Binding binding = NetmedsTemplate11Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new RoundedImageHolder(binding);
                    }
                    break;
                case -857457690:
                    if (template.equals("Template_12")) {
                        ProductTemplate12Binding binding = ProductTemplate12Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new RoundedCardHolder(binding);
                    }
                    break;
                case -857457689:
                    if (template.equals("Template_13")) {
                        TemplateThirteenBinding binding = TemplateThirteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new GridImageHolder(binding);
                    }
                    break;
                case -857457688:
                    if (template.equals("Template_14")) {
                        TemplateFourteenBinding binding = TemplateFourteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ImageHolder(binding);
                    }
                    break;
                case -857457687:
                    if (template.equals("Template_15")) {
                        TemplateFifteenBinding binding = TemplateFifteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ProductCardHolder(binding);
                    }
                    break;
                case -857457686:
                    if (template.equals("Template_16")) {
                        TemplateImageBinding binding = TemplateImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ImageOnlyHolder(binding);
                    }
                    break;
                case -857457685:
                    if (template.equals("Template_17")) {
                        TemplateBinding binding = TemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BannerHolder(binding);
                    }
                    break;
                case -857457684:
                    if (template.equals("Template_18")) {
                        TemplateFrameBinding binding = TemplateFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new CircleBannerHolder(binding);
                    }
                    break;
                case 1304011180:
                    if (template.equals("template_1")) {
                        TemplateOneItemBinding binding = TemplateOneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new HorizontalProductHolder(binding);
                    }
                    break;
                case 1304011181:
                    if (template.equals("template_2")) {
                        AdapterNetmedsTemplate2Binding binding = AdapterNetmedsTemplate2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BannerTextHolder(binding);
                    }
                    break;
                case 1304011182:
                    if (template.equals("template_3")) {
                        Template3Binding binding = Template3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ProductListHolder(binding);
                    }
                    break;
                case 1304011183:
                    if (template.equals("template_4")) {
                        TemplateFourBinding binding = TemplateFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new TextBannerHolder(binding);
                    }
                    break;
                case 1304011184:
                    if (template.equals("template_5")) {
                        TemplateFiveBinding binding = TemplateFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ScrollItemHolder(binding);
                    }
                    break;
                case 1304011185:
                    if (template.equals("template_6")) {
                        NetmedsTemplate6Binding binding = NetmedsTemplate6Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new TitleHolder(binding);
                    }
                    break;
                case 1304011187:
                    if (template.equals("template_8")) {
                        ProductTemplate8Binding binding = ProductTemplate8Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BestPriceHolder(binding);
                    }
                    break;
                case 1304011188:
                    if (template.equals("template_9")) {
                        TemplateNineBinding binding = TemplateNineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new TextImageHolder(binding);
                    }
                    break;
                case 1769640964:
                    if (template.equals("template_10")) {
                        TemplateTenBinding binding = TemplateTenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ImageTextHolder(binding);
                    }
                    break;
                case 1769640965:
                    if (template.equals("template_11")) {
                        NetmedsTemplate11Binding binding = NetmedsTemplate11Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new RoundedImageHolder(binding);
                    }
                    break;
                case 1769640966:
                    if (template.equals("template_12")) {
                        ProductTemplate12Binding binding = ProductTemplate12Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new RoundedCardHolder(binding);
                    }
                    break;
                case 1769640967:
                    if (template.equals("template_13")) {
                        TemplateThirteenBinding binding = TemplateThirteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new GridImageHolder(binding);
                    }
                    break;
                case 1769640968:
                    if (template.equals("template_14")) {
                        TemplateFourteenBinding binding = TemplateFourteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ImageHolder(binding);
                    }
                    break;
                case 1769640969:
                    if (template.equals("template_15")) {
                        TemplateFifteenBinding binding = TemplateFifteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ProductCardHolder(binding);
                    }
                    break;
                case 1769640970:
                    if (template.equals("template_16")) {
                        TemplateImageBinding binding = TemplateImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ImageOnlyHolder(binding);
                    }
                    break;
                case 1769640971:
                    if (template.equals("template_17")) {
                        TemplateBinding binding = TemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BannerHolder(binding);
                    }
                    break;
                case 1769640972:
                    if (template.equals("template_18")) {
                        TemplateFrameBinding binding = TemplateFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new CircleBannerHolder(binding);
                    }
                    break;
                default:
                    break;
            }
        }

        // The default layout must stay the template-1 binding. onBindViewHolder's fallback casts
        // to HorizontalProductHolder for the same unmatched names.
        TemplateOneItemBinding itemBinding = TemplateOneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HorizontalProductHolder(itemBinding);
    }

    public final CommonUtils getCommonUtils() {
        // The first call runs CommonUtilsProvider through the lazy delegate. Later calls return
        // the cached instance.
        return (CommonUtils)this.commonUtils$delegate.getValue();
    }

    public final HomeAnalyticsTracker getEventsHandler() {
        // The cast matches the class that EventsHandlerProvider asks Koin for. The instance is
        // resolved once and then cached.
        return (HomeAnalyticsTracker)this.eventsHandler$delegate.getValue();
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final ArrayList<TemplateDetails> getItems() {
        return this.mArrayList;
    }

    public final Context getMContext() {
        // This call throws UninitializedPropertyAccessException when no view holder has been
        // created yet. The null return after it is never reached.
        Context context = this.mContext;
        if (context != null) {
            return context;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            return null;
        }
    }

    public final Function1<ProductDetails, Unit> getOnCartEvent() {
        return this.onCartEvent;
    }

    public final Function3<String, TemplateDetails, Integer, Unit> getOnSectionClicked() {
        return this.onSectionClicked;
    }

    public final RecyclerView getRecyclerView() {
        // This call throws UninitializedPropertyAccessException when the adapter is not attached
        // to a RecyclerView yet.
        RecyclerView attachedRecyclerView = this.recyclerView;
        if (attachedRecyclerView != null) {
            return attachedRecyclerView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            return null;
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the default Koin instance from the global context. Both lazy providers reach it
        // through this method.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final SectionDetails getSection() {
        return this.section;
    }

    public final float getWidth() {
        // Returns 124 as a dp value. For example, at density 2.0 the banner holders turn it into
        // 248 px.
        return this.width124;
    }

    public final boolean isBgImage() {
        return this.isBgImage;
    }

    public final void setContext(Context context) {
        this.mContext = context;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Example: with isBgImage true, mArrayList holding 5 items and templateDataList holding 3,
        // the adapter reports 5 rows. Holders that read templateDataList need it to be at least as
        // long as the count reported here.
        return this.isBgImage ? this.mArrayList.size() : this.section.getTemplateDataList().size();
    }

    /**
     * The holder for Template_10: one image and one label, with the whole container clickable.
     */
    public final class ImageTextHolder extends RecyclerView.ViewHolder {
        private final TemplateTenBinding mBinding;

        public ImageTextHolder(TemplateTenBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * The item-click pattern used by most holders. The tap is ignored while the section's
         * parseType is null. Otherwise the callback gets the position captured at bind time, not
         * the holder's current adapter position.
         */
        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // The error request loads the no-image drawable into the same view. A failed or null
            // URL leaves a placeholder instead of the image from the previous row.
            Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).error(Glide.with(this.mBinding.iconImage).load(DrawableResources.ic_no_image)).into(this.mBinding.iconImage);
            TextView titleView = this.mBinding.labelText;
            String title = templateDetails.getTitle();
            // A null title becomes an empty string, so a recycled view drops the previous row's
            // label.
            titleView.setText(title == null ? "" : title);
            View clickView = this.mBinding.container;
            SectionAdapter adapter = SectionAdapter.this;
            // The listener is replaced on every bind. The click therefore reports the item and
            // position of the latest bind only.
            clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_11: an image with rounded corners, a title and a clickable
     * container.
     */
    public final class RoundedImageHolder extends RecyclerView.ViewHolder {
        private final NetmedsTemplate11Binding mBinding;

        public RoundedImageHolder(NetmedsTemplate11Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // Corner family 0 with a 90 px size on all four corners. The builder starts from the
            // view's current model, so other shape settings carry over.
            ShapeAppearanceModel shapeModel = this.mBinding.e.getShapeAppearanceModel().toBuilder().setAllCorners(0, 90.0F).build();
            this.mBinding.e.setShapeAppearanceModel(shapeModel);
            Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).error(Glide.with(this.mBinding.e).load(DrawableResources.ic_no_image)).into(this.mBinding.e);
            TextView titleView = this.mBinding.f;
            String title = templateDetails.getTitle();
            titleView.setText(title == null ? "" : title);
            View clickView = this.mBinding.d;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_12: a rounded image, plus a title drawn on its own rounded, coloured
     * background.
     */
    public final class RoundedCardHolder extends RecyclerView.ViewHolder {
        private final ProductTemplate12Binding mBinding;

        public RoundedCardHolder(ProductTemplate12Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // This sets a 20 px radius on every corner of the image, again keeping the view's
            // other shape settings.
            ShapeAppearanceModel shapeModel = this.mBinding.productImage.getShapeAppearanceModel().toBuilder().setAllCornerSizes(20.0F).build();
            this.mBinding.productImage.setShapeAppearanceModel(shapeModel);
            Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).error(Glide.with(this.mBinding.productImage).load(DrawableResources.ic_no_image)).into(this.mBinding.productImage);
            TextView titleView = this.mBinding.productName;
            String title = templateDetails.getTitle();
            titleView.setText(title == null ? "" : title);
            // A new MaterialShapeDrawable is built on every bind, with the same 20 px corners and
            // a fixed fill colour, and set as the title's background.
            ShapeAppearanceModel backgroundShape = ShapeAppearanceModel.builder().setAllCornerSizes(20.0F).build();
            View titleBackgroundView = this.mBinding.productName;
            MaterialShapeDrawable background = new MaterialShapeDrawable(backgroundShape);
            background.setFillColor(UiExtensionsKt.toColorStateList(android.graphics.Color.parseColor("#d3efef")));
            titleBackgroundView.setBackground(background);
            View clickView = this.mBinding.rootLayout;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_13: an image over a text inside a card, with the card clickable.
     */
    public final class GridImageHolder extends RecyclerView.ViewHolder {
        private final TemplateThirteenBinding mBinding;

        public GridImageHolder(TemplateThirteenBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // Under a GridLayoutManager the cell fills its span. Other layout managers keep the
            // width set in the layout.
            if (SectionAdapter.this.getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
                this.mBinding.card.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // No request is made when the application context is null, so the image view keeps
            // what it showed before. Unlike most holders, this one has no no-image fallback.
            if (SectionAdapter.this.getMContext().getApplicationContext() != null) {
                Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).into(this.mBinding.image);
            }

            // A null title is passed as is. TextView shows null text as empty.
            this.mBinding.text.setText(templateDetails.getTitle());
            View clickView = this.mBinding.card;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_14: a clickable image only.
     */
    public final class ImageHolder extends RecyclerView.ViewHolder {
        private final TemplateFourteenBinding mBinding;

        public ImageHolder(TemplateFourteenBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateData, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateData, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateData = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            if (SectionAdapter.this.getMContext().getApplicationContext() != null) {
                RequestManager requestManager = Glide.with(SectionAdapter.this.getMContext());
                String imageUrl = templateData.getImageUrl();
                // A null URL is loaded as an empty string. The request then falls back to the
                // no-image drawable, not to the previous row's image.
                requestManager.load(imageUrl == null ? "" : imageUrl).error(Glide.with(this.mBinding.iconView).load(DrawableResources.ic_no_image)).into(this.mBinding.iconView);
            }

            View clickView = this.mBinding.iconView;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, templateData, position, it));
        }
    }

    /**
     * The holder for Template_15: a product card with image, name, rating, prices, discount and a
     * number picker.
     */
    public final class ProductCardHolder extends RecyclerView.ViewHolder {
        private final TemplateFifteenBinding mBinding;

        public ProductCardHolder(TemplateFifteenBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails productDetail, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, productDetail, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails productDetail = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            CardView productCard = this.mBinding.cardView;
            // The card is made visible on every bind, so a recycled view never stays hidden.
            UiExtensionsKt.setVisibleOrGone(productCard, true);
            RequestManager requestManager = Glide.with(SectionAdapter.this.getMContext());
            CharSequence imageUrl = productDetail.getImageUrl();
            String ratingText = "";
            requestManager.load(imageUrl != null && imageUrl.length() != 0 ? productDetail.getImageUrl() : "").apply(new RequestOptions().fitCenter())
                    .error(Glide.with(this.mBinding.imageView).load(DrawableResources.ic_no_image)).into(this.mBinding.imageView);
            TextView nameView = this.mBinding.subtitleText;
            CharSequence displayName = productDetail.getDisplayName();
            // A null or empty display name becomes an empty string. Otherwise the name is used as
            // given.
            nameView.setText(displayName != null && displayName.length() != 0 ? productDetail.getDisplayName() : "");
            TextView ratingView = this.mBinding.noteText;
            // Rating text is shown only for a strictly positive average. For example, 4.5 gives
            // "4.5", while 0, a null average or a missing JsonExt gives an empty string.
            if (productDetail.getJsonExt() != null) {
                BigDecimal ratingAvg = productDetail.getJsonExt().getRatingAvg();
                if ((ratingAvg == null ? BigDecimal.ZERO : ratingAvg).compareTo(BigDecimal.ZERO) > 0) {
                    ratingText = String.valueOf(productDetail.getJsonExt().getRatingAvg());
                }
            }
            ratingView.setText(ratingText);
            View ratingLayout = this.mBinding.contentLayout;
            int ratingVisibility;
            // The same positive-rating test sets the visibility. It is VISIBLE when rated and
            // GONE otherwise, so an unrated card leaves no gap.
            if (productDetail.getJsonExt() != null) {
                BigDecimal ratingAvg = productDetail.getJsonExt().getRatingAvg();
                if ((ratingAvg == null ? BigDecimal.ZERO : ratingAvg).compareTo(BigDecimal.ZERO) > 0) {
                    ratingVisibility = View.VISIBLE;
                } else {
                    ratingVisibility = View.GONE;
                }
            } else {
                ratingVisibility = View.GONE;
            }
            ratingLayout.setVisibility(ratingVisibility);
            // titleText gets the MRP, which is struck through below, and oldPriceText gets the
            // selling price.
            this.mBinding.titleText.setText(app.resources2.CommonUtils.formatRupeesDecimal(productDetail.getMrp()));
            this.mBinding.oldPriceText.setText(app.resources2.CommonUtils.formatRupeesDecimal(productDetail.getSellingPrice()));
            TextView mrpView = this.mBinding.titleText;
            // strike through the MRP
            mrpView.setPaintFlags(mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // getDiscount must not return null here, because compareTo is called on it directly.
            BigDecimal discount = productDetail.getDiscount();
            BigDecimal zero = BigDecimal.ZERO;
            if (discount.compareTo(zero) > 0) {
                this.mBinding.priceText.setVisibility(View.VISIBLE);
                this.mBinding.titleText.setVisibility(View.VISIBLE);
                // A discount strictly between 0 and 1 counts as a fraction and is multiplied by
                // 100. Other positive values are used as they are. For example, 0.25 gives 25, 15
                // stays 15, and exactly 1 stays 1.
                String discountText = SectionAdapter.this.getMContext().getString(ResourceIds.text_get) + app.resources2.CommonUtils.formatDecimal(productDetail.getDiscount().compareTo(zero) > 0
                        && productDetail.getDiscount().compareTo(BigDecimal.ONE) < 0 ? productDetail.getDiscount().multiply(new BigDecimal(100)) : productDetail.getDiscount())
                        + SectionAdapter.this.getMContext().getString(ResourceIds.text_off);
                this.mBinding.priceText.setText(discountText);
            } else {
                // INVISIBLE, not GONE, so the card keeps the same layout whether or not a discount
                // exists.
                this.mBinding.priceText.setVisibility(View.INVISIBLE);
                this.mBinding.titleText.setVisibility(View.INVISIBLE);
            }
            View clickView = this.mBinding.footerLayout;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, productDetail, position, it));
            // toTemplateDetails turns the row into the ProductDetails that the picker and the cart
            // callback work with.
            this.setupNumberPicker(productDetail.toTemplateDetails());
        }

        public final void setupNumberPicker(ProductDetails productDetails) {
            // A new picker is built on every bind. removeAllViews runs before addView, so a
            // recycled card holds exactly one picker: the one for this row.
            CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
            builder.setProductDetailsAndLimits(productDetails);
            builder.setSize(SizeStyle.MEDIUM);
            builder.setPickerBackGroundColor(ColorResources.colorAccent);
            builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
            builder.setAddToCartTextColor(ColorResources.colorPrimary);
            builder.setAddToCartBackGroundColor(ColorResources.colorPrimary);
            CustomNumberPickerWithLiveData numberPicker = builder.build(SectionAdapter.this.getMContext());
            // ProductAddedAction forwards to onCartEvent only, with no analytics call, unlike the
            // best-price picker.
            numberPicker.setOnProductAdded(new ProductAddedAction(SectionAdapter.this, productDetails));
            this.mBinding.leftLayout.removeAllViews();
            this.mBinding.leftLayout.addView(numberPicker);
        }
    }

    /**
     * The holder for Template_16: a clickable image with a no-image fallback.
     */
    public final class ImageOnlyHolder extends RecyclerView.ViewHolder {
        private final TemplateImageBinding mBinding;

        public ImageOnlyHolder(TemplateImageBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails productDetail, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, productDetail, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails productDetail = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            RequestManager requestManager = Glide.with(SectionAdapter.this.getMContext());
            CharSequence imageUrl = productDetail.getImageUrl();
            // A null or empty URL is loaded as an empty string, so the error drawable replaces the
            // previous row's image.
            requestManager.load(imageUrl != null && imageUrl.length() != 0 ? productDetail.getImageUrl() : "")
                    .error(Glide.with(this.mBinding.imageView).load(DrawableResources.ic_no_image)).into(this.mBinding.imageView);
            View clickView = this.mBinding.imageView;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, productDetail, position, it));
        }
    }

    /**
     * The holder for Template_17: a banner card with image, title and optional discount text, with
     * the card clickable.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder {
        private final TemplateBinding mBinding;
        private final int defaultTitleMinLines;
        private final int defaultTitleMaxLines;

        public BannerHolder(TemplateBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The layout's original line limits are saved once. They are restored after an earlier
            // row without discount text forced the title to two lines.
            this.defaultTitleMinLines = mBinding.titleText.getMinLines();
            this.defaultTitleMaxLines = mBinding.titleText.getMaxLines();
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateData, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateData, position);
            }
        }

        public final void bind(int position) {
            // A position outside templateDataList binds nothing and leaves the view as it was.
            // This can happen when getItemCount measures mArrayList.
            if (position >= 0 && position < SectionAdapter.this.getSection().getTemplateDataList().size()) {
                TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
                Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).apply(new RequestOptions().fitCenter())
                        .error(Glide.with(this.mBinding.iconImage).load(DrawableResources.ic_no_image)).into(this.mBinding.iconImage);
                TextView titleView = this.mBinding.titleText;
                String title = templateDetails.getTitle();
                titleView.setText(title == null ? "" : title);
                titleView.setVisibility(View.VISIBLE);
                CharSequence discountUpto = templateDetails.getDiscountUpto();
                if (discountUpto != null && discountUpto.length() != 0) {
                    this.mBinding.descText.setVisibility(View.VISIBLE);
                    this.mBinding.descText.setText(templateDetails.getDiscountUpto());
                    // Both limits are restored explicitly, because setLines(2) from an earlier
                    // bind changed both of them.
                    this.mBinding.titleText.setMinLines(this.defaultTitleMinLines);
                    this.mBinding.titleText.setMaxLines(this.defaultTitleMaxLines);
                } else {
                    // With no discountUpto text, the title text gets two lines instead.
                    this.mBinding.descText.setVisibility(View.GONE);
                    this.mBinding.titleText.setLines(2);
                }

                // This check runs after the discountUpto branch, so in a mix_banner section it
                // hides both texts at positions 0 and 1 whatever that branch set. It matches
                // "mix_banner" anywhere in secType, case-sensitively.
                if (StringsKt.contains(SectionAdapter.this.getSection().getSecType(), "mix_banner", false) && (position == 0 || position == 1)) {
                    this.mBinding.titleText.setVisibility(View.GONE);
                    this.mBinding.descText.setVisibility(View.GONE);
                }

                // Any secType containing the character "1" anywhere pins the width to 124 dp. At
                // density 3.0 that is 372 px, rounded to the nearest pixel.
                if (StringsKt.contains(SectionAdapter.this.getSection().getSecType(), "1", false)) {
                    this.mBinding.cardView.getLayoutParams().width = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SectionAdapter.this.getWidth(),
                            SectionAdapter.this.getMContext().getResources().getDisplayMetrics()));
                }

                View cardView = this.mBinding.cardView;
                SectionAdapter adapter = SectionAdapter.this;
                // Only the card is clickable. The captured position is the one checked above.
                cardView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
            }
        }
    }

    /**
     * The holder for Template_18: a round brand logo inside a frame that marks whether the item
     * was seen.
     */
    public final class CircleBannerHolder extends RecyclerView.ViewHolder {
        private final TemplateFrameBinding mBinding;

        public CircleBannerHolder(TemplateFrameBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateData, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateData, position);
            }
        }

        public final void bind(int position) {
            if (position >= 0 && position < SectionAdapter.this.getSection().getTemplateDataList().size()) {
                TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
                // The brand logo URL is used, not the image URL. circleCrop crops the loaded logo
                // to a circle.
                Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getBrandLogoUrl()).apply(new RequestOptions().circleCrop())
                        .error(Glide.with(this.mBinding.imageView).load(DrawableResources.ic_no_image)).into(this.mBinding.imageView);
                View logoView = this.mBinding.imageView;
                SectionAdapter adapter = SectionAdapter.this;
                logoView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
                // Only a seen value of exactly 1 gets the "seen" ellipse. For example, 0 or 2 both
                // get the "new" ellipse.
                this.mBinding.frameLayout.setBackgroundResource(templateDetails.getSeen() == 1 ? app.res.DrawableResources.ic_ellipse_seen : app.res.DrawableResources.ic_ellipse_new);
            }
        }
    }

    /**
     * The holder for Template_1 and for every unmatched template name: a single image whose size
     * depends on the section's designType.
     */
    public final class HorizontalProductHolder extends RecyclerView.ViewHolder {
        private final TemplateOneItemBinding mBinding;

        public HorizontalProductHolder(TemplateOneItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails productDetail, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, productDetail, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            CharSequence designType = SectionAdapter.this.getSection().getDesignType();
            // Only the exact, case-sensitive designType "horizontal" gives a fixed 117 × 148 dp
            // tile. Null, empty or any other value fills the parent width at the same 148 dp
            // height. Both sizes are set on every bind so a recycled holder takes the current
            // section's mode.
            if (designType != null && designType.length() != 0 && Intrinsics.areEqual(SectionAdapter.this.getSection().getDesignType(), "horizontal")) {
                // dpToPixels converts with the display density. For example, at density 2.0 the
                // tile becomes 234 × 296 px.
                this.mBinding.container.getLayoutParams().width = UiExtensionsKt.dpToPixels(117);
                this.mBinding.container.getLayoutParams().height = UiExtensionsKt.dpToPixels(148);
            } else {
                this.mBinding.container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.mBinding.container.getLayoutParams().height = UiExtensionsKt.dpToPixels(148);
            }

            RequestManager requestManager = Glide.with(SectionAdapter.this.getMContext());
            CharSequence imageUrl = templateDetails.getImageUrl();
            // A null or empty URL loads an empty string, which falls back to the no-image
            // drawable.
            requestManager.load(imageUrl != null && imageUrl.length() != 0 ? templateDetails.getImageUrl() : "")
                    .error(Glide.with(this.mBinding.image).load(DrawableResources.ic_no_image)).into(this.mBinding.image);
            View imageView = this.mBinding.image;
            SectionAdapter adapter = SectionAdapter.this;
            // Only the image is clickable. It reports the row's item with the section's parseType.
            imageView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_2. It uses the same rules as BannerHolder for the title lines, the
     * mix_banner positions and the 124 dp width, but without BannerHolder's check on the position.
     */
    public final class BannerTextHolder extends RecyclerView.ViewHolder {
        private final AdapterNetmedsTemplate2Binding mBinding;
        private final int defaultTitleMinLines;
        private final int defaultTitleMaxLines;

        public BannerTextHolder(AdapterNetmedsTemplate2Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The layout's original title line limits are captured before any bind can change them
            // with setLines(2).
            this.defaultTitleMinLines = mBinding.title.getMinLines();
            this.defaultTitleMaxLines = mBinding.title.getMaxLines();
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateData, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateData, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).apply(new RequestOptions().fitCenter())
                    .error(Glide.with(this.mBinding.icon).load(DrawableResources.ic_no_image)).into(this.mBinding.icon);
            TextView titleView = this.mBinding.title;
            String title = templateDetails.getTitle();
            titleView.setText(title == null ? "" : title);
            this.mBinding.title.setVisibility(View.VISIBLE);
            CharSequence discountUpto = templateDetails.getDiscountUpto();
            // With discount text present, the subtitle shows it and the title gets its original
            // limits back.
            if (discountUpto != null && discountUpto.length() != 0) {
                this.mBinding.subtitle.setVisibility(View.VISIBLE);
                this.mBinding.subtitle.setText(templateDetails.getDiscountUpto());
                this.mBinding.title.setMinLines(this.defaultTitleMinLines);
                this.mBinding.title.setMaxLines(this.defaultTitleMaxLines);
            } else {
                this.mBinding.subtitle.setVisibility(View.GONE);
                this.mBinding.title.setLines(2);
            }

            // In a mix_banner section, positions 0 and 1 hide both texts. This overrides the
            // visibility set just above.
            if (StringsKt.contains(SectionAdapter.this.getSection().getSecType(), "mix_banner", false) && (position == 0 || position == 1)) {
                this.mBinding.title.setVisibility(View.GONE);
                this.mBinding.subtitle.setVisibility(View.GONE);
            }

            if (StringsKt.contains(SectionAdapter.this.getSection().getSecType(), "1", false)) {
                // A "1" anywhere in secType pins the card to 124 dp. Without it, the card keeps
                // its previous width.
                this.mBinding.card.getLayoutParams().width = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SectionAdapter.this.getWidth(),
                        SectionAdapter.this.getMContext().getResources().getDisplayMetrics()));
            }

            View cardView = this.mBinding.card;
            SectionAdapter adapter = SectionAdapter.this;
            cardView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_3: a product row with price, discount, rating badge and number
     * picker. In background-image mode, the first row is a header cell instead.
     */
    public final class ProductListHolder extends RecyclerView.ViewHolder {
        private final Template3Binding mBinding;

        public ProductListHolder(Template3Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails productDetail, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, productDetail, position);
            }
        }

        public final void bind(int position) {
            CharSequence bgImageUrl = SectionAdapter.this.getSection().getImageUrl();
            // A non-empty section image URL switches the source to mArrayList. That list is at the
            // same positions that getItemCount counts when isBgImage is true.
            TemplateDetails templateDetails = bgImageUrl != null && bgImageUrl.length() != 0 ? SectionAdapter.this.getItems().get(position)
                    : SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // This throws NullPointerException if the chosen list holds null at this position.
            Intrinsics.checkNotNull(templateDetails);
            boolean bgImage = SectionAdapter.this.isBgImage();
            int badgeVisibility = View.VISIBLE;
            String empty = "";
            // In background-image mode, row 0 hides the product card and shows the section's
            // image, view-all text and header text colour. The item at position 0 is not shown as
            // a product.
            if (bgImage && position == 0) {
                CardView productCard = this.mBinding.cardView;
                UiExtensionsKt.setVisibleOrGone(productCard, false);
                LinearLayout emptyView = this.mBinding.contentLayout;
                UiExtensionsKt.setVisibleOrGone(emptyView, true);
                Glide.with(SectionAdapter.this.getMContext()).load(SectionAdapter.this.getSection().getImageUrl())
                        .error(Glide.with(this.mBinding.imageView).load(DrawableResources.ic_no_image)).into(this.mBinding.imageView);
                TextView viewAllView = this.mBinding.buttonText;
                CharSequence viewAll = SectionAdapter.this.getSection().getViewAll();
                // A null or empty view-all label becomes an empty string, so the header's button
                // text is cleared.
                viewAllView.setText(viewAll != null && viewAll.length() != 0 ? SectionAdapter.this.getSection().getViewAll() : "");
                LatoTextView discountPercentageView = this.mBinding.buttonText;
                CharSequence headerTextColor = SectionAdapter.this.getSection().getHeaderTextColor();
                UiExtensionsKt.setTextColorHex(discountPercentageView, headerTextColor != null && headerTextColor.length() != 0 ? SectionAdapter.this.getSection().getHeaderTextColor() : empty);
            } else {
                CardView productCard = this.mBinding.cardView;
                // Both visibilities are set in each branch, so a holder recycled from the header
                // row comes back as a product row.
                UiExtensionsKt.setVisibleOrGone(productCard, true);
                LinearLayout emptyView = this.mBinding.contentLayout;
                UiExtensionsKt.setVisibleOrGone(emptyView, false);
                Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).apply(new RequestOptions().fitCenter())
                        .error(Glide.with(this.mBinding.badgeImage).load(DrawableResources.ic_no_image)).into(this.mBinding.badgeImage);
                // TextUtils.isEmpty treats null and "" alike. Both give an empty subtitle.
                this.mBinding.subtitleText.setText(!TextUtils.isEmpty(templateDetails.getDisplayName()) ? templateDetails.getDisplayName() : "");
                // titleText shows the MRP, which is struck through below, and discountText shows
                // the selling price.
                this.mBinding.titleText.setText(app.resources2.CommonUtils.formatRupeesDecimal(templateDetails.getMrp()));
                this.mBinding.discountText.setText(app.resources2.CommonUtils.formatRupeesDecimal(templateDetails.getSellingPrice()));
                TextView mrpView = this.mBinding.titleText;
                // strike through the MRP
                mrpView.setPaintFlags(mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                BigDecimal discount = templateDetails.getDiscount();
                BigDecimal zero = BigDecimal.ZERO;
                if (discount.compareTo(zero) > 0) {
                    this.mBinding.priceText.setVisibility(View.VISIBLE);
                    this.mBinding.titleText.setVisibility(View.VISIBLE);
                    // The same fraction rule as the product card: 0.1 becomes 10, 12 stays 12.
                    String discountText = SectionAdapter.this.getMContext().getString(ResourceIds.text_get) + app.resources2.CommonUtils.formatDecimal(templateDetails.getDiscount().compareTo(zero) > 0
                            && templateDetails.getDiscount().compareTo(BigDecimal.ONE) < 0 ? templateDetails.getDiscount().multiply(new BigDecimal(100)) : templateDetails.getDiscount())
                            + SectionAdapter.this.getMContext().getString(ResourceIds.text_off);
                    this.mBinding.priceText.setText(discountText);
                } else {
                    this.mBinding.priceText.setVisibility(View.INVISIBLE);
                    this.mBinding.titleText.setVisibility(View.INVISIBLE);
                }

                View clickView = this.mBinding.rightLayout;
                SectionAdapter adapter = SectionAdapter.this;
                clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
                // Rebuilt on every bind, like the product card's picker.
                this.setupNumberPicker(templateDetails.toTemplateDetails());
                TextView ratingView = this.mBinding.priceSection.titleText;
                JsonExt jsonExt = templateDetails.getJsonExt();
                BigDecimal ratingAvg;
                String ratingText;
                // Any missing link in the chain gives empty text. A zero average still shows its
                // digits, for example "0" or "0.00".
                if (jsonExt == null || (ratingAvg = jsonExt.getRatingAvg()) == null || (ratingText = ratingAvg.toString()) == null) {
                    ratingText = "";
                }
                ratingView.setText(ratingText);
                View badgeView = this.mBinding.priceSection.containerLayout;
                // A missing rating counts as zero. The 4.0 bound is inclusive and compared by
                // value, so 4.00 qualifies and 3.99 does not. Hidden badges are INVISIBLE and
                // keep their space.
                BigDecimal rating = BigDecimal.ZERO;
                JsonExt ratingExt = templateDetails.getJsonExt();
                if (ratingExt != null) {
                    BigDecimal extRating = ratingExt.getRatingAvg();
                    if (extRating != null) {
                        rating = extRating;
                    }
                }
                // the badge shows for well rated products of type F, O or M only
                if (rating.compareTo(BigDecimal.valueOf(4.0)) >= 0) {
                    // For example, a rating of 4.2 with product type "O" keeps the badge VISIBLE.
                    // A rating of 4.2 with type "X", or with a null type, which counts as an empty
                    // string, makes it INVISIBLE.
                    String productType = templateDetails.getProductType();
                    if (!Intrinsics.areEqual(productType == null ? "" : productType, "F")) {
                        String productType1 = templateDetails.getProductType();
                        if (!Intrinsics.areEqual(productType1 == null ? "" : productType1, "O")) {
                            String productType2 = templateDetails.getProductType();
                            if (!Intrinsics.areEqual(productType2 != null ? productType2 : empty, "M")) {
                                badgeVisibility = View.INVISIBLE;
                            }
                        }
                    }
                } else {
                    badgeVisibility = View.INVISIBLE;
                }
                // The badge starts as VISIBLE on every bind, so a recycled row does not keep a
                // hidden badge.
                badgeView.setVisibility(badgeVisibility);
            }
        }

        public final void setupNumberPicker(ProductDetails productDetails) {
            // The same MEDIUM picker as the product card. Clearing leftLayout first keeps a single
            // picker per row.
            CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
            builder.setProductDetailsAndLimits(productDetails);
            builder.setSize(SizeStyle.MEDIUM);
            builder.setPickerBackGroundColor(ColorResources.colorAccent);
            builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
            builder.setAddToCartTextColor(ColorResources.colorPrimary);
            builder.setAddToCartBackGroundColor(ColorResources.colorPrimary);
            CustomNumberPickerWithLiveData numberPicker = builder.build(SectionAdapter.this.getMContext());
            // ListProductAddedAction adds the product to the cart only, with no tracking call.
            numberPicker.setOnProductAdded(new ListProductAddedAction(SectionAdapter.this, productDetails));
            this.mBinding.leftLayout.removeAllViews();
            this.mBinding.leftLayout.addView(numberPicker);
        }
    }

    /**
     * The holder for Template_4: a banner card whose title, subtitle and width follow the same
     * rules as BannerHolder.
     */
    public final class TextBannerHolder extends RecyclerView.ViewHolder {
        private final TemplateFourBinding mBinding;
        private final int defaultTitleMinLines;
        private final int defaultTitleMaxLines;

        public TextBannerHolder(TemplateFourBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The original line limits are saved, because setLines(2) below overwrites both the
            // minimum and the maximum.
            this.defaultTitleMinLines = mBinding.titleText.getMinLines();
            this.defaultTitleMaxLines = mBinding.titleText.getMaxLines();
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails productDetail, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, productDetail, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).apply(new RequestOptions().fitCenter())
                    .error(Glide.with(this.mBinding.iconImage).load(DrawableResources.ic_no_image)).into(this.mBinding.iconImage);
            TextView titleView = this.mBinding.titleText;
            String title = templateDetails.getTitle();
            titleView.setText(title == null ? "" : title);
            this.mBinding.titleText.setVisibility(View.VISIBLE);
            CharSequence discountUpto = templateDetails.getDiscountUpto();
            if (discountUpto != null && discountUpto.length() != 0) {
                this.mBinding.subtitleText.setVisibility(View.VISIBLE);
                this.mBinding.subtitleText.setText(templateDetails.getDiscountUpto());
                this.mBinding.titleText.setMinLines(this.defaultTitleMinLines);
                this.mBinding.titleText.setMaxLines(this.defaultTitleMaxLines);
            } else {
                this.mBinding.subtitleText.setVisibility(View.GONE);
                this.mBinding.titleText.setLines(2);
            }

            // Positions 0 and 1 of a mix_banner section show only the image. This overrides the
            // visibilities set above.
            if (StringsKt.contains(SectionAdapter.this.getSection().getSecType(), "mix_banner", false) && (position == 0 || position == 1)) {
                this.mBinding.titleText.setVisibility(View.GONE);
                this.mBinding.subtitleText.setVisibility(View.GONE);
            }

            // The width is changed only when secType contains "1". Otherwise the card keeps
            // whatever width it had before.
            if (StringsKt.contains(SectionAdapter.this.getSection().getSecType(), "1", false)) {
                this.mBinding.cardView.getLayoutParams().width = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SectionAdapter.this.getWidth(),
                        SectionAdapter.this.getMContext().getResources().getDisplayMetrics()));
            }

            View cardView = this.mBinding.cardView;
            SectionAdapter adapter = SectionAdapter.this;
            cardView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_5: an image over a title in a card whose width depends on how many
     * items the section has.
     */
    public final class ScrollItemHolder extends RecyclerView.ViewHolder {
        private final TemplateFiveBinding mBinding;

        public ScrollItemHolder(TemplateFiveBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // items share the screen width, unless there are too many to fit
            int equalWidth = UiExtensionsKt.floatDpToPixels(SectionAdapter.this.getCommonUtils().getScreenWidthDp() / SectionAdapter.this.getSection().getTemplateDataList().size());
            // For example, on a 360 dp wide screen, 3 items get 120 dp each, while 5 or more items
            // get a fixed 100 dp and scroll. The width is recomputed on every bind from the
            // current list size.
            int itemWidth = SectionAdapter.this.getSection().getTemplateDataList().size() > 4 ? UiExtensionsKt.dpToPixels(100) : equalWidth;
            this.mBinding.secondCardView.getLayoutParams().width = itemWidth;
            // This loads the image with the usual no-image fallback.
            Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl())
                    .error(Glide.with(this.mBinding.imageView).load(DrawableResources.ic_no_image)).into(this.mBinding.imageView);
            // A null title is passed as is, and TextView shows it as empty.
            this.mBinding.titleText.setText(templateDetails.getTitle());
            View itemView = this.mBinding.secondCardView;
            SectionAdapter adapter = SectionAdapter.this;
            itemView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_6: a header text and a description with an optional colour, with a
     * clickable container.
     */
    public final class TitleHolder extends RecyclerView.ViewHolder {
        private final NetmedsTemplate6Binding mBinding;
        private final ColorStateList defaultDescriptionColors;

        public TitleHolder(NetmedsTemplate6Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The layout's original description colours are saved once. They are restored when a
            // later row has no colour of its own.
            this.defaultDescriptionColors = mBinding.f.getTextColors();
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // g shows the header and f shows the description.
            this.mBinding.g.setText(templateDetails.getHeader());
            this.mBinding.f.setText(templateDetails.getDescription());
            String color = templateDetails.getDescriptionTextColor();
            // The colour is applied only when one is given. A null colour restores the view's
            // original colour.
            if (color != null) {
                LatoTextView subTitleView = this.mBinding.f;
                // setTextColorHex takes the colour string exactly as the item gives it.
                UiExtensionsKt.setTextColorHex(subTitleView, color);
            } else {
                this.mBinding.f.setTextColor(this.defaultDescriptionColors);
            }

            View clickView = this.mBinding.d;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }

    /**
     * The holder for Template_8: a product with lower price, savings, struck-through MRP,
     * best-price text that opens a dialog, and a large number picker.
     */
    public final class BestPriceHolder extends RecyclerView.ViewHolder {
        private final ProductTemplate8Binding mBinding;

        public BestPriceHolder(ProductTemplate8Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onBestPriceClick(BestPriceHolder holder, TemplateDetails productDetails, View view) {
            // This opens the dialog for the product this holder was bound to when the listener was
            // set.
            holder.showBestPriceDialog(productDetails);
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails productDetails, int position, View view) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, productDetails, position);
            }
        }

        private final void showBestPriceDialog(TemplateDetails productDetails) {
            // With no FragmentManager, the tap does nothing. Otherwise a new dialog is added under
            // a fixed tag in its own transaction.
            if (SectionAdapter.this.getFragmentManager() != null) {
                SectionAdapter adapter = SectionAdapter.this;
                BestPriceDialog dialog = new BestPriceDialog();
                dialog.loadConfigUrls();
                dialog.setProductDetails(productDetails);
                // commit() needs the host to be able to commit transactions. A commit after the
                // manager has saved its state throws IllegalStateException.
                adapter.getFragmentManager().beginTransaction().add(dialog, "showBestPriceBottomSheet").commit();
            }
        }

        public final void bind(int position) {
            TemplateDetails productDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            Glide.with(SectionAdapter.this.getMContext()).load(productDetails.getImageUrl()).apply(new RequestOptions().fitCenter())
                    .error(Glide.with(this.mBinding.iconImage).load(DrawableResources.ic_no_image)).into(this.mBinding.iconImage);
            this.mBinding.textThree.setText(productDetails.getDisplayName());
            TextView priceView = this.mBinding.textOne;
            BestPriceUtils.BestPriceFormatter priceUtils = BestPriceUtils.Companion;
            // textOne shows the value getLowerPrice picks from the MRP and the selling price.
            priceView.setText(priceUtils.getLowerPrice(productDetails.getMrp(), productDetails.getSellingPrice()));
            LatoTextView discountView = this.mBinding.textSix;
            Context context = discountView.getContext();
            // getSavingsText takes the selling price first. getLowerPrice and getPriceIfAbove
            // take the MRP first.
            discountView.setText(priceUtils.getSavingsText(context, productDetails.getSellingPrice(), productDetails.getMrp()));
            LatoTextView discountView1 = this.mBinding.textSix;
            int length = discountView1.getText().toString().length();
            // This visibility is replaced by the next statement.
            discountView1.setVisibility(length == 0 ? View.GONE : View.VISIBLE);
            // This call overrides the one just above. Empty discount text ends up INVISIBLE,
            // keeping its space, not GONE.
            LatoTextView discountView2 = this.mBinding.textSix;
            discountView2.setVisibility(discountView2.getText().toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            // j is VISIBLE only when there is no strike-price text, the reverse of the
            // strike-price views below.
            this.mBinding.textTwo.setVisibility(priceUtils.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()).length() == 0 ? View.VISIBLE : View.GONE);
            // textFive gets the strike price. textFour and textFive then become VISIBLE only when
            // that text is non-empty.
            this.mBinding.textFive.setText(priceUtils.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()));
            this.mBinding.textFour.setVisibility(this.mBinding.textFive.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            LatoTextView strikePriceView = this.mBinding.textFive;
            strikePriceView.setVisibility(strikePriceView.getText().toString().length() != 0 ? View.VISIBLE : View.GONE);
            TextView strikeView = this.mBinding.textFive;
            // strike through the MRP
            strikeView.setPaintFlags(strikeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            LatoTextView bestPriceView = this.mBinding.titleText;
            Context bestPriceContext = bestPriceView.getContext();
            // The best-price text is derived from the best price and the selling price. Empty text
            // hides the view as INVISIBLE, so its space is kept.
            bestPriceView.setText(priceUtils.getBestPriceText(bestPriceContext, productDetails.getBestPrice(), productDetails.getSellingPrice()));
            BestPriceHolder holder = this;
            // The best-price text opens the dialog. A tap anywhere else on the row goes to
            // onSectionClicked.
            this.mBinding.titleText.setOnClickListener(view -> onBestPriceClick(holder, productDetails, view));
            LatoTextView bestPriceView1 = this.mBinding.titleText;
            bestPriceView1.setVisibility(TextUtils.isEmpty(bestPriceView1.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            View root = this.mBinding.getRoot();
            SectionAdapter adapter = SectionAdapter.this;
            // The root listener reports the row with the position captured at this bind.
            root.setOnClickListener(view -> onItemClick(adapter, productDetails, position, view));
            this.setupNumberPicker(productDetails.toTemplateDetails());
        }

        public final void setupNumberPicker(ProductDetails productDetails) {
            // The LARGE picker differs from the MEDIUM size used by the list and card holders.
            // secondLayout is cleared before the new picker is built and added, so only one picker
            // remains.
            CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
            builder.setProductDetailsAndLimits(productDetails);
            builder.setSize(SizeStyle.LARGE);
            builder.setPickerBackGroundColor(ColorResources.colorAccent);
            builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
            builder.setAddToCartTextColor(ColorResources.colorPrimary);
            builder.setAddToCartBackGroundColor(ColorResources.colorPrimary);
            this.mBinding.secondLayout.removeAllViews();
            CustomNumberPickerWithLiveData numberPicker = builder.build(SectionAdapter.this.getMContext());
            // BestPriceAddedAction reports to the analytics tracker before calling onCartEvent.
            numberPicker.setOnProductAdded(new BestPriceAddedAction(SectionAdapter.this, productDetails));
            this.mBinding.secondLayout.addView(numberPicker);
        }
    }

    /**
     * The holder for Template_9: an image with two texts, with the container clickable.
     */
    public final class TextImageHolder extends RecyclerView.ViewHolder {
        private final TemplateNineBinding mBinding;

        public TextImageHolder(TemplateNineBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void onItemClick(SectionAdapter adapter, TemplateDetails templateDetails, int position, View it) {
            String parseType = adapter.getSection().getParseType();
            if (parseType != null) {
                adapter.getOnSectionClicked().invoke(parseType, templateDetails, position);
            }
        }

        public final void bind(int position) {
            TemplateDetails templateDetails = SectionAdapter.this.getSection().getTemplateDataList().get(position);
            // When the URL is null, any earlier request on the view is cleared instead.
            if (templateDetails.getImageUrl() != null) {
                // There is no error fallback here, so a failed load leaves Glide's default result
                // in the view.
                Glide.with(SectionAdapter.this.getMContext()).load(templateDetails.getImageUrl()).into(this.mBinding.image);
            } else {
                Glide.with(SectionAdapter.this.getMContext()).clear(this.mBinding.image);
            }

            // subtitle shows the item's title, and title shows its description.
            this.mBinding.subtitle.setText(templateDetails.getTitle());
            this.mBinding.title.setText(templateDetails.getDescription());
            View clickView = this.mBinding.container;
            SectionAdapter adapter = SectionAdapter.this;
            clickView.setOnClickListener(it -> onItemClick(adapter, templateDetails, position, it));
        }
    }
}
