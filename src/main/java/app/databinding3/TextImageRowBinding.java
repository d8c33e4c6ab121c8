/*
 * Holds the title and subtitle texts, the icon and the content layout of a text-and-image row as
 * public final fields. The protected constructor assigns them once from views a subclass supplies,
 * and the class adds no binding logic or inflate helper.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TextImageRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * The two LatoTextView parameters come first, so title and subtitle swap silently if a caller
     * reverses them.
     */
    protected TextImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obretia.netmeds.base.font.LatoTextView titleText
        , com.obretia.netmeds.base.font.LatoTextView subtitleText
        , android.widget.ImageView iconView
        , android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

}
