/*
 * Binds the add-address form layout to an AddressPresenter. The constructor maps the inflated view
 * tree into a slot array, hands the form views to the superclass and creates one click callback. A
 * 64-bit flag word records what changed: 0x1 for the toolbar binding, 0x2 for the presenter and
 * 0x4 for a full invalidation. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings later consumes them. The included collapsible toolbar has its own binding, which
 * is invalidated, executed and polled for pending work together with this one. Pressing the save
 * button calls submitNewAddress on whatever presenter is set at that moment.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.AddressPresenter;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class AddressBinding extends AddressBindingBase implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view tree yields 23 slots (0–22). Slot 1 holds an include of
        // custom_collapsible_toolbar whose binding is placed in slot 5, and the constructor passes
        // slot 5 to the superclass as the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1
                , new String[] {"custom_collapsible_toolbar"}
                , new int[] {5}
                , new int[] {LayoutIds.custom_collapsible_toolbar});
        // Maps view ids to slots. Slots 0, 1 and 2 are absent because mapBindings finds those
        // views by their binding tags, and slot 5 is filled by the include rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.address_api_error_view, 3);
        sViewsWithIds.put(ViewIds.address_network_error_view, 4);
        sViewsWithIds.put(ViewIds.mainLayout, 6);
        sViewsWithIds.put(ViewIds.cv_parent_add_address, 7);
        sViewsWithIds.put(ViewIds.lv_detect_location, 8);
        sViewsWithIds.put(ViewIds.pinCodeLayout, 9);
        sViewsWithIds.put(ViewIds.pinCode, 10);
        sViewsWithIds.put(ViewIds.cityLayout, 11);
        sViewsWithIds.put(ViewIds.city, 12);
        sViewsWithIds.put(ViewIds.firstNameLayout, 13);
        sViewsWithIds.put(ViewIds.firstName, 14);
        sViewsWithIds.put(ViewIds.lastNameLayout, 15);
        sViewsWithIds.put(ViewIds.lastName, 16);
        sViewsWithIds.put(ViewIds.houseNumberLayout, 17);
        sViewsWithIds.put(ViewIds.houseNumber, 18);
        sViewsWithIds.put(ViewIds.landMarkLayout, 19);
        sViewsWithIds.put(ViewIds.landMark, 20);
        sViewsWithIds.put(ViewIds.mobileNumberLayout, 21);
        sViewsWithIds.put(ViewIds.mobileNumber, 22);
    }

    // views
    private final FrameLayout rootLayout;
    private final CoordinatorLayout coordinatorLayout;

    // listeners
    private final View.OnClickListener clickCallback;

    // dirty flag
    private long mDirtyFlags = -1L;

    public AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // mapBindings walks viewRoot once and fills the 23-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 23, sIncludes, sViewsWithIds));
    }

    private AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the toolbar binding handled
        // in onFieldChange. The arguments follow the superclass parameter order, not slot order,
        // so a slot change must be mirrored by index here.
        super(bindingComponent, viewRoot, 1
                , (View) bindings[3]
                , (View) bindings[4]
                , (LatoEditText) bindings[12]
                , (TextInputLayout) bindings[11]
                , (CardView) bindings[7]
                , (LatoEditText) bindings[14]
                , (TextInputLayout) bindings[13]
                , (LatoEditText) bindings[18]
                , (TextInputLayout) bindings[17]
                , (LatoEditText) bindings[20]
                , (TextInputLayout) bindings[19]
                , (LatoEditText) bindings[16]
                , (TextInputLayout) bindings[15]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (LatoEditText) bindings[22]
                , (TextInputLayout) bindings[21]
                , (LatoEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (LatoTextView) bindings[2]
                , (CollapsingToolbarBinding) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Slots 0–2 were located through their tags, so each tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.saveButton.setTag(null);
        // Makes this binding the container of the toolbar binding it received from slot 5.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(viewRoot);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        // Leaves the flags at 0x4, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x4 is the only bit executeBindings
            // tests, and it causes the save button's listener to be set again.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included toolbar, so a full invalidation reaches both bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; any other id reports no change.
                return onChangeToolbarViewModel((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(CollapsingToolbarBinding ToolbarViewModel, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddressPresenter viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 only marks that the presenter changed. executeBindings does not test it, because
        // the click path reads the presenter at click time.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 50 is the same variable id that setVariable accepts for the presenter.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // viewModel
        final AddressPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitNewAddress();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set fresh bits for the
        // next pass. Example: after construction the flags are 0x4 and the listener is attached;
        // after a later setViewModel they are 0x2, so nothing is reattached.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(this.clickCallback);
        }
        // The toolbar binding is executed on every pass, whatever bits were set.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted, and for it the value must be an AddressPresenter or the cast
        // throws ClassCastException. Other ids return false, telling the caller the variable is
        // unknown here.
        if (50 == variableId) {
            setViewModel((AddressPresenter) variable);
            return true;
        }
        return false;
    }
}
