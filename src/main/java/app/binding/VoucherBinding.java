/*
 * Connects a voucher screen to a VoucherViewModel through two click actions: closeButton closes
 * the voucher view, and the text view at slot 2 applies a voucher. No model values are copied into
 * views; executeBindings only attaches the two listeners, and only on a full invalidate (bit 0x2).
 * setViewModel just swaps the model that the listeners call at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.payment2.Ids;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class VoucherBinding extends VoucherBaseBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The apply container, promo code field and voucher list land in slots 3 to 5, so mapBindings
     * is sized 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(Ids.applyVoucherView, 3);
        sViewsWithIds.put(Ids.promo_code, 4);
        sViewsWithIds.put(Ids.voucherList, 5);
    }

    private final LatoTextView mboundView2;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate; every read and write of the mask
     * happens under synchronized (this).
     */
    private long mDirtyFlags = -1;

    public VoucherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[1]
                , (LatoEditText) bindings[4]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[5]
        );
        // Only the views in slots 0 to 2 have their tags cleared, while slots 3 to 5 are found by
        // id.
        this.closeButton.setTag(null);
        this.mboundView2 = (LatoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 goes to closeVoucherView and id 2 goes to applyVoucher, matching the cases in
        // onClick.
        this.mCallback12 = new ClickHandler(this, 2);
        this.mCallback11 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2 and absorbs any pending 0x1, since a full pass covers a
            // model change too.
            mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(app.ordersuccess.VoucherViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not check, so the pass this requests
            // changes no view; clicks still reach the new model because onClick reads the field
            // each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.payment2.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg) {
        // A null model makes both cases no-ops, so clicks before setViewModel are ignored.
        switch (callbackId) {
            case 1: {
                app.ordersuccess.VoucherViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.closeVoucherView()
                    viewModel.closeVoucherView();
                }
                break;
            }
            case 2: {
                app.ordersuccess.VoucherViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.applyVoucher()
                    viewModel.applyVoucher();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are reattached only when bit 0x2 is set; with only 0x1 the pass just clears
        // the mask.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, and a value of the wrong type under this id throws
        // ClassCastException at the cast.
        if (app.payment2.BR.viewModel == variableId) {
            setViewModel((app.ordersuccess.VoucherViewModel) variable);
            return true;
        }
        return false;
    }
}
