/*
 * Binds a specialization bottom sheet with a cancel icon, a confirm text, a title and a list. The
 * constructor builds one PositionClickListener per button, with positions 1 and 2, and the first
 * bind pass attaches them. onItemClick then forwards position 1 to the current
 * SpecializationBottomSheetViewModel's notifyCancel and position 2 to its notifyConfirm. Setting
 * the model marks bit 0x1 and requests a rebind, but only the 0x2 bit set by invalidateAll causes
 * the listeners to be attached.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.SpecializationBottomSheetViewModel;

public class SpecializationBinding extends SpecializationBindingBase implements PositionClickListener.OnPositionClick {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and list are found by ID; slots 0 to 2 are found by tag, and their
        // markers are cleared in the constructor.
        sViewsWithIds.put(ViewIds.text_edit_specialization_title, 3); // text element
        sViewsWithIds.put(ViewIds.specialization_list, 4); // list element
    }

    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final View.OnClickListener cancelClickListener;
    @NonNull
    private final View.OnClickListener confirmClickListener;

    public SpecializationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container, the two tagged buttons, then the title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpecializationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root container is slot 0 but is passed third, to match the base constructor's order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LatoTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (LatoTextView) bindings[3]
            );
        this.ivCancel.setTag(null);
        this.ltvConfirm.setTag(null);
        this.llContainer.setTag(null);
        setRootTag(root);
        // listeners: position 1 is the cancel icon, position 2 the confirm text
        cancelClickListener = new PositionClickListener(this, 1);
        // The listeners are built once and reused by every bind pass, so repeated passes attach
        // the same objects.
        confirmClickListener = new PositionClickListener(this, 2);
        // This must come after listener creation, because the pass it schedules reads both
        // listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setSpecializationModel(@Nullable consultation.vm.SpecializationBottomSheetViewModel specializationModel) {
        this.mSpecializationModel = specializationModel;
        synchronized(this) {
            // Uses OR rather than assignment, so a pending 0x2 from invalidateAll is kept and the
            // listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.specializationModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        SpecializationBottomSheetViewModel specializationModel = mSpecializationModel;
        if (specializationModel != null) {
            // Positions other than 1 and 2 are ignored, as are clicks while no model is set.
            if(position == 1) {
                specializationModel.notifyCancel();
            }
            else if(position == 2) {
                specializationModel.notifyConfirm();
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, then tested outside it, so a change
            // during the pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh (0x2); a model change alone (0x1) leaves
        // them in place, which is enough because onItemClick reads the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCancel.setOnClickListener(cancelClickListener);
            this.ltvConfirm.setOnClickListener(confirmClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.specializationModel is accepted; any other id returns false.
        if (BR.specializationModel == variableId) {
            setSpecializationModel((consultation.vm.SpecializationBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }
}
