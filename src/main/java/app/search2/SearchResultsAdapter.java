/*
 * Feeds a RecyclerView of search results: each position below the result list's size shows one
 * result, and the next position shows a horizontal most-selling strip with its own
 * MostSellingAdapter. The constructor reads image base paths from stored JSON preferences and
 * registers a visible-range callback that logs shown results through an AnalyticsLogger fetched
 * lazily from Koin. onCreateViewHolder stores the parent's context, which view holders and
 * createLayoutManager then read. The final isRecentProducts and isFromGeneric flags pick the same
 * holder type in create and bind, and clicks from every row go to the single itemClickListener.
 */
package app.search2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MostSellingAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;

import app.databinding3.HomeDashboardBinding;
import app.databinding3.ProductDetailBinding;
import app.databinding3.RecyclerListBinding;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.UserData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.commerce.dto.ProductDetails;

import app.res.LayoutRes;

import search.viewmodel.SearchViewModel;

import app.search.MstarCategoryViewHolder;
import app.search.SearchResultViewHolder;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    /**
     * View-type values: getItemViewType returns 0 for a result row and 1 for any position at or
     * past the end of algoliaHitList.
     */
    private static final int FOOTER_ITEM = 1;

    private static final int HEADER_ITEM = 0;

    public static final SearchResultsAdapter.Companion Companion = new SearchResultsAdapter.Companion(null);

    /**
     * Assigned 8 in the static block below.
     */
    public static final int SPAN_COUNT;

    /**
     * Null until onCreateViewHolder stores the parent's context; view holders require it non-null
     * and createLayoutManager builds with it.
     */
    private Context context;

    private FragmentManager fragmentManager;

    /**
     * Replaced with a new adapter each time the most-selling row is bound.
     */
    private MostSellingAdapter mostSellingAdapter;

    /**
     * Backing list for result rows; updateList either swaps it for a new list or appends to it in
     * place.
     */
    private List<MstarAlgoliaResult> algoliaHitList;

    private final boolean isFromGeneric;

    private final boolean isMostSellingFlag;

    /**
     * May be null; a null or empty list hides the most-selling row.
     */
    private final List<ProductDetails> mostSellingProductList;

    private final boolean isRecentProducts;

    private List<UserData> sponsoredList;

    private boolean isFromSearch;

    /**
     * Receives (item, tag, number) for every click; the most-selling row sends the tags
     * mostSelling and mostSellingViewAll, and the same listener is handed to each result holder.
     */
    private Function3<Object, ? super String, ? super Integer, Unit> itemClickListener;

    private final boolean isFromPDPGeneric;

    private String imageBasePath;

    private String plpImagePath;

    /**
     * Passed to each result holder on bind; starts true, then follows the last scroll direction.
     */
    private boolean doAnimate;

    /**
     * One listener shared by every recycler view this adapter is attached to.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrolled(recyclerView, dx, dy);
            // Positive dy sets it true; zero or negative dy sets it false.
            SearchResultsAdapter.accessSetDoAnimate(SearchResultsAdapter.this, dy > 0);
        }
    };

    /**
     * Holds the AnalyticsLogger, resolved from Koin on first use rather than at construction.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;

    static {
        SPAN_COUNT = 8;
    }

    public SearchResultsAdapter(List<MstarAlgoliaResult> algoliaHitList, boolean isFromGeneric, boolean isMostSellingFlag,
            List<ProductDetails> mostSellingProductList, boolean isRecentProducts, List<UserData> sponsoredList,
            boolean isFromSearch, Function3<Object, ? super String, ? super Integer, Unit> itemClickListener,
            boolean isFromPDPGeneric) {
        super();
        // Only these three arguments are null-checked; mostSellingProductList may be null.
        Intrinsics.checkNotNullParameter(algoliaHitList, "algoliaHitList");
        Intrinsics.checkNotNullParameter(sponsoredList, "sponsoredList");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.algoliaHitList = algoliaHitList;
        this.isFromGeneric = isFromGeneric;
        this.isMostSellingFlag = isMostSellingFlag;
        this.mostSellingProductList = mostSellingProductList;
        this.isRecentProducts = isRecentProducts;
        this.sponsoredList = sponsoredList;
        this.isFromSearch = isFromSearch;
        this.itemClickListener = itemClickListener;
        this.isFromPDPGeneric = isFromPDPGeneric;
        String configuredPlpImagePath = "";
        this.imageBasePath = "";
        this.plpImagePath = "";
        this.doAnimate = true;
        // Koin's default lazy mode governs thread-safety; the lookup uses no qualifier and no
        // parameters.
        fireBaseAnalyticsHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
                new KoinAnalyticsInitializer(this, null, null));
        // The stored basic response JSON supplies the catalog image base path.
        MStarBasicResponseTemplateModel model = new Gson()
                .fromJson(NetmedsPreferences.getInstance(context).getMStarBasicResponse(), MStarBasicResponseTemplateModel.class);
        String catalogImageUrlBasePath;
        // A missing model, a missing result or an empty path leaves the base path as the empty
        // string.
        if (model != null && model.getResult() != null
                && !TextUtils.isEmpty(model.getResult().getCatalogImageUrlBasePath())) {
            catalogImageUrlBasePath = model.getResult().getCatalogImageUrlBasePath();
            Intrinsics.checkNotNullExpressionValue(catalogImageUrlBasePath, "getCatalogImageUrlBasePath(...)");
        } else {
            catalogImageUrlBasePath = "";
        }
        this.imageBasePath = catalogImageUrlBasePath;
        // The configuration JSON supplies the PLP image path, kept only when every level down to
        // getPlpImagePath is non-null; otherwise it stays empty.
        ConfigurationResponse response = new Gson()
                .fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
        if (response != null) {
            ConfigurationResult result = response.getResult();
            if (result != null) {
                ConfigDetails configDetails = result.getConfigDetails();
                if (configDetails != null) {
                    String plpImagePath = configDetails.getPlpImagePath();
                    if (plpImagePath != null) {
                        configuredPlpImagePath = plpImagePath;
                    }
                }
            }
        }
        this.plpImagePath = configuredPlpImagePath;
        SearchResultsAdapter adapter = this;
        // The listener is set on the shared SearchViewModel companion, not on this adapter's
        // RecyclerView.
        SearchViewModel.Companion.setVisibleItemListener(
                (first, last) -> onVisibleRangeChanged(adapter, first, last));
    }

    // Logs the search results between the first and last visible positions.
    private static final void onVisibleRangeChanged(SearchResultsAdapter adapter, int first, int last) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Logs nothing if either index is negative or last is past the list's end. subList's end
        // is exclusive, so last + 1 includes the last visible row, and the reported start is
        // one-based: first 2 and last 5 log four results starting at 3.
        if (first >= 0 && last >= 0 && last < adapter.getAlgoliaHitList().size()) {
            List<MstarAlgoliaResult> list = adapter.getAlgoliaHitList().subList(first, last + 1);
            adapter.getFireBaseAnalyticsHelper().logItemListView(list, first + 1, "VIEW_SEARCH_RESULTS", "");
        }
    }

    /**
     * Static accessors through which the inner view holders and the scroll listener read or set
     * this adapter's private state.
     */
    public static final Context accessContext(SearchResultsAdapter adapter) {
        return adapter.context;
    }

    public static final FragmentManager accessFragmentManager(SearchResultsAdapter adapter) {
        return adapter.fragmentManager;
    }

    public static final String accessImageBasePath(SearchResultsAdapter adapter) {
        return adapter.imageBasePath;
    }

    public static final Function3 accessItemClickListener(SearchResultsAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static final String accessPlpImagePath(SearchResultsAdapter adapter) {
        return adapter.plpImagePath;
    }

    public static final boolean accessIsFromSearch(SearchResultsAdapter adapter) {
        return adapter.isFromSearch;
    }

    public static final void accessSetDoAnimate(SearchResultsAdapter adapter, boolean doAnimate) {
        adapter.doAnimate = doAnimate;
    }

    private final List<MstarAlgoliaResult> getAlgoliaHitList() {
        return algoliaHitList;
    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        // The first call performs the Koin lookup; later calls return the same instance.
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    private static final void onMostSellingViewAllClick(SearchResultsAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The view-all header reports an empty item, the tag mostSellingViewAll and 0.
        adapter.itemClickListener.invoke("", "mostSellingViewAll", 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The shared scroll listener is added on attach and removed on detach.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Type 0 is a result row and type 1 the most-selling row; the holder casts below hold only
        // because onCreateViewHolder picks the holder from the same view type and the same final
        // flags.
        int viewType = getItemViewType(i);
        if (viewType != 0) {
            if (viewType == 1) {
                MostSellingViewHolder mostSellingViewHolder = (MostSellingViewHolder) holder;
                Collection mostSellingProductList = this.mostSellingProductList;
                // The row is shown only for a non-empty list with the flag set. Otherwise it is
                // gone.
                if (mostSellingProductList != null && !mostSellingProductList.isEmpty() && isMostSellingFlag) {
                    mostSellingViewHolder.getMostSellingItemViewBinding().rootLayout.setVisibility(View.VISIBLE);
                    // Forwards a position clicked inside the strip, for example 3, as (3,
                    // mostSelling, 0).
                    final class MostSellingPositionClick extends Lambda implements Function1 {
                        MostSellingPositionClick() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object position) {
                            onPositionClick(((Number) position).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void onPositionClick(int position) {
                            SearchResultsAdapter.accessItemClickListener(SearchResultsAdapter.this).invoke(position, "mostSelling", 0);
                        }
                    }
                    // A new adapter and horizontal layout manager are built on every bind of this
                    // row, over the current product list.
                    mostSellingAdapter = new MostSellingAdapter(this.mostSellingProductList, new MostSellingPositionClick());
                    mostSellingViewHolder.getMostSellingItemViewBinding().itemList.setLayoutManager(createLayoutManager());
                    mostSellingViewHolder.getMostSellingItemViewBinding().itemList.setAdapter(mostSellingAdapter);
                    // Turns off nested scrolling so the horizontal strip does not take part in
                    // nested scrolling with its parents.
                    mostSellingViewHolder.getMostSellingItemViewBinding().itemList.setNestedScrollingEnabled(false);
                    SearchResultsAdapter adapter = this;
                    mostSellingViewHolder.getMostSellingItemViewBinding().headerText
                            .setOnClickListener(view -> onMostSellingViewAllClick(adapter, view));
                } else {
                    mostSellingViewHolder.getMostSellingItemViewBinding().rootLayout.setVisibility(View.GONE);
                }
            }
        } else if (!isRecentProducts && !isFromGeneric) {
            AlgoliaSearchViewHolder algoliaSearchViewHolder = (AlgoliaSearchViewHolder) holder;
            // Visibility is set on every bind, so a recycled holder always starts from these
            // states.
            algoliaSearchViewHolder.getAdapterSearchBinding().healthCard.setVisibility(View.VISIBLE);
            algoliaSearchViewHolder.getAdapterSearchBinding().orderLayout.setVisibility(View.GONE);
            // Gets only the hit at this position, plus doAnimate and the sponsored list.
            algoliaSearchViewHolder.bindViewData(i, algoliaHitList.get(i), doAnimate, sponsoredList);
        } else {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            searchViewHolder.getAdapterSearchBinding().footerRowOne.setVisibility(View.VISIBLE);
            searchViewHolder.getAdapterSearchBinding().cellSix.setVisibility(View.GONE);
            // Gets the whole list and the position rather than a single hit.
            searchViewHolder.bindNormalSearch(i, getAlgoliaHitList(), doAnimate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Stored before any holder is built, because holder constructors read it through
        // accessContext and pass it to requireNonNull.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            if (!isRecentProducts && !isFromGeneric) {
                // The inflated binding must be a HomeDashboardBinding for this cast to succeed;
                // the other two branches likewise rely on their layouts' binding classes.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.adapter_search_new, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                HomeDashboardBinding homeDashboardBinding = (HomeDashboardBinding) binding;
                viewHolder = new AlgoliaSearchViewHolder(homeDashboardBinding);
            } else {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.adapter_search, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                ProductDetailBinding productDetailBinding = (ProductDetailBinding) binding;
                viewHolder = new SearchViewHolder(productDetailBinding);
            }
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.most_selling_item_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            RecyclerListBinding recyclerListBinding = (RecyclerListBinding) binding;
            viewHolder = new MostSellingViewHolder(recyclerListBinding);
        }
        return viewHolder;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final LinearLayoutManager createLayoutManager() {
        // Uses the stored context; here it is called only from onBindViewHolder, after a holder
        // has been created.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    public final void setFragmentManager(FragmentManager fm) {
        // Holders read the manager when they are constructed, so a manager set later reaches only
        // holders created afterwards.
        Intrinsics.checkNotNullParameter(fm, "fm");
        fragmentManager = fm;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateList(List<MstarAlgoliaResult> list, boolean clear, List<UserData> sponsoredList) {
        // With clear, the list is replaced by an empty one and the whole adapter refreshed before
        // appending. Without clear, 20 hits plus 10 new ones report rows 20 to 29 as inserted, and
        // the most-selling row moves from position 20 to 30. A null list adds nothing, and
        // sponsoredList is replaced in every case.
        Intrinsics.checkNotNullParameter(sponsoredList, "sponsoredList");
        this.sponsoredList = sponsoredList;
        if (clear) {
            algoliaHitList = new ArrayList<>();
            notifyDataSetChanged();
        }
        int size = algoliaHitList.size();
        if (list != null) {
            algoliaHitList.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    @Override
    public int getItemCount() {
        // Normally one row per hit plus one trailing most-selling row: 10 hits give 11 rows, the
        // last of type 1. With isFromPDPGeneric the count is fixed at 16 whatever the list size,
        // so for 5 hits positions 5 to 15 are all type 1.
        return isFromPDPGeneric ? 16 : algoliaHitList.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        return i < algoliaHitList.size() ? 0 : 1;
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * An inner class, so it can read the adapter's paths, context, fragment manager, isFromSearch
     * and listener at construction; the context must already be set or requireNonNull throws.
     */
    public final class AlgoliaSearchViewHolder extends MstarCategoryViewHolder {

        private final HomeDashboardBinding adapterSearchBinding;

        public AlgoliaSearchViewHolder(HomeDashboardBinding adapterSearchBinding) {
            super(adapterSearchBinding, SearchResultsAdapter.accessPlpImagePath(SearchResultsAdapter.this),
                    SearchResultsAdapter.accessImageBasePath(SearchResultsAdapter.this),
                    Objects.requireNonNull(SearchResultsAdapter.accessContext(SearchResultsAdapter.this)), 0, false,
                    SearchResultsAdapter.accessFragmentManager(SearchResultsAdapter.this),
                    SearchResultsAdapter.accessIsFromSearch(SearchResultsAdapter.this),
                    SearchResultsAdapter.accessItemClickListener(SearchResultsAdapter.this));
            this.adapterSearchBinding = adapterSearchBinding;
        }

        public final HomeDashboardBinding getAdapterSearchBinding() {
            return adapterSearchBinding;
        }
    }

    /**
     * Static, since it needs no adapter state; its item view is the binding's root.
     */
    public static final class MostSellingViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerListBinding mostSellingItemViewBinding;

        public MostSellingViewHolder(RecyclerListBinding mostSellingItemViewBinding) {
            super(mostSellingItemViewBinding.getRoot());
            this.mostSellingItemViewBinding = mostSellingItemViewBinding;
        }

        public final RecyclerListBinding getMostSellingItemViewBinding() {
            return mostSellingItemViewBinding;
        }
    }

    /**
     * An inner class like AlgoliaSearchViewHolder, but it passes only the image base path,
     * context, fragment manager and listener.
     */
    public final class SearchViewHolder extends SearchResultViewHolder {

        private final ProductDetailBinding adapterSearchBinding;

        public SearchViewHolder(ProductDetailBinding adapterSearchBinding) {
            super(adapterSearchBinding, SearchResultsAdapter.accessImageBasePath(SearchResultsAdapter.this),
                    Objects.requireNonNull(SearchResultsAdapter.accessContext(SearchResultsAdapter.this)), false,
                    SearchResultsAdapter.accessFragmentManager(SearchResultsAdapter.this),
                    SearchResultsAdapter.accessItemClickListener(SearchResultsAdapter.this));
            this.adapterSearchBinding = adapterSearchBinding;
        }

        public final ProductDetailBinding getAdapterSearchBinding() {
            return adapterSearchBinding;
        }
    }
}
