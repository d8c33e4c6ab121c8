/*
 * Holds direct references to eight views of a coupon row layout so callers reach them without
 * lookups. A subclass locates the views and passes them to the protected constructor, which stores
 * each into a public final field once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CouponBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout container;
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    public final com.obretia.netmeds.base.font.LatoTextView statusText;
    public final com.obretia.netmeds.base.font.LatoTextView amountText;
    public final androidx.constraintlayout.widget.Group editGroup;
    public final androidx.constraintlayout.widget.Group statusGroup;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * assigns the views. Nothing checks the arguments, so a null view is stored as null.
     */
    protected CouponBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.LinearLayout container, com.obretia.netmeds.base.font.LatoTextView titleText, com.obretia.netmeds.base.font.LatoTextView subtitleText, com.obretia.netmeds.base.font.LatoTextView statusText, com.obretia.netmeds.base.font.LatoTextView amountText, androidx.constraintlayout.widget.Group editGroup, androidx.constraintlayout.widget.Group statusGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.editGroup = editGroup;
        this.statusGroup = statusGroup;
    }
}
