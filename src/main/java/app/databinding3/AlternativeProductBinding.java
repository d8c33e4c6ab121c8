/*
 * Binds one alternative-product row to an Alternative, a selected flag and a
 * CartSubstitutionPresenter. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose inputs changed. The selected flag decides whether the row shows the
 * alternate product's names or the cart product's names, and whether container and offerText are
 * visible. Changes made inside the Alternative or presenter objects are not observed, so the row
 * refreshes only when a setter is called again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.Alternative;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;
import app.viewmodel.CartSubstitutionPresenter;

public class AlternativeProductBinding extends AlternativeItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 through 17 of the bindings array; these views go straight to the
     * parent constructor and executeBindings writes none of them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_product_iamge, 9);
        sViewsWithIds.put(ViewIds.product_image, 10);
        sViewsWithIds.put(ViewIds.prod_name, 11);
        sViewsWithIds.put(ViewIds.generic_text, 12);
        sViewsWithIds.put(ViewIds.tv_original_medicine_label, 13);
        sViewsWithIds.put(ViewIds.lv_composition, 14);
        sViewsWithIds.put(ViewIds.tv_composition, 15);
        sViewsWithIds.put(ViewIds.tv_composition_text, 16);
        sViewsWithIds.put(ViewIds.view_bottom_line, 17);
    }
    /**
     * Dirty bits: 0x1 alternative, 0x2 selected, 0x4 viewModel, 0x8 full rebind. The starting
     * value -1 has every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;

    public AlternativeProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots; the private constructor casts each slot to the type the parent
        // expects, so a layout whose views have other types fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AlternativeProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (LatoTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[16]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[5]
            , (View) bindings[17]
            );
        // Clears the tags of every view this class writes, once each has been located in the
        // bindings array.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkIcon.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.deliveryText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.offerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view from whatever the
        // variables hold at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which every mask in
                // executeBindings (0x9, 0xa, 0xb, 0xd, 0xf) contains, so no view is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or invalidateAll sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 27, 31 and 50; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
            if (27 == variableId) {
                // Unboxing: a null or non-Boolean value throws here rather than returning false.
                setSelected((boolean) variable);
            }
            else if (31 == variableId) {
                setAlternative((Alternative) variable);
            }
            else if (50 == variableId) {
                setViewModel((CartSubstitutionPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x2 matches masks 0xa, 0xb and 0xf, so it refreshes container and offerText
            // visibility, discountText, ratingText and the presenter texts, but not stockText,
            // checkIcon or deliveryText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setAlternative(Alternative Alternative) {
        this.alternative = Alternative;
        synchronized(this) {
            // Bit 0x1 matches masks 0x9, 0xb, 0xd and 0xf, so a new alternative refreshes
            // checkIcon, stockText, discountText, ratingText, deliveryText and the presenter
            // texts, but not container visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CartSubstitutionPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches only masks 0xd and 0xf, so a new presenter refreshes deliveryText,
            // reviewText and offerText's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind; only the three setters
        // and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Alternative Alternative = this.alternative;
        boolean Selected = this.selected;
        CartSubstitutionPresenter ViewModel = this.viewModel;
        java.lang.String AlternativeAlternateProductMfgrName = null;
        java.lang.String viewModelProductLine = null;
        boolean AlternativeRxRequired = false;
        java.lang.String AlternativeCartProductName = null;
        java.lang.String viewModelCartProductLine = null;
        int selectedViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String AlternativeAlternateProductName = null;
        java.lang.String viewModelSavingsText = null;
        int AlternativeRxRequiredViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String SelectedBooleanAlternativeCartProductMfgNameAlternativeAlternateProductMfgrName = null;
        java.lang.String SelectedBooleanAlternativeCartProductNameAlternativeAlternateProductName = null;
        java.lang.String AlternativeCartProductMfgName = null;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during this pass sets
            // bits in the cleared field and requests another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(Selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // When selected or alternative changed, this picks which name getters run: selected
            // adds 0x80 and 0x800, unselected adds 0x40 and 0x400, so only the two names that will
            // be shown are read. Example: setSelected(true) alone gives 0x2, which matches 0xb,
            // adds 0x80 and 0x800, and the blocks below then call getAlternateProductMfgrName and
            // getAlternateProductName.
            if((dirtyFlags & 0xbL) != 0) {
                if(Selected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // On an alternative change or a full pass, reads the cart name for stockText and
            // rxRequired for checkIcon; a null alternative leaves the name null and rxRequired
            // false, so checkIcon becomes GONE.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (Alternative != null) {
                        // read Alternative.cartProductName
                        AlternativeCartProductName = Alternative.getCartProductName();
                        // read Alternative.rxRequired()
                        AlternativeRxRequired = Alternative.isRxRequired();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(AlternativeRxRequired) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read Alternative.rxRequired() ? View.VISIBLE : View.GONE
                    AlternativeRxRequiredViewVISIBLEViewGONE = ((AlternativeRxRequired) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xaL) != 0) {

                    // read selected ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = ((Selected) ? (View.VISIBLE) : (View.GONE));
            }

                // This block has no mask of its own. Both values depend on selected, alternative
                // and viewModel together, so any dirty bit refreshes them. With no viewModel,
                // reviewText and offerText get null.
                if (ViewModel != null) {
                    // read viewModel.getSavingsText(selected, alternative)
                    viewModelSavingsText = ViewModel.getSavingsText(Selected, Alternative);
                    // read viewModel.getProductLine(selected, alternative)
                    viewModelProductLine = ViewModel.getProductLine(Selected, Alternative);
                }

            // deliveryText depends on alternative and presenter but not on selected, so its mask
            // 0xd leaves out 0x2; a null presenter gives it null text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getCartProductLine(alternative)
                        viewModelCartProductLine = ViewModel.getCartProductLine(Alternative);
                    }
            }
        }
        // The cart name may already have been read in the 0x9 block; this read covers a pass where
        // only selected changed to false, when 0x9 does not match.
        if ((dirtyFlags & 0x400L) != 0) {

                if (Alternative != null) {
                    // read Alternative.cartProductName
                    AlternativeCartProductName = Alternative.getCartProductName();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (Alternative != null) {
                    // read Alternative.cartProductMfgName
                    AlternativeCartProductMfgName = Alternative.getCartProductMfgName();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (Alternative != null) {
                    // read Alternative.alternateProductName
                    AlternativeAlternateProductName = Alternative.getAlternateProductName();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (Alternative != null) {
                    // read Alternative.alternateProductMfgrName
                    AlternativeAlternateProductMfgrName = Alternative.getAlternateProductMfgrName();
                }
        }
        // Example: selected true gives discountText alternateProductMfgrName and ratingText
        // alternateProductName. False gives cartProductMfgName and cartProductName.
        if((dirtyFlags & 0xbL) != 0) {

                // read selected ? @{alternative.alternateProductMfgrName} : @{alternative.cartProductMfgName}
                SelectedBooleanAlternativeCartProductMfgNameAlternativeAlternateProductMfgrName = (Selected) ? (AlternativeAlternateProductMfgrName) : (AlternativeCartProductMfgName);
                // read (!selected) ? @{alternative.cartProductName} : @{alternative.alternateProductName}
                SelectedBooleanAlternativeCartProductNameAlternativeAlternateProductName = (!Selected) ? (AlternativeCartProductName) : (AlternativeAlternateProductName);
        }
        // offerText's visibility follows selected, while its text, set below, follows the savings
        // text. Both are written on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            // container and offerText are visible only while selected is true, and are rewritten
            // only on a selected change or a full pass.
            this.container.setVisibility(selectedViewVISIBLEViewGONE);
            this.offerText.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon is VISIBLE only when isRxRequired() returned true for a non-null
            // alternative.
            this.checkIcon.setVisibility(AlternativeRxRequiredViewVISIBLEViewGONE);
            // stockText always shows the cart product name, whatever selected is.
            TextViewBindingAdapter.setText(this.stockText, AlternativeCartProductName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.discountText, SelectedBooleanAlternativeCartProductMfgNameAlternativeAlternateProductMfgrName);
            TextViewBindingAdapter.setText(this.ratingText, SelectedBooleanAlternativeCartProductNameAlternativeAlternateProductName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.deliveryText, viewModelCartProductLine);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.reviewText, viewModelProductLine);
            TextViewBindingAdapter.setText(this.offerText, viewModelSavingsText);
        }
    }

}
