/*
 * Displays a list of Lab entries in a RecyclerView through ListAdapter, which diffs submitted
 * lists with LabTestDiffCallback. onCreateViewHolder inflates a data-bound price row, and
 * onBindViewHolder casts the holder and passes the item and its position to bind. bind fills the
 * lab name, logo, report text and one of two price layouts. The adapter's lastIndex field, set
 * from outside, tells bind which row hides its divider.
 */
package lab.tests;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import app.databinding2.LabPriceItemBinding;

import app.booking.model.Lab;
import app.booking.model.LabDescription;
import app.booking.model.PriceDescription;

public final class LabTestsAdapter extends ListAdapter<Lab, RecyclerView.ViewHolder> {

    /**
     * Position whose divider is hidden. It starts at 1, so until setLastIndex is called, the row
     * at position 1 loses its divider rather than the final row. Changing the value does not
     * notify the adapter, so rows already on screen keep their current divider until they are
     * bound again.
     */
    private int lastIndex = 1;

    public LabTestsAdapter() {
        super(new LabTestDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates LabTestViewHolder instances; any
        // other holder type would throw ClassCastException here.
        LabTestViewHolder labTestViewHolder = (LabTestViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        labTestViewHolder.bind((Lab) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so RecyclerView itself attaches the row; the layout must produce a
        // LabPriceItemBinding for the cast below to succeed.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.labs_conducting_test_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LabTestViewHolder((LabPriceItemBinding) inflate);
    }

    public final int getLastIndex() {
        return this.lastIndex;
    }

    public final void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public final class LabTestViewHolder extends RecyclerView.ViewHolder {
        private LabPriceItemBinding binding;

        public LabTestViewHolder(LabPriceItemBinding labPriceItemBinding) {
            super(labPriceItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(labPriceItemBinding, "binding");
            this.binding = labPriceItemBinding;
        }

        @SuppressLint({"SetTextI18n"})
        public final void bind(Lab item, int index) {
            Intrinsics.checkNotNullParameter(item, "item");
            LabPriceItemBinding binding = this.binding;
            LabTestsAdapter labTestsAdapter = LabTestsAdapter.this;
            LabDescription labDescription = item.getLabDescription();
            if (labDescription != null) {
                binding.textLabName.setText(labDescription.getLabName());
                ((RequestBuilder) Glide.with(this.binding.getRoot()).load(labDescription.getLogo()).placeholder(DrawableIds.ic_lab_tests)).into(binding.labIcon);
                binding.tvReportAvailabilityInfo.setText(labDescription.getReport());
            }
            PriceDescription priceDescription2 = item.getPriceDescription();
            if (priceDescription2 != null) {
                // Equal final and offered prices mean there is no discount, so only the MRP layout
                // is shown with the offered price; two null prices also count as equal. Example:
                // final 500 and offered 500 show just 500. Final 400 and offered 500 show 400 as
                // the best price, 500 in txtMrpValue, and the discount text.
                if (Intrinsics.areEqual(priceDescription2.getFinalPrice(), priceDescription2.getOfferedPrice())) {
                    LinearLayout linearLayout = binding.layoutBestPrice;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBestPrice");
                    AppExtensionsKt.setVisible(linearLayout, false);

                    LinearLayout linearLayout2 = binding.layoutMrp;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutMrp");
                    AppExtensionsKt.setVisible(linearLayout2, true);

                    binding.txtMrpOnlyValue.setText(AppExtensionsKt.formatRupeeOrEmpty(priceDescription2.getOfferedPrice()));
                } else {
                    LinearLayout linearLayout3 = binding.layoutBestPrice;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "layoutBestPrice");
                    AppExtensionsKt.setVisible(linearLayout3, true);
                    LinearLayout linearLayout4 = binding.layoutMrp;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "layoutMrp");
                    AppExtensionsKt.setVisible(linearLayout4, false);

                    binding.textPrice.setText(AppExtensionsKt.formatRupeeOrEmpty(priceDescription2.getFinalPrice()));
                    binding.txtMrpValue.setText(AppExtensionsKt.formatRupeeOrEmpty(priceDescription2.getOfferedPrice()));

                    TextView txtMrpValue = binding.txtMrpValue;
                    Intrinsics.checkNotNull(txtMrpValue);
                    AppExtensionsKt.strikeThrough(txtMrpValue);
                    binding.textOfferPercent.setText(priceDescription2.getDiscountPercentInfo());
                }
            }
            // The divider is hidden only on the row whose bind-time position equals lastIndex;
            // every other row shows it.
            binding.divider.setVisibility(index == labTestsAdapter.getLastIndex() ? View.GONE : View.VISIBLE);

        }
    }

    public static final class LabTestDiffCallback extends DiffUtil.ItemCallback<Lab> {
        @Override
        public boolean areContentsTheSame(Lab oldItem, Lab newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on Lab's equals. Without an override, only the same instance counts as
            // unchanged, and every resubmitted copy is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Lab oldItem, Lab newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            LabDescription labDescription = oldItem.getLabDescription();
            // Two labs without a description, or with null ids, compare as the same item, because
            // areEqual treats two nulls as equal.
            Number labIdOld = labDescription != null ? labDescription.getId() : null;
            LabDescription labDescription2 = newItem.getLabDescription();

            return Intrinsics.areEqual(labIdOld, labDescription2 != null ? labDescription2.getId() : null);
        }
    }
}
