/*
 * Binds an upload form layout and attaches four click listeners whose callbacks switch the model's
 * loading state on or off. A 17-slot view array from mapBindings feeds the superclass, and one
 * included toolbar binding is kept in step with this one. A dirty-bit mask guarded by this
 * object's lock holds pending work: value 1 marks a change reported by the included binding, 2 a
 * new model, 4 a full invalidation. setModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.DocumentUploadViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class EhrUploadDocBinding extends FormLayoutBinding implements ItemClickListener.ClickHandler {
    /**
     * Declares one include: inside the view at slot 1, the custom_collapsible_toolbar layout is
     * bound into slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the array slot for each view that mapBindings finds by its id rather than by a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Built once in the constructor with ids 1 to 4; the id, not the field name, decides what
     * onItemClick does.
     */
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback91;
    /**
     * Pending-work bit mask, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public EhrUploadDocBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 17 views indexed by the slots set up in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"custom_collapsible_toolbar"}, new int[] {8},
                new int[] {LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ehr_ud_api_error_view, 6);
        sViewsWithIds.put(ViewIds.ehr_ud_network_error_view, 7);
        sViewsWithIds.put(ViewIds.cl_ehr_parent, 9);
        sViewsWithIds.put(ViewIds.uploaded_doc_list, 10);
        sViewsWithIds.put(ViewIds.ll_document_name, 11);
        sViewsWithIds.put(ViewIds.til_document_name, 12);
        sViewsWithIds.put(ViewIds.et_uploaded_doc_name, 13);
        sViewsWithIds.put(ViewIds.yes_checkbox_text, 14);
        sViewsWithIds.put(ViewIds.no_checkBox_text, 15);
        sViewsWithIds.put(ViewIds.btn_save_doc, 16);
    }
    private EhrUploadDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the included toolbar at local id 0; slots 3 and 5 are
        // check boxes and slot 8 is the included binding.
        super(bindingComponent, root, 1
                , (LatoTextView) bindings[16], (ConstraintLayout) bindings[9], (View) bindings[6], (View) bindings[7],
                (LatoEditText) bindings[13], (LinearLayout) bindings[11], (CheckBox) bindings[5], (LatoTextView) bindings[15],
                (TextInputLayout) bindings[12], (CollapsingToolbarBinding) bindings[8], (RecyclerView) bindings[10], (CheckBox) bindings[3],
                (LatoTextView) bindings[14]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag of each view collected by tag, now that the view is held in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.checkBox.setTag(null);
        // Registers the included binding as a child so rebinds reach it.
        setContainedBinding(statusView);
        this.optionCheckBox.setTag(null);
        setRootTag(root);
        // Wiring set in executeBindings: id 1 goes to mboundView2, id 2 to optionCheckBox, id 3 to
        // mboundView4, id 4 to checkBox.
        this.mCallback92 = new ItemClickListener(this, 3);
        this.mCallback93 = new ItemClickListener(this, 4);
        this.mCallback90 = new ItemClickListener(this, 1);
        this.mCallback91 = new ItemClickListener(this, 2);
        // Starts with a full invalidation so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits 1 or 2 are replaced by bit 4 alone.
            this.mDirtyFlags = 4L;
        }
        // The included toolbar is invalidated as well, so both are rebound on the next pass.
        this.statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeUploadState((CollapsingToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUploadState(CollapsingToolbarBinding UploadState, int fieldId) {
        // Only property id 0 of the included binding marks this one dirty; returning true asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset under the lock, so bits set during binding stay for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 4 attaches the listeners. A later setModel sets bit 2 and skips this block, but
        // each click reads the current model, so the new model is still used.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback90);
            this.mboundView4.setOnClickListener(this.mCallback92);
            this.checkBox.setOnClickListener(this.mCallback93);
            this.optionCheckBox.setOnClickListener(this.mCallback91);
        }

        // The included binding is bound on every pass, whatever bits were set.
        executeBindingsOn(this.statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here answers true; otherwise the included binding decides.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.statusView.hasPendingBindings();
    }

    @Override
    public void setModel(@Nullable DocumentUploadViewModel Model) {
        // A null model is accepted; clicks then do nothing.
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // 50 is the same id that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        DocumentUploadViewModel viewModel;
        // Ids 1 and 2 (mboundView2, optionCheckBox) show loading; ids 3 and 4 (mboundView4,
        // checkBox) hide it. Any other id does nothing.
        switch(sourceId) {
            case 1:
                viewModel = model;
                if (viewModel != null) {
                    viewModel.showLoading();
                }
                break;
            case 2:
                viewModel = model;
                if (viewModel != null) {
                    viewModel.showLoading();
                }
                break;
            case 3:
                viewModel = model;
                if (viewModel != null) {
                    viewModel.hideLoading();
                }
                break;
            case 4:
                viewModel = model;
                if (viewModel != null) {
                    viewModel.hideLoading();
                }
                break;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An object of another type under id 50 throws ClassCastException in the cast; other ids
        // return false to report they were not handled.
        if (50 == variableId) {
            setModel((DocumentUploadViewModel) variable);
            return true;
        }
        return false;
    }
}
