/*
 * Abstract data-binding class for a list screen that keeps typed references to its views. These
 * are a header and a footer, a card, left and right containers, a nested scroll container, a
 * RecyclerView and an included CollapsingToolbarBinding. A concrete subclass finds these views and
 * passes them to the constructor, which stores each one in a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;

public abstract class CommonListBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final CollapsingToolbarBinding statusView;

    protected CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView
        , View footerView
        , CardView cardView
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , NestedScrollView scrollContainer
        , RecyclerView recyclerList
        , CollapsingToolbarBinding statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.cardView = cardView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.scrollContainer = scrollContainer;
        this.recyclerList = recyclerList;
        this.statusView = statusView;
    }
}
