/*
 * Binds a scratch card layout to a ScratchCardViewModel: on rebind it copies five strings from the
 * model into five text views and sets each view's visibility from the model's matching empty
 * check, and a click on an untagged image calls the model's scratch handler. setViewModel flags
 * bit 1, invalidateAll flags bit 2, and executeBindings reads and clears the flags under the lock
 * before touching any view. The model is read again at click time, so the listener never needs
 * reattaching.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.viewmodel3.ScratchCardViewModel;
import app.ui.textwatch.ClickCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public class ScratchCardBindingImpl extends ScratchCardBinding implements ClickCallback.Listener {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final View.OnClickListener mCallback2;
   private final ConstraintLayout mboundView0;
   /**
    * The image at slot 1 that takes the scratch click; it has no id entry and is found by its
    * binding tag.
    */
   private final ImageView mboundView1;

   static {
      sIncludes = null;
      // Slots 7 to 10 come from ids; slots 0 to 6 are the views with bound values, found by tag.
      sViewsWithIds.put(ViewIds.scratch_card_view, 7);
      sViewsWithIds.put(ViewIds.img_cash_back, 8);
      sViewsWithIds.put(ViewIds.txt_scratch_card, 9);
      sViewsWithIds.put(ViewIds.animation_view, 10);
   }

   public ScratchCardBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private ScratchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow slot numbers: slots 2 to 6 hold the title, subtitle, date, cash and amount
      // texts, while slot 9 is the scratch text, which nothing binds.
      super(bindingComponent, root, 0, (LottieAnimationView)bindings[10], (ImageView)bindings[8], (ScratchCardLayout)bindings[7], (LatoTextView)bindings[2], (LatoTextView)bindings[3], (LatoTextView)bindings[9], (LatoTextView)bindings[6], (LatoTextView)bindings[5], (LatoTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.amountText.setTag(null);
      this.cashText.setTag(null);
      this.dateText.setTag(null);
      this.setRootTag(root);
      this.mCallback2 = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets only bit 2 so the listener gets attached; the text updates also run because their
         // mask 3 covers bit 2.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(ScratchCardViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingBR.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ScratchCardViewModel viewModel = this.viewModel;
      String rewardTitle = null;
      int rewardTitleVisibility = 0;
      // Mask 3 covers both bits, so either a new model or a full invalidate reloads every text;
      // with flags 2 after construction the model is read even while it is still null.
      long viewModelDirty = dirtyFlags & 3L;
      String tagLine;
      String description;
      int tagLineVisibility;
      int descriptionVisibility;
      int subHeaderVisibility;
      int headerVisibility;
      String subHeader;
      String header;
      if(viewModelDirty != 0L) {
         boolean subHeaderEmpty;
         boolean headerEmpty;
         boolean rewardTitleEmpty;
         boolean descriptionEmpty;
         boolean tagLineEmpty;
         // With no model all strings stay null and all empty checks false, so each text view is
         // cleared but left visible.
         if(viewModel != null) {
            subHeaderEmpty = viewModel.isSubHeaderEmpty();
            headerEmpty = viewModel.isHeaderEmpty();
            description = viewModel.getDescription4();
            tagLineEmpty = viewModel.isTagLineEmpty();
            descriptionEmpty = viewModel.isDescriptionEmpty();
            rewardTitleEmpty = viewModel.isRewardTitleEmpty();
            subHeader = viewModel.getSubHeader2();
            header = viewModel.getHeader2();
            rewardTitle = viewModel.getRewardTitle3();
            tagLine = viewModel.getTagLine2();
         } else {
            tagLine = null;
            description = null;
            subHeader = null;
            header = null;
            subHeaderEmpty = false;
            headerEmpty = false;
            tagLineEmpty = false;
            descriptionEmpty = false;
            rewardTitleEmpty = false;
         }

         if(viewModelDirty != 0L) {
            dirtyFlags |= subHeaderEmpty ? 32L : 16L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= headerEmpty ? 512L : 256L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= tagLineEmpty ? 128L : 64L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= descriptionEmpty ? 2048L : 1024L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= rewardTitleEmpty ? 8L : 4L;
         }

         // An empty header, sub header or tag line hides its view with GONE; an empty description
         // uses INVISIBLE, so its view keeps its space.
         subHeaderVisibility = subHeaderEmpty ? View.GONE : View.VISIBLE;
         headerVisibility = headerEmpty ? View.GONE : View.VISIBLE;
         tagLineVisibility = tagLineEmpty ? View.GONE : View.VISIBLE;
         descriptionVisibility = descriptionEmpty ? View.INVISIBLE : View.VISIBLE;
         // rewardTitleVisibility starts at 0, which is View.VISIBLE, and turns INVISIBLE only for
         // an empty reward title.
         if(rewardTitleEmpty) {
            rewardTitleVisibility = View.INVISIBLE;
         }
      } else {
         tagLine = null;
         subHeader = null;
         header = null;
         description = null;
         tagLineVisibility = 0;
         subHeaderVisibility = 0;
         descriptionVisibility = 0;
         headerVisibility = 0;
      }

      if((dirtyFlags & 2L) != 0L) {
         // Only bit 2 attaches the listener, so setViewModel alone (bit 1) leaves the current one
         // in place.
         this.mboundView1.setOnClickListener(this.mCallback2);
      }

      if((dirtyFlags & 3L) != 0L) {
         // Text follows the code, not the names: titleText shows the reward title, subtitleText
         // the description, amountText the tag line, cashText the sub header and dateText the
         // header.
         TextViewBindingAdapter.setText(this.titleText, rewardTitle);
         this.titleText.setVisibility(rewardTitleVisibility);
         TextViewBindingAdapter.setText(this.subtitleText, description);
         this.subtitleText.setVisibility(descriptionVisibility);
         TextViewBindingAdapter.setText(this.amountText, tagLine);
         this.amountText.setVisibility(tagLineVisibility);
         TextViewBindingAdapter.setText(this.cashText, subHeader);
         this.cashText.setVisibility(subHeaderVisibility);
         TextViewBindingAdapter.setText(this.dateText, header);
         this.dateText.setVisibility(headerVisibility);
      }

   }

   @Override
   public final void onClick(int sourceId, View callbackArg) {
      ScratchCardViewModel viewModel = this.viewModel;
      // A click with no model set does nothing.
      if(viewModel != null) {
         viewModel.onScratchClick();
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the viewModel id is accepted; a value of another type throws ClassCastException,
      // while null is accepted and clears the model.
      if (BindingBR.viewModel == variableId) {
         setViewModel((ScratchCardViewModel) variable);
         return true;
      }
      return false;
   }
}
