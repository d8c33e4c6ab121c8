/*
 * Shows each included test group as a row titled with its name and child count, with a bullet list
 * of its children that can be expanded. One selectedPosition field, shared by all rows, records
 * which row is expanded. Tapping an open row closes it. Tapping any other row opens it and redraws
 * the previously open row, so at most one list shows at a time.
 */
package app.diagnostics.popular;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.Child;
import app.databinding2.MoreTestsBinding;
import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.List;

/**
 * Adapter for included tests in package details page.
 */
public final class PackageDetailsIncludedTestsAdapter extends RecyclerView.Adapter<PackageDetailsIncludedTestsAdapter.IncludedTestViewHolder>
        implements KoinComponent {
    /**
     * Each Child supplies a title and a list; the list size goes into the row title and its
     * entries into the bullet text.
     */
    private final List<Child> includedTests;

    /**
     * Index of the single expanded row, or -1 when every row is collapsed; all rows start
     * collapsed.
     */
    private int selectedPosition = -1;

    public PackageDetailsIncludedTestsAdapter(@NonNull List<Child> includedTests) {
        this.includedTests = includedTests;
    }

    @NonNull
    @Override
    public PackageDetailsIncludedTestsAdapter.IncludedTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoreTestsBinding binding = (MoreTestsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.adapter_included_tests_package_details, parent, false);
        return new IncludedTestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageDetailsIncludedTestsAdapter.IncludedTestViewHolder holder, int position) {
        MoreTestsBinding binding = holder.getBinding();

        // For a title "Liver" with 3 children the row reads "Liver (3)".
        binding.txtTitle.setText(includedTests.get(position).getTitle()
                + " (" + includedTests.get(position).getList().size() + ")");
        binding.txtIncludedTestList.setText(
                AppExtensionsKt.bulletList(includedTests.get(position).getList()));

        LatoTextView txtIncludedTestList = binding.txtIncludedTestList;
        // The list and the arrow icon below use the same test, so the icon reads "less" exactly
        // when the list is shown.
        AppExtensionsKt.setVisible(txtIncludedTestList, selectedPosition == position);
        binding.expandLessMore.setImageDrawable(ContextCompat.getDrawable(binding.txtTitle.getContext(),
                selectedPosition == position ? DrawableIds.ic_expand_less : DrawableIds.ic_expand_more));

        binding.layoutMoreTests.setOnClickListener(v -> {
            // Saved before selectedPosition changes, so the row that was open can be redrawn
            // collapsed afterwards.
            int currentSelectedPosition = selectedPosition;
            // Rows with an empty child list never expand, since there would be nothing to show.
            if (includedTests.get(position).getList().isEmpty())
                return;

            if (selectedPosition == position) {
                selectedPosition = -1;
                notifyItemChanged(position);
            } else {
                // Moving from row 1 to row 4 sets selectedPosition to 4, then redraws row 4
                // expanded and row 1 collapsed.
                selectedPosition = holder.getBindingAdapterPosition();
                notifyItemChanged(selectedPosition);
                notifyItemChanged(currentSelectedPosition);
            }

        });
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return includedTests.size();
    }

    public final class IncludedTestViewHolder extends RecyclerView.ViewHolder {
        private final MoreTestsBinding binding;

        public IncludedTestViewHolder(@NonNull MoreTestsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final MoreTestsBinding getBinding() {
            return binding;
        }
    }

}
