/*
 * Lists timeline orders not yet assigned, each with a spinner of user names for assigning it.
 * Choosing a user reports the order to OrderAssignListener, by its first record's group id when
 * that is positive or else by order id, with the user index shifted down by one to skip the hint
 * entry. Each row also shows type, title, formatted date, order id, a nested item list and a
 * prescription thumbnail loaded with auth headers, and tapping the thumbnail sends all
 * prescription URLs to the listener. The context field is replaced by every onCreateViewHolder and
 * then used by binds.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;

import java.util.ArrayList;
import java.util.List;

import app.analytics.DateTimeUtils;
import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding3.AssignPrescriptionBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

public class TimelineOrderAdapter extends RecyclerView.Adapter<TimelineOrderAdapter.OrderViewHolder> {

    /**
     * Held by reference; each bind reads its entry by position.
     */
    private final List<FNFTimeLineOrdersDetails> unassignedOrders;
    /**
     * Spinner entries; the first is a hint that is left out of the drop-down, so user index =
     * spinner position − 1.
     */
    private final ArrayList<String> userList;
    /**
     * Replaced with the parent's context each time a holder is created, and passed into every
     * bind.
     */
    private Context context;
    private final OrderAssignListener listener;
    private final NetmedsPreferences basePreference;
    /**
     * When non-empty, every row's thumbnail is loaded from this id after its own first link.
     */
    private final String fileSafeId;

    public TimelineOrderAdapter(Context context, List<FNFTimeLineOrdersDetails> unassignedOrders, ArrayList<String> userList, OrderAssignListener listener,
                                NetmedsPreferences basePreference, String fileSafeId) {
        this.userList = userList;
        this.context = context;
        this.unassignedOrders = unassignedOrders;
        this.listener = listener;
        this.basePreference = basePreference;
        this.fileSafeId = fileSafeId;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AssignPrescriptionBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutRes.adapter_ehr_assign_prescription, parent, false);
        context = parent.getContext();
        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // Binds by the holder's adapter position rather than the position argument.
        holder.bind(context, holder.getAdapterPosition(), this.fileSafeId);

    }

    @Override
    public int getItemCount() { return unassignedOrders.size(); }

    public interface OrderAssignListener {
        void onOrderAssigned(Integer groupId, String orderId, Integer position);

        void onPrescriptionLinksClicked(List<String> prescriptionLinks);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        private final AssignPrescriptionBinding binding;

        OrderViewHolder(AssignPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Context context, int position, String fileSafeId) {
            final FNFTimeLineOrdersDetails order = unassignedOrders.get(position);
            binding.typeText.setText(!TextUtils.isEmpty(order.getType()) ? order.getType() : "");
            binding.typeText.setVisibility(!TextUtils.isEmpty(order.getType()) ? View.VISIBLE : View.GONE);
            // A null or empty userList gives an empty spinner.
            ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item,
                    (userList != null && userList.size() > 0) ? userList : new ArrayList<>()) {

                // The first entry is a hint and is hidden in the drop-down
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View mView;
                    // Position 0 gets a zero-height, gone view so the hint cannot be picked from
                    // the drop-down, while it can still show as the closed spinner's text.
                    if (position == 0) {
                        TextView hiddenView = new TextView(getContext());
                        mView = hiddenView;
                        hiddenView.setHeight(0);
                        mView.setVisibility(View.GONE);
                    } else {
                        // Null is passed instead of convertView so a hidden view made for position
                        // 0 is never reused for a real entry.
                        mView = super.getDropDownView(position, null, parent);
                    }
                    return mView;
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Group id of the first record, or 0 when there are no records or the first is null; a
            // positive value routes assignment by group.
            final Integer groupId = (order.getRecords() != null && !order.getRecords().isEmpty() && order.getRecords().get(0) != null) ?
                    order.getRecords().get(0).getGroupId() : 0;

            // Diagnostic and consultation orders show no prescription thumbnail.
            binding.prescriptionImage.setVisibility(isDiagnosticOrConsultation(order) ? View.GONE : View.VISIBLE);
            binding.userSpinner.setAdapter(adapter);
            binding.userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int id, long position) {
                    // The int argument is the selected position; 0 is the hint and reports
                    // nothing.
                    if (id != 0) {
                        // Selected position 2 reports user index 1; a positive group id is sent
                        // with a null order id, otherwise group 0 and the order id are sent.
                        if (groupId > 0)
                            listener.onOrderAssigned(groupId, null, binding.userSpinner.getSelectedItemPosition() - 1);
                        else listener.onOrderAssigned(0, order.getOrderId(), binding.userSpinner.getSelectedItemPosition() - 1);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // No Implementation
                }
            });

            // A null adapter clears items left from the order this holder showed before.
            if (order.getItems() != null && order.getItems().size() > 0) {
                binding.itemsList.setLayoutManager(new LinearLayoutManager(context));
                EhrMedicineAdapter mainItemsAdapter = new EhrMedicineAdapter(context, order.getItems());
                binding.itemsList.setNestedScrollingEnabled(false);
                binding.itemsList.setAdapter(mainItemsAdapter);
            } else {
                binding.itemsList.setAdapter(null);
            }
            binding.titleText.setText(!TextUtils.isEmpty(order.getTitle()) ? order.getTitle() : "");
            // Date reformatted from yyyy-MM-dd HH:mm:ss to dd MMM yyyy; an empty date shows blank.
            binding.orderDateText.setText(!TextUtils.isEmpty(order.getOrderDate()) ? DateTimeUtils.getInstance().reformatDate(order.getOrderDate(),
                    "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") : "");
            // Order id label and text are hidden for the document order type, compared
            // case-insensitively, and shown for any other type.
            binding.orderIdLabel.setVisibility((order.getOrderType() != null && !TextUtils.isEmpty(order.getOrderType()) &&
                    order.getOrderType().equalsIgnoreCase(context.getString(StringIds.text_document_for_timeline))) ? View.GONE : View.VISIBLE);
            binding.orderIdText.setVisibility((order.getOrderType() != null && !TextUtils.isEmpty(order.getOrderType()) &&
                    order.getOrderType().equalsIgnoreCase(context.getString(StringIds.text_document_for_timeline))) ? View.GONE : View.VISIBLE);
            binding.orderIdText.setText(order.getOrderId() != null && !TextUtils.isEmpty(order.getOrderId()) ? order.getOrderId() : "");
            String baseUrl = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/";

            // The count is the number of images beyond the first, so 4 links show 3; shown only
            // for more than one link and not for diagnostic or consultation orders.
            binding.imageCountText.setVisibility(!isDiagnosticOrConsultation(order) && order.getPrescriptionLinks() != null && order.getPrescriptionLinks().size() > 1
                    ? View.VISIBLE : View.GONE);
            if (order.getPrescriptionLinks() != null && order.getPrescriptionLinks().size() > 0) {
                binding.imageCountText.setText(!isDiagnosticOrConsultation(order) && order.getPrescriptionLinks().size() > 1
                        ? String.format(binding.getRoot().getContext().getString(ResourceIds.text_total_image_value), (order.getPrescriptionLinks().size() - 1)) : "");
                // The listener gets full URLs for every link, while the thumbnail loads only the
                // first.
                binding.prescriptionImage.setOnClickListener(createPrescriptionClickListener(buildPrescriptionUrls(order.getPrescriptionLinks())));
                loadPrescriptionImage(CommonUtils.buildAuthRequest(baseUrl + order.getPrescriptionLinks().get(0),
                        basePreference.getMorningStarHeaderMap()));
            } else {
                // With no links, the click listener and any image left from a recycled row are
                // cleared.
                binding.prescriptionImage.setOnClickListener(null);
                Glide.with(context).clear(binding.prescriptionImage);
            }

            // A non-empty fileSafeId starts a second load into the same view, which replaces the
            // load of the first link.
            if (!TextUtils.isEmpty(fileSafeId)) {
                loadPrescriptionImage(CommonUtils.buildAuthRequest(baseUrl + fileSafeId, basePreference.getMorningStarHeaderMap()));
            }
        }

        /**
         * Builds, in link order, the configured base URL plus the download path plus each link.
         */
        private List<String> buildPrescriptionUrls(List<String> prescriptionLinks) {
            List<String> prescriptionUrlList = new ArrayList<>();
            for (String link : prescriptionLinks) {
                String PrescriptionUrl = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/" + link;
                prescriptionUrlList.add(PrescriptionUrl);
            }
            return prescriptionUrlList;
        }

        /**
         * On failure Glide falls back to a request for the no-image drawable.
         */
        private void loadPrescriptionImage(com.bumptech.glide.load.model.GlideUrl authRequest) {
            com.bumptech.glide.load.model.GlideUrl prescriptionLoader = authRequest;
            Glide.with(context)
                    .load(prescriptionLoader)
                    .error(Glide.with(binding.prescriptionImage).load(DrawableResources.ic_no_image))
                    .into(binding.prescriptionImage);
        }

        /**
         * Case-insensitive match of the order type against the diagnostic or consultation strings;
         * a null or empty type gives false.
         */
        private boolean isDiagnosticOrConsultation(FNFTimeLineOrdersDetails order) {
            return order != null && order.getOrderType() != null && order.getOrderType() != null &&
                    !TextUtils.isEmpty(order.getOrderType()) && (order.getOrderType().equalsIgnoreCase(context.getString(StringIds.text_diagnostic)) ||
                    order.getOrderType().equalsIgnoreCase(context.getString(ResourceIds.text_consultation)));
        }

        private View.OnClickListener createPrescriptionClickListener(List<String> prescriptionUrlList) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPrescriptionLinksClicked(prescriptionUrlList);
                }
            };
        }
    }
}
