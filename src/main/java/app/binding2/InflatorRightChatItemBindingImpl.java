/*
 * Binds one right-side chat item. The message text comes from a RightChatViewModel, and the other
 * seven views are only located. setItem or setVariable stores the model and sets bit 1, while
 * invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock, then writes
 * the message text if either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.RightChatViewModel;

public class InflatorRightChatItemBindingImpl extends ConsultCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are absent from the id table, so the root and the message text view are
        // not found through ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.chat_right_card_view, 2);
        sViewsWithIds.put(ViewIds.img_chat_self, 3);
        sViewsWithIds.put(ViewIds.lytDocument, 4);
        sViewsWithIds.put(ViewIds.img_document, 5);
        sViewsWithIds.put(ViewIds.text_document, 6);
        sViewsWithIds.put(ViewIds.text_chat_time, 7);
    }

    /**
     * The root LinearLayout is kept here because it is not passed to the base constructor.
     */
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public InflatorRightChatItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RightChatViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            // The bit is OR'ed in so that a pending full invalidation (bit 2) is not lost.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String messageText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RightChatViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits. For example, flags of 1 after setItem give 1 & 3 = 1, so the
        // text is written; flags of 0 skip it.
        long viewModelDirtyFlags = dirtyFlags & 3;
        // With a null model messageText stays null, so the text view gets null text instead of
        // keeping the previous message.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            messageText = viewModel.getMessageText();
        }
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textOne, messageText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private InflatorRightChatItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (LatoTextView) bindings[1],
                (LatoTextView) bindings[7],
                (LatoTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the cast throws if the object is not a
        // RightChatViewModel.
        if (BR.viewModel == variableId) {
            setItem((RightChatViewModel) variable);
            return true;
        }
        return false;
    }
}
