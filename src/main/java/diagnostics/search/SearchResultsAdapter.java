/*
 * Single adapter for the diagnostics search screen that mixes up to five row kinds: result rows, a
 * "not found" row, a popular-tests block, a recent-searches block and a popular-packages block.
 * Which rows exist follows a fixed precedence. When there are results, there is one row per
 * result. Otherwise, a non-empty search term gives one error row. Otherwise, a recent-searches
 * block and a popular-tests block appear when they have data. A popular-packages row is appended
 * last whenever its response is non-null. getItemCount and getItemViewType must encode the same
 * layout, and the setters only replace fields without notifying the RecyclerView.
 */
package diagnostics.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.LabTestProduct;
import app.booking.model.PopularPackageResponse;
import app.booking.model.PopularTestResponse;
import app.history.SearchHistoryEntity;
import app.resources3.LayoutIds;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.diagnostics.popular.DiagnosticsTestViewHolder;
import app.databinding2.PopularHealthPackageSearchBinding;
import app.databinding2.PopularLabTestHolderBinding;
import app.databinding2.HealthPackageSearchErrorBinding;
import app.databinding2.PopularTestItemBinding;
import app.databinding2.RecentSearchItemBinding;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must never be null, as must searchTerm and recentSearchItems, because getItemCount and
     * getItemViewType call isEmpty or length on them unconditionally.
     */
    private List<LabTestProduct> searchResults;

    /**
     * View type ids only need to be distinct; onCreateViewHolder maps each to a layout and holder
     * class.
     */
    private final int TYPE_SERCH_RESULT = 2;
    private final int TYPE_POPULAR_TESTS = 3;
    private final int TYPE_POPULAR_PACKAGE = 4;
    private FragmentManager supportFragmentManager;
    private String labIds;

    /*Error layout*/
    private final int TYPE_ERROR_VIEW = 1;

    private String searchTerm;
    private PopularTestResponse popularTestResponse;

    private PopularPackageResponse popularPackageResponse;

    private List<SearchHistoryEntity> recentSearchItems;

    private final int TYPE_RECENT_SEARCH = 5;

    private final DiagnosticsCartHelper diagnosticsCartHelper;

    /**
     * Passed to every result row so the row can record a product in history; the constructor
     * narrows it from the wildcard parameter type so it can be stored.
     */
    private final Function1<app.booking.model.LabTestProduct, Unit> saveInHistory;

    public SearchResultsAdapter(List<app.booking.model.LabTestProduct> searchResults, String searchTerm, DiagnosticsCartHelper diagnosticsCartHelper, PopularTestResponse popularTestResponse, PopularPackageResponse popularPackageResponse, List<SearchHistoryEntity> recentSearchItems, FragmentManager supportFragmentManager, Function1<? super app.booking.model.LabTestProduct, Unit> saveInHistory, String labIds) {
        this.searchResults = searchResults;
        this.searchTerm = searchTerm;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.popularTestResponse = popularTestResponse;
        this.popularPackageResponse = popularPackageResponse;
        this.recentSearchItems = recentSearchItems;
        this.supportFragmentManager = supportFragmentManager;
        this.saveInHistory = (Function1<app.booking.model.LabTestProduct, Unit>) saveInHistory;
        this.labIds = labIds;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not view type. Result rows index searchResults with the raw
        // adapter position, which holds because results always occupy positions 0 to size-1.
        if (holder instanceof DiagnosticsTestViewHolder) {
            ((DiagnosticsTestViewHolder) holder).bind(searchResults.get(position), diagnosticsCartHelper, 0, supportFragmentManager, "Search Page", saveInHistory);
        } else if (holder instanceof SearchViewHolder.ErrorViewHolder) {
            ((SearchViewHolder.ErrorViewHolder) holder).bindSearchTerm(searchTerm);
        } else if (holder instanceof SearchViewHolder.PopularTestsViewHolder) {
            ((SearchViewHolder.PopularTestsViewHolder) holder).bindPopularTests(popularTestResponse, diagnosticsCartHelper);
        } else if (holder instanceof SearchViewHolder.PopularPackageViewHolder) {
            ((SearchViewHolder.PopularPackageViewHolder) holder).bindPopularPackage(popularPackageResponse, diagnosticsCartHelper);
        } else if (holder instanceof SearchViewHolder.RecentSearchViewHolder) {
            ((SearchViewHolder.RecentSearchViewHolder) holder).bindRecentSearches(recentSearchItems);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The final else also catches TYPE_POPULAR_PACKAGE, so any unrecognised type would get a
        // package holder.
        if (viewType == TYPE_SERCH_RESULT) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.popular_tests_package_item, parent, false);
            viewHolder = new DiagnosticsTestViewHolder((PopularTestItemBinding) viewDataBinding);
        } else if (viewType == TYPE_ERROR_VIEW) {
            // Uses the binding's own inflate instead of DataBindingUtil, unlike the result row
            // above.
            HealthPackageSearchErrorBinding from = HealthPackageSearchErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new SearchViewHolder.ErrorViewHolder(from);
        } else if (viewType == TYPE_POPULAR_TESTS) {
            viewHolder = new SearchViewHolder.PopularTestsViewHolder(
                    PopularLabTestHolderBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_RECENT_SEARCH) {
            viewHolder = new SearchViewHolder.RecentSearchViewHolder(
                    RecentSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            viewHolder = new SearchViewHolder.PopularPackageViewHolder(
                    PopularHealthPackageSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return viewHolder;
    }

    public final void setLabIds(String labIds) {
        this.labIds = labIds;
    }

    public final void setPopularPackageResponse(PopularPackageResponse popularPackageResponse) {
        this.popularPackageResponse = popularPackageResponse;
    }

    public final void setPopularTestResponse(PopularTestResponse popularTestResponse) {
        this.popularTestResponse = popularTestResponse;
    }

    public final void setRecentSearchItems(List<SearchHistoryEntity> recentSearchItems) {
        this.recentSearchItems = recentSearchItems;
    }

    public final void setSearchResults(List<app.booking.model.LabTestProduct> searchResults) {
        this.searchResults = searchResults;
    }

    public final void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public int getItemCount() {
        // Example: package response set, no results, empty term, popular tests set, two recent
        // items gives 1 + 1 + 1 = 3. With four results and the package response set, the count is
        // 4 + 1 = 5, and the term and the other blocks are ignored.
        int count = 0;
        if (popularPackageResponse != null) {
            count++;
        }
        // Results take precedence over the term, so the error row appears only when a non-empty
        // term produced no results.
        if (!searchResults.isEmpty())
            count += searchResults.size();
        else if (searchTerm.length() > 0)
            count += 1;
        else {
            if (popularTestResponse != null) {
                count++;
            }
            if (!recentSearchItems.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first so the package block always takes the last slot. In the count-3 example,
        // position 2 is packages, position 0 is recent searches and position 1 is popular tests.
        if (position == (getItemCount() - 1) && popularPackageResponse != null) {
            return TYPE_POPULAR_PACKAGE;
        } if(position == 0){
            if (!searchResults.isEmpty())
                return TYPE_SERCH_RESULT;
            else if (searchTerm.length() > 0)
                return TYPE_ERROR_VIEW;
            else if (!recentSearchItems.isEmpty())
                return TYPE_RECENT_SEARCH;
            else if (popularTestResponse != null)
                return TYPE_POPULAR_TESTS;
        }
        // Popular tests take the second slot only when recent searches already hold slot 0 in the
        // no-result, no-term state.
        if(position == 1 && searchTerm.length() == 0 && searchResults.isEmpty() && !recentSearchItems.isEmpty()){
            return TYPE_POPULAR_TESTS;
        }
        // Any remaining position is a result row; in the five-row example these are positions 0 to
        // 3.
        return TYPE_SERCH_RESULT;
    }
}
