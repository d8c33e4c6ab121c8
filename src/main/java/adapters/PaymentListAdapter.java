/*
 * Shows the checkout payment methods as a list of rows, where each row holds gateway options drawn
 * either as a fixed strip of up to five icons (horizontal orientation) or as a nested list with
 * its own PaymentGatewayAdapter. The nested adapters report back through this class's Callback
 * methods, and most of those calls are passed straight on to the PaymentListCallback host. A check
 * made in any row runs through onGatewayChecked: it clears every other check across all rows and
 * refreshes the old and new rows. It also records a child position in the static
 * CheckoutStateHolder, which bindRowState reads when it attaches a new nested adapter.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentGatewayBinding;

import app.cart4.CheckoutStateHolder;

import app.payment2.Drawables;
import app.payment2.Layouts;
import app.payment2.Strings;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.PaymentGatewayList;
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One row per PaymentGatewayList entry; also acts as the Callback for every nested adapter it
 * creates.
 */
public final class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentViewHolder> implements PaymentGatewayAdapter.Callback {

    private final List<PaymentGatewayList>                  mPaymentList;
    private final PaymentListCallback                       mParentPaymentListCallback;
    private final PaymentGatewayAdapter.Callback            mChildPaymentListCallback;
    /**
     * The three UPI flags are handed to every nested adapter; only the Google Pay flag is also
     * used here, for the horizontal icons.
     */
    private final boolean                                   mIsPayTmUpiActive;
    private final boolean                                   mIsGooglePayUpiActive;
    private final boolean                                   mIsAmazonPayUpiActive;
    private final Context                                   mContext;

    private final boolean                                   isCodAuthEnabled;

    /**
     * The first argument must be both a Context and a PaymentListCallback, because it is cast to
     * each type; any other object throws ClassCastException here.
     */
    public PaymentListAdapter(@NonNull Object contextAndListener, @NonNull List<PaymentGatewayList> paymentList, boolean isPayTmUpiActive, boolean isGooglePayUpiActive, boolean isAmazonPayUpiActive, boolean isCodAuthEnabled) {
        super();
        this.isCodAuthEnabled = isCodAuthEnabled;
        // The shared child position is reset so that the first binds attach nested adapters
        // without the extra refresh in bindRowState.
        CheckoutStateHolder.setChildPosition(-1);
        mContext = (Context) contextAndListener;
        mParentPaymentListCallback = (PaymentListCallback) contextAndListener;
        mChildPaymentListCallback = this;
        mPaymentList = paymentList;
        mIsGooglePayUpiActive = isGooglePayUpiActive;
        mIsPayTmUpiActive = isPayTmUpiActive;
        mIsAmazonPayUpiActive = isAmazonPayUpiActive;
    }

    @Override
    public void onGatewaySelected(@Nullable PaymentGatewaySubCategory paymentGateway, String bin) {
        mParentPaymentListCallback.onGatewaySelected(paymentGateway, bin);
    }

    /**
     * Selecting from this adapter always forwards an empty card bin.
     */
    public void selectGateway(@Nullable PaymentGatewaySubCategory paymentGateway) {
        onGatewaySelected(paymentGateway, "");
    }

    @Override
    public void onGatewayChecked(@Nullable PaymentGatewaySubCategory paymentGateway, int cPosition, int pPosition) {
        int index = -1;
        int oldParentPosition = -1;
        for(PaymentGatewayList item : mPaymentList) {
            int parentPosition = mPaymentList.indexOf(item);
            for (PaymentGatewaySubCategory subItem : item.getSubList()) {
                int childPosition = item.getSubList().indexOf(subItem);
                // Positions of the first gateway that was checked before this update
                if (oldParentPosition == -1) {
                    // The test runs before setGatewayChecked below, so it sees the state from
                    // before this update, and recording stops at the first hit.
                    oldParentPosition = subItem.isGatewayChecked() ? parentPosition : -1;
                    index = subItem.isGatewayChecked() ? childPosition : -1;
                }
                subItem.setGatewayChecked(null != paymentGateway && parentPosition == pPosition && childPosition == cPosition && paymentGateway.getParentId() == subItem.getParentId() && paymentGateway.getSubId() == subItem.getSubId());
            }
        }
        // The old row is refreshed only if something was checked before; otherwise only the new
        // row is notified.
        if (oldParentPosition != -1) {
            CheckoutStateHolder.setChildPosition(index);
            notifyItemChanged(oldParentPosition);
        }

        CheckoutStateHolder.setChildPosition(cPosition);
        notifyItemChanged(pPosition);
        mParentPaymentListCallback.onGatewayChanged(paymentGateway);
        // Gateways that meet this id and link condition are also selected at once with an empty
        // bin; all others are only reported through onGatewayChanged.
        if(null!=paymentGateway && 2==paymentGateway.getParentId() && !paymentGateway.getLinked() && 7!=paymentGateway.getSubId()) {
            selectGateway(paymentGateway);
        }
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentGatewayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.payment_list_parent_row, parent, false);
        return new PaymentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder paymentViewHolder, int position) {
        paymentViewHolder.bind();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.bind();
        }
    }

    @Override
    public int getItemCount() {
        return mPaymentList.size();
    }

    @Override
    public void onRedeemClicked(@NonNull PaymentGatewaySubCategory paymentGatewayDetail) {
        mParentPaymentListCallback.onGatewayEdit(paymentGatewayDetail);
    }

    @Override
    public void onPaymentOptionClicked(@NonNull PaymentGatewaySubCategory paymentGatewayDetail) {
        mParentPaymentListCallback.onGatewayRemove(paymentGatewayDetail);
    }

    @Override
    public double getPayableAmount() {
        return mParentPaymentListCallback.getTotalAmount();
    }

    @Override
    public void onServerErrorClicked() {
        mParentPaymentListCallback.onRefreshRequested();
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Self reference handed to both the row binding and the horizontal details binding as
         * their view model.
         */
        private final PaymentViewHolder viewHolder;
        private final PaymentGatewayBinding binding;

        public PaymentViewHolder(@NonNull PaymentGatewayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewHolder = this;
        }

        /**
         * Sets the row data, wires the header clicks, applies the enabled and orientation state,
         * then reports the first checked horizontal option to the host. Because this runs on every
         * bind, the host can hear the same selection more than once.
         */
        public void bind() {
            PaymentGatewayList pairPaymentRowData = mPaymentList.get(getAbsoluteAdapterPosition());
            binding.setPaymentGatewayList(pairPaymentRowData);
            binding.setViewModel(viewHolder);
            binding.gatewayAmount.setOnClickListener(createClickListener());
            binding.gatewayIcon.setOnClickListener(createClickListener());
            binding.gatewayTitle.setOnClickListener(createClickListener());
            bindRowState(binding,pairPaymentRowData);
            boolean isHorizontalOrientation = StringsKt.equals("horizontal", pairPaymentRowData.getOrientation(), true);
            notifyFirstCheckedGateway(isHorizontalOrientation, pairPaymentRowData.getSubList());
        }

        // Row id 3 is the cards row, 4 the net banking row
        private View.OnClickListener createClickListener() {
            // The row id is read when the click happens, not when the view is bound, so the
            // listener follows the row if it moves; rows other than 3 and 4 ignore the click.
            return v -> {
                int rowId = mPaymentList.get(getAbsoluteAdapterPosition()).getId();
                if (3 == rowId) {
                    mParentPaymentListCallback.onAddNewCardClicked();
                } else if (4 == rowId) {
                    mParentPaymentListCallback.onMoreBanksClicked();
                }
            };
        }

        /**
         * The position argument is an index into this row's sub list; the row position comes from
         * the holder.
         */
        public void onSubItemClick(int position) {
            PaymentGatewaySubCategory subItem = mPaymentList.get(getAbsoluteAdapterPosition()).getSubList().get(position);
            PaymentListAdapter.this.onGatewayChecked(subItem, position, getAbsoluteAdapterPosition());
        }

        /**
         * Returns an empty string for any row that has no header action, including row 6 when it
         * has five or fewer options.
         */
        public String getRowTitle(PaymentGatewayList rowItem) {
            String title = "";
            if(3==rowItem.getId()) {
                title = mContext.getString(Strings.text_add_new_card);
            } else if (4==rowItem.getId()) {
                title = mContext.getString(Strings.text_more_banks);
            } else if(6==rowItem.getId() && rowItem.getSubList().size() > 5) {
                title = mContext.getString(Strings.text_more_upi);
            }
            return title;
        }

        public boolean isAddCardRow(PaymentGatewayList rowItem) {
            return 3==rowItem.getId();
        }

        public boolean isBanksRow(PaymentGatewayList rowItem) {
            return 4==rowItem.getId();
        }

        public boolean hasExpandableGateways(PaymentGatewayList rowItem) {
            // Example: a row with id 3 and one saved card gives true; a row with id 6 gives true
            // with six options and false with five.
            return (3==rowItem.getId() && rowItem.getSubList().size() > 0) || (6==rowItem.getId() && rowItem.getSubList().size() > 5);
        }

        /**
         * A disabled row keeps its views visible at 0.4 alpha but makes them neither enabled nor
         * clickable.
         */
        private void bindRowState(@NonNull PaymentGatewayBinding binding, @NonNull PaymentGatewayList item) {
            binding.gatewayCard.setEnabled(item.isViewEnabled());
            binding.gatewayCard.setClickable(item.isViewEnabled());
            binding.gatewayCard.setAlpha(item.isViewEnabled() ? 1.0F : 0.4F);

            binding.gatewayIcon.setEnabled(item.isViewEnabled());
            binding.gatewayIcon.setClickable(item.isViewEnabled());
            binding.gatewayIcon.setAlpha(item.isViewEnabled() ? 1.0F : 0.4F);

            binding.gatewayTitle.setEnabled(item.isViewEnabled());
            binding.gatewayTitle.setClickable(item.isViewEnabled());
            binding.gatewayTitle.setAlpha(item.isViewEnabled() ? 1.0F : 0.4F);

            binding.gatewaySubtitle.setEnabled(item.isViewEnabled());
            binding.gatewaySubtitle.setClickable(item.isViewEnabled());
            binding.gatewaySubtitle.setAlpha(item.isViewEnabled() ? 1.0F : 0.4F);

            // Horizontal rows hide the nested list and fill the fixed icon strip; all other
            // orientations, including null, get a nested list.
            if (StringsKt.equals("horizontal", item.getOrientation(), true)) {
                binding.gatewayRecyclerView.setVisibility(View.GONE);

                binding.gatewayPaymentDetails.rootLayout.setVisibility(View.VISIBLE);
                binding.gatewayPaymentDetails.setViewModel(viewHolder);
                bindGatewayItems(item, binding);
            } else {
                binding.gatewayRecyclerView.setVisibility(View.VISIBLE);
                binding.gatewayPaymentDetails.rootLayout.setVisibility(View.GONE);

                // A fresh PaymentGatewayAdapter and layout manager are built on every bind, so
                // nested state lives only in the PaymentGatewaySubCategory items.
                binding.gatewayRecyclerView.setItemAnimator(null);
                PaymentGatewayAdapter adapter = new PaymentGatewayAdapter(mContext,mChildPaymentListCallback,item,mIsPayTmUpiActive,mIsGooglePayUpiActive,mIsAmazonPayUpiActive,getAbsoluteAdapterPosition(),isCodAuthEnabled);
                binding.gatewayRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // When a child position is set, the new child adapter is attached and also
                // receives that position through C. Otherwise it is attached as usual.
                if(CheckoutStateHolder.getChildPosition()!=-1) {
                    binding.gatewayRecyclerView.setAdapter(adapter);
                    adapter.notifyItemChanged(CheckoutStateHolder.getChildPosition());
                } else {
                    binding.gatewayRecyclerView.setAdapter(adapter);
                }
            }
        }

        /**
         * Only the first checked item is reported, with an empty bin; vertical rows report nothing
         * from here.
         */
        private void notifyFirstCheckedGateway(boolean isHorizontalBindingState, List<? extends PaymentGatewaySubCategory> items) {
            if (isHorizontalBindingState) {
                for (PaymentGatewaySubCategory item : items) {
                    if (item.isGatewayChecked()) {
                        mParentPaymentListCallback.onGatewaySelected(item, "");
                        break;
                    }
                }
            }
        }

        private void bindGatewayItems(@NonNull PaymentGatewayList rowItem, @NonNull PaymentGatewayBinding binding) {
            // A null or empty image becomes an empty url before loading. The index comes from
            // indexOf, so it picks the strip slot.
            for (PaymentGatewaySubCategory subItem : rowItem.getSubList()) {
                String gatewayUrl = TextUtils.isEmpty(subItem.getImage()) ? "" : subItem.getImage();
                int index = rowItem.getSubList().indexOf(subItem);
                ImageView imageView = bindGatewayIcon(binding, index, subItem);
                loadImage(gatewayUrl, imageView);
            }
        }

        private ImageView bindGatewayIcon(@NonNull PaymentGatewayBinding binding, int index, @NonNull PaymentGatewaySubCategory subItem) {
            // Only slots 0 to 4 exist in the details layout; for any later option the method
            // returns null and that option is not drawn.
            switch (index) {
                case 0: {
                    bindGooglePayState(binding.gatewayPaymentDetails.label1, binding.gatewayPaymentDetails.icon1, subItem);
                    return binding.gatewayPaymentDetails.icon1;
                }
                case 1: {
                    bindGooglePayState(binding.gatewayPaymentDetails.label2, binding.gatewayPaymentDetails.icon2, subItem);
                    return binding.gatewayPaymentDetails.icon2;
                }
                case 2: {
                    bindGooglePayState(binding.gatewayPaymentDetails.label3, binding.gatewayPaymentDetails.icon3, subItem);
                    return binding.gatewayPaymentDetails.icon3;
                }
                case 3: {
                    bindGooglePayState(binding.gatewayPaymentDetails.label4, binding.gatewayPaymentDetails.icon4, subItem);
                    return binding.gatewayPaymentDetails.icon4;
                }
                case 4: {
                    bindGooglePayState(binding.gatewayPaymentDetails.label5, binding.gatewayPaymentDetails.icon5, subItem);
                    return binding.gatewayPaymentDetails.icon5;
                }
                default:
                    return null;
            }
        }

        /**
         * Every option gets its label text; only an option whose id equals GOOGLEPAY, ignoring
         * case, is enabled or greyed to 0.4 alpha by mIsGooglePayUpiActive.
         */
        private void bindGooglePayState(@NonNull LatoTextView title, @NonNull ImageView icon, @NonNull PaymentGatewaySubCategory item) {
            title.setText(item.getDisplayName());
            if (StringsKt.equals("GOOGLEPAY", item.getId(), true)) {
                title.setEnabled(mIsGooglePayUpiActive);
                title.setClickable(mIsGooglePayUpiActive);
                title.setFocusable(mIsGooglePayUpiActive);
                title.setAlpha(mIsGooglePayUpiActive ? 1.0F : 0.4F);

                icon.setEnabled(mIsGooglePayUpiActive);
                icon.setClickable(mIsGooglePayUpiActive);
                icon.setFocusable(mIsGooglePayUpiActive);
                icon.setAlpha(mIsGooglePayUpiActive ? 1.0F : 0.4F);
            }
        }

        private void loadImage(final String gatewayUrl, ImageView imageView) {
            // A null view comes from options past the fifth slot, and those are skipped.
            if (null == imageView) {
                return;
            }
            // The same net banking drawable is shown while loading and on failure; results are
            // cached on disk and requested at high priority.
            RequestOptions options = new RequestOptions().fitCenter().placeholder(Drawables.ic_net_banking).error(Drawables.ic_net_banking).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            Glide.with(mContext).load(gatewayUrl).apply(options).into(imageView);
        }
    }

    /**
     * Implemented by the host that is passed to the constructor as contextAndListener; it receives
     * every selection, edit, removal and navigation event from the rows and the nested adapters.
     */
    public interface PaymentListCallback {
        void onAddNewCardClicked();

        void onMoreBanksClicked();

        void onRefreshRequested();

        /**
         * Reached through onGatewaySelected; the card bin is empty unless a nested adapter
         * supplies one.
         */
        void onGatewaySelected(@Nullable PaymentGatewaySubCategory paymentOption, String cardBin);

        void onGatewayChanged(@Nullable PaymentGatewaySubCategory paymentOption);

        void onGatewayEdit(@NonNull PaymentGatewaySubCategory paymentOption);

        void onGatewayRemove(@NonNull PaymentGatewaySubCategory paymentOption);

        /**
         * Also answers getPayableAmount for the nested adapters.
         */
        double getTotalAmount();
    }
}
