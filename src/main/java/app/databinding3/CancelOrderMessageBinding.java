/*
 * Binds the cancel-order reason dialog layout to a CancelOrderReasonViewModel. It finds the
 * layout's views once. On each rebind it shows or hides the free-text input and restyles the
 * submit button from the view model's selected message. Callers hand over the view model through
 * setViewModel or setVariable, which set a dirty bit and request a rebind; executeBindings later
 * reads and clears those bits under the object lock. The close icon, dismiss button and submit
 * button are wired through ItemClickListener with this binding as handler, and onItemClick maps
 * each number to a view-model call.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ColorResources;
import app.res.ViewIds;
import app.resources2.DrawableResources;
import app.viewmodel.CancelOrderReasonViewModel;

public class CancelOrderMessageBinding extends SearchListBinding implements ItemClickListener.ClickHandler {


    /**
     * Null because the layout includes no other layouts; the only view located by id rather than
     * by binding tag is the recycler view, at slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.rv_cancel_order_message_list, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView closeIcon;
    private final android.widget.Button dismissButton;
    private final android.widget.Button submitButton;
    // listeners
    private final android.view.View.OnClickListener dismissClickCallback;
    private final android.view.View.OnClickListener closeClickCallback;
    private final android.view.View.OnClickListener submitClickCallback;

    public CancelOrderMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a six-slot array, slots 0 to 4 from the layout's
        // binding tags and slot 5 from the id table; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CancelOrderMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each tag is cleared once its view has been captured, so the binding markers do not stay
        // on the views.
        this.inputField.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.dismissButton = (android.widget.Button) bindings[3];
        this.dismissButton.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickCallback = new ItemClickListener(this, 2);
        closeClickCallback = new ItemClickListener(this, 1);
        submitClickCallback = new ItemClickListener(this, 3);
        // Runs last so the first rebind sees every view and listener field already assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value; executeBindings treats
                // it both as a full refresh of the styled views (0x2 & 0x3 is non-zero) and as the
                // cue to attach the click listeners.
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

    /**
     * The model is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
     * model; bit 0x1 alone refreshes the styled views but does not re-attach listeners. Null is
     * accepted and falls back to the defaults in executeBindings.
     */
    @Override
    public void setViewModel(CancelOrderReasonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 50, the same id setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Defaults for a null view model: the input stays visible and, because enable stays false,
        // the submit button gets ripple_button and colorPrimary.
        int otherInputVisibility = View.VISIBLE;
        java.lang.String selectedMessage = null;
        boolean enable = false;
        android.graphics.drawable.Drawable submitButtonButtonDrawable = null;
        int submitButtonTextColor = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so the whole pass uses one view model even if setViewModel runs
        // on another thread.
        app.viewmodel.CancelOrderReasonViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.getSelectedMessage()
                selectedMessage = viewModel.getSelectedMessage();
                // read viewModel.getOtherInputVisibility()
                otherInputVisibility = viewModel.getOtherInputVisibility();
            }


            if((dirtyFlags & 0x3L) != 0) {
                // enable is true only for an empty selection, which picks the light grey drawable
                // and pale blue-grey text; a selection such as "Changed my mind" gives false and
                // picks ripple_button with colorPrimary.
                if (selectedMessage != null) {
                    // read viewModel.getSelectedMessage().isEmpty()
                    enable = selectedMessage.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(enable) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }


                // read viewModel.getSelectedMessage().isEmpty() ? @drawable/ripple_button_vieworder_light_grey : @drawable/ripple_button
                submitButtonButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(),
                        enable ? DrawableResources.ripple_button_vieworder_light_grey : DrawableResources.ripple_button);
                // read viewModel.getSelectedMessage().isEmpty() ? @color/colorLightPaleBlueGrey : @color/colorPrimary
                submitButtonTextColor = getColorFromResource(this.submitButton,
                        enable ? ColorResources.colorLightPaleBlueGrey : ColorResources.colorPrimary);
            }
        }
        // Worked case: after setViewModel alone the flags are 0x1, so this block updates
        // visibility, background and text colour, while the listener block below is skipped
        // because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputField.setVisibility(otherInputVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonButtonDrawable);
            this.submitButton.setTextColor(submitButtonTextColor);
        }
        // Listeners are attached on the first bind and after each invalidateAll, not on a plain
        // view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(closeClickCallback);
            this.dismissButton.setOnClickListener(dismissClickCallback);
            this.submitButton.setOnClickListener(submitClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View clickedView) {
        // Each case reads viewModel into a local once and calls it only when non-null, so a tap
        // before a model is set does nothing; numbers other than 1 to 3 are ignored.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.CancelOrderReasonViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.CancelOrderReasonViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDismissClicked();
                }
                break;
            }
            case 3: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.CancelOrderReasonViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): viewModel.selectedMessage.isEmpty() is false
        flag 3 (0x8L), flag 5 (0x20L): viewModel.selectedMessage.isEmpty() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of another type passed under id 50 fails the cast
        // with ClassCastException.
        if (50 == variableId) {
            setViewModel((CancelOrderReasonViewModel) variable);
            return true;
        }
        return false;
    }
}
