/*
 * Renders a product's variant options for one facet either as color swatches or as text chips. The
 * layout is chosen from the facet name alone: "Color" in any letter case gives swatch rows, and
 * any other name gives chip rows. Each row dims and disables itself when its product code is -1,
 * marks the currently selected variant, and passes the product code to onVariantSelected on tap.
 * Swatch image URLs join a base URL from a CommonUtils instance, which is resolved lazily from
 * Koin through VariantUtilsProvider, with the facet's swatch path. Errors during binding are
 * logged to the crash reporter, and the row stays partly bound.
 */
package app.alternate.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.resources2.DrawableResources;
import app.common.CommonUtils;
import app.databinding3.TwoImageBinding;
import app.databinding3.VariantChipBinding;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.res.ColorResources;
import app.res.LayoutRes;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.VariantFacet;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VariantAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements org.koin.core.component.KoinComponent {
    // never assigned, so color variants use view type 0
    private int COLOR_VARIANT;
    /**
     * Used for Glide, colors and fonts. It comes from the constructor, so binding does not depend
     * on a holder having been created first.
     */
    private final Context mContext;
    /**
     * Stored as passed in through an unchecked cast from the wildcard type, so the adapter reads
     * the caller's own list.
     */
    private final List<VariantFacet> mVariantList;
    private final String mFacetName;
    private final Function1<Integer, Unit> onVariantSelected;
    /**
     * Kotlin Lazy wrapping the Koin lookup. Resolution runs on the first getCommonUtils call,
     * which happens only when a swatch row has a swatch image.
     */
    private final Lazy commonUtils$delegate;

    public VariantAdapter(Context context, List<? extends VariantFacet> list, String facetName, Function1<? super Integer, Unit> function1) {
        this.mContext = context;
        this.mVariantList = (List<VariantFacet>) list;
        this.mFacetName = facetName;
        this.onVariantSelected = (Function1<Integer, Unit>) function1;
        // A null qualifier and null parameters ask Koin for the unqualified CommonUtils
        // definition; the lazy mode is Koin's platform default.
        this.commonUtils$delegate = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new VariantUtilsProvider(this, null, null));
    }

    private final CommonUtils getCommonUtils() {
        return (CommonUtils) this.commonUtils$delegate.getValue();
    }

    /**
     * Only -1 marks a variant with no product; any other code, including 0 or other negative
     * values, counts as valid.
     */
    private final boolean isVariantValid(int n) {
        return -1 != n;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // The holder's class, not the view type, decides which bind runs. Both always agree,
        // because onCreateViewHolder picks the class from the same facet-name test.
        if (viewHolder instanceof ColorVariantViewHolder) {
            ((ColorVariantViewHolder) viewHolder).bind(n);
        } else {
            ((OtherVariantViewHolder) viewHolder).bind(n);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        RecyclerView.ViewHolder viewHolder;
        // getItemViewType ignores its argument, so passing the view type n here gives the same
        // answer as a position would: the swatch layout whenever the facet name is "Color".
        if (this.getItemViewType(n) == this.COLOR_VARIANT) {
            TwoImageBinding twoImageBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.color_variant_row_view, viewGroup, false);
            viewHolder = new ColorVariantViewHolder(twoImageBinding);
        } else {
            VariantChipBinding variantChipBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.adapter_product_variant_row_view, viewGroup, false);
            viewHolder = new OtherVariantViewHolder(variantChipBinding);
        }
        return viewHolder;
    }

    /**
     * True only when the facet, its additional info and a non-empty swatch URL are all present;
     * bind uses it to choose between loading and clearing the image.
     */
    public final boolean hasSwatchImage(VariantFacet variantFacet) {
        return variantFacet != null && variantFacet.getAdditionalInfo() != null
                && !TextUtils.isEmpty(variantFacet.getAdditionalInfo().getSwatchImageUrl());
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Applies the same checks as hasSwatchImage and returns the URL or "", so the two methods give
     * matching answers for the same facet.
     */
    public final String getSwatchImageUrl2(VariantFacet variantFacet) {
        return variantFacet != null && variantFacet.getAdditionalInfo() != null
                && !TextUtils.isEmpty(variantFacet.getAdditionalInfo().getSwatchImageUrl())
                ? variantFacet.getAdditionalInfo().getSwatchImageUrl() : "";
    }

    @Override
    public int getItemCount() {
        return this.mVariantList.size();
    }

    @Override
    public int getItemViewType(int n) {
        // Every position gets the same type, so one list never mixes swatches and chips. For
        // example, "color" or "COLOR" gives COLOR_VARIANT, which is 0, and "Size" gives 1.
        return StringsKt.equals(this.mFacetName, "Color", true) ? this.COLOR_VARIANT : 1;
    }

    public final class ColorVariantViewHolder
    extends RecyclerView.ViewHolder {
        private final TwoImageBinding colorVariantBinding;

        public ColorVariantViewHolder(TwoImageBinding twoImageBinding) {
            super(twoImageBinding.getRoot());
            this.colorVariantBinding = twoImageBinding;
        }

        private static final void notifyColorSelected(VariantAdapter variantAdapter, VariantFacet variantFacet, View view) {
            variantAdapter.onVariantSelected.invoke(variantFacet.getProductCode());
        }

        /**
         * Switches the whole row at once. false gives alpha 0.4 with a root that is disabled, not
         * focusable and not clickable; true gives full opacity and a root that responds to touch.
         */
        private final void setEnabledState(boolean enabled) {
            this.colorVariantBinding.getRoot().setAlpha(enabled ? 1.0f : 0.4f);
            this.colorVariantBinding.getRoot().setEnabled(enabled);
            this.colorVariantBinding.getRoot().setFocusable(enabled);
            this.colorVariantBinding.getRoot().setClickable(enabled);
        }

        public final void bind(int n) {
            try {
                VariantFacet variantFacet = mVariantList.get(n);
                boolean isValid = isVariantValid(variantFacet.getProductCode());
                boolean hasSwatch = hasSwatchImage(variantFacet);
                if (hasSwatch) {
                    DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                    // The base URL and the swatch path are joined directly with no separator; base
                    // B with swatch s.png gives Bs.png.
                    String baseUrl = getCommonUtils().getProductImageBaseUrl();
                    Glide.with(mContext).load(baseUrl + getSwatchImageUrl2(variantFacet))
                            .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                            .into(this.colorVariantBinding.imageOne);
                } else {
                    // Without a swatch, any pending or shown Glide image is cleared, so a recycled
                    // row does not show another variant's swatch.
                    Glide.with(mContext).clear(this.colorVariantBinding.imageOne);
                    this.colorVariantBinding.imageOne.setImageDrawable(null);
                    this.setEnabledState(false);
                }
                // This runs after both branches, so the row's final enabled state follows only the
                // product code, whatever the branch above set.
                this.setEnabledState(isValid);
                // imageTwo is visible only on the currently selected variant's row.
                this.colorVariantBinding.imageTwo.setVisibility(!variantFacet.isCurrentSelectedVariant() ? View.GONE : View.VISIBLE);
                VariantAdapter variantAdapter = VariantAdapter.this;
                // The listener captures this row's facet, so a tap reports the variant now shown
                // even after the view is recycled.
                this.colorVariantBinding.getRoot().setOnClickListener(view -> notifyColorSelected(variantAdapter, variantFacet, view));
            } catch (Exception exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("bindColorVariant", exception.getMessage(), exception);
            }
        }
    }

    public final class OtherVariantViewHolder
    extends RecyclerView.ViewHolder {
        private final VariantChipBinding binding;

        public OtherVariantViewHolder(VariantChipBinding variantChipBinding) {
            super(variantChipBinding.getRoot());
            this.binding = variantChipBinding;
        }

        private static final void notifyVariantSelected(VariantAdapter variantAdapter, VariantFacet variantFacet, View view) {
            variantAdapter.onVariantSelected.invoke(variantFacet.getProductCode());
        }

        public final void bind(int n) {
            try {
                VariantFacet variantFacet = mVariantList.get(n);
                boolean isValid = isVariantValid(variantFacet.getProductCode());
                // A null or empty value gives an empty chip instead of text left from a recycled
                // row.
                this.binding.variantChip.setText(!TextUtils.isEmpty(variantFacet.getValue()) ? variantFacet.getValue() : "");
                // The selected chip gets the pale background, deep-aqua text, bold font and
                // checked radio icon; the others get the opacity background, light blue-grey text,
                // regular font and unchecked icon. Each property is set in both cases, so
                // recycling cannot carry over the previous row's look.
                this.binding.variantChip.setChipBackgroundColorResource(variantFacet.isCurrentSelectedVariant()
                        ? ColorResources.colorPaleBlueGrey : ColorResources.colorOpacityBlueGrey);
                this.binding.variantChip.setTextColor(ContextCompat.getColor(mContext,
                        variantFacet.isCurrentSelectedVariant() ? ColorResources.colorDeepAqua : ColorResources.colorLightBlueGrey));
                this.binding.variantChip.setTypeface(app.resources2.CommonUtils.loadTypeface(mContext,
                        variantFacet.isCurrentSelectedVariant() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));
                this.binding.variantChip.loadIcon(variantFacet.isCurrentSelectedVariant()
                        ? DrawableResources.ic_radio_checked : DrawableResources.ic_radio_unchecked);
                // Applies the same dimming and disabling as setEnabledState in the swatch holder,
                // written out inline.
                this.binding.getRoot().setAlpha(isValid ? 1.0f : 0.4f);
                this.binding.getRoot().setEnabled(isValid);
                this.binding.getRoot().setFocusable(isValid);
                this.binding.getRoot().setClickable(isValid);
                VariantAdapter variantAdapter = VariantAdapter.this;
                this.binding.getRoot().setOnClickListener(view -> notifyVariantSelected(variantAdapter, variantFacet, view));
            } catch (Exception exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("bindOtherVariant", exception.getMessage(), exception);
            }
        }
    }
}
