/*
 * Shows a modal dialog built from an inflated custom layout. The dialog has an optional title, a
 * message, an OK button and an optional cancel button, and it reports which button was pressed to
 * a PaymentCallback along with a caller-supplied data object. The ten-argument method does all the
 * work. The other overloads only fill in defaults and delegate to it, and they always pass false
 * for outside-touch cancelling. Each button dismisses the dialog before calling back, and the
 * shown dialog is returned so the caller can dismiss it later.
 */
package branotia;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.minkasu.android.twofa.R;

/**
 * Only static helpers live here; declaring the class abstract keeps it from being instantiated.
 */
public abstract class AlertDialogHelper
{
    // This is the method which shows information to the customers in a dialog.
    // with a callback on click.
    public static AlertDialog showAlertDialog(final Activity activity,
                                              String title,
                                              String msg,
                                              String positiveText,
                                              String negativeText,
                                              final PaymentCallback callback,
                                              boolean allTouches ,
                                              boolean allButtons ,
                                              boolean hideCancelButton,
                                              final Object data)
    {
        // A null activity yields null and shows nothing, so callers of every overload must handle
        // a null return.
        if(activity == null) return null;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The layout is inflated with no parent and becomes the dialog's whole content, so the
        // title, message and both buttons are looked up in this view rather than through the
        // builder.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.mk_alert_dialog_content, null);
        builder.setView(dialogView);

        AppCompatTextView txtTitle      =  dialogView.findViewById(R.id.txtTitle);
        AppCompatTextView txtMsg        =  dialogView.findViewById(R.id.txtMessage);

        // An empty title hides the title view entirely instead of leaving a blank line above the
        // message.
        if(CommonUtils.isEmpty(title)) txtTitle.setVisibility(View.GONE);
        else
        {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
        }
        txtMsg.setText(msg);

        final AlertDialog dialog = builder.create();
        // allTouches governs dismissal by touching outside and allButtons governs dismissal by the
        // back key. Neither path goes through the button listeners, so a dialog closed that way
        // never reaches the callback.
        dialog.setCanceledOnTouchOutside(allTouches);
        dialog.setCancelable(allButtons);


        // The same variable is reused for the OK button further down, so the cancel button must be
        // fully configured before it is reassigned.
        AppCompatButton btn = dialogView.findViewById(R.id.btnCancel);
        if(!hideCancelButton)
        {
            // An empty negative label keeps whatever text the layout defines for the button.
            if(CommonUtils.isNotEmpty(negativeText))
                btn.setText(negativeText);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Dismissing first lets the callback open another dialog without this one
                    // still on screen.
                    dialog.dismiss();

                    // The cancel button reports action 2; with a null callback the click only
                    // dismisses.
                    if(callback != null)
                        callback.onAction(2, data);
                }
            });
        }

        else btn.setVisibility(View.GONE);

        btn = dialogView.findViewById(R.id.btnOk);
        // The OK button is always visible and keeps the layout's label when the positive text is
        // empty.
        if(CommonUtils.isNotEmpty(positiveText))
            btn.setText(positiveText);
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

                // The OK button reports action 1 with the same data object the cancel button would
                // pass.
                if(callback != null)
                    callback.onAction(1, data);
            }
        });

        // show() runs before returning, so the returned dialog is already on screen.
        dialog.show();

        return dialog;
    }

    public static AlertDialog showAlertDialog(Activity activity,
                                              String title,
                                              String msg,
                                              String positiveText,
                                              String negativeText,
                                              PaymentCallback callback,
                                              boolean allButtons ,
                                              boolean hideCancelButton,
                                              Object data)
    {
        // Outside-touch cancelling is fixed to false; every other argument passes through
        // unchanged.
        return showAlertDialog(activity, title, msg, positiveText, negativeText, callback, false,
                allButtons, hideCancelButton, data);
    }

    public static AlertDialog showAlertDialog(Activity activity,
                                              String title,
                                              String msg,
                                              PaymentCallback callback,
                                              boolean allButtons ,
                                              boolean hideCancelButton,
                                              Object data)
    {
        // Null button texts keep the layout's default labels.
        return showAlertDialog(activity, title, msg, null, null, callback, false,
                allButtons, hideCancelButton, data);
    }

    public static AlertDialog showAlertDialog(Activity activity,
                                              String title,
                                              String msg,
                                              PaymentCallback callback,
                                              boolean hideCancelButton,
                                              Object data)
    {
        // Back-key cancelling is also turned off, so only the buttons can close this dialog.
        return showAlertDialog(activity, title, msg, null, null, callback, false,
                false, hideCancelButton, data);
    }

    public static AlertDialog showAlertDialog(Activity activity,
                                              String title,
                                              String msg,
                                              String positiveText,
                                              String negativeText,
                                              PaymentCallback callback,
                                              Object data)
    {
        // Both cancel paths are off and the cancel button is always shown, with the given labels.
        return showAlertDialog(activity, title, msg, positiveText, negativeText, callback, false,
                false, false, data);
    }

    public static AlertDialog showAlertDialog(Activity activity,
                                              String title,
                                              String msg,
                                              PaymentCallback callback,
                                              Object data)
    {
        // This is the simplest form: default labels, both buttons shown, and only a button press
        // dismisses.
        return showAlertDialog(activity, title, msg, null, null, callback, false,
                false, false, data);
    }
}
