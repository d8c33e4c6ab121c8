/*
 * Binds an action dialog to a DialogViewModel. A banner image and two buttons send confirm, skip
 * and retry events to the model, and a title, description and RecyclerView are passed by id to
 * ActionDialogBinding. Each click goes through an ItemClickListener holding a callback id that
 * returns to onItemClick. Dirty bit 0x2 marks a full rebind, the only case that attaches the
 * listeners, while setViewModel sets bit 0x1 and notifies observers.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.DialogViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class OutOfStockBinding extends ActionDialogBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 are filled from binding tags and slot 0 is the
        // LinearLayout root.
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.outOfStockNameList, 5);
        sViewsWithIds.put(ViewIds.tv_title_description, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;
    private long mDirtyFlags = -1L;

    public OutOfStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OutOfStockBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[2], (Button) bindings[3], (RecyclerView) bindings[5], (LatoTextView) bindings[4], (LatoTextView) bindings[6]);
        // These three views later get click listeners; their tags are cleared once they have been
        // mapped.
        this.bannerImage.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so they exist when the scheduled rebind attaches them.
        clickCallback2 = new ItemClickListener(this, 2);
        clickCallback3 = new ItemClickListener(this, 3);
        clickCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright; a pending 0x1 needs no work in executeBindings, so dropping it
            // changes nothing.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies variable id 50, matching setVariable. The rebind that follows sees only 0x1 and
        // leaves the listeners as they are, which suffices because onItemClick reads viewModel at
        // click time.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // bannerImage sends 1 and calls onConfirmClicked, primaryButton sends 2 and calls
        // onSkipClicked, and secondaryButton sends 3 and calls onRetryClicked. Other ids, and a
        // null model read through the local copy, do nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    DialogViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onRetryClicked();
                    }
                }
            } else {
                DialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSkipClicked();
                }
            }
        } else {
            DialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onConfirmClicked();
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
        // With flags 0x3, 0x3 & 0x2 = 0x2, so the listeners are attached; with 0x1 alone the
        // result is 0 and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            bannerImage.setOnClickListener(clickCallback1);
            primaryButton.setOnClickListener(clickCallback2);
            secondaryButton.setOnClickListener(clickCallback3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is handled; a wrong type fails the cast, and null clears the model.
        if (50 == variableId) {
            setViewModel((DialogViewModel) variable);
            return true;
        }
        return false;
    }
}
