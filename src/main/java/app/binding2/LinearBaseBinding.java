/*
 * Holds a container and a label for a multiple choice view, plus the MultiChoiceViewModel a
 * concrete subclass binds to them. The views are passed in at construction.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.MultiChoiceViewModel;

public abstract class LinearBaseBinding extends ViewDataBinding {
    @Bindable
    protected MultiChoiceViewModel mViewModel;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LatoTextView label;

    protected LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , LatoTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }
    /**
     * Implementations must accept null.
     */
    public abstract void setViewModel(@Nullable MultiChoiceViewModel ViewModel);

}
