/*
 * Lists promo codes in rows that show an offer icon, the code in a bold typeface and its
 * description. A savings line, built from a string resource, appears only for a nonzero discount.
 * The Context used for the font and for that resource is captured in onCreateViewHolder, so
 * binding relies on RecyclerView creating a holder before it binds one.
 */
package app.alternate.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DrawableResources;
import app.commerce.dto.PromoCode;
import app.databinding3.IconTextFooterBinding;
import app.res.LayoutRes;
import app.res.StringIds;

import kotlin.text.StringsKt;

import java.util.List;

public final class CouponAdapter
extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private final List<PromoCode> couponList;
    /**
     * Assigned only in onCreateViewHolder from the parent view; it is null until the first holder
     * is created.
     */
    private Context context;

    public CouponAdapter(List<PromoCode> list) {
        this.couponList = list;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, int n) {
        // getItemCount equals the list size, so RecyclerView does not normally bind while the list
        // is empty; if it does, the row is left untouched.
        if (!this.couponList.isEmpty()) {
            PromoCode promoCode = this.couponList.get(n);
            couponViewHolder.getBinding().iconImage.setImageResource(DrawableResources.ic_offer_blue);
            // The typeface is loaded again from the asset path on every bind.
            couponViewHolder.getBinding().subtitleText.setTypeface(app.resources2.CommonUtils.loadTypeface(this.context, "font/Lato-Bold.ttf"));
            couponViewHolder.getBinding().subtitleText.setText(promoCode.getCouponCode());
            couponViewHolder.getBinding().footerText.setText(promoCode.getDescription());
            CharSequence discountPercent = promoCode.getDiscount();
            String savingText;
            // Savings text appears only when the discount percent is non-empty and the StringsKt.equals check
            // against "0" fails. Otherwise the field is cleared so a recycled row does not keep
            // old text.
            if (discountPercent != null && discountPercent.length() != 0
                    && !StringsKt.equals(promoCode.getDiscount(), "0", false)) {
                String promoSaving = this.context.getString(StringIds.text_promo_saving);
                // Example: discount "15" is passed to String.format with the resource text, and a
                // literal "%" is appended after it. The match against "0" is exact, so a value
                // such as "00" still shows the line.
                savingText = String.format(promoSaving, promoCode.getDiscount()) + "%";
            } else {
                savingText = "";
            }
            couponViewHolder.getBinding().titleText.setText(savingText);
        }
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        IconTextFooterBinding iconTextFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutRes.mstar_promo_code_item, viewGroup, false);
        // Captured on every holder creation; all holders come from the same parent, so the same
        // context is stored each time.
        this.context = viewGroup.getContext();
        return new CouponViewHolder(iconTextFooterBinding);
    }

    @Override
    public int getItemCount() {
        return this.couponList.size();
    }

    public final class CouponViewHolder
    extends RecyclerView.ViewHolder {
        private final IconTextFooterBinding binding;

        public CouponViewHolder(IconTextFooterBinding iconTextFooterBinding) {
            super(iconTextFooterBinding.getRoot());
            this.binding = iconTextFooterBinding;
        }

        public final IconTextFooterBinding getBinding() {
            return this.binding;
        }
    }
}
