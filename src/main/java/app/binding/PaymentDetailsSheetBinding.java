/*
 * Binds a payment details sheet to a PaymentDetailsViewModel so that tapping the payment icon
 * closes the dialog. The constructor maps four slots and creates one ClickHandler with source id
 * 1. invalidateAll then sets flag 0x2, so the first executeBindings attaches that listener to
 * paymentIcon. setViewModel or setVariable store the model and set 0x1, and onClick reads the
 * stored model at the moment of the tap.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.ordersuccess.PaymentDetailsViewModel;
import app.payment2.BR;
import app.payment2.Ids;
import com.obretia.netmeds.base.font.LatoTextView;

public class PaymentDetailsSheetBinding extends NumberPickerBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, and slot 1, the payment icon, has no id entry; it is found from a
        // layout tag, which the constructor then clears.
        sViewsWithIds.put(Ids.tv_payment_details, 2);
        sViewsWithIds.put(Ids.payment_details_list, 3);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 marks a view model change and 0x2 a full rebind; -1 sets every bit.
     */
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener mCallback24;

    public PaymentDetailsSheetBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentDetailsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (LatoTextView) bindings[2]
        );
        this.paymentIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(PaymentDetailsViewModel ViewModel) {
        // Stored before the flag is set, so a tap right after this call already reaches the new
        // model; 0x1 itself triggers no view work in executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses BR.paymentDetailsViewModel, the same id that setVariable checks.
        notifyPropertyChanged(BR.paymentDetailsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once, so the null check and the call use the same reference. A tap
        // before setViewModel, or after the model is set to null, does nothing. sourceId is
        // ignored because only one listener exists.
        PaymentDetailsViewModel vModel = viewModel;
        if (vModel != null) {
            vModel.closeDialog();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so a setViewModel call during the pass sets a
        // new bit and requests another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.paymentIcon.setOnClickListener(mCallback24);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.paymentDetailsViewModel == variableId) {
            setViewModel((PaymentDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
