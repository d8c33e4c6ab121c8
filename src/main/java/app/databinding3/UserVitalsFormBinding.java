/*
 * Binds a user-details and vitals form to a form model and a presenter view model, and embeds an
 * included collapsing-toolbar binding. The model's title fills lastNameEdit. The presenter
 * supplies hint text for six edit fields and an observed LiveData<Boolean> that enables and
 * restyles saveText. Three click listeners route taps on clearIcon, stateEdit and saveText back
 * into the presenter through onItemClick. Dirty bits are used as follows: 0x1 for a toolbar
 * change, 0x2 for the model, 0x4 for the LiveData, 0x8 for the presenter, 0x10 for model field 7
 * and 0x20 for a full refresh. executeBindings picks which views to touch by testing mask groups
 * of these bits.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.res.ViewIds;
import app.resources2.DrawableResources;

public class UserVitalsFormBinding extends CheckoutFormBinding implements app.listener.ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the coordinator layout, contains an include of the collapsing-toolbar layout,
        // whose binding lands in slot 14 of the 38-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1
            , new String[] {"custom_collapsible_toolbar"}
            , new int[] {14}
            , new int[] {app.resources2.LayoutIds.custom_collapsible_toolbar});
        // These id lookups fill slots 12, 13 and 15 to 37; the remaining slots come from the root
        // at 0, the included toolbar at 14 and views mapBindings finds from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 12);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 13);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 15);
        sViewsWithIds.put(ViewIds.cv_user_details, 16);
        sViewsWithIds.put(ViewIds.tv_ud_heading, 17);
        sViewsWithIds.put(ViewIds.edt_ud_name, 18);
        sViewsWithIds.put(ViewIds.til_contact, 19);
        sViewsWithIds.put(ViewIds.edt_ud_contact, 20);
        sViewsWithIds.put(ViewIds.ed_email, 21);
        sViewsWithIds.put(ViewIds.til_email, 22);
        sViewsWithIds.put(ViewIds.edt_email, 23);
        sViewsWithIds.put(ViewIds.til_sp_gender, 24);
        sViewsWithIds.put(ViewIds.sp_gender, 25);
        sViewsWithIds.put(ViewIds.til_dob, 26);
        sViewsWithIds.put(ViewIds.til_sp_relation, 27);
        sViewsWithIds.put(ViewIds.sp_relation, 28);
        sViewsWithIds.put(ViewIds.til_age, 29);
        sViewsWithIds.put(ViewIds.ll_user_vital_details, 30);
        sViewsWithIds.put(ViewIds.txt_height, 31);
        sViewsWithIds.put(ViewIds.txt_weight, 32);
        sViewsWithIds.put(ViewIds.txt_ystolic, 33);
        sViewsWithIds.put(ViewIds.txt_diastolic, 34);
        sViewsWithIds.put(ViewIds.txt_pulserate, 35);
        sViewsWithIds.put(ViewIds.txt_temperature, 36);
        sViewsWithIds.put(ViewIds.bottom_layout, 37);
    }
    /**
     * Every bit is set initially, so the form counts as pending until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Created once in the constructor and attached only on a full-refresh pass; the number passed
     * to each listener becomes the position switched on in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    public UserVitalsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private UserVitalsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-object slots, matching local field ids 0 to 2 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[23]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[4]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[8]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[7]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[20]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[3]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[5]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[18]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[9]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[10]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (app.ui.binding.CollapsingToolbarBinding) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            );
        this.lastNameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.stateEdit.setTag(null);
        this.pinCodeEdit.setTag(null);
        this.altPhoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.notesEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.formLayout.setTag(null);
        // Links the included toolbar binding to this one so it is treated as part of this form.
        setContainedBinding(this.toolbarView);
        this.saveText.setTag(null);
        setRootTag(root);
        mCallback71 = new app.listener.ItemClickListener(this, 1);
        mCallback72 = new app.listener.ItemClickListener(this, 2);
        mCallback73 = new app.listener.ItemClickListener(this, 3);
        // Must run after the callbacks are created, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full refresh rewrites
                // text, hints, listeners and the save button together.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated as well, so both bindings refresh in the same cycle.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings forwards to it
        // at the end.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.model.UserFormModel Model) {
        // Observing the model under local id 1 makes its property changes arrive in
        // onChangeItemModel; passing a new model replaces the earlier observation.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.viewmodel.AddEhrUserViewModel Presenter) {
        // The presenter is not registered for observation, so later changes to its range getters
        // reach the hints only on a pass that carries bit 0x8 or 0x20.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the registrations: 0 is handled as the toolbar binding, 1 is the
        // model registered in setModel, and 2 is the save-enabled LiveData registered during
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
            case 1 :
                return onChangeItemModel((app.model.UserFormModel) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileModel(app.ui.binding.CollapsingToolbarBinding ProfileModel, int fieldId) {
        // Bit 0x1 is outside every mask executeBindings tests, so a toolbar change makes the form
        // report pending work without rewriting any of its own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel(app.model.UserFormModel ItemModel, int fieldId) {
        // fieldId 0 means the whole model changed, which sets the same bit as setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Fires when the save-enabled LiveData emits; bit 0x4 is in mask 0x2c, so only the save
        // button is restyled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the toolbar so its LiveData is observed too; LiveData values reach either
        // binding only while a lifecycle owner is set.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Position 1 comes from clearIcon, 2 from stateEdit and 3 from saveText, matching the
        // listener numbers given in the constructor.
        switch(position) {
            case 1: {
                app.viewmodel.AddEhrUserViewModel presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the tap is ignored rather than throwing.
                if (presenterJavaLangObjectNull) {
                    presenter.onNavigateBack();
                }
                break;
            }
            case 2: {
                app.viewmodel.AddEhrUserViewModel presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showDatePicker();
                }
                break;
            }
            case 3: {
                app.viewmodel.AddEhrUserViewModel presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSaveClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set while views are updating
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterIsSaveEnabledGetValueJavaLangObjectNullBoolean = false;
        java.lang.String modelTitle = null;
        app.model.UserFormModel model = this.model;
        java.lang.String presenterBpDiastolicRange = null;
        java.lang.String presenterBpSystolicRange = null;
        app.viewmodel.AddEhrUserViewModel presenter = this.presenter;
        java.lang.String presenterHeightRange = null;
        java.lang.Boolean presenterIsSaveEnabledGetValue = null;
        java.lang.String presenterPulseRange = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterIsSaveEnabled = null;
        java.lang.String presenterTempRange = null;
        Drawable saveTextBackground = null;
        java.lang.String presenterWeightRange = null;

        // Mask 0x32 covers the model (0x2), its field 7 (0x10) and a full refresh (0x20). A null
        // model leaves the title null, so the field is cleared.
        if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Mask 0x2c covers the LiveData (0x4), the presenter (0x8) and a full refresh (0x20). For
        // example, a LiveData emission sets only 0x4: this block runs, but the 0x28 block below
        // does not, so the hints are left alone.
        if ((dirtyFlags & 0x2cL) != 0) {

            // The range hints depend only on the presenter object, so they are read just when the
            // presenter changed or on a full refresh.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (presenter != null) {
                        // read presenter.bpDiastolicRange
                        presenterBpDiastolicRange = presenter.getBpDiastolicRange();
                        // read presenter.bpSystolicRange
                        presenterBpSystolicRange = presenter.getBpSystolicRange();
                        // read presenter.heightRange
                        presenterHeightRange = presenter.getHeightRange();
                        // read presenter.tempRange
                        presenterTempRange = presenter.getTempRange();
                        // read presenter.pulseRange
                        presenterPulseRange = presenter.getPulseRange();
                        // read presenter.weightRange
                        presenterWeightRange = presenter.getWeightRange();
                    }
            }

            if (presenter != null) {
                // read presenter.isSaveUserEnabled
                presenterIsSaveEnabled = presenter.isSaveUserEnabled;
            }

            // Runs even when presenterIsSaveEnabled is null, replacing any earlier registration,
            // so a replaced presenter's LiveData no longer drives the button.
            updateLiveDataRegistration(2, presenterIsSaveEnabled);

            if (presenterIsSaveEnabled != null) {
                // read presenter.isSaveUserEnabled.getValue()
                presenterIsSaveEnabledGetValue = presenterIsSaveEnabled.getValue();
            }

            // A null presenter, LiveData or value unboxes to false, leaving the save button
            // disabled and grey.
            presenterIsSaveEnabledGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsSaveEnabledGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                if(presenterIsSaveEnabledGetValueJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A true value picks the ripple_button drawable and false picks the light-grey one;
            // the choice is made here so the view update below only applies it.
            if (presenterIsSaveEnabledGetValueJavaLangObjectNullBoolean) {
                    saveTextBackground = AppCompatResources.getDrawable(this.saveText.getContext(), DrawableResources.ripple_button);
            }
            else {
                    saveTextBackground = AppCompatResources.getDrawable(this.saveText.getContext(), DrawableResources.ripple_button_vieworder_light_grey);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, modelTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.phoneEdit.setHint(presenterBpDiastolicRange);
            this.addressEdit.setHint(presenterBpSystolicRange);
            this.pinCodeEdit.setHint(presenterHeightRange);
            this.emailEdit.setHint(presenterPulseRange);
            this.altPhoneEdit.setHint(presenterTempRange);
            this.notesEdit.setHint(presenterWeightRange);
        }
        // Listeners are set only on a full refresh because they never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.stateEdit.setOnClickListener(mCallback72);
            this.clearIcon.setOnClickListener(mCallback71);
            this.saveText.setOnClickListener(mCallback73);
        }
        // Background and enabled state are updated together, so the button's look always matches
        // whether it accepts taps.
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapter.setBackground(this.saveText, saveTextBackground);
            this.saveText.setEnabled(presenterIsSaveEnabledGetValueJavaLangObjectNullBoolean);
        }
        // Binds the included toolbar at the end of each pass, after this form's own views.
        executeBindingsOn(toolbarView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 takes the model and id 50 the presenter; other ids return false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setModel((app.model.UserFormModel) variable);
            return true;
        }
        if (50 == variableId) {
            setPresenter((app.viewmodel.AddEhrUserViewModel) variable);
            return true;
        }
        return false;
    }
}
