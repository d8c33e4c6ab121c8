/*
 * Shows the names of out-of-stock cart items, one title row each. A null list counts as zero rows,
 * and a null item or blank name hides that row's title.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.CartItemResult;

import java.util.List;

import app.res.LayoutRes;
import app.databinding3.TitleBinding;

public class OutOfStockAdapter extends RecyclerView.Adapter<OutOfStockAdapter.OutOfStockViewHolder> {
    private final List<CartItemResult> outOfStockProductList;
    /**
     * Used as the inflater source for every row instead of the parent's context.
     */
    private final Context context;

    public OutOfStockAdapter(Context context, List<CartItemResult> outOfStockProductList) {
        this.context = context;
        this.outOfStockProductList = outOfStockProductList;
    }

    @Override
    public OutOfStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleBinding outOfStockProductListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutRes.out_of_stock_product_list_item, parent, false);
        return new OutOfStockViewHolder(outOfStockProductListItemBinding);
    }

    @Override
    public void onBindViewHolder(OutOfStockViewHolder holder, int position) {
        CartItemResult cartResult = outOfStockProductList.get(position);
        // A null item or an empty name gives an empty title, so the text never shows a stale or
        // null value.
        holder.outOfStockProductListItemBinding.titleText.setText(cartResult != null && !TextUtils.isEmpty(cartResult.getName()) ? cartResult.getName() : "");
        // hasName applies the same test as the text above, so the title is visible exactly when it
        // has text.
        holder.outOfStockProductListItemBinding.titleText.setVisibility(hasName(cartResult) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // The list is null-checked only here; binding reads it without a check, but it is reached
        // only when this count is above zero.
        return outOfStockProductList == null ? 0 : outOfStockProductList.size();
    }

    /**
     * True only for a non-null item whose name is neither null nor empty.
     */
    private boolean hasName(CartItemResult cartResult) {
        return cartResult != null && !TextUtils.isEmpty(cartResult.getName());
    }

    class OutOfStockViewHolder extends RecyclerView.ViewHolder {
        private final TitleBinding outOfStockProductListItemBinding;

        OutOfStockViewHolder(TitleBinding outOfStockProductListItemBinding) {
            super(outOfStockProductListItemBinding.getRoot());
            this.outOfStockProductListItemBinding = outOfStockProductListItemBinding;
        }
    }
}
