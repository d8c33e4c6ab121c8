/*
 * Connects the past-prescription header to a PastPrescriptionViewModel through three click
 * listeners; the two lists and their titles are only located and handed to the superclass. The
 * constructor maps eight slots, clears the tags on the four header views, creates the listeners
 * and calls invalidateAll, whose bit makes the first executeBindings attach them. Taps arrive in
 * onItemClick, which reads the view model current at that moment and acts on the listener's
 * number. setVariable is the generic route to setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.PastPrescriptionViewModel;

/**
 * Binds the past-prescription header. Taps on the leading and trailing icons clear the selection,
 * and a tap on the headingText continues. Bit 0x1 marks a new view model and bit 0x2 marks that
 * listeners must be attached.
 */
public class PrescriptionsBindingImpl extends FragmentPastPrescriptionBinding  implements ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are the two lists and their titles. Slots 0 to 3 are the root header layout,
     * the two icons and the headingText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recentPrescription, 4);
        sViewsWithIds.put(ViewIds.recentPrescriptionList, 5);
        sViewsWithIds.put(ViewIds.verifiedPrescription, 6);
        sViewsWithIds.put(ViewIds.verifiedPrescriptionList, 7);
    }
    @NonNull
    private final android.view.View.OnClickListener trailingClickListener;
    @NonNull
    private final android.view.View.OnClickListener headingClickListener;
    @NonNull
    private final android.view.View.OnClickListener leadingClickListener;

    public PrescriptionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrescriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 3, the headingText, is the first
        // argument and slot 0, the header layout, is the second.
        super(bindingComponent, root, 0
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            ,(android.widget.LinearLayout) bindings[0]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[5]
            ,(android.widget.ImageView) bindings[1]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            ,(android.widget.ImageView) bindings[2]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Only the four header views are cleared here; the lists and titles in slots 4 to 7 came
        // from the id table.
        this.headingText.setTag(null);
        this.headerLayout.setTag(null);
        this.leadingImage.setTag(null);
        this.trailingImage.setTag(null);

        setRootTag(root);
        // listeners
        this.leadingClickListener = new ItemClickListener(this, 1);
        this.trailingClickListener = new ItemClickListener(this, 2);
        this.headingClickListener = new ItemClickListener(this, 3);
        // initialize invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits. Since executeBindings tests only 0x2, the next
            // pass re-attaches the listeners.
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

    /**
     * Sets bit 0x1 and requests a rebind, yet executeBindings checks only 0x2, so no view changes.
     * The new model takes effect because onItemClick reads this.viewModel on each tap.
     */
    @Override
    public void setViewModel(@Nullable PastPrescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PastPrescriptionViewModel viewModel = this.viewModel;

        // For example, a tap on the trailing image goes through the listener built with 2 and
        // calls clearSelection. If the view model is still null, the tap does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearSelection();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearSelection();
                }
                break;
            }
            // Only the headingText continues; both icons share clearSelection.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinueClicked();
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a concurrent setViewModel set new bits that
        // schedule another pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headingText.setOnClickListener(this.headingClickListener);
            this.leadingImage.setOnClickListener(this.leadingClickListener);
            this.trailingImage.setOnClickListener(this.trailingClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the same id setViewModel passes to notifyPropertyChanged. An object of another
        // type throws ClassCastException, and any other id returns false.
        if (50 == variableId) {
            setViewModel((PastPrescriptionViewModel) variable);
            return true;
        }
        return false;
    }
}
