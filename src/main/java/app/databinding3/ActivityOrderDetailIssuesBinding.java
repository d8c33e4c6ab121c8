/*
 * Declares the abstract binding base for a toolbar-and-list layout. It keeps eleven final view
 * references and a bindable OrderDetailIssuesViewModel. A subclass passes the views to the
 * protected constructor and implements setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.OrderDetailIssuesViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Holds the views of a toolbar-and-list layout and the OrderDetailIssuesViewModel bound to them.
 */
public abstract class ActivityOrderDetailIssuesBinding extends ViewDataBinding {
    @NonNull public final Button actionButton;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final CardView cardView;
    @NonNull public final ImageView imageView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LinearLayout linearLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final View dividerTop;
    @NonNull public final View dividerBottom;
    /**
     * Assigned only through setViewModel in a subclass.
     */
    @Bindable
    protected OrderDetailIssuesViewModel viewModel;

    /**
     * Parameters follow field order here. dividerTop and dividerBottom are both plain Views, so
     * swapping them compiles but swaps which divider each field names.
     */
    protected ActivityOrderDetailIssuesBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            ConstraintLayout rootLayout,
            CardView cardView,
            ImageView imageView,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            LatoTextView titleText,
            LinearLayout linearLayout,
            Toolbar toolbar,
            View dividerTop,
            View dividerBottom
    ) {
        // The super call must come first. It stores the root and sizes the observed-field table
        // from _localFieldCount before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the same-named parameter. The this. qualifier is needed, because
        // without it the final field would stay unassigned and the class would not compile.
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Null is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable OrderDetailIssuesViewModel viewModel);
}
