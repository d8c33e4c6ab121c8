/*
 * Serves as the base for a tracking-list layout, exposing seven views as public final fields plus
 * a protected HospitalListViewModel. The constructor only forwards the binding arguments to
 * ViewDataBinding and stores the views. How a model reaches those views is left to the abstract
 * setViewModel that concrete subclasses implement.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.HospitalListViewModel;

public abstract class OrderTrackingBaseBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView trackingList;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;

    /**
     * Nothing in this class reads or writes it; it is left for subclasses.
     */
    protected HospitalListViewModel viewModel;

    protected OrderTrackingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View topView, @NonNull View bottomView, @NonNull ImageView imageView, @NonNull RecyclerView trackingList, @NonNull RelativeLayout containerLayout, @NonNull LatoTextView titleText, @NonNull LatoTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.imageView = imageView;
        this.trackingList = trackingList;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each subclass decides how a new model, null included, reaches the views.
     */
    public abstract void setViewModel(@Nullable HospitalListViewModel viewModel);
}
