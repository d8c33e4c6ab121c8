/*
 * Runs the checkout step where a cart holding prescription-only products gets prescriptions
 * attached before the order moves on to an address or confirmation screen. onCreate binds the
 * layout, parses the stored configuration and builds the PrescriptionUploadViewModel, whose
 * LiveData streams redraw the sections of the screen. Prescriptions can come from the camera, the
 * gallery, PDFs, past prescriptions, a consultation file or a base URL, and each source ends in a
 * view-model call. PDFs are first split into images by a WorkManager job that onPause cancels.
 * Dialog fragments and EventBus events call back into the listener methods, and the
 * isOrderReviewBtnEnabled flag decides what isProceedButtonEnabled reports.
 */
package com.caldebex.netmeds.ui;

import ai.haptik.android.wrapper.sdk.HaptikSDK;
import ai.haptik.android.wrapper.sdk.model.SignupData;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.backgroundTask.ConvertPdftoBitmapWorker;
import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.PageHeader;
import com.obretia.netmeds.base.model.PsychPrescriptionPopupConfig;
import com.obretia.netmeds.base.model.UploadRx;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.m3subscription.ui.M3DeliveryDateIntervalActivity;

import app.adapter3.PrescriptionAdapter;
import app.adapter3.RxProductAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;
import app.cart.MedicineCartHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.common.UiExtensionsKt;
import app.databinding3.CheckoutSectionBinding;
import app.commerce.dto.MedicineCartDetails;
import app.commerce.dto.OfferInfo;
import app.commerce.dto.PopupConfig;
import app.commerce.dto.ProductDetails;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.PluralIds;
import app.resources2.ResourceIds;
import app.viewmodel.PrescriptionUploadViewModel;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import com.obretia.netmeds.base.model.MStarProductDetails;
import android.app.Application;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class M1AttachPrescriptionActivity extends BaseUploadPrescription<PrescriptionUploadViewModel> implements PrescriptionUploadViewModel.PrescriptionUploadView, UploadPrescriptionFragment.UploadPrescriptionListener, PrescriptionAdapter.PrescriptionListener, PastPrescriptionFragment.PrescriptionSelectionListener, SnackbarHelper.SnackbarActionListener, NeuroticMedicineWarningDialog.Listener, StillNeedHelpDialog.StillNeedHelpListener, NeedHelpThroughEmailDialog.EmailDialogListener, FreeDoctorConsultationFragmentV2.ConsultationListener, PresNotRequiredProductsFragment.ProductsActionListener {
    /**
     * Delay in milliseconds before scheduleDelayedBitmapLoad runs loadPrescriptionBitmap on the
     * main thread, so 2000 means two seconds.
     */
    private static final int INFLATE_PRESCRIPTION_HANDLER = 2000;
    /**
     * Single shared Companion instance; it carries no state.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Created by setupPrescriptionAdapter on the first non-empty uploaded list, then reused
     * through updatePrescriptions for every later list.
     */
    private PrescriptionAdapter attachPrescriptionAdapter;
    private CheckoutSectionBinding attachPrescriptionBinding;
    private PrescriptionUploadViewModel attachPrescriptionViewModel;
    /**
     * Parsed from the stored configuration in onCreate and possibly null, so every reader walks
     * down result and config details with null checks and falls back to a default.
     */
    private ConfigurationResponse configurationResponse;
    /**
     * Read by isProceedButtonEnabled. setOrderReviewEnabled keeps it in step with the bottom
     * divider, while onConsultationConfirmed and onAddProducts set it to true directly.
     */
    private boolean isOrderReviewBtnEnabled;
    /**
     * Null until openPdfConverter first runs; cancelPdfConversion does nothing while it is null.
     */
    private WorkManager pdfToBitmapWorkManger;
    /**
     * Set from the PRESCRIPTION_URI extra, with null turned into an empty string, and read by
     * loadPrescriptionFromConsultation.
     */
    private String prescriptionPathFromConsultation;
    /**
     * Stored by onOrderIssueSelected so that onSubmitted can send the same subject later; it stays
     * null if onSubmitted runs first.
     */
    private String subject;
    /**
     * Starts empty. A non-empty value from the PRESCRIPTION_BASE_URL extra makes onCreate, and the
     * camera and gallery permission results, schedule the delayed bitmap load instead of opening a
     * picker.
     */
    private String prescriptionBaseUrl = "";
    /**
     * Resolved through Koin only on the first getValue call in getGoogleAnalyticsHelper.
     */
    private final Lazy googleAnalyticsHelperLazy = KoinJavaComponent.inject(AnalyticsTracker.class);
    /**
     * Resolved through Koin only on the first getValue call in getCartHelper.
     */
    private final Lazy cartHelperLazy = KoinJavaComponent.inject(MedicineCartHelper.class);

    /**
     * Glide gets the placeholder drawable in place of an empty or null URL, and the same drawable
     * is the error fallback, so a failed download also shows the placeholder rather than a blank
     * view.
     */
    private final void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(this).load(TextUtils.isEmpty(imageUrl) ? Integer.valueOf(DrawableResources.ic_no_image) : imageUrl).error(Glide.with(imageView).load(DrawableResources.ic_no_image)).into(imageView);
    }

    /**
     * Cancels every queued or running job tagged CONVERT_PDF_BITMAP, the tag openPdfConverter
     * adds. It is called from onPause, so conversions stop once the screen is paused.
     */
    private final void cancelPdfConversion() {
        WorkManager workManager = this.pdfToBitmapWorkManger;
        if (workManager != null) {
            workManager.cancelAllWorkByTag("CONVERT_PDF_BITMAP");
        }
    }

    /**
     * The snackbar's "view" action calls back into onAction, which opens the app settings so that
     * the call permission can be granted there.
     */
    private final void showCallPermissionAlert() {
        SnackbarHelper.showWithAction(this.attachPrescriptionBinding.scrollView, this, getString(StringIds.text_call_permission_alert), "view", this);
    }

    /**
     * Walks through configuration result, config details, page header and upload Rx in turn. Any
     * null link or an empty header gives "", which onCreate replaces with the default title
     * string.
     */
    private final String getUploadRxHeader() {
        String header = "";
        ConfigurationResponse configurationResponse = this.configurationResponse;
        if (configurationResponse != null && configurationResponse.getResult() != null) {
            ConfigDetails configDetails = this.configurationResponse.getResult().getConfigDetails();
            if (configDetails != null) {
                PageHeader pageHeader = configDetails.getPageHeader();
                if (pageHeader != null) {
                    UploadRx uploadRx = pageHeader.getUploadRx();
                    if (uploadRx != null) {
                        String uploadHeader = uploadRx.getHeader();
                        if (uploadHeader != null && uploadHeader.length() != 0) {
                            header = uploadHeader;
                        }
                    }
                }
            }
        }
        return header;
    }

    private final MedicineCartHelper getCartHelper() {
        return (MedicineCartHelper) this.cartHelperLazy.getValue();
    }

    /**
     * Creates an empty image file and wraps it in a content URI that a camera app can write to.
     * Any failure, including an authority the manifest does not declare, is logged and yields
     * null, which startCameraCapture answers with an error snackbar.
     */
    private final Uri createContentUri() {
        try {
            File createImageFile = FileUtils.createImageFile(this);
            // The authority is "com.CaldeBex.Netmeds.provider". FileProvider only
            // accepts it if it matches a provider authority declared in the manifest.
            String format = String.format("%s%s", Arrays.copyOf(new Object[]{"com.CaldeBex.Netmeds", ".provider"}, 2));
            return FileProvider.getUriForFile(this, format, createImageFile);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getContentUri", e.getMessage(), e);
            return null;
        }
    }

    /**
     * Builds the option title as the description, a space and the call time, with the description
     * in light blue-grey and the call time in green. Example: description "Talk now" (8 chars) and
     * time "9 to 5" give "Talk now 9 to 5", with the first span over 0..8 and the second over
     * 9..15, so the joining space is left uncoloured. A null config leaves the title unchanged.
     */
    private final void setDoctorInfoText(PopupConfig popupConfig) {
        if (popupConfig != null) {
            try {
                String description = popupConfig.getDescription();
                if (description == null) {
                    description = "";
                }
                String doctorCallTime = popupConfig.getDoctorCallTime();
                if (doctorCallTime == null) {
                    doctorCallTime = "";
                }
                SpannableString spannableString = new SpannableString(description + " " + doctorCallTime);
                int color = ContextCompat.getColor(this, ColorResources.colorLightBlueGrey);
                int color2 = ContextCompat.getColor(this, ColorResources.colorGreen3);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
                String description2 = popupConfig.getDescription();
                // The bound comes from the raw description, so a null description gives 0 and the
                // call-time colour starts at index 1, just after the leading space.
                int length = description2 != null ? description2.length() : 0;
                int i = length + 1;
                int length2 = spannableString.length();
                // Text inserted at either edge does not take the colour.
                spannableString.setSpan(foregroundColorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan2, i, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.attachPrescriptionBinding.optionTitle.setText(spannableString);
            } catch (Exception e) {
                // The generated name of the anonymous class serves as the log tag, so entries
                // carry a name built from the enclosing class.
                FirebaseCrashlyticsHelper instance = FirebaseCrashlyticsHelper.getInstance();
                instance.logException(new Object() {
                }.getClass().getName(), e);
            }
        }
    }

    /**
     * Returns "" when the configuration, its result or its config details are missing or the
     * number is empty; onCallSelected dials only a non-empty value.
     */
    private final String getEnquiryMobileNo() {
        ConfigurationResponse configurationResponse = this.configurationResponse;
        if (configurationResponse != null) {
            if (configurationResponse.getResult() != null) {
                if (this.configurationResponse.getResult().getConfigDetails() != null) {
                    if (this.configurationResponse.getResult().getConfigDetails() != null) {
                        if (!TextUtils.isEmpty(this.configurationResponse.getResult().getConfigDetails().getEnquiryMobileNo())) {
                            return this.configurationResponse.getResult().getConfigDetails().getEnquiryMobileNo();
                        }
                    }
                }
            }
        }
        return "";
    }

    private final AnalyticsTracker getGoogleAnalyticsHelper() {
        return (AnalyticsTracker) this.googleAnalyticsHelperLazy.getValue();
    }

    /**
     * PRESCRIPTION_URI triggers loadPrescriptionFromConsultation at once, which uses the view
     * model, so this must run after createViewModel. A null PRESCRIPTION_BASE_URL value replaces
     * the "" default with null, which TextUtils.isEmpty treats the same as empty.
     */
    private final void handleIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("PRESCRIPTION_BASE_URL")) {
                this.prescriptionBaseUrl = getIntent().getStringExtra("PRESCRIPTION_BASE_URL");
            }
            if (getIntent().hasExtra("PRESCRIPTION_URI")) {
                String stringExtra = getIntent().getStringExtra("PRESCRIPTION_URI");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                this.prescriptionPathFromConsultation = stringExtra;
                loadPrescriptionFromConsultation();
            }
        }
    }

    /**
     * Posts loadPrescriptionBitmap to the main looper after INFLATE_PRESCRIPTION_HANDLER
     * milliseconds; the returned Unit carries no value.
     */
    private final Unit scheduleDelayedBitmapLoad() {
        final M1AttachPrescriptionActivity m1AttachPrescriptionActivity = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadPrescriptionBitmap(m1AttachPrescriptionActivity), INFLATE_PRESCRIPTION_HANDLER);
        return Unit.INSTANCE;
    }

    /**
     * Builds the horizontal prescription strip and passes the configured upload limit to the
     * adapter.
     */
    private final void setupPrescriptionAdapter(ArrayList<MStarUploadPrescription> arrayList) {
        Integer uploadPrescriptionLimit;
        // The upload limit falls back to 1 when the configuration, result or config details are missing.
        if (this.configurationResponse != null && this.configurationResponse.getResult() != null) {
            if (this.configurationResponse.getResult().getConfigDetails() != null) {
                uploadPrescriptionLimit = this.configurationResponse.getResult().getConfigDetails().getUploadPrescriptionLimit();
            } else {
                uploadPrescriptionLimit = 1;
            }
        } else {
            uploadPrescriptionLimit = 1;
        }
        int intValue = uploadPrescriptionLimit;
        this.attachPrescriptionAdapter = new PrescriptionAdapter(arrayList, this, false, intValue);
        this.attachPrescriptionBinding.itemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RecyclerView recyclerView = this.attachPrescriptionBinding.itemList;
        recyclerView.setAdapter(this.attachPrescriptionAdapter);
    }

    /**
     * Runs for each new cart. It reloads the cart's prescriptions, refreshes the Rx drug codes and
     * requests digitalised prescriptions; the results come back through the LiveData observed in
     * createViewModel.
     */
    private final void fetchPrescriptionData() {
        this.attachPrescriptionViewModel.loadCartPrescriptions();
        this.attachPrescriptionViewModel.refreshRxDrugCodes();
        this.attachPrescriptionViewModel.uploadDigitalizedPrescriptions();
    }

    /**
     * Shows the consultation sheet with the offer content from the "don't have prescription"
     * popup, or with null if that data has not arrived. The arguments mark it as a free
     * consultation with non-HTML text. commitAllowingStateLoss lets the add go through even after
     * the state is saved, though the sheet is then not restored.
     */
    private final void showFreeDoctorConsultation() {
        PopupConfig value = this.attachPrescriptionViewModel.dontHavePrescriptionData.getValue();
        OfferInfo offerInfo = value != null ? value.getPopupContent() : null;
        Fragment freeDoctorConsultationFragmentV2 = new FreeDoctorConsultationFragmentV2(this, offerInfo);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFreeConsultation", true);
        bundle.putBoolean("isHtml", false);
        freeDoctorConsultationFragmentV2.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(freeDoctorConsultationFragmentV2, "FreeDoctorConsultationFragment").commitAllowingStateLoss();
    }

    private final void hideWarningMessage() {
        this.attachPrescriptionBinding.actionCard.setVisibility(View.GONE);
    }

    /**
     * Shows the auto-attach count through a plural string and hides the subtitle for zero or a
     * negative count. For example, 3 picks the plural form for 3 and fills its placeholder with 3.
     */
    private final void updateAutoAttachCount(int count) {
        if (count > 0) {
            this.attachPrescriptionBinding.subtitleText.setVisibility(View.VISIBLE);
            TextView textView = this.attachPrescriptionBinding.subtitleText;
            String quantityString = getContext().getResources().getQuantityString(PluralIds.text_auto_attach_pres_count, count);
            String format = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            textView.setText(format);
        } else {
            this.attachPrescriptionBinding.subtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * The observer skips null, so the null that onCreate posts before fetching clears the last
     * cart without a reload. Each later cart is handed to the view model and starts
     * fetchPrescriptionData.
     */
    private final void observeCart() {
        LiveData<MedicineCartDetails> cartLiveData = getCartHelper().getCartLiveData();
        cartLiveData.observe(this, medicineCartDetails -> {
            if (medicineCartDetails != null) {
                this.attachPrescriptionViewModel.setCartDetails(medicineCartDetails);
                fetchPrescriptionData();
            }
        });
    }

    /**
     * Called once consultation is done. With at least one prescription-free product, the footer
     * shows the count in its string and a grey bullet list of the names; a null or empty list
     * hides the footer.
     */
    private final void showNotRequiredSection() {
        if (this.attachPrescriptionViewModel.getPresNotRequiredProductNames() != null) {
            if (this.attachPrescriptionViewModel.getPresNotRequiredProductNames().size() > 0) {
                this.attachPrescriptionBinding.footerContainer.setVisibility(View.VISIBLE);
                TextView textView = this.attachPrescriptionBinding.footerText;
                String string = getString(StringIds.items_don_t_need_prescription);
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.attachPrescriptionViewModel.getPresNotRequiredProductNames().size())}, 1));
                textView.setText(format);
                TextView textView2 = this.attachPrescriptionBinding.badgeText;
                List<String> presNotRequiredProductNameList = this.attachPrescriptionViewModel.getPresNotRequiredProductNames();
                textView2.setText(UiExtensionsKt.buildColoredBulletList(kotlin.collections.CollectionsKt.toMutableList(presNotRequiredProductNameList), getContext(), ColorResources.colorGrayTextColor));
                return;
            }
        }
        this.attachPrescriptionBinding.footerContainer.setVisibility(View.GONE);
    }

    /**
     * Treats the consultation path as a local PDF and hands its file URI to onPdfPicked. A null or
     * empty path does nothing, and any exception is logged rather than thrown.
     */
    private final void loadPrescriptionFromConsultation() {
        try {
            String prescriptionPath = this.prescriptionPathFromConsultation;
            if (prescriptionPath != null) {
                if (!TextUtils.isEmpty(prescriptionPath)) {
                    setPrescriptionListVisible(true);
                    this.attachPrescriptionViewModel.onPdfPicked(Uri.fromFile(new File(this.prescriptionPathFromConsultation)));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper instance = FirebaseCrashlyticsHelper.getInstance();
            instance.logException(new Object() {
            }.getClass().getName(), e);
        }
    }

    /**
     * A null or empty list hides the product list, title and discount text together. Otherwise a
     * vertical RxProductAdapter is built afresh on each call and the title gets the count, so two
     * products put 2 into the string.
     */
    private final void showCartItemsNeedingPrescription(List<ProductDetails> list) {
        if (list == null || list.isEmpty()) {
            this.attachPrescriptionBinding.secondList.setVisibility(View.GONE);
            this.attachPrescriptionBinding.titleText.setVisibility(View.GONE);
            this.attachPrescriptionBinding.discountText.setVisibility(View.GONE);
            return;
        }
        RxProductAdapter rxProductAdapter = new RxProductAdapter(list, this.attachPrescriptionViewModel.getProductImageBaseUrl());
        this.attachPrescriptionBinding.secondList.setLayoutManager(new LinearLayoutManager(this));
        this.attachPrescriptionBinding.secondList.setAdapter(rxProductAdapter);
        this.attachPrescriptionBinding.secondList.setVisibility(View.VISIBLE);
        TextView textView = this.attachPrescriptionBinding.titleText;
        String string = getString(StringIds.text_items_in_cart_needs_pres);
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(list.size())}, 1));
        textView.setText(format);
        this.attachPrescriptionBinding.titleText.setVisibility(View.VISIBLE);
        this.attachPrescriptionBinding.discountText.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the Rx-required list from the view model's LiveData.
     */
    private final void setCartItems(List<ProductDetails> list) {
        showCartItemsNeedingPrescription(list);
    }

    /**
     * Shows the shared checkout total, formatted as rupees, in the toolbar title. onResume calls
     * it, so returning to the screen shows the current amount.
     */
    private final void updateCartAmount() {
        this.attachPrescriptionBinding.toolbarTitle.setText(CommonUtils.formatRupees(CheckoutStateHolder.getTotalAmount()));
    }

    /**
     * Static and handed the activity by the delayed post. It loads the image at
     * prescriptionBaseUrl as a bitmap, saves it, and feeds the saved URI through the view model's
     * gallery path; an empty URL or a null bitmap ends with no change.
     */
    private static final void loadPrescriptionBitmap(M1AttachPrescriptionActivity activity) {
        if (TextUtils.isEmpty(activity.prescriptionBaseUrl)) {
            return;
        }
        Bitmap loadBitmap = ImageUrlBuilder.loadBitmap(activity.prescriptionBaseUrl, activity);
        if (loadBitmap == null) {
            return;
        }
        Uri saveBitmap = ImageUrlBuilder.saveBitmap(activity, loadBitmap);
        activity.attachPrescriptionViewModel.onGalleryPicked(saveBitmap);
    }

    /**
     * Redraws from the uploaded list and decides whether order review may proceed. With blur
     * detection enabled, the list is scanned and refreshOrderReviewState decides. Without it,
     * review is enabled when unmatched prescriptions exist or the cart is Rx-only.
     */
    private final void handlePrescriptionList(ArrayList<MStarUploadPrescription> arrayList) {
        if (arrayList.isEmpty()) {
            setPrescriptionListVisible(false);
            // An empty list hides the strip and the warning, shows the option container (0 is
            // View.VISIBLE), clears the shared file paths and disables review.
            setCartSectionVisibility(0);
            hideWarningMessage();
            PrescriptionHolder.getInstance().setPrescriptionFilePaths(new ArrayList<>());
            setOrderReviewEnabled(false);
            return;
        }
        setPrescriptionListVisible(true);
        PrescriptionAdapter prescriptionAdapter = this.attachPrescriptionAdapter;
        if (prescriptionAdapter != null) {
            prescriptionAdapter.updatePrescriptions(arrayList);
        } else {
            setupPrescriptionAdapter(arrayList);
        }
        ConfigurationResponse configurationResponse = this.configurationResponse;
        if (configurationResponse != null) {
            if (configurationResponse.getResult() != null) {
                if (this.configurationResponse.getResult().getConfigDetails() != null) {
                    if (this.configurationResponse.getResult().getConfigDetails() != null) {
                        if (this.configurationResponse.getResult().getConfigDetails().isBlurDetectionEnableAndroid()) {
                            boolean hasBlurredPrescription = false;
                            // The scan does not stop at the first blurred item, but one blurred
                            // prescription is enough to keep the warning and pass false.
                            for (MStarUploadPrescription prescription : arrayList) {
                                if (prescription.isBlurred()) {
                                    hasBlurredPrescription = true;
                                }
                            }
                            // Only a list with no blurred item hides the warning; otherwise the
                            // card set by showBlurredImageError stays.
                            if (!hasBlurredPrescription) {
                                hideWarningMessage();
                            }
                            refreshOrderReviewState(!hasBlurredPrescription);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the configuration or config details are missing or blur detection is off.
        // Example: with no unmatched prescriptions but an Rx-only cart, review is still enabled.
        boolean enableOrderReview = false;
        Boolean isPrescriptionNewlyUploaded = this.attachPrescriptionViewModel.hasUnmatchedPrescriptions();
        if (isPrescriptionNewlyUploaded) {
            enableOrderReview = true;
        } else {
            Boolean isPurelyAutoAttachPresProduct = this.attachPrescriptionViewModel.isRxOnlyCart();
            if (isPurelyAutoAttachPresProduct) {
                enableOrderReview = true;
            }
        }
        setOrderReviewEnabled(enableOrderReview);
    }

    /**
     * Picks the next screen. With a stored address it opens the delivery interval screen when the
     * subscription flag is set, and order confirmation otherwise. Without one it opens the address
     * form for a new customer with an empty address serialised to JSON. A positive digital Rx
     * count adds the availability flag and the count. The delivery estimate extra is passed on as
     * received, which is null if it was absent. shouldFinish decides whether this screen stays on
     * the back stack.
     */
    @Override
    public void onProceed(boolean shouldFinish) {
        Intent intent;
        if (!TextUtils.isEmpty(CheckoutStateHolder.getSingleAddress())) {
            intent = new Intent(this, SubscriptionState.getInstance().getCreateNewFillFlag() ? M3DeliveryDateIntervalActivity.class : OrderConfirmationActivity.class);
        } else {
            intent = new Intent(this, AddOrUpdateAddressActivity.class);
            intent.putExtra("ADD_ADDRESS_FLAG", false);
            intent.putExtra("IS_FROM_NEW_CUSTOMER", true);
            intent.putExtra("ADDRESS", new Gson().toJson(new MStarAddressModel()));
        }
        int rxIdCount = this.attachPrescriptionViewModel.getRxIdCount();
        if (rxIdCount > 0) {
            intent.putExtra("IS_DIGITAL_RX_AVAILABLE_FOR_ALL", true);
            intent.putExtra("DIGITAL_RX_AVAILABLE_COUNT", rxIdCount);
        }
        intent.putExtra("DELIVERY_ESTIMATE_REQUEST", getIntent().getStringExtra("DELIVERY_ESTIMATE_REQUEST"));
        startActivity(intent);
        if (shouldFinish) {
            finish();
        }
    }

    /**
     * Builds sign-up data for the chat SDK from the stored header map and the customer JSON.
     * String.valueOf turns a missing token, id, email or number into the text "null". Any
     * exception, such as one from a null header map, is printed and ends the call before the
     * conversation loads.
     */
    @Override
    public void onChatSelected() {
        try {
            Map<String, String> authDetails = NetmedsPreferences.getInstance(this).getMorningStarHeaderMap();
            MStarCustomerDetails mStarCustomerDetails = new Gson().fromJson(NetmedsPreferences.getInstance(this).getCustomerDetails(), MStarCustomerDetails.class);
            SignupData signupData = new SignupData();
            signupData.setAuthCode(String.valueOf(authDetails.get("authtoken")));
            signupData.setAuthId(String.valueOf(authDetails.get("userid")));
            signupData.setSignupType("third_party");
            signupData.setEmail(String.valueOf(mStarCustomerDetails != null ? mStarCustomerDetails.getEmail() : null));
            signupData.setMobileNo(String.valueOf(mStarCustomerDetails != null ? mStarCustomerDetails.getMobileNo() : null));
            String customerName = CommonUtils.getFullName(mStarCustomerDetails);
            signupData.setUserName(customerName);
            HaptikSDK.INSTANCE.loadConversation(signupData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks consultation as required and sets the proceed flag directly before proceedWithConsult
     * continues in the view model.
     */
    @Override
    public void onConsultationConfirmed() {
        this.attachPrescriptionViewModel.setDoctorConsultationRequired(true);
        this.isOrderReviewBtnEnabled = true;
        this.attachPrescriptionViewModel.proceedWithConsult();
    }

    public void dismissSnackBar() {
        SnackbarHelper.dismiss();
    }

    /**
     * Shows the prescription header and stops the shimmer before adding the chosen past
     * prescriptions.
     */
    @Override
    public void onPrescriptionsSelected(List<MStarUploadPrescription> prescriptionList) {
        showPrescriptionView(true);
        this.attachPrescriptionViewModel.addSelectedPrescriptions(prescriptionList);
    }

    /**
     * Review stays off unless unmatched prescriptions exist or the cart is Rx-only. Even then, it
     * turns on only when nothing is blurred and the warning card is gone. Example: an Rx-only cart
     * with nothing blurred and the warning hidden gives true; the same cart with the warning still
     * visible gives false.
     */
    public void refreshOrderReviewState(boolean noBlurredPrescription) {
        boolean enableOrderReview;
        Boolean isPrescriptionNewlyUploaded = this.attachPrescriptionViewModel.hasUnmatchedPrescriptions();
        if (!isPrescriptionNewlyUploaded) {
            Boolean isPurelyAutoAttachPresProduct = this.attachPrescriptionViewModel.isRxOnlyCart();
            if (!isPurelyAutoAttachPresProduct) {
                enableOrderReview = false;
                setOrderReviewEnabled(enableOrderReview);
                return;
            }
        }
        // Order review is only enabled while no blur warning is shown
        if (noBlurredPrescription) {
            enableOrderReview = this.attachPrescriptionBinding.actionCard.getVisibility() == View.GONE;
        } else {
            enableOrderReview = false;
        }
        setOrderReviewEnabled(enableOrderReview);
    }

    @Override
    public void onContactUs() {
        // Opens the still-need-help dialog, the same dialog onCancelled shows.
        StillNeedHelpDialog stillNeedHelpDialog = new StillNeedHelpDialog(this);
        getSupportFragmentManager().beginTransaction().add(stillNeedHelpDialog, "StillNeedHelpDialog").commitAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        // Asks the view model to drop the products that need no prescription.
        this.attachPrescriptionViewModel.removeNonRequiredProducts();
    }

    /**
     * Shows the warning card with the message; while it stays visible, refreshOrderReviewState
     * keeps review disabled.
     */
    @Override
    public void showBlurredImageError(String warningMsg) {
        this.attachPrescriptionBinding.actionCard.setVisibility(View.VISIBLE);
        this.attachPrescriptionBinding.actionText.setText(warningMsg);
    }

    /**
     * Takes the email subject from the psychiatric popup config, or a string resource when any
     * link or the subject is null. It stores the subject for onSubmitted and opens the email help
     * dialog with it.
     */
    @Override
    public void onOrderIssueSelected() {
        ConfigurationResult result;
        ConfigDetails configDetails;
        PsychPrescriptionPopupConfig psychPrescriptionPopupCart;
        String emailSubject;
        ConfigurationResponse configurationResponse = this.configurationResponse;
        if (configurationResponse == null || (result = configurationResponse.getResult()) == null
                || (configDetails = result.getConfigDetails()) == null
                || (psychPrescriptionPopupCart = configDetails.getPsychPrescriptionPopupCart()) == null
                || (emailSubject = psychPrescriptionPopupCart.getEmailSubject()) == null) {
            emailSubject = getString(StringIds.issue_with_psychotric_medicine);
        }
        this.subject = emailSubject;
        NeedHelpThroughEmailDialog needHelpThroughEmailDialog = new NeedHelpThroughEmailDialog(this, this.subject);
        getSupportFragmentManager().beginTransaction().add(needHelpThroughEmailDialog, "NeedHelpThroughEmailDialog").commitAllowingStateLoss();
    }

    /**
     * Shows or hides the prescription strip and its option title together.
     */
    public void setPrescriptionListVisible(boolean visible) {
        this.attachPrescriptionBinding.itemList.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.attachPrescriptionBinding.optionTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onContinue() {
        // Continuing from the dialog reopens the upload options sheet.
        showUploadOptions();
    }

    /**
     * With camera permission, capture starts at once. Otherwise openCameraForResult(200) asks for
     * it, and request code 200 is answered in onRequestPermissionsResult.
     */
    @Override
    public void onCameraSelected() {
        dismissSnackBar();
        if (hasCameraPermission()) {
            startCameraCapture();
        } else {
            openCameraForResult(200);
        }
    }

    @Override
    public void onAddProducts() {
        // Drops the Rx-required products through the view model and sets the proceed flag
        // directly.
        this.attachPrescriptionViewModel.removeRxRequiredProducts();
        this.isOrderReviewBtnEnabled = true;
    }

    @Override
    public void onCancelled() {
        // Opens the still-need-help dialog, as onContactUs does.
        StillNeedHelpDialog stillNeedHelpDialog = new StillNeedHelpDialog(this);
        getSupportFragmentManager().beginTransaction().add(stillNeedHelpDialog, "StillNeedHelpDialog").commitAllowingStateLoss();
    }

    /**
     * Opens the sheet listing the products that need no prescription, with the image base URL for
     * their thumbnails.
     */
    @Override
    public void navigateToCart() {
        List<ProductDetails> presNotRequiredProducts = this.attachPrescriptionViewModel.getPresNotRequiredProducts();
        String productImageBaseUrl = this.attachPrescriptionViewModel.getProductImageBaseUrl();
        PresNotRequiredProductsFragment presNotRequiredProductsFragment = new PresNotRequiredProductsFragment(this, presNotRequiredProducts, productImageBaseUrl);
        getSupportFragmentManager().beginTransaction().add(presNotRequiredProductsFragment, "PresNotRequiredProductsFragment").commitAllowingStateLoss();
    }

    @Override
    public void onSubmitted(String reason) {
        // Sends the enquiry with the subject stored by onOrderIssueSelected and the reason from
        // the email dialog.
        String subject = this.subject;
        this.attachPrescriptionViewModel.requestEnquiry(subject, reason, subject);
    }

    @Override
    public boolean isProceedButtonEnabled() {
        // Reports the flag kept by setOrderReviewEnabled and by the consultation and add-products
        // callbacks.
        return this.isOrderReviewBtnEnabled;
    }

    @Override
    public void showPastPrescriptions(GetPastPrescriptionResult result) {
        // This activity is both the context and the selection listener, so the picker's choices
        // return to the listener methods here.
        PastPrescriptionFragment pastPrescriptionFragment = new PastPrescriptionFragment(this, this, result);
        getSupportFragmentManager().beginTransaction().add(pastPrescriptionFragment, "PastPrescriptionFragment").commitAllowingStateLoss();
    }

    /**
     * Creates the view model, stores it in the field and wires every observer. It reads
     * attachPrescriptionBinding, so onCreate must set the binding first. Each observer is tied to
     * this activity's lifecycle and is removed on destroy. setupRetryButtons gets the view model
     * only after all observers exist.
     */
    protected PrescriptionUploadViewModel createViewModel() {
        PrescriptionUploadViewModel prescriptionUploadViewModel = new ViewModelProvider(this).get(PrescriptionUploadViewModel.class);
        this.attachPrescriptionViewModel = prescriptionUploadViewModel;
        prescriptionUploadViewModel.initialize(NetmedsPreferences.getInstance(this), this);
        this.attachPrescriptionBinding.setLifecycleOwner(this);
        observeCart();
        // The "don't have prescription" popup sets the close icon and the coloured doctor info
        // title; a null config or icon URL loads the placeholder.
        this.attachPrescriptionViewModel.dontHavePrescriptionData.observe(this, popupConfig -> {
            ImageView rxImage = this.attachPrescriptionBinding.closeIcon;
            String iconUrl;
            if (popupConfig == null || (iconUrl = popupConfig.getIconUrl()) == null) {
                iconUrl = "";
            }
            loadImage(rxImage, iconUrl);
            setDoctorInfoText(popupConfig);
        });
        // The "have prescription" popup sets only the option icon, with the placeholder for a null
        // config or icon URL.
        this.attachPrescriptionViewModel.havePrescriptionData.observe(this, popupConfig -> {
            ImageView doctorImage = this.attachPrescriptionBinding.optionIcon;
            String iconUrl;
            if (popupConfig == null || (iconUrl = popupConfig.getIconUrl()) == null) {
                iconUrl = "";
            }
            loadImage(doctorImage, iconUrl);
        });
        // Null lists are skipped; any other list, even an empty one, goes to
        // handlePrescriptionList.
        this.attachPrescriptionViewModel.uploadedPrescriptionsData.observe(this, arrayList -> {
            if (arrayList != null) {
                handlePrescriptionList(arrayList);
            }
        });
        this.attachPrescriptionViewModel.rxRequiredProductsData.observe(this, list -> {
            if (list != null) {
                setCartItems(list);
            }
        });
        // Only true shows the not-required footer; false or null leaves it as it is.
        this.attachPrescriptionViewModel.consultDoneData.observe(this, bool -> {
            if (bool != null) {
                if (bool) {
                    showNotRequiredSection();
                }
            }
        });
        // A null count is skipped, so the subtitle keeps its last state.
        this.attachPrescriptionViewModel.rxIdCountData.observe(this, num -> {
            if (num != null) {
                updateAutoAttachCount(num.intValue());
            }
        });
        setupRetryButtons(this.attachPrescriptionViewModel);
        return this.attachPrescriptionViewModel;
    }

    @Override
    public void showUploadOptions() {
        // Opens the upload sheet with the Rx-required products, the image base URL and the "have
        // prescription" popup content, which is null if not yet loaded.
        UploadPrescriptionFragment uploadPrescriptionFragment = new UploadPrescriptionFragment(this);
        uploadPrescriptionFragment.setRxProductList(this.attachPrescriptionViewModel.getRxRequiredProducts());
        uploadPrescriptionFragment.setImageBaseUrl(this.attachPrescriptionViewModel.getProductImageBaseUrl());
        PopupConfig value = this.attachPrescriptionViewModel.havePrescriptionData.getValue();
        uploadPrescriptionFragment.setConfigData(value != null ? value.getPopupContent() : null);
        getSupportFragmentManager().beginTransaction().add(uploadPrescriptionFragment, "UploadPrescriptionFragment").commitAllowingStateLoss();
    }

    @Override
    public void onDismissRequested(boolean isDismissed) {
        // Dismisses any snackbar, then asks the view model for past prescriptions.
        dismissSnackBar();
        this.attachPrescriptionViewModel.loadPastPrescriptions();
    }

    /**
     * Keeps the flag and the bottom divider in step: true shows the divider, false removes it from
     * the layout.
     */
    public void setOrderReviewEnabled(boolean isOrderReviewBtnEnabled) {
        this.isOrderReviewBtnEnabled = isOrderReviewBtnEnabled;
        this.attachPrescriptionBinding.bottomDivider.setVisibility(isOrderReviewBtnEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isValidFile(String filePath, Application application, ViewGroup rootLayout, Long fileSize, String error) {
        // Delegates to the base class check with the same arguments.
        return validatePickedFile(filePath, application, rootLayout, fileSize, error);
    }

    @Override
    public ViewGroup getRootLayout() {
        // Snackbars and file checks anchor on the scroll view.
        return this.attachPrescriptionBinding.scrollView;
    }

    /**
     * Dials by opening a tel: URI with ACTION_VIEW. Nothing happens for an empty number, and a
     * failure to start the activity is logged.
     */
    @Override
    public void onCallSelected() {
        if (!TextUtils.isEmpty(getEnquiryMobileNo())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("tel:" + getEnquiryMobileNo()));
                startActivity(intent);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("FAQMessageActivity_initCall", e.getMessage(), e);
            }
        }
    }

    @Override
    public void showError(String error) {
        // Errors show as a plain snackbar on the scroll view.
        SnackbarHelper.show(this.attachPrescriptionBinding.scrollView, this, error);
    }

    @Override
    public void onProductsRemoved() {
        finish();
    }

    /**
     * false starts and shows the shimmer and hides the header; true stops and hides the shimmer
     * and shows the header.
     */
    @Override
    public void showPrescriptionView(boolean isLoaded) {
        if (!isLoaded) {
            this.attachPrescriptionBinding.includedWidget.shimmerLayout.startShimmer();
        } else {
            this.attachPrescriptionBinding.includedWidget.shimmerLayout.stopShimmer();
        }
        this.attachPrescriptionBinding.headerText.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
        this.attachPrescriptionBinding.includedWidget.shimmerLayout.setVisibility(!isLoaded ? View.VISIBLE : View.GONE);
    }

    /**
     * Converts a picked PDF into images in a WorkManager job tagged CONVERT_PDF_BITMAP, passing
     * the URI, the maximum count and the number of prescriptions already present. A null URI skips
     * conversion and reports success to the view model at once. The job's WorkInfo is observed
     * with this activity as owner, so no result is delivered after destroy.
     */
    @Override
    public void openPdfConverter(Uri uri, int maxCount, int currentPrescriptionSize) {
        if (uri == null) {
            this.attachPrescriptionViewModel.onSuccess();
            return;
        }
        Data data = new Data.Builder().putString("PDF_URI", uri.toString()).putInt("PDF_MAX_COUNT", maxCount).putInt("CURRENT_PRESCRIPTION_SIZE", currentPrescriptionSize).build();
        WorkRequest workRequest = new OneTimeWorkRequest.Builder(ConvertPdftoBitmapWorker.class).setInputData(data).addTag("CONVERT_PDF_BITMAP").build();
        WorkManager workManager = WorkManager.getInstance(getContext());
        this.pdfToBitmapWorkManger = workManager;
        workManager.enqueue(workRequest);
        LiveData<WorkInfo> workInfoByIdLiveData = this.pdfToBitmapWorkManger.getWorkInfoByIdLiveData(workRequest.getId());
        workInfoByIdLiveData.observe(this, workInfo -> {
            // A succeeded job with STATUS 0 passes its file paths to addPickedFiles. STATUS 2 and
            // any other non-zero value pick one of two limit messages filled with maxCount, so a
            // limit of 5 puts 5 into the text. A failed job only stops the loader, and cancelled,
            // queued or running states are ignored.
            if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                int status = workInfo.getOutputData().getInt("STATUS", 0);
                if (status == 0) {
                    String[] stringArray = workInfo.getOutputData().getStringArray("FILE_PATH_ARR");
                    this.attachPrescriptionViewModel.addPickedFiles(stringArray);
                } else {
                    hideLoader();
                    String string = getApplication().getResources().getString(status == 2 ? ResourceIds.text_maximum_prescription_uploaded_err2 : ResourceIds.text_maximum_prescription_uploaded_err3);
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(maxCount)}, 1));
                    showError(format);
                }
            } else if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
                hideLoader();
            }
        });
    }

    @Override
    public void onPrescriptionImageClicked(Bitmap bitmap, int position) {
        // Null bitmaps are ignored, so the preview opens only for a loaded image.
        if (bitmap != null) {
            onPrescriptionClicked(bitmap);
        }
    }

    @Override
    public void onGallerySelected() {
        // Dismisses any permission snackbar before the gallery picker opens.
        dismissSnackBar();
        openGalleryPicker();
    }

    @Override
    public void onSkipSelected() {
        // Opens the document picker limited to the PDF MIME type.
        launchDocumentIntent(new String[]{"application/pdf"});
    }

    @Override
    public void onPrescriptionClicked(Object previewImage) {
        // The tag lookup prevents a second preview dialog while one is already attached.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog imagePreviewBottomSheetDialog = new ImagePreviewBottomSheetDialog(previewImage);
            getSupportFragmentManager().beginTransaction().add(imagePreviewBottomSheetDialog, "ImagePreviewDialog").commitAllowingStateLoss();
        }
    }

    public void setCartSectionVisibility(int visibility) {
        // Takes a View visibility constant as it is.
        this.attachPrescriptionBinding.optionContainer.setVisibility(visibility);
    }

    @Override
    public void showDoctorConsultation() {
        // Forwards to showFreeDoctorConsultation.
        showFreeDoctorConsultation();
    }

    @Override
    public void hideLoader() {
        setLoading(true, this.attachPrescriptionBinding.progressBar);
    }

    @Override
    public void showLoader() {
        setLoading(false, this.attachPrescriptionBinding.progressBar);
    }

    @Override
    public void showPsychPrescriptionPopup(ConfigurationResponse configurationResponse) {
        // Passes the current cart products, null if not yet loaded, with the configuration to the
        // warning dialog, whose choices return through the listener methods here.
        LiveData<List<MStarProductDetails>> liveData = this.attachPrescriptionViewModel.cartProductsData;
        List<MStarProductDetails> list = liveData != null ? liveData.getValue() : null;
        NeuroticMedicineWarningDialog neuroticMedicineWarningDialog = new NeuroticMedicineWarningDialog(list, this, configurationResponse);
        getSupportFragmentManager().beginTransaction().add(neuroticMedicineWarningDialog, "NeuroticMedicineWarningDialog").commitAllowingStateLoss();
    }

    @Override
    public void onDigitizedPrescriptionsLoaded(boolean visible) {
        // Shows or hides the digitised-prescription container.
        this.attachPrescriptionBinding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives activity-result events from the default EventBus; onCreate registers and onDestroy
     * unregisters. Code 202 hands onFilePicked the URI kept in the view model's selectedFileUri,
     * which startCameraCapture sets. Codes 203 and 205 use the URI carried by the event, and 207
     * starts a call. Other codes and null events are ignored.
     */
    @Subscribe
    public final void onActivityResultLauncherEvent(ActivityResultLauncherEvent activityResultLauncherEvent) {
        if (activityResultLauncherEvent != null) {
            int requestCode = activityResultLauncherEvent.getRequestCode();
            if (requestCode == 202) {
                this.attachPrescriptionViewModel.onFilePicked(-1, this.attachPrescriptionViewModel.selectedFileUri);
            } else if (requestCode == 203) {
                this.attachPrescriptionViewModel.onCameraPicked(activityResultLauncherEvent.getUri());
            } else if (requestCode == 205) {
                this.attachPrescriptionViewModel.onPdfPicked(activityResultLauncherEvent.getUri());
            } else if (requestCode == 207) {
                onCallSelected();
            }
        }
    }

    /**
     * Clears both shared prescription lists before finishing, so a later visit does not start with
     * this session's picks.
     */
    @Override
    public void onBackPressed() {
        PrescriptionHolder.getInstance().setMstarPrescriptions(new ArrayList<>());
        PrescriptionHolder.getInstance().setPrescriptionFilePaths(new ArrayList<>());
        finish();
    }

    /**
     * The order matters: the binding must exist before createViewModel, the view model before
     * handleIntentExtras, and handleIntentExtras before the base URL check that schedules the
     * bitmap load. The toolbar title uses the configured header, or the default string when that
     * is empty.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_m1_attach_prescription);
        this.attachPrescriptionBinding = (CheckoutSectionBinding) viewDataBinding;
        this.configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        this.attachPrescriptionBinding.setModel(createViewModel());
        setupToolbar(this.attachPrescriptionBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                CharSequence uploadRxHeader = getUploadRxHeader();
                if (uploadRxHeader.length() == 0) {
                    uploadRxHeader = getString(StringIds.text_attach_prescription);
                }
                supportActionBar.setTitle(uploadRxHeader);
            }
        }
        // Clearing the cart LiveData first means the observer, which skips null, reacts only to
        // the cart that the next call fetches.
        getCartHelper().getCartLiveData().setValue(null);
        // Both parameters take their defaults: no cart id and the loader shown.
        getCartHelper().getCart(null, true);
        handleIntentExtras();
        if (!TextUtils.isEmpty(this.prescriptionBaseUrl)) {
            scheduleDelayedBitmapLoad();
        }
        // The isRegistered check avoids the exception EventBus throws on a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the home button is handled, by the same path as back; other items return false whatever
     * super returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any PDF conversion still in progress when the screen pauses.
        cancelPdfConversion();
    }

    /**
     * When all permissions are granted, codes 200 and 201 schedule the base URL bitmap load if a
     * base URL was passed, and otherwise open the camera or the gallery; 207 retries the call. If
     * any permission is refused, 207 shows the call alert. Any other refused code shows the camera
     * alert for 200 and the gallery alert otherwise, each with a settings action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Resources resources;
        int alertTextId;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allPermissionsGranted(grantResults)) {
            if (requestCode == 200) {
                if (!TextUtils.isEmpty(this.prescriptionBaseUrl)) {
                    scheduleDelayedBitmapLoad();
                    return;
                }
                this.attachPrescriptionViewModel.selectedFileUri = createContentUri();
                launchCameraIntent(this.attachPrescriptionViewModel.selectedFileUri);
            } else if (requestCode == 201) {
                if (!TextUtils.isEmpty(this.prescriptionBaseUrl)) {
                    scheduleDelayedBitmapLoad();
                    return;
                }
                openGalleryPicker();
            } else if (requestCode == 207) {
                onCallSelected();
            }
        } else if (requestCode == 207) {
            showCallPermissionAlert();
        } else {
            NestedScrollView nestedScrollView = this.attachPrescriptionBinding.scrollView;
            if (requestCode == 200) {
                resources = getResources();
                alertTextId = StringIds.text_camera_permission_alert;
            } else {
                resources = getResources();
                alertTextId = StringIds.text_gallery_permission_alert;
            }
            SnackbarHelper.showWithAction(nestedScrollView, this, resources.getString(alertTextId), "view", this);
        }
    }

    /**
     * The screen view is logged only once the view model exists; the cart total is refreshed on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.attachPrescriptionViewModel != null) {
            getGoogleAnalyticsHelper().sendScreen("Attach Prescription - M1", Reflection.getOrCreateKotlinClass(M1AttachPrescriptionActivity.class).getSimpleName());
        }
        updateCartAmount();
    }

    /**
     * true hides the scroll content and shows the divider; false shows the content and hides both
     * dividers.
     */
    @Override
    public void showApiError(boolean show) {
        this.attachPrescriptionBinding.scrollView.setVisibility(show ? View.GONE : View.VISIBLE);
        this.attachPrescriptionBinding.divider.setVisibility(!show ? View.GONE : View.VISIBLE);
        if (!show) {
            this.attachPrescriptionBinding.bottomDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAddPrescriptionOptions() {
        // Opens the valid-prescription sheet, which takes no arguments.
        ValidPrescriptionFragment validPrescriptionFragment = new ValidPrescriptionFragment();
        getSupportFragmentManager().beginTransaction().add(validPrescriptionFragment, "ValidPrescriptionFragment").commitAllowingStateLoss();
    }

    /**
     * Offline hides the scroll content and shows the bottom divider; online does the reverse.
     */
    @Override
    public void onNetworkStateChanged(boolean isAvailable) {
        this.attachPrescriptionBinding.scrollView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        this.attachPrescriptionBinding.bottomDivider.setVisibility(!isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPrescriptionSelected(MStarUploadPrescription prescription) {
        // Removes the given prescription through the view model.
        this.attachPrescriptionViewModel.removePrescription(prescription);
    }

    @Override
    public void onAction() {
        // The action on each permission snackbar opens the app settings.
        openAppSettings();
    }

    /**
     * Opens the upload sheet only when some product still needs a prescription; a null or empty
     * list does nothing.
     */
    @Override
    public void onContinueUploadClicked() {
        if (this.attachPrescriptionViewModel.getRxRequiredProducts() != null && !this.attachPrescriptionViewModel.getRxRequiredProducts().isEmpty()) {
            showUploadOptions();
        }
    }

    /**
     * Stores the new content URI in the view model so that the event for code 202 can use it
     * later. A null URI shows a generic error instead of launching the camera.
     */
    public void startCameraCapture() {
        this.attachPrescriptionViewModel.selectedFileUri = createContentUri();
        if (this.attachPrescriptionViewModel.selectedFileUri != null) {
            launchCameraIntent(this.attachPrescriptionViewModel.selectedFileUri);
        } else {
            SnackbarHelper.show(this.attachPrescriptionBinding.scrollView, this, getResources().getString(ResourceIds.oops_something_went_wrong_msg));
        }
    }

    /**
     * Dismissal of the snackbar needs no handling here.
     */
    @Override
    public void onDismiss() {
    }

    /**
     * Returns the activity itself, which serves for resources, plural strings and WorkManager.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Holds no members. The constructor taking a DefaultConstructorMarker only delegates to the
     * private one, and the static field is built through it with null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
