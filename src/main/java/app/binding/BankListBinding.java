/*
 * Binds a NetBankingViewModel to a bank-list screen whose only live binding is a text watcher on
 * the search field. setViewModel and invalidateAll mark the binding dirty and ask for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, asks the model for a
 * watcher, and swaps it onto the search field after removing the previous one. No observable
 * fields are tracked, so the watcher changes only when the model is replaced or everything is
 * invalidated.
 */
package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoEditText;

import app.ordersuccess.NetBankingViewModel;
import app.payment2.BR;
import app.payment2.Ids;

public class BankListBinding extends CollapsingRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the array that mapBindings returns. Slots 2 to 5 are filled by id,
   * and slots 0 and 1 hold the remaining views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(Ids.collapsingToolbar, 2);
    sViewsWithIds.put(Ids.toolbar, 3);
    sViewsWithIds.put(Ids.mainLayout, 4);
    sViewsWithIds.put(Ids.bankList, 5);
  }

  // views
  private final FrameLayout mboundView0;

  // bit 0: viewModel changed, bit 1: rebind everything
  private long mDirtyFlags = -1L;
  // watcher currently attached to the search field
  private TextWatcher mSearchWatcher;

  public BankListBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots are requested, matching indices 0 to 5 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (CollapsingToolbarLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LatoEditText) bindings[1]
            , (Toolbar) bindings[3]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchField.setTag(null);
    setRootTag(root);
    // Sets the dirty bits to 2, so the first executeBindings runs as a full rebind even before any
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public void setViewModel(NetBankingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that viewModel changed, and then a rebind is scheduled;
    // the watcher swap itself happens later, in executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    android.text.TextWatcher viewModelCreateSearchWatcherAndroidTextTextWatcher = null;
    NetBankingViewModel ViewModel = this.viewModel;
    boolean dirtyFlagsViewModelJavaLangObjectNull = false;

    // Example: after setViewModel alone the flags are 1, and 1 & 3 = 1, so a watcher is fetched.
    // When nothing is dirty the flags are 0, and the search field is left untouched.
    long dirtyFlagsAndL = dirtyFlags & 0x3;
    if (dirtyFlagsAndL != 0) {


      dirtyFlagsViewModelJavaLangObjectNull = (ViewModel != (null));
      if (dirtyFlagsViewModelJavaLangObjectNull) {

        // createSearchWatcher runs on every rebind that reaches this point, so each such rebind
        // installs whatever object it returns. With a null model the local stays null.
        viewModelCreateSearchWatcherAndroidTextTextWatcher = ViewModel.createSearchWatcher();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The old watcher is removed before the new one is added; otherwise repeated rebinds would
      // stack watchers that all react to each edit. With a null model the field ends up with no
      // watcher.
      if (mSearchWatcher != null) {
        this.searchField.removeTextChangedListener(mSearchWatcher);
      }
      mSearchWatcher = viewModelCreateSearchWatcherAndroidTextTextWatcher;
      if (mSearchWatcher != null) {
        this.searchField.addTextChangedListener(mSearchWatcher);
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is accepted. The cast throws ClassCastException for a non-null value of
    // another type, and false tells the caller the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((NetBankingViewModel) variable);
      return true;
    }
    return false;
  }
}
