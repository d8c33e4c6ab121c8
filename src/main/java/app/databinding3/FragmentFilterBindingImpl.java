/*
 * Binds a FilterViewModel, set through setItemModel or variable id 50, to a filter panel and sends
 * four click targets to that model. Each click target gets an ItemClickListener built with a
 * callback id from 1 to 4, and onItemClick maps that id to a view-model method. Dirty bit 2 means
 * a full rebind, and only that bit attaches the listeners in executeBindings. Setting the model
 * sets bit 1, but no view reads model data. Each handler reads the current viewModel field at
 * click time, so a model swap takes effect without rebinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.FilterViewModel;

public class FragmentFilterBindingImpl extends SearchResultsBinding implements ItemClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout rootLayout;
  private final LatoTextView progressText;
  private final LatoTextView resetText;
  private final View.OnClickListener progressClickListener;
  private final View.OnClickListener hideFiltersClickListener;
  private final View.OnClickListener notifyClickListener;
  private final View.OnClickListener resetClickListener;
  /**
   * Bit value 1 means the view model was replaced and bit value 2 means invalidateAll ran. The
   * constructor starts it at -1.
   */
  private long mDirtyFlags;

  public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots: 0 is the root, 1 to 4 have no id entry here, and 5 to 11 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[10], (RecyclerView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LatoEditText) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[8]);
    this.mDirtyFlags = -1L;
    // The tag on each bound view is cleared before setRootTag associates this binding with the
    // root view.
    this.headerLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressText = (LatoTextView) bindings[3];
    this.progressText.setTag(null);
    this.resetText = (LatoTextView) bindings[4];
    this.resetText.setTag(null);
    this.clearImage.setTag(null);
    this.setRootTag(root);
    // The callback id is the value onItemClick switches on: 3 for progress, 1 for hide filters, 2
    // for notify, 4 for reset.
    this.progressClickListener = new ItemClickListener(this, 3);
    this.hideFiltersClickListener = new ItemClickListener(this, 1);
    this.notifyClickListener = new ItemClickListener(this, 2);
    this.resetClickListener = new ItemClickListener(this, 4);
    // Replaces the initial -1 with 2, so the first executeBindings attaches the click listeners.
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.filterView, 5);
    sViewsWithIds.put(ViewIds.btn_dismiss, 6);
    sViewsWithIds.put(ViewIds.filterTitle, 7);
    sViewsWithIds.put(ViewIds.searchView, 8);
    sViewsWithIds.put(ViewIds.search, 9);
    sViewsWithIds.put(ViewIds.filterOption, 10);
    sViewsWithIds.put(ViewIds.lyt_button, 11);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 2 instead of OR-ing it in, so a pending bit 1 is dropped; this is harmless because
      // bit 1 drives no view update.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void setItemModel(FilterViewModel viewModel) {
    // The field is written before the flag is raised, so a bind triggered by the flag sees the new
    // model.
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    // Uses the same id, 50, that setVariable accepts for this variable.
    this.notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int callbackId, View item) {
    // The model is read when the click happens. A click before setItemModel, or after it was set
    // to null, does nothing.
    FilterViewModel vm;
    switch (callbackId) {
      case 1:
        vm = this.viewModel;
        if (vm != null) {
          vm.hideFilters();
        }
        break;
      case 2:
        vm = this.viewModel;
        if (vm != null) {
          vm.notifyFiltersChanged();
        }
        break;
      case 3:
        vm = this.viewModel;
        if (vm != null) {
          vm.notifyProgressShown();
        }
        break;
      case 4:
        vm = this.viewModel;
        if (vm != null) {
          vm.dispatchReset();
        }
        break;
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a flag raised while binding runs schedules
      // another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 2L) != 0L) {
      // headerLayout leads to hideFilters, progressText to notifyProgressShown, resetText to
      // dispatchReset, and clearImage to notifyFiltersChanged.
      this.headerLayout.setOnClickListener(this.hideFiltersClickListener);
      this.progressText.setOnClickListener(this.progressClickListener);
      this.resetText.setOnClickListener(this.resetClickListener);
      this.clearImage.setOnClickListener(this.notifyClickListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning true tells the caller the variable belongs to this layout; a wrong type here
    // throws ClassCastException.
    if (50 == variableId) {
      setItemModel((FilterViewModel) variable);
      return true;
    }
    return false;
  }
}
