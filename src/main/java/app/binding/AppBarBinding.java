/*
 * Holds direct references to the views of an app-bar screen and to the PaymentViewModel it shows,
 * so a concrete subclass can bind data without looking views up by id. The subclass finds each
 * view and passes it once into the constructor. It also implements setViewModel to store the model
 * and schedule a rebind. This base class itself never reads the model.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AppBarBinding extends ViewDataBinding {
    public final View toolbarRoot;
    public final AppBarLayout appBar;
    /**
     * Unlike its neighbours this is a nested binding of type CouponBindingBase, not a View, so its
     * own views and variables are reached through it rather than directly.
     */
    public final CouponBindingBase toolbarContent;
    public final LinearLayout linearLayout1;
    public final CardView cardView1;
    public final View view1;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout2;
    public final View view2;
    public final LatoTextView textView1;
    public final NestedScrollView nestedScrollView;
    public final LatoTextView textView2;
    public final RecyclerView recyclerView1;
    public final LinearLayout linearLayout3;
    public final Toolbar toolbar;
    public final LatoTextView textView3;
    public final TableRow tableRow;
    public final LatoTextView textView4;
    public final RecyclerView recyclerView2;
    public final LatoTextView textView5;
    public final LinearLayout linearLayout4;

    /**
     * Starts as null and is written only by subclasses, so any code that reads it must handle null
     * until a model has been set.
     */
    protected app.ordersuccess.PaymentViewModel viewModel;

    /**
     * The view arguments arrive in the same order as the fields are declared, and each is stored
     * once in a final field, so the references stay fixed for the life of the binding.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View toolbarRoot
            , AppBarLayout appBar
            , CouponBindingBase toolbarContent
            , LinearLayout linearLayout1
            , CardView cardView1
            , View view1
            , ConstraintLayout constraintLayout
            , FrameLayout frameLayout
            , LinearLayout linearLayout2
            , View view2
            , LatoTextView textView1
            , NestedScrollView nestedScrollView
            , LatoTextView textView2
            , RecyclerView recyclerView1
            , LinearLayout linearLayout3
            , Toolbar toolbar
            , LatoTextView textView3
            , TableRow tableRow
            , LatoTextView textView4
            , RecyclerView recyclerView2
            , LatoTextView textView5
            , LinearLayout linearLayout4
    ) {
        // The parent constructor runs first and receives the binding component, the root view and
        // the count of observable fields that the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarRoot = toolbarRoot;
        this.appBar = appBar;
        this.toolbarContent = toolbarContent;
        this.linearLayout1 = linearLayout1;
        this.cardView1 = cardView1;
        this.view1 = view1;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.linearLayout2 = linearLayout2;
        this.view2 = view2;
        this.textView1 = textView1;
        this.nestedScrollView = nestedScrollView;
        this.textView2 = textView2;
        this.recyclerView1 = recyclerView1;
        this.linearLayout3 = linearLayout3;
        this.toolbar = toolbar;
        this.textView3 = textView3;
        this.tableRow = tableRow;
        this.textView4 = textView4;
        this.recyclerView2 = recyclerView2;
        this.textView5 = textView5;
        this.linearLayout4 = linearLayout4;
    }

    public abstract void setViewModel(app.ordersuccess.PaymentViewModel viewModel);

}
