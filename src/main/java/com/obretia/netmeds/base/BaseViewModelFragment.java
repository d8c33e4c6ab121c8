/*
 * Base fragment for view-model screens. It offers a tracked progress dialog, an inline spinner
 * that blocks touches on the host activity's window, and retry buttons wired to a view model's
 * cleanup. dismissProgress clears the tracked dialog even when dismissing fails.
 */
package com.obretia.netmeds.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.resources2.BaseViewModel;
import app.resources2.LayoutIds;
import app.resources2.StyleIds;
import app.resources2.ViewIds;

public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends BaseFragment {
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


	public <T extends BaseViewModel> void setupRetryButtons(T viewModel, View view) {
		// Searches only the given view, so both retry ids must be inside it.
		view.findViewById(ViewIds.btn_api_retry).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.cleanup();
			}
		});
		view.findViewById(ViewIds.btn_network_reload).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.cleanup();
			}
		});

	}

	/**
	 * Shows the spinner (true) or hides it (false); setLoading below takes the inverted flag.
	 */
	public void showProgress(boolean show, ProgressBar progressBar) {
		setLoading(!show, progressBar);
	}

	public void setLoading(boolean isEnabled, ProgressBar loadingProgress) {
		// When the fragment is detached, the call does nothing, leaving both the window flag and
		// the spinner as they were.
		if (getActivity() != null) {
			if(!isEnabled) {
				getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				loadingProgress.setVisibility(View.VISIBLE);
			} else {
				getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				loadingProgress.setVisibility(View.GONE);
			}
		}
	}

	public void showProgress(Context context) {
		try {
			// Only one dialog is tracked, and repeat calls are ignored until dismissProgress sets
			// the field back to null.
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
