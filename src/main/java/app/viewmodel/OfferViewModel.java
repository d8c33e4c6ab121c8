/*
 * Provides helpers for an offers screen. They load an image URL into an ImageView with Glide,
 * reformat date strings from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy" through DateTimeUtils, and
 * hold an analytics logger.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MstarNetmedsOffer;

import java.util.List;

import app.analytics.AnalyticsLogger;
import app.analytics.DateTimeUtils;
import app.databinding3.FragmentOfferTabBinding;
import app.resources2.BaseViewModel;

public class OfferViewModel extends BaseViewModel {
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private OfferListener listener;
    private List<MstarNetmedsOffer> offerList;
    private Context context;
    private FragmentOfferTabBinding binding;

    public OfferViewModel(Application application) {
        super(application);
        // The logger is fetched from Koin at construction, so Koin must already be started when
        // this ViewModel is created.
        fireBaseAnalyticsHelper = org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public String formatDate(String date) {
        // The input must match "yyyy-MM-dd HH:mm:ss"; the output takes the form "dd MMM yyyy".
        return DateTimeUtils.getInstance().reformatDate(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
    }

    public void onOfferClicked(MstarNetmedsOffer offer) {
        // Always ends in a NullPointerException
        throw null;
    }

    public interface OfferListener {
    }
}
