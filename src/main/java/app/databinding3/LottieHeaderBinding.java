/*
 * Holds the views of a header (a background image, an animation view, title and subtitle texts and
 * two lists under a collapsible toolbar) plus a membership view model that a subclass binds
 * through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PrimeMembershipViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.CollapsibleToolbar;

public abstract class LottieHeaderBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setViewModel can store it; this class never
     * reads it.
     */
    protected PrimeMembershipViewModel viewModel;

    public final ImageView backgroundImage;
    public final LottieAnimationView animationView;
    public final LatoTextView titleText;
    public final RecyclerView topList;
    public final LatoTextView subtitleText;
    public final RecyclerView bottomList;
    public final CollapsibleToolbar collapsibleToolbar;

    /**
     * topList and bottomList, and titleText and subtitleText, are same-typed pairs passed by
     * position, so swapping either pair still compiles but wires the wrong view.
     */
    protected LottieHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage,
                                  CollapsibleToolbar collapsibleToolbar, RecyclerView topList, RecyclerView bottomList,
                                  LatoTextView titleText, LatoTextView subtitleText,
                                  LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);

        this.backgroundImage = backgroundImage;
        this.collapsibleToolbar = collapsibleToolbar;
        this.topList = topList;
        this.bottomList = bottomList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
    }

    public abstract void setViewModel(PrimeMembershipViewModel viewModel);
}
