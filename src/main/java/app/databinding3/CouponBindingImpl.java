/*
 * Binds a promo code row. The public constructor maps the root's tagged views into six slots, and
 * the private one passes slots 1 to 5 to the superclass, clears their tags and schedules a pass.
 * setVariable routes the viewModel id to setViewModel, which stores the model and raises a
 * property change. Because executeBindings only clears mDirtyFlags, nothing in this class writes
 * the model into a view.
 */
package app.databinding3;

import android.view.View;
import app.viewmodel.ConsultationCouponViewModel;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the adapter_promo_code layout. The layout has no bound expressions: each view is
 * found by its binding tag and handed to ThreeLabelRowBinding, and the caller fills the views.
 */
public class CouponBindingImpl extends ThreeLabelRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five children at 1 to 5, found by their tags alone since no
        // includes or id map are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: labelOne 1, icon 2, container 3,
        // labelTwo 4, labelThree 5. Three of them are LatoTextView, so a swap among those would
        // compile.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Each tag only served to find its view; clearing it leaves the tag free for other code.
        this.labelOne.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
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
    public void setViewModel(@Nullable ConsultationCouponViewModel viewModel) {
        // Stores the model and notifies property listeners, but sets no dirty flag and requests no
        // rebind, so this call schedules no pass.
        this.viewModel = viewModel;
        notifyPropertyChanged(com.caldebex.netmeds.BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. A non-null variable of another type throws
        // ClassCastException at the cast, null is stored as is, and any other id returns false.
        if (com.caldebex.netmeds.BR.viewModel == variableId) {
            setViewModel((ConsultationCouponViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the model, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
