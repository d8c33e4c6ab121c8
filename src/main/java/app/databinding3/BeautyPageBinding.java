/*
 * Exposes the views of the activity_beauty_page layout as final typed fields and inflates that
 * layout through the data binding library. The three-argument inflate fills in DataBindingUtil's
 * default component and forwards to the four-argument one. That method hands the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.ui.binding.CollapsingToolbarBinding;

public abstract class BeautyPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds a nested binding object rather than a View, so views inside that part of the page are
   * reached through this object instead of through fields here.
   */
  @NonNull
  public final CollapsingToolbarBinding scrollHelper;

  /**
   * Arguments after _localFieldCount are stored by position. topView and bottomView are both plain
   * View parameters, so passing them swapped still compiles but binds each field to the other
   * view.
   */
  protected BeautyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, View topView, View bottomView, NestedScrollView scrollView,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarBinding scrollHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.topView = topView;
    this.bottomView = bottomView;
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollHelper = scrollHelper;
  }

  @NonNull
  public static BeautyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_beauty_page, root, attachToRoot, component);
  }
}
