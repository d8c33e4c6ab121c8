/*
 * Holds nine views of a detail row as public final fields: a title, subtitle, icon, content layout
 * and five further text views. The protected constructor sets each field once. The class adds no
 * binding logic or inflate helper, and a subclass supplies the views and the local field count
 * that goes to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DetailRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView labelText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView valueText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView extraText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView actionText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView noteText;

    /**
     * Parameter order decides which view lands in which field. Seven parameters share the
     * LatoTextView type, so a subclass passing them in another order would swap fields with no
     * compile error.
     */
    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obretia.netmeds.base.font.LatoTextView titleText
        , com.obretia.netmeds.base.font.LatoTextView subtitleText
        , android.widget.ImageView iconView
        , android.widget.LinearLayout contentLayout
        , com.obretia.netmeds.base.font.LatoTextView labelText
        , com.obretia.netmeds.base.font.LatoTextView valueText
        , com.obretia.netmeds.base.font.LatoTextView extraText
        , com.obretia.netmeds.base.font.LatoTextView actionText
        , com.obretia.netmeds.base.font.LatoTextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.actionText = actionText;
        this.noteText = noteText;
    }

}
