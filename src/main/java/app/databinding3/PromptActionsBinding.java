/*
 * Binds a small action sheet with an image, two buttons and a description found by id, and sends
 * clicks on the image and buttons to a ConfirmationViewModel. setViewModel stores the model and
 * marks bit 1, while invalidateAll marks bit 2. Only bit 2 makes executeBindings attach the three
 * listeners, which look the model up when clicked.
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

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.ConfirmationViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class PromptActionsBinding extends ActionSheetBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description view is found by this id and lands in slot 4. Slots 0 to 3 are located
        // through binding tags.
        sViewsWithIds.put(ViewIds.tv_title_description, 4);
    }

    private final LinearLayout contentLayout;
    /**
     * Each listener carries the case number that onItemClick switches on: mCallback74 is case 1 on
     * the image, mCallback73 is case 2 on the primary button, and mCallback75 is case 3 on the
     * secondary button.
     */
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback74;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation.
     */
    private long mDirtyFlags;

    public PromptActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromptActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (LatoTextView) bindings[4]
        );
        // All bits set until invalidateAll below sets the mask to 2.
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.mCallback73 = new ItemClickListener(this, 2);
        this.mCallback75 = new ItemClickListener(this, 3);
        this.mCallback74 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending bit 1 is dropped. This has no effect,
            // because bit 1 is never tested when binding.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public void setViewModel(@Nullable ConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 50 matches the id setVariable accepts. The new model needs no view update,
        // because the listeners read the field at click time.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Cases 1 and 2 both call onConfirmClicked, so the image and the primary button act alike,
        // and case 3 dismisses. A null model makes the click a no-op.
        switch (position) {
            case 1:
                {
                    // viewModel.onConfirmClicked()
                    ConfirmationViewModel viewModelObject = this.viewModel;

                    if (viewModelObject != null) {
                        viewModelObject.onConfirmClicked();
                    }
                }
                break;
            case 3:
                {
                    // viewModel.onDismissClicked()
                    ConfirmationViewModel viewModelObject = this.viewModel;

                    if (viewModelObject != null) {
                        viewModelObject.onDismissClicked();
                    }
                }
                break;
            case 2:
                {
                    // viewModel.onConfirmClicked()
                    ConfirmationViewModel viewModelObject = this.viewModel;

                    if (viewModelObject != null) {
                        viewModelObject.onConfirmClicked();
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. A later setViewModel leads to a pass
        // that clears the mask without touching the views.
        if ((dirtyFlags & 2) != 0) {
            // event bindings
            this.image.setOnClickListener(this.mCallback74);
            this.primaryButton.setOnClickListener(this.mCallback73);
            this.secondaryButton.setOnClickListener(this.mCallback75);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setViewModel((ConfirmationViewModel) variable);
            return true;
        }
        return false;
    }
}
