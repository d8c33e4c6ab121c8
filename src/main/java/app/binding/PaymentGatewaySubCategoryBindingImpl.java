/*
 * Binds a PaymentGatewaySubCategory and a PaymentGatewayAdapter.PaymentViewHolder handler to a row
 * layout. Four texts come straight from the sub-category and one from the handler alone. Three
 * values (balance text, sub-message and a label-empty flag) come from the handler applied to the
 * sub-category. Setters store their value, set a dirty bit and request a rebind. executeBindings
 * then recomputes and applies only the groups whose inputs changed, using masks 5, 6 and 7 over
 * bits 1 (sub-category), 2 (handler) and 4 (full invalidation).
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.model.PaymentGatewaySubCategory;

import adapters.PaymentGatewayAdapter.PaymentViewHolder;
import app.payment2.BR;
import app.payment2.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentGatewaySubCategoryBindingImpl extends AbstractPaymentGatewaySubCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 4, which still
     * falls in all three masks.
     */
    private long mDirtyFlags = -1L;
    /**
     * Container at slot 1, kept only in this class. Its visibility is the one non-text property
     * this binding changes.
     */
    @NonNull
    private final LinearLayout labelContainer;

    public PaymentGatewaySubCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 29 slots. Slot 0 is the root layout. Slots 1 to 8 are the views
        // executeBindings changes and come from the layout's binding tags. Slots 9 to 28 come from
        // the ids table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change report is accepted.
        switch(localFieldId) {
        }
        return false;
    }


    @Override
    public void setPaymentGatewaySubCategory(@Nullable PaymentGatewaySubCategory paymentGatewaySubCategory) {
        this.mPaymentGatewaySubCategory =paymentGatewaySubCategory;
        synchronized(this) {
            // Bit 1 falls in masks 5 and 7. The next pass refreshes the four sub-category texts
            // and the three handler-derived values, but not the wallet description.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.paymentGatewaySubCategory);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable PaymentViewHolder handler) {
        this.mHandler =handler;
        synchronized(this) {
            // Bit 2 falls in masks 6 and 7. The next pass refreshes the wallet description and the
            // handler-derived values and leaves the four sub-category texts alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String paymentGatewaySubCategoryCodNote = null;
        String balanceText = null;
        boolean isAmountVisible = false;
        String subTextInfoText = null;
        long dirtyFlags = 0;
        String paymentGatewaySubCategoryDisplayName = null;
        String paymentGatewaySubCategoryLabel = null;
        int labelContainerVisibility = View.VISIBLE;
        String paymentGatewaySubCategoryOffer = null;
        String getWalletDescription = null;

        synchronized(this) {
            // Copying and clearing the mask under the lock means a bit set by a setter during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentGatewaySubCategory paymentGatewaySubCategory = this.mPaymentGatewaySubCategory;
        PaymentViewHolder handler = this.mHandler;

        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0) {
                // A null sub-category leaves these four values null, so their views receive null
                // text.
                if (paymentGatewaySubCategory != null) {
                    paymentGatewaySubCategoryOffer = paymentGatewaySubCategory.getOffer();
                    paymentGatewaySubCategoryDisplayName = paymentGatewaySubCategory.getDisplayName();
                    paymentGatewaySubCategoryLabel = paymentGatewaySubCategory.getLabel();
                    paymentGatewaySubCategoryCodNote = paymentGatewaySubCategory.getCodNote();
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (handler != null) {
                    getWalletDescription = handler.getPayText();
                }
            }
            // These three calls run whenever any bit of mask 7 is set, since each depends on both
            // variables. The sub-category is passed even when it is null.
            if (handler != null) {
                balanceText = handler.getBalanceText(paymentGatewaySubCategory);
            }
            if (handler != null) {
                subTextInfoText = handler.getSubMessage(paymentGatewaySubCategory);
            }
            if (handler != null) {
                // If isLabelEmpty returns true, labelContainer is hidden. If it returns false, or
                // the handler is null, the container is shown.
                isAmountVisible = handler.isLabelEmpty(paymentGatewaySubCategory);
            }
            if ((dirtyFlags & 7) != 0) {
                if (isAmountVisible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Example: setHandler with a handler whose isLabelEmpty returns true gives mask 2.
            // Since 2 & 7 is nonzero, labelContainer becomes GONE and the subtitle and
            // gateway-name texts are reset from the handler. Since 2 & 5 is 0, the offer, display
            // name, label and COD note keep their previous text.
            labelContainerVisibility = isAmountVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 7) != 0) {
            this.labelContainer.setVisibility(labelContainerVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subTextInfoText);
            // gatewayNameText receives the handler's balance text for the current sub-category.
            TextViewBindingAdapter.setText(this.gatewayNameText, balanceText);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.codNoteText, paymentGatewaySubCategoryCodNote);
            TextViewBindingAdapter.setText(this.offerText, paymentGatewaySubCategoryOffer);
            TextViewBindingAdapter.setText(this.displayNameText, paymentGatewaySubCategoryDisplayName);
            TextViewBindingAdapter.setText(this.labelText, paymentGatewaySubCategoryLabel);
        }
        // The wallet description depends on the handler alone, so mask 6 guards it.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.walletDescriptionText, getWalletDescription);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for views this binding never changes, mapped to slots 9 to 28 so the superclass can
        // expose them.
        sViewsWithIds.put(R.id.ll_payment_parent_view, 9);
        sViewsWithIds.put(R.id.ll_gateway_child, 10);
        sViewsWithIds.put(R.id.img_gateway, 11);
        sViewsWithIds.put(R.id.chk_payment_gateway, 12);
        sViewsWithIds.put(R.id.tv_wallet_link, 13);
        sViewsWithIds.put(R.id.tv_cod_otp_verification, 14);
        sViewsWithIds.put(R.id.tr_init_pay, 15);
        sViewsWithIds.put(R.id.ll_cvv, 16);
        sViewsWithIds.put(R.id.edt_cvv, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
        sViewsWithIds.put(R.id.cl_wallet_view, 19);
        sViewsWithIds.put(R.id.img_nms_cash, 20);
        sViewsWithIds.put(R.id.cash_back_title, 21);
        sViewsWithIds.put(R.id.nmsCashCheckBox, 22);
        sViewsWithIds.put(R.id.redeemedAmount, 23);
        sViewsWithIds.put(R.id.nmsCashAmount, 24);
        sViewsWithIds.put(R.id.error_text_description, 25);
        sViewsWithIds.put(R.id.redeemedAmountEditorTv, 26);
        sViewsWithIds.put(R.id.error_text, 27);
        sViewsWithIds.put(R.id.error_icon, 28);
    }

    @SuppressLint({"RestrictedApi", "synthetic"})
    private PaymentGatewaySubCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot number here must agree with both the ids table and the superclass parameter
        // order. If they disagree, views are cast wrongly or swapped between fields.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[24]
            , (android.widget.CheckBox) bindings[22]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[26]
            , (android.widget.TableRow) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            , (android.view.View) bindings[18]
            );
        // Clears the tags used to locate the root and the eight bound views.
        this.rootLayout.setTag(null);
        this.labelContainer = (android.widget.LinearLayout) bindings[1];
        this.labelContainer.setTag(null);
        this.codNoteText.setTag(null);
        this.offerText.setTag(null);
        this.displayNameText.setTag(null);
        this.subtitleText.setTag(null);
        this.walletDescriptionText.setTag(null);
        this.labelText.setTag(null);
        this.gatewayNameText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 4, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the two known ids after calling the matching setter. A value of the
        // wrong type throws ClassCastException, and unknown ids return false.
        if (BR.paymentGatewaySubCategory == variableId) {
            setPaymentGatewaySubCategory((PaymentGatewaySubCategory) variable);
            return true;
        }
        if (BR.handler == variableId) {
            setHandler((PaymentViewHolder) variable);
            return true;
        }
        return false;
    }
}
