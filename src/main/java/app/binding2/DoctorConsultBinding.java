/*
 * Abstract binding base for a layout with a title, a container, an image, a list and five text
 * rows. It only stores the views its subclass passes in and leaves setAppointmentViewModel for the
 * subclass to implement.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.DoctorInfoViewModel;

public abstract class DoctorConsultBinding extends ViewDataBinding {
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LatoTextView dateText;
    @NonNull
    public final LatoTextView timeText;
    @NonNull
    public final LatoTextView statusText;
    @NonNull
    public final LatoTextView feeText;
    @NonNull
    public final LatoTextView noteText;

    /**
     * Bindable model slot, typed to match the DoctorInfoViewModel that the abstract setter
     * accepts.
     */
    @Bindable
    protected DoctorInfoViewModel appointmentViewModel;

    /**
     * Parameters arrive in the order the subclass passes them. Each is stored in the same-named
     * final public field, so the view references stay fixed for the binding's life.
     */
    protected DoctorConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView titleText
        , LinearLayout container
        , ImageView image
        , RecyclerView recyclerView
        , LatoTextView dateText
        , LatoTextView timeText
        , LatoTextView statusText
        , LatoTextView feeText
        , LatoTextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.noteText = noteText;
    }

    public abstract void setAppointmentViewModel(@Nullable DoctorInfoViewModel viewModel);
}
