/*
 * Gives typed access to an icon, a content container and title, subtitle and footer text views of
 * one layout. The protected constructor receives them from a subclass, hands the component, root
 * and observed-field count to ViewDataBinding, then stores each one.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IconTextFooterBinding extends ViewDataBinding {
    @NonNull public final ImageView iconImage;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;
    @NonNull public final LatoTextView footerText;

    /**
     * Argument order matches the field order, icon first and footer text last.
     */
    protected IconTextFooterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage,
            LinearLayout contentLayout,
            LatoTextView titleText,
            LatoTextView subtitleText,
            LatoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
