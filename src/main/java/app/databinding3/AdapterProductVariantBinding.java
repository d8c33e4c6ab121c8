/*
 * Holds final references to an icon image, a label text view and a linear layout container of a
 * bound layout. Each is assigned once after ViewDataBinding is initialized.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterProductVariantBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView labelText;
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The component may be null while the root must not be; the three views follow in icon, label,
     * container order.
     */
    protected AdapterProductVariantBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView iconImage, LatoTextView labelText, android.widget.LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.container = container;
    }

}
