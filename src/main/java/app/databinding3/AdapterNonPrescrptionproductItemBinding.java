/*
 * Holds final references to ten views of an item layout: an icon, a row layout, an overlay layout,
 * a table row and six text views. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view once. After that the
 * references never change.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AdapterNonPrescrptionproductItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView nameText;
    @NonNull
    public final android.widget.TableRow tableRow;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView valueText1;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView valueText2;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView valueText3;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView valueText4;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView valueText5;

    /**
     * Ten views follow the three base arguments. The name text and the five value texts share one
     * type and are positional, so a caller that swaps two of them gets no type error, only text
     * shown in the wrong view.
     */
    protected AdapterNonPrescrptionproductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout rowLayout
        , android.widget.RelativeLayout overlayLayout
        , com.obretia.netmeds.base.font.LatoTextView nameText
        , android.widget.TableRow tableRow
        , com.obretia.netmeds.base.font.LatoTextView valueText1
        , com.obretia.netmeds.base.font.LatoTextView valueText2
        , com.obretia.netmeds.base.font.LatoTextView valueText3
        , com.obretia.netmeds.base.font.LatoTextView valueText4
        , com.obretia.netmeds.base.font.LatoTextView valueText5
    ) {
        // The base constructor must run first, so every view field is assigned only after
        // ViewDataBinding has its component, root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.overlayLayout = overlayLayout;
        this.nameText = nameText;
        this.tableRow = tableRow;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
    }

}
