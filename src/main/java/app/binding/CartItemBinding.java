/*
 * Binds a row of five clickable payment sub-items, each an icon plus a label, to a
 * PaymentListAdapter.PaymentViewHolder. The constructor maps eleven views and then creates ten
 * ClickHandler listeners, one for each icon and each label, each carrying its own source id. A
 * full rebind, flag 0x2 set by invalidateAll, attaches those listeners. A later click arrives in
 * onClick, which turns the id into a sub-item index and calls onSubItemClick on the current view
 * holder. setViewModel and setVariable swap that holder without reattaching anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.PaymentListAdapter;
import app.callback.ClickHandler;
import app.payment2.BR;
import com.obretia.netmeds.base.font.LatoTextView;

public class CartItemBinding  extends OfferItemBindingBase implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Because this is null, mapBindings has no id table and fills all eleven slots from the
     * layout's binding tags; the setTag(null) calls in the constructor then clear those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a view model change and 0x2 marks a full rebind; -1 sets every bit, so a
     * binding is pending from the moment the object is created.
     */
    private long mDirtyFlags = -1;
    /**
     * The number in each field name is the source id its ClickHandler carries, from 1 to 10.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public CartItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }
    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, odd slots 1 to 9 are icon1 to icon5, and even slots 2 to 10
        // are label1 to label5. Entry n, from 1 to 5, therefore uses slots 2n-1 and 2n.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (LatoTextView) bindings[2],
                (LatoTextView) bindings[4],
                (LatoTextView) bindings[6],
                (LatoTextView) bindings[8],
                (LatoTextView) bindings[10]
        );
        this.rootLayout.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 10);
        // The ids follow the slot layout: entry n's icon gets id 2n-1 and its label gets 2n.
        // executeBindings attaches them on that basis and onClick decodes them the same way. All
        // ten are assigned before invalidateAll, so the first rebind finds them set.
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback8 = new ClickHandler(this, 8);
        mCallback5 = new ClickHandler(this, 5);
        mCallback6 = new ClickHandler(this, 6);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets 0x2 and requests the first rebind, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, so a pending 0x1 is dropped; 0x2 already
            // covers everything executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from construction or a setViewModel call
        // until executeBindings zeros the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentListAdapter.PaymentViewHolder ViewModel) {
        // viewHolder is stored before the flag is set, and onClick reads the field directly, so
        // clicks reach the new holder even before the rebind runs.
        this.viewHolder = ViewModel;
        synchronized(this) {
            // 0x1 records a view model change. executeBindings does not act on it because the
            // listeners read viewHolder only when a click happens, so they pick up the new value
            // without being reattached.
            mDirtyFlags |= 0x1L;
        }
        // BR.viewModel is the same id setVariable accepts, so property observers hear about the
        // swap under that id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no local id can match and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    // Icon and label of the same entry report the same sub-item index.
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies viewHolder once so the null check and the call see the same reference. A
        // click made while the view model is null is ignored, and an unknown id does nothing.
        switch(sourceId) {
            // Ids 1 and 2 are icon1 and label1, and both open sub-item 0. In general id k maps to
            // index (k - 1) / 2; for example id 7 (icon4) gives 3 and id 10 (label5) gives 4.
            case 1: {
            PaymentListAdapter.PaymentViewHolder vModel = viewHolder;
                if (vModel != null) {
                vModel.onSubItemClick(0);
                }
            break;
        }
            case 2: {
            PaymentListAdapter.PaymentViewHolder vModel1 = viewHolder;
                if (vModel1 != null) {
                vModel1.onSubItemClick(0);
                }
            break;
        }
            // Ids 3 and 4, icon2 and label2, select sub-item 1.
            case 3: {
            PaymentListAdapter.PaymentViewHolder vModel2 = viewHolder;
                if (vModel2 != null) {
                vModel2.onSubItemClick(1);
                }
            break;
        }
            case 4: {
            PaymentListAdapter.PaymentViewHolder vModel3 = viewHolder;
                if (vModel3 != null) {
                vModel3.onSubItemClick(1);
                }
            break;
        }
            // Ids 5 and 6, icon3 and label3, select sub-item 2.
            case 5: {
            PaymentListAdapter.PaymentViewHolder vModel4 = viewHolder;
                if (vModel4 != null) {
                vModel4.onSubItemClick(2);
                }
            break;
        }
            case 6: {
            PaymentListAdapter.PaymentViewHolder vModel5 = viewHolder;
                if (vModel5 != null) {
                vModel5.onSubItemClick(2);
                }
            break;
        }
            // Ids 7 and 8, icon4 and label4, select sub-item 3.
            case 7: {
            PaymentListAdapter.PaymentViewHolder vModel6 = viewHolder;
                if (vModel6 != null) {
                vModel6.onSubItemClick(3);
                }
            break;
        }
            case 8: {
            PaymentListAdapter.PaymentViewHolder vModel7 = viewHolder;
                if (vModel7 != null) {
                vModel7.onSubItemClick(3);
                }
            break;
        }
            // Ids 9 and 10, icon5 and label5, select the last sub-item, index 4.
            case 9: {
            PaymentListAdapter.PaymentViewHolder vModel8 = viewHolder;
                if (vModel8 != null) {
                vModel8.onSubItemClick(4);
                }
            break;
        }
            case 10: {
            PaymentListAdapter.PaymentViewHolder vModel9 = viewHolder;
                if (vModel9 != null) {
                vModel9.onSubItemClick(4);
                }
            break;
        }
    }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel call that arrives during
        // the pass sets a fresh bit and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each icon gets the odd-id listener and each label the even-id one; for example icon3
            // gets mCallback5 and label3 gets mCallback6, and both select sub-item 2.
            this.icon1.setOnClickListener(mCallback1);
            this.icon2.setOnClickListener(mCallback3);
            this.icon3.setOnClickListener(mCallback5);
            this.icon4.setOnClickListener(mCallback7);
            this.icon5.setOnClickListener(mCallback9);
            this.label1.setOnClickListener(mCallback2);
            this.label2.setOnClickListener(mCallback4);
            this.label3.setOnClickListener(mCallback6);
            this.label4.setOnClickListener(mCallback8);
            this.label5.setOnClickListener(mCallback10);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled, and any other id returns false. A non-PaymentViewHolder
        // value makes the cast throw ClassCastException, while null passes the cast and clears the
        // holder, after which clicks are ignored.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentListAdapter.PaymentViewHolder) variable);
            return true;
        }
        return false;
    }
}
