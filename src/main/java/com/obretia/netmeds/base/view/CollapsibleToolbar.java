/*
 * A MotionLayout that links its progress to the vertical scroll of a parent AppBarLayout. It
 * registers itself as that bar's offset listener when attached and unregisters when detached, so
 * scrolling the bar drives the motion scene.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class CollapsibleToolbar extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {

  public CollapsibleToolbar(Context context) {

    this(context, null, 0);
  }

  public CollapsibleToolbar(Context context, AttributeSet attributeSet) {

    this(context, attributeSet, 0);
  }

  public CollapsibleToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // The offset is zero when the bar is expanded and grows more negative as it collapses; an
    // offset of -150 with a total scroll range of 300 gives progress 0.5.
    setProgress(((float) (-verticalOffset)) / (appBarLayout != null ? Float.valueOf(appBarLayout.getTotalScrollRange()) : null));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewParent parent = getParent();
    // Only a direct AppBarLayout parent is hooked up; under any other parent the progress is never
    // driven by scrolling.
    AppBarLayout appBarLayout = parent instanceof AppBarLayout ? (AppBarLayout) parent : null;
    if (appBarLayout != null)
      appBarLayout.addOnOffsetChangedListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    // The listener is removed before super detaches, while the parent is still available.
    ViewParent parent = getParent();
    if (parent instanceof AppBarLayout)
      ((AppBarLayout) parent).removeOnOffsetChangedListener(this);
    super.onDetachedFromWindow();
  }
}
