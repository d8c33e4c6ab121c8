/*
 * Base bottom-sheet dialog fragment that applies a shared sheet theme. It also keeps the same
 * single, non-cancelable progress dialog used elsewhere, tracked in progressDialog and reset by
 * dismissProgress.
 */
package com.obretia.netmeds.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.resources2.LayoutIds;
import app.resources2.StyleIds;

public class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
	protected Dialog progressDialog = null;

	public void dismissProgress() {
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
		// Set in onCreate because DialogFragment reads the style later, when it builds its dialog.
		setStyle(STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme);
	}

	public void showProgress(Context context) {
		try {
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
