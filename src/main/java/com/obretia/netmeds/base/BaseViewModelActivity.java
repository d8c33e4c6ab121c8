/*
 * Base activity for view-model screens. It adds a guest-user login gate, a per-activity Logan
 * session flag, a toolbar with no title and retry buttons that call a given view model's cleanup.
 */
package com.obretia.netmeds.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.resources2.BaseViewModel;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;

import routing.RouteLauncher;

import app.analytics.NetmedsPreferences;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends BaseWebViewActivity {

	private boolean isLoganSessionCreated = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setupToolbar(Toolbar toolbar) {
		super.setupToolbar(toolbar);
		// Cleared after the parent installs the toolbar as the action bar, so screens show no
		// title text.
		toolbar.setTitle("");
	}

	public Boolean getLoganSessionCreated2() {
		return isLoganSessionCreated;
	}

	public void setLoganSessionCreated(Boolean loganSessionCreated) {
		isLoganSessionCreated = loganSessionCreated;
	}


	protected Boolean checkLoginAndRedirect(String navigateTo, Intent intent) {
		Boolean result = true;
		// Guests are sent to sign-in and get false; signed-in users get true and nothing else
		// happens.
		if (NetmedsPreferences.getInstance(this).isGuestUser()) {
			Intent i = new Intent();
			if (intent != null) {
				i.putExtras(intent);
			}
			// Example: navigateTo "CART" adds CART=true and INTENT_FROM="CART" on top of the
			// caller's copied extras.
			i.putExtra(navigateTo, true);
			i.putExtra("INTENT_FROM", navigateTo);
			i.putExtra("IS_NAVIGATE_BACK", true);
			RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_sign_in_activity), i, BaseViewModelActivity.this);
			result = false;
		}
		return result;
	}

	public <T extends BaseViewModel> void setupRetryButtons(T viewModel) {
		// Both ids must exist in the activity's layout; a missing one returns null here and the
		// setOnClickListener call throws.
		findViewById(ViewIds.btn_api_retry).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.cleanup();
			}
		});
		findViewById(ViewIds.btn_network_reload).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.cleanup();
			}
		});

	}
}
