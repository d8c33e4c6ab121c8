/*
 * Declares the view handles of a question header layout, a card view, a RecyclerView and a header
 * text, together with the QuestionOptionViewModel item that subclasses set through setItem. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores the three
 * views.
 */
package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import consultation.vm.QuestionOptionViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class QuestionHeaderBinding extends ViewDataBinding {
    public final LatoTextView headerText;
    public final RecyclerView recyclerView;
    public final CardView cardView;
    protected QuestionOptionViewModel item;

    /**
     * The parameter order (card, list, text) differs from the field order, so subclasses must
     * follow the parameters here.
     */
    protected QuestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , RecyclerView recyclerView
        , LatoTextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }
    public abstract void setItem(QuestionOptionViewModel questionOptionViewModel);
}
