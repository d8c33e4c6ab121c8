/*
 * Shows order items as plain text rows, each string in the caption with the title hidden. Item ids
 * are positions with stable ids switched on, and each position reports its own view type.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RelativeFrameBinding;
import app.res.LayoutRes;

import java.util.List;

public class OrderItemListAdapter extends RecyclerView.Adapter<OrderItemListAdapter.ItemViewHolder> {

  class ItemViewHolder extends RecyclerView.ViewHolder {

    private final RelativeFrameBinding binding;

    ItemViewHolder(final RelativeFrameBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private final List<String> itemList;

  private final Context mContext;

  public OrderItemListAdapter(Context context, List<String> list) {
    itemList = list;
    mContext = context;
    // Stable ids must be set before the adapter is attached. Here the ids are positions, so an id
    // follows the slot, not the string in it.
    setHasStableIds(true);
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  @Override
  public int getItemViewType(int i) {
    // Using the position as the view type means a holder is only reused for the same position.
    return i;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
    final String brandItem = itemList.get(position);
    itemViewHolder.binding.captionText.setText(brandItem);
    // The title is hidden on every bind, so the row shows only the caption.
    itemViewHolder.binding.titleText.setVisibility(View.GONE);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Inflates with the application context of the constructor's Context, not the parent's.
    final LayoutInflater layoutInflater = LayoutInflater.from(mContext.getApplicationContext());
    final RelativeFrameBinding adapterOrderItemListItemBinding = DataBindingUtil
        .inflate(layoutInflater, LayoutRes.adapter_order_item_list_item, viewGroup, false);
    return new ItemViewHolder(adapterOrderItemListItemBinding);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
