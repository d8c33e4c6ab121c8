/*
 * Drives a wallet screen from a WalletViewModel. It shows balances, message rows and shimmer
 * placeholders, and sends four clickable areas back to the view model. setViewModel and
 * invalidateAll set bits in a shared dirty mask and request a rebind. executeBindings then takes
 * the mask under the lock, reads every view model getter once, turns four booleans and two message
 * emptiness checks into visibilities, and pushes text, visibility and the model into six contained
 * child bindings. Changes in those children set their own bits through onFieldChange, and every
 * pass ends by running each child's bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.WalletViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public class MyWalletBinding extends MyWalletBindingBase implements ItemClickListener.ClickHandler {

    /**
     * Thirty-three slots: the root at 0, bound views at 1 to 15, the layout holding the shimmer
     * lists at 16, the error views at 17 and 18, included bindings at 19 to 24 and id-only views
     * at 25 to 32.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slots 1, 3 and 6 each contain one common shimmer include placed in slots 19, 20 and 21.
        // Slot 16 holds three shimmer-list includes in slots 22, 23 and 24.
        sIncludes.setIncludes(1, new String[]{"include_common_shimmer"}, new int[]{19}, new int[]{LayoutRes.include_common_shimmer});
        sIncludes.setIncludes(3, new String[]{"include_common_shimmer"}, new int[]{20}, new int[]{LayoutRes.include_common_shimmer});
        sIncludes.setIncludes(6, new String[]{"include_common_shimmer"}, new int[]{21}, new int[]{LayoutRes.include_common_shimmer});
        sIncludes.setIncludes(16, new String[]{"include_shimmer_recycler_view", "include_shimmer_recycler_view", "include_shimmer_recycler_view"},
                new int[]{22, 23, 24}, new int[]{LayoutRes.include_shimmer_recycler_view, LayoutRes.include_shimmer_recycler_view, LayoutRes.include_shimmer_recycler_view});
        // These views are located only by id and are handed to the base constructor. None gets a
        // tag cleared or a binding expression of its own.
        sViewsWithIds.put(ViewIds.my_wallet_api_error_view, 17);
        sViewsWithIds.put(ViewIds.my_wallet_network_error_view, 18);
        sViewsWithIds.put(ViewIds.content_view, 25);
        sViewsWithIds.put(ViewIds.app_bar_layout, 26);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 27);
        sViewsWithIds.put(ViewIds.tv_rupee_symbol, 28);
        sViewsWithIds.put(ViewIds.toolbar, 29);
        sViewsWithIds.put(ViewIds.order_list, 30);
        sViewsWithIds.put(ViewIds.cv_all_transaction, 31);
        sViewsWithIds.put(ViewIds.rv_transaction_list, 32);
    }

    private final LinearLayout walletContentLayout;
    private final LinearLayout walletSummaryLayout;
    private final LatoTextView nmsCashMessageText;
    private final TableRow nmsSuperCashMessageRow;
    private final LatoTextView nmsSuperCashMessageText;
    private final LatoTextView totalBalanceLabel;
    private final LinearLayout walletInfoLayout;
    private final LatoTextView refreshText;
    private final LatoTextView totalBalanceText;
    private final LinearLayout nmsCashLayout;
    private final LatoTextView nmsCashBalanceText;
    private final LatoTextView nmsCashLinkText;
    private final LinearLayout nmsSuperCashLayout;
    private final LatoTextView nmsSuperCashBalanceText;
    private final LatoTextView nmsSuperCashLinkText;
    private final TableRow nmsCashMessageRow;
    private final View.OnClickListener walletInfoClickListener;
    private final View.OnClickListener nmsCashClickListener;
    private final View.OnClickListener refreshClickListener;
    private final View.OnClickListener nmsSuperCashClickListener;
    /**
     * Bits 0x1 to 0x20 record changes in the six observed children, 0x40 a new view model and 0x80
     * a full invalidation. The initial -1 is overwritten with 0x80 by the invalidateAll call at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public MyWalletBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private MyWalletBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        // The casts place the includes from slots 19 to 24 and the id-only views into the base
        // class fields.
        super(bindingComponent, view, 6
                , (AppBarLayout) bindings[26]
                , (ShimmerLoaderBinding) bindings[19]
                , (ShimmerLoaderBinding) bindings[20]
                , (CollapsingToolbarLayout) bindings[27]
                , (CoordinatorLayout) bindings[25]
                , (CardView) bindings[31]
                , (View) bindings[17]
                , (View) bindings[18]
                , (NestedScrollView) bindings[30]
                , (RecyclerView) bindings[32]
                , (ShimmerLoaderBinding) bindings[21]
                , (Toolbar) bindings[29]
                , (ShimmerListBinding) bindings[22]
                , (LinearLayout) bindings[16]
                , (ShimmerListBinding) bindings[24]
                , (ShimmerListBinding) bindings[23]
                , (LatoTextView) bindings[28]
        );
        // Registers each included binding as a child of this one, so lifecycle and rebind handling
        // reach them. All six are registered before setRootTag and invalidateAll run.
        setContainedBinding(totalBalanceCard);
        setContainedBinding(nmsCashCard);
        this.walletContentLayout = (LinearLayout) bindings[0];
        this.walletContentLayout.setTag(null);
        this.walletSummaryLayout = (LinearLayout) bindings[1];
        this.walletSummaryLayout.setTag(null);
        this.nmsCashMessageText = (LatoTextView) bindings[10];
        this.nmsCashMessageText.setTag(null);
        this.nmsSuperCashMessageRow = (TableRow) bindings[11];
        this.nmsSuperCashMessageRow.setTag(null);
        this.nmsSuperCashMessageText = (LatoTextView) bindings[12];
        this.nmsSuperCashMessageText.setTag(null);
        this.totalBalanceLabel = (LatoTextView) bindings[13];
        this.totalBalanceLabel.setTag(null);
        this.walletInfoLayout = (LinearLayout) bindings[14];
        this.walletInfoLayout.setTag(null);
        this.refreshText = (LatoTextView) bindings[15];
        this.refreshText.setTag(null);
        this.totalBalanceText = (LatoTextView) bindings[2];
        this.totalBalanceText.setTag(null);
        this.nmsCashLayout = (LinearLayout) bindings[3];
        this.nmsCashLayout.setTag(null);
        this.nmsCashBalanceText = (LatoTextView) bindings[4];
        this.nmsCashBalanceText.setTag(null);
        this.nmsCashLinkText = (LatoTextView) bindings[5];
        this.nmsCashLinkText.setTag(null);
        this.nmsSuperCashLayout = (LinearLayout) bindings[6];
        this.nmsSuperCashLayout.setTag(null);
        this.nmsSuperCashBalanceText = (LatoTextView) bindings[7];
        this.nmsSuperCashBalanceText.setTag(null);
        this.nmsSuperCashLinkText = (LatoTextView) bindings[8];
        this.nmsSuperCashLinkText.setTag(null);
        this.nmsCashMessageRow = (TableRow) bindings[9];
        this.nmsCashMessageRow.setTag(null);
        setContainedBinding(superCashCard);
        setContainedBinding(placeholderRowOne);
        // Only views bound by expressions or holding layout tags have their tag cleared. Id-only
        // views keep theirs.
        this.historyPlaceholder.setTag(null);
        setContainedBinding(placeholderRowThree);
        setContainedBinding(placeholderRowTwo);
        setRootTag(view);
        // Each listener carries a fixed number that onItemClick switches on: 3 the info area, 1
        // the cash link, 4 the refresh text and 2 the super cash link. The listeners are created
        // once here, and views receive them only in a pass where bit 0x80 is set.
        this.walletInfoClickListener = new ItemClickListener(this, 3);
        this.nmsCashClickListener = new ItemClickListener(this, 1);
        this.refreshClickListener = new ItemClickListener(this, 4);
        this.nmsSuperCashClickListener = new ItemClickListener(this, 2);
        // This runs last, after every field it touches through the children has been assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to the six observed children, each to its own dirty bit from
        // 0x1 to 0x20. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTopShimmerWalletBalance((ShimmerLoaderBinding) object, fieldId);
            case 1:
                return onChangeTopShimmerWalletHeader((ShimmerLoaderBinding) object, fieldId);
            case 2:
                return onChangeBottomShimmerShimmer((ShimmerListBinding) object, fieldId);
            case 3:
                return onChangeTransactionListShimmerRecentOrders((ShimmerListBinding) object, fieldId);
            case 4:
                return onChangeTopShimmerWalletSummary((ShimmerLoaderBinding) object, fieldId);
            case 5:
                return onChangeTransactionListShimmerTransactionList((ShimmerListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopShimmerWalletBalance(ShimmerLoaderBinding TopShimmerWalletBalance, int fieldId) {
        // Only field id 0, a change of the whole child object, sets the bit and reports a change.
        // A notification for any other property id returns false and leaves the mask untouched.
        // The five handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopShimmerWalletHeader(ShimmerLoaderBinding TopShimmerWalletHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomShimmerShimmer(ShimmerListBinding BottomShimmerShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactionListShimmerRecentOrders(ShimmerListBinding TransactionListShimmerRecentOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopShimmerWalletSummary(ShimmerLoaderBinding TopShimmerWalletSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactionListShimmerTransactionList(ShimmerListBinding TransactionListShimmerTransactionList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80, rather than OR-ing it, clears any pending child bits. This is
            // harmless, because 0x80 alone passes both the 0xc0 test and the listener test in
            // executeBindings.
            this.mDirtyFlags = 0x80L;
        }
        // Each child is invalidated as well, so its own views are rewritten in the same pass when
        // executeBindingsOn runs on it.
        this.totalBalanceCard.invalidateAll();
        this.nmsCashCard.invalidateAll();
        this.superCashCard.invalidateAll();
        this.placeholderRowOne.invalidateAll();
        this.placeholderRowTwo.invalidateAll();
        this.placeholderRowThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's mask first and then each child in turn, returning at the first one
        // with work pending. False means neither this binding nor any of its six children has
        // anything left to write.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.totalBalanceCard.hasPendingBindings()) {
            return true;
        }
        if (this.nmsCashCard.hasPendingBindings()) {
            return true;
        }
        if (this.superCashCard.hasPendingBindings()) {
            return true;
        }
        if (this.placeholderRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.placeholderRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.placeholderRowThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WalletViewModel viewModel) {
        // The field is assigned before the bit is set and the rebind requested, so the pass that
        // follows reads the new model. Passing null is allowed, and executeBindings then shows the
        // empty state.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Uses the same variable id that setVariable accepts, so observers of this binding hear
        // about the new model.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset inside the lock. A change that arrives during the pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WalletViewModel walletViewModel = this.viewModel;
        String nmsCashMessage = null;
        // Keeps only the view model bit 0x40 and the invalidation bit 0x80. Child-only bits such
        // as 0x1 give 0 here, so no getter is called.
        long viewModelFlags = dirtyFlags & 0xc0L;
        int orderShimmerVisibility;
        int nmsSuperCashMessageRowVisibility;
        int nmsCashBalanceVisibility;
        int totalBalanceVisibility;
        String nmsSuperCashMessage;
        String nmsSuperCashBalance;
        int nmsSuperCashBalanceVisibility;
        int topShimmerVisibility;
        int nmsCashMessageRowVisibility;
        String totalBalance;
        String nmsCashBalance;
        int refreshVisibility;
        String balanceLabel;
        int bottomShimmerVisibility;

        if (viewModelFlags != 0) {
            boolean canShowHistory;
            boolean canRefresh;
            boolean hasLongHistory;
            boolean walletVisible;
            // Every getter is read once per pass into a local variable. The views below are all
            // written from one consistent snapshot.
            if (walletViewModel != null) {
                canShowHistory = walletViewModel.canShowHistory();
                totalBalance = walletViewModel.getTotalBalance();
                nmsCashBalance = walletViewModel.getNmsCashBalance();
                canRefresh = walletViewModel.canRefresh();
                nmsCashMessage = walletViewModel.getNmsCashMessage();
                hasLongHistory = walletViewModel.hasLongHistory();
                walletVisible = walletViewModel.isWalletVisible();
                nmsSuperCashMessage = walletViewModel.getNmsSuperCashMessage();
                balanceLabel = walletViewModel.getTotalBalanceLabel();
                nmsSuperCashBalance = walletViewModel.getNmsSuperCashBalance();
            } else {
                // With no model, every text becomes null and every flag false. The balances and
                // the refresh text end up GONE, and all three shimmer cards VISIBLE.
                totalBalance = null;
                nmsCashBalance = null;
                nmsSuperCashMessage = null;
                balanceLabel = null;
                nmsSuperCashBalance = null;
                canShowHistory = false;
                canRefresh = false;
                hasLongHistory = false;
                walletVisible = false;
            }
            // mark which branch each condition took
            if (viewModelFlags != 0) {
                dirtyFlags |= canShowHistory ? 8421376L : 4210688L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= canRefresh ? 34078720L : 17039360L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= hasLongHistory ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= walletVisible ? 139264L : 69632L;
            }
            // Each flag shows one view and hides its placeholder. For example, with canShowHistory
            // true the super cash balance text is VISIBLE and superCashCard's root is GONE. With
            // canRefresh false, nmsCashCard stays VISIBLE and the cash balance text is GONE. With
            // walletVisible true, totalBalanceCard's root is GONE and the total balance is shown.
            nmsSuperCashBalanceVisibility = canShowHistory ? View.VISIBLE : View.GONE;
            orderShimmerVisibility = canShowHistory ? View.GONE : View.VISIBLE;
            bottomShimmerVisibility = canRefresh ? View.GONE : View.VISIBLE;
            nmsCashBalanceVisibility = canRefresh ? View.VISIBLE : View.GONE;
            refreshVisibility = hasLongHistory ? View.VISIBLE : View.GONE;
            topShimmerVisibility = walletVisible ? View.GONE : View.VISIBLE;
            totalBalanceVisibility = walletVisible ? View.VISIBLE : View.GONE;

            boolean nmsCashMessageEmpty;
            // A null message counts as not empty, so its row stays VISIBLE with no text. Only an
            // actual empty string hides it. For example, null leads to false and VISIBLE, while ""
            // leads to true and GONE.
            if (nmsCashMessage != null) {
                nmsCashMessageEmpty = nmsCashMessage.isEmpty();
            } else {
                nmsCashMessageEmpty = false;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= nmsCashMessageEmpty ? 2048L : 1024L;
            }

            boolean nmsSuperCashMessageEmpty;
            if (nmsSuperCashMessage != null) {
                nmsSuperCashMessageEmpty = nmsSuperCashMessage.isEmpty();
            } else {
                nmsSuperCashMessageEmpty = false;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= nmsSuperCashMessageEmpty ? 512L : 256L;
            }
            // Each message row is hidden only when its own message is an empty string. The two
            // rows do not depend on each other.
            nmsSuperCashMessageRowVisibility = nmsSuperCashMessageEmpty ? View.GONE : View.VISIBLE;
            nmsCashMessageRowVisibility = nmsCashMessageEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults only satisfy definite assignment. The write block below uses the same
            // 0xc0 test, so none of these values reaches a view.
            nmsSuperCashMessage = null;
            balanceLabel = null;
            totalBalance = null;
            nmsSuperCashBalance = null;
            nmsCashBalance = null;
            nmsSuperCashMessageRowVisibility = View.VISIBLE;
            refreshVisibility = View.VISIBLE;
            topShimmerVisibility = View.VISIBLE;
            bottomShimmerVisibility = View.VISIBLE;
            totalBalanceVisibility = View.VISIBLE;
            nmsCashBalanceVisibility = View.VISIBLE;
            nmsSuperCashBalanceVisibility = View.VISIBLE;
            nmsCashMessageRowVisibility = View.VISIBLE;
            orderShimmerVisibility = View.VISIBLE;
        }

        // All texts, visibilities and child models are written together whenever the model changed
        // or everything was invalidated. Any text value may be null, and
        // TextViewBindingAdapter.setText accepts it.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.totalBalanceCard.getRoot().setVisibility(topShimmerVisibility);
            // The same view model instance, null included, is passed to all six children: three
            // through setFooterModel and three through setListViewModel.
            this.totalBalanceCard.setFooterModel(walletViewModel);
            this.nmsCashCard.getRoot().setVisibility(bottomShimmerVisibility);
            this.nmsCashCard.setFooterModel(walletViewModel);
            TextViewBindingAdapter.setText(this.nmsCashMessageText, nmsCashMessage);
            this.nmsSuperCashMessageRow.setVisibility(nmsSuperCashMessageRowVisibility);
            TextViewBindingAdapter.setText(this.nmsSuperCashMessageText, nmsSuperCashMessage);
            TextViewBindingAdapter.setText(this.totalBalanceLabel, balanceLabel);
            this.refreshText.setVisibility(refreshVisibility);
            TextViewBindingAdapter.setText(this.totalBalanceText, totalBalance);
            this.totalBalanceText.setVisibility(totalBalanceVisibility);
            TextViewBindingAdapter.setText(this.nmsCashBalanceText, nmsCashBalance);
            this.nmsCashBalanceText.setVisibility(nmsCashBalanceVisibility);
            TextViewBindingAdapter.setText(this.nmsSuperCashBalanceText, nmsSuperCashBalance);
            this.nmsSuperCashBalanceText.setVisibility(nmsSuperCashBalanceVisibility);
            this.nmsCashMessageRow.setVisibility(nmsCashMessageRowVisibility);
            this.superCashCard.getRoot().setVisibility(orderShimmerVisibility);
            this.superCashCard.setFooterModel(walletViewModel);
            this.placeholderRowOne.setListViewModel(walletViewModel);
            this.placeholderRowThree.setListViewModel(walletViewModel);
            this.placeholderRowTwo.setListViewModel(walletViewModel);
        }
        // Click listeners are attached only on a full invalidation. Replacing the view model does
        // not reattach them, and it does not need to, because onItemClick reads the current field
        // on every click.
        if ((dirtyFlags & 0x80L) != 0) {
            this.walletInfoLayout.setOnClickListener(this.walletInfoClickListener);
            this.refreshText.setOnClickListener(this.refreshClickListener);
            this.nmsCashLinkText.setOnClickListener(this.nmsCashClickListener);
            this.nmsSuperCashLinkText.setOnClickListener(this.nmsSuperCashClickListener);
        }

        // These run on every pass, even when no bit of this binding was set. A pass that began
        // from a single child's change still updates that child.
        ViewDataBinding.executeBindingsOn(this.totalBalanceCard);
        ViewDataBinding.executeBindingsOn(this.nmsCashCard);
        ViewDataBinding.executeBindingsOn(this.superCashCard);
        ViewDataBinding.executeBindingsOn(this.placeholderRowOne);
        ViewDataBinding.executeBindingsOn(this.placeholderRowTwo);
        ViewDataBinding.executeBindingsOn(this.placeholderRowThree);
    }

    @Override
    public final void onItemClick(int position, View viewClicked) {
        // The numbers match those given to the ItemClickListener instances in the constructor. The
        // model is read at click time, and a click made while it is null does nothing.
        if (position == 1) {
            WalletViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onNmsCashClicked();
            }
        } else if (position == 2) {
            WalletViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onNmsSuperCashClicked();
            }
        } else if (position == 3) {
            WalletViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onWalletInfoClicked();
            }
        } else if (position == 4) {
            WalletViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onRefreshClicked();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 52 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (52 == variableId) {
            setViewModel((WalletViewModel) variable);
            return true;
        }
        return false;
    }
}
