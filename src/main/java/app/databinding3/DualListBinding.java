/*
 * A subclass hands every view to the constructor. Callers then configure the two lists through the
 * public fields and pass filter state in via bindState.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.OrderFilterViewModel;

/**
 * Holds two RecyclerViews and their LinearLayouts, with an OrderFilterViewModel as bound state.
 * That state is null until bindState assigns it.
 */
public abstract class DualListBinding extends ViewDataBinding {
@Bindable
protected OrderFilterViewModel listState;

@NonNull
public final ImageView iconImage;

@NonNull
public final LinearLayout topLayout;

@NonNull
public final LinearLayout bottomLayout;

/**
 * A RecyclerView shows nothing until a layout manager and an adapter are set on it, which callers
 * do through this field; the same applies to bottomRecycler.
 */
@NonNull
public final RecyclerView topRecycler;

@NonNull
public final RecyclerView bottomRecycler;

/**
 * Views are stored once in final fields. topRecycler and bottomRecycler share a type, so swapping
 * them in the call would still compile.
 */
protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView iconImage, LinearLayout topLayout, LinearLayout bottomLayout,
    RecyclerView topRecycler, RecyclerView bottomRecycler) {
  super(_bindingComponent, _root, _localFieldCount);
  this.iconImage = iconImage;
  this.topLayout = topLayout;
  this.bottomLayout = bottomLayout;
  this.topRecycler = topRecycler;
  this.bottomRecycler = bottomRecycler;
}

public abstract void bindState(@Nullable OrderFilterViewModel listState);
}
