/*
 * Shows offers in a RecyclerView and marks the one whose code equals the current promo code as
 * checked. The bind step reads promoCode, and a row click overwrites it. A click then reports the
 * clicked offer to the callback and restyles only the clicked holder as checked. Other rows,
 * including one that was checked before, keep their look until they are bound again, and at that
 * point they compare against the new promoCode.
 */
package app.cart.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.Offer;
import app.databinding2.EhrItemLayoutBase;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources3.LayoutIds;

import kotlin.text.StringsKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists offers as radio-style rows; the row whose code passes the StringsKt.equals check against promoCode is
 * drawn as selected.
 */
public final class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private final List<Offer> couponList;
    /**
     * Receives the clicked Offer on every row click, after promoCode has already been updated.
     */
    private final Function1<Offer, Unit> onCouponSelected;
    /**
     * The applied code. It is compared ignoring case during binding and replaced on each click. It
     * is non-null from construction on, because a null offer code is stored as an empty string.
     */
    private String promoCode;

    public CouponAdapter(List<Offer> couponList, String promoCode,
                         Function1<? super Offer, Unit> onCouponSelected) {
        Intrinsics.checkNotNullParameter(couponList, "couponList");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(onCouponSelected, "onCouponSelected");
        this.couponList = couponList;
        this.promoCode = promoCode;
        // The cast drops the wildcard so the callback can be invoked directly with an Offer.
        this.onCouponSelected = (Function1<Offer, Unit>) onCouponSelected;
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        private final EhrItemLayoutBase binding;

        public CouponViewHolder(EhrItemLayoutBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final EhrItemLayoutBase getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Offer coupon = this.couponList.get(position);
        boolean isChecked = false;
        // A row whose code is null is never checked, because promoCode itself is never null.
        if (this.couponList.get(position).getCode() != null) {
            String coupon2 = this.couponList.get(position).getCode();
            String appliedCode = this.promoCode;
            // The true argument ignores case, so an offer code "save10" checks the row when
            // promoCode is "SAVE10".
            if (StringsKt.equals(coupon2, appliedCode, true)) {
                isChecked = true;
            }
        }
        // Each visual property is set in both branches because holders are recycled and would
        // otherwise keep the state of the row they showed before. The checked row's container is
        // disabled.
        holder.getBinding().layoutSub.setEnabled(!isChecked);
        holder.getBinding().ehrName.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        holder.getBinding().ehrImage.setImageResource(isChecked ? DrawableResources.ic_radio_checked
                : DrawableResources.ic_radio_unchecked);
        holder.getBinding().layoutSub.setBackground(ContextCompat.getDrawable(
                holder.getBinding().getRoot().getContext(),
                isChecked ? DrawableResources.list_selection_active : DrawableResources.list_selection_inactive));
        holder.getBinding().ehrSelf.setTypeface(CommonUtils.loadTypeface(
                holder.getBinding().getRoot().getContext(),
                isChecked ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));
        holder.getBinding().ehrSelf.setText(coupon.getCode());
        holder.getBinding().ehrLabel.setText(coupon.getDescription());
        holder.getBinding().ehrIcon.setText(coupon.getName());
        // A new listener is attached on each bind and captures the position passed to this bind.
        holder.getBinding().layoutSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponAdapter.onCouponClick(CouponAdapter.this, position, holder, view);
            }
        });
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast below assumes that this layout's generated binding is an EhrItemLayoutBase.
        ViewDataBinding bindings = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_diagnostics_promo_code, parent, false);
        Intrinsics.checkNotNull(bindings);
        return new CouponViewHolder((EhrItemLayoutBase) bindings);
    }

    @Override
    public int getItemCount() {
        return this.couponList.size();
    }

    /**
     * The code is stored before the callback runs, so any rebind that the callback triggers
     * already sees the new selection. The clicked holder is then restyled directly.
     */
    private static final void onCouponClick(CouponAdapter this$0, int position,
            CouponViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        String code = this$0.couponList.get(position).getCode();
        if (code == null) {
            // Storing an empty string keeps promoCode non-null. Afterwards only rows whose code is
            // also empty compare as equal.
            code = "";
        }
        this$0.promoCode = code;
        this$0.onCouponSelected.invoke(this$0.couponList.get(position));
        this$0.showSelectedCoupon(holder);
    }

    /**
     * Applies the checked styling to this one holder only. It does not disable the container and
     * does not clear a previously checked row, as onBindViewHolder would.
     */
    private final void showSelectedCoupon(CouponViewHolder holder) {
        holder.getBinding().ehrName.setVisibility(View.VISIBLE);
        holder.getBinding().ehrImage.setImageResource(DrawableResources.ic_radio_checked);
        holder.getBinding().layoutSub.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), DrawableResources.list_selection_active));
        holder.getBinding().ehrSelf.setTypeface(CommonUtils.loadTypeface(holder.getBinding().getRoot().getContext(), "font/Lato-Bold.ttf"));
    }
}
