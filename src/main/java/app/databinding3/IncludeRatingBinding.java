/*
 * Holds non-null, final references to a rating row's icon, container and title. They are set once
 * through the constructor that a concrete binding calls after locating those views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IncludeRatingBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final LinearLayoutCompat containerLayout;
    @NonNull public final LatoTextView titleText;
    /**
     * Parameters come in the order icon, container, title, matching the fields, and a subclass
     * passes the located views in that order.
     */
    protected IncludeRatingBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView iconImage,
            LinearLayoutCompat containerLayout,
            LatoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
}
