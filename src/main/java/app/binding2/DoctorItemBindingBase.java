/*
 * Base binding for a doctor list item that holds its container and text view, plus a
 * MessageViewModel that subclasses receive through setDoctorItemModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.MessageViewModel;

public abstract class DoctorItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDoctorItem;
    @NonNull
    public final LatoTextView ltvDoctorItem;

    /**
     * The base never assigns this, so it stays null until a subclass's setDoctorItemModel does.
     */
    protected MessageViewModel mDoctorItemModel;

    protected DoctorItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llDoctorItem, LatoTextView ltvDoctorItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDoctorItem = llDoctorItem;
        this.ltvDoctorItem = ltvDoctorItem;
    }

    /**
     * The parameter is nullable, so an implementation must handle the model being cleared.
     */
    public abstract void setDoctorItemModel(@Nullable MessageViewModel doctorItemModel);
}
