/*
 * Exposes two LinearLayouts, a RecyclerView and a LatoTextView, with the SpecialityViewModel a
 * concrete subclass binds to them. The views arrive through the constructor and are never
 * reassigned.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.SpecialityViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    /**
     * Starts null until a subclass stores a model.
     */
    @Bindable
    protected SpecialityViewModel mViewModel;

    // views
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LatoTextView emptyText;

    /**
     * The two LinearLayouts share a type, so the top and bottom containers must be passed in
     * declared order.
     */
    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topContainer
        , LinearLayout bottomContainer
        , RecyclerView recyclerView
        , LatoTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    /**
     * Implementations must take null as well as a model.
     */
    public abstract void setViewModel(@Nullable SpecialityViewModel ViewModel);

}
