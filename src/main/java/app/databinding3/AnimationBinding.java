/*
 * Holds the views of a layout with a Lottie animation and two plain views, plus a StartViewModel
 * variable that subclasses set through setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StartViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @Bindable
  protected StartViewModel viewModel;

  /**
   * Passes the binding component, root view and count of tracked local fields up to
   * ViewDataBinding, then stores each view once; all three are final and non-null.
   */
  protected AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);
}
