/*
 * Lists the child groups of an included-tests section as collapsible rows, with at most one row
 * expanded at a time. Each row shows the group title with its test count and a bulleted list of
 * the group's tests. selectedPosition records the expanded row. onItemClicked updates it and asks
 * RecyclerView to rebind the rows whose state changed, and onBindViewHolder then draws each row
 * from that field.
 */
package app.diagnostics.popular;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.Child;
import app.databinding2.AbstractImageTextBinding;
import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IncludedTestsAdapter extends RecyclerView.Adapter<IncludedTestsAdapter.IncludedTestViewHolder> implements KoinComponent {
    private final List<Child> includedTests;
    /**
     * Adapter position of the one expanded row, or -1 when every row is collapsed, which is the
     * starting state.
     */
    private int selectedPosition;

    public final class IncludedTestViewHolder extends RecyclerView.ViewHolder {
        private final AbstractImageTextBinding binding;

        public IncludedTestViewHolder(AbstractImageTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AbstractImageTextBinding getBinding() {
            return this.binding;
        }
    }

    public IncludedTestsAdapter(List<Child> includedTests) {
        Intrinsics.checkNotNullParameter(includedTests, "includedTests");
        this.includedTests = includedTests;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(IncludedTestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractImageTextBinding binding = holder.getBinding();
        // A group titled Blood with 4 tests shows "Blood (4)".
        binding.txtTitle.setText(this.includedTests.get(position).getTitle() + " (" + this.includedTests.get(position).getList().size() + ")");
        binding.txtIncludedTestList.setText(AppExtensionsKt.bulletList(this.includedTests.get(position).getList()));
        ImageView imgExpandLessMore = binding.imgExpandLessMore;
        Intrinsics.checkNotNullExpressionValue(imgExpandLessMore, "imgExpandLessMore");
        // Groups with no tests hide the arrow, and onItemClicked ignores taps on them, so they
        // never expand.
        AppExtensionsKt.setVisible(imgExpandLessMore, !this.includedTests.get(position).getList().isEmpty());
        LatoTextView txtIncludedTestList = binding.txtIncludedTestList;
        Intrinsics.checkNotNullExpressionValue(txtIncludedTestList, "txtIncludedTestList");
        // The bullet list is shown only for the row matching selectedPosition, and that same row
        // gets the expand-less arrow.
        AppExtensionsKt.setVisible(txtIncludedTestList, this.selectedPosition == position);
        Drawable drawable = ContextCompat.getDrawable(binding.txtTitle.getContext(), this.selectedPosition == position ? DrawableIds.ic_expand_less : DrawableIds.ic_expand_more);
        binding.imgExpandLessMore.setImageDrawable(drawable);
        // The lambda captures the position from this bind. onItemClicked uses it for the empty and
        // collapse checks, but reads the holder's current binding position when making a new
        // selection.
        binding.layoutMoreTests.setOnClickListener(view -> onItemClicked(this, position, holder, view));
    }

    @Override
    public IncludedTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_included_tests, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        AbstractImageTextBinding binding = (AbstractImageTextBinding) inflate;
        return new IncludedTestViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.includedTests.size();
    }

    /**
     * Tapping the expanded row collapses it and rebinds only that row. Tapping another row moves
     * the selection: with row 1 open and row 3 tapped, selectedPosition becomes 3 and rows 3 and 1
     * are both rebound.
     */
    private static final void onItemClicked(IncludedTestsAdapter includedTestsAdapter, int position, IncludedTestViewHolder includedTestViewHolder, View view) {
        Intrinsics.checkNotNullParameter(includedTestsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(includedTestViewHolder, "$holder");
        // Read before any change, so the previously open row can be redrawn closed after the
        // selection moves.
        int lastPos = includedTestsAdapter.selectedPosition;
        if (includedTestsAdapter.includedTests.get(position).getList().isEmpty()) {
            return;
        }
        if (includedTestsAdapter.selectedPosition == position) {
            includedTestsAdapter.selectedPosition = -1;
            includedTestsAdapter.notifyItemChanged(position);
            return;
        }
        includedTestsAdapter.selectedPosition = includedTestViewHolder.getBindingAdapterPosition();
        includedTestsAdapter.notifyItemChanged(includedTestsAdapter.selectedPosition);
        includedTestsAdapter.notifyItemChanged(lastPos);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
