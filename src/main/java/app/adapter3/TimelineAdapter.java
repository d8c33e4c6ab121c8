/*
 * Shows timeline entries, one row per month and year, each with a header and a nested list of
 * orders. The nested adapter comes from TimelineListener.createOrdersAdapter. onBindViewHolder
 * fills the row first and then attaches a header click listener that toggles the nested list's
 * visibility with a fall-down layout animation.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineResponse;

import java.util.List;

import app.analytics.DateTimeUtils;

import app.res.LayoutRes;

import app.resources2.AnimIds;

import app.databinding3.TitledListBinding;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>  {
    /**
     * Reassigned on every onCreateViewHolder call; each holder keeps its own binding in its own
     * field.
     */
    private TitledListBinding binding;
    private final List<FNFTimeLineResponse> fnfTimeLineResponseListData;
    private final TimelineListener listener;

    public interface TimelineListener {
        /**
         * Called on each bind that has at least one order, so each bind receives a fresh nested
         * adapter.
         */
        EhrTimelineAdapter createOrdersAdapter(List<FNFTimeLineOrdersDetails> fnfTimeLineOrdersDetailsList);
    }

    public TimelineAdapter(List<FNFTimeLineResponse> fnfTimeLineResponseListData, TimelineListener listener) {
        this.fnfTimeLineResponseListData = fnfTimeLineResponseListData;
        this.listener = listener;
    }

    class TimelineViewHolder extends RecyclerView.ViewHolder {
        private final TitledListBinding binding;

        public TimelineViewHolder(@NonNull View itemView, TitledListBinding binding) {
            super(itemView);
            this.binding = binding;
        }
        private void bindData(int pos) {
            // The month defaults to 0 when missing. Integer.parseInt turns "03" into 3 but throws
            // NumberFormatException for non-numeric text.
            int month = 0;
            FNFTimeLineResponse mFnfTimeLineResponse = fnfTimeLineResponseListData.get(pos);
            if (!TextUtils.isEmpty(mFnfTimeLineResponse.getMonth())) {
                month = Integer.parseInt(mFnfTimeLineResponse.getMonth());
            }
            // A missing year falls back to an empty string, which is passed to the formatter as
            // is.
            String year = "";
            if (!TextUtils.isEmpty(mFnfTimeLineResponse.getYear())) {
                year = mFnfTimeLineResponse.getYear();
            }
            binding.headerText.setText(DateTimeUtils.getInstance().formatMonthYear(month, year));

            // The nested adapter and a new LinearLayoutManager are set only when the row has at
            // least one order; otherwise the nested adapter is cleared.
            if (mFnfTimeLineResponse.getFnfTimeLineOrdersDetailsList() != null && !mFnfTimeLineResponse.getFnfTimeLineOrdersDetailsList().isEmpty()) {
                EhrTimelineAdapter ehrTimelineAdapter = listener.createOrdersAdapter(mFnfTimeLineResponse.getFnfTimeLineOrdersDetailsList());
                // A new LinearLayoutManager is created on every bind that has orders, replacing
                // any previous one.
                binding.itemList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                binding.itemList.setAdapter(ehrTimelineAdapter);
            } else {
                // Clearing the adapter stops a recycled row from still showing the previous row's
                // orders.
                binding.itemList.setAdapter(null);
            }
        }

        private View.OnClickListener buildExpandClickListener(int pos) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The animation is reloaded on each tap and plays when the list lays out its
                    // children after becoming visible.
                    binding.itemList.setLayoutAnimation(
                            AnimationUtils.loadLayoutAnimation(binding.getRoot().getContext(), AnimIds.layout_anim_fall_down));
                    // Flips between VISIBLE and GONE, so a collapsed list takes no space in the
                    // row.
                    binding.itemList.setVisibility(binding.itemList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            };
        }
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), LayoutRes.adapter_timeline_list_view, parent, false);
        return new TimelineViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineViewHolder holder, int position) {
        // The position is read from the holder rather than taken from the position parameter.
        holder.bindData(holder.getAdapterPosition());
        // The header listener is replaced on each bind, so a recycled holder toggles only its own
        // list.
        holder.binding.headerText.setOnClickListener(holder.buildExpandClickListener(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return fnfTimeLineResponseListData.size();
    }
}
