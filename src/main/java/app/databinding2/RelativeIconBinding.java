/*
 * Abstract base for a layout that has a RelativeLayout container, left and right icons, title and
 * subtitle text views, and a content LinearLayout. A subclass sets each one once as a public final
 * field through the protected constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeIconBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;

    /**
     * titleText comes before subtitleText here. Both are the same type, so a subclass that passes
     * them in the other order would swap the two fields without any error.
     */
    protected RelativeIconBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, ImageView leftIcon, ImageView rightIcon, com.obretia.netmeds.base.font.LatoTextView titleText, com.obretia.netmeds.base.font.LatoTextView subtitleText, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
