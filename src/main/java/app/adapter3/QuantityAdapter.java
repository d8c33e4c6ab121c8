/*
 * Lists quantity choices for a cart product and highlights the selected one. Each row shows an
 * option's quantity, a checkbox that is visible and checked only when selected, and a background
 * that depends on selection. A tap reports the option's value, the option and the cart product to
 * QuantityListener without changing the selection. selectQuantity is what moves the selection and
 * redraws every row.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.List;

import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.ViewIds;

public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder> {
    private final List<CartAdapter.QuantityOption> quantityList;
    private final QuantityListener listener;
    private final Context context;
    /**
     * The cart product these options belong to, passed back unchanged with every selection.
     */
    private final MStarProductDetails cartItems;

    public interface QuantityListener {
        void onQuantitySelected(int quantity, CartAdapter.QuantityOption quantityOption, MStarProductDetails cartItems);
    }

    public QuantityAdapter(Context context, List<CartAdapter.QuantityOption> quantityList, MStarProductDetails cartItems, QuantityAdapter.QuantityListener listener) {
        this.context = context;
        this.quantityList = quantityList;
        this.cartItems = cartItems;
        this.listener = listener;
    }

    public void onBindViewHolder(@NonNull QuantityViewHolder holder, int position) {
        CartAdapter.QuantityOption item = this.quantityList.get(position);
        holder.tvQuantity.setText(item.getQuantity());
        holder.checkBox.setChecked(item.isQuantitySelected());
        holder.checkBox.setVisibility(item.isQuantitySelected() ? View.VISIBLE : View.GONE);
        // Selected rows get color_classic_rose from app.resources3, and other rows get
        // colorPrimary from app.res.
        holder.cnParentItem.setBackgroundColor(ContextCompat.getColor(this.context, item.isQuantitySelected() ? app.resources3.ColorResources.color_classic_rose : ColorResources.colorPrimary));
    }

    @NonNull
    public QuantityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuantityViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_cart_quanity_dialog_item, parent, false));
    }

    public int getItemCount() {
        return this.quantityList.size();
    }

    class QuantityViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvQuantity;
        private final CheckBox checkBox;
        private final LinearLayout cnParentItem;

        QuantityViewHolder(View itemView) {
            super(itemView);
            this.tvQuantity = itemView.findViewById(ViewIds.tv_qty);
            this.checkBox = itemView.findViewById(ViewIds.chk_qty);
            this.cnParentItem = itemView.findViewById(ViewIds.cn_item_parent);
        itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // NO_POSITION means the holder is no longer tied to a list item, for example during
            // removal, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            QuantityAdapter.this.listener.onQuantitySelected(QuantityAdapter.this.quantityList.get(getAdapterPosition()).getQuantityValue(), QuantityAdapter.this.quantityList.get(getAdapterPosition()), QuantityAdapter.this.cartItems);
        }
    }

    /**
     * Marks every option whose value equals quantity and clears the rest. With values 1, 2 and 5,
     * quantity 2 selects only the second option, while quantity 3 leaves none selected. All rows
     * are then redrawn.
     */
    public void selectQuantity(int quantity) {
        for (int i = 0; i < this.quantityList.size(); i++)
            this.quantityList.get(i).setQuantitySelected(this.quantityList.get(i).getQuantityValue() == quantity);

        notifyDataSetChanged();
    }
}
