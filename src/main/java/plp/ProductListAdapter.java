/*
 * Adapter for a product listing page that puts optional header rows before the products: a banner
 * carousel at position 0 and a sub-category strip after it. countAdjustValue holds how many of
 * those headers exist, and every adapter position is turned into a productList index by
 * subtracting it. On category pages a placeholder product that carries brand names is inserted
 * into the list and shows as a horizontal brand filter row. The constructor reads cached response
 * and configuration JSON from preferences to get image base paths, and registers a visible-range
 * callback that logs viewed products. A scroll listener records the scroll direction so product
 * rows know whether to animate, and updateProducts appends pages or replaces the list.
 */
package plp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.adapter3.BrandFilterAdapter;
import app.adapter3.CategoryAdapter;
import app.adapter3.OfferBannerAdapter;
import app.databinding3.BannerCarouselBinding;
import app.databinding3.HomeDashboardBinding;
import app.databinding3.ListContainerBinding;
import app.databinding3.RecyclerSectionBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.search.MstarCategoryViewHolder;
import qp.CategoryProductListViewModel;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.UserData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that getItemViewType returns and both onCreateViewHolder and
     * onBindViewHolder switch on; plain product rows use 1, so none of these may equal 1.
     */
    private static final int TYPE_BANNER = 3;
    private static final int TYPE_BRAND_FILTER = 2;
    public static final Companion companion = new Companion(null);
    private static final int TYPE_CATEGORY = 4;
    public static final int SPAN_COUNT = 8;

    /**
     * Count of header rows before the products, from 0 to 2; with both a banner and a sub-category
     * row, adapter position 2 maps to productList index 0.
     */
    private int countAdjustValue;

    private final List<String> subCategoryList;
    private Context mContext;
    private final List<String> brandFilterList;
    private final String title;
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final List<MstarBanner> bannersList;
    /**
     * Both start as "" and are replaced in the constructor from cached configuration; they stay ""
     * when any level of that JSON is absent.
     */
    private String plpImagePath;
    private String imageBaseUrlPath;
    private FragmentManager fragmentManager;
    /**
     * Starts true and afterwards reflects whether the last scroll event moved downward; it is
     * passed to each product row when it is bound.
     */
    private boolean mDoAnimate;
    private List<MstarAlgoliaResult> productList;
    private List<UserData> sponsoredList;
    private String mProductImageBaseUrl;
    /**
     * Callback shared by every child adapter and product row; it receives the clicked object, a
     * string and an int.
     */
    private final Function3<Object, String, Integer, Unit> itemClickListener;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ProductListAdapter(Context mContext,
                              List<MstarAlgoliaResult> productList,
                              List<String> brandFilterList,
                              List<? extends MstarBanner> bannersList,
                              List<String> subCategoryList,
                              List<UserData> sponsoredList,
                              AnalyticsLogger fireBaseAnalyticsHelper,
                              String title,
                              String from,
                              Function3<Object, ? super String, ? super Integer, Unit> itemClickListener
    ) {
        // These checks throw on null; brandFilterList and bannersList are not checked and may be
        // null, which later code handles.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(productList, "productList");
        Intrinsics.checkNotNullParameter(subCategoryList, "subCategoryList");
        Intrinsics.checkNotNullParameter(sponsoredList, "sponsoredList");
        Intrinsics.checkNotNullParameter(fireBaseAnalyticsHelper, "fireBaseAnalyticsHelper");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.plpImagePath = "";
        this.imageBaseUrlPath = "";
        this.mDoAnimate = true;
        this.mContext = mContext;
        this.productList = productList;
        this.brandFilterList = brandFilterList;
        this.bannersList = (List<MstarBanner>) bannersList;
        this.subCategoryList = subCategoryList;
        this.sponsoredList = sponsoredList;
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.title = title;
        this.itemClickListener = (Function3<Object, String, Integer, Unit>) itemClickListener;

        // Case-insensitive match, so only category pages get the brand filter placeholder, and it
        // goes into the caller's productList itself.
        if (StringsKt.equals("CATEGORY", from, true)) {
            insertBrandFilter();
        }

        // Any null along the parse chain (no parsed body, no result, no path) leaves the catalog
        // image base as "", so product rows never receive null.
        MStarBasicResponseTemplateModel body = new Gson().fromJson(NetmedsPreferences.getInstance(this.mContext).getMStarBasicResponse(), MStarBasicResponseTemplateModel.class);

        MstarBasicResponseResultTemplateModel basicResult;
        String catalogImageUrlBasePath;
        if (body == null || (basicResult = body.getResult()) == null || (catalogImageUrlBasePath = basicResult.getCatalogImageUrlBasePath()) == null) {
            catalogImageUrlBasePath = "";
        }
        this.mProductImageBaseUrl = catalogImageUrlBasePath;

        // Each non-empty header source adds one leading row; getItemViewType and every index
        // conversion depend on this count matching the header rows.
        if (!subCategoryList.isEmpty()) {
            this.countAdjustValue++;
        }

        if (bannersList != null && !bannersList.isEmpty()) {
            this.countAdjustValue++;
        }

        // Same fallback pattern as above: each missing level of the configuration JSON yields ""
        // for the product-list image path and for the sub-category image path.
        ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this.mContext).getConfiguration(), ConfigurationResponse.class);
        ConfigurationResult result;
        ConfigDetails details;
        String plpImagePath;
        if (configurationResponse == null || (result = configurationResponse.getResult()) == null || (details = result.getConfigDetails()) == null || (plpImagePath = details.getPlpImagePath()) == null) {
            plpImagePath = "";
        }
        this.plpImagePath = plpImagePath;
        String algoliaSubCategoryImagePathNew;
        if (configurationResponse != null) {
            ConfigurationResult configurationResult = configurationResponse.getResult();
            if (configurationResult != null) {
                ConfigDetails configDetails = configurationResult.getConfigDetails();
                if (configDetails != null) {
                    algoliaSubCategoryImagePathNew = configDetails.getAlgoliaSubCategoryImagePathNew();
                } else {
                    algoliaSubCategoryImagePathNew = null;
                }
            } else {
                algoliaSubCategoryImagePathNew = null;
            }
        } else {
            algoliaSubCategoryImagePathNew = null;
        }
        String imageBaseUrl = "";
        if (algoliaSubCategoryImagePathNew != null) {
            imageBaseUrl = algoliaSubCategoryImagePathNew;
        }
        this.imageBaseUrlPath = imageBaseUrl;

        // Logs the products in the visible range as viewed on the page.
        CategoryProductListViewModel.Companion.registerVisibleItemListener((start, end) -> {
            // start and end are used as inclusive indices into productList; a negative value or an
            // end past the last product drops the whole event.
            if (start < 0 || end < 0 || end >= this.getProductList().size()) {
                return;
            }
            // subList excludes its upper bound, so end + 1 is needed to include the product at
            // end.
            List<MstarAlgoliaResult> subList = this.getProductList().subList(start, end + 1);
            // start + 1 gives a 1-based list position, e.g. start 3 and end 5 log three products
            // reported as starting at position 4.
            this.fireBaseAnalyticsHelper.logItemListView(
                    subList,
                    start + 1,
                    "VIEW_ON_PAGE",
                    this.title
            );
        });
    }

    private final List<MstarAlgoliaResult> getProductList() {
        return this.productList;
    }

    /**
     * Returns the brand names of the product at this adapter position, capped at 11; positions at
     * or below countAdjustValue and products without brands give an empty list.
     */
    private final List<String> getBrandListForPosition(int position) {
        List<String> collection;
        int i = this.countAdjustValue;
        if (position <= i || this.productList.get(position - i).getBrandList() == null) {
            return CollectionsKt.emptyList();
        }
        List<String> brandList = this.productList.get(position - this.countAdjustValue).getBrandList();
        Intrinsics.checkNotNull(brandList);
        if (brandList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List<String> brandList2 = this.productList.get(position - this.countAdjustValue).getBrandList();
        Intrinsics.checkNotNull(brandList2);
        // For a product with 15 brands this keeps the first 11; subList gives a view backed by the
        // product's own list, not a copy.
        if (brandList2.size() > 11) {
            List<String> brandList3 = this.productList.get(position - this.countAdjustValue).getBrandList();
            Intrinsics.checkNotNull(brandList3);
            collection = brandList3.subList(0, 11);
        } else {
            collection = this.productList.get(position - this.countAdjustValue).getBrandList();
            Intrinsics.checkNotNull(collection);
        }
        return collection;
    }

    // Inserts a placeholder product carrying the brand filters as the eleventh item.
    private final void insertBrandFilter() {
        List<String> list = this.brandFilterList;
        // Needs more than 10 products, so index 10 already exists and the placeholder has real
        // products on both sides; its only content is the brand list, which makes getItemViewType
        // treat it as a brand filter row.
        if (list != null && this.productList.size() > 10) {
            MstarAlgoliaResult product = new MstarAlgoliaResult();
            product.setBrandList(list);
            this.productList.add(10, product);
        }
    }

    /**
     * Kept so onDetachedFromRecyclerView removes the same listener instance that was added; a
     * second attach overwrites it with a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // dy greater than 0 means downward scrolling; an upward scroll turns off animation
                // for rows bound afterwards.
                mDoAnimate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the type from getItemViewType; header rows rebuild their child lists on
        // every bind, while product rows go through the default branch.
        switch (getItemViewType(position)) {
            case TYPE_CATEGORY:
                // Sorts the shared sub-category list in place in natural string order on each
                // bind, so the list passed to the constructor is reordered too.
                CollectionsKt.sort(this.subCategoryList);
                SubCategoryViewHolder holders = (SubCategoryViewHolder) holder;
                // A new horizontal layout manager and child adapter are created on each bind;
                // nothing from an earlier bind is reused.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false);
                holders.R().itemsRecyclerView.setLayoutManager(linearLayoutManager);
                holders.R().itemsRecyclerView.setAdapter(new CategoryAdapter(this.subCategoryList, this.imageBaseUrlPath, this.itemClickListener));
                return;
            case TYPE_BRAND_FILTER:
                // When the helper gives an empty list the holder is left unbound; the helper runs
                // twice here, once for the check and once for the adapter.
                if (!getBrandListForPosition(position).isEmpty()) {
                    BrandFilterAdapter brandFilterAdapter = new BrandFilterAdapter(getBrandListForPosition(position), this.itemClickListener);
                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false);
                    BrandFilterViewHolder brandFilterViewHolder = (BrandFilterViewHolder) holder;
                    brandFilterViewHolder.R().list.setLayoutManager(linearLayoutManager1);
                    brandFilterViewHolder.R().list.setAdapter(brandFilterAdapter);
                    return;
                }
                return;
            case TYPE_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false);
                bannerViewHolder.R().bannerList.setLayoutManager(linearLayoutManager2);
                bannerViewHolder.R().bannerList.setAdapter(new OfferBannerAdapter(this.bannersList, null, "", this.title, this.itemClickListener));
                // Fling is disabled before auto-scroll starts, so the carousel only moves by drag
                // and by its own auto-scroll.
                CommonUtils.disableFling(bannerViewHolder.R().bannerList);
                bannerViewHolder.R().bannerList.startAutoScroll();
                return;
            // Type 1: the product is read at position minus countAdjustValue, e.g. position 4 with
            // two headers binds productList index 2.
            default:
                ((SearchViewHolder) holder).bindViewData(position, this.productList.get(position - this.countAdjustValue), this.mDoAnimate, this.sponsoredList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The parent's context replaces the stored one, and later binds and newly created product
        // holders use it.
        this.mContext = context;
        switch (i) {
            case TYPE_CATEGORY:
                ViewDataBinding inflate = DataBindingUtil.inflate(from, LayoutRes.adapter_sub_category, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new SubCategoryViewHolder((ListContainerBinding) inflate);
            // A Java switch may put default anywhere; any type not matched by another case,
            // including TYPE_BRAND_FILTER, inflates the brand filter layout.
            default:
                ViewDataBinding inflate2 = DataBindingUtil.inflate(from, LayoutRes.brand_filter_view, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new BrandFilterViewHolder((RecyclerSectionBinding) inflate2);
            case TYPE_BANNER:
                ViewDataBinding inflate3 = DataBindingUtil.inflate(from, LayoutRes.adapter_banner, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new BannerViewHolder((BannerCarouselBinding) inflate3);
            // Plain product rows, type 1.
            case 1:
                ViewDataBinding inflate4 = DataBindingUtil.inflate(from, LayoutRes.adapter_search_new, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new SearchViewHolder((HomeDashboardBinding) inflate4);
        }
    }

    /**
     * With clearList a new empty list replaces the old one before appending, so a brand filter
     * placeholder from the constructor is not carried over. Insertion is reported after the
     * headers, e.g. 20 products and 2 headers plus 10 new ones notify 10 items inserted at
     * position 22.
     */
    public final void updateProducts(List<MstarAlgoliaResult> products, boolean clearList, List<UserData> sponsoredList) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(sponsoredList, "sponsoredList");
        this.sponsoredList = sponsoredList;
        if (clearList) {
            this.productList = new ArrayList<>();
            notifyDataSetChanged();
        }
        int size = this.productList.size();
        this.productList.addAll(products);
        notifyItemRangeInserted(size + this.countAdjustValue, products.size());
    }

    /**
     * Stored for SearchViewHolder, which reads it only when a holder is created, so holders made
     * earlier keep the value they had.
     */
    public final void setFragmentManager(FragmentManager fm) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fragmentManager = fm;
    }

    @Override
    public int getItemCount() {
        // Products plus header rows; every position in this range must map to a header or to a
        // valid productList index.
        return this.productList.size() + this.countAdjustValue;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and 1 can be headers: with both sources present 0 is the banner and 1
        // the sub-category row; with only banners 0 is the banner; with only sub-categories 0 is
        // the sub-category row; anything else falls through to a product.
        if (position == 0 || position == 1) {
            List<MstarBanner> list = this.bannersList;
            if ((list != null && !list.isEmpty()) || !this.subCategoryList.isEmpty()) {
                List<MstarBanner> list2 = this.bannersList;
                if (list2 != null && !list2.isEmpty() && !this.subCategoryList.isEmpty()) {
                    return position == 0 ? TYPE_BANNER : TYPE_CATEGORY;
                } else if (list2 != null && !list2.isEmpty() && position == 0) {
                    return TYPE_BANNER;
                } else {
                    if (position == 0) {
                        return TYPE_CATEGORY;
                    }
                }
            }
        }
        // E.g. with countAdjustValue 2, position 5 reads product index 3; a product with a
        // non-empty brand list, such as the inserted placeholder, becomes a brand filter row.
        MstarAlgoliaResult product = this.productList.get(position - this.countAdjustValue);
        if (product.getBrandList() != null) {
            Collection<String> collection = product.getBrandList();
            Intrinsics.checkNotNull(collection);
            if (!collection.isEmpty()) {
                return TYPE_BRAND_FILTER;
            }
        }
        // Any product without brands is a plain product row.
        return 1;
    }

    public final class SearchViewHolder extends MstarCategoryViewHolder {
        public SearchViewHolder(HomeDashboardBinding adapterSearchBinding) {
            // Outer fields are read when the holder is built, so it keeps the image paths,
            // context, header count and fragment manager as they were then.
            super(adapterSearchBinding, plpImagePath, mProductImageBaseUrl, mContext, countAdjustValue, false, fragmentManager, false, itemClickListener);
            Intrinsics.checkNotNullParameter(adapterSearchBinding, "adapterSearchBinding");
        }
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerCarouselBinding binding;

        public BannerViewHolder(BannerCarouselBinding bannerCarouselBinding) {
            super(bannerCarouselBinding.getRoot());
            Intrinsics.checkNotNullParameter(bannerCarouselBinding, "binding");
            this.binding = bannerCarouselBinding;
        }

        public final BannerCarouselBinding R() {
            return this.binding;
        }
    }

    public final class BrandFilterViewHolder extends RecyclerView.ViewHolder {
        private RecyclerSectionBinding brandBinding;

        public BrandFilterViewHolder(RecyclerSectionBinding recyclerSectionBinding) {
            super(recyclerSectionBinding.getRoot());
            Intrinsics.checkNotNullParameter(recyclerSectionBinding, "brandBinding");
            this.brandBinding = recyclerSectionBinding;
        }

        public final RecyclerSectionBinding R() {
            return this.brandBinding;
        }
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private ListContainerBinding binding;

        public SubCategoryViewHolder(ListContainerBinding listContainerBinding) {
            super(listContainerBinding.getRoot());
            Intrinsics.checkNotNullParameter(listContainerBinding, "binding");
            this.binding = listContainerBinding;
            // Not recyclable, so RecyclerView does not reuse this sub-category holder for another
            // position.
            setIsRecyclable(false);
        }

        public final ListContainerBinding R() {
            return this.binding;
        }
    }
}
