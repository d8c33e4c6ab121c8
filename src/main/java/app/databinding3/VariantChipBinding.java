package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.widget.VariantChip;

/**
 * Wraps one VariantChip view that is fixed at construction.
 */
public abstract class VariantChipBinding extends ViewDataBinding {

    public final VariantChip variantChip;

    protected VariantChipBinding(Object localFieldId, View decorView, int commonFieldId, VariantChip variantChip) {
        super(localFieldId, decorView, commonFieldId);

        this.variantChip = variantChip;
    }

}
