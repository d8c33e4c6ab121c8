/*
 * Binds a PaymentGatewayList row and a PaymentListAdapter.PaymentViewHolder to a card layout that
 * also contains an included child binding. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings asks the holder for three flags and a title for the current
 * list. It turns the flags into visibilities for the icon, title, subtitle, amount and divider,
 * sets the footer from the list's own title, and then runs the child binding. Invalidation and
 * pending-state checks are forwarded to the child, and change notices from the child arrive
 * through onFieldChange.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.model.PaymentGatewayList;

import adapters.PaymentListAdapter.PaymentViewHolder;
import app.payment2.BR;
import app.payment2.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentGatewayListBindingImpl extends PaymentGatewayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the child binding changed, bit 2 the holder was set, bit 4 the list was set, and
     * bit 8 a full invalidation. Every bit is set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout gatewayRootLayout;

    public PaymentGatewayListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Invalidates the included binding too, so a full refresh reaches both layouts.
        gatewayPaymentDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.gatewayPaymentDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included binding, reserved by the local field count of 1 passed to
        // super.
        switch(localFieldId) {
            case 0:
                return onChangeSelectedGateway((OfferItemBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedGateway(OfferItemBindingBase gatewayPaymentDetails, int fieldId) {
        // Only the fieldId BR._all sets bit 1. Bit 1 lies outside masks 14 and 12, so it updates
        // no view here and only leads to the final executeBindingsOn call.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setPaymentGatewayList(@Nullable PaymentGatewayList paymentGatewayList) {
        this.paymentGatewayList =paymentGatewayList;
        synchronized(this) {
            // Bit 4 falls in both masks 14 and 12, so the next pass refreshes the footer and every
            // holder-derived value.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.paymentGatewayList);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaymentViewHolder viewModel) {
        this.viewModel =viewModel;
        synchronized(this) {
            // Bit 2 falls in mask 14 only, so the next pass recomputes the flags, visibilities and
            // title.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String rowTitle = null;
        long dirtyFlags = 0;
        int gatewayAmountVisibility = View.VISIBLE;
        boolean gatewayRowFlag = false;
        boolean addCardRowFlag = false;
        String title = null;
        int gatewayDividerVisibility = View.VISIBLE;
        boolean hasExpandableGateways = false;
        int gatewayRowVisibility = View.VISIBLE;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewHolder containerViewModel = this.viewModel;
        PaymentGatewayList paymentGatewayRow = this.paymentGatewayList;

        if ((dirtyFlags & 14) != 0) {
            if ((dirtyFlags & 12) != 0 && paymentGatewayRow != null) {
                rowTitle = paymentGatewayRow.getTitle();
            }

            // With no holder, every flag stays false and the title stays null. The icon, title,
            // subtitle, amount and divider are then all hidden and the title texts are set to
            // null.
            if (containerViewModel != null) {
                // The list is passed to the holder even when it is null; how null is handled is up
                // to the holder.
                hasExpandableGateways = containerViewModel.hasExpandableGateways(paymentGatewayRow);
                gatewayRowFlag = containerViewModel.isBanksRow(paymentGatewayRow);
                addCardRowFlag = containerViewModel.isAddCardRow(paymentGatewayRow);
                title = containerViewModel.getRowTitle(paymentGatewayRow);
            }
            if ((dirtyFlags & 14) != 0) {
                if (hasExpandableGateways) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (gatewayRowFlag) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (addCardRowFlag) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // Example: if the holder reports expandable true, banks row false and add-card row
            // true, the divider is VISIBLE, the amount is GONE, and the icon, title and subtitle
            // are VISIBLE.
            gatewayDividerVisibility = hasExpandableGateways ? View.VISIBLE : View.GONE;
            gatewayAmountVisibility = gatewayRowFlag ? View.VISIBLE : View.GONE;
            gatewayRowVisibility = addCardRowFlag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 14) != 0) {
            // The icon, title and subtitle share one visibility, taken from the add-card flag.
            this.gatewayIcon.setVisibility(gatewayRowVisibility);
            TextViewBindingAdapter.setText(this.gatewayTitle, title);
            this.gatewayTitle.setVisibility(gatewayRowVisibility);
            this.gatewaySubtitle.setVisibility(gatewayRowVisibility);
            TextViewBindingAdapter.setText(this.gatewayAmount, title);
            this.gatewayAmount.setVisibility(gatewayAmountVisibility);
            this.gatewayDivider.setVisibility(gatewayDividerVisibility);
        }
        // The footer depends only on the list, so a holder-only change (mask 2) leaves it
        // untouched.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.gatewayFooter, rowTitle);
        }
        // Runs the included binding's pending work on every pass, including passes caused only by
        // bit 1.
        executeBindingsOn(gatewayPaymentDetails);
    }

    static {
        // Ten slots. The included layout is attached to the view at slot 1 and its binding is
        // stored in slot 8. The RecyclerView found by id sits at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_horizontal_payment_gateway"},
            new int[] {8},
            new int[] {R.layout.layout_horizontal_payment_gateway});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_payment_child, 9);
    }

    @SuppressLint({"RestrictedApi", "synthetic"})
    private PaymentGatewayListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 1 reserves observation slot 0 for the included binding. The
        // remaining arguments are slots 5, 8, 0, 9, 6, 7, 3, 2 and 4, in the superclass's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (app.binding.OfferItemBindingBase) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.gatewayIcon.setTag(null);
        // Marks the included binding as contained by this one.
        setContainedBinding(this.gatewayPaymentDetails);
        this.gatewayCard.setTag(null);
        // The ConstraintLayout at slot 1 is the parent of the include and is kept only in this
        // class.
        this.gatewayRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.gatewayRootLayout.setTag(null);
        this.gatewayTitle.setTag(null);
        this.gatewaySubtitle.setTag(null);
        this.gatewayAmount.setTag(null);
        this.gatewayFooter.setTag(null);
        this.gatewayDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The handler id routes to setViewModel. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.paymentGatewayList == variableId) {
            setPaymentGatewayList((PaymentGatewayList) variable);
            return true;
        }
        if (BR.handler == variableId) {
            setViewModel((PaymentViewHolder) variable);
            return true;
        }
        return false;
    }
}
