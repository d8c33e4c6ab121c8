/*
 * Holds final references to one image, one linear layout and three text views of a bound layout.
 * The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then sets each field once.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterNfmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout wrapLayout;

    @NonNull
    public final LatoTextView headlineText;

    @NonNull
    public final LatoTextView bodyText;

    @NonNull
    public final LatoTextView captionText;

    /**
     * Parameter order decides which view lands in which field; the three text views are
     * positional, so a swap compiles but binds the wrong view.
     */
    protected AdapterNfmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage,
        LinearLayout wrapLayout, LatoTextView headlineText, LatoTextView bodyText, LatoTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.wrapLayout = wrapLayout;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }
}
