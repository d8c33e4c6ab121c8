/*
 * Shows a PDF as swipeable page images in a full-height bottom sheet and lets the user save the
 * PDF elsewhere. onViewCreated enqueues a WorkManager job that converts the file at url into page
 * images, then observes that job. On success, the returned paths feed setupViewPager; an error
 * status or a failed job dismisses the sheet. The close button and the Back key dismiss the sheet,
 * and the save button runs requestSaveLocation, whose document-picker result is handled by
 * SaveResultCallback. Every view helper reads binding, so onCreateView must have set it first.
 */
package com.obretia.netmeds.base.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obretia.netmeds.base.ActivityResultHelper;
import com.obretia.netmeds.base.backgroundTask.ConvertPdftoBitmapWorker;

import kotlin.Unit;

import java.io.File;
import java.util.List;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.CommonUtils;

import app.analytics.FirebaseCrashlyticsHelper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ImagePreviewPagerBinding;

import kotlin.jvm.functions.Function1;

import app.adapter2.PdfPageAdapter;

import androidx.work.Data;

@SuppressLint("ValidFragment")
public final class PdfPreviewBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Both default to empty; a sheet the system recreates through the no-arg constructor reads
     * them back from its arguments in onCreate. When saving, an empty fileName falls back to the
     * file's own name.
     */
    private String url = "", fileName = "";
    /**
     * Set in onCreateView; each helper below throws UninitializedPropertyAccessException instead
     * of continuing if it is still null.
     */
    private ImagePreviewPagerBinding binding;
    /**
     * Launches the save picker; each launch hands over a fresh SaveResultCallback bound to the
     * file being saved.
     */
    private final ActivityResultHelper<Intent, ActivityResult> activityResultLauncher = ActivityResultHelper.Companion.create(this, new ActivityResultContracts.StartActivityForResult());
    /**
     * Assigned in onViewCreated, then used both to enqueue the conversion job and to look up its
     * status.
     */
    private WorkManager pdftobitmapWorkManger;

    /**
     * Used when the system recreates the sheet; url and fileName then come from the arguments in
     * onCreate.
     */
    public PdfPreviewBottomSheetDialog() {
    }

    /**
     * Values are kept both in the fields and in the arguments bundle under the url and fileName
     * keys, so a recreated instance can read them back.
     */
    @SuppressLint("ValidFragment")
    public PdfPreviewBottomSheetDialog(@NonNull String url, @NonNull String fileName) {
        this.url = url;
        this.fileName = fileName;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("fileName", fileName);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated instance has an empty url here and reloads both values, with missing keys
        // falling back to empty strings; an instance built through the two-arg constructor with a
        // non-empty url keeps its fields.
        if (url.isEmpty() && getArguments() != null) {
            url = getArguments().getString("url", "");
            fileName = getArguments().getString("fileName", "");
        }
    }

    /**
     * The callback gets the source file and this sheet, which supplies the context for writing and
     * for toasts.
     */
    private void launchSaveIntent(File file, Intent intent) {
        activityResultLauncher.launch(intent, new SaveResultCallback(file,this));
    }

    private void requestSaveLocation() {
        // url is treated as a local file path; this same file is later copied byte by byte into
        // the picked destination.
        final File file = new File(url);
        // Example: a url ending in report.pdf with an empty fileName suggests report.pdf as the
        // title.
        String fileNameToUse = fileName.isEmpty() ? file.getName() : fileName;
        // ACTION_CREATE_DOCUMENT lets the user choose where to create a new PDF; CATEGORY_OPENABLE
        // asks for a destination that can be opened as a stream, which SaveResultCallback then
        // writes into.
        Intent fileIntent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileIntent.setType("application/pdf");
        fileIntent.putExtra(Intent.EXTRA_TITLE, fileNameToUse);
        launchSaveIntent(file, fileIntent);
    }

    /**
     * Back is handled on key-up only. Returning true there consumes the event, so the dialog's own
     * back handling does not also run; key-down and every other key return false and pass through.
     */
    private static boolean onDialogKey(PdfPreviewBottomSheetDialog sheet, DialogInterface dialogInterface, int key, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        if (key == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            sheet.dismissSheet();
            return true;
        }
        return false;
    }

    /**
     * Called once the conversion job reports success, with one image path per page; an empty list
     * gives a pager with no pages and no tabs.
     */
    private void setupViewPager(List<String> paths) {
        // The adapter reports its loading state through this function; while it passes true,
        // swiping between pages is switched off.
        final class UserInputToggle extends Lambda implements Function1 {
            UserInputToggle() {
                super(1);
            }

            public final void setPagerEnabled(boolean isLoading) {
                ImagePreviewPagerBinding imagePreviewPagerBinding = binding;
                if (imagePreviewPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    imagePreviewPagerBinding = null;
                }
                imagePreviewPagerBinding.imagePager.setUserInputEnabled(!isLoading);
            }

            @Override
            public Object invoke(Object obj) {
                setPagerEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
        final UserInputToggle userInputToggle = new UserInputToggle();
        PdfPageAdapter adapter = new PdfPageAdapter(paths, userInputToggle);
        ImagePreviewPagerBinding imagePreviewPagerBinding = binding;
        ImagePreviewPagerBinding imagePreviewPagerBinding2 = null;
        // Each read of binding repeats this guard, which throws if onCreateView has not run yet.
        if (imagePreviewPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imagePreviewPagerBinding = null;
        }
        imagePreviewPagerBinding.imagePager.setAdapter(adapter);
        ImagePreviewPagerBinding imagePreviewPagerBinding3 = binding;
        if (imagePreviewPagerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imagePreviewPagerBinding3 = null;
        }
        TabLayout tabLayout = imagePreviewPagerBinding3.tabLayout;
        ImagePreviewPagerBinding imagePreviewPagerBinding4 = binding;
        if (imagePreviewPagerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            imagePreviewPagerBinding2 = imagePreviewPagerBinding4;
        }
        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter's data
        // changes, giving one tab per page; configureTab leaves each tab blank, so the tabs act as
        // page markers.
        new TabLayoutMediator(tabLayout, imagePreviewPagerBinding2.imagePager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                PdfPreviewBottomSheetDialog.configureTab(tab, position);
            }
        }).attach();
    }

    /**
     * Only checks the tab for null; no text or icon is set.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "<anonymous parameter 0>");
    }

    /**
     * Static targets for the close and save click listeners installed in onViewCreated.
     */
    private static void onCloseClicked(PdfPreviewBottomSheetDialog sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismissSheet();
    }

    private static void onSaveClicked(PdfPreviewBottomSheetDialog sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.requestSaveLocation();
    }

    /**
     * Hides the progress bar shown at the start of onViewCreated; it is called only after the job
     * succeeds.
     */
    private void hideLoader() {
        ImagePreviewPagerBinding imagePreviewPagerBinding = binding;
        if (imagePreviewPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imagePreviewPagerBinding = null;
        }
        imagePreviewPagerBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The superclass returns a BottomSheetDialog, which is what makes the cast below valid.
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        BottomSheetDialog sheet = (BottomSheetDialog) dialog;
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of stopping at the collapsed height.
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        sheet.getBehavior().setSkipCollapsed(true);
        // Routes the Back key through onDialogKey, so Back ends in dismissSheet.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return PdfPreviewBottomSheetDialog.onDialogKey(PdfPreviewBottomSheetDialog.this, dialogInterface, keyCode, keyEvent);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the preview layout and keeps its binding for every later helper; the root view
        // becomes the fragment's view.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutIds.dialog_pdf_preview, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ImagePreviewPagerBinding imagePreviewPagerBinding = (ImagePreviewPagerBinding) inflate;
        this.binding = imagePreviewPagerBinding;
        if (imagePreviewPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imagePreviewPagerBinding = null;
        }
        View root = imagePreviewPagerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Every setup step sits inside this try. The first step that throws skips all the rest,
        // including the button listeners, and the exception is only logged.
        try {
            ImagePreviewPagerBinding imagePreviewPagerBinding = binding;
            ImagePreviewPagerBinding imagePreviewPagerBinding2 = null;
            if (imagePreviewPagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                imagePreviewPagerBinding = null;
            }
            // Stays visible until a successful job result calls hideLoader.
            imagePreviewPagerBinding.progressBar.setVisibility(View.VISIBLE);
            File file = new File(url);
            // The authority is the value from getPackageName2 plus .provider and must match a
            // FileProvider declared for the app. getUriForFile throws IllegalArgumentException for
            // a file outside that provider's configured paths, which lands in the catch below.
            String packageName = CommonUtils.getPackageName2(requireContext()) + ".provider";
            Uri uri = FileProvider.getUriForFile(requireContext(), packageName, file);
            // The worker receives a content URI string rather than the raw path, together with 100
            // under PDF_MAX_COUNT.
            Data inputData = new Data.Builder().putString("PDF_URI", uri.toString()).putInt("PDF_MAX_COUNT", 100).build();
            Intrinsics.checkNotNullExpressionValue(inputData, "build(...)");
            // Tagged CONVERT_PDF_BITMAP, so the work can also be found by that tag.
            OneTimeWorkRequest pdftobitmapWorker = new OneTimeWorkRequest.Builder(ConvertPdftoBitmapWorker.class).addTag("CONVERT_PDF_BITMAP").setInputData(inputData).build();
            WorkManager workManager = WorkManager.getInstance(requireContext());
            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
            this.pdftobitmapWorkManger = workManager;
            if (workManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdftobitmapWorkManger");
                workManager = null;
            }
            workManager.enqueue(pdftobitmapWorker);
            WorkManager workManager2 = this.pdftobitmapWorkManger;
            if (workManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdftobitmapWorkManger");
                workManager2 = null;
            }
            // Status is looked up by this request's id, so only updates for this conversion reach
            // the callback.
            LiveData<WorkInfo> workStatus = workManager2.getWorkInfoByIdLiveData(pdftobitmapWorker.getId());
            // Acts on SUCCEEDED and FAILED only; every other state, and a null WorkInfo, change
            // nothing, so the progress bar stays up.
            final class WorkStatusCallback extends Lambda implements Function1 {
                WorkStatusCallback() {
                    super(1);
                }

                public final void onWorkInfo(WorkInfo workInfo) {
                    if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        // A missing STATUS key reads as 0, so a successful job without a status
                        // shows the pages.
                        int status = workInfo.getOutputData().getInt("STATUS", 0);
                        if (status == 0) {
                            String[] outputArray = workInfo.getOutputData().getStringArray("FILE_PATH_ARR");
                            // A null path array becomes an empty list, which gives an empty pager.
                            PdfPreviewBottomSheetDialog.this.setupViewPager(outputArray != null ? ArraysKt.toList(outputArray) : CollectionsKt.emptyList());
                        } else {
                            // Status 2 shows the err2 message, and every other non-zero status
                            // shows err3; the sheet is then dismissed, and hideLoader still runs
                            // below.
                            Toast.makeText(PdfPreviewBottomSheetDialog.this.requireContext(), PdfPreviewBottomSheetDialog.this.getResources().getString(
                                    status == 2 ? ResourceIds.text_maximum_prescription_uploaded_err2 : ResourceIds.text_maximum_prescription_uploaded_err3),
                                    Toast.LENGTH_SHORT).show();
                            PdfPreviewBottomSheetDialog.this.dismissSheet();
                        }
                        PdfPreviewBottomSheetDialog.this.hideLoader();
                        return;
                    }
                    // A failed job dismisses the sheet without any message.
                    if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
                        PdfPreviewBottomSheetDialog.this.dismissSheet();
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onWorkInfo((WorkInfo) obj);
                    return Unit.INSTANCE;
                }
            }
            final WorkStatusCallback workStatusCallback = new WorkStatusCallback();
            // FunctionObserver adapts the callback to LiveData's Observer; it is bound to this
            // fragment's lifecycle, so updates stop once the fragment is destroyed.
            workStatus.observe(this, new FunctionObserver(workStatusCallback));
            ImagePreviewPagerBinding imagePreviewPagerBinding3 = binding;
            if (imagePreviewPagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                imagePreviewPagerBinding3 = null;
            }
            imagePreviewPagerBinding3.closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PdfPreviewBottomSheetDialog.onCloseClicked(PdfPreviewBottomSheetDialog.this, view);
                }
            });
            ImagePreviewPagerBinding imagePreviewPagerBinding4 = binding;
            if (imagePreviewPagerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                imagePreviewPagerBinding2 = imagePreviewPagerBinding4;
            }
            imagePreviewPagerBinding2.downloadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PdfPreviewBottomSheetDialog.onSaveClicked(PdfPreviewBottomSheetDialog.this, view);
                }
            });
        } catch (Exception e) {
            new ErrorLogTag();
            // The exception is logged with ErrorLogTag's fully qualified class name as the tag.
            FirebaseCrashlyticsHelper.getInstance().logException(ErrorLogTag.class.getName(), e);
        }
    }

    /**
     * Shared exit for the Back key, the close button, and both worker outcomes that end the sheet.
     */
    public final void dismissSheet() {
        dismiss();
    }
}
