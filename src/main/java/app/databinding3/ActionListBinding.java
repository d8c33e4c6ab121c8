/*
 * Exposes the button, icon, list and title text of one layout as final public fields, so callers
 * reach those views without lookups by id. A subclass finds the views and calls the protected
 * constructor, which hands the component, root and observed-field count to ViewDataBinding before
 * storing each view.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ActionListBinding extends ViewDataBinding {
    @NonNull public final Button actionButton;
    @NonNull public final ImageView iconImage;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LatoTextView titleText;

    protected ActionListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            ImageView iconImage,
            RecyclerView recyclerView,
            LatoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
