/*
 * Shows a cart-summary card driven by a BestPriceViewModel. It displays a title with the best
 * price, the cart amount, an add-item hint or an offer-unlocked text, and a progress ring, and it
 * switches colors when a coupon unlocks. Each pass of executeBindings re-reads the model's
 * LiveData values, registers this binding as observer of each under local ids 0–5, and writes only
 * the views whose dirty bits are set. A later LiveData change arrives in onFieldChange, which maps
 * the local id to one bit and asks for another pass. Bits 0x40 (new model) and 0x80 (full
 * invalidation) sit in every mask, so either one refreshes every view.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.ColorResources;
import app.res.ViewIds;
import app.resources2.DrawableResources;
import bestprice.BestPriceViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obretia.netmeds.base.model.BestPriceConfig;

public class CartSummaryBinding extends BestPriceBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without binding expressions are listed; the bound views in slots 1–7 are
        // found through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.txt_get_this, 8);
        sViewsWithIds.put(ViewIds.cartProgressLayout, 9);
        sViewsWithIds.put(ViewIds.cartProgress, 10);
        sViewsWithIds.put(ViewIds.txt_cart, 11);
    }
    // views
    @NonNull
    private final LinearLayout summaryLayout;
    @NonNull
    private final ConstraintLayout backgroundLayout;
    @NonNull
    private final ImageView cartIcon;
    @NonNull
    private final CircularProgressIndicator progressIndicator;
    /**
     * Bit map: 0x1 best price, 0x2 cart display amount, 0x4 and 0x20 best-price config, 0x8 coupon
     * unlocked, 0x10 required-amount percentage, 0x40 view model, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    public CartSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local field ids, matching cases 0 to 5 in onFieldChange
        // and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
        );
        // Clears the layout tags that mapBindings read to find each bound view.
        this.titleText.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.backgroundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.cartIcon = (android.widget.ImageView) bindings[5];
        this.cartIcon.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.progressIndicator.setTag(null);
        this.discountText.setTag(null);
        this.originalPriceText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateLiveDataRegistration, not what the handler name
        // suggests: id 0 is the best-price LiveData although its handler is onTitleChanged, and id
        // 3 is coupon-unlocked although it is handled by onEnabledChanged.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onBestPriceChanged((androidx.lifecycle.MutableLiveData<com.obretia.netmeds.base.model.BestPriceConfig>) object, fieldId);
            case 3 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onAddItemChanged((androidx.lifecycle.MutableLiveData<com.obretia.netmeds.base.model.BestPriceConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (fieldId 0, as LiveData updates report) sets the bit and
        // returns true to request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onBestPriceChanged(androidx.lifecycle.MutableLiveData<com.obretia.netmeds.base.model.BestPriceConfig> ViewModelBestPriceConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCouponUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReqAmountPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 2 and 5 both watch getBestPriceConfig, so one config update sets 0x4 and 0x20 and
     * refreshes both the add-item text and the summary visibility.
     */
    private boolean onAddItemChanged(androidx.lifecycle.MutableLiveData<com.obretia.netmeds.base.model.BestPriceConfig> ViewModelBestPriceConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BestPriceViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x40 sits in every block mask below, so a new model makes every view refresh and
            // every LiveData re-register against the new model's sources.
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed under the lock, so a LiveData change arriving
            // mid-pass sets new bits for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot; a null model leaves every value below at its default.
        BestPriceViewModel viewModel = this.viewModel;
        java.lang.String viewModelCartDisplayAmountGetValue = null;
        Drawable backgroundDrawable = null;
        Drawable cartIconDrawable = null;
        // These defaults stand when a source is null; a view is only written for blocks whose bits
        // are set, so defaults of skipped blocks are never applied.
        int addItemTextVisibility = View.VISIBLE;
        int offerUnlockedTextVisibility = View.VISIBLE;
        int viewModelReqAmountPercentageGetValue = 0;
        int summaryVisibility = View.VISIBLE;
        int titleTextColor = 0;
        java.lang.String viewModelAddItemText = null;
        java.lang.String viewModelBestPriceGetValue = null;
        Spanned viewModelOfferUnlockedText = null;

        // Any of the eight low bits means some value must be recomputed, and each inner mask is
        // its own bit plus 0xc0. Example: if only the coupon LiveData changed, the flags are 0x08,
        // 0x08 & 0xc1 is 0, and only the 0xc8 block runs.
        if ((dirtyFlags & 0xffl) != 0) {
            if ((dirtyFlags & 0xc1l) != 0) {
                LiveData<java.lang.String> viewModelBestPrice = null;
                if (viewModel != null) {
                    viewModelBestPrice = viewModel.getBestPrice();
                }
                // Registration runs even with a null LiveData, so a source held earlier under the
                // same id is dropped and stops sending changes.
                updateLiveDataRegistration(0, viewModelBestPrice);

                if (viewModelBestPrice != null) {
                    viewModelBestPriceGetValue = viewModelBestPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc2l) != 0) {
                LiveData<java.lang.String> viewModelCartDisplayAmount = null;
                if (viewModel != null) {
                    viewModelCartDisplayAmount = viewModel.getCartDisplayAmount();
                }
                updateLiveDataRegistration(1, viewModelCartDisplayAmount);

                if (viewModelCartDisplayAmount != null) {
                    viewModelCartDisplayAmountGetValue = viewModelCartDisplayAmount.getValue();
                }
            }
            // The offer text is a plain getter, not LiveData, so it only refreshes on a new model
            // or a full rebind.
            if ((dirtyFlags & 0xc0l) != 0 && viewModel != null) {
                viewModelOfferUnlockedText = viewModel.getOfferUnlockedText();
            }
            if ((dirtyFlags & 0xc4l) != 0) {
                LiveData<BestPriceConfig> viewModelBestPriceConfig = null;
                if (viewModel != null) {
                    viewModelBestPriceConfig = viewModel.getBestPriceConfig();
                }
                updateLiveDataRegistration(2, viewModelBestPriceConfig);

                BestPriceConfig viewModelBestPriceConfigGetValue = null;
                if (viewModelBestPriceConfig != null) {
                    viewModelBestPriceConfigGetValue = viewModelBestPriceConfig.getValue();
                }
                if (viewModelBestPriceConfigGetValue != null) {
                    viewModelAddItemText = viewModelBestPriceConfigGetValue.getAddItemText();
                }
            }
            if ((dirtyFlags & 0xc8l) != 0) {
                LiveData<java.lang.Boolean> viewModelCouponUnlocked = null;
                if (viewModel != null) {
                    viewModelCouponUnlocked = viewModel.getCouponUnlocked();
                }
                updateLiveDataRegistration(3, viewModelCouponUnlocked);

                // safeUnbox turns a null LiveData or a null value into false, so a missing value
                // shows the locked look.
                boolean couponUnlocked = ViewDataBinding.safeUnbox(viewModelCouponUnlocked != null ? viewModelCouponUnlocked.getValue() : null);
                if((dirtyFlags & 0xc8l) != 0) {
                    dirtyFlags |= couponUnlocked ? 0xa2a00l : 0x51500l;
                }
                // unlocked coupon switches the card to its green look, locked to pink
                backgroundDrawable = couponUnlocked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundLayout.getContext(), DrawableResources.light_green_rounded_corner_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundLayout.getContext(), DrawableResources.light_pink_rounded_corner_background);
                // Example: true gives the green cart icon and a colorGreen3 title, hides
                // originalPriceText and shows footerText; false gives the gray icon, a
                // colorMediumPink title and the reverse visibility.
                cartIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cartIcon.getContext(), couponUnlocked ? DrawableResources.ic_cart_green : DrawableResources.ic_cart_gray);
                titleTextColor = couponUnlocked ? ViewDataBinding.getColorFromResource(titleText, ColorResources.colorGreen3) : ViewDataBinding.getColorFromResource(titleText, ColorResources.colorMediumPink);
                addItemTextVisibility = couponUnlocked ? View.GONE : View.VISIBLE;
                offerUnlockedTextVisibility = couponUnlocked ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0l) != 0) {
                LiveData<java.lang.Integer> viewModelReqAmountPercentage = null;
                if (viewModel != null) {
                    viewModelReqAmountPercentage = viewModel.getReqAmountPercentage();
                }
                updateLiveDataRegistration(4, viewModelReqAmountPercentage);

                // A null source or value unboxes to 0, so the ring shows no progress.
                viewModelReqAmountPercentageGetValue = ViewDataBinding.safeUnbox(viewModelReqAmountPercentage != null ? viewModelReqAmountPercentage.getValue() : null);
            }
            if ((dirtyFlags & 0xe0l) != 0) {
                LiveData<BestPriceConfig> viewModelBestPriceConfig1 = null;
                if (viewModel != null) {
                    viewModelBestPriceConfig1 = viewModel.getBestPriceConfig();
                }
                updateLiveDataRegistration(5, viewModelBestPriceConfig1);

                BestPriceConfig viewModelBestPriceConfig1GetValue = null;
                if (viewModelBestPriceConfig1 != null) {
                    viewModelBestPriceConfig1GetValue = viewModelBestPriceConfig1.getValue();
                }
                // A null config or a null enabledAndroid unboxes to false, which sets the whole
                // summary layout to GONE.
                boolean enabledAndroid = ViewDataBinding.safeUnbox(viewModelBestPriceConfig1GetValue != null ? viewModelBestPriceConfig1GetValue.getEnabledAndroid() : null);
                if((dirtyFlags & 0xe0l) != 0) {
                    dirtyFlags |= enabledAndroid ? 0x8000l : 0x4000l;
                }
                summaryVisibility = enabledAndroid ? View.VISIBLE : View.GONE;
            }
        }
        // Writes use the same masks as the reads above, so a view is touched only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xc1l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBestPriceGetValue);
        }
        if ((dirtyFlags & 0xc8l) != 0) {
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cartIcon, cartIconDrawable);
            // This view's visibility follows the coupon bit (0xc8) while its text follows the
            // config bit (0xc4), so the two update independently.
            this.originalPriceText.setVisibility(addItemTextVisibility);
            this.footerText.setVisibility(offerUnlockedTextVisibility);
        }
        if ((dirtyFlags & 0xe0l) != 0) {
            this.summaryLayout.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0xd0l) != 0) {
            // The percentage is passed as read; the shown code does not clamp it to any range.
            this.progressIndicator.setProgress(viewModelReqAmountPercentageGetValue);
        }
        if ((dirtyFlags & 0xc2l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelCartDisplayAmountGetValue);
        }
        if ((dirtyFlags & 0xc4l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, viewModelAddItemText);
        }
        if ((dirtyFlags & 0xc0l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelOfferUnlockedText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 51 is the only variable id this binding accepts; a value of another type fails the cast
        // with ClassCastException.
        if (51 == variableId) {
            setViewModel((BestPriceViewModel) variable);
            return true;
        }
        return false;
    }
}
