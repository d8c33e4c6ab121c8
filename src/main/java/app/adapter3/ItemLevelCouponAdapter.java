/*
 * Shows promo codes in CouponItemBinding rows, each with a code, a description, an icon and an
 * apply button. Each holder saves the freshly inflated layout's button text, text colours, card
 * elevation and background once. Every bind then restores the elevation, colours and background
 * before the coupon's applied status restyles the row, so styles from a recycled row don't carry
 * over. A tap on the button passes the coupon's code to the callback given to the adapter.
 */
package app.adapter3;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CouponItemBinding;
import app.res.ColorResources;
import app.res.StringIds;
import app.resources2.DrawableResources;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.PromoCodeList;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lists promo codes and lets the user apply one. The apply button's icon, text, colour and enabled
 * state follow each coupon's applied status.
 */
public final class ItemLevelCouponAdapter extends RecyclerView.Adapter<ItemLevelCouponAdapter.CouponViewHolder> {
   private final List<PromoCodeList> coupons;
   /**
    * Stored with the narrowed type from the constructor's cast. It is only ever invoked with a
    * coupon code.
    */
   private final Function1<String, Unit> applyCoupon;

   /**
    * Keeps the caller's list itself rather than a copy, so later changes to it show only after the
    * adapter is notified.
    */
   public ItemLevelCouponAdapter(List<? extends PromoCodeList> coupons, Function1<? super String, Unit> applyCoupon) {
      // These unchecked casts change only the static types; because of erasure no check runs here.
      // The adapter only reads elements and passes Strings to the callback.
      this.coupons = (List<PromoCodeList>)coupons;
      this.applyCoupon = (Function1<String, Unit>)applyCoupon;
   }

   @Override
   public void onBindViewHolder(CouponViewHolder holder, int position) {
      // Every holder gets the same callback on every bind.
      holder.bindCoupon(this.coupons.get(position), this.applyCoupon);
   }

   @Override
   public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CouponItemBinding binding = CouponItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new CouponViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.coupons.size();
   }

   public static final class CouponViewHolder extends RecyclerView.ViewHolder {
      private final CouponItemBinding binding;
      /**
       * These defaults are captured once from the new layout, before any bind has changed them,
       * and are reused for every later coupon in this holder.
       */
      private final CharSequence defaultButtonText;
      private final ColorStateList defaultCodeColors;
      private final ColorStateList defaultExpiryColors;
      private final float defaultElevation;
      private final Drawable.ConstantState defaultContentBackground;

      public CouponViewHolder(CouponItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         this.defaultButtonText = binding.titleText.getText();
         this.defaultCodeColors = binding.codeText.getTextColors();
         this.defaultExpiryColors = binding.expiryText.getTextColors();
         this.defaultElevation = binding.cardView.getCardElevation();
         Drawable background = binding.contentLayout.getBackground();
         // Keeps the ConstantState rather than the drawable itself, so each bind can create a new
         // drawable with newDrawable(). This matters because status 3 replaces the background with
         // a plain colour. If the layout has no background, null is kept and each bind then sets
         // no background.
         this.defaultContentBackground = background == null ? null : background.getConstantState();
      }

      /**
       * The coupon's code is read when the button is tapped. A null code is passed on as null.
       */
      private static final void bindCoupon$onApplyClicked(Function1<? super String, Unit> $applyCouponCode, PromoCodeList $coupon, View it) {
         String couponCode = $coupon.getCouponCode();
         $applyCouponCode.invoke(couponCode);
      }

      /**
       * Binds one coupon. It runs again each time the holder is recycled, so any view it leaves
       * untouched keeps the previous coupon's state.
       */
      public final void bindCoupon(PromoCodeList coupon, Function1<? super String, Unit> applyCouponCode) {
         this.binding.codeText.setText(coupon.getCouponCode());
         this.binding.expiryText.setText(coupon.getDescription());
         // The listener is set for every status, but statuses 1 and 3 disable the button, so taps
         // reach the callback only in status 2.
         this.binding.titleText.setOnClickListener((view) -> {
            bindCoupon$onApplyClicked(applyCouponCode, coupon, view);
         });
         // These resets run before the switch, so a holder that last showed a locked coupon loses
         // its flat card, grey text and pale blue background.
         this.binding.cardView.setCardElevation(this.defaultElevation);
         this.binding.codeText.setTextColor(this.defaultCodeColors);
         this.binding.expiryText.setTextColor(this.defaultExpiryColors);
         this.binding.contentLayout.setBackground(this.defaultContentBackground == null ? null : this.defaultContentBackground.newDrawable());
         // Status 1 is applied, 2 can be applied and 3 is locked. Any other value skips the switch
         // and leaves the icon and button as the previous binding set them.
         switch (coupon.getAppliedStatus()) {
            case 1:
               this.binding.couponImage.setImageResource(DrawableResources.ic_coupon_applied);
               LatoTextView appliedButton = this.binding.titleText;
               // The text comes from a string resource, not from the saved default. Status 2 puts
               // the saved default text back.
               appliedButton.setText(appliedButton.getContext().getText(StringIds.text_applied));
               appliedButton = this.binding.titleText;
               appliedButton.setTextColor(ContextCompat.getColor(appliedButton.getContext(), ColorResources.colorGreen));
               this.binding.titleText.setEnabled(false);
               this.binding.titleText.setBackgroundResource(DrawableResources.coupon_button_apply_applied);
               this.binding.titleText.setVisibility(View.VISIBLE);
               break;
            case 2:
               this.binding.couponImage.setImageResource(DrawableResources.ic_unlock);
               this.binding.titleText.setVisibility(View.VISIBLE);
               this.binding.titleText.setEnabled(true);
               this.binding.titleText.setText(this.defaultButtonText);
               this.binding.titleText.setBackgroundResource(DrawableResources.coupon_button_apply_default);
               LatoTextView applyButton = this.binding.titleText;
               applyButton.setTextColor(ContextCompat.getColor(applyButton.getContext(), ColorResources.colorDeepAqua));
               break;
            case 3:
               this.binding.couponImage.setImageResource(DrawableResources.ic_locked);
               this.binding.titleText.setVisibility(View.VISIBLE);
               // A low elevation flattens the locked card. The reset above restores the saved
               // value on the next bind.
               this.binding.cardView.setCardElevation(0.5F);
               this.binding.titleText.setEnabled(false);
               this.binding.titleText.setBackgroundResource(DrawableResources.coupon_button_apply_disabled);
               CouponItemBinding couponBinding = this.binding;
               // Both texts turn grey to match the disabled button. The colour is resolved with
               // the button's context, which belongs to the same row.
               couponBinding.codeText.setTextColor(ContextCompat.getColor(couponBinding.titleText.getContext(), ColorResources.colorGrey5));
               couponBinding = this.binding;
               couponBinding.expiryText.setTextColor(ContextCompat.getColor(couponBinding.titleText.getContext(), ColorResources.colorGrey5));
               View contentLayout = this.binding.contentLayout;
               // setBackgroundColor replaces the whole background drawable, which is why the saved
               // ConstantState is used to restore it.
               contentLayout.setBackgroundColor(ContextCompat.getColor(contentLayout.getContext(), ColorResources.colorPaleLightBlue));
         }

      }
   }
}
