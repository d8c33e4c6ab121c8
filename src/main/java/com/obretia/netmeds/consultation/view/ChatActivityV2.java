/*
 * Acts as the screen side of ChatViewModel. It hands itself to the view model through init, and
 * the view model calls back through ChatCallback to show the loader, scroll the thread, ask
 * questions in bottom sheets or inline lists, and open other routes. Files to send come from three
 * result launchers, for an image, a document and a camera photo, and each passes the chosen
 * address to uploadAttachment. The end-chat dialog collects a reason before the view model is told
 * to end the chat. Download results are written into ConsultationStore for later steps.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseActivity;

import android.view.View;

import app.binding2.AbstractEndChatBinding;
import app.binding2.AddressSelectionBinding;
import app.consult.R;
import app.consult.StringIds;
import app.dialog.ActionDialog;
import app.consult.LayoutRes;
import app.consult2.ConsultationStore;
import consultation.vm.ChatViewModel;
import routing.RouteLauncher;

/**
 * The consultation chat screen. The chat itself runs in {@link ChatViewModel}; this screen shows
 * the loader and messages, opens the screens the chat leads to and receives downloaded files.
 */
public class ChatActivityV2 extends BaseActivity implements ChatViewModel.ChatCallback,
        PaymentPackageBottomSheetDialog.PaymentPackageListener, AttachmentFragment.AttachmentListener {

    private ChatViewModel chatViewModel;
    /**
     * Stays null when the inflated binding is not an AddressSelectionBinding; onThreadChanged and
     * onMessageSent check for that.
     */
    private AddressSelectionBinding chatBinding;
    /** A file from another app (a gallery, a file picker) to send in the chat. */
    private final androidx.activity.result.ActivityResultLauncher<String> attachmentPicker =
            registerForActivityResult(new app.resources2.GetContentContract(), uri -> {
                // A null address means the picker was closed without a choice, so nothing is
                // uploaded.
                if (uri != null) chatViewModel.uploadAttachment(uri);
            });
    /** A document from another app (a file picker) to send in the chat. */
    private final androidx.activity.result.ActivityResultLauncher<String[]> documentPicker =
            registerForActivityResult(new app.resources2.OpenDocumentContract(), uri -> {
                if (uri != null) chatViewModel.uploadAttachment(uri);
            });
    /** A photo the camera takes, written to this address, to send in the chat. */
    private android.net.Uri photoUri;
    /**
     * Launchers are created as field initializers, during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity is started.
     */
    private final androidx.activity.result.ActivityResultLauncher<android.net.Uri> camera =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), taken -> {
                // TakePicture reports only success. The photo itself is at photoUri, which is set
                // just before launch and survives recreation through the saved state.
                if (Boolean.TRUE.equals(taken) && photoUri != null) chatViewModel.uploadAttachment(photoUri);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may run while this activity is destroyed; restoring the address here lets
        // the camera result still find the photo.
        if (savedInstanceState != null) photoUri = savedInstanceState.getParcelable("photo_uri");
        ViewDataBinding binding = DataBindingUtil.setContentView(this, LayoutRes.activity_chat_v2);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        if (binding instanceof AddressSelectionBinding) {
            ((AddressSelectionBinding) binding).setViewModel(chatViewModel);
            // The lifecycle owner lets binding expressions observe LiveData for as long as this
            // activity's lifecycle allows.
            binding.setLifecycleOwner(this);
        }
        // Hands this activity to the view model, which calls it back through ChatCallback from
        // here on.
        chatViewModel.init(this);
        if (binding instanceof AddressSelectionBinding) {
            chatBinding = (AddressSelectionBinding) binding;
            // The thread (message_list) and the composer (edit_text_message).
            chatBinding.chipList.setLayoutManager(new LinearLayoutManager(this));
            chatBinding.chipList.setAdapter(chatViewModel.getAdapter());
            chatBinding.categoryLayout.setOnClickListener(v -> new AttachmentFragment().show(getSupportFragmentManager(), "attachment"));
            findViewById(app.consult.ViewIds.end_chat).setOnClickListener(v -> showEndChatDialog());
            chatBinding.searchInput.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit sends the full text as the draft, so clearing the field in
                    // onMessageSent also resets the draft to an empty string.
                    chatViewModel.setDraftMessage(s.toString());
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photo_uri", photoUri);
    }

    /** Why the chat ends: the doctor completed the case, not satisfied, or another reason written in. */
    private void showEndChatDialog() {
        ActionDialog dialog = new ActionDialog(this);
        AbstractEndChatBinding end = dialog.inflate(LayoutRes.layout_end_chat_dialog);
        dialog.setDismissible(true);
        dialog.setCheckBoxTextAndVisibility(end.consultationCompleteRadio, getString(R.string.the_doctor_completed_my_case), View.VISIBLE);
        dialog.setCheckBoxTextAndVisibility(end.notSatisfiedRadio, getString(R.string.not_satisfied_with_our_response), View.VISIBLE);
        dialog.setCheckBoxTextAndVisibility(end.othersRadio, getString(R.string.text_others), View.VISIBLE);
        // The error line starts hidden and appears only after a submit with no usable reason.
        dialog.setTextAndVisibility(end.errorReasonText, getString(R.string.select_the_reason), View.GONE);
        dialog.setTextAndVisibility(end.cancelButton, getString(StringIds.end_chat_cancel), View.VISIBLE);
        dialog.setTextAndVisibility(end.submitButton, getString(StringIds.end_chat_submit), View.VISIBLE);
        // The write-in area stays hidden until the others box is chosen.
        end.endChatLayout.setVisibility(View.GONE);
        // The first action closes the dialog, the next three each choose one reason, and the fifth
        // submits.
        dialog.bindActions(new ActionDialog.ActionListener() {
            @Override
            public void onFirstAction() {
                dialog.dismiss();
            }

            @Override
            public void onSecondAction() {
                choose(end, end.notSatisfiedRadio);
            }

            @Override
            public void onThirdAction() {
                choose(end, end.othersRadio);
            }

            @Override
            public void onFourthAction() {
                choose(end, end.consultationCompleteRadio);
            }

            @Override
            public void onFifthAction() {
                // Boxes are checked in the order others, completed, not satisfied, and the first
                // checked one decides. For others, the reason is the trimmed text typed in. For
                // the other two, it is the label shown on the box.
                String reason = end.othersRadio.isChecked() ? end.reasonEditText.getText().toString().trim()
                        : end.consultationCompleteRadio.isChecked() ? end.consultationCompleteRadio.getText().toString()
                        : end.notSatisfiedRadio.isChecked() ? end.notSatisfiedRadio.getText().toString() : "";
                // For example, others with only spaces typed trims to an empty string, so the
                // error line shows and the dialog stays open; having no box checked gives the same
                // result.
                if (TextUtils.isEmpty(reason)) {
                    end.errorReasonText.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    chatViewModel.endChat(reason);
                }
            }
        });
    }

    /** One reason at a time; another one is written in. */
    private static void choose(AbstractEndChatBinding end, androidx.appcompat.widget.AppCompatCheckBox chosen) {
        // Unchecks the other two boxes so the three act like radio buttons, and hides any error
        // left from an earlier empty submit.
        for (androidx.appcompat.widget.AppCompatCheckBox box : new androidx.appcompat.widget.AppCompatCheckBox[] {
                end.consultationCompleteRadio, end.notSatisfiedRadio, end.othersRadio}) {
            box.setChecked(box == chosen);
        }
        end.errorReasonText.setVisibility(View.GONE);
        end.endChatLayout.setVisibility(chosen == end.othersRadio ? View.VISIBLE : View.GONE);
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    /** A prescription was downloaded: its local path is kept for the order and attach steps. */
    public void checkTheFlow(String path) {
        // The loader shown for the download is closed first, whatever the result.
        dismissProgress();
        // A null path is stored as an empty string rather than as null.
        ConsultationStore.INSTANCE.setPath(path == null ? "" : path);
    }

    /** An attachment of the chat was downloaded; an empty path means nothing was saved. */
    public void onDownloadCompleted(String path, int downloadId) {
        dismissProgress();
        // The download id is stored even when nothing was saved, while an empty path leaves the
        // previously stored path in place.
        ConsultationStore.INSTANCE.setDownloadFilePosition(downloadId);
        if (!TextUtils.isEmpty(path)) ConsultationStore.INSTANCE.setPath(path);
    }

    @Override
    public Context getContext() {
        // The view model gets its Context through this callback, and it is the activity itself.
        return this;
    }

    @Override
    public void closeChat() {
        finish();
    }

    @Override
    public void setLoaderVisible(boolean visible) {
        if (visible) {
            showProgress(this);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void onThreadChanged(int count) {
        // Scrolls to the newest message at index count - 1; a count of 0 is skipped because there
        // is no position to scroll to.
        if (chatBinding != null && count > 0) chatBinding.chipList.scrollToPosition(count - 1);
    }

    @Override
    public void onMessageSent() {
        if (chatBinding != null) chatBinding.searchInput.setText("");
    }

    @Override
    public void askProblem(java.util.List<app.consultation.ConsultationQuestion> categories) {
        new ProblemCategoryBottomSheetDialog(categories, chatViewModel).show(getSupportFragmentManager(), "problem");
    }

    @Override
    public void askPackage(api.model.ConsultationRequest feeRequest) {
        new PaymentPackageBottomSheetDialog(this, this, feeRequest, null).show(getSupportFragmentManager(), PaymentPackageBottomSheetDialog.TAG);
    }

    @Override
    public void askCoupon(java.util.List<app.consultation.ConsultationCoupon> coupons) {
        new CouponListBottomSheetDialog(coupons, "", chatViewModel, false).show(getSupportFragmentManager(), CouponListBottomSheetDialog.TAG);
    }

    /** The bot's mode question: its modes in lyt_consultation_mode's list. */
    @Override
    public void askMode(java.util.List<String> modes) {
        chatBinding.resultList.setLayoutManager(new LinearLayoutManager(this));
        // A mode chosen in the list goes back to the view model through onModeSelected.
        chatBinding.resultList.setAdapter(new app.adapter.ConsultationOptionAdapter(modes, chatViewModel::onModeSelected));
        // The mode list's container stays visible until hideChoices hides it.
        chatBinding.priceLayout.setVisibility(View.VISIBLE);
    }

    /** The bot's question with options: one of them is chosen in lyt_multi_choice's list. */
    @Override
    public void askOptions(java.util.List<app.consultation.ConsultationQuestion> options) {
        chatBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        chatBinding.itemList.setAdapter(new app.adapter.MultiChoiceAdapter(this, getApplication(), options, chatViewModel, true));
        chatBinding.stockLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDoctorInfo(app.consultation.DoctorDetails doctor) {
        new DoctorInfoBottomSheetDialog(doctor, chatViewModel).show(getSupportFragmentManager(), "doctor_info");
    }

    @Override
    public void setChatInputEnabled(boolean enabled) {
        chatBinding.searchInput.setEnabled(enabled);
    }

    @Override
    public void hideChoices() {
        // Hides both inline choice areas, the mode list and the options list, whichever is
        // showing.
        chatBinding.priceLayout.setVisibility(View.GONE);
        chatBinding.stockLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCameraClicked() {
        try {
            // A failure in creating the file or its content address, or in launching the camera,
            // is caught and logged; no photo is taken or sent.
            java.io.File file = app.analytics.FileUtils.createImageFile(this);
            // The camera app writes to the file through this content address, which is kept in
            // photoUri for the result and for saved state.
            photoUri = androidx.core.content.FileProvider.getUriForFile(this, "com.CaldeBex.Netmeds.provider", file);
            camera.launch(photoUri);
        } catch (Exception e) {
            app.analytics.FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ChatActivityV2_camera", e.getMessage(), e);
        }
    }

    @Override
    public void onDocumentClicked() {
        // The picker offers only PDF and Word (.doc) documents.
        documentPicker.launch(new String[] {"application/pdf", "application/msword"});
    }

    @Override
    public void onImageClicked() {
        attachmentPicker.launch("image/*");
    }

    /** The chooser was closed with nothing chosen. */
    @Override
    public void onCloseDialog() {
    }

    /** The package sheet's choice (null when it was left with back: the bot asks again when the chat reopens). */
    @Override
    public void onPackageChosen(app.consultation.PaymentPackage paymentPackage) {
        // The bot is answered with the package title and the package id as a string.
        if (paymentPackage != null) chatViewModel.answerBot(paymentPackage.getTitle(), String.valueOf(paymentPackage.getId()));
    }

    /** The payment screen's outcome for the consultation: once paid, the doctor is asked for. */
    @org.greenrobot.eventbus.Subscribe
    public void onConsultationEvent(com.obretia.netmeds.base.model.ConsultationEvent event) {
        // A null event, or one whose status is false, leaves the chat waiting without asking for
        // the doctor.
        if (event != null && event.isStatus()) chatViewModel.onPaymentCompleted();
    }

    @Override
    public void openRoute(int routeId, Intent intent) {
        // routeId is a string resource; its text is the route name passed to RouteLauncher
        // together with the intent.
        RouteLauncher.navigateWithIntent(getString(routeId), intent, this);
    }
}
