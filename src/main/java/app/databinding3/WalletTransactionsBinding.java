/*
 * Binds the wallet screen to a WalletViewModel and to six included layouts. mapBindings fills 33
 * slots: slots 19 to 21 hold ShimmerLoaderBinding children and slots 22 to 24 hold
 * ShimmerListBinding children. All state sits in mDirtyFlags. Bits 1 to 32 mark a changed include,
 * 64 a new view model and 128 a full invalidate. setViewModel or invalidateAll requests a rebind.
 * executeBindings then reads balances, messages and flags from the model, sets texts and
 * visibilities, hands the model to the includes, attaches four click callbacks and finally runs
 * each include's own bindings. onItemClick sends those clicks back to the model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class WalletTransactionsBinding extends FragmentMyWalletBinding implements app.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These are the views from slots 0 to 15 that the base class does not hold. Some receive text,
     * visibility or a click listener in executeBindings; the others only have their tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LatoTextView mboundView10;
    @NonNull
    private final TableRow mboundView11;
    @NonNull
    private final LatoTextView mboundView12;
    @NonNull
    private final LatoTextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LatoTextView mboundView15;
    @NonNull
    private final LatoTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LatoTextView mboundView4;
    @NonNull
    private final LatoTextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LatoTextView mboundView7;
    @NonNull
    private final LatoTextView mboundView8;
    @NonNull
    private final TableRow mboundView9;
    /**
     * Click callbacks, built once in the constructor and attached to views whenever bit 128 is
     * set.
     */
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback272;
    private long mDirtyFlags;

    static {
        // The count 33 matches the slot array. Each setIncludes call names the slot of the parent
        // view and the slots its includes fill. For example, view 1 gets its shimmer in slot 19,
        // and view 16 gets three list shimmers in slots 22, 23 and 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"include_common_shimmer"}, new int[]{19}, new int[]{LayoutRes.include_common_shimmer});
        sIncludes.setIncludes(3, new String[]{"include_common_shimmer"}, new int[]{20}, new int[]{LayoutRes.include_common_shimmer});
        sIncludes.setIncludes(6, new String[]{"include_common_shimmer"}, new int[]{21}, new int[]{LayoutRes.include_common_shimmer});
        sIncludes.setIncludes(16,
                new String[]{"include_shimmer_recycler_view", "include_shimmer_recycler_view", "include_shimmer_recycler_view"},
                new int[]{22, 23, 24},
                new int[]{LayoutRes.include_shimmer_recycler_view, LayoutRes.include_shimmer_recycler_view, LayoutRes.include_shimmer_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 17, 18 and 25 to 32. Slots 2 to 15 are not listed, yet they are
        // still read from the array as mboundView fields.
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

    public WalletTransactionsBinding(@Nullable DataBindingComponent dataBindingcomponent, @NonNull View view) {
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 33, sIncludes, sViewsWithIds));
    }

    private WalletTransactionsBinding(DataBindingComponent dataBindingcomponent, View view, Object[] bindings) {
        // localFieldCount 6 reserves one observed slot for each included child, and onFieldChange
        // receives those slot numbers 0 to 5.
        super(dataBindingcomponent, view, 6, (AppBarLayout) bindings[26], (ShimmerLoaderBinding) bindings[19], (ShimmerLoaderBinding) bindings[20], (CollapsingToolbarLayout) bindings[27], (CoordinatorLayout) bindings[25], (CardView) bindings[31], (View) bindings[17], (View) bindings[18], (NestedScrollView) bindings[30], (RecyclerView) bindings[32], (ShimmerLoaderBinding) bindings[21], (Toolbar) bindings[29], (ShimmerListBinding) bindings[22], (LinearLayout) bindings[16], (ShimmerListBinding) bindings[24], (ShimmerListBinding) bindings[23], (LatoTextView) bindings[28]);
        mDirtyFlags = -1L;
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(totalBalanceSection);
        setContainedBinding(nmsCashSection);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (LatoTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TableRow) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (LatoTextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (LatoTextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (LinearLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (LatoTextView) bindings[15];
        mboundView15.setTag(null);
        mboundView2 = (LatoTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LatoTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LatoTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LatoTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (LatoTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TableRow) bindings[9];
        mboundView9.setTag(null);
        setContainedBinding(superCashSection);
        setContainedBinding(walletInfoSection);
        historyPlaceholder.setTag(null);
        setContainedBinding(transactionSection);
        setContainedBinding(referSection);
        setRootTag(view);
        // Each callback carries a number from 1 to 4 that onItemClick switches on. They are
        // created before invalidateAll, so the first rebind, which sees bit 128, attaches real
        // listeners.
        mCallback273 = new ItemClickListener(this, 3);
        mCallback271 = new ItemClickListener(this, 1);
        mCallback274 = new ItemClickListener(this, 4);
        mCallback272 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change: it sets this handler's bit, here 16, and returns true.
     * Any other id leaves the flags alone and returns false. The five handlers below follow the
     * same rule with their own bit.
     */
    private boolean onChangeCommonShimmerThree(ShimmerLoaderBinding shimmerLoaderBinding, int i) {
        boolean flag = false;
        if (i == 0) {
            flag = true;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        }
        return flag;
    }

    private boolean onChangeCommonShimmerOne(ShimmerLoaderBinding shimmerLoaderBinding, int i) {
        boolean flag = false;
        if (i == 0) {
            flag = true;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        }
        return flag;
    }

    private boolean onChangeCommonShimmerTwo(ShimmerLoaderBinding shimmerLoaderBinding, int i) {
        boolean flag = false;
        if (i == 0) {
            flag = true;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        }
        return flag;
    }

    private boolean onChangeRecyclerShimmerTwo(ShimmerListBinding shimmerListBinding, int i) {
        boolean flag = false;
        if (i == 0) {
            flag = true;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
        }
        return flag;
    }

    private boolean onChangeRecyclerShimmerOne(ShimmerListBinding shimmerListBinding, int i) {
        boolean flag = false;
        if (i == 0) {
            flag = true;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        }
        return flag;
    }

    private boolean onChangeRecyclerShimmerZero(ShimmerListBinding shimmerListBinding, int i) {
        boolean flag = false;
        if (i == 0) {
            flag = true;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }
        return flag;
    }

    /**
     * Replaces all flags with bit 128 instead of OR-ing it in. Bit 128 satisfies both the 0xc0 and
     * the 0x80 checks in executeBindings, so texts, visibilities and listeners are all set again.
     * The six includes are invalidated as well before the single requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        totalBalanceSection.invalidateAll();
        nmsCashSection.invalidateAll();
        superCashSection.invalidateAll();
        walletInfoSection.invalidateAll();
        referSection.invalidateAll();
        transactionSection.invalidateAll();
        requestRebind();
    }

    /**
     * The slot number picks the include: 0 totalBalanceSection, 1 nmsCashSection, 2 referSection, 3
     * superCashSection, 4 walletInfoSection, 5 transactionSection.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, so each include changes its own bit. None
        // of these bits lies in 0xc0 or 0x80, so such a change only leads to the executeBindingsOn
        // calls at the end. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeCommonShimmerOne((ShimmerLoaderBinding) object, fieldId);
            case 1:
                return onChangeCommonShimmerTwo((ShimmerLoaderBinding) object, fieldId);
            case 2:
                return onChangeRecyclerShimmerZero((ShimmerListBinding) object, fieldId);
            case 3:
                return onChangeRecyclerShimmerOne((ShimmerListBinding) object, fieldId);
            case 4:
                return onChangeCommonShimmerThree((ShimmerLoaderBinding) object, fieldId);
            case 5:
                return onChangeRecyclerShimmerTwo((ShimmerListBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The model is stored before bit 64 is set, so the next executeBindings reads the new one. A
     * null model is allowed and binds as empty. notifyPropertyChanged uses id 52, the same id that
     * setVariable accepts.
     */
    public void setViewModel(WalletViewModel walletviewmodel) {
        viewModel = walletviewmodel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Callback numbers map to views as follows: 1 is on mboundView5, 2 on mboundView8, 3 on
     * mboundView14 and 4 on mboundView15. The model is read into a local before the null check,
     * and a null model makes the click do nothing. Any other number returns at once.
     */
    public final void onItemClick(int i, View view) {
        switch (i) {
            default:
                return;

            case 3:
                WalletViewModel walletviewmodel = viewModel;
                if (walletviewmodel != null) {
                    walletviewmodel.onWalletInfoClicked();
                }
                break;

            case 1:
                WalletViewModel walletviewmodel1 = viewModel;
                if (walletviewmodel1 != null) {
                    walletviewmodel1.onNmsCashClicked();
                }
                return;

            case 4:
                WalletViewModel walletviewmodel2 = viewModel;
                if (walletviewmodel2 != null) {
                    walletviewmodel2.onRefreshClicked();
                }
                break;

            case 2:
                WalletViewModel walletviewmodel3 = viewModel;
                if (walletviewmodel3 != null) {
                    walletviewmodel3.onNmsSuperCashClicked();
                }
                break;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setViewModel call during this
            // pass therefore sets its bit in the cleared field and asks for another pass, and the
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // object even if setViewModel runs meanwhile.
        WalletViewModel walletviewmodel = viewModel;
        String cashMessage = null;
        String superCashMessage;
        String totalBalanceLabel;
        String totalBalance;
        String cashBalance;
        String superCashBalance;
        int historyVisibility;
        int historyShimmerVisibility;
        int refreshVisibility;
        int refreshShimmerVisibility;
        int longHistoryVisibility;
        int walletVisibility;
        int walletShimmerVisibility;
        int superCashMessageVisibility;
        int cashMessageVisibility;
        // Bits 64 and 128 mean the model or everything changed, and only then are model values
        // read. Example: after setViewModel the flags are 64, and 64 & 0xc0 = 64, so this branch
        // runs.
        if ((dirtyFlags & 0xc0L) != 0L) {
            boolean showHistory;
            boolean refresh;
            boolean longHistory;
            boolean walletVisible;
            if (walletviewmodel != null) {
                showHistory = walletviewmodel.canShowHistory();
                totalBalance = walletviewmodel.getTotalBalance();
                cashBalance = walletviewmodel.getNmsCashBalance();
                refresh = walletviewmodel.canRefresh();
                cashMessage = walletviewmodel.getNmsCashMessage();
                longHistory = walletviewmodel.hasLongHistory();
                walletVisible = walletviewmodel.isWalletVisible();
                superCashMessage = walletviewmodel.getNmsSuperCashMessage();
                totalBalanceLabel = walletviewmodel.getTotalBalanceLabel();
                superCashBalance = walletviewmodel.getNmsSuperCashBalance();
            } else {
                // With no model, every string is null and every flag is false, so each content
                // view is GONE and each paired include is VISIBLE.
                totalBalance = null;
                cashBalance = null;
                superCashMessage = null;
                totalBalanceLabel = null;
                superCashBalance = null;
                showHistory = false;
                refresh = false;
                longHistory = false;
                walletVisible = false;
            }
            // These ORs only add bits to the local copy. None of the added values overlaps 0xc0,
            // so the checks that follow still pass.
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= showHistory ? 8421376L : 4210688L;
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= refresh ? 34078720L : 17039360L;
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= longHistory ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= walletVisible ? 139264L : 69632L;
            }
            // Each content view and its shimmer always take opposite values.
            historyVisibility = showHistory ? View.VISIBLE : View.GONE;
            historyShimmerVisibility = showHistory ? View.GONE : View.VISIBLE;
            refreshShimmerVisibility = refresh ? View.GONE : View.VISIBLE;
            refreshVisibility = refresh ? View.VISIBLE : View.GONE;
            longHistoryVisibility = longHistory ? View.VISIBLE : View.GONE;
            walletShimmerVisibility = walletVisible ? View.GONE : View.VISIBLE;
            walletVisibility = walletVisible ? View.VISIBLE : View.GONE;
            // A null message counts as not empty, so its row stays visible; only an empty string
            // hides it. Example: "" gives GONE and null gives VISIBLE.
            boolean cashMessageEmpty = false;
            if (cashMessage != null) {
                cashMessageEmpty = cashMessage.isEmpty();
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= cashMessageEmpty ? 2048L : 1024L;
            }
            boolean superCashMessageEmpty = false;
            if (superCashMessage != null) {
                superCashMessageEmpty = superCashMessage.isEmpty();
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= superCashMessageEmpty ? 512L : 256L;
            }
            superCashMessageVisibility = superCashMessageEmpty ? View.GONE : View.VISIBLE;
            cashMessageVisibility = cashMessageEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Reached when only include bits are set. These defaults satisfy Java's definite
            // assignment but are never applied, because the view updates below need the same 0xc0
            // bits.
            superCashMessage = null;
            totalBalanceLabel = null;
            totalBalance = null;
            superCashBalance = null;
            cashBalance = null;
            superCashMessageVisibility = View.VISIBLE;
            longHistoryVisibility = View.VISIBLE;
            walletShimmerVisibility = View.VISIBLE;
            refreshShimmerVisibility = View.VISIBLE;
            walletVisibility = View.VISIBLE;
            refreshVisibility = View.VISIBLE;
            historyVisibility = View.VISIBLE;
            cashMessageVisibility = View.VISIBLE;
            historyShimmerVisibility = View.VISIBLE;
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            // Each include root takes the opposite of the text view it is paired with. Example:
            // when walletVisible is true, totalBalanceSection's root is GONE and mboundView2 is
            // VISIBLE.
            totalBalanceSection.getRoot().setVisibility(walletShimmerVisibility);
            totalBalanceSection.setFooterModel(walletviewmodel);
            nmsCashSection.getRoot().setVisibility(refreshShimmerVisibility);
            nmsCashSection.setFooterModel(walletviewmodel);
            TextViewBindingAdapter.setText(mboundView10, cashMessage);
            // Rows 9 and 11 are shown or hidden by whether the cash and super cash messages are
            // empty. The message text itself goes to views 10 and 12.
            mboundView11.setVisibility(superCashMessageVisibility);
            TextViewBindingAdapter.setText(mboundView12, superCashMessage);
            TextViewBindingAdapter.setText(mboundView13, totalBalanceLabel);
            mboundView15.setVisibility(longHistoryVisibility);
            TextViewBindingAdapter.setText(mboundView2, totalBalance);
            mboundView2.setVisibility(walletVisibility);
            TextViewBindingAdapter.setText(mboundView4, cashBalance);
            mboundView4.setVisibility(refreshVisibility);
            TextViewBindingAdapter.setText(mboundView7, superCashBalance);
            mboundView7.setVisibility(historyVisibility);
            mboundView9.setVisibility(cashMessageVisibility);
            superCashSection.getRoot().setVisibility(historyShimmerVisibility);
            superCashSection.setFooterModel(walletviewmodel);
            walletInfoSection.setListViewModel(walletviewmodel);
            transactionSection.setListViewModel(walletviewmodel);
            referSection.setListViewModel(walletviewmodel);
        }
        // Only a full invalidate (bit 128) attaches listeners. A model change alone keeps the ones
        // already set, and those read viewModel when clicked.
        if ((dirtyFlags & 0x80L) != 0L) {
            mboundView14.setOnClickListener(mCallback273);
            mboundView15.setOnClickListener(mCallback274);
            mboundView5.setOnClickListener(mCallback271);
            mboundView8.setOnClickListener(mCallback272);
        }
        // The includes run last, after they have received the model above, so they bind the
        // current one. This also runs when only an include bit was dirty.
        executeBindingsOn(totalBalanceSection);
        executeBindingsOn(nmsCashSection);
        executeBindingsOn(superCashSection);
        executeBindingsOn(walletInfoSection);
        executeBindingsOn(referSection);
        executeBindingsOn(transactionSection);
    }

    /**
     * Pending if this binding or any of the six includes still has dirty flags. The binding's own
     * flags are checked first, under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (totalBalanceSection.hasPendingBindings()) {
            return true;
        }
        if (nmsCashSection.hasPendingBindings()) {
            return true;
        }
        if (superCashSection.hasPendingBindings()) {
            return true;
        }
        if (walletInfoSection.hasPendingBindings()) {
            return true;
        }
        if (referSection.hasPendingBindings()) {
            return true;
        }
        if (transactionSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 52 is the only id accepted; other ids return false. A value for 52 that is not a
        // WalletViewModel throws ClassCastException in the cast.
        if (52 == variableId) {
            setViewModel((WalletViewModel) variable);
            return true;
        }
        return false;
    }
}
