/*
 * Shows one card per subscription issue with the day and month of the issue date, its name, a
 * status line coloured by its text, a nested list of item names and two action buttons whose state
 * follows the payment status. A button tap clears flags on the shared SubscriptionState singleton
 * and then hands the issue's ids to AdapterListener. The manage button also stores the row
 * position there. Only the last card can carry a horizontal most-selling footer built from the
 * product list held in SubscriptionState. This adapter relays that footer's MostSellingListener
 * events to AdapterListener under different method names.
 */
package app.subscription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MostSellingAdapter;
import app.analytics.DateTimeUtils;
import app.cart4.SubscriptionState;
import app.databinding.AbstractDeliveryBinding;
import app.resources2.ColorResources;
import app.resources2.DrawableResources;
import app.subscription.model.SubscriptionIssue;
import app.subscription.repository.SubscriptionColors;
import app.subscription.repository.Layout;
import app.subscription.repository.Strings;

import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.List;
import java.util.Locale;

public final class SubscriptionIssueAdapter extends RecyclerView.Adapter<SubscriptionIssueAdapter.HeaderViewHolder> implements MostSellingAdapter.MostSellingListener {

    /**
     * This is the caller's list, narrowed by an unchecked cast without copying; getItemCount and
     * the last-row test read it live.
     */
    private final List<SubscriptionIssue> subscriptionHeaderDetailsList;
    private final Context context;
    private final AdapterListener adapterListener;

    /**
     * Implemented by the hosting screen. The adapter only forwards ids, positions, products and
     * toggle requests through it.
     */
    public interface AdapterListener {
        void onTrackOrder(String issueOrderId);

        void onPayNowClicked(String issueId, String primaryOrderId);

        void onEditSubscription(String issueId, String primaryOrderId, Integer customerId);

        void onToggle(boolean enabled);

        void onAdapterReady(MostSellingAdapter mostSellingAdapter);

        void onRefresh();

        void onProductSelected(MStarProductDetails mStarProductDetails, boolean selected);

        void onPositionChanged(int position);

        void onProductUpdated2(MStarProductDetails mStarProductDetails);
    }

    public SubscriptionIssueAdapter(List<? extends SubscriptionIssue> subscriptionHeaderDetailsList, Context context, AdapterListener adapterListener) {
        this.subscriptionHeaderDetailsList = (List<SubscriptionIssue>) subscriptionHeaderDetailsList;
        this.context = context;
        this.adapterListener = adapterListener;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final AbstractDeliveryBinding binding;

        public HeaderViewHolder(AbstractDeliveryBinding abstractDeliveryBinding) {
            super(abstractDeliveryBinding.getRoot());
            this.binding = abstractDeliveryBinding;
        }

        public final AbstractDeliveryBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.subscriptionHeaderDetailsList.size();
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        final SubscriptionIssue subscriptionIssue = this.subscriptionHeaderDetailsList.get(position);
        // Reformats the date-time string to its two-digit day of month; an empty issue date shows
        // blank.
        holder.getBinding().dateText.setText(!TextUtils.isEmpty(subscriptionIssue.getIssueDate()) ? DateTimeUtils.getInstance().reformatDate(subscriptionIssue.getIssueDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd") : "");
        holder.getBinding().monthText.setText(getMonthAbbreviation(subscriptionIssue));
        holder.getBinding().nameText.setText(!TextUtils.isEmpty(subscriptionIssue.getName()) ? subscriptionIssue.getName() : "");
        // getStatusColor returns a colour resource id, which ContextCompat resolves to a colour
        // int.
        holder.getBinding().orderStatusText.setTextColor(ContextCompat.getColor(this.context, getStatusColor(subscriptionIssue)));
        holder.getBinding().orderStatusText.setText(!TextUtils.isEmpty(subscriptionIssue.getStatusDescription()) ? subscriptionIssue.getStatusDescription() : "");
        holder.getBinding().navigationLayout.setVisibility(getStatusVisibility(subscriptionIssue));
        // A new ViewAllAdapter is created on every bind, so a recycled card always starts with its
        // item list collapsed.
        setupProductList(holder.getBinding(), subscriptionIssue);
        updateButtons(holder, subscriptionIssue);
        // position is captured at bind time and is stored in SubscriptionState when the manage
        // button is tapped.
        holder.getBinding().manageButton.setOnClickListener(view -> onTrackClicked(position, this, subscriptionIssue, view));
        holder.getBinding().secondButton.setOnClickListener(view -> onPayClicked(subscriptionIssue, this, view));
        // The most-selling products footer is shown only below the last header
        if (this.subscriptionHeaderDetailsList.size() - 1 == position) {
            setupFooter(holder);
        } else {
            // Needed because holders are recycled: a holder last bound as the final card would
            // otherwise keep its footer visible.
            holder.getBinding().mostSellingLayout.setVisibility(View.GONE);
        }
    }

    private static final void onTrackClicked(int position, SubscriptionIssueAdapter subscriptionHeaderAdapter2, SubscriptionIssue subscriptionIssue, View view) {
        // Clears both shared flags and records the tapped row's position, then passes the issue
        // id, primary order id and customer id to onEditSubscription.
        SubscriptionState.getInstance().setOrderSuccessFlag(false);
        SubscriptionState.getInstance().setCreateNewFillFlag(false);
        SubscriptionState.getInstance().setRecyclerViewPosition(position);
        subscriptionHeaderAdapter2.adapterListener.onEditSubscription(subscriptionIssue.getIssueId(), subscriptionIssue.getPrimaryOrderId(), subscriptionIssue.getNmsCustomerId());
    }

    private static final void onPayClicked(SubscriptionIssue subscriptionIssue, SubscriptionIssueAdapter subscriptionHeaderAdapter2, View view) {
        SubscriptionState.getInstance().setOrderSuccessFlag(false);
        SubscriptionState.getInstance().setCreateNewFillFlag(false);
        // PayNow, in any letter case, opens payment and returns early. Every other status stores
        // the issue id in SubscriptionState and tracks the issue's order id. updateButtons
        // disables this button for statuses other than PayNow and Track, so taps normally arrive
        // only for those two.
        if ("PayNow".equalsIgnoreCase(subscriptionIssue.getPaymentStatus())) {
            subscriptionHeaderAdapter2.adapterListener.onPayNowClicked(subscriptionIssue.getIssueId(), subscriptionIssue.getPrimaryOrderId());
            return;
        }
        SubscriptionState.getInstance().setIssueId(subscriptionIssue.getIssueId());
        subscriptionHeaderAdapter2.adapterListener.onTrackOrder(subscriptionIssue.getIssueOrderId());
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself. The inflated
        // binding must be an AbstractDeliveryBinding for the cast to succeed.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layout.fragment_subscription_header_item, viewGroup, false);
        AbstractDeliveryBinding abstractDeliveryBinding = (AbstractDeliveryBinding) inflate;
        return new HeaderViewHolder(abstractDeliveryBinding);
    }

    private final String getMonthAbbreviation(SubscriptionIssue subscriptionIssue) {
        // An empty or missing month name falls back to "JAN-", which abbreviates to JAN.
        String monthName = (subscriptionIssue == null || TextUtils.isEmpty(subscriptionIssue.getMonthName())) ? "JAN-" : subscriptionIssue.getMonthName();
        // A limit of -1 keeps trailing empty parts. parts[0] is the text before the first hyphen,
        // or the whole name when there is no hyphen.
        String[] parts = monthName.split("-", -1);
        // Needs at least three characters before the hyphen or substring throws; "august-x" gives
        // "aug" and then "AUG".
        String substring = parts[0].substring(0, 3);
        return substring.toUpperCase(Locale.ROOT);
    }

    private final int getStatusColor(SubscriptionIssue subscriptionIssue) {
        String status = "";
        // Status texts are compared ignoring case, so "delivered" and "Delivered" get the same
        // colour.
        if (subscriptionIssue != null && !TextUtils.isEmpty(subscriptionIssue.getStatusDescription())) {
            status = subscriptionIssue.getStatusDescription();
        }
        // Squash is used for empty text, for the two pending-confirmation texts and for any
        // unrecognised text. Payment Pending gets medium pink, and UnSubscribed, Pending Delivery
        // and Skipped get dark grey.
        int color = SubscriptionColors.colorSquash;
        if (TextUtils.isEmpty(status)) {
            return color;
        }
        if ("Confirmation Pending".equalsIgnoreCase(status) || "Prescription verification pending".equalsIgnoreCase(status)) {
            return SubscriptionColors.colorSquash;
        }
        // Green is reached only through this negated test, when the status is Out for Delivery,
        // Delivered or Processing.
        if (!"Out for Delivery".equalsIgnoreCase(status) && !"Delivered".equalsIgnoreCase(status) && !"Processing".equalsIgnoreCase(status)) {
            if ("Payment Pending".equalsIgnoreCase(status)) {
                return SubscriptionColors.colorMediumPink;
            }
            if ("UnSubscribed".equalsIgnoreCase(status) || "Pending Delivery".equalsIgnoreCase(status) || "Skipped".equalsIgnoreCase(status)) {
                return ColorResources.colorDarkGrey;
            }
            return color;
        }
        return ColorResources.colorGreen;
    }

    private final int getStatusVisibility(SubscriptionIssue subscriptionIssue) {
        // Visible only when the order status is non-empty and not "X" and the subscription
        // status is "Active", ignoring case; otherwise gone.
        return (subscriptionIssue == null || TextUtils.isEmpty(subscriptionIssue.getOrderStatus()) || TextUtils.isEmpty(subscriptionIssue.getSubscriptionStatus()) || subscriptionIssue.getOrderStatus().equalsIgnoreCase("X") || !subscriptionIssue.getSubscriptionStatus().equalsIgnoreCase("Active")) ? View.GONE : View.VISIBLE;
    }

    private final void setupProductList(AbstractDeliveryBinding binding, SubscriptionIssue subscriptionIssue) {
        // Item names come straight from the issue; ViewAllAdapter shows the first two until the
        // card is expanded.
        List<String> item = subscriptionIssue.getItem();
        ViewAllAdapter viewAllAdapter = new ViewAllAdapter(this.context, item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // card list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(viewAllAdapter);
    }

    private final void setupFooter(HeaderViewHolder headerViewHolder) {
        // The footer appears only when SubscriptionState holds at least one product. Otherwise it
        // is hidden, but the view-all click listener below is still set.
        if (SubscriptionState.getInstance().getProductDetailsList() == null || SubscriptionState.getInstance().getProductDetailsList().size() <= 0) {
            headerViewHolder.getBinding().mostSellingLayout.setVisibility(View.GONE);
        } else {
            headerViewHolder.getBinding().mostSellingLayout.setVisibility(View.VISIBLE);
            // A new MostSellingAdapter is built each time the last card binds, and onAdapterReady
            // hands each new instance to the listener.
            MostSellingAdapter mostSellingAdapter = new MostSellingAdapter(SubscriptionState.getInstance().getProductDetailsList(), this.context, this);
            headerViewHolder.getBinding().mostSellingRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            headerViewHolder.getBinding().mostSellingRecyclerView.setAdapter(mostSellingAdapter);
            headerViewHolder.getBinding().mostSellingRecyclerView.setNestedScrollingEnabled(false);
            this.adapterListener.onAdapterReady(mostSellingAdapter);
        }
        headerViewHolder.getBinding().viewAllText.setOnClickListener(view -> onFooterClicked(this, view));
    }

    private static final void onFooterClicked(SubscriptionIssueAdapter subscriptionHeaderAdapter2, View view) {
        // The view-all link only ever asks the listener to toggle on, never off.
        subscriptionHeaderAdapter2.adapterListener.onToggle(true);
    }

    @Override
    public void onItemAdded(MStarProductDetails mStarProductDetails, int position) {
        this.adapterListener.onProductUpdated2(mStarProductDetails);
    }

    @Override
    public void onProductSelected(int position) {
        // Forwards the footer's selected position unchanged.
        this.adapterListener.onPositionChanged(position);
    }

    @Override
    public void onItemRemoved(MStarProductDetails mStarProductDetails, int position) {
        // A removal reaches the listener as onProductSelected with true, not as a separate removal
        // call.
        this.adapterListener.onProductSelected(mStarProductDetails, true);
    }

    @Override
    public void onDataChanged() {
        this.adapterListener.onRefresh();
    }

    private final void updateButtons(HeaderViewHolder headerViewHolder, SubscriptionIssue subscriptionIssue) {
        // A missing issue or an empty payment status becomes an empty string, which matches none
        // of the statuses below.
        String paymentStatus = (subscriptionIssue == null || TextUtils.isEmpty(subscriptionIssue.getPaymentStatus())) ? "" : subscriptionIssue.getPaymentStatus();
        // Pending disables the manage button and pales its text. Track and PayNow are the only
        // statuses that enable the second button.
        boolean isPending = "Pending".equalsIgnoreCase(paymentStatus);
        boolean isActionEnabled = "Track".equalsIgnoreCase(paymentStatus) || "PayNow".equalsIgnoreCase(paymentStatus);
        headerViewHolder.getBinding().manageButton.setClickable(!isPending);
        headerViewHolder.getBinding().manageButton.setEnabled(!isPending);
        headerViewHolder.getBinding().secondButton.setClickable(isActionEnabled);
        headerViewHolder.getBinding().secondButton.setEnabled(isActionEnabled);
        // PayNow shows the pay-now label, Track and Subscription Pending show track order, and any
        // other status shows pay now. Subscription Pending therefore shows track order on a
        // disabled button.
        headerViewHolder.getBinding().secondButton.setText(this.context.getString("PayNow".equalsIgnoreCase(paymentStatus) ? Strings.text_pay_now : ("Track".equalsIgnoreCase(paymentStatus) || "Subscription Pending".equalsIgnoreCase(paymentStatus)) ? Strings.text_track_order : Strings.text_pay_now));
        // The next issue date goes from yyyy-MM-dd to a short weekday, month and day, and its
        // layout is hidden when the date is empty.
        headerViewHolder.getBinding().nextIssueDeliveryText.setText((subscriptionIssue == null || TextUtils.isEmpty(subscriptionIssue.getNextIssueDate())) ? "" : DateTimeUtils.getInstance().reformatDate(subscriptionIssue.getNextIssueDate(), "yyyy-MM-dd", "E, MMM dd"));
        headerViewHolder.getBinding().nextIssueDeliveryLayout.setVisibility((subscriptionIssue == null || TextUtils.isEmpty(subscriptionIssue.getNextIssueDate())) ? View.GONE : View.VISIBLE);
        // When enabled, the second button gets the ripple background and primary text colour; when
        // disabled, it gets the light grey background and pale text. The manage button always has
        // the light grey background.
        headerViewHolder.getBinding().secondButton.setBackground(ContextCompat.getDrawable(this.context, isActionEnabled ? DrawableResources.ripple_button : DrawableResources.ripple_button_vieworder_light_grey));
        headerViewHolder.getBinding().secondButton.setTextColor(ContextCompat.getColor(this.context, isActionEnabled ? SubscriptionColors.colorPrimary : SubscriptionColors.colorLightPaleBlueGrey));
        headerViewHolder.getBinding().manageButton.setBackground(ContextCompat.getDrawable(this.context, DrawableResources.ripple_button_vieworder_light_grey));
        headerViewHolder.getBinding().manageButton.setTextColor(ContextCompat.getColor(this.context, isPending ? SubscriptionColors.colorLightPaleBlueGrey : SubscriptionColors.colorLightBlueGrey));
    }
}
