/*
 * Finds the title, expand or collapse image, instruction text and horizontal line of a reward
 * instruction block by id. It gives them, with the root ConstraintLayout, to the parent binding.
 * The layout has no variables and no observed fields, so binding only sets and clears a single
 * dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class RewardInstructionBinding extends LayoutRewardInstructionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The mapped views take slots 1 to 4; slot 0 is the root container.
    sViewsWithIds.put(ViewIds.txt_reward_instruction_title, 1);
    sViewsWithIds.put(ViewIds.img_expand_collapse, 2);
    sViewsWithIds.put(ViewIds.txt_reward_instruction, 3);
    sViewsWithIds.put(ViewIds.reward_horizontal_line, 4);
  }

  /**
   * Starts with every bit set, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public RewardInstructionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for five slots in all: the root plus four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private RewardInstructionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[4]
        , (LatoTextView) bindings[3]
        , (LatoTextView) bindings[1]
    );
    // Clears the lookup tag on the root container once it has been found.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, since the layout declares none.
    return false;
  }
}
