/*
 * Declares the views of a prescription list screen, plus a nullable view model that a subclass
 * sets through setModel. The views are two plain views, a recycler list, a frame layout and an
 * included collapsing toolbar binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.PrescriptionListViewModel;

public abstract class FrameRecyclerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View firstView;
  @NonNull
  public final FrameLayout frameLayout;
  public final CollapsingToolbarBinding overlay;
  @NonNull
  public final View secondView;
  @NonNull
  public final RecyclerView listView;
  // variables
  @Nullable
  protected PrescriptionListViewModel model;

  /**
   * Stores each given view unchanged. A subclass must pass them in this order, with the two plain
   * views first and the toolbar binding last.
   */
  protected FrameRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView,
      View secondView, RecyclerView listView,
      FrameLayout frameLayout, CollapsingToolbarBinding overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.listView = listView;
    this.frameLayout = frameLayout;
    this.overlay = overlay;
  }

  public abstract void setModel(@Nullable PrescriptionListViewModel model);
}
