/*
 * Holds the four views of a list row as public final fields: a container, an icon, an inner layout
 * and a text. There is no view model or binding logic here; the constructor just stores the views
 * and passes localFieldCount on to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ItemRowBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final LatoTextView itemText;

    protected ItemRowBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout itemContainer,
                                 ImageView itemIcon, RelativeLayout itemLayout, LatoTextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }


}
