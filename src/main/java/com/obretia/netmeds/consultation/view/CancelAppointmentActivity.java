/*
 * Shows a confirmation screen where secondText confirms and firstText closes. The confirm result
 * is not returned through an Intent. It goes to a static CancelAppointmentInterface that must be
 * registered through Companion.setListener or registerInterface before confirm is tapped. Confirm
 * calls that listener if one is set and then finishes; close only finishes. The static field keeps
 * its last value across instances until it is replaced.
 */
package com.obretia.netmeds.consultation.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consult.LayoutRes;

import app.binding2.TextPairBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelAppointmentActivity extends Activity {
    public interface CancelAppointmentInterface {
        void onCancelConfirmed();
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances; it holds whatever listener was last registered until it is
     * replaced.
     */
    private static CancelAppointmentInterface cancelAppointmentInterface;
    private TextPairBinding binding;

    public final static class Companion {
        /**
         * Accepts null, which clears the listener; setListener is the variant that rejects null.
         */
        public final void registerInterface(CancelAppointmentInterface cancelInterface) {
            CancelAppointmentActivity.setCancelAppointmentInterface(cancelInterface);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Throws for a null listener, then stores it through registerInterface.
         */
        public final void setListener(CancelAppointmentInterface listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            registerInterface(listener);
        }
    }

    public static final void setCancelAppointmentInterface(CancelAppointmentInterface cancelAppointmentInterface) {
        CancelAppointmentActivity.cancelAppointmentInterface = cancelAppointmentInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout, sets it as the activity's content and returns its binding. It must
        // precede bindClickListeners, which reads binding.
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, LayoutRes.cancel_appoinment);
        Intrinsics.checkNotNullExpressionValue(inflate, "setContentView(...)");
        binding = (TextPairBinding) inflate;

        bindClickListeners();
    }

    private final void bindClickListeners() {
        TextPairBinding textPairBinding = binding;
        if (textPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textPairBinding = null;
        }
        textPairBinding.secondText.setOnClickListener(view -> onConfirmClick(CancelAppointmentActivity.this, view));

        TextPairBinding textPairBinding2 = binding;
        if (textPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textPairBinding2 = null;
        }
        textPairBinding2.firstText.setOnClickListener(view -> onCloseClick(CancelAppointmentActivity.this, view));
    }

    private static final void onConfirmClick(CancelAppointmentActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CancelAppointmentInterface cancelAppointmentInterface2 = cancelAppointmentInterface;
        // With no listener registered, confirming just closes the screen and reports nothing.
        if (cancelAppointmentInterface2 != null && cancelAppointmentInterface2 != null) {
            cancelAppointmentInterface2.onCancelConfirmed();
        }
        // finish runs in every case and after the listener, so the listener is called while the
        // activity is still running.
        activity.finish();
    }

    /**
     * Closing skips the listener entirely, so the caller hears nothing when the user backs out.
     */
    private static final void onCloseClick(CancelAppointmentActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
