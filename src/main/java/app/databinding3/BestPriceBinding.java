/*
 * Gives typed, final references to the views of the best_price_layout resource plus a
 * BestPriceViewModel slot, so code reaches those views through fields instead of looking them up.
 * Callers get an instance from the three-argument inflate, which forwards to the four-argument
 * form. That form inflates the resource and casts the binding it produces to this type. The
 * abstract setViewModel leaves it to a concrete subclass to decide how a view model reaches the
 * views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import bestprice.BestPriceViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class BestPriceBinding extends ViewDataBinding {

    public final LatoTextView titleText;

    public final FrameLayout container;

    public final ConstraintLayout contentLayout;

    public final LatoTextView priceText;

    public final LatoTextView discountText;

    public final LatoTextView originalPriceText;

    public final LatoTextView saveText;

    public final LatoTextView footerText;

    /**
     * Stays null until a subclass assigns it; nothing in this class reads or writes it.
     */
    protected BestPriceViewModel viewModel;

    /**
     * All eight views arrive already resolved and each goes into its same-named final field; six
     * share the LatoTextView type, so swapped arguments still compile but wire the wrong views.
     */
    protected BestPriceBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               LatoTextView titleText,
                               FrameLayout container,
                               ConstraintLayout contentLayout,
                               LatoTextView priceText,
                               LatoTextView discountText,
                               LatoTextView originalPriceText,
                               LatoTextView saveText,
                               LatoTextView footerText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will watch
        // for changes.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.saveText = saveText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(BestPriceViewModel viewModel);

    public static BestPriceBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        // Passes DataBindingUtil's app-wide default component, which may be null if none was set,
        // so both overloads share one inflation path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BestPriceBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent,
                                           Object component) {
        // inflateInternal adds the inflated root to parent only when attachToParent is true; the
        // cast succeeds only if the resource's binding is this type.
        return (BestPriceBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.best_price_layout, parent, attachToParent, component);
    }
}
