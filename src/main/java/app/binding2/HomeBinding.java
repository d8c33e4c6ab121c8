/*
 * Abstract data-binding base for the consultation home page. It holds twenty-one final references:
 * twenty views, among them linear layouts, several lists, an auto-scrolling list, images,
 * dividers, a progress bar, a card, a relative layout and two text views, plus one nested binding.
 * The constructor stores each argument exactly once. Concrete subclasses implement setViewModel
 * for a ConsultationHomePageViewModel, and the protected field mViewModel of that type is left for
 * them to manage.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.ConsultationHomePageViewModel;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

public abstract class HomeBinding extends ViewDataBinding {

    protected ConsultationHomePageViewModel mViewModel;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout categoryLayout;
    /**
     * Declared with its own list subtype, so callers can use that type's extra methods on it
     * without casting.
     */
    @NonNull
    public final AutoScrollableRecyclerView carouselList;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView offerList;
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RecyclerView sectionList;
    /**
     * This type resolves through the explicit import from app.ui.binding, because a single-type
     * import takes precedence over the same-named class in this package. It holds a nested
     * binding, not a view.
     */
    @NonNull
    public final CollapsingToolbarBinding sliderView;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final ImageView badgeImage;

    /**
     * Arguments must keep this exact order. Several share a type (LinearLayout, RecyclerView,
     * ImageView, View), so a swapped pair still compiles but stores the wrong view in a field.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout filterLayout,
                                 LinearLayout bannerLayout, LinearLayout categoryLayout,
                                 AutoScrollableRecyclerView carouselList, RecyclerView productList, ImageView logoImage,
                                 View dividerTop, View dividerBottom, LinearLayout footerLayout, ProgressBar loadingBar,
                                 ImageView arrowImage, RecyclerView offerList, RecyclerView brandList,
                                 ImageView closeImage, CardView cardView, RelativeLayout searchLayout,
                                 RecyclerView sectionList, CollapsingToolbarBinding sliderView, LatoTextView titleText,
                                 LatoTextView subtitleText, ImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.filterLayout = filterLayout;
        this.bannerLayout = bannerLayout;
        this.categoryLayout = categoryLayout;
        this.carouselList = carouselList;
        this.productList = productList;
        this.logoImage = logoImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.arrowImage = arrowImage;
        this.offerList = offerList;
        this.brandList = brandList;
        this.closeImage = closeImage;
        this.cardView = cardView;
        this.searchLayout = searchLayout;
        this.sectionList = sectionList;
        this.sliderView = sliderView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }

    /**
     * Implemented by concrete subclasses; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable ConsultationHomePageViewModel viewModel);
}
