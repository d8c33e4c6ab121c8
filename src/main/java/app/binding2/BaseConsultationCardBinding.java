/*
 * Abstract binding for a consultation card layout. It holds final references to the card's root
 * container, card view, divider and icon, plus seven text views, and keeps a protected
 * MessageItemViewModel slot. A concrete subclass passes the inflated views into the constructor,
 * which stores them once. The subclass also implements setViewModel to fill the slot and refresh
 * the card.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.MessageItemViewModel;

public abstract class BaseConsultationCardBinding extends ViewDataBinding {
    
    // views
    public final RelativeLayout cardRoot;
    public final CardView cardView;
    public final View cardDivider;
    public final ImageView cardIcon;
    public final LatoTextView textCardTitle;
    public final LatoTextView textCardSubtitle;
    public final LatoTextView textCardDate;
    public final LatoTextView textCardStatus;
    public final LatoTextView textCardDoctor;
    public final LatoTextView textCardFee;
    public final LatoTextView textCardNote;
    // variables
    protected MessageItemViewModel viewModel;
    
    /**
     * Forwards the first three arguments to ViewDataBinding, then assigns each view. The fields
     * are final, so the same views stay bound for the binding's whole lifetime.
     */
    protected BaseConsultationCardBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout cardRoot
        , CardView cardView
        , View cardDivider
        , ImageView cardIcon
        , LatoTextView textCardTitle
        , LatoTextView textCardSubtitle
        , LatoTextView textCardDate
        , LatoTextView textCardStatus
        , LatoTextView textCardDoctor
        , LatoTextView textCardFee
        , LatoTextView textCardNote
    ) {
            super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.cardView = cardView;
        this.cardDivider = cardDivider;
        this.cardIcon = cardIcon;
        this.textCardTitle = textCardTitle;
        this.textCardSubtitle = textCardSubtitle;
        this.textCardDate = textCardDate;
        this.textCardStatus = textCardStatus;
        this.textCardDoctor = textCardDoctor;
        this.textCardFee = textCardFee;
        this.textCardNote = textCardNote;
    }
    
    /**
     * Implemented by the concrete subclass; the parameter is nullable, so callers may pass null to
     * clear the model.
     */
    public abstract void setViewModel(@Nullable MessageItemViewModel ViewModel);
    
}
