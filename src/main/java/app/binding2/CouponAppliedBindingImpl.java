/*
 * Binds a coupon row to a CouponItemViewModel: the coupon code and description texts come from the
 * model, and taps on the icon and on the container both call its onCouponClick. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears these bits,
 * re-attaching the two click listeners only when 0x2 is set and rewriting both texts when either
 * bit is set. Each PositionClickListener carries a position number that onItemClick switches on,
 * reading the current viewModel at click time.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import consultation.vm.CouponItemViewModel;

public class CouponAppliedBindingImpl extends ViewModelItemBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 4 is filled by looking up btn_coupon_applied by id. The other four of the five slots
     * passed to mapBindings are filled by index and cast in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.consult.ViewIds.btn_coupon_applied, 4);
    }
    // listeners
    private final android.view.View.OnClickListener firstCallback;
    private final android.view.View.OnClickListener secondCallback;

    public CouponAppliedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponAppliedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Position 1 goes on the container and position 2 on the icon (see executeBindings). Both
        // positions lead to the same viewModel call in onItemClick.
        firstCallback = new PositionClickListener(this,1);
        secondCallback = new PositionClickListener(this,2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CouponItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full refresh, so a model set before the first pass still
            // gets its listeners attached in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A bit that setViewModel sets on another
            // thread after the clear therefore stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits. For example, dirtyFlags of 0x1 (model changed) or 0x2 (full
        // refresh) both give a nonzero result, so the texts refresh in either case.
        long viewModelChanged = dirtyFlags & 0x3L;
        String secondaryTextValue;
        String primaryTextValue;
        // With a null model the two texts are still written, as null, whenever a bit is set.
        // Setting the binding back to null therefore clears them.
        if (viewModelChanged != 0 && viewModel != null) {
            secondaryTextValue = viewModel.getCouponDescription();
            primaryTextValue = viewModel.getCouponCode();
        } else {
            secondaryTextValue = null;
            primaryTextValue = null;
        }
        // The listeners depend only on this binding, not on the model, so they are attached only
        // on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(secondCallback);
            this.container.setOnClickListener(firstCallback);
        }
        if (viewModelChanged != 0) {
            // The coupon code goes into subtitleText and the description into valueText.
            TextViewBindingAdapter.setText(this.subtitleText, primaryTextValue);
            TextViewBindingAdapter.setText(this.valueText, secondaryTextValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // position comes from whichever PositionClickListener fired. The model is re-read at click
        // time, so a click reaches the current model and does nothing while it is null.
        switch(position) {
            case 1: {
                CouponItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCouponClick();
                }
                break;
            }
            case 2: {
                CouponItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCouponClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CouponItemViewModel) variable);
            return true;
        }
        return false;
    }
}
