/*
 * Wires a card entry layout to a PaymentStatusViewModel through click listeners only. The
 * constructor maps fourteen views and hands thirteen of them to AbstractNewCardBinding. It keeps
 * the image view at slot 1 itself and builds two ClickHandler callbacks with source ids 1 and 2.
 * The first binding pass after invalidateAll attaches these callbacks to that image view and to
 * addCardButton. Later clicks reach onClick, which reads mViewModel at that moment and calls
 * notifyCancel or notifyRetry on it, so setting the view model needs only a stored reference and
 * no view updates.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ordersuccess.PaymentStatusViewModel;
import app.payment2.BR;
import app.payment2.R;
import app.callback.ClickHandler;

public class NewCardBindingImpl extends AbstractNewCardBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. Every bit is set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView closeIcon;
    /**
     * Created once in the constructor with source id 1 for closeIcon. clickCallback2 carries id 2
     * for addCardButton.
     */
    @Nullable
    private final View.OnClickListener clickCallback1;
    @Nullable
    private final View.OnClickListener clickCallback2;

    public NewCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2, the one bit executeBindings acts on, so a full invalidation
            // reattaches both click listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so nothing is ever observed here.
        return false;
    }


    @Override
    public void setViewModel(@Nullable PaymentStatusViewModel viewModel) {
        this.mViewModel =viewModel;
        synchronized(this) {
            // Only bit 1 is set, and executeBindings does not act on it. The click callbacks read
            // mViewModel when clicked, so the new model takes effect without touching any view.
            mDirtyFlags |= 1L;
        }
        // Tells listeners registered on this binding that the viewModel property changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a bit set by a setter during this
            // pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 2, so 2 & 2 is nonzero and both listeners are
        // attached. After setViewModel alone the mask is 1, so 1 & 2 is 0 and nothing is
        // reattached.
        if ((dirtyFlags & 2) != 0) {
            this.closeIcon.setOnClickListener(clickCallback1);
            this.addCardButton.setOnClickListener(clickCallback2);
        }
    }

    // sourceId 1: close icon, 2: add card button
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1:
                boolean viewModelJavaLangObjectNull = false;
                // The field is read at click time, so a null model makes this click do nothing.
                PaymentStatusViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyCancel();
                }
                break;
            case 2:
                boolean viewModelJavaLangObjectNull1 = false;
                // Same null check as above; with a null model the add-card click is ignored.
                PaymentStatusViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.notifyRetry();
                }
                break;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots 3 to 13. Slots 0, 1 and 2 are not listed here, so mapBindings
        // fills them from the views' binding tags.
        sViewsWithIds.put(R.id.ll_new_card_details, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.til_cardNumber, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.til_cardValidity, 7);
        sViewsWithIds.put(R.id.cardValidity, 8);
        sViewsWithIds.put(R.id.til_cardCvv, 9);
        sViewsWithIds.put(R.id.cardCvv, 10);
        sViewsWithIds.put(R.id.til_cardHolderName, 11);
        sViewsWithIds.put(R.id.cardHolderName, 12);
        sViewsWithIds.put(R.id.chk_save_card, 13);
    }

    @SuppressLint({"RestrictedApi", "synthetic"})
    private NewCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[10]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[12]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[6]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.addCardButton.setTag(null);
        setRootTag(root);
        // Created after super returns because each callback takes this binding as its listener.
        // invalidateAll then sets bit 2 and schedules the pass that attaches them.
        clickCallback1 = new ClickHandler(this, 1);
        clickCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type fails the cast with ClassCastException, and any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentStatusViewModel) variable);
            return true;
        }
        return false;
    }
}
