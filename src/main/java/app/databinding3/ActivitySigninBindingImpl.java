/*
 * Binds the sign-in layout's views to a LoginViewModel by routing each click or text event to one
 * view model call. The constructor finds views in a 14-slot array, creates one listener per event
 * source with a numeric source id, and calls invalidateAll. That sets the full-rebind bit, so the
 * next executeBindings attaches the listeners to their views. When an event fires, onItemClick or
 * onItemTextChanged reads mViewModel at that moment and calls it only if it is non-null. Replacing
 * the view model therefore needs no view updates.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.listener.TextWatcherListener;
import app.viewmodel.LoginViewModel;

/**
 * Binds the sign-in layout. There are no includes, so there is no contained binding and no
 * observed field. Flag bits: 0x1 for a new view model, 0x2 for a full rebind.
 */
public class ActivitySigninBindingImpl extends ToolbarScrollBinding implements ItemClickListener.ClickHandler, TextWatcherListener.TextChangeHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. mapBindings gets null and only the id map is used.
        sIncludes = null;
        // Each value is the view's slot in the bindings array, so slots 6 to 13 are found by view
        // id. Slots 0 to 5 are found by binding tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.sigin_api_error_view, 6);
        sViewsWithIds.put(app.res.ViewIds.sigin_network_error_view, 7);
        sViewsWithIds.put(app.res.ViewIds.toolbar, 8);
        sViewsWithIds.put(app.res.ViewIds.sign_in_view_content, 9);
        sViewsWithIds.put(app.res.ViewIds.error_text, 10);
        sViewsWithIds.put(app.res.ViewIds.view_line, 11);
        sViewsWithIds.put(app.res.ViewIds.versionId, 12);
        sViewsWithIds.put(app.res.ViewIds.terms, 13);
    }
    /**
     * All bits stay set during construction until invalidateAll at the end of the constructor
     * replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.obretia.netmeds.base.font.LatoTextView weCheckedSessionButton;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Holds a TextWatcherListener with source id 2. Its changes arrive in onItemTextChanged, not
     * onItemClick.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;
    /**
     * Click sources are 1 for weCheckedSessionButton, 3 for subtitleText, 4 for titleText and 5
     * for contentLayout, matching the cases in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;

    public ActivitySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 to 13, the highest being terms at 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These views were located by tag, so their tags are cleared once they are held in fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.weCheckedSessionButton = (com.obretia.netmeds.base.font.LatoTextView) bindings[1];
        this.weCheckedSessionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new app.listener.ItemClickListener(this, 4);
        mCallback21 = new app.listener.TextWatcherListener(this, 2);
        mCallback18 = new app.listener.ItemClickListener(this, 1);
        mCallback22 = new app.listener.ItemClickListener(this, 5);
        mCallback19 = new app.listener.ItemClickListener(this, 3);
        // Runs after every listener exists, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observed fields, the full-rebind bit is 0x2 here, not 0x4.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still pending, including only 0x1 from setViewModel, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind or event that follows sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 50 is the same variable id that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does view work. Flags of 0x1 alone are cleared with no change
        // to the views, which is enough because every handler reads mViewModel when its event
        // fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback20);
            this.subtitleText.setOnClickListener(mCallback19);
            this.contentLayout.setOnClickListener(mCallback22);
            this.weCheckedSessionButton.setOnClickListener(mCallback18);
            // Attaches mCallback21 to inputField. The other three arguments are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, mCallback21, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // The ids match those given to the ItemClickListener instances in the constructor. An id
        // with no case is ignored.
        switch (sourceId) {
            // titleText
            case 4: {
                // The field is read once into a local, so the null check and the call use the same
                // reference even if setViewModel runs in between.
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.startGoogleSignIn();
                }
                break;
            }
            // weCheckedSessionButton
            case 1: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.checkSessionValidity();
                }
                break;
            }
            // subtitleText
            case 3: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onOtpOptionClicked();
                }
                break;
            }
            // contentLayout
            case 5: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onPasswordOptionClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

        // listener source: inputField
        {

            // The sourceId and the text arguments are not checked. This class creates only one
            // text watcher, with id 2 on inputField, so every text change there calls
            // clearMobileInput.
            LoginViewModel viewModel = mViewModel;

            if (viewModel != null) {

                viewModel.clearMobileInput();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the view model unchanged.
        if (50 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
