/*
 * Maps a payment package card layout into the base class fields, so callers can reach its
 * checkbox, prices, coupon entry and package detail views. It binds no variables itself.
 * mapBindings fills 24 slots: 23 by view id, plus slot 0 as the root. The constructor hands those
 * 23 to the base class in its own parameter order. Any view content is set from outside this
 * class, since executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentPackageItemBinding extends AdapterPaymentPackageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 23 in this order. The constructor's casts depend on these
        // positions, so moving an id here means changing the matching cast too.
        sViewsWithIds.put(app.consult.ViewIds.cardViewPaymentPackage, 1);
        sViewsWithIds.put(app.consult.ViewIds.topLayout, 2);
        sViewsWithIds.put(app.consult.ViewIds.check_payment_package, 3);
        sViewsWithIds.put(app.consult.ViewIds.img_payment_package, 4);
        sViewsWithIds.put(app.consult.ViewIds.text_payment_package_name, 5);
        sViewsWithIds.put(app.consult.ViewIds.toprightLayout, 6);
        sViewsWithIds.put(app.consult.ViewIds.text_discount_price, 7);
        sViewsWithIds.put(app.consult.ViewIds.lLayout_Price, 8);
        sViewsWithIds.put(app.consult.ViewIds.text_actual_price, 9);
        sViewsWithIds.put(app.consult.ViewIds.text_strike_price, 10);
        sViewsWithIds.put(app.consult.ViewIds.divider2, 11);
        sViewsWithIds.put(app.consult.ViewIds.text_info, 12);
        sViewsWithIds.put(app.consult.ViewIds.rLayout_top_layout, 13);
        sViewsWithIds.put(app.consult.ViewIds.lLayout_enter_coupon, 14);
        sViewsWithIds.put(app.consult.ViewIds.edit_entered_coupon, 15);
        sViewsWithIds.put(app.consult.ViewIds.text_check_and_apply_coupon, 16);
        sViewsWithIds.put(app.consult.ViewIds.text_name_coupon_code, 17);
        sViewsWithIds.put(app.consult.ViewIds.text_coupon_desc, 18);
        sViewsWithIds.put(app.consult.ViewIds.divider, 19);
        sViewsWithIds.put(app.consult.ViewIds.lLayout_package_details, 20);
        sViewsWithIds.put(app.consult.ViewIds.text_valid_month, 21);
        sViewsWithIds.put(app.consult.ViewIds.text_speciality, 22);
        sViewsWithIds.put(app.consult.ViewIds.img_recommendedFlag, 23);
    }
       /**
        * Only bit 0x1 is ever set, by invalidateAll, and the starting -1 is overwritten when the
        * constructor calls it.
        */
       private long mDirtyFlags = -1L;
       /**
        * The root is kept here because the base class receives only the views from slots 1 to 23.
        */
       private final android.widget.RelativeLayout rootView;

       public PaymentPackageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
           }
           @Override
           public void invalidateAll() {
              synchronized (this) {
                       mDirtyFlags = 1L;
                   }
                requestRebind();
            }
    
           @Override
           public boolean hasPendingBindings() {
           synchronized (this) {
                  if (mDirtyFlags != 0L) {
                      return true;
                   }
               }
                return false;
            }
    
           @Override
           public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing, since this class has no variable field to
            // store a value in.
            boolean variableSet = true;
               return variableSet;
        }
    
           @Override
           protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
               return false;
            }
       
           @Override
           protected void executeBindings() {
               synchronized(this) {
                   mDirtyFlags = 0;
               }
            }

       private PaymentPackageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                   // Example of the slot-to-parameter mapping: the first argument is slot 1 cast
                   // to RelativeLayout, the second slot 3 as the checkbox and the third slot 19 as
                   // a plain View. A wrong slot here fails the cast at runtime or wires the wrong
                   // view into a field.
                   super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
                       this.rootView = (android.widget.RelativeLayout) bindings[0];
                // The root's layout tag is cleared once mapping has used it, then setRootTag
                // records this binding on the root view passed in.
                this.rootView.setTag(null);
                   setRootTag(root);
                       invalidateAll();
            }
    }
