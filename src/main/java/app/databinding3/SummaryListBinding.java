/*
 * Binds a two-column summary of four label and value text pairs, held in left and right
 * LinearLayouts, with a CashTermsPresenter as its bound model.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.CashTermsPresenter;

public abstract class SummaryListBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LatoTextView labelOne;
    public final LatoTextView valueOne;
    public final LatoTextView labelTwo;
    public final LatoTextView valueTwo;
    public final LatoTextView labelThree;
    public final LatoTextView valueThree;
    public final LatoTextView labelFour;
    public final LatoTextView valueFour;
    /**
     * Stays null until a subclass's setViewModel stores a presenter, since the constructor never
     * assigns it.
     */
    protected CashTermsPresenter viewModel;

    /**
     * Only the views are stored here. The model is supplied later through setViewModel, so
     * construction and model binding are separate steps.
     */
    protected SummaryListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, LatoTextView labelOne, LatoTextView valueOne,
                                 LatoTextView labelTwo, LatoTextView valueTwo, LatoTextView labelThree, LatoTextView valueThree, LatoTextView labelFour, LatoTextView valueFour) {
        super(bindingComponent, root, localFieldCount);

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
    }

    /**
     * Abstract, so each concrete binding decides how the presenter feeds the four label and value
     * views.
     */
    public abstract void setViewModel(CashTermsPresenter viewModel);

}
