/*
 * Base for a layout with an icon, a list, two buttons and three text views. A subclass resolves
 * the views and passes them to the protected constructor, which exposes them as public final
 * fields for direct access.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final ImageView icon;
    public final Button primaryButton;
    public final RecyclerView list;
    public final Button secondaryButton;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LatoTextView footerText;

    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , Button primaryButton
            , RecyclerView list
            , Button secondaryButton
            , LatoTextView titleText
            , LatoTextView subtitleText
            , LatoTextView footerText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register. No variables are declared at this level.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.list = list;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
