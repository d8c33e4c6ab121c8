/*
 * Declares the ten views of a cash back card: a title text, the CardView itself, a check box, four
 * LinearLayout containers and three amount texts. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and then stores each view once in a public final field,
 * so callers read the views directly and cannot replace them. The subclass that passes the views
 * in decides which layout view lands in which field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DoctorScheduleBindingBase extends ViewDataBinding {

    public final LatoTextView cashBackTitle;
    public final CardView cashBackCard;
    public final LinearLayout redeemedAmountEditor;
    public final LatoTextView redeemedAmountEditorLabel;
    public final CheckBox nmsCashCheckBox;
    public final LinearLayout nmsCashView;
    public final LinearLayout insufficientBalanceView;
    public final LatoTextView nmsCashAmountText;
    public final LatoTextView redeemedAmountText;
    public final LinearLayout cashBackContainer;

    /**
     * Parameters are taken in field order, and several neighbours share a type, so a swapped
     * argument still compiles.
     */
    protected DoctorScheduleBindingBase(Object bindingComponent, View root, int localFieldCount
            , LatoTextView cashBackTitle
            , CardView cashBackCard
            , LinearLayout redeemedAmountEditor
            , LatoTextView redeemedAmountEditorLabel
            , CheckBox nmsCashCheckBox
            , LinearLayout nmsCashView
            , LinearLayout insufficientBalanceView
            , LatoTextView nmsCashAmountText
            , LatoTextView redeemedAmountText
            , LinearLayout cashBackContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cashBackTitle = cashBackTitle;
        this.cashBackCard = cashBackCard;
        this.redeemedAmountEditor = redeemedAmountEditor;
        this.redeemedAmountEditorLabel = redeemedAmountEditorLabel;
        this.nmsCashCheckBox = nmsCashCheckBox;
        this.nmsCashView = nmsCashView;
        this.insufficientBalanceView = insufficientBalanceView;
        this.nmsCashAmountText = nmsCashAmountText;
        this.redeemedAmountText = redeemedAmountText;
        this.cashBackContainer = cashBackContainer;
    }
}
