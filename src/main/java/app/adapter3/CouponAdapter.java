/*
 * Shows promo coupons as radio-style rows and reports the one the user taps. onBindViewHolder
 * treats a row as the applied coupon when its code matches promoCode, ignoring case, while
 * isCouponApplied is true, then styles the row and attaches a view model and a click handler. A
 * tap on an enabled coupon stores its code in promoCode, redraws every row, passes the coupon to
 * the CouponSelectionListener and sends an analytics event. promoCode is therefore the state that
 * taps write and later binds read.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.databinding3.ThreeLabelRowBinding;
import org.koin.java.KoinJavaComponent;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.viewmodel.ConsultationCouponViewModel;

import com.obretia.netmeds.base.model.PromoCodeList;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private final List<PromoCodeList> couponList;
    private final CouponSelectionListener selectedCoupon;
    private final Activity context;
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Gates selection: while it is false, no row is drawn as selected whatever promoCode holds.
     * Only the constructor sets it.
     */
    private Boolean isCouponApplied = false;
    /**
     * Code of the applied coupon, replaced by each tap on an enabled row.
     */
    private String promoCode;

    public CouponAdapter(Activity context, List<PromoCodeList> couponList, String promoCode, CouponSelectionListener selectedCoupon, Boolean isCouponApplied) {
        this.couponList = couponList;
        this.context = context;
        this.selectedCoupon = selectedCoupon;
        this.promoCode = promoCode;
        this.isCouponApplied = isCouponApplied;
    }

    /**
     * Styles the tapped row as selected at once, with the checked radio icon, the active
     * background and a bold second label, matching how onBindViewHolder draws a selected row.
     */
    private void highlightSelectedCoupon(CouponViewHolder holder) {
        holder.fragmentAppliedCouponItemBinding.container.setVisibility(View.VISIBLE);
        holder.fragmentAppliedCouponItemBinding.icon.setImageResource(DrawableResources.ic_radio_checked);
        holder.fragmentAppliedCouponItemBinding.container.setBackgroundDrawable(context.getResources().getDrawable(DrawableResources.list_selection_active));
        holder.fragmentAppliedCouponItemBinding.labelTwo.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Bold.ttf"));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final PromoCodeList coupon = couponList.get(position);

        boolean selected = false;

        // A coupon without a code is never selected. The & evaluates both sides, so
        // isCouponApplied is always read; for example, code "SAVE10" against promoCode "save10" is
        // selected only when isCouponApplied is true.
        if (couponList.get(position).getCouponCode() != null)
            selected = isCouponApplied & couponList.get(position).getCouponCode().equalsIgnoreCase(promoCode);

        // Disabling the applied coupon's container keeps its click listener from firing, so that
        // coupon cannot be chosen again.
        holder.fragmentAppliedCouponItemBinding.container.setEnabled(!selected);
        holder.fragmentAppliedCouponItemBinding.container.setVisibility(View.VISIBLE);
        holder.fragmentAppliedCouponItemBinding.icon.setImageResource(selected ? DrawableResources.ic_radio_checked : DrawableResources.ic_radio_unchecked);
        // A disabled coupon uses the disabled background and half-opacity labels whether or not it
        // matches promoCode.
        if (coupon.isEnabled()) {
            holder.fragmentAppliedCouponItemBinding.container.setBackgroundResource(selected ? DrawableResources.list_selection_active : DrawableResources.list_selection_inactive);
            holder.fragmentAppliedCouponItemBinding.labelTwo.setAlpha(1.0f);
            holder.fragmentAppliedCouponItemBinding.labelThree.setAlpha(1.0f);
        } else {
            holder.fragmentAppliedCouponItemBinding.container.setBackgroundResource(DrawableResources.list_selection_disabled);
            holder.fragmentAppliedCouponItemBinding.labelTwo.setAlpha(0.5f);
            holder.fragmentAppliedCouponItemBinding.labelThree.setAlpha(0.5f);
        }
        holder.fragmentAppliedCouponItemBinding.labelTwo.setTypeface(CommonUtils.loadTypeface(context,
                selected ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));

        // Each bind creates a new view model holding this coupon for the layout's data binding.
        ConsultationCouponViewModel viewModel = new ConsultationCouponViewModel(context.getApplication());
        viewModel.setConsultationCoupon(coupon);
        holder.fragmentAppliedCouponItemBinding.setViewModel(viewModel);
        holder.fragmentAppliedCouponItemBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on disabled coupons do nothing: no callback and no event.
                if (!coupon.isEnabled()) return;
                promoCode = couponList.get(position).getCouponCode();
                // Redrawing all rows clears the old highlight. isCouponApplied is not changed
                // here, so highlightSelectedCoupon then styles the tapped row directly.
                notifyDataSetChanged();
                selectedCoupon.onCouponSelected(couponList.get(position));
                highlightSelectedCoupon(holder);
                // The event is sent only when the coupon has an id. Id "1" gets one action label
                // and every other id gets the other.
                if (coupon.getCouponId() != null) {
                    googleAnalyticsHelper.sendEvent("Promo Code", coupon.getCouponId().equals("1") ? "NMS Supercash Applied" : "Coupon Applied", "Cart Page");
                }
            }
        });
    }


    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThreeLabelRowBinding fragmentAppliedCouponItemBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), LayoutRes.adapter_promo_code, parent, false);
        return new CouponViewHolder(fragmentAppliedCouponItemBinding);
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    public interface CouponSelectionListener {
        void onCouponSelected(PromoCodeList promoCodeList);
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        private final ThreeLabelRowBinding fragmentAppliedCouponItemBinding;

        CouponViewHolder(ThreeLabelRowBinding fragmentAppliedCouponItemBinding) {
            super(fragmentAppliedCouponItemBinding.getRoot());
            this.fragmentAppliedCouponItemBinding = fragmentAppliedCouponItemBinding;
        }
    }
}
