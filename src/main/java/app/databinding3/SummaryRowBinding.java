/*
 * Exposes a container and four text views set once by a subclass constructor. It also declares one
 * OrderReviewPresenter variable, whose setter the subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.OrderReviewPresenter;

public abstract class SummaryRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LatoTextView labelText;
    public final LatoTextView valueText;
    public final LatoTextView noteText;
    public final LatoTextView totalText;

    /**
     * Written by the subclass's setViewModel. It stays null until set, and null may also be set
     * explicitly.
     */
    protected OrderReviewPresenter viewModel;

    protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , LatoTextView labelText
            , LatoTextView valueText
            , LatoTextView noteText
            , LatoTextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.totalText = totalText;
    }

    /**
     * The abstract setter leaves it to the subclass whether setting the variable marks views dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderReviewPresenter viewModel);

}
