/*
 * Lists the cart's lab packages inside one lab row and checks each against that lab's available
 * tests. Each row is a CartLabPackage. Binding searches availableTestList for an entry with the
 * same item id. A match gets a tick icon and the test's report text; no match gets a cancel icon.
 * In both cases the report view's visibility follows whether a match was found.
 */
package labs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractLabItemBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.booking.model.CartLabPackage;
import app.booking.model.ZenriVioTest;

import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

public final class LabTestAdapter extends RecyclerView.Adapter<LabTestAdapter.LabTestViewHolder> {
    private final List<ZenriVioTest> availableTestList;
    private final List<CartLabPackage> LabTests;

    public LabTestAdapter(List<ZenriVioTest> availableTestList, List<CartLabPackage> LabTests) {
        this.availableTestList = availableTestList;
        this.LabTests = LabTests;
    }

    @Override
    public LabTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding g = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.icon_text_items, parent, false);
        return new LabTestViewHolder((AbstractLabItemBinding) g);
    }

    @Override
    public void onBindViewHolder(LabTestViewHolder holder, int position) {
        // Positions index LabTests, the cart packages, so every lab row lists the same packages.
        holder.bindLabTest(this.LabTests.get(position));
    }

    @Override
    public int getItemCount() {
        if (this.LabTests.isEmpty()) {
            return 0;
        }
        return this.LabTests.size();
    }

    public final class LabTestViewHolder extends RecyclerView.ViewHolder {
        private final AbstractLabItemBinding binding;

        public LabTestViewHolder(AbstractLabItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindLabTest(CartLabPackage test) {
            ZenriVioTest next;
            TextView itemNameView = this.binding.labItemNameView;
            String reportText = "";
            itemNameView.setText(TextUtils.isEmpty(test.getItemName()) ? "" : test.getItemName());
            // Look up the lab's own entry for this cart item
            Iterator<ZenriVioTest> it = LabTestAdapter.this.availableTestList.iterator();
            // A linear search that stops at the first entry whose id equals the cart item's id;
            // next is left null when nothing matches. Ids are compared with Objects.equals, so a
            // cart item with a null id matches an available test whose id is also null.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Objects.equals(next != null ? next.getItemId() : null, test.getItemId())) {
                    break;
                }
            }
            ZenriVioTest zenriVioTest = next;
            AppCompatTextView appCompatTextView = this.binding.labItemNameView;
            // Only the left drawable is set; the zeros for top, right and bottom mean no drawable
            // there.
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(zenriVioTest != null ? DrawableIds.ic_tick_cart : DrawableIds.ic_cancel_small, 0, 0, 0);
            TextView reportView = this.binding.labReportView;
            if (zenriVioTest != null) {
                String report = zenriVioTest.getReport();
                // A match with a null report still sets an empty report text, so a reused holder
                // does not keep the previous row's report.
                if (report != null) {
                    reportText = report;
                }
            }
            reportView.setText(reportText);
            LatoTextView labReport = this.binding.labReportView;
            AppExtensionsKt.setVisible(labReport, zenriVioTest != null);
        }
    }
}
