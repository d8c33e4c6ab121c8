/*
 * Each row of the package list shows a package's price, strike-through price, discount,
 * recommended flag and coupon controls, all recomputed in every bind from the package's fields.
 * Tapping a row, or its applied-coupon text, resets every package's selection and coupon fields,
 * marks the packages with the tapped id as chosen, rebinds the list and calls onPackageSelected.
 * Entering a code through the keyboard Done action or the apply button records the request on the
 * package and calls onPackageApplied. A failure while binding is logged and not rethrown.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.binding2.AdapterPaymentPackageItemBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consultation.PaymentPackage;
import app.resources2.CommonUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.koin.java.KoinJavaComponent;

/**
 * Binds PaymentPackage packages as selectable rows. Selection, coupon code and error live on the PaymentPackage
 * items in the shared list, and the click listeners below change them in place.
 */
public class PaymentPackageAdapter extends RecyclerView.Adapter<PaymentPackageAdapter.PaymentPackageViewHolder> {
  private final List<PaymentPackage> paymentPackageList;
  private final Context context;
  private final PaymentPackageListener listener;
  /**
   * Resolved through Koin when the adapter is built; it is used only to log coupon-apply events
   * from the Done action.
   */
  private final AnalyticsLogger analyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);

  public PaymentPackageAdapter(List<PaymentPackage> paymentPackageList, Context context, PaymentPackageListener listener) {
    this.paymentPackageList = paymentPackageList;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(PaymentPackageViewHolder holder, int position) {
    // The whole bind is guarded, so an exception partway through leaves the row partly bound and
    // is only logged.
    try {
      PaymentPackage aPackage = paymentPackageList.get(position);

      holder.getBinding().radioPackage.setChecked(aPackage.isChecked());
      holder.getBinding().textPackageName.setText(CommonUtils.nullToEmpty(aPackage.getTitle()));
      // The price falls back in order: resultPrice, then price, then blank. With resultPrice ""
      // and price "499", the row shows "₹499".
      if(!TextUtils.isEmpty(aPackage.getResultPrice())) {
        holder.getBinding().textPackagePrice.setText(String.format(Locale.getDefault(), "%s%s", "₹", aPackage.getResultPrice()));
      } else if(!TextUtils.isEmpty(aPackage.getPrice())) {
        holder.getBinding().textPackagePrice.setText(String.format(Locale.getDefault(), "%s%s", "₹", aPackage.getPrice()));
      } else {
        holder.getBinding().textPackagePrice.setText("");
      }
      // The info text is parsed as HTML before display, and is blank when there is none.
      if (aPackage.getInfo() != null && !TextUtils.isEmpty(aPackage.getInfo())) {
        holder.getBinding().textPackageDescription.setText(CommonUtils.fromHtml(aPackage.getInfo()));
      } else {
        holder.getBinding().textPackageDescription.setText("");
      }

      // A recommended package loads its flag image from the given URL with ic_recommended_flag
      // passed as the drawable argument. Other packages hide the image.
      if (aPackage.isRecommendedFlag()) {
        CommonUtils.loadImage(context, CommonUtils.nullToEmpty(aPackage.getRecommendedFlagUrl()),
                holder.getBinding().imageRecommended, DrawableRes.ic_recommended_flag, false);
        holder.getBinding().imageRecommended.setVisibility(View.VISIBLE);
      } else {
        holder.getBinding().imageRecommended.setVisibility(View.GONE);
      }

      // The original price appears only when strikePrice has text. The strike-through paint flag
      // is OR-ed in further down on each bind, and repeating it is harmless.
      holder.getBinding().textOriginalPrice.setVisibility(aPackage.getStrikePrice() == null || TextUtils.isEmpty(aPackage.getStrikePrice()) ? View.GONE : View.VISIBLE);
      holder.getBinding().textOriginalPrice.setText(TextUtils.isEmpty(aPackage.getStrikePrice()) ? "" : String.format(Locale.getDefault(), "%s%s", "₹", aPackage.getStrikePrice()));
      // The percentage comes from offerPercentage once a coupon is applied, and from offer before
      // that. It is shown only when that value is non-empty and not "0". For example, offer "20"
      // gives "20% Off" ("%%" prints a literal percent sign), and offer "0" hides the text.
      holder.getBinding().textDiscount.setText(String.format("%s%% Off", CommonUtils.nullToEmpty(aPackage.isCouponApplied() ? aPackage.getOfferPercentage() : aPackage.getOffer())));
      holder.getBinding().textDiscount.setVisibility(aPackage.isCouponApplied() ?
              ((!TextUtils.isEmpty(aPackage.getOfferPercentage()) && !aPackage.getOfferPercentage().equals("0")) ? View.VISIBLE : View.GONE)
              : ((!TextUtils.isEmpty(aPackage.getOffer()) && !aPackage.getOffer().equals("0")) ? View.VISIBLE : View.GONE));

      // Both lines hide when validity and speciality are empty. Otherwise the subtitle follows
      // validity alone, and the speciality shows only when it has text and the package id is 2.
      if(TextUtils.isEmpty(aPackage.getValid()) && TextUtils.isEmpty(aPackage.getSpecialityName())) {
        holder.getBinding().textPackageSubtitle.setVisibility(View.GONE);
        holder.getBinding().textSpeciality.setVisibility(View.GONE);
      } else {
        holder.getBinding().textPackageSubtitle.setVisibility(TextUtils.isEmpty(aPackage.getValid()) ? View.GONE : View.VISIBLE);
        holder.getBinding().textSpeciality.setVisibility((!TextUtils.isEmpty(aPackage.getSpecialityName()) && (aPackage.getId() == 2)) ? View.VISIBLE : View.GONE);
      }

      holder.getBinding().textPackageSubtitle.setText(CommonUtils.nullToEmpty(aPackage.getValid()));
      holder.getBinding().textSpeciality.setText(String.format(Locale.getDefault(), "%s%s", context.getResources().getString(StringIds.txt_speciality_),aPackage.getSpecialityName()));
      // A row tap passes false, so tapping the already-selected package does nothing.
      holder.getBinding().layoutPackage.setOnClickListener(new PackageClickListener(aPackage, false));

      holder.getBinding().textOriginalPrice.setPaintFlags(holder.getBinding().textOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(aPackage.getImageUrl()), holder.getBinding().imagePackage,
              DrawableRes.ic_prescription_illustration, false);
      // Selected details show only for the checked package. The coupon entry shows only when that
      // package accepts coupons and none is applied yet.
      holder.getBinding().layoutSelectedDetails.setVisibility(aPackage.isChecked() ? View.VISIBLE : View.GONE);
      //Visible only for applicable coupon code
      holder.getBinding().layoutCoupon.setVisibility((aPackage.isChecked() && aPackage.isCouponApplicable() && !aPackage.isCouponApplied()) ? View.VISIBLE : View.GONE);

      // The code is upper-cased, so "save10" shows as "SAVE10 Applied!". The message is cleared
      // and shown or hidden together with this text.
      holder.getBinding().textCouponApplied.setText(String.format("%s Applied!", CommonUtils.nullToEmpty(aPackage.getCouponCode()).toUpperCase()));
      holder.getBinding().textCouponMessage.setText("");
      holder.getBinding().textCouponApplied.setVisibility(aPackage.isCouponApplied() ? View.VISIBLE : View.GONE);
      holder.getBinding().textCouponMessage.setVisibility(aPackage.isCouponApplied() ? View.VISIBLE : View.GONE);
      holder.getBinding().buttonApplyCoupon.setOnClickListener(new ApplyCouponClickListener(aPackage, holder.getBinding()));
      // Passing true runs the selection reset even on the checked package, which clears its coupon
      // code, error and request flag.
      holder.getBinding().textCouponApplied.setOnClickListener(new PackageClickListener(aPackage, true));

      //coupon validation
      holder.getBinding().editCouponCode.setText("");
      // The code box is emptied on each bind just above, so a recycled row never carries typed
      // text into another package.
      holder.getBinding().editCouponCode.setOnEditorActionListener(new CouponEditorActionListener(aPackage, holder.getBinding()));
      // The footer is hidden only for the package with id 1.
      holder.getBinding().layoutPackageFooter.setVisibility(aPackage.getId() == 1 ? View.GONE : View.VISIBLE);
    } catch (Exception ex) {
      FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PaymentPackageAdapter onBindViewHolder", ex.getMessage(), ex);
    }
  }

  @Override
  public PaymentPackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.adapter_payment_package_item, viewGroup, false);
    return new PaymentPackageViewHolder(adapterPaymentPackageItemBinding);
  }

  @Override
  public int getItemCount() {
    return paymentPackageList.size();
  }

  /**
   * onPackageApplied fires after a coupon request is stored on the package. onPackageSelected
   * fires after every package's selection has been rewritten.
   */
  public interface PaymentPackageListener {
    void onPackageApplied(PaymentPackage item);
    void onPackageSelected(PaymentPackage item);
  }

  static class PaymentPackageViewHolder extends RecyclerView.ViewHolder {
    private final AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding;

    PaymentPackageViewHolder(AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding) {
      super(adapterPaymentPackageItemBinding.getRoot());

      this.adapterPaymentPackageItemBinding = adapterPaymentPackageItemBinding;
    }

    AdapterPaymentPackageItemBinding getBinding() {
      return adapterPaymentPackageItemBinding;
    }
  }

  /**
   * Handles only the keyboard Done action. Returning true consumes it, and false leaves the event
   * to default handling.
   */
  private class CouponEditorActionListener implements TextView.OnEditorActionListener {

    private final PaymentPackage aPackage;
    private final AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding;

    private CouponEditorActionListener(PaymentPackage aPackage, AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding) {
      this.aPackage = aPackage;
      this.adapterPaymentPackageItemBinding = adapterPaymentPackageItemBinding;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      //hitting the Done button on the keyboard
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        // An empty list or an empty code box changes nothing and lets the Done key fall through.
        if (paymentPackageList == null || paymentPackageList.size() == 0 || TextUtils.isEmpty(adapterPaymentPackageItemBinding.editCouponCode.getText())) {
          return false;
        }
        // The untrimmed text is stored as the code and any old error is cleared before the
        // listener is told, so the listener reads the new request from the package.
        aPackage.setCouponApplyRequested(true);
        aPackage.setCouponCode(Objects.requireNonNull(adapterPaymentPackageItemBinding.editCouponCode.getText()).toString());
        aPackage.setCouponError("");
        listener.onPackageApplied(aPackage);
        // Titles are matched exactly, so packages with any other title apply the coupon without
        // logging an event.
        if("One time Consultation".equals(aPackage.getTitle())){
        analyticsHelper.logConsultationEvent("Consultation Online", "co_pay_onetimeconsult_cpn_apply");
        }
        if("Unlimited Consultation".equals(aPackage.getTitle())) {
         analyticsHelper.logConsultationEvent("Consultation Online", "co_pay_unlimitedconsult_cpn_apply");
        }
        return true;
      }
      return false;
    }
  }

  /**
   * The same request steps as the Done action, started from the apply button, with no analytics
   * event.
   */
  private class ApplyCouponClickListener implements View.OnClickListener {
    private final PaymentPackage aPackage;
    private final AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding;

    private ApplyCouponClickListener(PaymentPackage aPackage, AdapterPaymentPackageItemBinding adapterPaymentPackageItemBinding) {
      this.aPackage = aPackage;
      this.adapterPaymentPackageItemBinding = adapterPaymentPackageItemBinding;
    }

    @Override
    public void onClick(View v) {
      // Nothing happens when the list is empty or no code has been typed.
      if (paymentPackageList == null || paymentPackageList.size() == 0 || TextUtils.isEmpty(adapterPaymentPackageItemBinding.editCouponCode.getText())) {
        return;
      }
      aPackage.setCouponApplyRequested(true);
      aPackage.setCouponCode(Objects.requireNonNull(adapterPaymentPackageItemBinding.editCouponCode.getText()).toString());
      aPackage.setCouponError("");
      listener.onPackageApplied(aPackage);
    }
  }

  /**
   * The flag decides whether a tap on an already-checked package still resets the selection; it is
   * true only for the applied-coupon text.
   */
  private class PackageClickListener implements View.OnClickListener {
    private final PaymentPackage aPackage;
    private final boolean flag;

    private PackageClickListener(PaymentPackage aPackage, boolean ignoreToggleCoupon) {
      this.aPackage = aPackage;
      this.flag = ignoreToggleCoupon;
    }

    @Override
    public void onClick(View v) {
      if (paymentPackageList == null || paymentPackageList.size() == 0) {
        return;
      }
      if(aPackage.isChecked() && !flag) {
        return;
      }

      // Every package loses its coupon request, code and error. Active and checked end up true
      // only where the id equals the tapped package's id, so with ids 1 and 2, tapping 2 leaves
      // only package 2 checked.
      for (PaymentPackage paymentPackage : paymentPackageList) {
        paymentPackage.setChecked(false);
        paymentPackage.setActive(false);
        paymentPackage.setCouponApplyRequested(false);
        paymentPackage.setCouponCode("");
        paymentPackage.setCouponError("");
        paymentPackage.setCouponCode("");
        paymentPackage.setActive(paymentPackage.getId() == aPackage.getId());
        paymentPackage.setChecked(paymentPackage.getId() == aPackage.getId());
      }
      // The items are already updated in place, so the rebind and the listener both see the new
      // selection.
      notifyDataSetChanged();
      listener.onPackageSelected(aPackage);
    }
  }
}
