/*
 * Exposes the views of a row layout as public final fields and declares two bindable variables: a
 * PaymentGatewaySubCategory and a PaymentGatewayAdapter.PaymentViewHolder handler. The views
 * include image views, two check boxes, a CVV edit text, several containers, a table row, a
 * divider and many text views. The constructor fills every field once from its arguments.
 * Subclasses implement the two setters, which store the value, mark it dirty and request a rebind.
 * PaymentGatewaySubCategoryBindingImpl reads both variables together when it binds, so a change to
 * either one can update the texts derived from the pair.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory;

import adapters.PaymentGatewayAdapter.PaymentViewHolder;

public abstract class AbstractPaymentGatewaySubCategoryBinding extends ViewDataBinding {

    /**
     * Current sub-category; it is null until setPaymentGatewaySubCategory runs, or when null is
     * passed. PaymentGatewaySubCategoryBindingImpl reads its offer, display name, label and COD
     * note directly and also passes it to the handler.
     */
    @Bindable
    protected PaymentGatewaySubCategory mPaymentGatewaySubCategory;
    /**
     * Current handler, used to derive the balance text, sub-message, label visibility and pay
     * text. While it is null, those derived texts are bound as null and the label container stays
     * visible.
     */
    @Bindable
    protected PaymentViewHolder mHandler;
    @NonNull
    public final LatoTextView cashBackTitle;
    @NonNull
    public final CheckBox paymentGatewayCheckBox;
    @NonNull
    public final ConstraintLayout walletView;
    @NonNull
    public final LatoEditText cvvEditText;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final LatoTextView errorText;
    @NonNull
    public final LatoTextView errorDescription;
    @NonNull
    public final ImageView gatewayImage;
    @NonNull
    public final AppCompatImageView nmsCashImage;
    @NonNull
    public final LinearLayout cvvLayout;
    @NonNull
    public final LinearLayout gatewayChildLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final LatoTextView nmsCashAmount;
    @NonNull
    public final CheckBox nmsCashCheckBox;
    @NonNull
    public final LatoTextView redeemedAmount;
    @NonNull
    public final LatoTextView redeemedAmountEditor;
    @NonNull
    public final TableRow initPayRow;
    @NonNull
    public final LatoTextView codNoteText;
    @NonNull
    public final LatoTextView codOtpVerificationText;
    @NonNull
    public final LatoTextView offerText;
    @NonNull
    public final LatoTextView displayNameText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView walletDescriptionText;
    @NonNull
    public final LatoTextView labelText;
    @NonNull
    public final LatoTextView gatewayNameText;
    @NonNull
    public final LatoTextView walletLinkText;
    @NonNull
    public final View dividerView;

    /**
     * Assigns each argument to the field of the same name. Many parameters share a type
     * (LatoTextView, LinearLayout, CheckBox, ImageView), so a caller that swaps two of them
     * compiles but wires the wrong views.
     */
    protected AbstractPaymentGatewaySubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView cashBackTitle, CheckBox paymentGatewayCheckBox, ConstraintLayout walletView, LatoEditText cvvEditText, ImageView errorIcon, LatoTextView errorText, LatoTextView errorDescription, ImageView gatewayImage, AppCompatImageView nmsCashImage, LinearLayout cvvLayout, LinearLayout gatewayChildLayout, LinearLayout rootLayout, LinearLayout parentLayout, LatoTextView nmsCashAmount, CheckBox nmsCashCheckBox, LatoTextView redeemedAmount, LatoTextView redeemedAmountEditor, TableRow initPayRow, LatoTextView codNoteText, LatoTextView codOtpVerificationText, LatoTextView offerText, LatoTextView displayNameText, LatoTextView subtitleText, LatoTextView walletDescriptionText, LatoTextView labelText, LatoTextView gatewayNameText, LatoTextView walletLinkText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashBackTitle = cashBackTitle;
        this.paymentGatewayCheckBox = paymentGatewayCheckBox;
        this.walletView = walletView;
        this.cvvEditText = cvvEditText;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.errorDescription = errorDescription;
        this.gatewayImage = gatewayImage;
        this.nmsCashImage = nmsCashImage;
        this.cvvLayout = cvvLayout;
        this.gatewayChildLayout = gatewayChildLayout;
        this.rootLayout = rootLayout;
        this.parentLayout = parentLayout;
        this.nmsCashAmount = nmsCashAmount;
        this.nmsCashCheckBox = nmsCashCheckBox;
        this.redeemedAmount = redeemedAmount;
        this.redeemedAmountEditor = redeemedAmountEditor;
        this.initPayRow = initPayRow;
        this.codNoteText = codNoteText;
        this.codOtpVerificationText = codOtpVerificationText;
        this.offerText = offerText;
        this.displayNameText = displayNameText;
        this.subtitleText = subtitleText;
        this.walletDescriptionText = walletDescriptionText;
        this.labelText = labelText;
        this.gatewayNameText = gatewayNameText;
        this.walletLinkText = walletLinkText;
        this.dividerView = dividerView;
    }

    /**
     * Accepts null; PaymentGatewaySubCategoryBindingImpl then binds null text to the offer,
     * display name, label and COD note views.
     */
    public abstract void setPaymentGatewaySubCategory(@Nullable PaymentGatewaySubCategory paymentGatewaySubCategory);

    /**
     * Accepts null; the implementation then binds null to the handler-derived texts and shows the
     * label container.
     */
    public abstract void setHandler(@Nullable PaymentViewHolder handler);
}
