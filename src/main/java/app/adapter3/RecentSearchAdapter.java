/*
 * Lists recent search keywords, each row showing the keyword next to an icon that deletes it. Taps
 * are passed on through two Kotlin function callbacks supplied at construction; the adapter
 * neither deletes nor searches by itself. updateSearchQueries replaces the contents of the list it
 * holds in place and redraws every row. That list must therefore be mutable, and it is shared with
 * whoever passed it in.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {

    private final List<RecentSearch> recentSearchQueryList;

    /**
     * Called with the keyword, the fixed tag "searchQuery" and the row's one-based position.
     */
    private final Function3<Object, String, Integer, Unit> onSearchQueryClicked;
    /**
     * Receives the RecentSearch whose icon was tapped; removing it and refreshing the list are
     * left to the callback's owner.
     */
    private final Function1<RecentSearch, Unit> deleteSearchQuery;

    public RecentSearchAdapter(List<RecentSearch> recentSearchQueryList,
                               Function3<Object, ? super String, ? super Integer, Unit> onSearchQueryClicked,
                               Function1<? super RecentSearch, Unit> deleteSearchQuery) {
        // Each check throws a NullPointerException naming the parameter when it is null.
        Intrinsics.checkNotNullParameter(recentSearchQueryList, "recentSearchQueryList");
        Intrinsics.checkNotNullParameter(onSearchQueryClicked, "onSearchQueryClicked");
        Intrinsics.checkNotNullParameter(deleteSearchQuery, "deleteSearchQuery");
        this.recentSearchQueryList = recentSearchQueryList;
        // The casts drop the wildcards so the stored callbacks can be called with concrete
        // argument types.
        this.onSearchQueryClicked = (Function3<Object, String, Integer, Unit>) onSearchQueryClicked;
        this.deleteSearchQuery = (Function1<RecentSearch, Unit>) deleteSearchQuery;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.recent_search_query, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The recent_search_query layout must bind to IconTextBinding, or this cast throws
        // ClassCastException.
        IconTextBinding recentSearchQueryBinding = (IconTextBinding) binding;
        return new RecentSearchViewHolder(recentSearchQueryBinding);
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder looks up its own item from its adapter position instead of using the position
        // argument.
        holder.bind();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateSearchQueries(List<RecentSearch> searchQueryList) {
        Intrinsics.checkNotNullParameter(searchQueryList, "searchQueryList");
        // Clears and refills the existing list rather than replacing the reference, so the
        // caller's list changes as well.
        if (this.recentSearchQueryList.size() > 0) {
            this.recentSearchQueryList.clear();
        }
        this.recentSearchQueryList.addAll(searchQueryList);
        // A full redraw, not per-item notifications, which is why the lint warning is suppressed.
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
            Intrinsics.checkNotNullParameter(recentSearchQueryBinding, "recentSearchQueryBinding");
            this.recentSearchQueryBinding = recentSearchQueryBinding;
        }

        /**
         * Holds the delete lambda's body; the adapter and the item are passed in explicitly.
         */
        private static final void onDeleteClicked(RecentSearchAdapter adapter, RecentSearch searchQuery, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(searchQuery, "$searchQuery");
            adapter.deleteSearchQuery.invoke(searchQuery);
        }

        private static final void onSearchQueryItemClicked(RecentSearch searchQuery, RecentSearchAdapter adapter,
                                                           RecentSearchViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(searchQuery, "$searchQuery");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            String searchKeyword = searchQuery.getSearchKeyword();
            // A null keyword makes the tap do nothing. The position is read at click time and
            // shifted to one-based, so the first row reports 1.
            if (searchKeyword != null)
                adapter.onSearchQueryClicked.invoke(searchKeyword, "searchQuery", viewHolder.getAbsoluteAdapterPosition() + 1);
        }

        public final void bind() {
            // The item is captured when the row is bound, so both listeners act on this item until
            // the row is bound again.
            final RecentSearch searchQuery = recentSearchQueryList.get(getAbsoluteAdapterPosition());
            // A null keyword shows as blank text.
            recentSearchQueryBinding.labelText.setText(searchQuery.getSearchKeyword() == null ? "" : searchQuery.getSearchKeyword());
            recentSearchQueryBinding.iconImage.setOnClickListener(v -> onDeleteClicked(RecentSearchAdapter.this, searchQuery, v));
            recentSearchQueryBinding.getRoot().setOnClickListener(v -> onSearchQueryItemClicked(searchQuery, RecentSearchAdapter.this, this, v));
        }
    }
}
