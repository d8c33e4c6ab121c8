/*
 * Binds a wallet layout to a WalletViewModel. It shows three formatted strings from the model and
 * sends taps on one text view to the model's validateAmount. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings rewrites the texts for either bit and attaches the
 * listener only on a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ordersuccess.WalletViewModel;
import app.payment2.BR;
import app.payment2.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WalletBinding extends WalletBindingBase  implements app.callback.ClickHandler.ClickListener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Twelve slots: tagged views take 0 to 4, and the ids listed here take 5 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.api_error_view, 5);
        sViewsWithIds.put(R.id.network_error_view, 6);
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.lyt_link_wallet, 9);
        sViewsWithIds.put(R.id.img_wallet, 10);
        sViewsWithIds.put(R.id.amt_lyt, 11);
    }
    /**
     * Holds all ones until the constructor's invalidateAll leaves 0x2; any non-zero value counts
     * as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.obretia.netmeds.base.font.LatoTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow WalletBindingBase's parameter order; for example, slot 3 becomes
        // walletTitle and slot 1 walletSubtitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.walletTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.obretia.netmeds.base.font.LatoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.walletBalance.setTag(null);
        this.walletSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new app.callback.ClickHandler(this, 1);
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
    public void setViewModel(WalletViewModel viewModel) {
        // The model is stored before requestRebind so the scheduled pass reads it; null is
        // accepted.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the bind schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletTitle = null;
        java.lang.String walletBalance = null;
        java.lang.String walletSubtitle = null;
        app.ordersuccess.WalletViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // The view names differ from the getters: walletTitle shows
                // getFormattedPayableAmount, walletBalance shows getFormattedDifference, and
                // walletSubtitle shows getFormattedAmount. With a null model all three texts are
                // set to null.
                if (viewModel != null) {
                    // read viewModel.getFormattedPayableAmount()
                    walletTitle = viewModel.getFormattedPayableAmount();
                    // read viewModel.getFormattedDifference()
                    walletBalance = viewModel.getFormattedDifference();
                    // read viewModel.getFormattedAmount()
                    walletSubtitle = viewModel.getFormattedAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletTitle, walletTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletBalance, walletBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletSubtitle, walletSubtitle);
        }
        // mCallback33 is a fixed object, so it is attached only when bit 0x2 is set, that is,
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback33);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call see the same model.
        final app.ordersuccess.WalletViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps made before a model is set are ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.validateAmount();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is applied; other ids return false, and an object of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WalletViewModel) variable);
            return true;
        }
        return false;
    }
}
