/*
 * Binds a MultiChoiceViewModel to one tappable option row. executeBindings copies the view model's
 * option text into the label, and on a full rebind it attaches a click listener to the container.
 * A tap on the container calls onOptionClick. The dirtyFlags mask holds all rebind state:
 * setViewModel sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both
 * bits under the instance lock before it touches any view. The view model is read from the
 * inherited mViewModel both at bind time and at click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.MultiChoiceViewModel;

public class ChatActionBindingImpl extends LinearBaseBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final View.OnClickListener callback9;

    /**
     * -1L sets every bit, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;

    public ChatActionBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 is replaced; 0x2 alone still passes
            // the 0x3 text check, so a full rebind also rewrites the label.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MultiChoiceViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int i, View v) {
        // The view model is read into a local once, so the null check and the call see the same
        // object; a tap before any view model is set does nothing.
        final MultiChoiceViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onOptionClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String optionText = null;
        MultiChoiceViewModel mViewModel = this.mViewModel;

        // Example: right after construction the flags are 0x2, so both blocks run; a later
        // setViewModel leaves only 0x1, so the text is refreshed but the listener is not set
        // again.
        if ((dirtyFlags & 0x3) != 0) {
            if (mViewModel != null) {
                optionText = mViewModel.getOptionText();
            }
        }
        if ((dirtyFlags & 0x2) != 0) {
            this.container.setOnClickListener(this.callback9);
        }
        if ((dirtyFlags & 0x3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, optionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ChatActionBindingImpl(final DataBindingComponent component,
                                  final View view, final Object[] args) {
        super(component, view, 0, (LinearLayout) args[0], (LatoTextView) args[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // The listener is created with this binding and id 1; onItemClick does not branch on the
        // id, because the container is the only clickable view.
        this.callback9 = new PositionClickListener(this, 1);
        // This call comes after callback9 is assigned, so the rebind it schedules has a listener
        // to attach to the container.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and any other id returns false; a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MultiChoiceViewModel) variable);
            return true;
        }
        return false;
    }
}
