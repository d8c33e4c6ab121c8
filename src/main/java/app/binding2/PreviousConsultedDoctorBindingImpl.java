/*
 * Binds the previous-consulted-doctor layout's two toggles: a tap on the image calls
 * showFollowUpOptions, and a tap on the text calls hideFollowUpOptions on the
 * ConsultFollowupBottomSheetViewModel held in the inherited viewModel field. One handler,
 * onItemClick, serves both listeners and picks the action from the source flag each listener was
 * built with: 1 for show, 2 for hide. The listeners are attached only in a full rebind, signalled
 * by bit 0x2 from invalidateAll; nothing else here sets dirty bits.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.ConsultFollowupBottomSheetViewModel;

public class PreviousConsultedDoctorBindingImpl extends DualTextBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from view ids; slots 0 to 2 are located through layout tags.
        viewsWithIds.put(ViewIds.txtAlreadyConsulted, 3);
        viewsWithIds.put(ViewIds.lLayoutPreviousConsultedDoctor, 4);
        viewsWithIds.put(ViewIds.text_gochat_followup, 5);
    }

    // views
    @NonNull
    private final ImageView showFollowUpView;
    @NonNull
    private final LatoTextView hideFollowUpView;
    // listeners
    private final View.OnClickListener hideFollowUpCallback;
    private final View.OnClickListener showFollowUpCallback;

    public PreviousConsultedDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PreviousConsultedDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[3]
        );
        this.rightContainer.setTag(null);
        // Slot 1 is the show toggle and slot 2 the hide toggle; both are kept here because the
        // base class has no fields for them.
        this.showFollowUpView = (ImageView) bindings[1];
        this.showFollowUpView.setTag(null);
        this.hideFollowUpView = (LatoTextView) bindings[2];
        this.hideFollowUpView.setTag(null);
        setRootTag(root);
        // listeners
        hideFollowUpCallback = new PositionClickListener(this, 2);
        showFollowUpCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is named dirtyFlags, not mDirtyFlags as in the sibling bindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceFlag, View view) {
        ConsultFollowupBottomSheetViewModel mViewModel;
        // Example: showFollowUpView carries the listener built with flag 1, matching case 1 and
        // showFollowUpOptions; a flag other than 1 or 2 does nothing.
        switch (sourceFlag) {
            case 1: {
                // The field is read fresh on each tap, so a null model makes the tap a no-op.
                mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.showFollowUpOptions();
                }
                break;
            }
            case 2: {
                mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.hideFollowUpOptions();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The this. prefix is required because the local dirtyFlags shadows the field; without
            // it the field would never be read or cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both listeners are set together, and only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.showFollowUpView.setOnClickListener(this.showFollowUpCallback);
            this.hideFollowUpView.setOnClickListener(this.hideFollowUpCallback);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
