/*
 * Gives a scratch-card reward screen its typed views: a scratch layout, an animation, close and
 * prize images, two containers and six text views. It also keeps a handler of type
 * DiagScratchCardRevealViewModel. A subclass resolves the views and decides, in setHandler, how
 * the handler is stored and used.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;
import diagnostics.rewards.viewmodel.DiagScratchCardRevealViewModel;

public abstract class AbstractScratchCardBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final ScratchCardLayout diagnosticScratchCart;

    public final ImageView imgViewWonIcon;

    public final ImageView ivClose;

    public final LinearLayout lLayoutContent;

    public final LinearLayout llBottomLayoutMsg;

    public final LatoTextView tvTxtScratchCard;

    public final LatoTextView txtViewBottomTitle;

    public final LatoTextView txtViewCongratsMsg;

    public final LatoTextView txtViewRewardDesc;

    public final LatoTextView txtViewRewardExpiry;

    public final LatoTextView txtViewRewardWon;

    /**
     * Null until setHandler runs; being protected, it is read and written only by this class, its
     * subclasses and the package.
     */
    protected DiagScratchCardRevealViewModel handler;

    /**
     * Takes the views in alphabetical order of field name; the handler is not a parameter, so it
     * stays null after construction.
     */
    protected AbstractScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, ScratchCardLayout diagnosticScratchCart, ImageView imgViewWonIcon, ImageView ivClose, LinearLayout lLayoutContent, LinearLayout llBottomLayoutMsg, LatoTextView tvTxtScratchCard, LatoTextView txtViewBottomTitle, LatoTextView txtViewCongratsMsg, LatoTextView txtViewRewardDesc, LatoTextView txtViewRewardExpiry, LatoTextView txtViewRewardWon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.diagnosticScratchCart = diagnosticScratchCart;
        this.imgViewWonIcon = imgViewWonIcon;
        this.ivClose = ivClose;
        this.lLayoutContent = lLayoutContent;
        this.llBottomLayoutMsg = llBottomLayoutMsg;
        this.tvTxtScratchCard = tvTxtScratchCard;
        this.txtViewBottomTitle = txtViewBottomTitle;
        this.txtViewCongratsMsg = txtViewCongratsMsg;
        this.txtViewRewardDesc = txtViewRewardDesc;
        this.txtViewRewardExpiry = txtViewRewardExpiry;
        this.txtViewRewardWon = txtViewRewardWon;
    }

    /**
     * Left to each subclass; setVariable in a subclass may route a layout variable id here.
     */
    public abstract void setHandler(diagnostics.rewards.viewmodel.DiagScratchCardRevealViewModel handler);

}
