/*
 * Binds one selectable speciality row: it shows the SpecialityItemViewModel's speciality name in
 * its text view and sends taps on the row to the model's notifySpecialityChosen. setVariable
 * stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and rereads the name and sets the text
 * when either bit is set. It attaches the single click listener only on bit 0x2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;

public class SpecialityCheckBinding extends ConsultationBannerBaseBinding implements PositionClickListener.OnPositionClick{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the check image has an id (slot 2). The text view in slot 1 is found by its tag, and
     * slot 0 is the root container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.speciality_check, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener callback;


    public SpecialityCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to ConsultationBannerBaseBinding as container, image and text, matching its
     * constructor.
     */
    private SpecialityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        consultation.vm.SpecialityItemViewModel viewModel = this.viewModel;
        // viewModel.getSpecialityName()
        java.lang.String viewModelSpecialityName = null;

        // Mask 0x3 covers both bits, so both a new model and a full rebind refresh the text.
        // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read;
        // 0x1 & 0x2 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null.
                if (viewModel != null) {
                    // read viewModel.getSpecialityName()
                    viewModelSpecialityName = viewModel.getSpecialityName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind, because the click reads viewModel when it happens.
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the name read above. When the model was null this passes null, which leaves
            // the text view empty.
            TextViewBindingAdapter.setText(this.textView, viewModelSpecialityName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        consultation.vm.SpecialityItemViewModel viewModel = this.viewModel;

        // Taps made before a model is set are ignored.
        if (viewModel != null) {
            viewModel.notifySpecialityChosen();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is set only through this method in this class. A value of another type under
        // this id fails the cast.
        if (BR.viewModel == variableId) {
            this.viewModel = (consultation.vm.SpecialityItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
