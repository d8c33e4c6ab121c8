/*
 * Abstract data-binding base for a category list screen. It holds two dividers, a header and a
 * footer each with text, the item list, and a nested CollapsingToolbarBinding. A presenter field
 * is filled in only through setListPresenter in the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import qp.CategoryProductListViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ActivityCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LatoTextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LatoTextView footerText;
    /**
     * Holds another binding object rather than a view, so its views are reached through it.
     */
    @NonNull
    public final CollapsingToolbarBinding listAdapter;
    // variables
    protected CategoryProductListViewModel listPresenter;

    /**
     * The eight views are stored in the order passed, and the three LinearLayout or View pairs of
     * the same type must not be swapped.
     */
    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, LinearLayout headerLayout,
                                   LatoTextView headerText, RecyclerView itemList, LinearLayout footerLayout, LatoTextView footerText, CollapsingToolbarBinding listAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.listAdapter = listAdapter;
    }

    /**
     * The parameter is Nullable, so the subclass must accept null.
     */
    public abstract void setListPresenter(@Nullable CategoryProductListViewModel listPresenter);
}
