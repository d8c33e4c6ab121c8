/*
 * Shows at most three chart labels, each in one of two layouts picked by the label's EHR-timeline
 * flag. Timeline labels use contentLayout. When the list has more than three labels, the third
 * slot shows a plural count of the labels from that slot onward instead of its own text. Other
 * labels use footerLayout: they tint the left divider by vital type, show name and value, and
 * report the label's list index to the listener when tapped.
 */
package app.adapter3;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.netmeds.model.LineChartLabels;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import app.databinding3.DividedContentBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.VitalType;
import app.resources2.PluralIds;

public class LineChartLabelAdapter extends RecyclerView.Adapter<LineChartLabelAdapter.LineChartLabelViewHolder> {

    private final List<LineChartLabels> lineChartLabelsList;
    private final LineChartLabelListener listener;
    private boolean isFromTimeLineEHR;
    private DividedContentBinding binding;

    public LineChartLabelAdapter(List<LineChartLabels> lineChartLabelsList, LineChartLabelListener listener) {
        this.lineChartLabelsList = lineChartLabelsList;
        this.listener = listener;
    }

    @Override
    public LineChartLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_line_chart_label_list_view, parent, false);
        return new LineChartLabelViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(LineChartLabelViewHolder holder, int position) {
        // Reads the item through the holder's adapter position instead of the position argument.
        holder.bind(lineChartLabelsList.get(holder.getAdapterPosition()));
    }

    // At most three labels are shown
    @Override
    public int getItemCount() {
        // A list of 5 labels yields 3 rows, and a list of 2 yields 2.
        return Math.min(3, lineChartLabelsList.size());
    }

    public interface LineChartLabelListener {
        void onLabelClick(int position);
    }

    class LineChartLabelViewHolder extends RecyclerView.ViewHolder {

        private final DividedContentBinding binding;

        public LineChartLabelViewHolder(View itemView, DividedContentBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        private View.OnClickListener createClickListener(final int position) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLabelClick(position);
                }
            };
        }

        public void bind(LineChartLabels lineChartLabels) {
            binding.footerLayout.setVisibility(lineChartLabels.isFromEHRTimeline() ? View.GONE : View.VISIBLE);
            binding.contentLayout.setVisibility(lineChartLabels.isFromEHRTimeline() ? View.VISIBLE : View.GONE);
            if (lineChartLabels.isFromEHRTimeline()) {
                // When the timeline text is empty, thirdText and rightDivider keep whatever the
                // recycled view last held.
                if (!TextUtils.isEmpty(lineChartLabels.getLabelText())) {
                    // indexOf returns the first element equal to this label, so equal labels share
                    // the first one's index.
                    int labelIndex = lineChartLabelsList.indexOf(lineChartLabels);
                    // With 5 labels, index 2 shows the plural form for 3 (5 − 2), which counts
                    // itself and the two unshown labels. Indexes 0 and 1 show their own text.
                    binding.thirdText.setText(labelIndex > 1 && lineChartLabelsList.size() > 3 ? binding.getRoot().getContext().getResources()
                            .getQuantityString(PluralIds.text_product_count, (lineChartLabelsList.size() - labelIndex), (lineChartLabelsList.size() - labelIndex)) : lineChartLabels.getLabelText());
                    // The divider appears after the first two slots and after every slot when
                    // there are three or fewer labels. It is hidden on the count slot.
                    binding.rightDivider.setVisibility(labelIndex <= 1 || lineChartLabelsList.size() <= 3 ? View.VISIBLE : View.GONE);
                }

            } else {
                // Matches the text against the VitalType key values ignoring case. Any other text
                // clears the tint so a recycled view does not keep an old colour.
                if (lineChartLabels.getLabelText().equalsIgnoreCase(VitalType.BLOOD_PRESSURE.getKeyValue())) {
                    binding.leftDivider.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), ColorResources.colorMediumPink)));
                } else if (lineChartLabels.getLabelText().equalsIgnoreCase(VitalType.PULSE.getKeyValue())) {
                    binding.leftDivider.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), ColorResources.colorLowBlue)));
                } else if (lineChartLabels.getLabelText().equalsIgnoreCase(VitalType.WEIGHT.getKeyValue())) {
                    binding.leftDivider.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), ColorResources.colorTurtleGreenWithoutOpacity)));
                } else {
                    binding.leftDivider.setBackgroundTintList(null);
                }
                binding.secondText.setText(!TextUtils.isEmpty(lineChartLabels.getLabelText()) ? lineChartLabels.getLabelText()
                        : "");
                binding.firstText.setText(!TextUtils.isEmpty(lineChartLabels.getLabelValue()) ? lineChartLabels.getLabelValue()
                        : "");
                // The index is taken at bind time and captured, so the listener receives the
                // position in the full list.
                binding.footerLayout.setOnClickListener(createClickListener(lineChartLabelsList.indexOf(lineChartLabels)));
            }
        }
    }
}
