/*
 * Holds the priceBreak, priceBreakName and priceBreakStrike texts as public final fields so
 * callers can set them directly. The protected constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and stores the views once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceBreakBaseBinding extends ViewDataBinding {
    public final com.obretia.netmeds.base.font.LatoTextView priceBreak;
    public final com.obretia.netmeds.base.font.LatoTextView priceBreakName;
    public final com.obretia.netmeds.base.font.LatoTextView priceBreakStrike;

    protected PriceBreakBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obretia.netmeds.base.font.LatoTextView priceBreak, com.obretia.netmeds.base.font.LatoTextView priceBreakName, com.obretia.netmeds.base.font.LatoTextView priceBreakStrike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceBreak = priceBreak;
        this.priceBreakName = priceBreakName;
        this.priceBreakStrike = priceBreakStrike;
    }
}
