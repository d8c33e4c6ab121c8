/*
 * Binds a list of MstarBanner items into a RecyclerView using one of two layouts, fixed for the
 * adapter's lifetime by the constructor flag: a benefit row with icon, value, subtitle and a
 * tappable title, or a single offer image. onCreateViewHolder and onBindViewHolder branch on the
 * same flag, so the holder built is the one the bind step casts to. Taps go to a per-banner
 * listener that opens the banner's action URL through RouteLauncher and then logs a Firebase and a
 * WebEngage event. Each event is logged in its own try block, so a failing log neither blocks the
 * other nor undoes the navigation already started.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.binding2.OfferItemBindingBase;
import app.binding2.RowBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.resources2.CommonUtils;
import routing.RouteLauncher;

import com.obretia.netmeds.base.model.MstarBanner;

import org.koin.java.KoinJavaComponent;

import java.util.List;

public class ConsultationBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<MstarBanner> banners;
    private final boolean isFromBenefit;
    /**
     * Both helpers are fetched from Koin in field initializers, which run before the constructor
     * body, so the lookup happens when the adapter is built rather than at the first tap.
     */
    private AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);

    public ConsultationBannerAdapter(Context context, List<MstarBanner> banners, boolean isFromBenefitItem) {
        this.banners = banners;
        this.context = context;
        this.isFromBenefit = isFromBenefitItem;
    }

    /**
     * The mode comes only from the final constructor flag, so holders created in one mode are
     * never rebound in the other.
     */
    private boolean isBenefitMode() {
        return isFromBenefit;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MstarBanner banner = banners.get(position);
        // The cast relies on onCreateViewHolder having taken the same branch; a mismatch would
        // throw ClassCastException.
        if (isBenefitMode()) {
            BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
            // nullToEmpty turns a null image URL into "" before it reaches the loader; the title
            // and description below get the same treatment.
            ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(banner.getImageUrl()), benefitViewHolder.binding.iconView, DrawableRes.ic_prescription_illustration, false);
            benefitViewHolder.binding.valueText.setText(CommonUtils.nullToEmpty(banner.getBannerTitle()));
            benefitViewHolder.binding.subtitleText.setText(CommonUtils.nullToEmpty(banner.getDescription()));
            // The icon and the title each get their own listener for the same banner, so tapping
            // either one does the same thing.
            benefitViewHolder.binding.iconView.setOnClickListener(new BannerClickListener(banner));
            // TextUtils.isEmpty covers both null and "", so a banner whose btnTitle is "" shows
            // the txt_revamped_subscribe string instead.
            benefitViewHolder.binding.titleText.setText(TextUtils.isEmpty(banner.getBtnTitle()) ? context.getResources().getString(StringIds.txt_revamped_subscribe) : banner.getBtnTitle());
            benefitViewHolder.binding.titleText.setOnClickListener(new BannerClickListener(banner));
        } else {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(banner.getImageUrl()), bannerViewHolder.binding.offerImage, DrawableRes.ic_prescription_illustration, false);
            // In offer mode the image is the only tappable view.
            bannerViewHolder.binding.offerImage.setOnClickListener(new BannerClickListener(banner));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isBenefitMode()) {
            RowBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), LayoutRes.row_benfits, parent, false);
            return new BenefitViewHolder(binding);
        } else {
            OfferItemBindingBase binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), LayoutRes.consultion_banner_adatper_item, parent, false);
            return new BannerViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        OfferItemBindingBase binding;

        BannerViewHolder(@NonNull OfferItemBindingBase itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    static class BenefitViewHolder extends RecyclerView.ViewHolder {
        RowBinding binding;

        BenefitViewHolder(@NonNull RowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * A new listener is made on every bind, so a recycled holder always acts on the banner it
     * currently shows.
     */
    private class BannerClickListener implements View.OnClickListener {
        private final MstarBanner mstarBanner;

        private BannerClickListener(MstarBanner mstar) {
            this.mstarBanner = mstar;
        }

        @Override
        public void onClick(View v) {
            // A null banner or an empty action URL makes the tap do nothing at all: no navigation
            // and no analytics.
            if (mstarBanner != null && !TextUtils.isEmpty(mstarBanner.getActionUrl())) {
                // Navigation runs before either analytics call, so a failure while logging cannot
                // stop it.
                RouteLauncher.navigate(mstarBanner.getActionUrl(), context);
                //Firebase Event Section
                try {
                    // The screen label and event name are fixed strings; only the banner's name
                    // and URL vary between taps.
                    fireBaseAnalyticsHelper.logPromotionalBannerEvent("Consult Home", "consulthome_covid_startassess_clk", 0, mstarBanner.getName(), mstarBanner.getUrl());
                } catch (Exception e) {
                    // The exception is reported to Crashlytics under a tag naming this adapter and
                    // event, then swallowed.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ConsultationBannerAdapter_consulthome_covid_startassess_clk", e.getMessage(), e);
                }
                //Webengage Event Section
                try {
                    // WebEngage identifies the tapped banner by its image URL, not its action URL.
                    webEngageHelper.trackBannerClickedOnConsultationHomeScreen(mstarBanner.getImageUrl());
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ConsultationBannerAdapter_Banners clicked on consultation homescreen", e.getMessage(), e);
                }
            }
        }
    }
}
