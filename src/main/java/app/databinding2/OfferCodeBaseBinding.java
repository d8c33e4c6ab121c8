/*
 * Exposes the views of an offer code row as public final fields: a copy icon, the code, its
 * description, the saved amount and a bottom divider. The protected constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and then stores each view
 * once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OfferCodeBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView copyIcon;
    public final com.obretia.netmeds.base.font.LatoTextView offerCode;
    public final com.obretia.netmeds.base.font.LatoTextView offerDescription;
    public final com.obretia.netmeds.base.font.LatoTextView saveAmount;
    public final android.view.View bottomDivider;

    protected OfferCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView copyIcon, com.obretia.netmeds.base.font.LatoTextView offerCode, com.obretia.netmeds.base.font.LatoTextView offerDescription, com.obretia.netmeds.base.font.LatoTextView saveAmount, android.view.View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyIcon = copyIcon;
        this.offerCode = offerCode;
        this.offerDescription = offerDescription;
        this.saveAmount = saveAmount;
        this.bottomDivider = bottomDivider;
    }
}
