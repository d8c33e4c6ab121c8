/*
 * Binds a request form with three text inputs, two text buttons and a close icon to a view model.
 * executeBindings fills each input from a view-model getter and, on a full refresh, attaches
 * listeners that route back through onItemClick and onItemTextChanged. The source id of each
 * callback picks the view-model method. Clicks on the icon and on one text call hideLoader, the
 * other text calls submit, and typing in an input clears that input's error. setViewModel stores
 * the model and marks bit 0x1, so the next pass refreshes only the input texts.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotifyRequestBinding extends NotifyDialogueBinding implements app.listener.TextWatcherListener.TextChangeHandler, app.listener.ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 are found by id, slots 1 to 6 are tagged bound views, and slot 0 is the
        // root, which gives the 14 slots passed to mapBindings below.
        sViewsWithIds.put(app.res.ViewIds.api_error_view_notify, 7);
        sViewsWithIds.put(app.res.ViewIds.network_error_view_notify, 8);
        sViewsWithIds.put(app.res.ViewIds.notify_request_view_content, 9);
        sViewsWithIds.put(app.res.ViewIds.tv_notify_error_name, 10);
        sViewsWithIds.put(app.res.ViewIds.country_code, 11);
        sViewsWithIds.put(app.res.ViewIds.tv_notify_error_number, 12);
        sViewsWithIds.put(app.res.ViewIds.tv_notify_error_email, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Each callback is named after its source id, and that id chooses the case in onItemClick or
     * onItemTextChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mForthCallback;
    /**
     * Watches the first input (firstInput); source id 2 calls clearNameError.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mSecondCallback;
    /**
     * Attached to textOne; source id 6 calls submit.
     */
    private final View.OnClickListener mSixthCallback;
    /**
     * Attached to textTwo; source id 5 calls hideLoader.
     */
    private final View.OnClickListener mFifthCallback;
    /**
     * Watches the second input (secondInput); source id 3 calls clearPhoneError.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mThirdCallback;
    /**
     * Attached to iconImage; source id 1 calls hideLoader.
     */
    private final View.OnClickListener mFirstCallback;

    /**
     * Bit 0x1 marks a view-model change and 0x2 a full refresh. The mask 0x3 in executeBindings
     * selects either bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotifyRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotifyRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[4]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[2]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            );
        // Each tagged view that takes a listener or text has its binding tag cleared, so it is not
        // mapped again.
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdInput.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        // listeners
        mForthCallback = new app.listener.TextWatcherListener(this, 4);
        mSecondCallback = new app.listener.TextWatcherListener(this, 2);
        mSixthCallback = new app.listener.ItemClickListener(this, 6);
        mFifthCallback = new app.listener.ItemClickListener(this, 5);
        mThirdCallback = new app.listener.TextWatcherListener(this, 3);
        mFirstCallback = new app.listener.ItemClickListener(this, 1);
        // Runs last, so the rebind it schedules sees all six callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which attaches the listeners and loads all three
                // texts.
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
    public void setViewModel(app.viewmodel.DrugRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is also the id setVariable accepts, so both routes refer to the same variable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no case, such as 2 to 4, does nothing here; those ids belong to text
        // watchers.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Each case reads the field once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.hideLoader();
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.hideLoader();
        }
        break;
        }
        }
    }

    @Override
    public final void onItemTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the source id is used; the text, start, before and count arguments are ignored, so
        // every change clears the error whatever was typed.
        switch(sourceId) {
        case 2: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearNameError();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearPhoneError();
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearEmailError();
        }
        break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.viewmodel.DrugRequestViewModel viewModel = this.viewModel;
        String viewModelMobileNo2 = null;
        String viewModelFullName = null;
        String viewModelEmail4 = null;

        // Getters run only when there is a model. For example, after setViewModel(null) the flags
        // are 0x1, so all three strings stay null and the inputs are set to null below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelFullName = viewModel.getFullName();
            viewModelEmail4 = viewModel.getEmail4();
            viewModelMobileNo2 = viewModel.getMobileNo2();
        }
        // Listeners are attached only on the full refresh; a view-model change alone (0x1) leaves
        // the existing ones in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mFirstCallback);
            // Only the on-text-changed slot is filled; the before and after callbacks and the
            // inverse-binding listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, mForthCallback, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, mSecondCallback, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, mThirdCallback, null, null);
            this.textOne.setOnClickListener(mSixthCallback);
            this.textTwo.setOnClickListener(mFifthCallback);
        }
        // The watchers were attached earlier in the first pass, so if a value here changes an
        // input's text, the matching clear...Error call also fires.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelEmail4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelMobileNo2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 32 casts the value to the view-model type; any other id returns false.
        if (32 == variableId) {
            setViewModel((app.viewmodel.DrugRequestViewModel) variable);
            return true;
        }
        return false;
    }
}
