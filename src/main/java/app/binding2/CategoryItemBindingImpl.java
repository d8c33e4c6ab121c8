/*
 * Binds a category row to a ProblemCategoryViewModel. setViewModel stores the model and marks it
 * dirty, and executeBindings later copies the category name into the title. On a full rebind it
 * also attaches a click listener to the container, and clicks come back through onItemClick.
 * mDirtyFlags is the state shared between the setters and the binding pass, and every method
 * guards it with the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.ProblemCategoryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBindingImpl extends CategoryItemBinding implements PositionClickListener.OnPositionClick {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the check image and divider ids to array slots 2 and 3; slots 0 and 1 (container and
   * title) are found without ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(app.consult.R.id.img_category_check, 2);
      sViewsWithIds.put(app.consult.R.id.horizontal_divider, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  private final View.OnClickListener mCallback1;

  public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (LatoTextView) bindings[1]
        );
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Position 1 is passed back as sourcePosition to onItemClick, which does not look at it since
    // there is only one callback.
    mCallback1 = new PositionClickListener(this, 1);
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(ProblemCategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORs in 0x1 instead of assigning, so a pending 0x2 full rebind from invalidateAll is not
        // lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourcePosition, View callbackView) {
    ProblemCategoryViewModel vm = mViewModel;
    // vm!=null
    if (vm!=null) {
      vm.onItemClick();
    }
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a setter running during this pass sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetCategoryName = null;
    ProblemCategoryViewModel viewModel = mViewModel;

    // Flag 0x1: view model changed; flag 0x2: full rebind including the click listener.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.getCategoryName()
          viewModelGetCategoryName = viewModel.getCategoryName();
        }
    }
    // The listener is attached only on a full rebind (0x2); a plain model change (0x1) leaves it
    // in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the title is set to null text.
      TextViewBindingAdapter.setText(this.titleText, viewModelGetCategoryName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ProblemCategoryViewModel) variable);
      return true;
    }
    return false;
  }
}
