/*
 * Renders one header row for the subscription screen from the shared SubscriptionState singleton:
 * savings texts, a three-step seek bar of delivery plans whose position picks the savings amount
 * shown, a nested list of benefit slides and a horizontal most-selling product list. All data is
 * read from SubscriptionState at bind time, so the host must fill it before the row binds. The
 * adapter is the MostSellingListener of the nested product list and forwards its events and both
 * button clicks to the HeaderListener given at construction. Each bind creates a fresh
 * MostSellingAdapter and reports it through onAdapterReady.
 */
package app.subscription;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MostSellingAdapter;
import app.adapter2.MostSellingAdapter.MostSellingListener;
import app.cart4.SubscriptionState;
import app.databinding.SubscriptionBinding;
import app.resources2.CommonUtils;
import app.subscription.repository.Layout;

import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.SubscriptionDeliver;
import com.obretia.netmeds.base.model.Subscriptiondetails;

import java.util.List;

public final class SubscriptionHeaderAdapter extends RecyclerView.Adapter<SubscriptionHeaderAdapter.HeaderViewHolder>
        implements MostSellingListener {

    /**
     * Replaced on every bind of the header; the last one created is the one attached to the
     * product list.
     */
    private MostSellingAdapter mostSellingAdapter;
    private final Context context;
    private final HeaderListener listener;

    /**
     * Implemented by the host screen; receives the header's button clicks and the events forwarded
     * from the nested most-selling list.
     */
    public interface HeaderListener {
        void onPrimaryAction();
        void onAddClick();
        void onToggle(boolean value);
        void onProductAdded(MStarProductDetails product, boolean select);
        void onProductUpdated(MStarProductDetails product);
        void onItemRemoved(int position);
        void onAdapterReady(MostSellingAdapter mostSellingAdapter);
    }

    public SubscriptionHeaderAdapter(Context context, HeaderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Always one header row, so the position passed to binding is ignored.
        return 1;
    }

    /**
     * Data-change events from the most-selling list become a primary action on the host.
     */
    @Override
    public void onDataChanged() {
        listener.onPrimaryAction();
    }

    private void bindSubscriptionDetails(HeaderViewHolder holder, Context context) {
        Subscriptiondetails subscriptiondetails;
        // Falls back to a newly constructed Subscriptiondetails when the config, its result or its
        // details are missing, so the text lookups below still have an object to read.
        if (SubscriptionState.getInstance().getSubscriptionConfig() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null &&
                SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null) {
            subscriptiondetails = SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails();
        } else {
            subscriptiondetails = new Subscriptiondetails();
        }

        // Each text shows its configured value only when its section exists and the value is
        // non-empty, otherwise an empty string.
        holder.getBinding().youSaveUpToHeaderText.setText(subscriptiondetails.getSavings() != null && (!TextUtils.isEmpty(subscriptiondetails.getSavings().getSubheader())) ? subscriptiondetails.getSavings().getSubheader() : "");
        holder.getBinding().netMedsSubscriptionHeaderText.setText(subscriptiondetails.getSavings() != null && !TextUtils.isEmpty(subscriptiondetails.getSavings().getHeader()) ? subscriptiondetails.getSavings().getHeader() : "");
        holder.getBinding().subscriptionDescriptionHeaderText.setText(subscriptiondetails.getSavings() != null && !TextUtils.isEmpty(subscriptiondetails.getSavings().getDescription()) ? subscriptiondetails.getSavings().getDescription() : "");
        holder.getBinding().howItWorksText.setText(subscriptiondetails.getBenefits() != null && (!TextUtils.isEmpty(subscriptiondetails.getBenefits().getButtonText())) ? subscriptiondetails.getBenefits().getButtonText() : "");

        // The card whose tap calls onAddClick is shown only when the benefits section has button
        // text.
        holder.getBinding().cardView.setVisibility(subscriptiondetails.getBenefits() != null && (!TextUtils.isEmpty(subscriptiondetails.getBenefits().getButtonText())) ? View.VISIBLE : View.GONE);

        holder.getBinding().headerBenefitTitle.setText(subscriptiondetails.getBenefits() != null && (!TextUtils.isEmpty(SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getBenefits().getHeader())) ? SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getBenefits().getHeader() : "");

        if (SubscriptionState.getInstance().getSubscriptionConfig() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings().getDelivers() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings().getDelivers().size() > 0) {
            final List<SubscriptionDeliver> delivers = SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings().getDelivers();

            // Labels fill three fixed slots in list order: slots past the list size get empty
            // text, and entries after the third get no label.
            if (delivers != null && delivers.size() > 0) {
                holder.getBinding().noDeliveryOneText.setText(delivers.get(0).getDeliveriesLabel());
                holder.getBinding().noDeliveryTwoText.setText(delivers.size() > 1 ? delivers.get(1).getDeliveriesLabel() : "");
                holder.getBinding().noDeliveryThreeText.setText(delivers.size() > 2 ? delivers.get(2).getDeliveriesLabel() : "");

                // Only a default plan of 3, 6 or 12 deliveries moves the seek bar, to positions 0,
                // 1 and 2; other counts leave it where it was. Every default entry sets the amount
                // text, so with several defaults the last one in the list wins.
                for (SubscriptionDeliver deliver : delivers) {
                    if (deliver.getIsDefault()) {
                        switch (deliver.getNoOfDelivers()) {

                            case 3:
                                holder.getBinding().seekBar.setProgress(0);
                                break;

                            case 6:
                                holder.getBinding().seekBar.setProgress(1);
                                break;

                            case 12:
                                holder.getBinding().seekBar.setProgress(2);
                                break;
                        }

                        holder.getBinding().subscriptionAmountHeaderText.setText(CommonUtils.formatRupeesFromString(deliver.getSavingsAmount()));
                    }
                }

                // The listener keeps the list reference read at this bind; if SubscriptionState
                // later returns a different list, the listener still uses this one until the next
                // bind.
                holder.getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                        if (delivers.size() > 0) {
                            // Progress indexes the deliver list: moving to 1 with two entries
                            // shows the second entry's savings amount, while moving to 2 with only
                            // two entries, or to any position above 2, clears the text.
                            switch (progress) {
                                case 0:
                                    holder.getBinding().subscriptionAmountHeaderText.setText(CommonUtils.formatRupeesFromString(delivers.get(0).getSavingsAmount()));
                                    break;

                                case 1:
                                    holder.getBinding().subscriptionAmountHeaderText.setText(delivers.size() > 1 ? CommonUtils.formatRupeesFromString(delivers.get(1).getSavingsAmount()) : "");
                                    break;

                                case 2:
                                    holder.getBinding().subscriptionAmountHeaderText.setText(delivers.size() > 2 ? CommonUtils.formatRupeesFromString(delivers.get(2).getSavingsAmount()) : "");
                                    break;

                                default:
                                    holder.getBinding().subscriptionAmountHeaderText.setText("");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }


            // The benefits list is shown or hidden only inside the deliver-list branch; with no
            // delivers the container keeps the visibility it already had.
            if (SubscriptionState.getInstance().getSubscriptionConfig() != null
                    && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null
                    && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null
                    && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getBenefits() != null
                    && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getBenefits().getSlides() != null
                    && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getBenefits().getSlides().size() > 0
                    && context != null) {
                holder.getBinding().benefitHeaderContainer.setVisibility(View.VISIBLE);
                // A new vertical layout manager and BenefitsAdapter are set on each bind, built
                // from the config's slide list.
                holder.getBinding().benefitRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                BenefitsAdapter benefitsAdapter = new BenefitsAdapter(context, SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getBenefits().getSlides());
                holder.getBinding().benefitRecyclerView.setAdapter(benefitsAdapter);
            } else {
                holder.getBinding().benefitHeaderContainer.setVisibility(View.GONE);
            }
        }

        // The product list is rebuilt on each bind from SubscriptionState and, once attached,
        // passed to the host through onAdapterReady so the host holds the same instance the view
        // uses.
        if (SubscriptionState.getInstance().getProductDetailsList() != null && SubscriptionState.getInstance().getProductDetailsList().size() > 0) {
            holder.getBinding().subscriptionMostSellingContainer.setVisibility(View.VISIBLE);
            mostSellingAdapter = new MostSellingAdapter(SubscriptionState.getInstance().getProductDetailsList(), context, this);
            holder.getBinding().subscriptionMostSellingRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.getBinding().subscriptionMostSellingRecyclerView.setAdapter(mostSellingAdapter);
            holder.getBinding().subscriptionMostSellingRecyclerView.setNestedScrollingEnabled(false);
            listener.onAdapterReady(mostSellingAdapter);
        } else {
            holder.getBinding().subscriptionMostSellingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both click helpers ignore the tapped view and call the host listener; the view-all text
     * sends onToggle with true.
     */
    private static void onSubscribeClick(SubscriptionHeaderAdapter adapter, View v) {
        adapter.listener.onAddClick();
    }

    private static void onCancelClick(SubscriptionHeaderAdapter adapter, View v) {
        adapter.listener.onToggle(true);
    }

    /**
     * The three product callbacks are forwarded under other names: onItemAdded becomes
     * onProductUpdated, onProductSelected becomes onItemRemoved with the same position, and
     * onItemRemoved becomes onProductAdded with select set to true.
     */
    @Override
    public void onItemAdded(MStarProductDetails updatedProduct, int position) {
        listener.onProductUpdated(updatedProduct);
    }

    @Override
    public void onProductSelected(int position) {
        listener.onItemRemoved(position);
    }

    @Override
    public void onItemRemoved(MStarProductDetails product, int position) {
        listener.onProductAdded(product, true);
    }

    /**
     * Holds the data binding for the header layout so binding code reaches views through its
     * generated fields.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final SubscriptionBinding binding;

        public HeaderViewHolder(SubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final SubscriptionBinding getBinding() {
            return binding;
        }
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SubscriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layout.create_new_fill_adapter, viewGroup, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        // Click listeners are set after the details are bound and are attached again on each bind
        // of the single row.
        bindSubscriptionDetails(holder, context);
        holder.getBinding().cardView.setOnClickListener(v -> onSubscribeClick(this, v));
        holder.getBinding().viewAllText.setOnClickListener(v -> onCancelClick(this, v));
    }
}
