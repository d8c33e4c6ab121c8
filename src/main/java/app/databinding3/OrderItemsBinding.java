/*
 * Drives a cancel-order confirmation: the view model's confirm message fills the title text, and
 * the image, cancel button and confirm button call the model to dismiss, back out or confirm.
 * setViewModel flags 0x1 so the next executeBindings reads the message again, while invalidateAll
 * flags 0x2, which also attaches the three click callbacks. Clicks reach onItemClick with the id
 * given to their callback and are dropped while no model is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.CancelOrderViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderItemsBinding extends DialogCancelOrderConsentBinding implements ItemClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final ImageView mboundView1;
    private final Button cancelButton;
    private final Button confirmButton;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.txt_title, 5);
        viewsWithIds.put(ViewIds.txt_itemsCount, 6);
        viewsWithIds.put(ViewIds.rv_order_item_list, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public OrderItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root at 0, the image at 1, the title at 2, the two buttons at 3 and 4, and
        // the id-table views at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(CancelOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    private OrderItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Callback ids: 1 for the image, 2 for the cancel button, 3 for the confirm button;
        // onItemClick switches on them.
        this.mCallback71 = new ItemClickListener(this, 2);
        this.mCallback72 = new ItemClickListener(this, 3);
        this.mCallback70 = new ItemClickListener(this, 1);
        // Runs last, so the first pass both attaches these callbacks and writes the title.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when no model is set, so the title is then given null.
        java.lang.String viewModelCancelOrderConfirmMessage = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock means a model set during this pass flags
            // a further rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        CancelOrderViewModel viewModel = this.viewModel;
        // 0x1 marks a new view model, 0x2 a full rebind
        final boolean viewModelDirty = (dirtyFlags & 0x3L) != 0;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the message
        // is read and written but no listener is reattached; after invalidateAll, 0x2 does both.
        if (viewModelDirty && viewModel != null) {
            viewModelCancelOrderConfirmMessage = viewModel.getCancelOrderConfirmMessage();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    this.mboundView1.setOnClickListener(this.mCallback70);
                    this.cancelButton.setOnClickListener(this.mCallback71);
                    this.confirmButton.setOnClickListener(this.mCallback72);
        }
        if (viewModelDirty) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCancelOrderConfirmMessage);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        CancelOrderViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 (image) dismisses the dialog, 2 (cancel button) calls onCancelDismissed and 3
        // (confirm button) onConfirmCancel; other ids do nothing.
        switch(id) {
            case 1: {
                viewModel.dismissDialog();
                break;
            }
            case 2: {
                viewModel.onCancelDismissed();
                break;
            }
            case 3: {
                viewModel.onConfirmCancel();
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // A value of another type under id 50 throws ClassCastException; other ids return
            // false.
            setViewModel((CancelOrderViewModel) variable);
            return true;
        }
        return false;
    }
}
