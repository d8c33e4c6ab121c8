/*
 * Binds an offer detail screen to an OfferDetailsViewModel, copying the model's title, coupon,
 * eligibility, how-to-get, conditions and button texts into views and hiding each of four sections
 * whose text is empty. Two dirty bits drive each pass: setViewModel sets 0x1 and invalidateAll
 * sets 0x2. executeBindings rereads every text when either bit is set, but it attaches the click
 * listeners only on 0x2. Clicks on the offer card and the action button come back through
 * onItemClick with listener id 1 or 2 and are forwarded to the current view model.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.alloffers.OfferDetailsViewModel;
import app.listener.ItemClickListener;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class OfferDetailBinding extends OfferDetailBindingBase implements ItemClickListener.ClickHandler{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values 13 through 23 are array slots for views found by id alone, and slots 0 to 12 are
        // left for the root and the bound views, so mapBindings needs 24 slots.
        sViewsWithIds.put(ViewIds.view_offer_api_error_view, 13);
        sViewsWithIds.put(ViewIds.view_offer_network_error_view, 14);
        sViewsWithIds.put(ViewIds.content_view, 15);
        sViewsWithIds.put(ViewIds.toolbar, 16);
        sViewsWithIds.put(ViewIds.img_offer, 17);
        sViewsWithIds.put(ViewIds.cv_offer_image, 18);
        sViewsWithIds.put(ViewIds.img_full_offer, 19);
        sViewsWithIds.put(ViewIds.tv_coupon_label, 20);
        sViewsWithIds.put(ViewIds.tv_eligibility_label, 21);
        sViewsWithIds.put(ViewIds.tv_offer_how_do_get_it_label, 22);
        sViewsWithIds.put(ViewIds.tv_condition_cancellation_label, 23);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener offerClickListener;
    private final android.view.View.OnClickListener shopClickListener;

    /**
     * Called by the ItemClickListener instances built in the constructor, with the id each was
     * built with; any other id falls through the switch and does nothing.
     */
    @Override
    public final void onItemClick(int fieldId, android.view.View view) {
        // check which item was clicked and which operation is required
        switch (fieldId) {

            case 1: {
                // The view model is read at click time, so a click goes to whichever model
                // setViewModel last stored, and with none set the click is dropped.
                OfferDetailsViewModel viewModelGetOnOfferClickTOfferClick = mViewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelGetOnOfferClickTOfferClick) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetOnOfferClickTOfferClick.onOfferClick();
                }
                break;
            }

            // Id 2 belongs to shopClickListener, which is attached to actionButton. A null view
            // model drops this click too.
            case 2: {
                OfferDetailsViewModel viewModelConfigureShopButtonJavaLangObjectNull = mViewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelConfigureShopButtonJavaLangObjectNull) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelConfigureShopButtonJavaLangObjectNull.configureShopButton();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so change notifications never set bits here; only
        // setViewModel and invalidateAll set them.
        return false;
    }

    public OfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // must match the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (LatoTextView) bindings[23]
            , (LatoTextView) bindings[20]
            , (LatoTextView) bindings[21]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (LatoTextView) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Tags are cleared on thirteen views, the root plus every view executeBindings writes to,
        // matching slots 0 to 12, while the id-table views keep theirs.
        this.actionButton.setTag(null);
        this.offerCard.setTag(null);
        this.conditionsLayout.setTag(null);
        this.couponCodeLayout.setTag(null);
        this.eligibilityLayout.setTag(null);
        this.howToGetLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.couponDescriptionText.setTag(null);
        this.conditionsText.setTag(null);
        this.couponCodeText.setTag(null);
        this.eligibilityText.setTag(null);
        this.howToGetText.setTag(null);
        setRootTag(root);
        // listeners
        offerClickListener = new ItemClickListener(this,1);
        shopClickListener = new ItemClickListener(this,2);
        // Runs after both listeners exist, because the first pass attaches them to actionButton and
        // offerCard.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which loses nothing because 0x2 also falls
                // inside the 0x3 mask that forces a full reread of the view model, and it
                // reattaches the listeners too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either bit, or the all-ones start value, is still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x1, so the pass that requestRebind schedules reads the
     * new one; a null model is accepted and leads executeBindings to clear every text.
     */
    @Override
    public void setViewModel(app.alloffers.OfferDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with property id 50, the same id setVariable routes to this method.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setViewModel that arrives
            // mid-pass sets a fresh bit for another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.conditionsText
        String viewModelConditionsText = null;
        // viewModel.titleText
        String viewModelTitleText = null;
        // viewModel.couponDescriptionText
        String viewModelCouponDescriptionText = null;
        // viewModel
        OfferDetailsViewModel viewModel = mViewModel;
        // viewModel.couponCodeText
        String viewModelCouponCodeText = null;
        // viewModel.eligibilityText
        String viewModelEligibilityText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.howToGetText
        String viewModelHowToGetText = null;
        // viewModel.btnText2
        String viewModelBtnText2 = null;






        // With no view model every text stays null, so the button and the six text views are
        // cleared and all four sections stay visible.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {




            viewModelConditionsText = viewModel.getConditionsText();
            viewModelTitleText = viewModel.getTitleText();
            viewModelCouponDescriptionText = viewModel.getCouponDescriptionText();
            viewModelCouponCodeText = viewModel.getCouponCodeText();
            viewModelEligibilityText = viewModel.getEligibilityText();
            viewModelHowToGetText = viewModel.getHowToGetText();
            viewModelBtnText2 = viewModel.getBtnText2();
        }

        // These VISIBLE defaults are never applied on their own, because the setVisibility calls
        // share the same 0x3 guard as the code that overwrites them.
        int viewModelConditionsTextJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelCouponCodeTextJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelEligibilityTextJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelHowToGetTextJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        // a null text keeps its section visible, only an empty one hides it
        boolean viewModelConditionsTextJavaLangObjectNull = true;
        boolean viewModelCouponCodeTextJavaLangObjectNull = true;
        boolean viewModelEligibilityTextJavaLangObjectNull = true;
        boolean viewModelHowToGetTextJavaLangObjectNull = true;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setViewModel with conditions text "" and coupon code "SAVE10",
                // dirtyFlags is 0x1, so conditions gets false and goes GONE while coupon code gets
                // true and stays VISIBLE.
                if (viewModelConditionsText != null) {
                    // read !(viewModel.conditionsText.empty)
                    viewModelConditionsTextJavaLangObjectNull = !(viewModelConditionsText.isEmpty());
                }
                if (viewModelCouponCodeText != null) {
                    // read !(viewModel.couponCodeText.empty)
                    viewModelCouponCodeTextJavaLangObjectNull = !(viewModelCouponCodeText.isEmpty());
                }
                if (viewModelEligibilityText != null) {
                    // read !(viewModel.eligibilityText.empty)
                    viewModelEligibilityTextJavaLangObjectNull = !(viewModelEligibilityText.isEmpty());
                }
                if (viewModelHowToGetText != null) {
                    // read !(viewModel.howToGetText.empty)
                    viewModelHowToGetTextJavaLangObjectNull = !(viewModelHowToGetText.isEmpty());
                }
            // These extra bits are set only on the local copy, not on mDirtyFlags, so they last
            // for this pass alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelConditionsTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCouponCodeTextJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEligibilityTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHowToGetTextJavaLangObjectNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Each ternary turns its flag into View.VISIBLE or View.GONE, and GONE also
                // removes the section's space from the layout.
                viewModelConditionsTextJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelConditionsTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCouponCodeTextJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelCouponCodeTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelEligibilityTextJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelEligibilityTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelHowToGetTextJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelHowToGetTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a 0x2 pass, which the constructor's invalidateAll ensures
        // for the first binding; setViewModel alone never sets them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(shopClickListener);
            this.offerCard.setOnClickListener(offerClickListener);
        }
        // Every text and visibility is rewritten on any dirty pass, even if only one value
        // changed, since a single bit covers the whole view model.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelBtnText2);
            this.conditionsLayout.setVisibility(viewModelConditionsTextJavaLangObjectNullViewVISIBLEViewGONE);
            this.couponCodeLayout.setVisibility(viewModelCouponCodeTextJavaLangObjectNullViewVISIBLEViewGONE);
            this.eligibilityLayout.setVisibility(viewModelEligibilityTextJavaLangObjectNullViewVISIBLEViewGONE);
            this.howToGetLayout.setVisibility(viewModelHowToGetTextJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            TextViewBindingAdapter.setText(this.couponDescriptionText, viewModelCouponDescriptionText);
            TextViewBindingAdapter.setText(this.conditionsText, viewModelConditionsText);
            TextViewBindingAdapter.setText(this.couponCodeText, viewModelCouponCodeText);
            TextViewBindingAdapter.setText(this.eligibilityText, viewModelEligibilityText);
            TextViewBindingAdapter.setText(this.howToGetText, viewModelHowToGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted and any other id returns false; an object that is not an
        // OfferDetailsViewModel makes the cast throw ClassCastException.
        if (50 == variableId) {
            setViewModel((app.alloffers.OfferDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
