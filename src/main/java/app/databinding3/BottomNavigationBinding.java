/*
 * Keeps typed references to a layout's content frame, bottom navigation bar and divider view. The
 * protected constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding, then stores the three views it receives from a subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final View divider;

    /**
     * Arguments arrive with the navigation bar first, unlike the field order, so callers must
     * follow this signature.
     */
    protected BottomNavigationBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            BottomNavigationView bottomNavigation,
            FrameLayout contentFrame,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.divider = divider;
    }

}
