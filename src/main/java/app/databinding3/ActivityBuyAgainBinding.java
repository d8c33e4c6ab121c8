/*
 * Abstract data-binding base for a list screen with an app bar, toolbar, header, list, progress
 * bar and empty-state text. A subclass passes in nine views, and callers reach them as public
 * final fields, while the presenter field is handled separately.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.BuyAgainPresenter;

/**
 * Holds the list screen's views plus a BuyAgainPresenter. The bindable field is not a constructor
 * argument, so it stays null after construction until bindState assigns it.
 */
public abstract class ActivityBuyAgainBinding extends ViewDataBinding {
@NonNull
public final View headerView;

@NonNull
public final AppBarLayout appBar;

@NonNull
public final LinearLayout contentLayout;

@NonNull
public final View divider;

@NonNull
public final Toolbar toolbar;

@NonNull
public final ConstraintLayout topLayout;

@NonNull
public final LatoTextView emptyText;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final RecyclerView recyclerView;

@Bindable
protected BuyAgainPresenter listState;

/**
 * Arguments map one by one onto the fields above in this exact order. The Javadoc-less types View
 * and LinearLayout appear more than once, so order must match the subclass's call.
 */
protected ActivityBuyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View headerView, AppBarLayout appBar, LinearLayout contentLayout, View divider,
        Toolbar toolbar, ConstraintLayout topLayout, LatoTextView emptyText,
        ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
}

/**
 * Abstract, so the concrete binding decides how the presenter is stored and what rebinds. The
 * parameter is Nullable, so passing null is allowed.
 */
public abstract void bindState(@Nullable BuyAgainPresenter listState);
}
