/*
 * Abstract binding for a no-slots message view: an icon, a root LinearLayout and two LatoTextView
 * lines for the error and its description, all supplied once by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractNoSlotsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noSlotsIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LatoTextView noSlotErrorView;
    @NonNull
    public final LatoTextView noSlotErrorDescriptionView;

    /**
     * The error and description arguments share a type and are matched by position only, so their
     * order here decides which field each view lands in.
     */
    protected AbstractNoSlotsBinding(Object bindingComponent, View root, int localFieldCount, ImageView noSlotsIcon, LinearLayout rootLayout, LatoTextView noSlotErrorView, LatoTextView noSlotErrorDescriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.noSlotsIcon = noSlotsIcon;
        this.rootLayout = rootLayout;
        this.noSlotErrorView = noSlotErrorView;
        this.noSlotErrorDescriptionView = noSlotErrorDescriptionView;
    }
}
