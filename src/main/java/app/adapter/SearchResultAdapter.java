/*
 * Shows search results as at most two sections, each a row holding its own nested list adapter.
 * Symptoms come first when present, then specialities. A section with more than four items shows a
 * toggle label that flips the nested adapter's viewAll flag and swaps the label between view-all
 * and view-less. Selections in the nested lists travel through SpecialitySelectedLambda and
 * SymptomSelectedLambda back to the two callbacks given to the constructor. The row count and the
 * choice of section per row both depend on which result lists are empty, so the two must stay
 * consistent.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.binding2.SearchHolderBinding;
import app.consult.DrawableRes;
import app.consult.StringIds;
import app.consultation.SearchResult;
import app.consultation.SearchSymptoms;
import app.consultation.Speciality;

import kotlin.jvm.functions.Function1;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchViewHolder> {
    /**
     * Stored as given; the casts in the constructor are unchecked and only drop the generic
     * wildcards.
     */
    private final Function1<Speciality, Object> onSpecialitySelected;
    private final Function1<SearchSymptoms, Object> onSymptomSelected;
    private final SearchResult searchResult;

    public SearchResultAdapter(SearchResult searchResult, Function1<? super Speciality, ? extends Object> onSpecialitySelected, Function1<? super SearchSymptoms, ? extends Object> onSymptomSelected) {
        this.searchResult = searchResult;
        this.onSpecialitySelected = (Function1<Speciality, Object>) onSpecialitySelected;
        this.onSymptomSelected = (Function1<SearchSymptoms, Object>) onSymptomSelected;
    }

    /**
     * Used by the holder's static click handlers to set the toggle label.
     */
    public static final void applyViewAllLabel(SearchResultAdapter adapter, LatoTextView view) {
        adapter.showViewAllLabel(view);
    }

    public static final void applyViewLessLabel(SearchResultAdapter adapter, LatoTextView view) {
        adapter.showViewLessLabel(view);
    }

    /**
     * Collapsed state: view-all text with a down arrow in the right-hand drawable slot.
     */
    private final void showViewAllLabel(LatoTextView view) {
        view.setText(view.getContext().getString(StringIds.txt_inclinic_view_all));
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(view.getContext(), DrawableRes.ic_view_all_down), null);
    }

    /**
     * Expanded state: view-less text with an up arrow in the same right-hand slot.
     */
    private final void showViewLessLabel(LatoTextView view) {
        view.setText(view.getContext().getString(StringIds.txt_inclinic_view_less));
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(view.getContext(), DrawableRes.ic_up), null);
    }

    public final Function1<Speciality, Object> getOnSpecialitySelected() {
        return this.onSpecialitySelected;
    }

    public final Function1<SearchSymptoms, Object> getOnSymptomSelected() {
        return this.onSymptomSelected;
    }

    public final SearchResult getSearchResult() {
        return this.searchResult;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // Symptoms take the first row when there are any; specialities fill the other row
        if (position == 0) {
            if (!this.searchResult.getSymptoms().getResult().isEmpty()) {
                holder.bindSymptoms();
            } else {
                holder.bindSpecialities();
            }
        } else {
            // Position 1 exists only when both lists are non-empty, so it always holds
            // specialities.
            holder.bindSpecialities();
        }
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchHolderBinding inflate = SearchHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The count is 0 when both lists are empty, 1 when exactly one is, and 2 when neither is.
        if (this.searchResult.getSpecialities().getResult().isEmpty() && this.searchResult.getSymptoms().getResult().isEmpty()) {
            return 0;
        }
        return !this.searchResult.getSpecialities().getResult().isEmpty() && !this.searchResult.getSymptoms().getResult().isEmpty() ? 2 : 1;
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        private final SearchHolderBinding binding;

        public SearchViewHolder(SearchHolderBinding searchHolderBinding) {
            super(searchHolderBinding.getRoot());
            this.binding = searchHolderBinding;
        }

        public final void bindSpecialities() {
            // A new nested adapter is built on every bind, and the label below is reset to
            // view-all. A rebound row therefore starts with a fresh adapter and a view-all label.
            SpecialityFilterAdapter adapter = new SpecialityFilterAdapter(SearchResultAdapter.this.getSearchResult().getSpecialities().getResult(), false, new SpecialitySelectedLambda(SearchResultAdapter.this), 2, null);
            this.binding.resultList.setAdapter(adapter);
            this.binding.emptyText.setText(SearchResultAdapter.this.getSearchResult().getSpecialities().getTitle());
            SearchResultAdapter.this.showViewAllLabel(this.binding.countText);
            // The toggle shows only above four items: 5 specialities show it and 4 do not.
            if (SearchResultAdapter.this.getSearchResult().getSpecialities().getResult().size() > 4) {
                this.binding.countText.setVisibility(View.VISIBLE);
            } else {
                this.binding.countText.setVisibility(View.GONE);
            }
            View countText = this.binding.countText;
            // The click handler captures this bind's adapter, so it toggles the list that is
            // currently attached.
            countText.setOnClickListener(view -> onSpecialityViewMoreClicked(adapter, SearchResultAdapter.this, this, view));
        }

        public final void bindSymptoms() {
            // Same pattern as bindSpecialities, applied to the symptom list and its callback.
            SymptomAdapter adapter = new SymptomAdapter(SearchResultAdapter.this.getSearchResult().getSymptoms().getResult(), false, new SymptomSelectedLambda(SearchResultAdapter.this), 2, null);
            this.binding.resultList.setAdapter(adapter);
            this.binding.emptyText.setText(SearchResultAdapter.this.getSearchResult().getSymptoms().getTitle());
            SearchResultAdapter.this.showViewAllLabel(this.binding.countText);
            if (SearchResultAdapter.this.getSearchResult().getSymptoms().getResult().size() > 4) {
                this.binding.countText.setVisibility(View.VISIBLE);
            } else {
                this.binding.countText.setVisibility(View.GONE);
            }
            LatoTextView countText = this.binding.countText;
            countText.setOnClickListener(view -> onSymptomViewMoreClicked(adapter, SearchResultAdapter.this, this, view));
        }

        /**
         * Flips the adapter's current flag and sets the label to offer the opposite action:
         * expanded shows view-less, collapsed shows view-all.
         */
        private static final void onSpecialityViewMoreClicked(SpecialityFilterAdapter specialityFilterAdapter, SearchResultAdapter searchResultAdapter, SearchViewHolder searchViewHolder, View view) {
            if (specialityFilterAdapter.isViewAll()) {
                specialityFilterAdapter.setViewAll(false);
                LatoTextView txtViewMoreLess = searchViewHolder.binding.countText;
                SearchResultAdapter.applyViewAllLabel(searchResultAdapter, txtViewMoreLess);
            } else {
                specialityFilterAdapter.setViewAll(true);
                LatoTextView txtViewMoreLess2 = searchViewHolder.binding.countText;
                SearchResultAdapter.applyViewLessLabel(searchResultAdapter, txtViewMoreLess2);
            }
            // Makes the nested list rebind under the new flag.
            specialityFilterAdapter.notifyDataSetChanged();
        }

        /**
         * Mirror of the speciality handler, for symptoms.
         */
        private static final void onSymptomViewMoreClicked(SymptomAdapter symptomAdapter, SearchResultAdapter searchResultAdapter, SearchViewHolder searchViewHolder, View view) {
            if (symptomAdapter.isViewAll()) {
                symptomAdapter.setViewAll(false);
                LatoTextView txtViewMoreLess = searchViewHolder.binding.countText;
                SearchResultAdapter.applyViewAllLabel(searchResultAdapter, txtViewMoreLess);
            } else {
                symptomAdapter.setViewAll(true);
                LatoTextView txtViewMoreLess2 = searchViewHolder.binding.countText;
                SearchResultAdapter.applyViewLessLabel(searchResultAdapter, txtViewMoreLess2);
            }
            symptomAdapter.notifyDataSetChanged();
        }
    }
}
