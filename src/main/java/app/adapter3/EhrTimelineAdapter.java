/*
 * Binds a list of timeline order entries into RecyclerView rows. Each row shows type, title, date,
 * order id, status, a preview image with a count of further images, item labels and up to three
 * action buttons. onCreateViewHolder stores the parent context in an adapter field, and the holder
 * reads that field while binding, so a holder must be created before anything is bound. Button
 * taps, the image tap and the overflow menu all go to the TimelineListener given to the
 * constructor. For the buttons, the visible label is passed as the action string.
 */
package app.adapter3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldebex.netmeds.NetmedsApp;
import com.caldebex.netmeds.model.LineChartLabels;
import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineRecordsDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.analytics.DateTimeUtils;
import app.analytics.FileUtils;
import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding3.OrderTimelineBindingBase;
import com.bumptech.glide.load.model.GlideUrl;
import app.res.ColorResources;
import app.res.FnfMembersHelper;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.resources3.DrawableIds;

public class EhrTimelineAdapter extends RecyclerView.Adapter<EhrTimelineAdapter.TimelineViewHolder> {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * each holder keeps and uses its own binding.
     */
    private OrderTimelineBindingBase binding;
    private final List<FNFTimeLineOrdersDetails> fnfTimeLineOrdersDetailsList;
    private final TimelineListener listener;
    /**
     * Null until the first onCreateViewHolder. After that it is the parent's context, read by
     * bindDetails and configureButtons for strings, colors and drawables.
     */
    private Context context;

    /**
     * The action string given to onActionClick is the button's current label text, so callers must
     * match on the displayed text.
     */
    public interface TimelineListener {
        void onActionClick(String action, FNFTimeLineOrdersDetails details);

        PopupMenu.OnMenuItemClickListener getMenuItemClickListener(FNFTimeLineOrdersDetails details);

        void onViewImages(List<String> imageIds);
    }

    public EhrTimelineAdapter(List<FNFTimeLineOrdersDetails> fnfTimeLineOrdersDetailsList, TimelineListener listener) {
        this.fnfTimeLineOrdersDetailsList = fnfTimeLineOrdersDetailsList;
        this.listener = listener;
    }


    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_ehr_timeline_view, parent, false);
        context = parent.getContext();
        return new TimelineViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final TimelineViewHolder holder, int position) {
        // Both calls index the list with holder.getAdapterPosition(). The position argument is not used.
        holder.bindDetails(holder.getAdapterPosition());
        // A new popup listener is set on every bind, replacing the previous one, so the menu
        // always acts on the entry now shown in this row.
        holder.binding.menuButton.setOnClickListener(holder.buildPopupClickListener(fnfTimeLineOrdersDetailsList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked here, so a null list throws.
        return fnfTimeLineOrdersDetailsList.size();
    }



    class TimelineViewHolder extends RecyclerView.ViewHolder {
        private final OrderTimelineBindingBase binding;
        private final ColorStateList defaultPrimaryTextColors;
        private final Drawable defaultPrimaryBackground;

        private TimelineViewHolder(View itemView, OrderTimelineBindingBase binding) {
            super(itemView);
            this.binding = binding;
            // The XML defaults are captured once per holder so bindDetails can restore them after
            // configureButtons changed colors or background for an earlier entry.
            this.defaultPrimaryTextColors = binding.primaryActionButton.getTextColors();
            this.defaultPrimaryBackground = binding.primaryActionButton.getBackground();
        }

        private void bindDetails(int position) {
            FNFTimeLineOrdersDetails fnfTimeLineOrdersDetails = fnfTimeLineOrdersDetailsList.get(position);
            binding.typeText.setText(!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getType()) ? fnfTimeLineOrdersDetails.getType() : "");
            // A null or empty type hides the label and leaves no empty gap.
            binding.typeText.setVisibility(!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getType()) ? View.VISIBLE : View.GONE);
            binding.titleText.setText(fnfTimeLineOrdersDetails.getTitle() != null && !TextUtils.isEmpty(fnfTimeLineOrdersDetails.getTitle()) ? fnfTimeLineOrdersDetails.getTitle() : "");
            String abc = DateTimeUtils.getInstance().formatCalendar(DateTimeUtils.getInstance().parseCalendar(!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getOrderDate()) ? fnfTimeLineOrdersDetails.getOrderDate() : ""), "dd MMM yyyy");
            // The leading space separates the date from the label beside it; an empty formatted
            // date leaves the field blank.
            binding.orderDateText.setText(!TextUtils.isEmpty(abc) ? " " + abc : "");
            // The order id row is hidden only when orderType equals the document string, ignoring
            // case. A null or any other type shows it.
            binding.orderIdLayout.setVisibility(!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getOrderType()) &&
                    fnfTimeLineOrdersDetails.getOrderType().equalsIgnoreCase(context.getString(StringIds.text_document_for_timeline)) ? View.GONE : View.VISIBLE);
            binding.orderIdText.setText(!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getOrderId()) ? " " + fnfTimeLineOrdersDetails.getOrderId() : "");
            binding.statusText.setText(!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getStatus()) ? fnfTimeLineOrdersDetails.getStatus() : "");
            // Prescription links take priority over records. When neither exists, the image is
            // cleared and its click removed so a recycled row does not keep the previous entry's
            // picture.
            if (fnfTimeLineOrdersDetails.getPrescriptionLinks() != null && !fnfTimeLineOrdersDetails.getPrescriptionLinks().isEmpty()) {
                loadPrescriptionImage(fnfTimeLineOrdersDetails.getPrescriptionLinks().get(0), binding.prescriptionImage);
                // The count shows images beyond the first. With 3 links the text is visible with
                // value 2. With 1 link it is hidden, though still set to 0.
                binding.imageCountText.setVisibility(fnfTimeLineOrdersDetails.getPrescriptionLinks().size() > 1 ? View.VISIBLE : View.GONE);
                binding.imageCountText.setText(String.format(binding.getRoot().getContext().getString(ResourceIds.text_total_image_value), (fnfTimeLineOrdersDetails.getPrescriptionLinks().size() - 1)));
                binding.prescriptionImage.setOnClickListener(createImagesListener(fnfTimeLineOrdersDetails.getPrescriptionLinks()));
            } else if (fnfTimeLineOrdersDetails.getRecords() != null && !fnfTimeLineOrdersDetails.getRecords().isEmpty()) {
                // Only the first record decides whether a real preview loads; if it is not an
                // image, the diagnostic placeholder is shown, with the no-image drawable as the
                // error fallback.
                if (!TextUtils.isEmpty(getFirstImageFileId(fnfTimeLineOrdersDetails))) {
                    loadPrescriptionImage(getFirstImageFileId(fnfTimeLineOrdersDetails), binding.prescriptionImage);
                    if (!getImageFileIds(fnfTimeLineOrdersDetails).isEmpty()) {
                        binding.prescriptionImage.setOnClickListener(createImagesListener(getImageFileIds(fnfTimeLineOrdersDetails)));
                    }
                } else {
                    Glide.with(binding.getRoot().getContext()).load(DrawableIds.ic_document_diagnostic_inactive).error(Glide.with(binding.prescriptionImage).load(DrawableResources.ic_no_image)).into(binding.prescriptionImage);
                }
                // The count uses all records, images or not. With 3 records of which only 1 is an
                // image, it still shows 2.
                binding.imageCountText.setVisibility(fnfTimeLineOrdersDetails.getRecords().size() > 1 ? View.VISIBLE : View.GONE);
                binding.imageCountText.setText(String.format(binding.getRoot().getContext().getString(ResourceIds.text_total_image_value), (fnfTimeLineOrdersDetails.getRecords().size() - 1)));
            } else {
                Glide.with(binding.getRoot().getContext()).clear(binding.prescriptionImage);
                binding.imageCountText.setVisibility(View.GONE);
                binding.prescriptionImage.setOnClickListener(null);
            }
            bindLabels(fnfTimeLineOrdersDetails.getItems());
            // configureButtons changes these only for some types (consultation disables, document
            // recolors), so they are reset first for recycled rows.
            binding.primaryActionButton.setEnabled(true);
            binding.primaryActionButton.setTextColor(defaultPrimaryTextColors);
            binding.primaryActionButton.setBackground(defaultPrimaryBackground);
            // A null order type becomes an empty string, which configureButtons treats as no type.
            configureButtons(fnfTimeLineOrdersDetails.getOrderType() != null && !TextUtils.isEmpty(fnfTimeLineOrdersDetails.getOrderType()) ? fnfTimeLineOrdersDetails.getOrderType() : "", fnfTimeLineOrdersDetails.getTypeId());
            // The listeners are built after configureButtons so each captures the label just set;
            // building them earlier would send the previous entry's labels.
            binding.primaryActionButton.setOnClickListener(createFirstButtonListener(binding.primaryActionButton.getText().toString(), fnfTimeLineOrdersDetails));
            binding.viewDetailsButton.setOnClickListener(createThirdButtonListener(binding.viewDetailsButton.getText().toString(), fnfTimeLineOrdersDetails));
            binding.secondaryActionButton.setOnClickListener(createSecondButtonListener(binding.secondaryActionButton.getText().toString(), fnfTimeLineOrdersDetails));

        }

        /**
         * Returns the first record's fileSafeFileId only when that record's file extension is
         * listed in IMAGE_EXTENSIONS; otherwise it returns an empty string. The extension is the
         * part after the last dot of the last path segment of metaData, so ".../scan.jpg" gives
         * "jpg". A name without a dot yields the whole name. The match is case-sensitive. metaData
         * must be non-null.
         */
        private String getFirstImageFileId(FNFTimeLineOrdersDetails fnfTimeLineOrdersDetails) {
            String redirectUrl = "";
            Iterator<FNFTimeLineRecordsDetails> iterator = fnfTimeLineOrdersDetails.getRecords().iterator();
            // Only the first record is checked for an image extension
            if (iterator.hasNext()) {
                FNFTimeLineRecordsDetails fnfTimeLineRecordsDetails = iterator.next();
                String imageUrl;
                String[] url = fnfTimeLineRecordsDetails.getMetaData().split("/");
                imageUrl = url[url.length - 1];
                String[] filename = imageUrl.split("\\.");
                String[] fileActNameToReplace = imageUrl.split("\\.");
                String fileActName = fileActNameToReplace[filename.length - 1];
                if (Arrays.asList(FileUtils.IMAGE_EXTENSIONS).contains(fileActName)) {
                    redirectUrl = fnfTimeLineRecordsDetails.getFileSafeFileId();
                }
            }
            return redirectUrl;
        }

        /**
         * Uses the same extension test as getFirstImageFileId, but over every record, keeping the
         * ids of matches in record order. The result can be shorter than the record list.
         */
        private List<String> getImageFileIds(FNFTimeLineOrdersDetails fnfTimeLineOrdersDetails) {
            String imageUrl;
            List<String> records = new ArrayList<>();
            for (FNFTimeLineRecordsDetails fnfTimeLineRecordsDetails : fnfTimeLineOrdersDetails.getRecords()) {
                String[] url = fnfTimeLineRecordsDetails.getMetaData().split("/");
                imageUrl = url[url.length - 1];
                String[] filename = imageUrl.split("\\.");
                String[] fileActNameToReplace = imageUrl.split("\\.");
                String fileActName = fileActNameToReplace[filename.length - 1];
                if (Arrays.asList(FileUtils.IMAGE_EXTENSIONS).contains(fileActName)) {
                    records.add(fnfTimeLineRecordsDetails.getFileSafeFileId());
                }
            }
            return records;
        }

        /**
         * The three button handlers behave the same; the clicked view is not used.
         */
        private void onFirstButtonClick(String tagText, FNFTimeLineOrdersDetails item, View currentView) {
            listener.onActionClick(tagText, item);
        }

        private void onSecondButtonClick(String tagText, FNFTimeLineOrdersDetails item, View currentView) {
            listener.onActionClick(tagText, item);
        }

        private void onThirdButtonClick(String tagText, FNFTimeLineOrdersDetails item, View currentView) {
            listener.onActionClick(tagText, item);
        }

        /**
         * The raw List is passed on as-is; callers fill it only with String file ids or links.
         */
        private void onViewImagesClick(List records, View currentView) {
            listener.onViewImages(records);
        }

        /**
         * The label and item are captured at bind time; a later bind installs a new listener
         * rather than updating this one.
         */
        private View.OnClickListener createFirstButtonListener(final String tagText, final FNFTimeLineOrdersDetails item) {
            return view -> onFirstButtonClick(tagText, item, view);
        }

        private View.OnClickListener createSecondButtonListener(final String tagText, final FNFTimeLineOrdersDetails item) {
            return view -> onSecondButtonClick(tagText, item, view);
        }

        private View.OnClickListener createThirdButtonListener(final String tagText, final FNFTimeLineOrdersDetails item) {
            return view -> onThirdButtonClick(tagText, item, view);
        }

        private View.OnClickListener createImagesListener(final List records) {
            return view -> onViewImagesClick(records, view);
        }


        /**
         * The menu is rebuilt on every tap. Move is hidden when getHealthRecordsList holds exactly
         * one entry and its member isSelf. Delete is hidden when the entry has no records, null
         * or empty.
         */
        private View.OnClickListener buildPopupClickListener(final FNFTimeLineOrdersDetails item) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is anchored to the menu button of this row.
                    PopupMenu popupMenu = new PopupMenu(binding.getRoot().getContext(), binding.menuButton);
                    popupMenu.inflate(MenuRes.timeline_menu);
                    if (FnfMembersHelper.getHealthRecordsList() != null && FnfMembersHelper.getHealthRecordsList().size() == 1 && FnfMembersHelper.getHealthRecordsList().get(0).getFnfMember().isSelf()) {
                        popupMenu.getMenu().findItem(ViewIds.ehr_move).setVisible(false);
                    }
                    if (item.getRecords() == null || item.getRecords().isEmpty()) {
                        popupMenu.getMenu().findItem(ViewIds.ehr_delete).setVisible(false);
                    }
                    popupMenu.show();
                    // The item listener is attached after show; it still takes effect because
                    // items can only be chosen after the menu appears.
                    popupMenu.setOnMenuItemClickListener(listener.getMenuItemClickListener(item));
                }
            };
        }

        /**
         * Compares orderType, ignoring case, against the localized medicine, consultation,
         * diagnostic and document strings. An empty or unmatched type changes nothing, so buttons
         * keep the state set before this call. For consultation, the primary button is enabled and
         * dark only when typeId is 8; typeId 3 gives a disabled, pale button. Document hides view
         * details and uses white text on a ripple background. additionalInfoLayout is hidden for
         * consultation and diagnostic, and nothing here shows it again.
         */
        private void configureButtons(String orderType, int typeId) {
            if (!TextUtils.isEmpty(orderType)) {
                if (orderType.equalsIgnoreCase(binding.getRoot().getContext().getString(StringIds.text_medicine))) {
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.viewDetailsButton.setVisibility(View.VISIBLE);
                    binding.secondaryActionButton.setVisibility(View.GONE);
                    binding.primaryActionButton.setText(StringIds.text_re_order);
                    binding.viewDetailsButton.setText(ResourceIds.text_view_details);
                } else if (orderType.equalsIgnoreCase(binding.getRoot().getContext().getString(ResourceIds.text_consultation))) {
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.viewDetailsButton.setVisibility(View.VISIBLE);
                    binding.secondaryActionButton.setVisibility(View.GONE);
                    binding.primaryActionButton.setEnabled(typeId == 8);
                    binding.primaryActionButton.setTextColor(context.getColor(typeId == 8 ? ColorResources.colorDarkBlueGrey : ColorResources.colorLightPaleBlueGrey));
                    binding.primaryActionButton.setText(com.caldebex.netmeds.R.string.text_consult_again);
                    binding.viewDetailsButton.setText(ResourceIds.text_view_details);
                    binding.additionalInfoLayout.setVisibility(View.GONE);
                } else if (orderType.equalsIgnoreCase(binding.getRoot().getContext().getString(StringIds.text_diagnostic))) {
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.viewDetailsButton.setVisibility(View.VISIBLE);
                    binding.secondaryActionButton.setVisibility(View.GONE);
                    binding.additionalInfoLayout.setVisibility(View.GONE);
                    binding.primaryActionButton.setText(StringIds.text_book_again);
                    binding.viewDetailsButton.setText(ResourceIds.text_view_details);
                } else if (orderType.equalsIgnoreCase(binding.getRoot().getContext().getString(StringIds.text_document_for_timeline))) {
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.viewDetailsButton.setVisibility(View.GONE);
                    binding.secondaryActionButton.setVisibility(View.GONE);
                    binding.primaryActionButton.setText(StringIds.text_download);
                    binding.primaryActionButton.setTextColor(ContextCompat.getColor(context, app.resources2.ColorResources.white));
                    binding.primaryActionButton.setBackground(ContextCompat.getDrawable(context, DrawableResources.ripple_button));
                }
            }
        }

        private void loadPrescriptionImage(String imageId, ImageView imageView) {
            // The URL is the configured base URL, then the prescription download path, then the
            // id. buildAuthRequest adds the stored header map, and a failed load shows the
            // no-image drawable.
            GlideUrl imageSource = CommonUtils.buildAuthRequest((AppConfig.getInstance().getProperty("Mstar_base_url")) + "mst/rest/v1/cart/download_prescription/" + imageId, NetmedsPreferences.getInstance(NetmedsApp.getInstance()).getMorningStarHeaderMap());
            Glide.with(binding.getRoot().getContext())
                    .load(imageSource)
                    .error(Glide.with(imageView).load(DrawableResources.ic_no_image))
                    .into(imageView);
        }

        /**
         * Each label is flagged as coming from the timeline. A new layout manager and adapter are
         * created on every bind. A null or empty list hides the view.
         */
        private void bindLabels(List<String> fnfTimeLineOrderItemDetails) {
            List<LineChartLabels> labels = new ArrayList<>();
            // Hidden first so a recycled row shows no old labels when the new list is null or
            // empty.
            binding.itemsRecyclerView.setVisibility(View.GONE);
            if (fnfTimeLineOrderItemDetails != null && !fnfTimeLineOrderItemDetails.isEmpty()) {
                for (String label : fnfTimeLineOrderItemDetails) {
                    LineChartLabels data = new LineChartLabels();
                    data.setLabelText(label);
                    data.setFromEHRTimeline(true);
                    labels.add(data);
                }
                if (!labels.isEmpty()) {
                    binding.itemsRecyclerView.setVisibility(View.VISIBLE);
                    // A fresh adapter per bind replaces the earlier one; the second argument is
                    // passed as null.
                    LineChartLabelAdapter adapter = new LineChartLabelAdapter(labels, null);
                    binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    binding.itemsRecyclerView.setAdapter(adapter);
                }
            }
        }
    }
}
