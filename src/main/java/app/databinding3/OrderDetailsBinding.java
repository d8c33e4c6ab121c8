/*
 * Binds an order-details screen to an OrderDetailsViewModel. Calling setModel, or a change in the
 * model's messages LiveData, raises bits in a shared dirty mask, and the data binding framework
 * then calls executeBindings. That method copies and clears the mask, reads the model's getters
 * and folds them through a chain of boolean steps into text, color, visibility and background
 * values for four action buttons, a header row, cards and text views. It writes each group of
 * views only when the bits for that group are set. Clicks arrive at onItemClick as small integer
 * ids and are forwarded to the model; with no model they do nothing. Two included layouts, a
 * toolbar and a message item, are rebound at the end of every pass.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui.binding.CollapsingToolbarBinding;
import app.listener.ItemClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldebex.netmeds.model.Message;
import com.obretia.netmeds.base.font.LatoTextView;
import app.res.ColorResources;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel.OrderDetailsViewModel;

import java.util.List;

/**
 * Inherits the named view fields, such as headerRow, the four buttons and the two included
 * bindings, and the model field. Adds the bound views that have no named field, the click
 * callbacks and the dirty mask. It acts as its own click handler, so each ItemClickListener built
 * in the constructor calls back into onItemClick with its own id.
 */
public class OrderDetailsBinding extends OrderSummaryBinding implements ItemClickListener.ClickHandler {

    /**
     * Table of included layouts that mapBindings uses to place each included child binding into
     * its slot of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for the views found by id rather than by a binding tag. These
     * are slots 20, 21 and 24 to 37, which the private constructor casts to the parent's fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views without a field in the parent, each named after its slot in the bindings array.
     * For example, mboundView14 is slot 14, the link whose visibility follows the message count,
     * and mboundView5 is slot 5, whose click opens the order item.
     */
    private final LinearLayout mboundView0;
    private final CoordinatorLayout mboundView1;
    private final LatoTextView mboundView10;
    private final LatoTextView mboundView11;
    private final LinearLayout mboundView13;
    private final LatoTextView mboundView14;
    private final LinearLayout mboundView2;
    private final LatoTextView mboundView3;
    private final LatoTextView mboundView5;
    private final LatoTextView mboundView6;
    private final LatoTextView mboundView7;
    private final CardView mboundView9;
    /**
     * Click listeners created once in the constructor and never replaced. Callbacks 94 to 99 carry
     * source ids 1 to 6 in that order, and onItemClick switches on those ids.
     */
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback99;
    /**
     * Pending work, guarded by synchronized(this). Bit 0x1 marks a toolbar change, 0x2 a message
     * item change, 0x4 a messages LiveData change, 0x8 a new model and 0x10 a full rebind. Higher
     * bits are only ever set on executeBindings' local copy, to record which branch each condition
     * took. The field starts as all ones, and the constructor's invalidateAll then replaces that
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirty-eight slots, indexes 0 to 37, cover every bound view and both included bindings.
        // The public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1, the CoordinatorLayout, hosts the toolbar layout. Its binding lands in slot 23,
        // which the private constructor passes on as a CollapsingToolbarBinding.
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{23}, new int[]{LayoutIds.custom_collapsible_toolbar});
        // Slot 13, a LinearLayout, hosts the message item layout. Its binding lands in slot 22,
        // the binding that executeBindings gives the first message.
        sIncludes.setIncludes(13, new String[]{"item_order_issue"}, new int[]{22}, new int[]{app.res.LayoutRes.item_order_issue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_order_details_api_error_view, 20);
        sViewsWithIds.put(ViewIds.view_order_details_network_error_view, 21);
        sViewsWithIds.put(ViewIds.parent_layout, 24);
        sViewsWithIds.put(ViewIds.shimmer_view, 25);
        sViewsWithIds.put(ViewIds.body_view, 26);
        sViewsWithIds.put(ViewIds.trackInfoVisibility, 27);
        sViewsWithIds.put(ViewIds.getInfoTileVisibility, 28);
        sViewsWithIds.put(ViewIds.orderDetils, 29);
        sViewsWithIds.put(ViewIds.lyt_order_details, 30);
        sViewsWithIds.put(ViewIds.container, 31);
        sViewsWithIds.put(ViewIds.rv_prescription, 32);
        sViewsWithIds.put(ViewIds.cv_payment_details, 33);
        sViewsWithIds.put(ViewIds.rv_payment_details, 34);
        sViewsWithIds.put(ViewIds.cv_cancellation_order_details, 35);
        sViewsWithIds.put(ViewIds.rv_cancellation_refund_order_details, 36);
        sViewsWithIds.put(ViewIds.empty_order_details_view, 37);
    }

    /**
     * Walks the inflated view tree once with mapBindings, filling a 38-slot array from binding
     * tags, the include table and the id table. It then hands the array to the private
     * constructor, which casts each slot to its field.
     */
    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Handles changes reported for local field 1, the message item binding. Only field id 0 is
     * acted on: it sets bit 0x2, which makes hasPendingBindings report true, and returning true
     * lets the framework schedule a rebind. Any other id is ignored and returns false.
     */
    private boolean onChangeItemIssueState(MessageItemBinding message, int varId) {
        if (varId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local field 0, the toolbar binding, which raises bit 0x1. executeBindings
     * has no branch keyed to 0x1 alone, but every pass ends by running both included bindings.
     */
    private boolean onChangeToolbarState(CollapsingToolbarBinding toolbar, int varId) {
        if (varId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles changes from the messages LiveData registered as local field 2 in executeBindings.
     * Bit 0x4 alone makes the next pass reread the list and update only the message item and the
     * link, because the model getters need 0x8 or 0x10.
     */
    private boolean onChangeMessagesState(LiveData<List<Message>> messages, int varId) {
        if (varId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, so any other pending bits are dropped; 0x10 alone
     * already passes every mask checked in executeBindings. Both included bindings are invalidated
     * too, so they rebind fully, and only then is the pass scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        includedBinding.invalidateAll();
        includedOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a change by the local field id its source was registered under: 0 is treated as
     * the toolbar binding, 1 as the message item binding and 2 as the messages LiveData. Unknown
     * ids report no change. A source of another type under ids 0 or 1 fails its cast.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarState((CollapsingToolbarBinding) object, fieldId);
            case 1:
                return onChangeItemIssueState((MessageItemBinding) object, fieldId);
            case 2:
                return onChangeMessagesState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Stores the model before raising bit 0x8, so the scheduled pass reads every getter from the
     * new object. notifyPropertyChanged(50) tells observers of this binding that variable 50
     * changed, and requestRebind schedules the pass. Null is accepted: executeBindings then falls
     * back to defaults, unregisters the messages observer and ignores clicks.
     */
    @Override
    public void setModel(OrderDetailsViewModel orderDetailsViewModel) {
        this.model = orderDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Routes a click by its source id. Id 1 comes from slot 5, id 2 from the more-messages link, 3
     * from buttonFour, 4 from buttonTwo, 5 from buttonOne and 6 from buttonThree. Each case reads
     * the model once into a local, so the null check and the call see the same object. With no
     * model, or with an unknown id, the click is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            // buttonOne's listener, built with id 5, runs the primary action.
            case 5:
                OrderDetailsViewModel orderDetailsViewModel = this.model;
                if (orderDetailsViewModel != null) {
                    orderDetailsViewModel.handlePrimaryAction();
                    return;
                }
                return;
            // buttonThree's listener, id 6; it is clickable only while payment confirmation is not
            // pending.
            case 6:
                OrderDetailsViewModel orderDetailsViewModel2 = this.model;
                if (orderDetailsViewModel2 != null) {
                    orderDetailsViewModel2.handleActionClick();
                    return;
                }
                return;
            case 4:
                OrderDetailsViewModel orderDetailsViewModel3 = this.model;
                if (orderDetailsViewModel3 != null) {
                    orderDetailsViewModel3.sendOrderEmail();
                    return;
                }
                return;
            case 3:
                OrderDetailsViewModel orderDetailsViewModel4 = this.model;
                if (orderDetailsViewModel4 != null) {
                    orderDetailsViewModel4.handleSecondaryAction();
                    return;
                }
                return;
            case 2:
                OrderDetailsViewModel orderDetailsViewModel5 = this.model;
                if (orderDetailsViewModel5 != null) {
                    orderDetailsViewModel5.openOrderHelpFromScreen();
                    return;
                }
                return;
            case 1:
                OrderDetailsViewModel orderDetailsViewModel6 = this.model;
                if (orderDetailsViewModel6 != null) {
                    orderDetailsViewModel6.openOrderItem();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs one binding pass on a snapshot of the dirty mask. First it reads the model or the
     * messages, recording each true or false result as one of a pair of local bits. Later steps
     * read further getters only when an earlier bit says the result can matter, then combine them
     * into the button states. Views are written last, grouped by the bits that control them, and
     * the included bindings run at the very end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost. Everything below works
            // on the local copy only.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetailsViewModel orderDetailsViewModel = this.model;
        // Used as buttonTwo's hidden state further down.
        int goneVisibility = View.GONE;
        int couponVisibility = View.VISIBLE;
        boolean isDelivered;
        String fullName;
        boolean isStoreOrder;
        boolean confirmationPending;
        boolean isReturnInProgress;
        boolean isReturnEligible;
        boolean isCancelledOrReturned;
        int buttonThreeColor;
        boolean buttonThreeEnabled;
        Message firstMessage;
        String shippingAddressText;
        String orderSummaryText;
        int cancellableVisibility;
        int statusColor;
        String actionButtonText;
        String orderStatusText;
        int actionVisibility;
        String helpButtonText;
        String orderNotConfirmedText;
        int paymentVisibility;
        int orderNotConfirmedVisibility;
        int fyndVisibility;
        String trackingMessage;
        int moreMessagesVisibility;
        // 0x8 marks a new view model, 0x10 a full rebind, 0x4 a change of the messages LiveData
        if ((dirtyFlags & 0x1cL) != 0L) {
            // 0x18 combines the new-model and full-rebind bits. When only 0x4 is set, the model
            // getters are skipped and just the message views are refreshed further down.
            long modelBits = dirtyFlags & 0x18L;
            if (modelBits != 0L) {
                boolean confirmationPendingForColor;
                Boolean showCoupon;
                boolean isCancellable;
                boolean isOrderNotConfirmed;
                // With no model, every flag falls back to false, every text to null and every
                // visibility to VISIBLE.
                if (orderDetailsViewModel != null) {
                    isDelivered = orderDetailsViewModel.isDelivered();
                    fullName = orderDetailsViewModel.getFullName();
                    shippingAddressText = orderDetailsViewModel.getShippingAddressText();
                    orderSummaryText = orderDetailsViewModel.getOrderDateFormatted();
                    confirmationPendingForColor = orderDetailsViewModel.isPaymentConfirmationPending();
                    statusColor = orderDetailsViewModel.getStatusColor();
                    actionButtonText = orderDetailsViewModel.getActionButtonText();
                    orderStatusText = orderDetailsViewModel.getOrderStatusText();
                    isStoreOrder = orderDetailsViewModel.isStoreOrder();
                    actionVisibility = orderDetailsViewModel.getActionVisibility();
                    helpButtonText = orderDetailsViewModel.getHelpButtonText();
                    orderNotConfirmedText = orderDetailsViewModel.getOrderStatusTitle();
                    confirmationPending = orderDetailsViewModel.isPaymentConfirmationPending();
                    isReturnInProgress = orderDetailsViewModel.hasReturnTransaction();
                    paymentVisibility = orderDetailsViewModel.getRxVisibility();
                    // hasMessages returns a boxed Boolean, which is unboxed below with null
                    // treated as false.
                    showCoupon = orderDetailsViewModel.hasMessages();
                    isReturnEligible = orderDetailsViewModel.isReturnEligible();
                    isCancellable = orderDetailsViewModel.isCancellable();
                    isOrderNotConfirmed = orderDetailsViewModel.isAwaitingPayment();
                    isCancelledOrReturned = orderDetailsViewModel.isCancelledOrReturned();
                    fyndVisibility = orderDetailsViewModel.getFyndVisibility();
                    trackingMessage = orderDetailsViewModel.getTrackingMessage();
                } else {
                    isDelivered = false;
                    fullName = null;
                    shippingAddressText = null;
                    orderSummaryText = null;
                    confirmationPendingForColor = false;
                    statusColor = 0;
                    actionButtonText = null;
                    orderStatusText = null;
                    isStoreOrder = false;
                    actionVisibility = View.VISIBLE;
                    helpButtonText = null;
                    orderNotConfirmedText = null;
                    confirmationPending = false;
                    isReturnInProgress = false;
                    paymentVisibility = View.VISIBLE;
                    showCoupon = null;
                    isReturnEligible = false;
                    isCancellable = false;
                    isOrderNotConfirmed = false;
                    isCancelledOrReturned = false;
                    fyndVisibility = View.VISIBLE;
                    trackingMessage = null;
                }
                if (modelBits != 0L) {
                    // Each condition now sets one of a pair of bits in the local mask, the first
                    // when true and the second when false. Later blocks test these bits to decide
                    // whether another getter needs to be called and which drawable to load.
                    dirtyFlags |= isDelivered ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= confirmationPendingForColor ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (isStoreOrder) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    dirtyFlags |= confirmationPending ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (isReturnInProgress) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (isReturnEligible) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= isCancellable ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= isOrderNotConfirmed ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (isCancelledOrReturned) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // buttonThree turns pale blue-grey and is disabled while payment confirmation is
                // pending; otherwise it is primary colored and enabled. The enabled flag also
                // reaches setOnClick, so a disabled buttonThree is not clickable.
                buttonThreeColor = getColorFromResource(this.buttonThree, confirmationPendingForColor ? ColorResources.colorLightPaleBlueGrey : ColorResources.colorPrimary);
                buttonThreeEnabled = !confirmationPending;
                // safeUnbox turns a null from hasMessages into false, so couponCard is hidden in
                // that case. For example, false gives couponVisibility GONE.
                boolean showCouponValue = ViewDataBinding.safeUnbox(showCoupon);
                // buttonOne is visible only when isCancellable is true; the not-confirmed text
                // shows only when isAwaitingPayment is true.
                cancellableVisibility = isCancellable ? View.VISIBLE : View.GONE;
                orderNotConfirmedVisibility = isOrderNotConfirmed ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= showCouponValue ? 1152921504606846976L : 576460752303423488L;
                }
                couponVisibility = showCouponValue ? View.VISIBLE : View.GONE;
            } else {
                // Reached when only 0x4 is set. These defaults are never written to the views,
                // because the view block also requires 0x18.
                isDelivered = false;
                fullName = null;
                buttonThreeColor = 0;
                buttonThreeEnabled = false;
                couponVisibility = View.VISIBLE;
                shippingAddressText = null;
                orderSummaryText = null;
                cancellableVisibility = View.VISIBLE;
                statusColor = 0;
                actionButtonText = null;
                orderStatusText = null;
                isStoreOrder = false;
                actionVisibility = View.VISIBLE;
                helpButtonText = null;
                orderNotConfirmedText = null;
                confirmationPending = false;
                isReturnInProgress = false;
                paymentVisibility = View.VISIBLE;
                orderNotConfirmedVisibility = View.VISIBLE;
                isReturnEligible = false;
                isCancelledOrReturned = false;
                fyndVisibility = View.VISIBLE;
                trackingMessage = null;
            }
            LiveData<List<Message>> messagesLiveData;
            if (orderDetailsViewModel != null) {
                messagesLiveData = orderDetailsViewModel.getMessagesLiveData();
            } else {
                messagesLiveData = null;
            }
            // Observes the current messages LiveData under local field 2, replacing any earlier
            // registration, so a new value raises bit 0x4. With a null model it passes null, which
            // removes the observer.
            updateLiveDataRegistration(2, messagesLiveData);
            List<Message> messages;
            if (messagesLiveData != null) {
                messages = messagesLiveData.getValue();
            } else {
                messages = null;
            }
            // The first message goes to the included item; the extra link shows when there are more
            int messageCount;
            if (messages != null) {
                messageCount = messages.size();
                firstMessage = messageCount > 0 ? messages.get(0) : null;
            } else {
                firstMessage = null;
                messageCount = 0;
            }
            // For example, three messages put messages.get(0) into the item and make the link
            // visible. One message fills the item but hides the link. A null or empty list clears
            // the item and hides the link.
            boolean hasMultipleMessages = messageCount > 1;
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= hasMultipleMessages ? 16384L : 8192L;
            }
            if (hasMultipleMessages) {
                moreMessagesVisibility = View.VISIBLE;
            } else {
                moreMessagesVisibility = View.GONE;
            }
        } else {
            isDelivered = false;
            fullName = null;
            firstMessage = null;
            moreMessagesVisibility = View.VISIBLE;
            buttonThreeColor = 0;
            buttonThreeEnabled = false;
            isStoreOrder = false;
            confirmationPending = false;
            isReturnInProgress = false;
            isReturnEligible = false;
            isCancelledOrReturned = false;
            shippingAddressText = null;
            orderSummaryText = null;
            cancellableVisibility = View.VISIBLE;
            statusColor = 0;
            actionButtonText = null;
            orderStatusText = null;
            actionVisibility = View.VISIBLE;
            helpButtonText = null;
            orderNotConfirmedText = null;
            paymentVisibility = View.VISIBLE;
            orderNotConfirmedVisibility = View.VISIBLE;
            fyndVisibility = View.VISIBLE;
            trackingMessage = null;
        }
        // deliveredOrEligible is isDelivered || isReturnEligible. Its true bit 0x400 and false bit
        // 0x200 later decide whether isTrackRefund has to be read.
        long modelBitsForEligible = dirtyFlags & 0x18L;
        boolean deliveredOrEligible;
        if (modelBitsForEligible != 0L) {
            if (isDelivered) {
                deliveredOrEligible = true;
            } else {
                deliveredOrEligible = isReturnEligible;
            }
            if (modelBitsForEligible != 0L) {
                if (deliveredOrEligible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            deliveredOrEligible = false;
        }
        boolean isFyndOrder;
        boolean notSplitOrder;
        boolean refundTracked;
        boolean paymentOrReturnPending;
        boolean isSplitOrder;
        // The mask joins four branch bits set above: cancelled-or-returned true, no return
        // transaction, not a store order and not return eligible. Each getter is read only under
        // its own bit, so isFyndOrder is never called for a store order and isTrackRefund never
        // for a return-eligible one.
        if ((dirtyFlags & 0x40000200a0000000L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L && orderDetailsViewModel != null) {
                isFyndOrder = orderDetailsViewModel.isFyndOrder();
            } else {
                isFyndOrder = false;
            }
            if ((0x4000000000000000L & dirtyFlags) != 0L) {
                if (orderDetailsViewModel != null) {
                    isSplitOrder = orderDetailsViewModel.isSplitOrder();
                } else {
                    isSplitOrder = false;
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (isSplitOrder) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // notSplitOrder here holds only for a cancelled or returned order; otherwise it
                // stays false.
                notSplitOrder = !isSplitOrder;
            } else {
                isSplitOrder = false;
                notSplitOrder = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L && orderDetailsViewModel != null) {
                refundTracked = orderDetailsViewModel.isTrackRefund();
            } else {
                refundTracked = false;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L && orderDetailsViewModel != null) {
                paymentOrReturnPending = orderDetailsViewModel.isPaymentPending();
            } else {
                paymentOrReturnPending = false;
            }
        } else {
            isSplitOrder = false;
            notSplitOrder = false;
            isFyndOrder = false;
            refundTracked = false;
            paymentOrReturnPending = false;
        }
        long modelBitsForHeader = dirtyFlags & 0x18L;
        boolean eligibleOrRefundTracked;
        boolean cancelledAndNotSplit;
        int headerVisibility;
        // Combines the reads. eligibleOrRefundTracked is isReturnEligible || isTrackRefund, and
        // storeOrFyndOrder is isStoreOrder || isFyndOrder. paymentOrReturnPending is
        // hasReturnTransaction || isPaymentPending, and cancelledAndNotSplit is
        // isCancelledOrReturned && !isSplitOrder. For example, a store order sets storeOrFyndOrder
        // without calling isFyndOrder, and headerRow is hidden.
        if (modelBitsForHeader != 0L) {
            if (isReturnEligible) {
                eligibleOrRefundTracked = true;
            } else {
                eligibleOrRefundTracked = refundTracked;
            }
            boolean storeOrFyndOrder;
            if (isStoreOrder) {
                storeOrFyndOrder = true;
            } else {
                storeOrFyndOrder = isFyndOrder;
            }
            if (isReturnInProgress) {
                paymentOrReturnPending = true;
            }
            if (isCancelledOrReturned) {
                cancelledAndNotSplit = notSplitOrder;
            } else {
                cancelledAndNotSplit = false;
            }
            if (modelBitsForHeader != 0L) {
                if (eligibleOrRefundTracked) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= storeOrFyndOrder ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (paymentOrReturnPending) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (cancelledAndNotSplit) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            headerVisibility = storeOrFyndOrder ? View.GONE : View.VISIBLE;
        } else {
            paymentOrReturnPending = false;
            eligibleOrRefundTracked = false;
            cancelledAndNotSplit = false;
            headerVisibility = View.VISIBLE;
        }
        boolean actionAvailable;
        boolean deliveredStatus;
        // Second round of reads, keyed on the bits just recorded. isReorderAvailable is read only
        // when nothing is pending, isSplitOrder when the order is eligible or the refund is
        // tracked, and isTrackRefund when the order is neither delivered nor eligible. isDelivered
        // is read when the order is not a cancelled single order.
        if ((dirtyFlags & 0x100008000020200L) != 0L) {
            if ((dirtyFlags & 0x20000L) != 0L && orderDetailsViewModel != null) {
                actionAvailable = orderDetailsViewModel.isReorderAvailable();
            } else {
                actionAvailable = false;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                if (orderDetailsViewModel != null) {
                    isSplitOrder = orderDetailsViewModel.isSplitOrder();
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (isSplitOrder) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                notSplitOrder = !isSplitOrder;
            }
            if ((dirtyFlags & 0x200L) != 0L && orderDetailsViewModel != null) {
                refundTracked = orderDetailsViewModel.isTrackRefund();
            }
            long deliveredBit = dirtyFlags & 0x8000000000L;
            if (deliveredBit != 0L) {
                if (orderDetailsViewModel != null) {
                    deliveredStatus = orderDetailsViewModel.isDelivered();
                } else {
                    deliveredStatus = false;
                }
                if (deliveredBit != 0L) {
                    if (deliveredStatus) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                deliveredStatus = false;
            }
        } else {
            actionAvailable = false;
            deliveredStatus = false;
        }
        // Folds again. refundTracked becomes deliveredOrEligible || isTrackRefund, and
        // actionAvailable becomes paymentOrReturnPending || isReorderAvailable. eligibleNotSplit
        // requires eligibleOrRefundTracked together with a non-split order.
        long modelBitsForButtons = dirtyFlags & 0x18L;
        boolean eligibleNotSplit;
        if (modelBitsForButtons != 0L) {
            if (deliveredOrEligible) {
                refundTracked = true;
            }
            if (paymentOrReturnPending) {
                actionAvailable = true;
            }
            if (eligibleOrRefundTracked) {
                eligibleNotSplit = notSplitOrder;
            } else {
                eligibleNotSplit = false;
            }
            if (modelBitsForButtons != 0L) {
                if (refundTracked) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (actionAvailable) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= eligibleNotSplit ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            eligibleNotSplit = false;
            refundTracked = false;
            actionAvailable = false;
        }
        boolean notStoreOrder;
        // notStoreOrder is computed only when eligibleNotSplit's true bit is set; otherwise it
        // stays false.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            notStoreOrder = !isStoreOrder;
        } else {
            notStoreOrder = false;
        }
        // When no action is available, buttonThree gets a grey background: light while
        // confirmation is pending, dark otherwise. When an action is available, this null is
        // replaced by the plain ripple below.
        Drawable buttonThreeBackground = (dirtyFlags & 0x8000000000000L) != 0L
                ? confirmationPending ? AppCompatResources.getDrawable(this.buttonThree.getContext(), DrawableResources.ripple_button_vieworder_light_grey)
                : AppCompatResources.getDrawable(this.buttonThree.getContext(), DrawableResources.ripple_button_vieworder_dark_grey) : null;
        // 0xc00000 holds the refund-not-tracked bit and the delivered bit. isFyndOrder is fetched
        // for the help decision only when refundTracked is false, and isSplitOrder only for a
        // delivered order.
        if ((0xc00000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L && orderDetailsViewModel != null) {
                isFyndOrder = orderDetailsViewModel.isFyndOrder();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (orderDetailsViewModel != null) {
                    isSplitOrder = orderDetailsViewModel.isSplitOrder();
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (isSplitOrder) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                notSplitOrder = !isSplitOrder;
            }
        }
        // From here notSplitOrder is true only for a delivered, non-split order that is not a
        // cancelled single order. Every other path clears it.
        if ((dirtyFlags & 0x8000000000L) == 0L || !deliveredStatus) {
            notSplitOrder = false;
        }
        long modelBitsForButtonFour = dirtyFlags & 0x18L;
        String buttonFourText;
        Drawable buttonFourBackground;
        int buttonFourColor;
        // showHelp, which is refundTracked || isFyndOrder, picks buttonFour's look. When true, it
        // gets a dark grey background, the primary color and the need-help text. When false, it
        // gets light grey, light blue-grey and the cancel-order text. For example, a delivered
        // order makes deliveredOrEligible, and so refundTracked, true, which gives the help
        // variant.
        if (modelBitsForButtonFour != 0L) {
            boolean showHelp;
            if (refundTracked) {
                showHelp = true;
            } else {
                showHelp = isFyndOrder;
            }
            if (actionAvailable) {
                buttonThreeBackground = AppCompatResources.getDrawable(this.buttonThree.getContext(), DrawableResources.ripple_button);
            }
            // Leaves notStoreOrder as eligibleNotSplit && !isStoreOrder.
            if (!eligibleNotSplit) {
                notStoreOrder = false;
            }
            if (modelBitsForButtonFour != 0L) {
                dirtyFlags |= showHelp ? 1143492092952576L : 571746046476288L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= notStoreOrder ? 288230376151711744L : 144115188075855872L;
            }
            buttonFourBackground = AppCompatResources.getDrawable(this.buttonFour.getContext(),
                    showHelp ? DrawableResources.ripple_button_vieworder_dark_grey : DrawableResources.ripple_button_vieworder_light_grey);
            if (showHelp) {
                buttonFourColor = getColorFromResource(this.buttonFour, ColorResources.colorPrimary);
            } else {
                buttonFourColor = getColorFromResource(this.buttonFour, ColorResources.colorLightBlueGrey);
            }
            buttonFourText = this.buttonFour.getResources().getString(showHelp ? StringIds.text_need_help : StringIds.text_cancel_order);
        } else {
            // Without 0x18 these nulls are never applied, because the view block checks the same
            // bits.
            buttonFourColor = 0;
            buttonFourText = null;
            buttonThreeBackground = null;
            buttonFourBackground = null;
            notStoreOrder = false;
        }
        long modelBitsForButtonOne = dirtyFlags & 0x18L;
        if (modelBitsForButtonOne != 0L) {
            // notSplitOrder now also holds for a cancelled or returned non-split order. It
            // therefore means a cancelled single order or a delivered single order, and either one
            // makes buttonOne dark.
            if (cancelledAndNotSplit) {
                notSplitOrder = true;
            }
            if (modelBitsForButtonOne != 0L) {
                if (notSplitOrder) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notSplitOrder = false;
        }
        boolean buttonOneDark;
        boolean notFyndOrder;
        boolean pendingForButtonOne;
        // 0x400000000000000 is notStoreOrder's true bit and 0x80 is notSplitOrder's false bit.
        // isFyndOrder is read again only for a non-store order that is eligible and not split.
        // isPaymentPending is read only when notSplitOrder has not already made buttonOne dark.
        if ((dirtyFlags & 0x400000000000080L) != 0L) {
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                boolean fyndOrderCheck = orderDetailsViewModel != null ? orderDetailsViewModel.isFyndOrder() : isFyndOrder;
                buttonOneDark = true;
                notFyndOrder = !fyndOrderCheck;
            } else {
                buttonOneDark = true;
                notFyndOrder = false;
            }
            long paymentPendingBit = dirtyFlags & 0x80L;
            if (paymentPendingBit != 0L) {
                if (orderDetailsViewModel != null) {
                    pendingForButtonOne = orderDetailsViewModel.isPaymentPending();
                } else {
                    pendingForButtonOne = false;
                }
                if (paymentPendingBit != 0L) {
                    dirtyFlags |= pendingForButtonOne ? 281474976710656L : 140737488355328L;
                }
            } else {
                pendingForButtonOne = false;
            }
        } else {
            buttonOneDark = true;
            notFyndOrder = false;
            pendingForButtonOne = false;
        }
        long modelBitsForButtonTwo = dirtyFlags & 0x18L;
        int buttonTwoVisibility;
        // buttonTwo, whose click sends the order email, is visible only when eligibleNotSplit
        // holds and neither isStoreOrder nor isFyndOrder is true. In every other case it is GONE.
        if (modelBitsForButtonTwo != 0L) {
            if (!notStoreOrder) {
                notFyndOrder = false;
            }
            if (modelBitsForButtonTwo != 0L) {
                dirtyFlags |= notFyndOrder ? 64L : 32L;
            }
            buttonTwoVisibility = notFyndOrder ? View.VISIBLE : goneVisibility;
        } else {
            buttonTwoVisibility = View.VISIBLE;
        }
        // isTransactionInRange is read only under the payment-pending bit, then forced false
        // whenever notSplitOrder is true or payment is not pending. It can therefore darken
        // buttonOne only for a pending payment.
        boolean transactionInRange = (dirtyFlags & 0x1000000000000L) != 0L && orderDetailsViewModel != null ? orderDetailsViewModel.isTransactionInRange() : false;
        if ((dirtyFlags & 0x80L) == 0L || !pendingForButtonOne) {
            transactionInRange = false;
        }
        long modelBitsForButtonOneStyle = dirtyFlags & 0x18L;
        // buttonOneDark becomes notSplitOrder || transactionInRange. Its false bit 0x80000
        // triggers the split-order check below.
        if (modelBitsForButtonOneStyle != 0L) {
            if (!notSplitOrder) {
                buttonOneDark = transactionInRange;
            }
            if (modelBitsForButtonOneStyle != 0L) {
                if (buttonOneDark) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            buttonOneDark = false;
        }
        // When buttonOne is not dark, isSplitOrder picks its background: dark grey for a split
        // order, light grey otherwise. For example, an undelivered, uncancelled, non-split order
        // whose payment is pending but out of range keeps buttonOneDark false and isSplitOrder
        // false, so buttonOne gets light grey.
        long splitOrderBit = dirtyFlags & 0x80000L;
        Drawable buttonOneBackground;
        if (splitOrderBit != 0L) {
            if (orderDetailsViewModel != null) {
                isSplitOrder = orderDetailsViewModel.isSplitOrder();
            }
            if (splitOrderBit != 0L) {
                if (isSplitOrder) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            Context context;
            int drawableId;
            if (isSplitOrder) {
                context = this.buttonOne.getContext();
                drawableId = DrawableResources.ripple_button_vieworder_dark_grey;
            } else {
                context = this.buttonOne.getContext();
                drawableId = DrawableResources.ripple_button_vieworder_light_grey;
            }
            buttonOneBackground = AppCompatResources.getDrawable(context, drawableId);
        } else {
            buttonOneBackground = null;
        }
        long modelBitsForViews = dirtyFlags & 0x18L;
        // A dark buttonOne always gets the dark grey drawable; without 0x18 the background stays
        // null and is not applied.
        if (modelBitsForViews != 0L) {
            if (buttonOneDark) {
                buttonOneBackground = AppCompatResources.getDrawable(this.buttonOne.getContext(), DrawableResources.ripple_button_vieworder_dark_grey);
            }
        } else {
            buttonOneBackground = null;
        }
        // All model-derived values are written together, and only when the model changed or a full
        // rebind was requested. buttonThree gets its listener through setOnClick, so its
        // clickability follows buttonThreeEnabled on every model change.
        if (modelBitsForViews != 0L) {
            this.headerRow.setVisibility(headerVisibility);
            ViewBindingAdapter.setBackground(this.buttonOne, buttonOneBackground);
            TextViewBindingAdapter.setText(this.buttonOne, actionButtonText);
            this.buttonOne.setTextColor(statusColor);
            this.buttonOne.setVisibility(cancellableVisibility);
            this.buttonTwo.setVisibility(buttonTwoVisibility);
            ViewBindingAdapter.setBackground(this.buttonThree, buttonThreeBackground);
            this.buttonThree.setEnabled(buttonThreeEnabled);
            TextViewBindingAdapter.setText(this.buttonThree, helpButtonText);
            this.buttonThree.setTextColor(buttonThreeColor);
            ViewBindingAdapter.setOnClick(this.buttonThree, this.mCallback99, buttonThreeEnabled);
            ViewBindingAdapter.setBackground(this.buttonFour, buttonFourBackground);
            TextViewBindingAdapter.setText(this.buttonFour, buttonFourText);
            this.buttonFour.setTextColor(buttonFourColor);
            this.buttonFour.setVisibility(actionVisibility);
            this.couponCard.setVisibility(couponVisibility);
            this.paymentCard.setVisibility(paymentVisibility);
            TextViewBindingAdapter.setText(this.totalText, trackingMessage);
            TextViewBindingAdapter.setText(this.mboundView10, fullName);
            TextViewBindingAdapter.setText(this.mboundView11, orderSummaryText);
            TextViewBindingAdapter.setText(this.mboundView3, shippingAddressText);
            TextViewBindingAdapter.setText(this.mboundView6, orderStatusText);
            TextViewBindingAdapter.setText(this.mboundView7, orderNotConfirmedText);
            this.mboundView7.setVisibility(orderNotConfirmedVisibility);
            this.mboundView9.setVisibility(fyndVisibility);
        }
        // These listeners never change after construction, so they are attached only on a full
        // rebind. buttonThree is excluded because the model block sets its listener together with
        // its enabled state.
        if ((0x10L & dirtyFlags) != 0L) {
            this.buttonOne.setOnClickListener(this.mCallback98);
            this.buttonTwo.setOnClickListener(this.mCallback97);
            this.buttonFour.setOnClickListener(this.mCallback96);
            this.mboundView14.setOnClickListener(this.mCallback95);
            this.mboundView5.setOnClickListener(this.mCallback94);
        }
        // Runs on message changes as well as on model changes, keeping the included item and the
        // more-messages link in step with the current list.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.includedBinding.setMessage(firstMessage);
            this.mboundView14.setVisibility(moreMessagesVisibility);
        }
        // Included bindings run on every pass, even when this binding had no bits set, so their
        // own pending changes are flushed here.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
        ViewDataBinding.executeBindingsOn(this.includedOverlay);
    }

    /**
     * Reports pending work if this binding's own mask is non-zero. Otherwise it defers to the two
     * included bindings, so a change inside either one counts as pending for this screen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedBinding.hasPendingBindings() || this.includedOverlay.hasPendingBindings();
    }

    /**
     * Casts slots of the mapped array to the parent's fields and to the unnamed views. The 3 is
     * the number of local observable fields, matching ids 0 to 2 in onFieldChange. Slots 22 and 23
     * supply the message item binding and the toolbar binding.
     */
    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[26], (TableRow) bindings[17], (Button) bindings[18], (Button) bindings[16], (Button) bindings[19], (Button) bindings[15], (LinearLayout) bindings[31], (CardView) bindings[35], (CardView) bindings[12], (CardView) bindings[33], (CardView) bindings[8], (LatoTextView) bindings[4], (LinearLayout) bindings[37], (CardView) bindings[28], (MessageItemBinding) bindings[22], (LinearLayout) bindings[30], (LinearLayout) bindings[29], (NestedScrollView) bindings[24], (RecyclerView) bindings[36], (RecyclerView) bindings[34], (RecyclerView) bindings[32], (ShimmerFrameLayout) bindings[25], (CollapsingToolbarBinding) bindings[23], (CardView) bindings[27], (View) bindings[20], (View) bindings[21]);
        // Clears the binding tags the views carried in the layout, now that they are held in
        // fields.
        this.headerRow.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.couponCard.setTag(null);
        this.paymentCard.setTag(null);
        this.totalText.setTag(null);
        // Makes the included binding a child of this one, so it is rebound under this binding's
        // control.
        setContainedBinding(this.includedBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LatoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LatoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LatoTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LatoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LatoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LatoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.includedOverlay);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // The id passed to each listener is the value onItemClick switches on. Slot 5 uses 1, the
        // more-messages link 2, buttonFour 3, buttonTwo 4, buttonOne 5 and buttonThree 6.
        this.mCallback94 = new ItemClickListener(this, 1);
        this.mCallback95 = new ItemClickListener(this, 2);
        this.mCallback99 = new ItemClickListener(this, 6);
        this.mCallback96 = new ItemClickListener(this, 3);
        this.mCallback98 = new ItemClickListener(this, 5);
        this.mCallback97 = new ItemClickListener(this, 4);
        // Construction ends by setting 0x10, so the first pass writes every view and attaches the
        // listeners created just above. Those listeners must exist before this call.
        invalidateAll();
    }

    /**
     * Accepts only variable id 50, the same id setModel reports through notifyPropertyChanged, and
     * a value of another type at that id fails the cast. Any other id returns false, signalling
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setModel((OrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
