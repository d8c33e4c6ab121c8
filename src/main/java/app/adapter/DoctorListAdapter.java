/*
 * Shows a list of doctors in a RecyclerView, in one of two layouts chosen for the whole list by
 * the premium flag. In premium mode each row binds prices, images, clinic details and coupon text
 * directly, and its taps reach the message listener as a profile open or an on-demand request. In
 * regular mode each row is bound through a fresh DoctorListItemViewModel, which reports back
 * through onDoctorSelected. A selection tap marks one doctor checked in the shared list, redraws
 * every row and reports the choice. The list reference and all flags are fixed at construction.
 */
package app.adapter;

import static app.resources2.CommonUtils.nullToEmpty;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.consult.ColorRes;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;

import app.binding2.DoctorSelectItemBindingBase;
import app.binding2.PatientCardBinding;

import java.util.List;

import app.consultation.DoctorDetails;
import app.consultation.DoctorProfile;

import consultation.vm.DoctorListItemViewModel;

import app.resources2.ResourceIds;

import app.listener.MessageAdapterListener;

public class DoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements DoctorListItemViewModel.DoctorSelectionListener {

    private final Context context;
    /**
     * The caller's list is stored as given, so selection taps write isChecked into the caller's
     * own items.
     */
    private final List<DoctorDetails> doctorList;
    private final Application application;
    private final MessageAdapterListener messageAdapterListener;
    /**
     * These flags are final, so every row uses the same layout and rules for the adapter's
     * lifetime; changing them needs a new adapter.
     */
    private final boolean isPremiumDoctor;
    private final boolean isPrimeCouponApplied;
    private final boolean isOnDemandDoctorAllowed;
    /**
     * When true, the coupon label on premium rows is hidden.
     */
    private final boolean showHideExtraDeatils;
    private final boolean isAllowDoctorSelection;
    private final boolean isWaitAnotherDoctorSelection;


    public DoctorListAdapter(Context context,
        List<DoctorDetails> doctorDetails,
        Application application,
        MessageAdapterListener messageAdapterListener,
        boolean isPremiumDoctor,
        boolean isPrimeCouponApplied,
        boolean isOnDemandDoctorAllowed,
        boolean showHideExtraDetails,
        boolean isAllowDoctorSelection,
        boolean isWaitAnotherDoctorSelection) {
        this.doctorList = doctorDetails;
        this.application = application;
        this.context = context;
        this.messageAdapterListener = messageAdapterListener;
        this.isPremiumDoctor = isPremiumDoctor;
        this.isPrimeCouponApplied = isPrimeCouponApplied;
        this.isOnDemandDoctorAllowed = isOnDemandDoctorAllowed;
        this.showHideExtraDeatils = showHideExtraDetails;
        this.isAllowDoctorSelection = isAllowDoctorSelection;
        this.isWaitAnotherDoctorSelection = isWaitAnotherDoctorSelection;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is not used: the premium flag alone decides the layout, and
        // onBindViewHolder relies on the same flag to cast the holder.
        if (isPremiumDoctor) {
            PatientCardBinding adapterPremiumSingleItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutRes.adapter_premium_single_item, parent, false);
            return new PremiumDoctorViewHolder(adapterPremiumSingleItemBinding);
        }

        DoctorSelectItemBindingBase doctorListItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutRes.doctor_list_item, parent, false);
        return new DoctorViewHolder(doctorListItemBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isPremiumDoctor) {
            DoctorDetails doctorInformation = doctorList.get(position);
            // The cast holds because onCreateViewHolder built this holder type under the same
            // final flag.
            PremiumDoctorViewHolder premiumDoctorViewHolder = ((PremiumDoctorViewHolder) holder);
            if (doctorInformation != null &&
                doctorInformation.getConsultationSettings() != null &&
                doctorInformation.getConsultationSettings().getPremiumTimeSlot() != null) {
                // Prices print as the rupee sign plus an integer; e.g. an actual price of 500 and
                // an offer price of 299 show a struck-through "₹500" and "₹299". The %d pattern
                // needs both getters to return an integer type.
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.footerText.setText(
                    String.format("%s%d", "\u20B9", doctorInformation.getConsultationSettings().getPremiumTimeSlot().getActualprice()));
                // The strike-through bit is ORed into the existing paint flags so the other flags
                // stay as they are.
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.footerText.setPaintFlags(
                    premiumDoctorViewHolder.adapterPremiumSingleItemBinding.footerText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.extraText.setText(String.format("%s%d",
                    "\u20B9",
                    doctorInformation.getConsultationSettings().getPremiumTimeSlot().getOfferprice()));
            }
            // The doctor image falls back to the prescription illustration drawable; the clinic
            // picture below uses the same fallback.
            ConsultationUtils.loadCircularImage(context, nullToEmpty(doctorInformation.getImage()),
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.firstImage,
                DrawableRes.ic_prescription_illustration, false);
            // Only the first clinic is shown; with no clinics, the clinic image, name and address
            // views are not set in this call.
            if (doctorInformation.getClinics() != null && doctorInformation.getClinics().size() > 0) {
                DoctorProfile doctorProfile = doctorInformation.getClinics().get(0);
                ConsultationUtils.loadCircularImage(context,
                    nullToEmpty(doctorProfile.getProfilepic()),
                    premiumDoctorViewHolder.adapterPremiumSingleItemBinding.secondImage,
                    DrawableRes.ic_prescription_illustration,
                    false);
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.statusText.setText(
                    nullToEmpty(doctorProfile.getName()));
                // Parts are joined as "address ,area ,city"; e.g. "A", "B" and "C" give "A ,B ,C".
                String addresssArea = String.format("%s ,%s ,%s", nullToEmpty(doctorProfile.getAddress()),
                    nullToEmpty(doctorProfile.getArea()),
                    nullToEmpty(doctorProfile.getCity()));
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.valueText.setText(addresssArea);
            }
            premiumDoctorViewHolder.adapterPremiumSingleItemBinding.subtitleText.setText(
                nullToEmpty(doctorInformation.getName()));
            premiumDoctorViewHolder.adapterPremiumSingleItemBinding.labelText.setText(
                nullToEmpty(doctorInformation.getSpecialityTitle()));
            premiumDoctorViewHolder.adapterPremiumSingleItemBinding.titleText.setText(
                buildSpecialityText(doctorInformation.getDoctorDegree()));
            // Tapping the card opens the doctor by numeric id through DoctorIdClickListener.
            premiumDoctorViewHolder.adapterPremiumSingleItemBinding.container.setOnClickListener(
                new DoctorIdClickListener(doctorInformation));

            // The label reads as offer applied while a prime coupon is active, otherwise as a
            // prompt to apply one.
            if (isPrimeCouponApplied) {
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.priceText.setText(
                    context.getResources().getString(ResourceIds.text_offer_applied));
            } else {
                premiumDoctorViewHolder.adapterPremiumSingleItemBinding.priceText.setText(
                    context.getResources().getString(StringIds.txt_apply_coupon));
            }
            // Visible only while showHideExtraDeatils is false.
            ConsultationUtils.setViewVisible(premiumDoctorViewHolder.adapterPremiumSingleItemBinding.priceText,
                !showHideExtraDeatils);
            // Tapping the label sends an on-demand request, which OnDemandClickListener drops
            // unless on-demand doctors are allowed.
            premiumDoctorViewHolder.adapterPremiumSingleItemBinding.priceText.setOnClickListener(
                new OnDemandClickListener(doctorInformation));
        } else {
            DoctorViewHolder doctorViewHolder = (DoctorViewHolder) holder;
            // A fresh view model is built on every bind, and the adapter passes itself as the
            // selection listener so the view model can call onDoctorSelected.
            DoctorListItemViewModel doctorListItemViewModel = new DoctorListItemViewModel(application);
            DoctorDetails doctorDetails = doctorList.get(position);
            doctorListItemViewModel.bindDoctor(context,
                doctorDetails,
                doctorViewHolder.doctorListItemBinding,
                this);
            doctorViewHolder.doctorListItemBinding.setItem(doctorListItemViewModel);
            // Both click listeners exist only when selection is allowed and waiting for another
            // doctor; otherwise null is set, which replaces any listener left on a recycled view.
            doctorViewHolder.doctorListItemBinding.availableText.setOnClickListener(
                isAllowDoctorSelection && isWaitAnotherDoctorSelection ? new DoctorSelectClickListener(doctorDetails) : null);
            doctorViewHolder.doctorListItemBinding.ratingLayout.setOnClickListener(
                isAllowDoctorSelection && isWaitAnotherDoctorSelection ? new DoctorSelectClickListener(doctorDetails) : null);
            // INVISIBLE rather than GONE keeps the label's space in the layout when selection is
            // off.
            doctorViewHolder.doctorListItemBinding.availableText.setVisibility(isAllowDoctorSelection ?
                View.VISIBLE : View.INVISIBLE);
            // A null or empty rating shows 0 stars; otherwise the string is parsed, e.g. "4.5"
            // gives 4.5 stars, and non-numeric text throws NumberFormatException.
            doctorViewHolder.doctorListItemBinding.ratingBar.setRating(
                TextUtils.isEmpty(doctorDetails.getRating()) ? 0f : Float.parseFloat(doctorDetails.getRating()));
            // Checked rows get the filled background with dark primary text, unchecked ones the
            // transparent background with pink text; both branches are set because holders are
            // reused.
            if (doctorDetails.isChecked()) {
                doctorViewHolder.doctorListItemBinding.availableText.setBackground(ContextCompat.getDrawable(context,
                    DrawableRes.color_accent_fill_background));
                doctorViewHolder.doctorListItemBinding.availableText.setTextColor(ContextCompat.getColor(context,
                    ColorRes.colorPrimaryDark));
            } else {
                doctorViewHolder.doctorListItemBinding.availableText.setBackground(ContextCompat.getDrawable(context,
                    DrawableRes.color_accent_rectangle_transparent_bg));
                doctorViewHolder.doctorListItemBinding.availableText.setTextColor(ContextCompat.getColor(context,
                    ColorRes.colorDarkPink));
            }
            // The last row hides its bottom divider, and every other row shows it explicitly so a
            // recycled last-row holder gets its divider back.
            if (doctorList.size() - 1 == position) {
                doctorViewHolder.doctorListItemBinding.bottomDivider.setVisibility(View.GONE);
            } else {
                doctorViewHolder.doctorListItemBinding.bottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return doctorList.size();
    }

    static class PremiumDoctorViewHolder extends RecyclerView.ViewHolder {

        private final PatientCardBinding adapterPremiumSingleItemBinding;

        PremiumDoctorViewHolder(PatientCardBinding adapterPremiumSingleItemBinding) {
            super(adapterPremiumSingleItemBinding.getRoot());
            this.adapterPremiumSingleItemBinding = adapterPremiumSingleItemBinding;
        }
    }

    static class DoctorViewHolder extends RecyclerView.ViewHolder {

        private final DoctorSelectItemBindingBase doctorListItemBinding;

        DoctorViewHolder(DoctorSelectItemBindingBase doctorListItemBinding) {
            super(doctorListItemBinding.getRoot());
            this.doctorListItemBinding = doctorListItemBinding;
        }
    }

    /**
     * Makes the clicked doctor the only checked one; it needs a non-empty id on that doctor and a
     * non-empty list.
     */
    private class DoctorSelectClickListener implements View.OnClickListener {

        private final DoctorDetails doctorInformation;

        private DoctorSelectClickListener(DoctorDetails doctorInformation) {
            this.doctorInformation = doctorInformation;
        }

        @Override
        public void onClick(View view) {
            if (doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getId())) {
                if (doctorList != null && doctorList.size() != 0) {
                    // A doctor is checked only if its id matches ignoring case; e.g. ids "a1" and
                    // "B2" with a tap on "b2" leave only "B2" checked. Every doctor in the list
                    // needs a non-null id here.
                    for (DoctorDetails doctor : doctorList) {
                        doctor.setChecked(doctor.getId().equalsIgnoreCase(doctorInformation.getId()));
                    }
                    // Redraws all rows so both the old and the new selection restyle, before the
                    // listener learns of the choice.
                    notifyDataSetChanged();
                    messageAdapterListener.onDoctorChosen(doctorInformation);
                }
            }
        }
    }

    private class OnDemandClickListener implements View.OnClickListener {

        private final DoctorDetails doctorInformation;

        private OnDemandClickListener(DoctorDetails doctorInformation) {
            this.doctorInformation = doctorInformation;
        }

        @Override
        public void onClick(View view) {
            // Requests reach the listener only when on-demand doctors are allowed; otherwise the
            // tap does nothing.
            if (doctorInformation != null &&
                isOnDemandDoctorAllowed) {
                messageAdapterListener.onOnDemandRequested(doctorInformation);
            }
        }
    }

    private class DoctorIdClickListener implements View.OnClickListener {

        private final DoctorDetails doctorInformation;

        private DoctorIdClickListener(DoctorDetails doctorInformation) {
            this.doctorInformation = doctorInformation;
        }

        @Override
        public void onClick(View view) {
            if (doctorInformation != null &&
                !TextUtils.isEmpty(doctorInformation.getId())) {
                // The id must be a decimal integer string; e.g. "1042" becomes 1042, while a
                // non-numeric id throws NumberFormatException.
                messageAdapterListener.onDoctorClicked(Integer.parseInt(doctorInformation.getId()));
            }
        }
    }

    /**
     * Each degree domain is prefixed with a space and, when the list has more than one entry,
     * followed by ", ", including after the last; e.g. MBBS and MD give " MBBS,  MD, ", a lone
     * MBBS gives " MBBS", and a null or empty list gives an empty string.
     */
    private String buildSpecialityText(List<DoctorProfile> doctorDegree) {
        StringBuilder stringBuilder = new StringBuilder();
        if (doctorDegree != null && doctorDegree.size() != 0) {
            for (DoctorProfile doctorProfile : doctorDegree) {
                stringBuilder.append(" ");
                stringBuilder.append(nullToEmpty(doctorProfile.getDomain()));
                if (doctorDegree.size() > 1) {
                    stringBuilder.append(", ");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Callback from DoctorListItemViewModel; the id takes the same path as a premium card tap and
     * is parsed with Integer.parseInt.
     */
    @Override
    public void onDoctorSelected(String doctorId) {
        messageAdapterListener.onDoctorClicked(Integer.parseInt(doctorId));
    }

}
