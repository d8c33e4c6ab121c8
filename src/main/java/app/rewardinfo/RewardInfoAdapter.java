/*
 * Shows reward info entries as an accordion list, where each row has a title, an arrow icon and
 * bullet-point content that is visible only while the row is expanded. The single field bulletText
 * drives every row's state: null means the first row is expanded by default, "" means every row is
 * collapsed, and any other value is the title of the expanded row. A click is handled by
 * handleArrowClick, which updates that field and calls notifyDataSetChanged. Every visible row is
 * then rebound, and bind works out its own expanded or collapsed state from the field.
 */
package app.rewardinfo;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.reward.RewardInfo;
import app.databinding2.AbstractRewardItemBinding;
import app.resources2.DrawableResources;
import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;

import java.util.List;
import java.util.Objects;

public final class RewardInfoAdapter extends RecyclerView.Adapter<RewardInfoAdapter.InfoViewHolder> {

    /**
     * May be null, which is treated as an empty list with zero items.
     */
    private final List<RewardInfo> infoList;
    // Title of the expanded item; null until the user has clicked an item
    private String bulletText;

    public RewardInfoAdapter(List<RewardInfo> infoList) {
        this.infoList = infoList;
    }

    @NonNull
    @Override
    public RewardInfoAdapter.InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractRewardItemBinding binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.reward_info_adapter, parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardInfoAdapter.InfoViewHolder holder, int position) {
        holder.bind(infoList != null ? infoList.get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return infoList != null ? infoList.size() : 0;
    }


    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final AbstractRewardItemBinding binding;

        public InfoViewHolder(@NonNull AbstractRewardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void bind(RewardInfo info, int position) {
            final AbstractRewardItemBinding binding = this.binding;
            final RewardInfoAdapter adapter = RewardInfoAdapter.this;

            String title = info != null ? info.getTitle() : null;
            // A null or empty title is shown as "".
            binding.rewardTitle.setText(title != null && title.length() != 0 ? info.getTitle() : "");

            // The first item starts expanded until the user picks one
            if (adapter.bulletText == null && position == 0) {
                // Expanded rows use the up arrow; null or empty content gives empty text rather
                // than a bullet list.
                binding.dropDownIcon.setImageResource(DrawableResources.ic_arrow_up_diagnostic);
                TextView itemText = binding.itemText;
                List<String> content = info != null ? info.getContent() : null;
                CharSequence bullets = null;
                if (content != null && !content.isEmpty()) {
                    if (info != null) {
                        List<String> list = info.getContent();
                        if (list != null) {
                            bullets = AppExtensionsKt.bulletList(list);
                        }
                    }
                } else {
                    bullets = "";
                }

                itemText.setText(bullets);
                binding.itemText.setVisibility(View.VISIBLE);
            } else if (Objects.equals(adapter.bulletText, binding.rewardTitle.getText())) {
                binding.dropDownIcon.setImageResource(DrawableResources.ic_arrow_up_diagnostic);
                TextView itemText = binding.itemText;
                List<String> content = info != null ? info.getContent() : null;
                CharSequence bullets = null;
                if (content != null && !content.isEmpty()) {
                    if (info != null) {
                        List<String> list = info.getContent();
                        if (list != null) {
                            bullets = AppExtensionsKt.bulletList(list);
                        }
                    }
                } else {
                    bullets = "";
                }

                itemText.setText(bullets);
                binding.itemText.setVisibility(View.VISIBLE);
            } else {
                // Every other row collapses and hides its content.
                binding.dropDownIcon.setImageResource(DrawableResources.ic_arrow_down);
                binding.itemText.setVisibility(View.GONE);
            }

            // The divider is hidden on every row.
            binding.divider.setVisibility(View.GONE);
            // The listener is set again on every bind because holders are reused, so it always
            // captures this row's current info and binding.
            binding.rewardRoot.setOnClickListener( (view) -> handleArrowClick(adapter, info, binding, view));
        }


    }

    // Collapses the clicked item if it is the expanded one, otherwise expands it
    private static final void handleArrowClick(RewardInfoAdapter adapter, RewardInfo info, AbstractRewardItemBinding binding, View view) {
        // The clicked row counts as expanded if its title equals bulletText, or if nothing has
        // been clicked yet and it is the very first list item, checked by identity.
        if (Objects.equals(adapter.bulletText, info != null ? info.getTitle() : null)
                || (adapter.bulletText == null && adapter.infoList != null && !adapter.infoList.isEmpty() && adapter.infoList.get(0) == info)) {
            // "" rather than null collapses every row, so bind no longer expands the first row by
            // default.
            adapter.bulletText = "";
            binding.dropDownIcon.setImageResource(DrawableResources.ic_arrow_down);
            binding.itemText.setVisibility(View.GONE);
        } else {
            // The down arrow set here is replaced by the rebind after notifyDataSetChanged, which
            // shows the up arrow for the row whose title now matches bulletText.
            binding.dropDownIcon.setImageResource(DrawableResources.ic_arrow_down);
            TextView itemText = binding.itemText;
            List<String> content = info != null ? info.getContent() : null;
            CharSequence bullets;
            if (content != null && !content.isEmpty()) {
                if (info != null) {
                   if(info.getContent() != null) {
                       bullets = AppExtensionsKt.bulletList(info.getContent());
                   }
                   else {
                       bullets = null;
                   }

                }
                else {
                    bullets = null;
                }

            } else {
                bullets = "";
            }

            itemText.setText(bullets);
            String title = info != null ? info.getTitle() : null;
            String selectedTitle = null;
            // A null or empty title is stored as "", the same value used to mean that every row is
            // collapsed.
            if (title != null && title.length() != 0) {
                if (info != null) {
                    selectedTitle = info.getTitle();
                }
            } else {
                selectedTitle = "";
            }

            adapter.bulletText = selectedTitle;
            binding.itemText.setVisibility(View.VISIBLE);
        }
        // Rebinding all rows applies the new state everywhere, which also collapses the row that
        // was expanded before.
        adapter.notifyDataSetChanged();
    }
}
