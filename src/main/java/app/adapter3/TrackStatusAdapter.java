/*
 * Binds a vertical timeline of order-tracking steps into a RecyclerView. Each row's date text,
 * icon, font and colours depend on whether the step has a date, and its tracking-id line is read
 * from the shared CheckoutStateHolder entry at tabPosition. The row whose short status is "Z" also
 * shows a prescription card. bindOrderStatus picks that card's content from the order details
 * through an ordered chain of status checks. The adapter is the callback target for the nested
 * prescription adapters it creates, and it relays their events and its own clicks to one
 * TrackStatusListener. setOrderDetails and setBlurWarningMessage only change fields that the next
 * bind reads.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.model.MstarOrderTrackDetail;
import com.obretia.netmeds.base.model.MstarOrderTrackStatus;

import app.cart4.CheckoutStateHolder;
import app.databinding3.DottedTimelineBinding;
import app.databinding3.PrescriptionDetailBinding;
import app.res.ColorResources;
import app.res.StringIds;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements both nested-adapter callback interfaces, so the prescription lists it builds inside
 * the "Z" row report back here, and those calls are forwarded to the listener.
 */
public final class TrackStatusAdapter extends RecyclerView.Adapter<TrackStatusAdapter.TrackStatusViewHolder> implements PrescriptionUploadAdapter.PrescriptionActionListener, PrescriptionImageAdapter.ImageClickCallback {

    /**
     * Used for every drawable, colour, string and font asset lookup during binding.
     */
    private final Context context;
    /**
     * Held as passed in, not copied, so getItemCount and binds follow any change the caller makes
     * to this list.
     */
    private final List<MstarOrderTrackStatus> trackStatusDetailsList;
    /**
     * Maps a step's short status to a drawable resource id, used when the step has a date;
     * inActiveDrawables below is used when it has none.
     */
    private final Map<String, Integer> activeDrawables;
    private final Map<String, Integer> inActiveDrawables;
    private final TrackStatusListener listener;
    /**
     * Index into CheckoutStateHolder.getTrackDetails() that supplies the tracking number and URL
     * shown on the timeline rows; it must be a valid index there whenever a row binds.
     */
    private int tabPosition = 0;
    /**
     * Source for the "Z" row's prescription card and for prescription removal lookups; it can be
     * replaced through setOrderDetails.
     */
    private MstarOrderDetailsResult orderDetails;
    private final ConfigurationResponse configurationResponse;
    private String currentOrderStatusCode;
    /**
     * Position of the most recently bound "Z" row; onAddRequested reports this value, so with
     * several "Z" rows the last one bound wins.
     */
    private int orderProcessAdapterPosition;
    /**
     * Stays null until setBlurWarningMessage is called; while it is null or empty, showBlurWarning
     * never makes the warning card visible.
     */
    private String blurWarningMsg;

    /**
     * Takes a wildcard list and casts it to the element type without copying; the order status
     * code is stored but not read by any code here.
     */
    public TrackStatusAdapter(Context context, List<? extends MstarOrderTrackStatus> trackStatusDetailsList, Map<String, Integer> activeDrawables, Map<String, Integer> inActiveDrawables, TrackStatusListener listener, int tabPosition, MstarOrderDetailsResult orderDetailsResponse, ConfigurationResponse configurationResponse, String currentOrderStatusCode) {
        this.context = context;
        this.trackStatusDetailsList = (List<MstarOrderTrackStatus>) trackStatusDetailsList;
        this.activeDrawables = activeDrawables;
        this.inActiveDrawables = inActiveDrawables;
        this.listener = listener;
        this.tabPosition = tabPosition;
        this.orderDetails = orderDetailsResponse;
        this.configurationResponse = configurationResponse;
        this.currentOrderStatusCode = currentOrderStatusCode;
    }

    @Override
    public void onBindViewHolder(TrackStatusViewHolder holder, int position) {
        // A step whose date is empty counts as not yet reached: every styling choice below
        // (visibility, background, icon, font, colour) takes its inactive branch for such a step.
        MstarOrderTrackStatus trackStatus = trackStatusDetailsList.get(position);
        holder.getBinding().detailText.setVisibility(TextUtils.isEmpty(trackStatus.getDate()) ? View.GONE : View.VISIBLE);
        // Reformats the ISO-style timestamp into day, short month and 12-hour time, then
        // lowercases the marker, so a time of 14:05 comes out as "02:05 pm". An empty date gives
        // empty text, matching the hidden view above.
        holder.getBinding().detailText.setText(TextUtils.isEmpty(trackStatus.getDate()) ? "" : kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(DateTimeUtils.getInstance().reformatDate(trackStatus.getDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM, hh:mm a"), "AM", "am", false), "PM", "pm", false));
        holder.getBinding().container.setBackground(ContextCompat.getDrawable(context, TextUtils.isEmpty(trackStatus.getDate()) ? com.caldebex.netmeds.R.drawable.subscription_disabled_button_background : DrawableResources.pale_blue_button_round_background));
        // Looks up the icon by short status in the active or inactive map and unboxes it, so both
        // maps need an entry for every short status that can appear.
        holder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(context, ((Integer) (TextUtils.isEmpty(trackStatus
                .getDate()) ? inActiveDrawables.get(trackStatus.getShortStatus()) : activeDrawables
                .get(trackStatus.getShortStatus()))).intValue()));
        holder.getBinding().subtitleText.setText(trackStatus.getStatus());
        // Loads the font from assets on each bind: regular for an undated step, bold for a dated
        // one; the title text further down uses the same rule.
        holder.getBinding().subtitleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), TextUtils.isEmpty(trackStatus.getDate()) ? "font/Lato-Regular.ttf" : "font/Lato-Bold.ttf"));
        holder.getBinding().subtitleText.setTextColor(ContextCompat.getColor(context, TextUtils.isEmpty(trackStatus.getDate()) ? ColorResources.colorLightBlueGrey : ColorResources.colorDarkBlueGrey));
        TextView textView = holder.getBinding().titleText;
        String trackIdText;
        // The tracking number comes from the shared track-details entry at tabPosition, not from
        // the row's own step, so every row shows the same id. It is formatted into the
        // text_track_id string as its single argument.
        if (!TextUtils.isEmpty(((MstarOrderTrackDetail) CheckoutStateHolder.getTrackDetails().get
                (tabPosition)).getTrackingNumber())) {
            String string = context.getString(ResourceIds.text_track_id);
            trackIdText = String.format(string, Arrays.copyOf(new Object[]{((MstarOrderTrackDetail) CheckoutStateHolder.
                    getTrackDetails().get(tabPosition)).getTrackingNumber()}, 1));
        } else {
            trackIdText = "";
        }
        textView.setText(trackIdText);
        // Only rows whose short status equals "I", ignoring case, show the tracking-id title;
        // other rows still get its text and click listener but keep it hidden.
        holder.getBinding().titleText.setVisibility((!TextUtils.isEmpty(trackStatus.getShortStatus()) && kotlin.text.StringsKt.equals("I", trackStatus.getShortStatus(), true)) ? View.VISIBLE : View.GONE);
        // When a tracking URL exists, a flag is ORed into the title's paint flags, which keeps the
        // flags it already has.
        if (!TextUtils.isEmpty(((MstarOrderTrackDetail) CheckoutStateHolder.getTrackDetails().get
                (tabPosition)).getTrackingUrl())) {
            holder.getBinding().titleText.setPaintFlags(holder.getBinding().titleText.getPaintFlags() | 8);
        }
        holder.getBinding().titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), TextUtils.isEmpty(trackStatus.getDate()) ? "font/Lato-Regular.ttf" : "font/Lato-Bold.ttf"));
        holder.getBinding().titleText.setTextColor(ContextCompat.getColor(context, ColorResources.colorAccent));
        TextView textView2 = holder.getBinding().titleText;
        // With no URL this passes an empty string, and the listener created below ignores clicks
        // on empty URLs, so the title does nothing when tapped.
        String trackUrl = !TextUtils.isEmpty(((MstarOrderTrackDetail) CheckoutStateHolder.getTrackDetails().get
                (tabPosition)).getTrackingUrl()) ?
                ((MstarOrderTrackDetail) CheckoutStateHolder.getTrackDetails().get(tabPosition)).getTrackingUrl() : "";
        textView2.setOnClickListener(createTrackUrlClickListener(trackUrl));
        // Hides the connector under the last row only; with four steps, position 3 equals
        // getItemCount() - 1 and gets no line.
        holder.getBinding().dottedLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // Only the "Z" step carries the prescription card. Other rows hide it explicitly, so a
        // holder recycled from a "Z" row does not keep showing the card.
        if ("Z".equals(trackStatus.getShortStatus())) {
            bindOrderStatus(position, holder.getBinding(), orderDetails);
        } else {
            setCardVisible(holder.getBinding(), false);
        }
        holder.getBinding().dottedLine.setLineColor(ContextCompat.getColor(context, ColorResources.colorOpacityDarkBlueGrey));
        holder.getBinding().dottedLine.setShowDottedLine(false);
    }

    /**
     * Captures the URL at bind time; a later rebind installs a new listener holding the new URL.
     */
    private final View.OnClickListener createTrackUrlClickListener(final String url) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(url)) {
                    listener.onTrackUrlClicked(url);
                }
            }
        };
    }

    @Override
    public TrackStatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the row through data binding with attachToRoot false, because RecyclerView
        // attaches the row view itself.
        DottedTimelineBinding dottedTimelineBinding = (DottedTimelineBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), com.caldebex.netmeds.R.layout.adapter_track_order_status_item,
                        viewGroup, false);
        return new TrackStatusViewHolder(dottedTimelineBinding);
    }

    @Override
    public int getItemCount() {
        return trackStatusDetailsList.size();
    }

    /**
     * Only stores the message; a warning that is already visible keeps its old text until the row
     * binds again.
     */
    public final void setBlurWarningMessage(String msg) {
        this.blurWarningMsg = msg;
    }

    /**
     * Builds a horizontal list of the order's prescriptions. This adapter is the remove/add
     * callback target, and the upload limit comes from configuration, falling back to 1 when the
     * result or its config details are missing.
     */
    private final void setupPrescriptionList(DottedTimelineBinding dottedTimelineBinding, ArrayList<MStarUploadPrescription> arrayList) {
        PrescriptionUploadAdapter prescriptionUploadAdapter = new PrescriptionUploadAdapter(arrayList, this, true,
                (configurationResponse.getResult() == null || configurationResponse.getResult().getConfigDetails() == null) ? 1
                        : configurationResponse.getResult().getConfigDetails().getUploadPrescriptionLimit().intValue());
        Context context = dottedTimelineBinding.stepItem.itemsRecyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false);
        dottedTimelineBinding.stepItem.itemsRecyclerView.setLayoutManager(linearLayoutManager);
        dottedTimelineBinding.stepItem.itemsRecyclerView.setAdapter(prescriptionUploadAdapter);
        // Scrolls to the position equal to the list size, e.g. 3 for three prescriptions, which
        // moves the row to its end.
        dottedTimelineBinding.stepItem.itemsRecyclerView.smoothScrollToPosition(arrayList.size());
    }

    @Override
    public void onImageSelected(String imagePath) {

        // Maps a null path to an empty string, so the listener never receives null.
        listener.onMessage(imagePath == null ? "" : imagePath);
    }


    /**
     * Hides every direct child of the card's items layout and the upload label. The bind methods
     * called after it then show only the views their state needs, so leftovers from a recycled row
     * do not show.
     */
    private final void hideAllViews(DottedTimelineBinding dottedTimelineBinding) {
        int childCount = dottedTimelineBinding.stepItem.itemsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            dottedTimelineBinding.stepItem.itemsLayout.
                    getChildAt(i).setVisibility(View.GONE);
        }
        dottedTimelineBinding.stepItem.labelText.setVisibility(View.GONE);
    }

    /**
     * Enables or disables the upload label and swaps its background between the normal and the
     * light-grey ripple drawable to match.
     */
    private final void setUploadButtonEnabled(DottedTimelineBinding dottedTimelineBinding, boolean isEnabled) {
        dottedTimelineBinding.stepItem.labelText.setClickable(isEnabled);
        dottedTimelineBinding.stepItem.labelText.setEnabled(isEnabled);
        dottedTimelineBinding.stepItem.labelText.setBackground(isEnabled ? ContextCompat.getDrawable
                (context, DrawableResources.ripple_button) : ContextCompat.getDrawable(context,
                DrawableResources.ripple_button_orderreview_light_grey));
    }

    private final void showPrescriptionList(DottedTimelineBinding dottedTimelineBinding) {
        dottedTimelineBinding.stepItem.itemsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the prescription list and upload label, installs the list adapter, and then, only when
     * blur detection is switched on in configuration, sets the upload state from the items' blur
     * flags.
     */
    private final void bindPrescriptionItems(DottedTimelineBinding dottedTimelineBinding,
                                             ArrayList<MStarUploadPrescription> arrayList) {
        showPrescriptionList(dottedTimelineBinding);
        dottedTimelineBinding.stepItem.labelText.setVisibility(View.VISIBLE);
        setupPrescriptionList(dottedTimelineBinding, arrayList);

        // When the configuration data is missing or the flag is off, this block is skipped, and
        // the label keeps whatever enabled state and background it already had.
        if (configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isBlurDetectionEnableAndroid()) {
            // One blurred item is enough: for three prescriptions where only the second reports
            // isBlurred(), this ends as true, and the button is disabled.
            boolean isBlurDetected = false;
            for (MStarUploadPrescription item : arrayList) {
                if (item.isBlurred()) {
                    isBlurDetected = true;
                }
            }
            // A blurred prescription disables the upload button and shows the warning
            if (!isBlurDetected) {
                hideBlurWarning(dottedTimelineBinding);
                setUploadButtonEnabled(dottedTimelineBinding, true);
            } else {
                setUploadButtonEnabled(dottedTimelineBinding, false);
                showBlurWarning(dottedTimelineBinding);
            }
        }
    }

    /**
     * Hides the info card that carries the blur warning text.
     */
    private final void hideBlurWarning(DottedTimelineBinding dottedTimelineBinding) {
        dottedTimelineBinding.stepItem.infoCard.setVisibility((View.GONE));
    }

    private final void showBlurWarning(DottedTimelineBinding dottedTimelineBinding) {
        // Shows the info card only when a message has been set, so with no message the upload
        // button can be disabled while no reason is shown.
        if (blurWarningMsg != null && !TextUtils.isEmpty(blurWarningMsg)) {
            dottedTimelineBinding.stepItem.infoCard.setVisibility((View.VISIBLE));
            dottedTimelineBinding.stepItem.dateText.setText(blurWarningMsg);
        }
    }

    /**
     * Chooses the "Z" row's card content. The checks run in a fixed order and the first one that
     * matches returns. Attached prescriptions come first, then message code "R", then "C", then
     * call and upload both "N", then three checks that apply only to order status "F" or "P". If
     * no check matches, nothing new is shown after hideAllViews.
     */
    private final void bindOrderStatus(int position, DottedTimelineBinding binding, MstarOrderDetailsResult
            orderDetailsResponse) {
        try {
            // Clears the card's views first, so each branch starts from a hidden state.
            hideAllViews(binding);
            // Stored before any branch runs, so onAddRequested can report this row even when a
            // later step throws.
            orderProcessAdapterPosition = position;

            // Prescriptions are already attached to the order
            if (orderDetailsResponse.getPrescriptionArrayList() != null &&
                    orderDetailsResponse.getPrescriptionArrayList().size() > 0) {
                setupUploadedPrescriptions(binding, orderDetailsResponse, position);
                return;
            }

            // Message code "R" wins over "C" and over the call and upload flags, because it is
            // tested first and returns.
            if (orderDetailsResponse.getTransactionMessageCode() != null &&
                    orderDetailsResponse.getTransactionMessageCode().length() != 0 &&
                    orderDetailsResponse.getTransactionMessageCode().equals("R")) {
                bindPrescriptionInvalid(position, binding, orderDetailsResponse);
                return;
            }

            // Message code "C" shows the product-unavailable card with only a consult action.
            if (orderDetailsResponse.getTransactionMessageCode() != null &&
                    orderDetailsResponse.getTransactionMessageCode().length() != 0 &&
                    orderDetailsResponse.getTransactionMessageCode().equals("C")) {
                bindProductNotAvailable(position, binding, orderDetailsResponse);
                return;
            }

            // Call not started and no prescription uploaded: the card shows only when the order's
            // check code is "Y" (see bindInvalidPrescription), whatever the order status code is.
            if (orderDetailsResponse.getCallInitiatedStatus() != null &&
                    orderDetailsResponse.getCallInitiatedStatus().equals("N") &&
                    orderDetailsResponse.getPrescriptionUploadedStatus() != null &&
                    orderDetailsResponse.getPrescriptionUploadedStatus().equals("N")) {
                bindInvalidPrescription(position, binding, orderDetailsResponse);
                return;
            }

            // The remaining states apply only to orders with status code "F" or "P"
            if ((orderDetailsResponse.getOrderStatusCode() != null &&
                    orderDetailsResponse.getOrderStatusCode().equals("F")) ||
                    (orderDetailsResponse.getOrderStatusCode() != null &&
                            orderDetailsResponse.getOrderStatusCode().equals("P"))) {
                if (orderDetailsResponse.getCallInitiatedStatus() != null &&
                        orderDetailsResponse.getCallInitiatedStatus().equals("Y") &&
                        orderDetailsResponse.getPrescriptionUploadedStatus() != null &&
                        orderDetailsResponse.getPrescriptionUploadedStatus().equals("N")) {
                    bindRequestReceived(binding);
                    return;
                }
            }

            // For "F" or "P", an upload with no call started hands off to bindRetryStatus, which
            // uses the retry flag to choose between the reupload-invalid and the
            // awaiting-verification states.
            if ((orderDetailsResponse.getOrderStatusCode() != null &&
                    orderDetailsResponse.getOrderStatusCode().equals("F")) ||
                    (orderDetailsResponse.getOrderStatusCode() != null &&
                            orderDetailsResponse.getOrderStatusCode().equals("P"))) {
                if (orderDetailsResponse.getCallInitiatedStatus() != null &&
                        orderDetailsResponse.getCallInitiatedStatus().equals("N") &&
                        orderDetailsResponse.getPrescriptionUploadedStatus() != null &&
                        orderDetailsResponse.getPrescriptionUploadedStatus().equals("Y")) {
                    bindRetryStatus(binding, orderDetailsResponse, position);
                    return;
                }
            }

            // For "F" or "P", when call, upload and retry flag are all "Y", the card shows the
            // doctor-will-reach state; any other combination leaves the card as it is.
            if ((orderDetailsResponse.getOrderStatusCode() != null &&
                    orderDetailsResponse.getOrderStatusCode().equals("F")) ||
                    (orderDetailsResponse.getOrderStatusCode() != null &&
                            orderDetailsResponse.getOrderStatusCode().equals("P"))) {
                if (orderDetailsResponse.getCallInitiatedStatus() != null &&
                        orderDetailsResponse.getCallInitiatedStatus().equals("Y") &&
                        orderDetailsResponse.getPrescriptionUploadedStatus() != null &&
                        orderDetailsResponse.getPrescriptionUploadedStatus().equals("Y") &&
                        orderDetailsResponse.getRetryInvalidFlag() != null &&
                        orderDetailsResponse.getRetryInvalidFlag().equals("Y")) {
                    // bindDoctorReachShortly does not call setCardVisible, so the card is shown
                    // here.
                    bindDoctorReachShortly(binding);
                    setCardVisible(binding, true);
                }
            }
        } catch (Exception e) {
            // Any exception thrown while binding, such as one from a null order, is logged under
            // the ExceptionTag class name instead of crashing, and the row keeps whatever was
            // bound before the failure.
            FirebaseCrashlyticsHelper.getInstance().logException(ExceptionTag.class.getName(), e);
        }
    }

    /**
     * Shows the invalid-reupload alert with the transaction message and a consult action that
     * reports this row's position. The message is read from the orderDetails field, the same
     * object bindOrderStatus received.
     */
    private final void bindReuploadInvalid(DottedTimelineBinding binding, int position) {
        PrescriptionDetailBinding prescriptionDetailBinding = binding.stepItem;
        prescriptionDetailBinding.firstLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setTextColor(ContextCompat.getColor(binding
                .stepItem.thirdLabelText.getContext(), ColorResources.colorMediumPink));
        prescriptionDetailBinding.arrowIcon.setImageResource(com.caldebex.netmeds.R.drawable.alert_red);
        prescriptionDetailBinding.arrowIcon.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setText(context.getString
                (StringIds.txt_reupload_presc_invalid));
        prescriptionDetailBinding.fourthLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.fourthLabelText.setText(orderDetails.getTransactionMessage() != null
                && orderDetails.getTransactionMessage().length() != 0 ? orderDetails.getTransactionMessage() : "");

        prescriptionDetailBinding.valueText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.infoLayout.setVisibility(View.VISIBLE);
        // A new listener is set on each bind, so the position reported is the one from the latest
        // bind.
        prescriptionDetailBinding.valueText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onConsultClicked(position);
            }
        });
    }

    /**
     * Lists the order's Rx ids horizontally through PrescriptionImageAdapter, with this adapter
     * receiving image clicks, and labels the card as uploaded and awaiting verification.
     */
    private final void bindRxPrescriptionUpload(DottedTimelineBinding binding,
                                                MstarOrderDetailsResult result) {
        PrescriptionImageAdapter prescriptionImageAdapter = new PrescriptionImageAdapter(result.getRxId(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.stepItem.itemsRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL,
                false);
        binding.stepItem.itemsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.stepItem.itemsRecyclerView.setAdapter(prescriptionImageAdapter);
        binding.stepItem.firstLabelText.setVisibility(View.VISIBLE);
        binding.stepItem.thirdLabelText.setVisibility(View.VISIBLE);
        binding.stepItem.arrowIcon.setVisibility(View.VISIBLE);
        binding.stepItem.itemsRecyclerView.setVisibility(View.VISIBLE);
        binding.stepItem.firstLabelText.setText(context.getString(StringIds.txt_presc_upload));
        binding.stepItem.thirdLabelText.setText(context.getString(StringIds.txt_waiting_for_verification));
    }

    /**
     * Same alert layout as bindPrescriptionInvalid, but it also shows the value and fifth labels,
     * and it only acts when the check code is "Y".
     */
    private final void bindInvalidPrescription(int position, DottedTimelineBinding
            dottedTimelineBinding, MstarOrderDetailsResult orderDetailsResult) {
        // When the check code is null or not "Y", nothing is shown and setCardVisible is not
        // called, so the card keeps its previous visibility.
        if (orderDetailsResult.getCheckCode() != null && orderDetailsResult.getCheckCode().equals("Y")) {
            PrescriptionDetailBinding prescriptionDetailBinding = dottedTimelineBinding.
                    stepItem;
            prescriptionDetailBinding.firstLabelText.setVisibility(View.VISIBLE);
            prescriptionDetailBinding.
                    firstLabelText.setTextColor(ContextCompat.getColor(dottedTimelineBinding
                            .stepItem.thirdLabelText.getContext(), ColorResources.colorMediumPink));
            prescriptionDetailBinding.arrowIcon.setImageResource(com.caldebex.netmeds.R.drawable.alert_red);
            prescriptionDetailBinding.arrowIcon.setVisibility(View.VISIBLE);
            prescriptionDetailBinding.firstLabelText.setText(context.getString
                    (StringIds.txt_presc_invalid));
            prescriptionDetailBinding.fourthLabelText.setText(orderDetailsResult.getTransactionMessage() != null
                    && orderDetailsResult.getTransactionMessage().length() != 0 ?
                    orderDetailsResult.getTransactionMessage() : "");
            prescriptionDetailBinding.infoLayout.setVisibility(View.VISIBLE);
            prescriptionDetailBinding.fourthLabelText.setVisibility(View.VISIBLE);
            prescriptionDetailBinding.valueText.setVisibility(View.VISIBLE);
            prescriptionDetailBinding.fifthLabelText.setVisibility(View.VISIBLE);
            prescriptionDetailBinding.sixthLabelText.setVisibility(View.VISIBLE);
            // The underlined sixth label is the reupload action; valueText above is the consult
            // action.
            prescriptionDetailBinding.sixthLabelText.setUnderlineEnabled(true);
            prescriptionDetailBinding.valueText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    listener.onConsultClicked(position);
                }
            });
            prescriptionDetailBinding.sixthLabelText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    listener.onReuploadClicked(position);
                }
            });
            setCardVisible(dottedTimelineBinding, true);
        }
    }

    /**
     * Makes the card visible first, then fills in the request-received heading with a tick icon
     * and the pick-call hint.
     */
    private final void bindRequestReceived(DottedTimelineBinding dottedTimelineBinding) {
        setCardVisible(dottedTimelineBinding, true);
        PrescriptionDetailBinding prescriptionDetailBinding = dottedTimelineBinding.
                stepItem;
        prescriptionDetailBinding.firstLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setTextColor(ContextCompat.getColor(dottedTimelineBinding
                .stepItem.thirdLabelText.getContext(), ColorResources.colorPrimaryStatusBarColor));
        prescriptionDetailBinding.arrowIcon.setImageResource(DrawableResources.ic_tick_circle);
        prescriptionDetailBinding.arrowIcon.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setText(context.getString
                (StringIds.txt_request_received));
        prescriptionDetailBinding.thirdLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.thirdLabelText.setText(context.getString
                (StringIds.txt_pick_call_for_consult));
    }

    /**
     * Only a retry flag of "Y" or "N" shows anything; any other value, including null, leaves the
     * card as it was.
     */
    private final void bindRetryStatus(DottedTimelineBinding dottedTimelineBinding,
                                       MstarOrderDetailsResult orderResult, int position) {
        if (orderResult.getRetryInvalidFlag() != null && orderResult.getRetryInvalidFlag().equals("Y")) {
            bindReuploadInvalid(dottedTimelineBinding, position);
            setCardVisible(dottedTimelineBinding, true);
        } else if (orderResult.getRetryInvalidFlag() != null && orderResult.
                getRetryInvalidFlag().equals("N")) {
            bindRxPrescriptionUpload(dottedTimelineBinding, orderResult);
            setCardVisible(dottedTimelineBinding, true);
        }
    }

    /**
     * Sets the request-received heading and the doctor-will-reach text with a tick icon. It does
     * not change card visibility, which its caller handles.
     */
    private final void bindDoctorReachShortly(DottedTimelineBinding
                                                      dottedTimelineBinding) {
        PrescriptionDetailBinding prescriptionDetailBinding = dottedTimelineBinding.
                stepItem;
        prescriptionDetailBinding.secondLabelText.setVisibility(View.GONE);
        prescriptionDetailBinding.firstLabelText.setText(context.getString
                (StringIds.txt_request_received));
        prescriptionDetailBinding.thirdLabelText.setText(context.getString
                (StringIds.txt_our_doctor_reach_shortly));
        prescriptionDetailBinding.secondLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.thirdLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.arrowIcon.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setTextColor(ContextCompat.getColor(dottedTimelineBinding
                .stepItem.thirdLabelText.getContext(), ColorResources.colorPrimaryStatusBarColor));
        prescriptionDetailBinding.arrowIcon.setImageResource(DrawableResources.ic_tick_circle);
    }

    /**
     * Used for message code "R": shows the invalid alert with the transaction message, hides the
     * fifth label, and wires consult to valueText and reupload to the sixth label, both reporting
     * this row's position.
     */
    private final void bindPrescriptionInvalid(int position, DottedTimelineBinding
            dottedTimelineBinding, MstarOrderDetailsResult orderDetailsResult) {
        PrescriptionDetailBinding prescriptionDetailBinding = dottedTimelineBinding.
                stepItem;
        prescriptionDetailBinding.firstLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setTextColor(ContextCompat.getColor(dottedTimelineBinding
                .stepItem.thirdLabelText.getContext(), ColorResources.colorMediumPink));
        prescriptionDetailBinding.arrowIcon.setImageResource(com.caldebex.netmeds.R.drawable.alert_red);
        prescriptionDetailBinding.arrowIcon.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.firstLabelText.setText(context.getString
                (StringIds.txt_presc_invalid));
        prescriptionDetailBinding.fourthLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.fourthLabelText.setText(orderDetailsResult.getTransactionMessage() != null && orderDetailsResult.getTransactionMessage().length() != 0 ? orderDetailsResult.getTransactionMessage() : "");
        prescriptionDetailBinding.infoLayout.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.fifthLabelText.setVisibility(View.GONE);
        prescriptionDetailBinding.sixthLabelText.setUnderlineEnabled(true);
        // Adds 10 pixels of top padding to the reupload label in this state only.
        prescriptionDetailBinding.sixthLabelText.setPadding(0, 10, 0, 0);
        prescriptionDetailBinding.sixthLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.valueText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onConsultClicked(position);
            }
        });
        prescriptionDetailBinding.sixthLabelText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                listener.onReuploadClicked(position);
            }
        });
        setCardVisible(dottedTimelineBinding, true);
    }

    /**
     * Used for message code "C": shows the unavailable notice in the second label and the
     * transaction message, with a consult button.
     */
    private final void bindProductNotAvailable(int position, DottedTimelineBinding
            dottedTimelineBinding, MstarOrderDetailsResult orderDetailsResult) {

        PrescriptionDetailBinding prescriptionDetailBinding = dottedTimelineBinding.
                stepItem;
        prescriptionDetailBinding.secondLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.secondLabelText.setTextColor(ContextCompat.getColor(dottedTimelineBinding
                .stepItem.thirdLabelText.getContext(), ColorResources.colorMediumPink));
        prescriptionDetailBinding.secondLabelText.setText(context.getString
                (StringIds.txt_product_not_available));
        prescriptionDetailBinding.infoLayout.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.fourthLabelText.setVisibility(View.VISIBLE);
        prescriptionDetailBinding.fourthLabelText.setText(orderDetailsResult.getTransactionMessage() != null
                && orderDetailsResult.getTransactionMessage().length() != 0 ? orderDetailsResult.getTransactionMessage() : "");
        prescriptionDetailBinding.valueText.setVisibility(View.VISIBLE);
        // Uses fixed button text, and setAllCaps(false) keeps it in mixed case.
        prescriptionDetailBinding.valueText.setText("Consult now");
        prescriptionDetailBinding.valueText.setAllCaps(false);
        prescriptionDetailBinding.valueText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onConsultClicked(position);
            }
        });
        setCardVisible(dottedTimelineBinding, true);
    }

    /**
     * Hides the blur warning first; bindPrescriptionItems may show it again if blur detection
     * finds a blurred item. The upload label is then wired to report this row's position.
     */
    private final void setupUploadedPrescriptions(DottedTimelineBinding dottedTimelineBinding, MstarOrderDetailsResult result, int position) {
        hideBlurWarning(dottedTimelineBinding);
        bindPrescriptionItems(dottedTimelineBinding, result.getPrescriptionArrayList());
        dottedTimelineBinding.stepItem.labelText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onUploadClicked(position);
            }
        });
        setCardVisible(dottedTimelineBinding, true);
    }

    /**
     * Toggles the root view of the nested prescription card; the rest of the timeline row stays
     * visible.
     */
    private final void setCardVisible(DottedTimelineBinding dottedTimelineBinding, boolean isFlag) {
        dottedTimelineBinding.stepItem.getRoot().setVisibility(isFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRemoveRequested(MStarUploadPrescription prescription) {
        // Finds the prescription in the current order's list by equality; when it is absent,
        // indexOf gives -1, and that value is passed on.
        int removedPosition = orderDetails.getPrescriptionArrayList().indexOf(prescription);
        listener.onPrescriptionSelected(removedPosition);
    }

    @Override
    public void onAddRequested() {

        // Reports the last bound "Z" row rather than a position from the caller, since the add
        // request carries none.
        listener.onPrescriptionRetry(orderProcessAdapterPosition);
    }


    @Override
    public void onImageClicked(Bitmap item, int position) {
        // Forwards the image and its position in the nested image list unchanged.
        listener.onBitmapChosen(item, position);
    }

    /**
     * Receives every user action from the timeline and its nested prescription lists; the int
     * arguments are positions in this adapter, except for onPrescriptionSelected and
     * onBitmapChosen, which carry positions from the nested lists.
     */
    public interface TrackStatusListener {

        void onPrescriptionSelected(int position);

        void onUploadClicked(int adapterPosition);

        void onConsultClicked(int adapterPosition);

        void onPrescriptionRetry(int adapterPosition);

        void onReuploadClicked(int adapterPosition);

        void onBitmapChosen(Bitmap selectedBitmap, int adapterPosition);

        void onTrackUrlClicked(String prescUrl);

        void onMessage(String message);
    }

    /**
     * Only swaps the reference; rows already shown keep their old card until they are rebound.
     */
    public final void setOrderDetails(MstarOrderDetailsResult orderDetailsResponse) {
        this.orderDetails = orderDetailsResponse;
    }

    /**
     * Keeps the data-binding object so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public final class TrackStatusViewHolder extends RecyclerView.ViewHolder {

        private final DottedTimelineBinding binding;

        public TrackStatusViewHolder(DottedTimelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final DottedTimelineBinding getBinding() {
            return binding;
        }
    }

    // Its class name tags logged exceptions
    private static final class ExceptionTag {
    }

}
