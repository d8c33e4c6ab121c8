/*
 * Holds references to the views of a screen with a logo, a title, a list, a bottom bar and a
 * nested CollapsingToolbarBinding, all supplied by a subclass through the protected constructor.
 * It declares no variables and no binding logic. Callers read the public final fields to reach
 * views directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.ui.binding.CollapsingToolbarBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * This ConstraintLayout is passed in by the subclass as its own argument. It need not be the
     * view passed as _root, which the base class exposes through getRoot().
     */
    public final ConstraintLayout root;

    public final ImageView logo;

    public final View topDivider;

    public final ConstraintLayout content;

    public final View bottomDivider;

    public final CoordinatorLayout coordinator;

    public final LinearLayout bottomBar;

    public final LatoTextView titleText;

    public final RecyclerView list;

    /**
     * Typed as another binding class rather than a view, and stored exactly as the subclass passes
     * it.
     */
    public final CollapsingToolbarBinding statusView;

    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ImageView logo
            , View topDivider
            , ConstraintLayout content
            , View bottomDivider
            , CoordinatorLayout coordinator
            , LinearLayout bottomBar
            , LatoTextView titleText
            , RecyclerView list
            , CollapsingToolbarBinding statusView
    ) {
        // Every field is set exactly once here. No argument is checked, so a null passed in stays
        // null in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.logo = logo;
        this.topDivider = topDivider;
        this.content = content;
        this.bottomDivider = bottomDivider;
        this.coordinator = coordinator;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.list = list;
        this.statusView = statusView;
    }
}
