/*
 * Shows a list of consultation coupons in one of two row styles, and the isPrimeDoctor flag given
 * to the constructor picks the style for the adapter's whole life. In prime mode the adapter
 * builds the rows itself. Each row shows either the applied code as a button or an input box with
 * a label, and click listeners write the code and applied flag straight onto the
 * ConsultationCoupon. In the other mode each row gets a new CouponItemViewModel, which reports
 * back through onCouponApplied. Both modes end in CouponListener.onCouponChanged.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FormBindingBase;
import app.binding2.ViewModelItemBinding;
import app.consult.LayoutRes;
import app.consultation.ConsultationCoupon;
import app.resources2.CommonUtils;

import java.util.List;

import consultation.vm.CouponItemViewModel;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CouponItemViewModel.CouponItemListener {

  private final Context context;
  private final List<ConsultationCoupon> couponList;
  private final CouponListener couponAdapterListener;
  /**
   * Handed to every non-prime row's view model at bind time; prime rows never read it.
   */
  private final String promoCode;
  private final Application application;
  /**
   * Read by both onCreateViewHolder and onBindViewHolder, so the holder type that is created
   * always matches the cast made when binding.
   */
  private final boolean isPrimeDoctor;

  public CouponAdapter(Context context, List<ConsultationCoupon> couponList, String promoCode, Application application,
                       CouponListener couponAdapter, boolean isPrimeDoctor) {
    this.context = context;
    this.couponList = couponList;
    this.application = application;
    this.promoCode = promoCode;
    this.couponAdapterListener = couponAdapter;
    this.isPrimeDoctor = isPrimeDoctor;
  }

  /**
   * The position is used only to fetch the coupon up front, so every listener below captures the
   * coupon object, not the index.
   */
  @SuppressLint("RecyclerView")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ConsultationCoupon coupon = couponList.get(position);
    if(isPrimeDoctor) {
      // This cast holds only because onCreateViewHolder built a PrimeCouponViewHolder under the
      // same flag.
      final PrimeCouponViewHolder couponViewHolder = (PrimeCouponViewHolder) holder;
      // An applied coupon shows only the code button; an unapplied one shows the input and label
      // instead.
      if(coupon.isApplied()) {
        couponViewHolder.getBinding().formButton.setVisibility(View.VISIBLE);
        couponViewHolder.getBinding().formButton.setText(CommonUtils.nullToEmpty(coupon.getCode()));
        couponViewHolder.getBinding().formEdit.setVisibility(View.GONE);
        couponViewHolder.getBinding().formLabel.setVisibility(View.GONE);
      } else {
        couponViewHolder.getBinding().formButton.setVisibility(View.GONE);
        // Clearing the text stops a recycled holder from showing the code of the coupon it showed
        // before.
        couponViewHolder.getBinding().formButton.setText("");
        couponViewHolder.getBinding().formEdit.setVisibility(View.VISIBLE);
        couponViewHolder.getBinding().formLabel.setVisibility(View.VISIBLE);
      }
      // The listeners are rebuilt on every bind so that a reused holder acts on the coupon now at
      // this position.
      couponViewHolder.getBinding().formLabel.setOnClickListener(new ApplyPromoClickListener(coupon, couponViewHolder.getBinding()));
      couponViewHolder.getBinding().formButton.setOnClickListener(new RemovePromoClickListener(coupon));
    } else {
      final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
      // A fresh view model is made per bind, with this adapter as its listener, so its apply
      // events come back through onCouponApplied.
      final CouponItemViewModel couponItemViewModel = new CouponItemViewModel(application);
      couponItemViewModel.bind(context,
              coupon,
              promoCode,
              couponViewHolder.getBinding(),
              this);
      couponViewHolder.getBinding().setViewModel(couponItemViewModel);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if(isPrimeDoctor) {
      FormBindingBase primeCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              LayoutRes.premium_applied_coupon, parent, false);
      return new PrimeCouponViewHolder(primeCouponBinding);
    } else {
      ViewModelItemBinding couponListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              LayoutRes.coupon_list_item, parent, false);
      return new CouponViewHolder(couponListItemBinding);
    }
  }

  /**
   * Passes the view model's coupon through unchanged, so both modes reach the caller through one
   * callback.
   */
  @Override
  public void onCouponApplied(ConsultationCoupon couponItem) {
    couponAdapterListener.onCouponChanged(couponItem);
  }

  @Override
  public int getItemCount() {
    return couponList.size();
  }

  /**
   * Gets the coupon after its code or applied flag changes. The adapter never calls notify itself,
   * so refreshing the rows is up to the implementer.
   */
  public interface CouponListener {
    void onCouponChanged(ConsultationCoupon couponItem);
  }

  static class PrimeCouponViewHolder extends RecyclerView.ViewHolder {
    private final FormBindingBase premiumAppliedCouponBinding;

    PrimeCouponViewHolder(FormBindingBase premiumAppliedCouponBinding) {
      super(premiumAppliedCouponBinding.getRoot());

      this.premiumAppliedCouponBinding = premiumAppliedCouponBinding;
    }

    FormBindingBase getBinding() {
      return premiumAppliedCouponBinding;
    }
  }

  static class CouponViewHolder extends RecyclerView.ViewHolder {
    private final ViewModelItemBinding couponListItemBinding;

    CouponViewHolder(ViewModelItemBinding couponListItemBinding) {
      super(couponListItemBinding.getRoot());

      this.couponListItemBinding = couponListItemBinding;
    }

    ViewModelItemBinding getBinding() {
      return couponListItemBinding;
    }
  }

  private class ApplyPromoClickListener implements View.OnClickListener {

    private final ConsultationCoupon consultationCoupon;
    private final FormBindingBase premiumAppliedCouponBinding;

    private ApplyPromoClickListener(ConsultationCoupon consultationCoupon, FormBindingBase premiumAppliedCouponBinding) {
      this.consultationCoupon = consultationCoupon;
      this.premiumAppliedCouponBinding = premiumAppliedCouponBinding;
    }

    @Override
    public void onClick(View v) {
      // Input that is empty or only whitespace is ignored: the coupon stays unchanged and no
      // callback fires.
      if(TextUtils.isEmpty(premiumAppliedCouponBinding.formEdit.getText().toString().trim())) {
        return;
      }
      // The trimmed text is stored, so " SAVE10 " becomes "SAVE10" before the coupon is marked
      // applied.
      consultationCoupon.setCode(premiumAppliedCouponBinding.formEdit.getText().toString().trim());
      consultationCoupon.setApplied(true);
      couponAdapterListener.onCouponChanged(consultationCoupon);
    }
  }

  private class RemovePromoClickListener implements View.OnClickListener {

    private final ConsultationCoupon consultationCoupon;

    private RemovePromoClickListener(ConsultationCoupon consultationCoupon) {
      this.consultationCoupon = consultationCoupon;
    }

    @Override
    public void onClick(View v) {
      // Clearing both the code and the flag makes the next bind of this coupon fall into the input
      // branch again.
      consultationCoupon.setCode("");
      consultationCoupon.setApplied(false);
      couponAdapterListener.onCouponChanged(consultationCoupon);
    }
  }
}
