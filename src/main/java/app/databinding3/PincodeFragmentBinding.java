/*
 * Binds a pincode form: the icon, a text and the root layout are tagged, and four more views are
 * found by id. On a full refresh, click listeners are attached to the icon and to that text.
 * Clicks go through onItemClick, where source id 1 calls onCloseClicked and id 2 calls
 * checkPincode on the presenter held at click time. setViewModel only marks bit 0x1, which
 * executeBindings does not act on.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PincodeFragmentBinding extends InputFormBinding implements app.listener.ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id and slots 0 to 2 are tagged, which gives the 7 slots passed
        // to mapBindings.
        sViewsWithIds.put(app.res.ViewIds.title, 3);
        sViewsWithIds.put(app.res.ViewIds.description, 4);
        sViewsWithIds.put(app.res.ViewIds.pincode, 5);
        sViewsWithIds.put(app.res.ViewIds.text_error, 6);
    }

    /**
     * Source id 1, attached to iconImage, calls onCloseClicked.
     */
    private final View.OnClickListener mFirstCallback;
    /**
     * Source id 2, attached to titleText, calls checkPincode.
     */
    private final View.OnClickListener mSecondCallback;

    /**
     * Bit 0x1 marks a view-model change and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PincodeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PincodeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout is the last argument, and the tagged views at slots 1 and 2 come first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the three tagged views have binding tags to clear; the id-mapped views were located
        // by id.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // listeners
        mFirstCallback = new app.listener.ItemClickListener(this, 1);
        mSecondCallback = new app.listener.ItemClickListener(this, 2);
        // The callbacks are created before this call, so the first pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is the only one executeBindings tests.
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
    public void setViewModel(app.address3.PincodeDeliveryEstimatePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 50 matches the id accepted in setVariable.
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
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Like every case, this reads viewModel once into a local and does nothing while it is
        // null.
        case 1: {
        // localize variables for thread safety
        app.address3.PincodeDeliveryEstimatePresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseClicked();
        }
        break;
        }
        // Because the presenter is looked up at click time, a model set after the listeners were
        // attached is still used.
        case 2: {
        // localize variables for thread safety
        app.address3.PincodeDeliveryEstimatePresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.checkPincode();
        }
        break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a later setViewModel gives flags 0x1, and 0x1 & 0x2 is 0, so the listeners
        // set on the first pass are kept.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mFirstCallback);
            this.titleText.setOnClickListener(mSecondCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 50 casts the value to the presenter type; other ids return false.
        if (50 == variableId) {
            setViewModel((app.address3.PincodeDeliveryEstimatePresenter) variable);
            return true;
        }
        return false;
    }
}
