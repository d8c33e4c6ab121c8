/*
 * Loads an image through Glide: loadImage sets the drawable as placeholder and error image, can
 * add a center-crop with rounded corners, and loads the URL, or the drawable itself when the URL
 * is null or empty. Of the fields, loadImage reads only mContext; the constructor checks both
 * arguments and gives the rest starting values.
 */
package app.cart3;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.analytics.NetmedsPreferences;
import app.consult.DimenRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.Test;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/* Helper responsible for loading product images */
public final class ImageLoaderHelper {

    /**
     * Each load uses it twice: Glide.with ties the request to this context, and its Resources turn
     * the corner dimension into pixels.
     */
    private final Context mContext;
    private final NetmedsPreferences basePreference;

    private String city;
    private String selectedSlotDay;
    private double remainingPaidAmount;
    private double appliedNMSCash;
    private double nmsWalletAmount;

    private boolean isNMSCashApplied;
    private boolean isIsJioMartCashApplied;
    private boolean isRemovedElementPackage;

    private List<Test> selectedList;

    /**
     * Both arguments pass through Intrinsics.checkNotNullParameter before they are stored.
     */
    public ImageLoaderHelper(Context mContext, NetmedsPreferences basePreference) {
        // A null argument fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(basePreference, "basePreference");

        this.mContext = mContext;
        this.basePreference = basePreference;

        this.isNMSCashApplied = false;
        this.isIsJioMartCashApplied = false;
        this.isRemovedElementPackage = false;

        this.remainingPaidAmount = 0.0;
        this.appliedNMSCash = 0.0;
        this.nmsWalletAmount = 0.0;

        this.selectedList = new ArrayList<>();

        this.selectedSlotDay = "";
        this.city = "";
    }

    /* Loads an image into the ImageView, falling back to the drawable when the URL is empty, with an optional corner transformation */
    public void loadImage(
            String imageUrl,
            ImageView containerImageView,
            int drawable,
            boolean applyCorner
    ) {
        // The drawable serves as the placeholder during the load and as the error image;
        // DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on disk.
        BaseRequestOptions<?> options = new RequestOptions()
                .placeholder(drawable)
                .error(drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        RequestOptions requestOptions = (RequestOptions) options;

        if (applyCorner) {
            // CenterCrop runs first to fill the view's bounds, then RoundedCorners rounds the
            // cropped bitmap with the DimenRes.density_size_6 radius resolved to whole pixels.
            requestOptions = (RequestOptions) requestOptions.transform(
                    new CenterCrop(),
                    new RoundedCorners(
                            mContext.getResources().getDimensionPixelSize(DimenRes.density_size_6)
                    )
            );
        }

        // The conditional mixes int and String, so its type is Object and drawable is boxed to an
        // Integer; a null or empty URL therefore loads the drawable resource through load(Object).
        Glide
                .with(mContext)
                .load(TextUtils.isEmpty(imageUrl) ? drawable : imageUrl)
                .apply(requestOptions)
                .into(containerImageView);
    }
}
