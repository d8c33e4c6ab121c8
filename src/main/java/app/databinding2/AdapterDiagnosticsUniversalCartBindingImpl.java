/*
 * Builds the cart row binding in two steps: the public constructor collects fourteen views into an
 * array, and the private one casts slots 1 to 13 into the base class's fields. It then clears each
 * view's tag, tags the root and calls invalidateAll, which sets the dirty flag and requests a
 * rebind. With no variables, setVariable rejects every id and executeBindings only clears the
 * flag, so hasPendingBindings turns false after the first rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the adapter_diagnostics_universal_cart layout. The layout has no bound expressions:
 * each view is found by its binding tag and handed to AbstractLabTestItemBinding, and the caller
 * fills the views.
 */
public class AdapterDiagnosticsUniversalCartBindingImpl extends AbstractLabTestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, every bit set, so it reads dirty even before the constructor's invalidateAll;
     * after that only 1 and 0 are stored.
     */
    private long mDirtyFlags = -1L;

    public AdapterDiagnosticsUniversalCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root and 1 to 13 the tagged views. The count must stay one
        // above the highest slot cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterDiagnosticsUniversalCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LatoTextView) bindings[3]
                , (View) bindings[4]
                , (ShapeableImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[12]
                , (LatoTextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Clearing each tag after mapping drops the markers mapBindings matched on, leaving setTag
        // free for other use.
        this.priceContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.labIcon.setTag(null);
        this.zenriVioLayout.setTag(null);
        this.labNameText.setTag(null);
        this.testCountText.setTag(null);
        this.reportCountText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.bestPriceAmountText.setTag(null);
        this.fullMrpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
