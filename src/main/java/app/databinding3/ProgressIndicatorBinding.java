/*
 * Abstract binding base for a layout with an icon image, a LinearLayout container, a circular
 * progress indicator and a message text. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores the four views in public final fields. It
 * declares no variables, so there is no setter for subclasses to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final LatoTextView messageText;

    protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout container, CircularProgressIndicator progressIndicator,
                                       LatoTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
    }
}
