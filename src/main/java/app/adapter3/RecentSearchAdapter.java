package app.adapter3;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.IconTextBinding;
import app.res.LayoutRes;
import app.storage.RecentSearch;
import d00.o0_2;
import r00.l_2;
import r00.q_2;
import s00.t_2;

import java.util.List;

/**
 * Works on the caller's list directly; updateSearchQueries mutates it, so it must be modifiable.
 */
public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {

    private final List<RecentSearch> recentSearchQueryList;

    private final q_2<Object, String, Integer, o0_2> onSearchQueryClicked;
    private final l_2<RecentSearch, o0_2> deleteSearchQuery;

    public RecentSearchAdapter(List<RecentSearch> recentSearchQueryList,
                               q_2<Object, ? super String, ? super Integer, o0_2> onSearchQueryClicked,
                               l_2<? super RecentSearch, o0_2> deleteSearchQuery) {
        t_2.g(recentSearchQueryList, "recentSearchQueryList");
        t_2.g(onSearchQueryClicked, "onSearchQueryClicked");
        t_2.g(deleteSearchQuery, "deleteSearchQuery");
        this.recentSearchQueryList = recentSearchQueryList;
        // The casts only drop the wildcard bounds; the callbacks are later invoked with String,
        // Integer and RecentSearch arguments.
        this.onSearchQueryClicked = (q_2<Object, String, Integer, o0_2>) onSearchQueryClicked;
        this.deleteSearchQuery = (l_2<RecentSearch, o0_2>) deleteSearchQuery;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        t_2.g(viewGroup, "viewGroup");
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.recent_search_query, viewGroup, false);
        t_2.f(binding, "inflate(...)");
        IconTextBinding recentSearchQueryBinding = (IconTextBinding) binding;
        return new RecentSearchViewHolder(recentSearchQueryBinding);
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        t_2.g(holder, "holder");
        holder.bind();
    }

    /**
     * The lint warning is suppressed because the whole list is replaced, so a full refresh is
     * issued.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateSearchQueries(List<RecentSearch> searchQueryList) {
        t_2.g(searchQueryList, "searchQueryList");
        // Clearing first means passing this adapter's own list leaves it empty, since addAll then
        // copies an already empty list.
        if (this.recentSearchQueryList.size() > 0) {
            this.recentSearchQueryList.clear();
        }
        this.recentSearchQueryList.addAll(searchQueryList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recentSearchQueryList.size();
    }

    public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        private final IconTextBinding recentSearchQueryBinding;

        public RecentSearchViewHolder(IconTextBinding recentSearchQueryBinding) {
            super(recentSearchQueryBinding.getRoot());
            t_2.g(recentSearchQueryBinding, "recentSearchQueryBinding");
            this.recentSearchQueryBinding = recentSearchQueryBinding;
        }

        private static final void onDeleteClicked(RecentSearchAdapter adapter, RecentSearch searchQuery, View view) {
            t_2.g(adapter, "this$0");
            t_2.g(searchQuery, "$searchQuery");
            adapter.deleteSearchQuery.b(searchQuery);
        }

        private static final void onSearchQueryItemClicked(RecentSearch searchQuery, RecentSearchAdapter adapter,
                                                           RecentSearchViewHolder viewHolder, View view) {
            t_2.g(searchQuery, "$searchQuery");
            t_2.g(adapter, "this$0");
            t_2.g(viewHolder, "this$1");
            String searchKeyword = searchQuery.getSearchKeyword();
            // A null keyword makes the tap do nothing.
            if (searchKeyword != null)
                adapter.onSearchQueryClicked.n(searchKeyword, "searchQuery", viewHolder.m() + 1);
        }

        public final void bind() {
            // The lambdas capture this searchQuery, so the row's clicks stay tied to the item from
            // the last bind until it is rebound.
            final RecentSearch searchQuery = recentSearchQueryList.get(m());
            // A null keyword is shown as empty text.
            recentSearchQueryBinding.labelText.setText(searchQuery.getSearchKeyword() == null ? "" : searchQuery.getSearchKeyword());
            recentSearchQueryBinding.iconImage.setOnClickListener(v -> onDeleteClicked(RecentSearchAdapter.this, searchQuery, v));
            recentSearchQueryBinding.getRoot().setOnClickListener(v -> onSearchQueryItemClicked(searchQuery, RecentSearchAdapter.this, this, v));
        }
    }
}
