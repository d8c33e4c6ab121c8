/*
 * Abstract data-binding base for a layout with an image, a list and a linear container. A subclass
 * passes the three views to the constructor, which stores them in public fields, and implements
 * setViewModel to bind a CouponListViewModel.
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

import consultation.vm.CouponListViewModel;

public abstract class ChatListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;

    @Bindable
    protected CouponListViewModel listViewModel;

    protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable CouponListViewModel viewModel);
}
