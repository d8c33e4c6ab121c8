/*
 * Builds the image preview pager binding. mapBindings fills a nine-slot array, with the root in
 * slot 0 and eight views placed by id, and the private constructor casts them into the parent's
 * fields. No variables or observed fields exist, so mDirtyFlags only tracks whether the first,
 * empty binding pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ImagePreviewPagerBindingImpl extends ImagePreviewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.app_bar, 1);
    sViewsWithIds.put(ViewIds.tab_layout, 2);
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.preview_close, 4);
    sViewsWithIds.put(ViewIds.preview_download, 5);
    sViewsWithIds.put(ViewIds.progress_bar, 6);
    sViewsWithIds.put(ViewIds.image_preview_view_pager, 7);
    // The tab_layout id fills slot 2, which the constructor passes as the RelativeLayout tab
    // container. tabDots fills slot 8, which is passed as the TabLayout. Swapping these entries
    // makes a cast fail.
    sViewsWithIds.put(ViewIds.tabDots, 8);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ImagePreviewPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is one root slot plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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

  private ImagePreviewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each view must match its cast; a mismatch throws ClassCastException during construction.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ViewPager2) bindings[7], (ImageView) bindings[4], (ImageView) bindings[5], (ProgressBar) bindings[6], (TabLayout) bindings[8], (RelativeLayout) bindings[2], (Toolbar) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
