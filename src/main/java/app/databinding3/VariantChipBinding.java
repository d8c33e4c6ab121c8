/*
 * Exposes one VariantChip view, so callers can update the chip directly through a typed final
 * field.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.widget.VariantChip;

public abstract class VariantChipBinding extends ViewDataBinding {

    public final VariantChip variantChip;

    protected VariantChipBinding(Object bindingComponent, View root, int localFieldCount, VariantChip variantChip) {
        super(bindingComponent, root, localFieldCount);

        this.variantChip = variantChip;
    }

}
