/*
 * Holds the views of a scratch card reward layout, an animation view, a cash back image, a scratch
 * card container and six text views, plus the ScratchCardViewModel a subclass binds them to.
 * Subclasses supply setViewModel and the update logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import app.viewmodel3.ScratchCardViewModel;

public abstract class ScratchCardBinding extends ViewDataBinding {
   public final LottieAnimationView animationView;
   public final LatoTextView amountText;
   public final LatoTextView cashText;
   public final ImageView cashBackImage;
   public final LatoTextView dateText;
   public final ScratchCardLayout scratchCardView;
   public final LatoTextView scratchText;
   public final LatoTextView subtitleText;
   public final LatoTextView titleText;
   protected ScratchCardViewModel viewModel;

   /**
    * Arguments are stored as passed; ScratchCardBindingImpl fills the text views from model values
    * whose names differ from these field names, e.g. titleText shows the reward title.
    */
   protected ScratchCardBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, ImageView cashBackImage, ScratchCardLayout scratchCardView, LatoTextView titleText, LatoTextView subtitleText, LatoTextView scratchText, LatoTextView amountText, LatoTextView cashText, LatoTextView dateText) {
      super(bindingComponent, root, localFieldCount);
      this.animationView = animationView;
      this.cashBackImage = cashBackImage;
      this.scratchCardView = scratchCardView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.scratchText = scratchText;
      this.amountText = amountText;
      this.cashText = cashText;
      this.dateText = dateText;
   }

   public abstract void setViewModel(ScratchCardViewModel viewModel);
}
