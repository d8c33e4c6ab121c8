/*
 * Base dialog fragment styled as a bottom sheet. onCreate picks the theme, and onStart, once the
 * dialog window exists, reshapes it to full width, content height, a transparent background and
 * bottom gravity. It also keeps one tracked, non-cancelable progress dialog through protected
 * showProgress and dismissProgress, which only subclasses can call.
 */
package com.obretia.netmeds.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.resources2.LayoutIds;
import app.resources2.StyleIds;

public class BaseDialogFragment extends DialogFragment {
    protected Dialog progressDialog = null;

    protected void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and then
        // no window changes are made.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(StyleIds.BottomSheetDialogAnimation);
            // Resizes the window when the soft keyboard opens, so content anchored to the bottom
            // stays above it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCancelable(true);
        }
    }

    protected void showProgress(Context context) {
        try {
            // A second call while a dialog is tracked does nothing until dismissProgress clears
            // the field.
            if (progressDialog == null) {
                progressDialog = new Dialog(context, StyleIds.CustomProgressTheme);
                progressDialog.setContentView(LayoutIds.custom_progress);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
