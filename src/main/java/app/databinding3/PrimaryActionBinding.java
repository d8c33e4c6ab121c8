/*
 * Exposes a layout's primary and secondary buttons, icon and title, subtitle and footer texts as
 * final fields. A subclass passes the views to the protected constructor, which sets up
 * ViewDataBinding with the component, root and observed-field count and stores them.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PrimaryActionBinding extends ViewDataBinding {
    @NonNull public final Button primaryButton;
    @NonNull public final Button secondaryButton;
    @NonNull public final ImageView iconImage;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;
    @NonNull public final LatoTextView footerText;

    /**
     * The icon sits between the two buttons in the argument list, so callers must follow this
     * order, not the field order.
     */
    protected PrimaryActionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button primaryButton,
            ImageView iconImage,
            Button secondaryButton,
            LatoTextView titleText,
            LatoTextView subtitleText,
            LatoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
