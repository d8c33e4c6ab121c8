/*
 * Shows membership plans as compact cards, each with its duration in months and its rupee price.
 * The card whose duration equals selectedPlanMonth is highlighted with a yellow shadow background,
 * a visible iridescent view and dark blue text; all other cards get a transparent background, a
 * hidden view and dark gray text. A tap forwards the plan to the PlanSelectListener and stores its
 * duration as the selected month. updateSelectedMonth changes the selection and rebinds every row.
 * The holder reads and writes the adapter's private state only through the static accessors.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.NFMPlan;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import app.res.ColorResources;
import app.res.LayoutRes;

import app.databinding3.IridescentTextBinding;

public final class MembershipPlanMiniAdapter extends RecyclerView.Adapter<MembershipPlanMiniAdapter.PlanViewHolder> {
    private final MembershipPlanAdapter.PlanSelectListener memberShipAdapterListener;
    private final List<NFMPlan> products;
    /**
     * Compared with each plan's getDuration() on every bind; a plan whose duration is null never
     * matches.
     */
    private int selectedPlanMonth;

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        private final IridescentTextBinding binding;

        public PlanViewHolder(IridescentTextBinding iridescentTextBinding) {
            super(iridescentTextBinding.getRoot());
            this.binding = iridescentTextBinding;
        }

        public final void bind(int position) {
            List plans = MembershipPlanMiniAdapter.getPlans(MembershipPlanMiniAdapter.this);
            final NFMPlan product = (NFMPlan) plans.get(position);
            IridescentTextBinding iridescentTextBinding = this.binding;
            final MembershipPlanMiniAdapter adapter = MembershipPlanMiniAdapter.this;
            // A duration of 6 gives "6 months"; a null duration prints as "null months", because
            // %s formats null that way.
            iridescentTextBinding.subtitleText.setText(String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{product.getDuration(), "months"}, 2)));
            LatoTextView latoTextView = iridescentTextBinding.titleText;
            // The price is first formatted by CommonUtils.formatDecimal and then prefixed with the
            // rupee sign and a space.
            String format = String.format("₹ %s", Arrays.copyOf(new Object[]{CommonUtils.formatDecimal(product.getSellingPrice())}, 1));
            latoTextView.setText(format);
            View view = iridescentTextBinding.contentLayout;
            int drawable;
            Context context = view.getContext();
            int selectedMonth = MembershipPlanMiniAdapter.getSelectedMonth(adapter);
            Integer duration = product.getDuration();
            // The null check avoids an unboxing NullPointerException. For example, with
            // selectedPlanMonth 12 a 12-month plan gets the yellow shadow and a 6-month plan the
            // transparent background.
            if (duration != null && selectedMonth == duration.intValue()) {
                drawable = DrawableResources.yellow_shadow_curved_layout;
            } else {
                drawable = DrawableResources.transparent_curved_layout;
            }
            view.setBackground(ContextCompat.getDrawable(context, drawable));
            View highlightView = iridescentTextBinding.iridescentView;
            int selectedMonth2 = MembershipPlanMiniAdapter.getSelectedMonth(adapter);
            Integer duration2 = product.getDuration();
            // INVISIBLE rather than GONE keeps the view's space, so selected and unselected cards
            // lay out the same way.
            highlightView.setVisibility(duration2 != null && selectedMonth2 == duration2.intValue() ? View.VISIBLE : View.INVISIBLE);
            LatoTextView latoTextView2 = iridescentTextBinding.subtitleText;
            Context context2 = latoTextView2.getContext();
            int selectedMonth3 = MembershipPlanMiniAdapter.getSelectedMonth(adapter);
            Integer duration3 = product.getDuration();
            // Repeats the same selected-month test for each property, so all four visual states
            // follow one rule.
            latoTextView2.setTextColor(ContextCompat.getColor(context2, duration3 != null && selectedMonth3 == duration3.intValue() ? ColorResources.colorDarkBlue : ColorResources.colorDarkGray));
            LatoTextView latoTextView3 = iridescentTextBinding.titleText;
            Context context3 = latoTextView3.getContext();
            int selectedMonth4 = MembershipPlanMiniAdapter.getSelectedMonth(adapter);
            Integer duration4 = product.getDuration();
            latoTextView3.setTextColor(ContextCompat.getColor(context3, duration4 != null && selectedMonth4 == duration4.intValue() ? ColorResources.colorDarkBlue : ColorResources.colorDarkGray));
            iridescentTextBinding.contentLayout.setOnClickListener(v -> {
                MembershipPlanMiniAdapter.getPlanListener(adapter).onPlanSelected(product);
                Integer planDuration = product.getDuration();
                // Stores 0 when the duration is null. This only sets the field; it does not notify
                // the RecyclerView, so rows already drawn keep their look until they are rebound.
                MembershipPlanMiniAdapter.setSelectedMonth(adapter, planDuration != null ? planDuration.intValue() : 0);
            });
        }
    }

    /**
     * products may be null; getItemCount then reports no rows.
     */
    public MembershipPlanMiniAdapter(List<NFMPlan> products, int selectedPlanMonth, MembershipPlanAdapter.PlanSelectListener planSelectListener) {
        this.products = products;
        this.selectedPlanMonth = selectedPlanMonth;
        this.memberShipAdapterListener = planSelectListener;
    }

    public static final MembershipPlanAdapter.PlanSelectListener getPlanListener(MembershipPlanMiniAdapter membershipPlanAdapter) {
        return membershipPlanAdapter.memberShipAdapterListener;
    }

    public static final List getPlans(MembershipPlanMiniAdapter membershipPlanAdapter) {
        return membershipPlanAdapter.products;
    }

    public static final int getSelectedMonth(MembershipPlanMiniAdapter membershipPlanAdapter) {
        return membershipPlanAdapter.selectedPlanMonth;
    }

    /**
     * A plain setter with no redraw; updateSelectedMonth is the variant that also notifies.
     */
    public static final void setSelectedMonth(MembershipPlanMiniAdapter membershipPlanAdapter, int i) {
        membershipPlanAdapter.selectedPlanMonth = i;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder planViewHolder, int position) {
        planViewHolder.bind(position);
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout must generate IridescentTextBinding for this cast to succeed.
        IridescentTextBinding iridescentTextBinding = (IridescentTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.item_prime_product_mini, viewGroup, false);
        return new PlanViewHolder(iridescentTextBinding);
    }

    @Override
    public int getItemCount() {
        List<NFMPlan> products = this.products;
        // A null plan list yields zero items instead of a NullPointerException.
        if (products != null) {
            return products.size();
        }
        return 0;
    }

    public final void updateSelectedMonth(int i) {
        this.selectedPlanMonth = i;
        // notifyDataSetChanged rebinds every row, so the previously selected card and the newly
        // selected one both repaint.
        notifyDataSetChanged();
    }
}
