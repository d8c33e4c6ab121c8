/*
 * Gives a screen's fifteen views typed, final fields: a constraint root, two images, a recycler
 * list, a linear container, a scroll view, four text views, a relative container, two plain views,
 * a progress bar and a toolbar. A subclass resolves the views from its layout and passes them in;
 * this class only stores them and forwards the binding plumbing to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageView imageViewStart;

    public final ImageView imageViewEnd;

    public final RecyclerView recyclerView;

    public final LinearLayout linearLayout;

    public final NestedScrollView nestedScrollView;

    public final LatoTextView textViewFirst;

    public final LatoTextView textViewSecond;

    public final RelativeLayout relativeLayout;

    public final LatoTextView textViewThird;

    /**
     * Typed only as View, so a caller can change visibility or layout but must cast to reach any
     * subclass behavior.
     */
    public final View viewFirst;

    public final View viewSecond;

    public final ProgressBar progressBar;

    public final LatoTextView textViewFourth;

    public final Toolbar toolbar;

    /**
     * Parameter order follows the field declarations above, not the alphabet, so a subclass must
     * match each argument by position. For example, the eleventh view argument becomes viewFirst
     * and the twelfth becomes viewSecond.
     */
    protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout constraintLayout, ImageView imageViewStart, ImageView imageViewEnd, RecyclerView recyclerView,
                                  LinearLayout linearLayout, NestedScrollView nestedScrollView, LatoTextView textViewFirst,
                                  LatoTextView textViewSecond, RelativeLayout relativeLayout, LatoTextView textViewThird, View viewFirst, View viewSecond,
                                  ProgressBar progressBar, LatoTextView textViewFourth, Toolbar toolbar) {
        // The superclass gets the component, root and observable field count before any field is
        // assigned; the fields are final, so each one is set exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.relativeLayout = relativeLayout;
        this.textViewThird = textViewThird;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.progressBar = progressBar;
        this.textViewFourth = textViewFourth;
        this.toolbar = toolbar;
    }

}
