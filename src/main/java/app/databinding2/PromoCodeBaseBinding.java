/*
 * Gives direct access to a promo code panel's views through public final fields: an apply or
 * remove button, a dismiss icon, an input layout with its edit text, a list of codes and a
 * discount info text. The protected constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each view once, without checks, so a null
 * view stays null.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PromoCodeBaseBinding extends ViewDataBinding {
    public final com.obretia.netmeds.base.font.LatoTextView applyRemoveCouponButton;
    public final android.widget.ImageView dismissIcon;
    public final com.google.android.material.textfield.TextInputLayout promoInputLayout;
    public final com.obretia.netmeds.base.font.LatoEditText promoEditText;
    public final androidx.recyclerview.widget.RecyclerView promoCodeList;
    public final com.obretia.netmeds.base.font.LatoTextView discountAmountInfo;

    protected PromoCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obretia.netmeds.base.font.LatoTextView applyRemoveCouponButton, android.widget.ImageView dismissIcon, com.google.android.material.textfield.TextInputLayout promoInputLayout, com.obretia.netmeds.base.font.LatoEditText promoEditText, androidx.recyclerview.widget.RecyclerView promoCodeList, com.obretia.netmeds.base.font.LatoTextView discountAmountInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyRemoveCouponButton = applyRemoveCouponButton;
        this.dismissIcon = dismissIcon;
        this.promoInputLayout = promoInputLayout;
        this.promoEditText = promoEditText;
        this.promoCodeList = promoCodeList;
        this.discountAmountInfo = discountAmountInfo;
    }
}
