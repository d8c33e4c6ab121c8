/*
 * Shows a prescription dialog with offer text, a list of prescription products and upload choices,
 * and passes the user's choice on to a listener. A caller fills the product list, offer config and
 * image base URL through setters before the view is created. onCreateView reads those fields once,
 * so setting them later does not refresh the dialog. The PrescriptionPresenter, obtained from
 * ViewModelProvider, calls back through the PrescriptionView methods, and most of them dismiss the
 * dialog before notifying the listener. The gallery and upload-option paths show a snackbar
 * instead while the first EHR prescription in PrescriptionHolder has a non-empty upload document
 * path.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.RxProductAdapter;
import app.databinding3.FixedListBinding;
import app.resources2.CommonUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.PrescriptionHolder;
import app.commerce.dto.OfferInfo;
import app.commerce.dto.ProductDetails;
import app.res.LayoutRes;
import app.res.StringIds;
import app.viewmodel.PrescriptionPresenter;

import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.Arrays;
import java.util.List;

public final class UploadPrescriptionFragment extends BaseDialogFragment implements PrescriptionPresenter.PrescriptionView {

    /**
     * Stays null when the no-arg constructor is used. Then openGallery, showUploadOptions and
     * removePrescription do nothing at all, while openCamera and showPrescriptionList still
     * dismiss the dialog.
     */
    private UploadPrescriptionListener mUploadPrescriptionListener;
    private FixedListBinding binding;
    private OfferInfo configData;
    private String imageBaseUrl;
    private List<ProductDetails> rxProductList;
    private boolean isVisiblePastRX;

    public UploadPrescriptionFragment() {
    }

    public void setRxProductList(List<ProductDetails> rxProductList) {
        this.rxProductList = rxProductList;
    }

    public interface UploadPrescriptionListener {
        void onGallerySelected();

        void onDismissRequested(boolean toPrescriptionVault);

        void onCameraSelected();

        void onSkipSelected();
    }

    /**
     * The system recreates a fragment through its no-arg constructor, so a recreated instance has
     * no listener; the annotation only silences lint about this constructor.
     */
    @SuppressLint("ValidFragment")
    public UploadPrescriptionFragment(UploadPrescriptionListener uploadPrescriptionListener) {
        this.mUploadPrescriptionListener = uploadPrescriptionListener;
    }

    /**
     * Caps the adapter at four rows and turns labelThree into a "show more" control for the rest.
     * Any exception hides the label and is logged under ShowMoreErrorTag, leaving the adapter as
     * it is.
     */
    private void setupShowMoreButton(List<ProductDetails> rxProductList, RxProductAdapter prescriptionProductAdapter) {
        try {
            if (rxProductList.size() > 4) {
                prescriptionProductAdapter.setItemCount(4);
                binding.labelThree.setVisibility(View.VISIBLE);
                TextView showMore = binding.labelThree;

                String string = requireContext().getString(StringIds.show_more_pres);
                // The format argument is the hidden count: 7 products give 3.
                Object[] formatArgs = new Object[]{rxProductList.size() - 4};
                String format = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));

                showMore.setText(format);
                binding.labelThree.setOnClickListener(v -> {
                    prescriptionProductAdapter.resetItemCount();
                    binding.labelThree.setVisibility(View.GONE);
                    // The insertion range starts at 4 and spans size - 4 items, so it matches
                    // exactly the rows that resetItemCount just exposed (positions 4 to 6 for 7
                    // products).
                    prescriptionProductAdapter.notifyItemRangeInserted(4, rxProductList.size() - 4);
                });
            } else {
                binding.labelThree.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.labelThree.setVisibility(View.GONE);
            FirebaseCrashlyticsHelper.getInstance().logException(ShowMoreErrorTag.class.getName(), e);
        }
    }

    /**
     * Acts only on the key release, so one press dismisses once; the event is consumed there, and
     * every other key or action returns false to the dialog.
     */
    private boolean onDialogKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            dismissFragment();
            return true;
        }
        return false;
    }

    @Override
    public void openCamera() {
        dismissFragment();
        if (mUploadPrescriptionListener != null) {
            mUploadPrescriptionListener.onDismissRequested(false);
        }
    }

    @Override
    public void openGallery() {
        if (mUploadPrescriptionListener != null) {
            // Gallery uploads are refused with a snackbar while the first EHR prescription already
            // carries a non-empty document path; an empty or null EHR list lets the gallery open.
            if ((PrescriptionHolder.getEhrPrescriptions() != null) && (!PrescriptionHolder.getEhrPrescriptions().isEmpty()) && ((PrescriptionHolder.getEhrPrescriptions().get(0).getUploadDocumentPath() != null) && !TextUtils.isEmpty(PrescriptionHolder.getEhrPrescriptions().get(0).getUploadDocumentPath()))) {
                SnackbarHelper.show(binding.rowThree, getActivity(), getResources().getString(StringIds.text_pdf_upload_error_message));
            } else {
                dismissFragment();
                mUploadPrescriptionListener.onGallerySelected();
            }
        }
    }

    @Override
    public void showPrescriptionList() {
        dismissFragment();
    }

    private void dismissFragment() {
        // dismissAllowingStateLoss does not throw if the activity state was already saved, so
        // callbacks that arrive late can still close the dialog.
        UploadPrescriptionFragment.this.dismissAllowingStateLoss();
    }

    @Override
    public void removePrescription() {
        if (mUploadPrescriptionListener != null) {
            dismissFragment();
            mUploadPrescriptionListener.onSkipSelected();
        }
    }

    @Override
    public void showUploadOptions() {
        if (mUploadPrescriptionListener != null) {
            // Same guard as openGallery; only when it passes does the listener get
            // onCameraSelected.
            if ((PrescriptionHolder.getEhrPrescriptions() != null) && (!PrescriptionHolder.getEhrPrescriptions().isEmpty()) && ((PrescriptionHolder.getEhrPrescriptions().get(0).getUploadDocumentPath() != null) && !TextUtils.isEmpty(PrescriptionHolder.getEhrPrescriptions().get(0).getUploadDocumentPath()))) {
                SnackbarHelper.show(binding.rowThree, getActivity(), getResources().getString(StringIds.text_pdf_upload_error_message));
            } else {
                dismissFragment();
                mUploadPrescriptionListener.onCameraSelected();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(this::onDialogKeyDown);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the helpers below run, since each of them writes to its
        // views.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_upload_prescription, container, false);
        PrescriptionPresenter prescriptionPresenter = new ViewModelProvider(this).get(PrescriptionPresenter.class);
        binding.setViewModel(prescriptionPresenter);
        binding.labelOne.setText(configData != null ? configData.getTitle() : null);
        // rowFour is hidden only when isVisiblePastRX is true.
        binding.rowFour.setVisibility(isVisiblePastRX ? View.GONE : View.VISIBLE);
        setupProductList(rxProductList, imageBaseUrl);
        bindConfigTitle();
        // The presenter gets this fragment as its view only after the layout is fully populated.
        prescriptionPresenter.setPrescriptionListener(this);
        return binding.getRoot();
    }

    private void bindConfigTitle() {
        // Rules are stringified and rendered as HTML; with no config or no rules the label gets
        // empty text.
        String rules = configData != null && configData.getRules() != null ? configData.getRules().toString() : null;
        binding.labelTwo.setText(CommonUtils.fromHtml(rules != null ? rules : ""));
    }

    private void setupProductList(List<ProductDetails> rxProductList, String imageBaseUrl) {
        try {
            // The list is shown only with a non-empty product list and a non-null image base URL;
            // otherwise it is hidden. An exception is logged under ListErrorTag without changing
            // the list's visibility.
            if ((rxProductList != null) && (!rxProductList.isEmpty()) && (imageBaseUrl != null)) {
                RxProductAdapter prescriptionProductAdapter = new RxProductAdapter(rxProductList, imageBaseUrl);
                setupShowMoreButton(rxProductList, prescriptionProductAdapter);
                binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.itemList.setAdapter(prescriptionProductAdapter);
                binding.itemList.setVisibility(View.VISIBLE);
            } else {
                binding.itemList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException(ListErrorTag.class.getName(), e);
        }
    }

    public void setConfigData(OfferInfo rx) {
        this.configData = rx;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }
}
