/*
 * RecyclerView adapter that shows search products, optionally preceded by one banner-slider row at
 * adapter position 0. Products live in an insertion-ordered set: the constructor fills it,
 * updateProductList appends to it or replaces it, and bind calls read it back by index after
 * shifting past the banner row. The constructor also reads image base paths from JSON stored in
 * preferences, which are passed to each view holder. Separately, a listener registered with
 * ProductListViewModel logs visible product ranges to an AnalyticsLogger resolved lazily from
 * Koin.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.UserData;

import app.adapter3.OfferBannerAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.databinding3.HomeDashboardBinding;
import app.productlist.viewmodel.ProductListViewModel;
import app.res.LayoutRes;
import app.resources2.CommonUtils;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

import org.koin.mp.KoinPlatformTools;

public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> implements KoinComponent {

    private Context context;
    private List<MstarBanner> bannersList;
    private List<String> defaultBannerList;
    private List<UserData> sponsoredList;
    private String title;
    private Function3<Object, String, Integer, Unit> itemClickListener;
    private Set<MstarAlgoliaResult> mStarProductDetailsSet;
    private boolean mDoAnimate;
    private String plpImagePath = "";
    private String imageBasePath = "";
    private FragmentManager fragmentManager;

    /**
     * The logger is looked up only on the first getValue call, with this adapter as the Koin
     * component and no qualifier or parameters.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate =
            LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AnalyticsHelperProvider(this, null, null));

    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelperDelegate.getValue();
    }
    private MStarBasicResponseTemplateModel mConfigUrlResponse;

    public ProductListAdapter(Context context, List<MstarAlgoliaResult> products, List<String> defaultBannerList,
                       List<? extends MstarBanner> bannersList, List<UserData> sponsoredList, String title, Function3<Object, ? super String, ? super Integer, Unit> itemClickListener) {
        this.context = context;
        this.defaultBannerList = defaultBannerList;
        this.bannersList = (List<MstarBanner>) bannersList;
        this.sponsoredList = sponsoredList;
        // A LinkedHashSet keeps the incoming order but drops products that are equal under
        // equals(), so the item count can be lower than products.size().
        mStarProductDetailsSet = new LinkedHashSet<>(products);
        mDoAnimate = true;
        this.title = title;
        this.itemClickListener = (Function3<Object, String, Integer, Unit>) itemClickListener;
        // The stored config JSON is parsed with Gson; if it yields no object or no result, or the
        // result has no catalog base path, imageBasePath stays "".
        mConfigUrlResponse = new Gson().fromJson(NetmedsPreferences.getInstance(context).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);

        if (mConfigUrlResponse != null && mConfigUrlResponse.getResult()!= null) {
            imageBasePath = mConfigUrlResponse.getResult().getCatalogImageUrlBasePath()== null?
                    "":
                    mConfigUrlResponse.getResult().getCatalogImageUrlBasePath();
        } else imageBasePath = "";

        // The configuration JSON is parsed again for each null check, and plpImagePath falls back
        // to "" if any level of the chain is null.
        if (new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class) !=null &&
                new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class).getResult()!= null &&
                new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class).getResult().getConfigDetails() != null)
                plpImagePath = new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class).getResult().getConfigDetails().getPlpImagePath() == null ?
                        "" : new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class).getResult().getConfigDetails().getPlpImagePath();
            else plpImagePath = "";
        // Logs the products of the visible range as viewed
        ProductListViewModel.Companion.setListener((firstInclusiveIndex, lastInclusiveIndex) -> {
            if (firstInclusiveIndex >= 0 && lastInclusiveIndex >= 0 && lastInclusiveIndex < mStarProductDetailsSet.size()) {
                // Indexes are product indexes, not adapter positions; e.g. first=2, last=4 copies
                // the set and takes items 2, 3 and 4, and logs them with starting position 3.
                List<MstarAlgoliaResult> visibleItems = new ArrayList<>(mStarProductDetailsSet).subList(firstInclusiveIndex, lastInclusiveIndex + 1);
                getFireBaseAnalyticsHelper().logItemListView(visibleItems, firstInclusiveIndex + 1, "VIEW_ON_PAGE", title);
            }
        });
    }

    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The listener is kept in a field so that the detach callback can remove the same
        // instance.
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Animation is enabled only while the latest scroll event moved downward; upward
                // scrolling and dy of 0 turn it off until the next downward scroll.
                mDoAnimate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Appends new products, or clears the set first when isAlgolia is true, and notifies only the
     * inserted range.
     */
    public void updateProductList(@NonNull List<MstarAlgoliaResult> productDetailsList, boolean isAlgolia, @NonNull List<UserData> mSponsoredList) {
        sponsoredList = mSponsoredList;
        int offSet;
        if (isAlgolia) {
            mStarProductDetailsSet = new LinkedHashSet<>();
            notifyDataSetChanged();
        }
        // offSet is the product count before appending, so it is also the product index of the
        // first new item.
        offSet = mStarProductDetailsSet.size();
        Set<MstarAlgoliaResult> set = new LinkedHashSet<>(productDetailsList);
        mStarProductDetailsSet.addAll(set);
        // Only products not already in the set are counted; e.g. 10 existing plus 5 incoming with
        // 2 duplicates gives insertedCount 3.
        int insertedCount = mStarProductDetailsSet.size() - offSet;
        // The banner slider takes the first position
        if (bannersList != null && !bannersList.isEmpty()) {
            // With a banner row the adapter position is one past the product index: 10 existing
            // products and 3 new ones notify positions 11 to 13.
            offSet++;
            notifyItemRangeInserted(offSet, insertedCount);
        } else notifyItemRangeInserted(offSet, insertedCount);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        // When banners exist, position 0 is the slider and position 3 binds product index 2;
        // without banners positions map to indexes directly.
        if (bannersList != null && !bannersList.isEmpty()) {
            if (position == 0) holder.bindBannerSlider();
            else holder.bindViewData(position - 1, getProductAt(position - 1), mDoAnimate, sponsoredList);
        } else holder.bindViewData(position, getProductAt(position), mDoAnimate, sponsoredList);
    }

    @Override
    @NonNull
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HomeDashboardBinding adapterSearchBinding = (HomeDashboardBinding) DataBindingUtil.inflate(layoutInflater, LayoutRes.adapter_search_new, parent, false);
        return new ProductViewHolder(adapterSearchBinding);
    }

    public void setFragmentManager(FragmentManager fm){
        fragmentManager = fm;
    }

    @Override
    public int getItemCount() {
        // The extra row counts the banner slider, so 0 products with banners still gives a count
        // of 1.
        return bannersList != null && !bannersList.isEmpty()
                ? mStarProductDetailsSet.size() + 1
                : mStarProductDetailsSet.size();
    }

    /**
     * The set has no index access, so it is copied into a list in insertion order on every call,
     * which keeps indexes consistent with updateProductList.
     */
    private MstarAlgoliaResult getProductAt(int position) {
        List<MstarAlgoliaResult> larAlgoliaResult = new ArrayList<>(mStarProductDetailsSet);
        return larAlgoliaResult.get(position);
    }

    public final class ProductViewHolder extends MstarCategoryViewHolder {

        private final HomeDashboardBinding adapterSearchBinding;

        public ProductViewHolder(@NonNull HomeDashboardBinding adapterSearchBinding) {
            // Paths, fragment manager and click listener are passed by value when the holder is
            // created, so setFragmentManager only affects holders created after it runs.
            super(adapterSearchBinding, plpImagePath, imageBasePath,context, 0, false, fragmentManager, false, itemClickListener);
            this.adapterSearchBinding = adapterSearchBinding;
        }
        /**
         * Turns this row into the banner row: it hides the health card and shows the horizontal
         * auto-scrolling list.
         */
        public void bindBannerSlider() {
            adapterSearchBinding.healthCard.setVisibility(View.GONE);
            adapterSearchBinding.autoScrollList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // A new banner adapter is built on every bind, sharing the click listener and title
            // with the product rows.
            OfferBannerAdapter promotionBannerAdapter = new OfferBannerAdapter(bannersList, defaultBannerList, "", title, itemClickListener);
            adapterSearchBinding.autoScrollList.setLayoutManager(linearlayout);
            adapterSearchBinding.autoScrollList.setAdapter(promotionBannerAdapter);
            CommonUtils.disableFling(adapterSearchBinding.autoScrollList);
            adapterSearchBinding.autoScrollList.startAutoScroll();
            // The promotion view is logged again on every bind of the banner row, under the list
            // title with a "_main" suffix and position 1.
            getFireBaseAnalyticsHelper().logPromotionView(bannersList, title + "_main", 1);
        }
    }
}
