/*
 * Binds a generic product detail screen to a GenericProductDetailsViewModel, filling text views
 * with its strings and switching several views between VISIBLE and GONE. setViewModel stores the
 * model, sets dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings acts when either bit is set (mask 0x6). It reads every value from the model in
 * one pass, derives the visibilities and then writes all views together. Views are located once in
 * the constructor through mapBindings, split between inherited fields and the private fields
 * declared here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;
import generics.productdetails.GenericProductDetailsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailGenericBinding extends CollapsingScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 41 come from view ids, slots 1 to 14 have no entry and are found through binding
     * tags, and slot 0 is the root, so the constructor sizes the array at 42 (highest slot 41 plus
     * one).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cart_api_error_view, 15);
        sViewsWithIds.put(ViewIds.cart_network_error_view, 16);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 17);
        sViewsWithIds.put(ViewIds.toolbar, 18);
        sViewsWithIds.put(ViewIds.progress_bar, 19);
        sViewsWithIds.put(ViewIds.product_sv_view, 20);
        sViewsWithIds.put(ViewIds.parent_view_generic, 21);
        sViewsWithIds.put(ViewIds.product_detail_view, 22);
        sViewsWithIds.put(ViewIds.ll_main_product, 23);
        sViewsWithIds.put(ViewIds.add_cart_picker_cl, 24);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 25);
        sViewsWithIds.put(ViewIds.product_qty_picker, 26);
        sViewsWithIds.put(ViewIds.generic_stock_info, 27);
        sViewsWithIds.put(ViewIds.arrow_both_side, 28);
        sViewsWithIds.put(ViewIds.text_ly, 29);
        sViewsWithIds.put(ViewIds.show_more_icon, 30);
        sViewsWithIds.put(ViewIds.generic_card_view, 31);
        sViewsWithIds.put(ViewIds.no_generic_view, 32);
        sViewsWithIds.put(ViewIds.generic_brand_title, 33);
        sViewsWithIds.put(ViewIds.ll_extra_offer, 34);
        sViewsWithIds.put(ViewIds.suggested_generics, 35);
        sViewsWithIds.put(ViewIds.info_card_view, 36);
        sViewsWithIds.put(ViewIds.features_layout, 37);
        sViewsWithIds.put(ViewIds.save_icon, 38);
        sViewsWithIds.put(ViewIds.authentic_icon, 39);
        sViewsWithIds.put(ViewIds.safe_icon, 40);
        sViewsWithIds.put(ViewIds.divider_generic, 41);
    }

    private final LatoTextView descriptionText;
    private final LatoTextView discountView;
    // views
    private final LatoTextView manufacturerText;
    private final LatoTextView packSizeText;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces it with 0x4 before
     * any bind runs; bit 0x2 marks a newly set view model.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final LatoTextView savingsLayout;
    private final LatoTextView savingsText;
    private final LatoTextView sku;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask tested by executeBindings, so a full invalidation
            // re-reads the view model and rewrites every bound view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ProductDetailGenericBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ProductDetailGenericBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; each cast must
        // match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (android.widget.ImageView) bindings[28],
                (android.widget.LinearLayout) bindings[39],
                (android.view.View) bindings[15],
                (android.view.View) bindings[16],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[11],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17],
                (androidx.cardview.widget.CardView) bindings[10],
                (android.widget.TextView) bindings[41],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[5],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[7],
                (android.widget.LinearLayout) bindings[33],
                (androidx.cardview.widget.CardView) bindings[31],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[27],
                (androidx.cardview.widget.CardView) bindings[36],
                (android.widget.LinearLayout) bindings[34],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.LinearLayout) bindings[32],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[13],
                (android.widget.LinearLayout) bindings[21],
                (androidx.cardview.widget.CardView) bindings[22],
                (android.widget.LinearLayout) bindings[26],
                (androidx.core.widget.NestedScrollView) bindings[20],
                (android.widget.ProgressBar) bindings[19],
                (android.widget.LinearLayout) bindings[25],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[40],
                (android.widget.LinearLayout) bindings[38],
                (android.widget.ImageView) bindings[30],
                (androidx.recyclerview.widget.RecyclerView) bindings[35],
                (android.widget.LinearLayout) bindings[29],
                (androidx.appcompat.widget.Toolbar) bindings[18]);

        // Views held by the superclass have their tags cleared here just like the private fields
        // below, so every bound view ends construction with a null tag.
        this.addressText.setTag(null);
        this.card.setTag(null);
        this.description.setTag(null);
        this.descriptionText = (LatoTextView) bindings[8];
        this.descriptionText.setTag(null);
        this.discountView = (LatoTextView) bindings[6];
        this.discountView.setTag(null);
        this.icon.setTag(null);

        this.manufacturerText = (LatoTextView) bindings[9];
        this.manufacturerText.setTag(null);

        this.packSizeText = (LatoTextView) bindings[3];
        this.packSizeText.setTag(null);
        this.price.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.savingsLayout = (LatoTextView) bindings[4];
        this.savingsLayout.setTag(null);
        this.savingsText = (LatoTextView) bindings[14];
        this.savingsText.setTag(null);
        this.sku = (LatoTextView) bindings[1];
        this.sku.setTag(null);

        this.subtitle.setTag(null);
        this.title.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(GenericProductDetailsViewModel mViewModel) {
        // The field is assigned before the dirty bit is set under the lock, so a pass that picks
        // up bit 0x2 reads the new model.
        this.viewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(50);
        // Notifying property 50 lets observers of this binding hear about the new model;
        // requestRebind then schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel arriving mid-pass sets
        // bits for the next pass instead of being lost; the work below runs on the copy outside
        // the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: all text stays null and the derived
        // booleans stay false, which later yields discount view GONE, savings layout VISIBLE, icon
        // GONE, and pack size and card VISIBLE.
        String viewModelSavingsText = null;
        String viewModelPrice = null;
        java.lang.String viewModelSku = null;
        java.lang.String viewModelPackSize = null;
        int viewModelDiscountVisible = View.VISIBLE;
        String viewModelDiscountedPriceText = null;
        int viewModelAvailableVisibility = View.VISIBLE;
        java.lang.String viewModelManufacturerText = null;
        int viewModelPackSizeViewVisibility = View.VISIBLE;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTitle = null;
        int cardViewTitleVisibility = View.VISIBLE;
        java.lang.String viewModelGenericName = null;
        int viewModelSavingsLayoutVisibility = View.VISIBLE;

        GenericProductDetailsViewModel viewModel = this.viewModel;
        java.lang.String packSizeViewModelPackSize = null;
        java.lang.String titleViewModelTitle = null;
        boolean viewModelPackSizeEmpty = false;
        boolean viewModelTitleEmpty = false;
        boolean viewModelHasDiscountedPrice = false;
        boolean viewModelIsAvailable = false;
        // With neither bit 0x2 nor 0x4 set, this whole block is skipped, and so are the view
        // writes below, leaving the views as the last pass left them.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model skips every getter; otherwise each getter is called once per pass,
            // except packSize and title, which are each read twice into separate locals.
            if (viewModel != null) {
                // read viewModel.genericName
                viewModelGenericName = viewModel.getGenericName();
                // read viewModel.savingsText
                viewModelSavingsText = viewModel.getSavingsText();
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
                // read viewModel.hasDiscountedPrice()
                viewModelHasDiscountedPrice = viewModel.hasDiscountedPrice();
                // read viewModel.sku
                viewModelSku = viewModel.getSku();
                // read viewModel.packSize
                viewModelPackSize = viewModel.getPackSize();
                // read viewModel.discountedPriceText
                viewModelDiscountedPriceText = viewModel.getDiscountedPriceText();
                // read viewModel.getIsAvailable()
                viewModelIsAvailable = viewModel.getIsAvailable();
                // read viewModel.manufacturerText
                viewModelManufacturerText = viewModel.getManufacturerText();
                // read viewModel.packSize
                packSizeViewModelPackSize = viewModel.getPackSize();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.title
                titleViewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelHasDiscountedPrice) {
                    dirtyFlags |= 0x1400L;
                } else {
                    dirtyFlags |= 0xa00L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsAvailable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // The discount view and the savings layout always take opposite states: with a
            // discounted price the discount view is VISIBLE and the savings layout GONE, and
            // without one the reverse.
            if (viewModelHasDiscountedPrice) {
                viewModelDiscountVisible = android.view.View.VISIBLE;
            } else {
                viewModelDiscountVisible = android.view.View.GONE;
            }

            if (viewModelHasDiscountedPrice) {
                viewModelSavingsLayoutVisibility = android.view.View.GONE;
            } else {
                viewModelSavingsLayoutVisibility = android.view.View.VISIBLE;
            }

            // The icon follows availability: it is VISIBLE when the model reports available and
            // GONE otherwise, including when the model is null.
            if (viewModelIsAvailable) {
                viewModelAvailableVisibility = android.view.View.VISIBLE;
            } else {
                viewModelAvailableVisibility = android.view.View.GONE;
            }
            // read viewModel.packSize.empty
            if (packSizeViewModelPackSize != null) {
                // Only an empty string counts as empty here; a null pack size is treated as not
                // empty, so the pack size view stays VISIBLE with null text. For example, "" gives
                // GONE, while null or "10 tablets" gives VISIBLE.
                viewModelPackSizeEmpty = packSizeViewModelPackSize.isEmpty();
            } else {
                viewModelPackSizeEmpty = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelPackSizeEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.title.empty
            if (viewModelTitle != null) {
                // The same rule applies to the title: "" hides the card view, while null or any
                // non-empty title keeps it VISIBLE.
                viewModelTitleEmpty = viewModelTitle.isEmpty();
            } else {
                viewModelTitleEmpty = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelTitleEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (viewModelPackSizeEmpty) {
                viewModelPackSizeViewVisibility = android.view.View.GONE;
            } else {
                viewModelPackSizeViewVisibility = android.view.View.VISIBLE;
            }
            // The card's visibility is driven by the title, so an empty title hides the card
            // together with everything inside it.
            if (viewModelTitleEmpty) {
                cardViewTitleVisibility = android.view.View.GONE;
            } else {
                cardViewTitleVisibility = android.view.View.VISIBLE;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Model values map to views as follows: title to both addressText and subtitle, price
            // to description, discounted price text to price, and generic name to title. Check
            // this mapping before renaming a getter or a view.
            TextViewBindingAdapter.setText(this.addressText, titleViewModelTitle);
            this.card.setVisibility(cardViewTitleVisibility);
            TextViewBindingAdapter.setText(this.description, viewModelPrice);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            TextViewBindingAdapter.setText(this.manufacturerText, viewModelManufacturerText);
            this.packSizeText.setVisibility(viewModelPackSizeViewVisibility);
            TextViewBindingAdapter.setText(this.packSizeText, viewModelPackSize);
            TextViewBindingAdapter.setText(this.price, viewModelDiscountedPriceText);
            TextViewBindingAdapter.setText(this.savingsText, viewModelSavingsText);
            TextViewBindingAdapter.setText(this.sku, viewModelSku);
            this.savingsLayout.setVisibility(viewModelSavingsLayoutVisibility);
            this.discountView.setVisibility(viewModelDiscountVisible);
            TextViewBindingAdapter.setText(this.title, viewModelGenericName);
            this.icon.setVisibility(viewModelAvailableVisibility);
            TextViewBindingAdapter.setText(this.subtitle, titleViewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the same id passed to notifyPropertyChanged in setViewModel. A value of another
        // type under that id fails the cast with a ClassCastException, while null passes the cast
        // and clears the model, giving the null defaults on the next pass.
        if (50 == variableId) {
            setViewModel((GenericProductDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
