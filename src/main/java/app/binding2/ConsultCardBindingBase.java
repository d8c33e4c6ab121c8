/*
 * Exposes the chat card layout's seven views as public final fields and declares setItem, through
 * which a subclass receives a RightChatViewModel. The constructor only stores the views it is
 * given and forwards localFieldCount to ViewDataBinding, so any dirty tracking or view updates
 * belong to the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.RightChatViewModel;

public abstract class ConsultCardBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LatoTextView textOne;
    @NonNull
    public final LatoTextView textTwo;
    @NonNull
    public final LatoTextView textThree;

    /**
     * Has no initializer, so it stays null until a subclass stores a model in setItem; bind code
     * reading it has to allow for that.
     */
    protected RightChatViewModel viewModel;

    public abstract void setItem(@Nullable RightChatViewModel viewModel
    );

    protected ConsultCardBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                                     ImageView iconOne, ImageView iconTwo, LinearLayout containerLayout,
                                     LatoTextView textOne, LatoTextView textTwo, LatoTextView textThree) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.containerLayout = containerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }


}
