/*
 * Binds a profile-edit dialog to a ProfileEditViewModel held in form. setForm marks bit 0x1 and
 * requests a rebind, and executeBindings then copies the form's first name, last name, dob text,
 * email and mobile number into five edit fields. Three click listeners are created once in the
 * constructor with ids 1 to 3 and attached to their views only on a full rebind. Each listener
 * routes back through onItemClick, which looks up the current form at click time and calls
 * hideLoader, showDatePicker or onUpdateClicked; a click with no form set does nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.ProfileEditViewModel;

public class PatientDetailsBinding extends DialogEditProfileBinding implements app.listener.ItemClickListener.ClickHandler  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 through 16 hold views reached only by id; the root is slot 0, and the edit
        // fields and the two clickable views fill slots 1 to 7.
        sViewsWithIds.put(ViewIds.coordinator_layout, 8);
        sViewsWithIds.put(ViewIds.tv_heading, 9);
        sViewsWithIds.put(ViewIds.il_first_name, 10);
        sViewsWithIds.put(ViewIds.il_last_name, 11);
        sViewsWithIds.put(ViewIds.tr_gender_age, 12);
        sViewsWithIds.put(ViewIds.sp_gender, 13);
        sViewsWithIds.put(ViewIds.il_age, 14);
        sViewsWithIds.put(ViewIds.il_mail_id, 15);
        sViewsWithIds.put(ViewIds.il_mobile_no, 16);
    }
    /**
     * Dirty bits: 0x1 form changed, 0x2 full rebind; the text mask is 0x3, so either bit refreshes
     * all five fields.
     */
    private long mDirtyFlags = -1;
    private final android.widget.ImageView mboundView1;
    private final android.widget.Button mboundView7;
    /**
     * Each listener carries a fixed id and forwards clicks to onItemClick; since they never
     * change, one set per binding is enough.
     */
    private final android.view.View.OnClickListener updateClickListener;
    private final android.view.View.OnClickListener datePickerClickListener;
    private final android.view.View.OnClickListener hideLoaderClickListener;

    public PatientDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PatientDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (CoordinatorLayout) bindings[8]
            , (LatoEditText) bindings[4]
            , (LatoEditText) bindings[2]
            , (LatoEditText) bindings[3]
            , (LatoEditText) bindings[5]
            , (LatoEditText) bindings[6]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[16]
            , (AppCompatSpinner) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (LatoTextView) bindings[9]
            );
        this.container.setTag(null);
        this.pincodeEdit.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        updateClickListener = new ItemClickListener(this, 3);
        datePickerClickListener = new ItemClickListener(this, 2);
        hideLoaderClickListener = new ItemClickListener(this, 1);
        // Marks a full rebind so the first pass both attaches the listeners and fills the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, the only bit that attaches the listeners; 0x2
                // also matches the 0x3 mask for the fields.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 50 is accepted; the cast throws if the value is not a ProfileEditViewModel,
            // while null is accepted and sets form to null.
            if (50 == variableId) {
                setForm((ProfileEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setForm(ProfileEditViewModel Form) {
        this.form = Form;
        synchronized(this) {
            // Bit 0x1 refreshes only the field texts; the listeners need no reattaching because
            // they read this.form on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes inside the form object do not reach the views; only setForm or
        // invalidateAll rebinds.
        return false;
    }

    @Override
    public final void onItemClick(int itemType, View view) {
        int type = itemType;
        // Read at click time, so the click acts on the form current at that moment, including one
        // set after the listeners were attached.
        final ProfileEditViewModel formViewModel = this.form;

        // Ids outside 1 to 3 match no case and are ignored.
        switch (type) {
                case 3: {

                    if (formViewModel != null) {
                        // click
                        formViewModel.onUpdateClicked();
                    }
                    break;
                }
                case 2: {

                    if (formViewModel != null) {
                        // click
                        formViewModel.showDatePicker();
                    }
                    break;
                }
                case 1: {

                    if (formViewModel != null) {
                        // click
                        formViewModel.hideLoader();
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ProfileEditViewModel Form = this.form;
        java.lang.String stringFormLastName = null;
        java.lang.String stringFormEmail = null;
        java.lang.String stringFormMobileNo = null;
        java.lang.String stringFormDob = null;
        java.lang.String stringFormFirstName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock so a setForm during the pass marks the flags for
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null form leaves all five strings null, and they are still written to the
                // fields below.
                if (Form != null) {
                    // read Form.lastName
                    stringFormLastName = Form.getLastName();
                    // read Form.dob
                    stringFormDob = Form.getDobText();
                    // read Form.firstName
                    stringFormFirstName = Form.getFirstName();
                    // read Form.email
                    stringFormEmail = Form.getEmail();
                    // read Form.mobileNo
                    stringFormMobileNo = Form.getMobileNo();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full pass: pincodeEdit gets the date-picker listener, mboundView1 the
            // hide-loader listener and mboundView7 the update listener.
            this.pincodeEdit.setOnClickListener(datePickerClickListener);
            this.mboundView1.setOnClickListener(hideLoaderClickListener);
            this.mboundView7.setOnClickListener(updateClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setForm(f) gives flags 0x1, which matches 0x3 but not 0x2, so only these
            // five setText calls run and the listeners stay as attached.
            TextViewBindingAdapter.setText(this.pincodeEdit, stringFormDob);
            TextViewBindingAdapter.setText(this.firstNameEdit, stringFormFirstName);
            TextViewBindingAdapter.setText(this.lastNameEdit, stringFormLastName);
            TextViewBindingAdapter.setText(this.emailEdit, stringFormEmail);
            TextViewBindingAdapter.setText(this.phoneEdit, stringFormMobileNo);
        }
    }

}
