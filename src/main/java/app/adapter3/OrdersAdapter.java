/*
 * Binds a paged list of order summaries into cards, each with a nested list of up to three item
 * rows, and turns taps into OrderAction callbacks for the host. Each card's labels, colors, button
 * text and button action come from the order's vertical type (medicine, diagnostics or
 * consultation), its one-letter status code, its status description, and its prime and store
 * flags. The current tab index decides which name and date a card shows and whether a footer row
 * follows the orders, and binding, item counting and view-type lookup all read it. A scroll
 * listener registered on attach decides whether newly bound cards slide in. updateOrders either
 * appends a page or, on pull-to-refresh, restarts the list.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MstarItems;
import com.obretia.netmeds.base.model.MstarOrders;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.cart4.CheckoutStateHolder;
import app.databinding3.AbstractOrderDetailBinding;
import app.databinding3.AllOrdersFooterBinding;
import app.databinding3.RelativeFrameBinding;
import app.payment2.Drawables;
import app.payment2.Strings;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.OrderAction;
import app.resources2.PluralIds;
import app.resources2.ResourceIds;
import app.resources3.PluralsIds;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the order list by reference, so updateOrders appends into the caller's list passed to the
 * constructor until a pull-to-refresh swaps in a new one.
 */
public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OrderActionListener listener;
    private List<MstarOrders> orderList;
    /**
     * Tab index: 0 shows the purchase date, and 2 shows the patient name and adds a footer row;
     * other values show neither.
     */
    private int mCurrentTab;
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOTER = 1;
    /**
     * Written by the scroll listener and read by bindOrder; it starts true so cards bound before
     * any scroll still animate.
     */
    private boolean doAnimate = true;

    public OrdersAdapter(Context context, List<MstarOrders> orderList, int mCurrentTab, OrderActionListener listener) {
        this.context = context;
        this.orderList = orderList;
        this.mCurrentTab = mCurrentTab;
        this.listener = listener;
    }

    /**
     * A footer tap reports the current tab index in the position slot, together with an empty
     * MstarOrders, so the listener gets no real order or list index for VIEW_MORE.
     */
    private void bindFooter(FooterViewHolder footerViewHolder) {
        footerViewHolder.allOrdersFooterBinding.captionText.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onOrderAction(mCurrentTab, new MstarOrders(), OrderAction.VIEW_MORE);
            }
        });
    }

    /**
     * Fills one card from orderList at position; the button click listeners capture this position
     * and read the list again when tapped.
     */
    private void bindOrder(OrderViewHolder holder, final int position) {
        CommonUtils.animateSlideIn(holder.adapterOrderBinding.orderLayout, doAnimate, 100, context);
        MstarOrders order = orderList.get(position);

        // Tab 2 lists the patient's name; every other tab lists the order name.
        holder.adapterOrderBinding.textName.setText(mCurrentTab == 2 ? order.getPatientName() : order.getName());
        // The purchase timestamp is reformatted from an ISO-style pattern to day, short month and
        // year; on any tab but 0 the text is cleared.
        holder.adapterOrderBinding.textOrderDate.setText(mCurrentTab == 0 ? DateTimeUtils.getInstance().reformatDate(order.getPurchasedDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy") : "");
        // Label and date follow one rule: on tab 0 a store order always shows them, and other
        // orders show them only when no item awaits a review and a purchase date exists.
        holder.adapterOrderBinding.orderDateLabel.setVisibility((mCurrentTab == 0 && (isStoreOrder(order) || (!hasWriteReviewItem(order.getItemsList()) && !TextUtils.isEmpty(order.getPurchasedDate())))) ? View.VISIBLE : View.GONE);
        holder.adapterOrderBinding.textOrderDate.setVisibility((mCurrentTab == 0 && (isStoreOrder(order) || (!hasWriteReviewItem(order.getItemsList()) && !TextUtils.isEmpty(order.getPurchasedDate())))) ? View.VISIBLE : View.GONE);
        holder.adapterOrderBinding.appointmentLayout.setVisibility(!TextUtils.isEmpty(order.getAppointmentDate()) ? View.VISIBLE : View.GONE);
        holder.adapterOrderBinding.textAppointmentDate.setText(order.getAppointmentDate());
        holder.adapterOrderBinding.textStatus.setText(order.getDisplayStatus());
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // strings it does not recognise.
        if (!TextUtils.isEmpty(order.getStatusColor())) {
            holder.adapterOrderBinding.textStatus.setTextColor(Color.parseColor(order.getStatusColor()));
        }
        holder.adapterOrderBinding.textStatus.setVisibility(order.getPrimeMembershipOrder() ? View.GONE : View.VISIBLE);
        // hasNoItems is false for a null list and for status C, so the empty placeholder appears
        // only for a medicine order with a present but empty list and a status other than C.
        holder.adapterOrderBinding.emptyItemsView.setVisibility(hasNoItems(order) && isMedicine(order) ? View.VISIBLE : View.GONE);
        // normalizeItems runs before the emptiness test so that a consultation order's plain names
        // become items; it replaces the order's list on every bind.
        holder.adapterOrderBinding.itemsRecyclerView.setVisibility(hasNoItems(normalizeItems(order)) ? View.GONE : View.VISIBLE);
        bindItemList(holder.adapterOrderBinding.itemsRecyclerView, normalizeItems(order), holder);
        // An order with a follow-up date gets a blue button whose text is that date. Otherwise the
        // button is grey and labelled by getDetailsLabel, with a lighter text color when the order
        // has no id.
        holder.adapterOrderBinding.viewDetailsButton.setBackground(androidx.core.content.ContextCompat.getDrawable(context, TextUtils.isEmpty(order.getFollowupDate()) ? DrawableResources.ripple_button_vieworder_light_grey : DrawableResources.ripple_button_light_blue));
        holder.adapterOrderBinding.viewDetailsButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, TextUtils.isEmpty(order.getFollowupDate()) ? (TextUtils.isEmpty(order.getOrderId()) ? ColorResources.colorLightGrey : ColorResources.colorLightBlueGrey) : ColorResources.colorDeepAqua));
        holder.adapterOrderBinding.viewDetailsButton.setOnClickListener(createActionListener(position, OrderAction.VIEW_ORDER_DETAILS));
        holder.adapterOrderBinding.viewDetailsButton.setText(TextUtils.isEmpty(order.getFollowupDate()) ? getDetailsLabel(order) : order.getFollowupDate());
        // getButtonBackground and the enabled-state text color are applied further down this
        // method, and those later calls decide what is finally shown.
        holder.adapterOrderBinding.actionButton.setBackground(androidx.core.content.ContextCompat.getDrawable(context, DrawableResources.ripple_button));
        holder.adapterOrderBinding.actionButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorResources.colorPrimary));
        holder.adapterOrderBinding.actionButton.setOnClickListener(createActionListener(position, getPrimaryAction(order)));
        // Consultation and store orders drop the button entirely; prime membership orders hide it
        // with INVISIBLE, so it still takes up its space.
        holder.adapterOrderBinding.actionButton.setVisibility((isConsultation(order) || isStoreOrder(order)) ? View.GONE : order.getPrimeMembershipOrder() ? View.INVISIBLE : View.VISIBLE);
        holder.adapterOrderBinding.actionButton.setText(getPrimaryButtonText(order));
        holder.adapterOrderBinding.actionButton.setBackground(getButtonBackground(order));
        // Example: a medicine order in status R described as Payment Confirmation Pending is
        // disabled and greyed but shows the retry text; every other order stays enabled.
        holder.adapterOrderBinding.actionButton.setEnabled(isActionEnabled(order));
        holder.adapterOrderBinding.actionButton.setClickable(isActionEnabled(order));
        holder.adapterOrderBinding.actionButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, isActionEnabled(order) ? ColorResources.colorPrimary : ColorResources.colorLightPaleBlueGrey));
        holder.adapterOrderBinding.writeReviewButton.setVisibility(isEligibleToWriteReview(order) ? View.VISIBLE : View.GONE);
        holder.adapterOrderBinding.writeReviewButton.setOnClickListener(createActionListener(position, OrderAction.WRITE_REVIEW));
    }

    /**
     * Returns false for a null list. Such an order still passes through normalizeItems and
     * bindItemList, and bindItemList hides the nested list.
     */
    private boolean hasNoItems(MstarOrders order) {
        return order.getItemsList() != null && (order.getItemsList().size() == 0 && !"C".equalsIgnoreCase(order.getOrderStatus()));
    }

    /**
     * All five conditions must hold: a medicine order, status D, not a prime membership order, not
     * a store order, and at least one item of product type O flagged for review.
     */
    private boolean isEligibleToWriteReview(MstarOrders order) {
        return isMedicine(order) && hasWriteReviewItem(order.getItemsList()) && "D".equalsIgnoreCase(order.getOrderStatus()) && !order.getPrimeMembershipOrder() && !isStoreOrder(order);
    }

    /**
     * Only a medicine order in status R described as Payment Confirmation Pending gets the
     * light-grey background; the failed branch and every other case return the same ripple_button
     * drawable.
     */
    private Drawable getButtonBackground(MstarOrders order) {
        if (isMedicine(order) && "R".equalsIgnoreCase(order.getOrderStatus())) {
            if ("Payment Failed".equalsIgnoreCase(order.getStatusDescription())) {
                return androidx.core.content.ContextCompat.getDrawable(context, DrawableResources.ripple_button);
            } else if ("Payment Confirmation Pending".equalsIgnoreCase(order.getStatusDescription())) {
                return androidx.core.content.ContextCompat.getDrawable(context, DrawableResources.ripple_button_vieworder_light_grey);
            } else {
                return androidx.core.content.ContextCompat.getDrawable(context, DrawableResources.ripple_button);
            }
        } else {
            return androidx.core.content.ContextCompat.getDrawable(context, DrawableResources.ripple_button);
        }
    }

    /**
     * Consultation orders get the consultation label; every other vertical gets the generic
     * details label.
     */
    private String getDetailsLabel(MstarOrders order) {
        return context.getString(isConsultation(order) ? ResourceIds.text_view_consultation : ResourceIds.text_view_details);
    }

    /**
     * Nested list inside one order card. It shows at most three rows: the first two carry brand
     * names, and when there are more than three items the third row summarises the rest as a
     * count.
     */
    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {
        private final List<MstarItems> itemList;

        private final boolean isDelivered;
        private final boolean isDiagnosticOrder;
        private final boolean isConsultationOrder;
        private final String consultationType;

        class ViewHolder extends RecyclerView.ViewHolder {
            private final RelativeFrameBinding itemBinding;

            ViewHolder(RelativeFrameBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        /**
         * isDel is true for status D and picks between the two prime icons for eligible SKUs.
         * consultationType is never null when called from bindItemList, which passes an empty
         * string in its place.
         */
        ItemsAdapter(List<MstarItems> items, boolean isDel, boolean isDiag, boolean isConsultationOrder, String consultationType) {
            this.itemList = items;
            this.isDelivered = isDel;
            this.isDiagnosticOrder = isDiag;
            this.isConsultationOrder = isConsultationOrder;
            this.consultationType = consultationType;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RelativeFrameBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_order_item_list_item, parent, false);
            return new ViewHolder(itemBinding);
        }

        /**
         * Icon priority: a consultation order always gets the doctor icon. Otherwise a SKU that
         * the stored configuration marks as prime gets a prime icon chosen by delivery status.
         * Otherwise the product image URL is loaded, or the no-image drawable when the URL is
         * empty; that drawable is also the fallback if loading fails.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // load an icon for the order type or the product image
            Glide.with(context)
                    .load(isConsultationOrder ? DrawableResources.ic_doctor_inactive : (isSkuEligible(itemList.get(position).getSku())) ? (isDelivered ? DrawableResources.ic_super_member : DrawableResources.ic_crown_circle) :
                            TextUtils.isEmpty(itemList.get(position).getProductImage()) ? DrawableResources.ic_no_image : itemList.get(position).getProductImage()).error(Glide.with(holder.itemBinding.imageView).load(DrawableResources.ic_no_image))
                    .into(holder.itemBinding.imageView);

            // The frame background depends on the product image alone, so items built by
            // normalizeItems, which hold only a brand name, get the disabled background.
            holder.itemBinding.frameLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, TextUtils.isEmpty(itemList.get(position).getProductImage()) ? Drawables.payment_disabled_button_background : DrawableResources.primary_round_background));
            holder.itemBinding.titleText.setVisibility(TextUtils.isEmpty(consultationType) ? View.GONE : View.VISIBLE);
            holder.itemBinding.titleText.setText(consultationType);

            // Worked example: with 5 items, rows 0 and 1 show brand names and row 2 shows the
            // plural count 5 - 2 = 3, covering items 2 to 4. With exactly 3 items, row 2 shows its
            // own brand name.
            if (position > 1 && (itemList.size() > 3)) {
                holder.itemBinding.captionText.setText(context.getResources().getQuantityString((isDiagnosticOrder) ? PluralsIds.text_test_count : PluralIds.text_product_count, (itemList.size() - (position)), (itemList.size() - (position))));
            } else {
                holder.itemBinding.captionText.setText(itemList.get(position).getBrandName());
            }
        }

        /**
         * Parses the stored configuration JSON on every call, so once per bound row. A parse
         * failure leaves it null and the SKU counts as not prime. A non-numeric or null SKU is
         * checked as product code 0.
         */
        private boolean isSkuEligible(String sku) {
            Gson gson = new Gson();
            ConfigurationResponse configurationResponse = null;
            try {
                configurationResponse = gson.fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
            } catch (Exception ignore) {
            }
            return configurationResponse != null && CommonUtils.isPrimeProductCode(isInteger(sku) ? Integer.parseInt(sku) : 0, configurationResponse);
        }

        /**
         * Caps the rows at three, which matches the summary row in onBindViewHolder.
         */
        @Override
        public int getItemCount() {
            return (itemList.size() <= 3) ? itemList.size() : 3;
        }
    }

    /**
     * Trace: statuses D and C, and U on a non-prime order, all give re-order; R gives re-order
     * unless its payment is retryable. Remaining orders show pay now for Payment Pending, retry
     * when the payment is retryable, and track order otherwise. Diagnostics orders always show
     * track order.
     */
    private String getPrimaryButtonText(MstarOrders order) {
        return context.getString((isDiagnostics(order) ? Strings.text_track_order :
                (!"C".equalsIgnoreCase(order.getOrderStatus()) && (!"R".equalsIgnoreCase(order.getOrderStatus()) || isPaymentRetryable(order)) && !"D".equalsIgnoreCase(order.getOrderStatus()) &&
                        (!"U".equalsIgnoreCase(order.getOrderStatus()) || order.getPrimeMembershipOrder())) ? "Payment Pending".equals(order.getStatusDescription()) ? StringIds.text_pay_now : isPaymentRetryable(order) ? Strings.text_retry : Strings.text_track_order : StringIds.text_re_order));
    }

    /**
     * True as soon as one item has product type O, in any case, with its review flag set; null or
     * empty lists give false.
     */
    private boolean hasWriteReviewItem(List<MstarItems> items) {
        if (items != null && items.size() > 0) {
            for (MstarItems item : items) {
                if (!TextUtils.isEmpty(item.getProductType()) && "O".equalsIgnoreCase(item.getProductType()) && item.isWriteReviewStatus()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order of the checks sets precedence: diagnostics, then Payment Pending, then a retryable
     * payment, then statuses C, R or D. So an R order whose payment failed maps to M1_RETRY, not a
     * re-order. Any other status maps to TRACK_ORDER.
     */
    private OrderAction getPrimaryAction(MstarOrders order) {
        // "Payment Pending" is compared case-sensitively here and in getPrimaryButtonText, unlike
        // the other descriptions. For C, R and D orders a null or empty items list selects the M2
        // re-order variant.
        return (isDiagnostics(order) ? OrderAction.TRACK_ORDER :
                ("Payment Pending".equals(order.getStatusDescription()))
                        ? OrderAction.PAY : (isPaymentRetryable(order) ? OrderAction.M1_RETRY : (("C".equalsIgnoreCase(order.getOrderStatus()) || "R".equalsIgnoreCase(order.getOrderStatus()) || "D".equalsIgnoreCase(order.getOrderStatus())) ? ((order.getItemsList() == null || order.getItemsList().isEmpty()) ? OrderAction.M2_RE_ORDER : OrderAction.RE_ORDER) : OrderAction.TRACK_ORDER)));
    }

    /**
     * Like isDiagnostics and isMedicine, compares the vertical type ignoring case and returns
     * false for a null order or an empty type.
     */
    private boolean isConsultation(MstarOrders order) {
        return order != null && (!TextUtils.isEmpty(order.getVerticalType()) && "consultation".equalsIgnoreCase(order.getVerticalType()));
    }

    private boolean isDiagnostics(MstarOrders order) {
        return order != null && (!TextUtils.isEmpty(order.getVerticalType()) && "diagnostics".equalsIgnoreCase(order.getVerticalType()));
    }

    /**
     * A store order is one whose store flag is Y in any case; a null order or an empty flag gives
     * false.
     */
    private boolean isStoreOrder(MstarOrders order) {
        return order != null && (!TextUtils.isEmpty(order.getStoreOrder()) && "Y".equalsIgnoreCase(order.getStoreOrder()));
    }

    private boolean isMedicine(MstarOrders order) {
        return order != null && (!TextUtils.isEmpty(order.getVerticalType()) && "medicine".equalsIgnoreCase(order.getVerticalType()));
    }

    /**
     * Both retryable descriptions are compared ignoring case, unlike the Payment Pending checks.
     */
    private boolean isPaymentRetryable(MstarOrders order) {
        return isPaymentConfirmationPending(order) || isPaymentFailed(order);
    }

    private boolean isPaymentFailed(MstarOrders order) {
        return (order != null && "Payment Failed".equalsIgnoreCase(order.getStatusDescription()));
    }

    private boolean isPaymentConfirmationPending(MstarOrders order) {
        return (order != null && "Payment Confirmation Pending".equalsIgnoreCase(order.getStatusDescription()));
    }

    /**
     * Integer.parseInt throws for null, empty, non-digit or out-of-range input, and each of these
     * returns false; for example "12345678901" exceeds the int range.
     */
    private boolean isInteger(String number) {
        try {
            Integer.parseInt(number);
        } catch (Exception ignore) {
            return false;
        }
        return true;
    }

    // consultation orders carry plain item names; turn them into item entries for the list
    private MstarOrders normalizeItems(MstarOrders mstarOrder) {
        if (mstarOrder != null) {
            if ((!TextUtils.isEmpty(mstarOrder.getVerticalType()) && "consultation".
                    equalsIgnoreCase(mstarOrder.getVerticalType())) && (mstarOrder.getItem() != null && !mstarOrder.getItem().isEmpty())) {
                List<MstarItems> itemList = new ArrayList<>();
                for (String item : mstarOrder.getItem()) {
                    MstarItems mstarItems = new MstarItems();
                    mstarItems.setBrandName(item);
                    itemList.add(mstarItems);
                }
                mstarOrder.setItemsList(itemList);
            }
        }
        return mstarOrder;
    }

    /**
     * The order is read from orderList at click time, using the position captured at bind time.
     * Taps are ignored while CheckoutStateHolder reports an M2 payment deeplink.
     */
    private View.OnClickListener createActionListener(final int position, final OrderAction orderAction) {
        return v -> {
            if (listener != null && orderList.get(position) != null && !CheckoutStateHolder.isM2PaymentDeeplink()) {
                listener.onOrderAction(position, orderList.get(position), orderAction);
            }
        };
    }

    /**
     * Mirrors getButtonBackground: returns false only for a medicine order in status R whose
     * description is Payment Confirmation Pending.
     */
    private boolean isActionEnabled(MstarOrders order) {
        if (isMedicine(order) && "R".equalsIgnoreCase(order.getOrderStatus())) {
            if ("Payment Failed".equalsIgnoreCase(order.getStatusDescription())) {
                return true;
            } else return !"Payment Confirmation Pending".equalsIgnoreCase(order.getStatusDescription());
        } else {
            return true;
        }
    }

    /**
     * A new ItemsAdapter and LinearLayoutManager are set on each bind. Nested scrolling is turned
     * off so the outer list handles scroll gestures. An empty consultation type is passed as an
     * empty string, not null.
     */
    private void bindItemList(RecyclerView recyclerView, MstarOrders order, OrderViewHolder holder) {
        if (order != null && (order.getItemsList() != null && !order.getItemsList().isEmpty())) {
            recyclerView.setVisibility(View.VISIBLE);
            ItemsAdapter itemsAdapter = new ItemsAdapter(order.getItemsList(), "D".equalsIgnoreCase(order.getOrderStatus()),
                    isDiagnostics(order), isConsultation(order), !TextUtils.isEmpty(order.getConsultationtype()) ? order.getConsultationtype() : "");
            holder.adapterOrderBinding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.adapterOrderBinding.itemsRecyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(itemsAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * orders must be non-null. On pull-to-refresh a new empty list replaces the old reference,
     * notifyDataSetChanged clears the rows, and the page is inserted from position 0. Otherwise,
     * for example, 20 existing plus 10 new orders notify an insert of 10 at position 20.
     */
    public void updateOrders(List<MstarOrders> orders, int mCurrentTab, boolean isFromPullToRefresh) {
        this.mCurrentTab = mCurrentTab;
        if (isFromPullToRefresh) {
            orderList = new ArrayList<>();
            notifyDataSetChanged();
        }
        int position = orderList.size();
        this.orderList.addAll(orders);
        notifyItemRangeInserted(position, orders.size());
    }

    /**
     * Kept so that onDetachedFromRecyclerView removes the same listener instance that was added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll (positive dy) turns the slide-in on; an upward scroll or a
                // zero-dy layout pass turns it off, so cards revealed while scrolling up appear
                // without animation.
                doAnimate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            bindOrder((OrderViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only produces types 0 and 1; any other value returns null.
        if (viewType == TYPE_ITEM) {
            AbstractOrderDetailBinding adapterOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_order, viewGroup, false);
            return new OrderViewHolder(adapterOrderBinding);
        } else if (viewType == TYPE_FOOTER) {
            AllOrdersFooterBinding footerBinding =  DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.all_orders_footer, viewGroup, false);
            return new FooterViewHolder(footerBinding);
        } else {
            return null;
        }
    }

    // tab 2 shows an extra footer row after the orders
    @Override
    public int getItemCount() {
        return mCurrentTab == 2 ? orderList.size() + 1 : orderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // On tab 2 the index just past the last order is the footer; for example, with 4 orders
        // position 4 is the footer.
        return (mCurrentTab == 2) ? (position == orderList.size()) ? TYPE_FOOTER : TYPE_ITEM : TYPE_ITEM;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        private final AbstractOrderDetailBinding adapterOrderBinding;

        OrderViewHolder(AbstractOrderDetailBinding adapterOrderBinding) {
            super(adapterOrderBinding.getRoot());
            this.adapterOrderBinding = adapterOrderBinding;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private final AllOrdersFooterBinding allOrdersFooterBinding;

        public FooterViewHolder(AllOrdersFooterBinding footerBinding) {
            super(footerBinding.getRoot());
            this.allOrdersFooterBinding = footerBinding;
        }
    }

    /**
     * Receives taps: position is the list index for card buttons but the tab index for the
     * footer's VIEW_MORE.
     */
    public interface OrderActionListener {
        void onOrderAction(int position, MstarOrders order, OrderAction buttonId);
    }
}
