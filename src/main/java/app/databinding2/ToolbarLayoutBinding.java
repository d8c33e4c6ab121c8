/*
 * Abstract base that exposes a toolbar-style layout as public final view fields. These include the
 * app bar and toolbar, pin code, search and family sections, API and network error layouts, a
 * progress bar, four RecyclerViews and eleven lettered text labels. A subclass supplies every
 * view, in the order of the protected constructor's parameters, and each field is assigned once
 * from the parameter of the same name. The class adds no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LatoTextView bannerText;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final FrameLayout ehrFrame;
    @NonNull
    public final LinearLayout familyLayout;
    @NonNull
    public final LatoTextView headerText;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final FrameLayout searchContainer;
    /**
     * The eleven labels, labelA to labelK, are declared out of letter order, but each is still
     * assigned from its same-named parameter.
     */
    @NonNull
    public final LatoTextView labelC;
    @NonNull
    public final LatoTextView labelB;
    @NonNull
    public final LatoTextView labelE;
    @NonNull
    public final LatoTextView labelD;
    @NonNull
    public final LatoTextView labelA;
    @NonNull
    public final LatoTextView labelG;
    @NonNull
    public final LatoTextView labelF;
    @NonNull
    public final LatoTextView labelI;
    @NonNull
    public final LatoTextView labelH;
    @NonNull
    public final LatoTextView labelK;
    @NonNull
    public final LatoTextView labelJ;
    @NonNull
    public final RelativeLayout pinCodeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout ehrSubLayout;
    /**
     * All four RecyclerViews share one type, so only their argument position tells the subclass
     * which list view becomes which field.
     */
    @NonNull
    public final RecyclerView recyclerA;
    @NonNull
    public final RecyclerView recyclerB;
    @NonNull
    public final RecyclerView recyclerC;
    @NonNull
    public final RecyclerView recyclerD;
    @NonNull
    public final RelativeLayout savingsLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout logoLayout;
    @NonNull
    public final LinearLayout networkErrorLayout;
    @NonNull
    public final LatoTextView subHeaderText;
    @NonNull
    public final LinearLayout apiErrorLayout;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, RelativeLayout pinCodeLayout, FrameLayout searchContainer, View dividerBottom, View dividerTop, ImageView backArrow,
                                   ImageView clearIcon, FrameLayout ehrFrame, LinearLayout apiErrorLayout, LinearLayout networkErrorLayout, LinearLayout familyLayout, LinearLayout ehrSubLayout, RelativeLayout savingsLayout, RelativeLayout logoLayout,
                                   ProgressBar progressBar, RecyclerView recyclerA, RecyclerView recyclerB, RecyclerView recyclerC, RecyclerView recyclerD, Toolbar toolbar, LatoTextView headerText, LatoTextView subHeaderText,
                                   LatoTextView bannerText, LatoTextView labelA, LatoTextView labelB, LatoTextView labelC, LatoTextView labelD, LatoTextView labelE, LatoTextView labelF, LatoTextView labelG, LatoTextView labelH, LatoTextView labelI,
                                   LatoTextView labelJ, LatoTextView labelK) {
        // Passes the root and the observed-field count on to ViewDataBinding before any view field
        // is set.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bannerText = bannerText;
        this.backArrow = backArrow;
        this.ehrFrame = ehrFrame;
        this.familyLayout = familyLayout;
        this.headerText = headerText;
        this.clearIcon = clearIcon;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.searchContainer = searchContainer;
        // The assignment order here does not matter. Each final field takes exactly the parameter
        // with its own name, so only the argument order at the subclass's call matters.
        this.labelC = labelC;
        this.labelB = labelB;
        this.labelE = labelE;
        this.labelD = labelD;
        this.labelA = labelA;
        this.labelG = labelG;
        this.labelF = labelF;
        this.labelI = labelI;
        this.labelH = labelH;
        this.labelK = labelK;
        this.labelJ = labelJ;
        this.pinCodeLayout = pinCodeLayout;
        this.progressBar = progressBar;
        this.ehrSubLayout = ehrSubLayout;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
        this.recyclerC = recyclerC;
        this.recyclerD = recyclerD;
        this.savingsLayout = savingsLayout;
        this.toolbar = toolbar;
        this.logoLayout = logoLayout;
        this.networkErrorLayout = networkErrorLayout;
        this.subHeaderText = subHeaderText;
        this.apiErrorLayout = apiErrorLayout;
    }

}
