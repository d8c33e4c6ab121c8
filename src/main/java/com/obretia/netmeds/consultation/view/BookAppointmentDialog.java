/*
 * Shows a full-width dialog for one ServiceStatus through a ConsultStatusViewModel, which is built
 * here with the application and this dialog as its callback. The view model reports back through
 * ConsultStatusCallback. onSlotUnavailable and onConsultOnline close the dialog and then tell the
 * listener given at construction, and showError posts a long Snackbar. The status and listener
 * live only in fields set by the three-argument constructor. The no-argument constructor leaves
 * them null, and onCreate closes such an instance. When isFromJPG is true, the dialog can't be
 * dismissed by back press or an outside touch.
 */
package com.obretia.netmeds.consultation.view;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import app.consult.LayoutRes;

import app.binding2.ImageItemBinding;

import app.consultation.ServiceStatus;

import consultation.vm.ConsultStatusViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookAppointmentDialog extends DialogFragment implements ConsultStatusViewModel.ConsultStatusCallback {
    public interface BookAppointmentListener {
        void onAppointmentBooked();
        void onAppointmentCancelled();
    }

    /**
     * Companion only exposes the class's simple name, through getTag.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The class's simple name, read by getTagName and Companion.getTag.
     */
    private static String TAG = BookAppointmentDialog.class.getSimpleName();
    private final ServiceStatus serviceStatus;
    private final boolean isFromJPG;
    private ImageItemBinding binding;
    private ConsultStatusViewModel viewModel;
    private final BookAppointmentListener bookAppointmentDialogListener;

    public static final class Companion {
        public final String getTag() {
            return BookAppointmentDialog.getTagName();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Throws if serviceStatus or the listener is null. isFromJPG goes to the view model and also
     * decides cancelability in onStart.
     */
    public BookAppointmentDialog(ServiceStatus serviceStatus, boolean isFromJPG, BookAppointmentListener bookAppointmentDialogListener) {
        Intrinsics.checkNotNullParameter(serviceStatus, "serviceStatus");
        Intrinsics.checkNotNullParameter(bookAppointmentDialogListener, "bookAppointmentDialogListener");
        this.serviceStatus = serviceStatus;
        this.isFromJPG = isFromJPG;
        this.bookAppointmentDialogListener = bookAppointmentDialogListener;
    }

    /**
     * Used when the framework recreates the fragment. It leaves the status and listener null and
     * isFromJPG false, which onCreate treats as a reason to close.
     */
    public BookAppointmentDialog() {
        this.serviceStatus = null;
        this.isFromJPG = false;
        this.bookAppointmentDialogListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework, the dialog has neither its status nor its listener, so it closes.
        if (bookAppointmentDialogListener == null) {
            dismissAllowingStateLoss();
        }
    }

    public static final String getTagName() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutRes.dialog_inclinic_book_appointment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = (ImageItemBinding) inflate;
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // The view model is built directly rather than through a ViewModelProvider, so each
        // onCreateView gets a new one and none is kept across view recreation.
        viewModel = new ConsultStatusViewModel(application, this);
        // The status and the isFromJPG flag are handed over before the view model is attached to
        // the binding.
        viewModel.setServiceStatus(serviceStatus, isFromJPG);
        ImageItemBinding viewDataBinding = binding;
        ConsultStatusViewModel consultStatusViewModel = null;
        // binding and viewModel were both assigned just above, so in normal flow these checks pass
        // and the binding receives the view model made in this call.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        ConsultStatusViewModel consultStatusViewModel2 = viewModel;
        if (consultStatusViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            consultStatusViewModel = consultStatusViewModel2;
        }
        viewDataBinding.setViewModel(consultStatusViewModel);
        ViewDataBinding viewDataBinding2 = binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding2 = null;
        }
        View root = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sets the window to screen width and content height with a transparent background, so
        // only the layout's own shape shows. This is reapplied each time the dialog starts.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With isFromJPG true, back press and outside touches don't close the dialog, so only
            // the view-model callbacks do.
            dialog.setCancelable(!isFromJPG);
        }
    }

    @Override
    public Context getContext3() {
        return getContext();
    }

    @Override
    public void onClose() {
        dismiss();
    }

    /**
     * Both outcome callbacks request the dismiss through onClose before notifying the listener, so
     * the listener runs after the dialog has begun closing.
     */
    @Override
    public void onSlotUnavailable() {
        onClose();
        bookAppointmentDialogListener.onAppointmentBooked();
    }

    @Override
    public void onConsultOnline() {
        onClose();
        bookAppointmentDialogListener.onAppointmentCancelled();
    }

    @Override
    public void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        Snackbar.make(viewDataBinding.getRoot(), msg, Snackbar.LENGTH_LONG).show();
    }
}
