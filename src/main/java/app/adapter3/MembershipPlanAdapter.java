/*
 * Shows membership plans as selectable cards, each with its duration, selling price, a
 * struck-through MRP and a recommended badge. The selected card is found by duration in months
 * (selectedPlanMonth), not by position, so every plan sharing that duration is highlighted. A tap
 * reports the plan to the listener and stores its duration but does not redraw. The highlight
 * moves only when updateSelectedPlanMonth is called, which notifies the whole list.
 */
package app.adapter3;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.IridescentBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.NFMPlan;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MembershipPlanAdapter extends RecyclerView.Adapter<MembershipPlanAdapter.PlanViewHolder> {

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        private final IridescentBinding binding;
        /**
         * Captured so bind can restore the layout's gravity after an earlier bind centered the
         * price.
         */
        private final int defaultSubtitleGravity;

        /**
         * The listener is called before selectedPlanMonth changes, and nothing is redrawn here. A
         * null duration stores 0.
         */
        private void selectPlan(NFMPlan product, View view) {
            memberShipAdapterListener.onPlanSelected(product);
            Integer duration2 = product.getDuration();
            selectedPlanMonth = duration2 != null ? duration2.intValue() : 0;
        }

        public PlanViewHolder(IridescentBinding iridescentBinding) {
            super(iridescentBinding.getRoot());
            this.binding = iridescentBinding;
            this.defaultSubtitleGravity = iridescentBinding.subtitleText.getGravity();
        }

        public final void bind(int position) {
            NFMPlan product = products.get(position);
            IridescentBinding iridescentBinding = this.binding;
            LatoTextView priceText = iridescentBinding.priceText;
            // A duration of 12 gives "12 months".
            String format1 = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{product.getDuration(), "months"}, 2));
            priceText.setText(format1);
            iridescentBinding.oldPriceText.setText(iridescentBinding.oldPriceText.getContext().getResources().getString(StringIds.text_membership));
            LatoTextView subtitleText = iridescentBinding.subtitleText;
            // A null or zero selling price is shown as zero; any other value is formatted as it
            // is.
            String format2 = String.format("₹ %s", Arrays.copyOf(new Object[]{CommonUtils.formatDecimal(product.getSellingPrice() != null ? product.getSellingPrice().compareTo(BigDecimal.ZERO) != 0 ? product.getSellingPrice() : BigDecimal.ZERO : BigDecimal.ZERO)}, 1));
            subtitleText.setText(format2);
            // The MRP line shows only when MRP is positive. Otherwise it is hidden and
            // the price is centered.
            if ((product.getMrp() != null ? product.getMrp() : BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) {
                TextView textView = iridescentBinding.titleText;
                String format3 = String.format("₹ %s", Arrays.copyOf(new Object[]{CommonUtils.formatDecimal(product.getMrp())}, 1));
                textView.setText(format3);
                textView.setVisibility(View.VISIBLE);
                iridescentBinding.subtitleText.setGravity(defaultSubtitleGravity);
            } else {
                iridescentBinding.titleText.setVisibility(View.GONE);
                iridescentBinding.subtitleText.setGravity(Gravity.CENTER);
            }
            // The strike-through is applied even when the MRP view is hidden.
            TextView mrpText = iridescentBinding.titleText;
            // OR-ing the strike-through flag in keeps the flags already set.
            mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            View view = iridescentBinding.discountText;
            Boolean recommended = product.getRecommended();
            // A null recommended flag is treated as false.
            view.setVisibility(Boolean.TRUE.equals(recommended) ? View.VISIBLE : View.GONE);
            // A card is selected when its duration is non-null and equals selectedPlanMonth. If
            // selectedPlanMonth is 6, the 6-month card gets the yellow shadow, a visible
            // iridescent view, white content and dark blue text. Other cards get grey and dark
            // gray. INVISIBLE keeps the iridescent view's space so card sizes do not shift.
            iridescentBinding.rootLayout.setBackground(ContextCompat.getDrawable(iridescentBinding.rootLayout.getContext(), product.getDuration() != null && selectedPlanMonth == product.getDuration() ? DrawableResources.yellow_shadow_curved_layout : DrawableResources.transparent_curved_layout));
            iridescentBinding.iridescentView.setVisibility(product.getDuration() != null && selectedPlanMonth == product.getDuration() ? View.VISIBLE : View.INVISIBLE);
            iridescentBinding.contentLayout.setBackgroundColor(product.getDuration() == null || selectedPlanMonth != product.getDuration() ? ContextCompat.getColor(iridescentBinding.contentLayout.getContext(), ColorResources.colorGreyMedium2) : ContextCompat.getColor(iridescentBinding.contentLayout.getContext(), app.resources2.ColorResources.white));
            priceText.setTextColor(ContextCompat.getColor(priceText.getContext(), product.getDuration() == null || selectedPlanMonth != product.getDuration() ? ColorResources.colorDarkGray : ColorResources.colorDarkBlue));
            iridescentBinding.oldPriceText.setTextColor(ContextCompat.getColor(iridescentBinding.oldPriceText.getContext(), product.getDuration() == null || selectedPlanMonth != product.getDuration() ? ColorResources.colorDarkGray : ColorResources.colorDarkBlue));
            subtitleText.setTextColor(ContextCompat.getColor(subtitleText.getContext(), product.getDuration() == null || selectedPlanMonth != product.getDuration() ? ColorResources.colorDarkGray : ColorResources.colorDarkBlue));
            // The lambda captures this bind's plan; rebinding replaces it.
            iridescentBinding.rootLayout.setOnClickListener(clickedView -> selectPlan(product, clickedView));
        }
    }

    public interface PlanSelectListener {
        void onPlanSelected(NFMPlan nfmPlan);
    }

    private final List<NFMPlan> products;
    private final PlanSelectListener memberShipAdapterListener;
    /**
     * Starts at the constructor's defaultPlan and holds a duration in months, not a list position.
     */
    private int selectedPlanMonth;

    public MembershipPlanAdapter(List<NFMPlan> products, PlanSelectListener listener, int defaultPlan) {
        this.products = products;
        memberShipAdapterListener = listener;
        selectedPlanMonth = defaultPlan;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast requires that the layout's generated binding is an IridescentBinding.
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.item_prime_product, viewGroup, false);
        return new PlanViewHolder((IridescentBinding) viewDataBindingInflate);
    }

    public final void updateSelectedPlanMonth(int i) {
        this.selectedPlanMonth = i;
        // notifyDataSetChanged rebinds every card, so the old highlight clears and the new one
        // appears.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        List<NFMPlan> products = this.products;
        if (products != null) {
            return products.size();
        }
        return 0;
    }
}
