/*
 * Binds the gateway sub-categories of one parent category into RecyclerView rows. Every row uses
 * the same layout, and the parent and sub ids on each model decide how the row looks. Each bind
 * ends in PaymentViewHolder.bind. Rows with parent id 8 or 7 get the balance section; all other
 * rows get the gateway section, with its visibility, enabled state and CVV-gated pay row. User
 * actions are not handled here but passed to the owner's Callback, sometimes with this row's
 * position and the position of this list in its parent adapter. The UPI and COD flags come from
 * the constructor and stay fixed for the adapter's life.
 */
package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractPaymentGatewaySubCategoryBinding;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.PaymentGatewayList;
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory;

import java.util.Arrays;
import java.util.List;

import app.resources2.DrawableResources;
import app.resources2.CommonUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.payment2.Layouts;
import app.payment2.Strings;
import app.payment2.Drawables;
import app.payment2.PaymentUtils;

public final class PaymentGatewayAdapter extends RecyclerView.Adapter{

    /**
     * Held as returned by getSubList; bind and the divider check both index into it, so its size
     * must match what the adapter last reported.
     */
    private final List<PaymentGatewaySubCategory> mPaymentList;
    private final Context context;
    private final Callback callback;
    private final boolean isPayTmUpiActive;
    private final boolean isGooglePayUpiActive;
    private final boolean isAmazonPayUpiActive;
    /**
     * Position of this list inside its parent adapter, passed back with each gateway check so the
     * owner can find the row in the nested lists.
     */
    private final int parenAdapterPosition;
    private final boolean isCodAuthEnabled;


    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        private final PaymentViewHolder childAdapterViewHolder;
        private final AbstractPaymentGatewaySubCategoryBinding binding;

        /**
         * Reset on every bind from the current row's parent id (true only for parent id 2),
         * because the holder is reused across rows; the visibility helpers read it.
         */
        private boolean isWallet;

        /**
         * A single watcher per holder, so bind can remove it and add it again without stacking
         * duplicates on a recycled row.
         */
        private final TextWatcher amountWatcher = createAmountWatcher();

        private void onRedeemClick(PaymentGatewayAdapter adapter, PaymentGatewaySubCategory paymentGatewayDetail, View view) {
            adapter.callback.onRedeemClicked(paymentGatewayDetail);
        }

        private void onPaymentClick(PaymentGatewayAdapter adapter, PaymentGatewaySubCategory paymentGatewayDetail, View view) {
            adapter.callback.onPaymentOptionClicked(paymentGatewayDetail);
        }

        private void onPaymentSelectClick(PaymentGatewayAdapter adapter, PaymentGatewaySubCategory paymentGatewayDetail, View view) {
            adapter.callback.onPaymentOptionClicked(paymentGatewayDetail);
        }

        private void onPaymentCheckClick(PaymentGatewayAdapter adapter, PaymentGatewaySubCategory paymentGatewayDetail, View view) {
            adapter.callback.onPaymentOptionClicked(paymentGatewayDetail);
        }

        /**
         * Tapping the error text does nothing unless the row is in server-error state; the
         * insufficient-balance message shares the same view but fires no callback.
         */
        private void onServerErrorClick(PaymentGatewaySubCategory paymentGatewayDetail, PaymentGatewayAdapter adapter, View view) {
            if (paymentGatewayDetail.isServerError()) {
                adapter.callback.onServerErrorClicked();
            }
        }
        public PaymentViewHolder(AbstractPaymentGatewaySubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Kept so bind can hand this holder to the layout binding as its handler.
            this.childAdapterViewHolder = this;

        }

        private TextWatcher createAmountWatcher() {
            return new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-checks the pay row after every edit of the CVV field.
                    updatePayButton();
                }
            };
        }

        /**
         * The pay row is enabled, clickable and fully opaque only when PaymentUtils accepts the
         * CVV text; otherwise it is dimmed to 0.4 alpha and ignores taps.
         */
        private void updatePayButton() {
            boolean enabled = PaymentUtils.INSTANCE.isValidCvv(String.valueOf(binding.cvvEditText.getText()));
            binding.initPayRow.setEnabled(enabled);
            binding.initPayRow.setClickable(enabled);
            binding.initPayRow.setAlpha(enabled ? 1.0f : 0.4f);
        }

        private View.OnClickListener createGatewayClickListener(final PaymentGatewaySubCategory category) {
            // Taps on an already checked gateway are ignored, so the callback fires only when the
            // selection actually changes.
            return view -> {
                if (!category.isGatewayChecked()) {
                    callback.onGatewayChecked(category, getAbsoluteAdapterPosition(), parenAdapterPosition);
                }
            };
        }

        private View.OnClickListener createAmountClickListener(final PaymentGatewaySubCategory category) {
            // The current CVV text is passed as the second argument even when it is empty;
            // checking it is left to the callback.
            return view -> callback.onGatewaySelected(category, String.valueOf(binding.cvvEditText.getText()));
        }

        private void loadGatewayImage(PaymentGatewaySubCategory category) {
            // Rows with parent id 4 fall back to the net-banking drawable while loading or on
            // failure; all others use the generic no-image drawable.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(4 == category.getParentId() ? Drawables.ic_net_banking : DrawableResources.ic_no_image)
                    .error(4 == category.getParentId() ? Drawables.ic_net_banking : DrawableResources.ic_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH);

            Glide.with(context)
                    .load(category.getImage())
                    .apply(options)
                    .into(binding.gatewayImage);

            // Glide loads the image asynchronously, so the visibility pass below runs straight
            // away and does not wait for the image.
            bindCategoryVisibility(category);
        }

        private boolean isWalletUsable(PaymentGatewaySubCategory category) {
            // Example: a linked wallet row with sub id 1 and balance 0.0 returns false because the
            // balance must be strictly positive; sub ids 3 and 5 never qualify.
            return isWallet
                    && category.getLinked()
                    && 3 != category.getSubId()
                    && 5 != category.getSubId()
                    && category.getCurrentBalance() > 0.0;
        }

        private boolean isCardChecked(PaymentGatewaySubCategory category) {
            return category.isGatewayChecked()
                    && 3 == category.getParentId();
        }

        private boolean isPaymentSelected(PaymentGatewaySubCategory category) {
            // The condition is parsed as (isWallet && subId != 7) because && binds tighter than
            // ?:. Those wallet rows count as selected only when linked and checked; every other
            // row only needs to be checked.
            return isWallet && 7 != category.getSubId()
                    ? category.getLinked() && category.isGatewayChecked()
                    : category.isGatewayChecked();
        }

        private boolean isLinkedOrNonWallet(PaymentGatewaySubCategory category) {
            // This is the exact complement of the walletLinkText condition, so each row shows
            // either the checkbox or the link prompt, never both.
            return !isWallet || 7 == category.getSubId()|| category.getLinked();
        }

        // Each UPI app can be switched off on its own; other gateways stay enabled.
        private void updatePaymentEnabled(PaymentGatewaySubCategory category) {
            boolean enabled = true;
            // The comparisons ignore case, so an id of "GooglePay" still matches the GOOGLEPAY
            // flag.
            if (StringsKt.equals("upipaytm", category.getId(), true)) {
                enabled = isPayTmUpiActive;
            } else if (StringsKt.equals("upiamazonpay", category.getId(), true)) {
                enabled = isAmazonPayUpiActive;
            } else if (StringsKt.equals("GOOGLEPAY", category.getId(), true)) {
                enabled = isGooglePayUpiActive;
            }

            // A disabled row is also made unfocusable and dimmed, so it cannot be chosen by touch
            // or keyboard.
            binding.parentLayout.setEnabled(enabled);
            binding.parentLayout.setClickable(enabled);
            binding.parentLayout.setFocusable(enabled);
            binding.parentLayout.setAlpha(enabled ? 1.0f : 0.4f);
        }

        private void bindCategoryVisibility(PaymentGatewaySubCategory category) {
            binding.gatewayChildLayout.setVisibility(isPaymentSelected(category) ? View.VISIBLE : View.GONE);
            binding.gatewayNameText.setVisibility(isWalletUsable(category) ? View.VISIBLE : View.GONE);
            binding.paymentGatewayCheckBox.setVisibility(isLinkedOrNonWallet(category) ? View.VISIBLE : View.GONE);
            binding.walletLinkText.setVisibility(isWallet
                    && 7 != category.getSubId()
                    && !category.getLinked() ? View.VISIBLE : View.GONE);
            binding.offerText.setVisibility(category.isShowOffer() && !TextUtils.isEmpty(category.getOffer()) ? View.VISIBLE : View.GONE);
            binding.cvvLayout.setVisibility(isCardChecked(category) ? View.VISIBLE : View.GONE);
            // The divider is hidden only on the last row. Example: with 4 items, position 3 gives
            // 3 + 1 == 4, so it is GONE.
            binding.dividerView.setVisibility((getAbsoluteAdapterPosition() + 1) != mPaymentList.size() ? View.VISIBLE : View.GONE);
            binding.subtitleText.setVisibility(7 == category.getSubId()
                    && !TextUtils.isEmpty(category.getMessage()) ? View.VISIBLE : View.GONE);
            // The COD note shows on every parent-id-5 row; the OTP text also needs the
            // isCodAuthEnabled flag from the constructor.
            binding.codOtpVerificationText.setVisibility(isCodAuthEnabled && 5 == category.getParentId() ? View.VISIBLE : View.GONE);
            binding.codNoteText.setVisibility(5 == category.getParentId() ? View.VISIBLE : View.GONE);
            // The watcher only reacts to edits, so the pay row is synced here with whatever CVV
            // text a reused row already holds; a checked row also takes focus so the CVV can be
            // typed at once.
            if (3 == category.getParentId()) {
                updatePayButton();
                if (category.isGatewayChecked()) {
                    binding.cvvEditText.requestFocus();
                }
            }
        }

        public void bind() {
            // The row is read from the holder's own adapter position, not from the position
            // argument the adapter received.
            final PaymentGatewaySubCategory category = mPaymentList.get(getAbsoluteAdapterPosition());
            // Parent ids 8 and 7 are balance rows with their own layout.
            if (8 != category.getParentId()
                    && 7 != category.getParentId()) {
                binding.walletView.setVisibility(View.GONE);
                isWallet = 2 == category.getParentId();
                if (3 == category.getParentId()) {
                    // Changes the model itself so the display name the binding shows becomes the
                    // title.
                    category.setDisplayName(category.getTitle());
                }
                binding.setPaymentGatewaySubCategory(category);
                binding.setHandler(childAdapterViewHolder);
                binding.paymentGatewayCheckBox.setChecked(category.isGatewayChecked());
                binding.parentLayout.setOnClickListener(createGatewayClickListener(category));
                binding.initPayRow.setOnClickListener(createAmountClickListener(category));
                // Removing first keeps a recycled holder at exactly one watcher.
                binding.cvvEditText.removeTextChangedListener(amountWatcher);
                binding.cvvEditText.addTextChangedListener(amountWatcher);
                // Enabled state is set before loadGatewayImage, which also applies the visibility
                // rules.
                updatePaymentEnabled(category);
                loadGatewayImage(category);
            } else {
                binding.parentLayout.setVisibility(View.GONE);
                if (8 == category.getParentId()) {
                    binding.redeemedAmount.setVisibility(View.GONE);
                    if (category.getRedeemedAmount() > 0) {
                        binding.redeemedAmountEditor.setVisibility(View.VISIBLE);
                        // For parent id 8 the redeemed amount goes into the editor view; parent id
                        // 7 below uses the "Redeemed" label instead. A zero or negative amount
                        // hides both.
                        binding.redeemedAmountEditor.setText(CommonUtils.formatRupees(category.getRedeemedAmount()));
                    } else
                        binding.redeemedAmountEditor.setVisibility(View.GONE);
                } else {
                    binding.redeemedAmountEditor.setVisibility(View.GONE);
                    if (category.getRedeemedAmount() > 0) {
                        binding.redeemedAmount.setVisibility(View.VISIBLE);
                        TextView redeemedEditor = binding.redeemedAmount;
                        String redeemedText = String.format("Redeemed %s", Arrays.copyOf(new Object[]{CommonUtils.formatRupees(category.getRedeemedAmount())}, 1));
                        redeemedEditor.setText(redeemedText);
                    } else {
                        binding.redeemedAmount.setVisibility(View.GONE);
                    }
                }
                // Error state covers either a server error or a row with nothing available and
                // nothing redeemed. Example: available 0.0 and redeemed 0.0 without a server error
                // shows the insufficient-balance text and icon, with no description.
                if (category.isServerError() || (category.getAvailableBalance() == 0.0 && category.getRedeemedAmount() == 0.0)) {
                    binding.nmsCashAmount.setVisibility(View.GONE);
                    // Hides the redeemed label even if the branch above just showed it, so the
                    // error text replaces it.
                    binding.redeemedAmount.setVisibility(View.GONE);
                    binding.errorText.setVisibility(View.VISIBLE);
                    binding.errorIcon.setVisibility(View.VISIBLE);
                    binding.errorText.setText(category.isServerError() ? Strings.string_server_error : Strings.string_insufficient_balance);
                    binding.errorIcon.setImageResource(category.isServerError() ? Drawables.icon_server_error : Drawables.icon_alert);
                    binding.nmsCashCheckBox.setEnabled(false);
                    binding.displayNameText.setEnabled(false);
                    if (category.isServerError()) {
                        binding.errorDescription.setVisibility(View.VISIBLE);
                        // An empty or null server message falls back to the string resource
                        // description.
                        binding.errorDescription.setText(!TextUtils.isEmpty(category.getServerErrorText()) ? category.getServerErrorText() : context.getString(Strings.string_server_error_desc));
                    } else {
                        binding.errorDescription.setVisibility(View.GONE);
                    }
                } else {
                    binding.nmsCashAmount.setVisibility(View.VISIBLE);
                    binding.nmsCashCheckBox.setEnabled(true);
                    binding.displayNameText.setEnabled(true);
                    binding.errorText.setVisibility(View.GONE);
                    binding.errorIcon.setVisibility(View.GONE);
                    binding.errorDescription.setVisibility(View.GONE);
                }
                TextView availableBalanceText = binding.nmsCashAmount;
                // The balance text is set in every case, including error state, where its view is
                // hidden.
                String balanceText = String.format("Available balance: %s", Arrays.copyOf(new Object[]{CommonUtils.formatRupees(category.getAvailableBalance())}, 1));
                availableBalanceText.setText(balanceText);
                binding.redeemedAmount.setOnClickListener(v -> onRedeemClick(PaymentGatewayAdapter.this, category, v));
                binding.displayNameText.setText(category.getDisplayName());
                // A server-error row always shows unchecked, whatever the model's checked flag is.
                binding.nmsCashCheckBox.setChecked(category.isServerError() ? false : category.isChecked());
                // The checkbox, the display name and the balance text all call
                // onPaymentOptionClicked, so each is a tap target for the same action.
                binding.nmsCashCheckBox.setOnClickListener(v -> onPaymentClick(PaymentGatewayAdapter.this, category, v) );
                binding.displayNameText.setOnClickListener(view -> onPaymentSelectClick(PaymentGatewayAdapter.this, category, view));
                binding.nmsCashAmount.setOnClickListener(v -> onPaymentCheckClick(PaymentGatewayAdapter.this, category, v));
                binding.errorText.setOnClickListener(v -> onServerErrorClick(category, PaymentGatewayAdapter.this, v));
                Glide.with(context)
                        .load(category.getImage())
                        .placeholder(DrawableResources.ic_no_image)
                        .error(DrawableResources.ic_no_image)
                        .into(binding.nmsCashImage);
            }
        }

        public String getSubMessage(PaymentGatewaySubCategory paymentGatewayDetail) {
            String string;
            // Returns the model's message only for sub id 7 with a non-empty message; everything
            // else gets "" and never null.
            if (7 == paymentGatewayDetail.getSubId() && !TextUtils.isEmpty(paymentGatewayDetail.getMessage())){
                string = paymentGatewayDetail.getMessage();
            } else {
                string = "";
            }
            return string;
        }

        public String getPayText() {
            // Reads the payable amount from the callback on every call, so the text follows the
            // owner's current total.
            return String.format(context.getString(Strings.text_pay_rs), Arrays.copyOf(new Object[]{CommonUtils.formatRupees(callback.getPayableAmount())}, 1));
        }

        public String getBalanceText(PaymentGatewaySubCategory paymentGatewayDetail) {
            return String.format(context.getString(Strings.txt_balance), Arrays.copyOf(new Object[]{CommonUtils.formatRupees(paymentGatewayDetail.getCurrentBalance())}, 1));
        }

        public boolean isLabelEmpty(PaymentGatewaySubCategory paymentGatewayDetail) {
            CharSequence label = paymentGatewayDetail.getLabel();
            // Treats a null label the same as an empty one.
            return label == null || label.length() == 0;
        }
    }

    public PaymentGatewayAdapter(Context context, Callback callback, PaymentGatewayList paymentGatewayParentCategory, boolean isPayTmUpiActive,
                                 boolean isGooglePayUpiActive, boolean isAmazonPayUpiActive, int parentAdapterPosition, boolean isCodAuthEnabled) {
        this.context = context;
        this.callback = callback;
        this.isPayTmUpiActive = isPayTmUpiActive;
        this.isGooglePayUpiActive = isGooglePayUpiActive;
        this.isAmazonPayUpiActive = isAmazonPayUpiActive;
        this.parenAdapterPosition = parentAdapterPosition;
        this.isCodAuthEnabled = isCodAuthEnabled;
        List<PaymentGatewaySubCategory> subList = paymentGatewayParentCategory.getSubList();
        this.mPaymentList = subList;
    }

    public void bindHolder(PaymentViewHolder holder, int position) {
        holder.bind();
    }

    /**
     * With no payloads the base adapter routes to the two-argument onBindViewHolder, so both paths
     * end in a full bind().
     */
    public void bindHolderPayloads(PaymentViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.bind();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindHolderPayloads((PaymentViewHolder) holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PaymentViewHolder) holder, position);
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists. attachToRoot is false because RecyclerView attaches the row
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.payment_list_vertical_child_row, parent, false);
        AbstractPaymentGatewaySubCategoryBinding binding = (AbstractPaymentGatewaySubCategoryBinding) inflate;
        return new PaymentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.mPaymentList.size();
    }

    /**
     * Implemented by the owner. getPayableAmount supplies the pay-button total, and the other
     * methods receive the taps forwarded from rows.
     */
    public interface Callback {
        double getPayableAmount();
        void onGatewaySelected(PaymentGatewaySubCategory category, String amount);
        void onGatewayChecked(PaymentGatewaySubCategory category, int position, int parenAdapterPosition);
        void onRedeemClicked(PaymentGatewaySubCategory category);
        void onPaymentOptionClicked(PaymentGatewaySubCategory category);
        void onServerErrorClicked();

    }
}
