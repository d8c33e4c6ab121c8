/*
 * Holds typed references to every view of a chart screen layout, plus a nullable presenter slot,
 * as an abstract base that a concrete subclass fills through the protected constructor. The
 * subclass passes each view already cast, with the root and local field count, and this class
 * hands the latter two to ViewDataBinding before storing the views in public final fields. Callers
 * then reach views through these fields without lookups. The presenter arrives only through the
 * abstract setViewModel, so the subclass decides how a new presenter leads to a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows where each view sits in the layout can build it; callers
 * hold it by this type and use its fields and setViewModel.
 */
public abstract class ChartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView amountText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView discountText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView detailText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAction;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    /**
     * A nested binding for an included layout rather than a view; the included views are reached
     * through its own fields.
     */
    @NonNull
    public final app.ui.binding.CollapsingToolbarBinding headerInclude;
    /**
     * The chart widget is exposed directly, and nothing in this class puts data into it, so screen
     * code must feed the chart itself.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoEditText noteInput;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoEditText searchInput;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView labelTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView footerText;
    @NonNull
    public final android.widget.Spinner dropdown;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView totalText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView loadingText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView summaryText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView priceText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView noteLabel;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView labelOne;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView emptyText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView errorText;
    /**
     * The constructor never assigns this, so it starts null and any code reading it when binding
     * has to handle null.
     */
    @Nullable
    protected app.viewmodel.FamilyHealthPresenter mViewModel;

    /**
     * Parameter order differs from the field declaration order, so a subclass must follow this
     * list. Many parameters share a type, such as the text views, the two edit texts, the two
     * lists and the two LinearLayouts, so swapping two of them compiles but wires the wrong views.
     */
    protected ChartLayoutBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
            , com.obretia.netmeds.base.font.LatoTextView titleText
            , com.obretia.netmeds.base.font.LatoTextView discountText
            , com.obretia.netmeds.base.font.LatoTextView subtitleText
            , com.obretia.netmeds.base.font.LatoTextView priceText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.view.View divider
            , android.widget.LinearLayout contentLayout
            , android.view.View separator
            , android.widget.ImageView iconImage
            , app.ui.binding.CollapsingToolbarBinding headerInclude
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabAction
            , com.obretia.netmeds.base.font.LatoEditText searchInput
            , com.obretia.netmeds.base.font.LatoTextView emptyText
            , com.obretia.netmeds.base.font.LatoTextView errorText
            , com.obretia.netmeds.base.font.LatoTextView loadingText
            , com.github.mikephil.charting.charts.LineChart lineChart
            , androidx.cardview.widget.CardView cardContainer
            , androidx.recyclerview.widget.RecyclerView listView
            , androidx.core.widget.NestedScrollView scrollContainer
            , com.obretia.netmeds.base.font.LatoTextView labelOne
            , com.obretia.netmeds.base.font.LatoTextView labelTwo
            , android.widget.Spinner dropdown
            , com.obretia.netmeds.base.font.LatoTextView summaryText
            , com.obretia.netmeds.base.font.LatoTextView detailText
            , androidx.recyclerview.widget.RecyclerView secondList
            , android.widget.LinearLayout footerLayout
            , com.obretia.netmeds.base.font.LatoTextView footerText
            , com.obretia.netmeds.base.font.LatoEditText noteInput
            , com.obretia.netmeds.base.font.LatoTextView noteLabel
            , com.obretia.netmeds.base.font.LatoTextView amountText
            , com.obretia.netmeds.base.font.LatoTextView totalText) {
        // Java requires the superclass call first, so the root and local field count reach
        // ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.discountText = discountText;
        this.detailText = detailText;
        this.fabAction = fabAction;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.lineChart = lineChart;
        this.noteInput = noteInput;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.separator = separator;
        this.labelTwo = labelTwo;
        this.secondList = secondList;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.footerText = footerText;
        this.dropdown = dropdown;
        this.iconImage = iconImage;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.loadingText = loadingText;
        this.listView = listView;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.noteLabel = noteLabel;
        this.labelOne = labelOne;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    /**
     * Abstract, so the concrete subclass decides how the presenter is stored and rebound. The
     * parameter is annotated nullable.
     */
    public abstract void setViewModel(@Nullable app.viewmodel.FamilyHealthPresenter viewModel);

}
