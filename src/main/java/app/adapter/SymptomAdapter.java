/*
 * Lists SearchSymptoms titles, showing at most four rows until viewAll is true. Tapping a row
 * invokes the onSelected function with that row's symptom. SymptomViewHolder is an inner class, so
 * each row's click handler can reach the adapter's onSelected. The five-argument constructor
 * treats bit 2 of the mask as meaning viewAll was left out and should default to false, then
 * delegates to the three-argument constructor.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SearchItemBinding;
import app.consultation.SearchSymptoms;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SymptomAdapter extends RecyclerView.Adapter<SymptomAdapter.SymptomViewHolder>{
    @NotNull
    private final List<SearchSymptoms> symptoms;
    @NotNull
    private final Function1<SearchSymptoms, Object> onSelected;
    /**
     * setViewAll does not notify the adapter. The caller has to trigger a refresh for the new row
     * count to show.
     */
    private boolean viewAll;

    // viewAll falls back to false when its bit is set in the mask
    public SymptomAdapter(@NotNull List symptoms, boolean viewAll, @NotNull Function1 onSelected, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with viewAll true yields false, while mask 0 keeps the passed value.
        this(symptoms, (mask & 2) != 0 ? false : viewAll, onSelected);
    }

    @NotNull
    public final Function1<SearchSymptoms, Object> getOnSelected() {
        return this.onSelected;
    }

    public final boolean isViewAll() {
        return this.viewAll;
    }

    @Override
    public void onBindViewHolder(SymptomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindSymptom(this.symptoms.get(position));
        // The divider hides on the last visible row, not the last symptom. With 10 symptoms and
        // viewAll false the count is 4, so position 3 hides it.
        if (position == getItemCount() - 1) {
            holder.getBinding().rootDivider.setVisibility(View.GONE);
        } else {
            holder.getBinding().rootDivider.setVisibility(View.VISIBLE);
        }
    }

    @NotNull
    @Override
    public SymptomViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the generated binding's own inflate instead of DataBindingUtil, with attachToParent
        // false because RecyclerView adds the view.
        SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SymptomViewHolder(binding);
    }

    public final void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }

    @Override
    public int getItemCount() {
        // With 6 symptoms and viewAll false this returns 4. With 3 symptoms it returns 3. With
        // viewAll true it returns all 6.
        if (!this.viewAll && this.symptoms.size() > 4) {
            return 4;
        }
        return this.symptoms.size();
    }

    public SymptomAdapter(@NotNull List<SearchSymptoms> symptoms, boolean viewAll, @NotNull Function1<? super SearchSymptoms, ? extends Object> onSelected) {
        Intrinsics.checkNotNullParameter(symptoms, "symptoms");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.symptoms = symptoms;
        this.viewAll = viewAll;
        // The cast stores the wildcard-typed function in the field's exact generic type.
        this.onSelected = (Function1) onSelected;
    }

    public final class SymptomViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final SearchItemBinding binding;


        /**
         * The value returned by onSelected.invoke is discarded; only the call itself matters.
         */
        private static final void onItemClick(@NotNull SymptomAdapter adapter, @NotNull SearchSymptoms searchSymptoms, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(searchSymptoms, "$searchSymptoms");
            adapter.getOnSelected().invoke(searchSymptoms);
        }

        public SymptomViewHolder(@NotNull SearchItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the title and replaces the root click listener on every bind. The listener captures
         * this symptom object, so a recycled row reports its current symptom.
         */
        public final void bindSymptom(@NotNull SearchSymptoms searchSymptoms) {
            Intrinsics.checkNotNullParameter(searchSymptoms, "searchSymptoms");
            this.binding.titleText.setText(searchSymptoms.getSymptoms());
            View root = this.binding.getRoot();
            final SymptomAdapter adapter = SymptomAdapter.this;
            root.setOnClickListener((view -> {
                onItemClick(adapter, searchSymptoms, view);
            }));
        }

        @NotNull
        public final SearchItemBinding getBinding() {
            return this.binding;
        }
    }
}
