/*
 * Binds a vitals entry screen to an EhrMemberViewModel. The constructor fills 24 slots with
 * mapBindings, passes them to VitalsFormBinding, creates two click handlers and marks a full
 * rebind. invalidateAll, setViewModel and onFieldChange record changes as bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits under the same lock. A model change or full
 * rebind copies six range strings from the model into six edit-text hints, and a full rebind also
 * sets the button listeners; every pass then runs the included toolbar binding. Button clicks
 * return through onItemClick to the current model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.EhrMemberViewModel;

public class UserDetailsBinding extends VitalsFormBinding implements ItemClickListener.ClickHandler {

    /**
     * 24 is the size of the array that mapBindings fills. Slot 1, the CoordinatorLayout, hosts one
     * include, and its CollapsingToolbarBinding lands in slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(24);
    /**
     * Maps view ids to the slots of views found by id. Slots 0 to 9 are not listed here; they are
     * found through tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootRelativeLayout;
    private final CoordinatorLayout rootCoordinatorLayout;
    private final View.OnClickListener confirmClickHandler;
    private final View.OnClickListener cancelClickHandler;
    // Bit 0: toolbar include changed, bit 1: view model changed, bit 2: full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{12}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 10);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 11);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 13);
        sViewsWithIds.put(ViewIds.ll_parent_layout, 14);
        sViewsWithIds.put(ViewIds.cv_user_details, 15);
        sViewsWithIds.put(ViewIds.tv_ud_heading, 16);
        sViewsWithIds.put(ViewIds.txt_height, 17);
        sViewsWithIds.put(ViewIds.txt_weight, 18);
        sViewsWithIds.put(ViewIds.txt_systolic, 19);
        sViewsWithIds.put(ViewIds.txt_diastolic, 20);
        sViewsWithIds.put(ViewIds.txt_pulse_rate, 21);
        sViewsWithIds.put(ViewIds.txt_temperature, 22);
        sViewsWithIds.put(ViewIds.bottom_layout, 23);
    }

    public UserDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private UserDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type VitalsFormBinding expects. A localFieldCount of 1 covers
        // the single observed field, local id 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[23], (View) bindings[10], (View) bindings[11], (CardView) bindings[15],
                (LatoEditText) bindings[5], (LatoEditText) bindings[4], (LatoEditText) bindings[2], (LatoEditText) bindings[6], (LatoEditText) bindings[7],
                (LatoEditText) bindings[3], (LinearLayout) bindings[14], (NestedScrollView) bindings[13], (CollapsingToolbarBinding) bindings[12],
                (LatoTextView) bindings[9], (LatoTextView) bindings[8], (LatoTextView) bindings[16], (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[17], (TextInputLayout) bindings[21], (TextInputLayout) bindings[19], (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[18]);
        this.ageInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.emailInput.setTag(null);
        this.cityInput.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[1];
        this.rootCoordinatorLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // In onItemClick, id 2 reaches onSaveClick and id 1 reaches onUpdateClick. Swapping these
        // numbers swaps what confirmButton and cancelButton do.
        this.confirmClickHandler = new ItemClickListener(this, 2);
        this.cancelClickHandler = new ItemClickListener(this, 1);
        // Leaves mDirtyFlags at 4, so the first executeBindings attaches both listeners and sets
        // the hints, which are null while no model is set.
        invalidateAll();
    }

    /**
     * Assigns 4 instead of OR-ing it in. Bit 2 alone makes executeBindings() set the hints and the listeners,
     * and bit 0 causes no work in executeBindings(), so the earlier bits need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        // executeBindingsOn then applies it in the same pass.
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeToolbarInclude((CollapsingToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbarInclude(CollapsingToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 sets bit 0. Any other property id from the toolbar binding reports no
        // change here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EhrMemberViewModel viewModel) {
        // The model is stored before the flag is raised, so the next executeBindings() reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 50 is the same variable id that setVariable accepts, so observers of that id learn that
        // the model was replaced.
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // These ids match the ones given to the two ItemClickListener instances, and any other id
        // is ignored. With no model set, a click does nothing.
        switch (position) {
            default:
                break;
            case 2:
                EhrMemberViewModel localEhrMemberViewModel2 = this.viewModel;
                if (localEhrMemberViewModel2 != null)
                    localEhrMemberViewModel2.onSaveClick();
                break;
            case 1:
                EhrMemberViewModel localEhrMemberViewModel1 = this.viewModel;
                if (localEhrMemberViewModel1 != null)
                    localEhrMemberViewModel1.onUpdateClick();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed inside the lock. A setViewModel or field change that
            // arrives mid-pass therefore sets new bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        EhrMemberViewModel localEhrMemberViewModel = this.viewModel;
        // Mask 6 keeps bits 1 and 2. Flags 2 after setViewModel give 2, a full rebind gives 4, and
        // flags 1 from the toolbar alone give 0, which skips the hints.
        long viewModelDirty = dirtyFlags & 6L;
        String tempRange;
        String bpDiasRange;
        String pulseRange;
        String weightRange;
        String bpSysRange;
        String heightRange;
        if (viewModelDirty != 0L && localEhrMemberViewModel != null) {
            tempRange = localEhrMemberViewModel.getTempRange();
            bpDiasRange = localEhrMemberViewModel.getBpDiasRange();
            pulseRange = localEhrMemberViewModel.getPulseRange();
            weightRange = localEhrMemberViewModel.getWeightRange();
            bpSysRange = localEhrMemberViewModel.getBpSysRange();
            heightRange = localEhrMemberViewModel.getHeightRange();
        } else {
            tempRange = null;
            heightRange = null;
            bpDiasRange = null;
            pulseRange = null;
            weightRange = null;
            bpSysRange = null;
        }
        if (viewModelDirty != 0L) {
            // The hint pairs are fixed here: ageInput gets the diastolic range, nameInput
            // systolic, phoneInput height, addressInput pulse, emailInput temperature and
            // cityInput weight.
            this.ageInput.setHint(bpDiasRange);
            this.nameInput.setHint(bpSysRange);
            this.phoneInput.setHint(heightRange);
            this.addressInput.setHint(pulseRange);
            this.emailInput.setHint(tempRange);
            this.cityInput.setHint(weightRange);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickHandler);
            this.cancelButton.setOnClickListener(this.cancelClickHandler);
        }
        // Runs on every pass, whatever bits were set, and applies the toolbar binding's own
        // pending changes.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 50 is the only variable this binding accepts. False tells the caller the id is
        // unknown.
        if (50 == variableId) {
            setViewModel((EhrMemberViewModel) variable);
            return true;
        }
        return false;
    }
}
