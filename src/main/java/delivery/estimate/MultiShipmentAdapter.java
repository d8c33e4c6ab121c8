/*
 * Shows each shipment of a delivery estimate as a card with a "shipment i" header and the total
 * count, the expected delivery text, and a bulleted list of product names looked up in
 * cartProducts by product code. Lists longer than maxShowMed get a see-more toggle. The toggle's
 * state lives in each DeliveryEstimatePinCodeResult, so it survives rebinding. A tap flips that
 * flag and rebinds every card, and bind draws the short or full list from it.
 */
package delivery.estimate;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UiExtensionsKt;
import app.databinding3.ShipmentItemBinding;
import app.res.ColorResources;
import app.res.StringIds;
import app.resources2.DrawableResources;

import com.obretia.netmeds.base.model.DeliveryEstimatePinCodeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiShipmentAdapter extends RecyclerView.Adapter<MultiShipmentAdapter.ShipmentViewHolder> {

    private final ArrayList<DeliveryEstimatePinCodeResult> multiShipmentList;
    /**
     * Maps each product code to the text shown for it in the bullet list.
     */
    private final HashMap<String, String> cartProducts;
    /**
     * Number of products shown while a card is collapsed, and also the count a list must exceed to
     * get the toggle.
     */
    private final int maxShowMed = 3;

    public final class ShipmentViewHolder extends RecyclerView.ViewHolder {

        private ShipmentItemBinding itemHolderBinding;

        public ShipmentViewHolder(ShipmentItemBinding itemHolderBinding) {
            super(itemHolderBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemHolderBinding, "itemHolderBinding");
            this.itemHolderBinding = itemHolderBinding;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void bind(final int position) {
            // For the third of five shipments this reads the shipment string, " 3", the ifen
            // string and "5".
            itemHolderBinding.amountText.setText(itemHolderBinding.amountText.getContext().getResources().getString(app.res.StringIds.shipment) + " " + (position + 1) + itemHolderBinding.amountText.getContext().getResources().getString(StringIds.ifen) + multiShipmentList.size());
            itemHolderBinding.titleText.setText(multiShipmentList.get(position).getDeliveryEstimate().getExpDel());
            final ArrayList<String> productsList = multiShipmentList.get(position).getProductsList();
            Intrinsics.checkNotNullExpressionValue(productsList, "getProductsList(...)");
            // Starts with at most three labels. Cards with more products overwrite this text in
            // the branches below.
            itemHolderBinding.statusText.setText(UiExtensionsKt.buildColoredBulletList(buildProductLabels(productsList, false), itemHolderBinding.statusText.getContext(), ColorResources.greyDotColor));

            // Condition to check the number of Medicines
            if (multiShipmentList.get(position).getProductsList().size() > getMaxShowMed()) {
                itemHolderBinding.detailLayout.setVisibility(View.VISIBLE);
                // The flag is stored on the data item rather than on the view.
                // notifyDataSetChanged then rebinds every card, so this one redraws with its new
                // state.
                itemHolderBinding.detailLayout.setOnClickListener(view -> {
                    multiShipmentList.get(position).setSeeMoreClicked(!multiShipmentList.get(position).getSeeMoreClicked());
                    notifyDataSetChanged();
                });
                if (multiShipmentList.get(position).getSeeMoreClicked()) {
                    itemHolderBinding.thumbnailImage.setImageDrawable(ContextCompat.getDrawable(itemHolderBinding.thumbnailImage.getContext(), app.resources2.DrawableResources.ic_chevron_up));
                    itemHolderBinding.dateText.setText(itemHolderBinding.dateText.getContext().getResources().getString(app.res.StringIds.see_less));
                    final ArrayList<String> productsList2 = multiShipmentList.get(position).getProductsList();
                    Intrinsics.checkNotNullExpressionValue(productsList2, "getProductsList(...)");
                    itemHolderBinding.statusText.setText(UiExtensionsKt.buildColoredBulletList(buildProductLabels(productsList2, true), itemHolderBinding.statusText.getContext(), ColorResources.greyDotColor));
                } else {
                    itemHolderBinding.thumbnailImage.setImageDrawable(ContextCompat.getDrawable(itemHolderBinding.thumbnailImage.getContext(), app.resources2.DrawableResources.ic_chevron_down));
                    final ArrayList<String> productsList3 = multiShipmentList.get(position).getProductsList();
                    Intrinsics.checkNotNullExpressionValue(productsList3, "getProductsList(...)");
                    // The collapsed list uses a different bullet color from both the expanded list
                    // and the short list.
                    itemHolderBinding.statusText.setText(UiExtensionsKt.buildColoredBulletList(buildProductLabels(productsList3, false), itemHolderBinding.statusText.getContext(), ColorResources.colorGreyTransparent));
                    itemHolderBinding.dateText.setText(itemHolderBinding.dateText.getContext().getResources().getString(app.res.StringIds.See_more));
                }
            } else itemHolderBinding.detailLayout.setVisibility(View.GONE);
        }
    }

    public MultiShipmentAdapter(ArrayList<DeliveryEstimatePinCodeResult> multiShipmentList, HashMap<String, String> cartProducts) {
        Intrinsics.checkNotNullParameter(multiShipmentList, "multiShipmentList");
        Intrinsics.checkNotNullParameter(cartProducts, "cartProducts");
        this.multiShipmentList = multiShipmentList;
        this.cartProducts = cartProducts;
    }

    public final int getMaxShowMed() {
        return maxShowMed;
    }

    /**
     * Appends one label per code in order, so duplicate codes repeat their labels. A code missing
     * from cartProducts yields the string "null" through String.valueOf. Without showAll it stops
     * after maxShowMed labels: codes a to e give three labels, while with showAll they give five.
     */
    public final List<String> buildProductLabels(ArrayList<String> productCodes, boolean showAll) {
        Intrinsics.checkNotNullParameter(productCodes, "productCodes");
        List<String> list = new ArrayList<>();
        int medicineItems = 0;
        for (String productCodeItem : productCodes) {
            list.add(medicineItems++, String.valueOf(cartProducts.get(productCodeItem)));
            if (!showAll && medicineItems == maxShowMed) {
                break;
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(ShipmentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder reads the adapter's list and see-more flags at bind time, not when it was
        // created.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return multiShipmentList.size();
    }

    @Override
    public ShipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ShipmentItemBinding binding = ShipmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ShipmentViewHolder(binding);
    }

    /**
     * Returns the adapter's own list object, so changes made through it appear on the next rebind.
     */
    public static final ArrayList getMultiShipmentList(MultiShipmentAdapter multiShipmentAdapter) {
        return multiShipmentAdapter.multiShipmentList;
    }
}
