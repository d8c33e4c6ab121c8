/*
 * Abstract ViewDataBinding base that exposes ten final view references: header and footer views, a
 * RecyclerView, a NestedScrollView, three LinearLayouts, a LatoTextView, a ProgressBar and a
 * Toolbar. The protected constructor means only a subclass can create it, and that subclass
 * supplies every view. Each field is final, so it is set once during construction and can be read
 * directly afterwards.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderMedicinePageBinding extends ViewDataBinding {
@NonNull
public final View headerView;

@NonNull
public final View footerView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final NestedScrollView scrollContainer;

@NonNull
public final LinearLayout leftLayout;

@NonNull
public final LinearLayout rightLayout;

@NonNull
public final LatoTextView emptyText;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final LinearLayout bottomLayout;

@NonNull
public final Toolbar toolbar;

protected ActivityOrderMedicinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View headerView, View footerView, RecyclerView recyclerView, NestedScrollView scrollContainer,
        LinearLayout leftLayout, LinearLayout rightLayout, LatoTextView emptyText,
        ProgressBar progressBar, LinearLayout bottomLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
}
}
