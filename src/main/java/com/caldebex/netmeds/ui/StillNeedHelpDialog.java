/*
 * Shows a bottom sheet of contact options whose buttons are driven by CallOptionsViewModel, which
 * calls back into this fragment. Each callback dismisses the sheet first and then, for call, email
 * and help, forwards to the StillNeedHelpListener when one was passed in. A boolean argument
 * chooses between the call-options and order-issues layouts, and the stored configuration JSON
 * decides whether chat is enabled in the view model.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import app.databinding3.AbstractContactOptionsBinding;
import app.res.LayoutRes;
import app.analytics.NetmedsPreferences;
import app.viewmodel.CallOptionsViewModel;

public class StillNeedHelpDialog extends BaseBottomSheetFragment
            implements CallOptionsViewModel.CallOptionsListener {

  public interface StillNeedHelpListener {
    void onChatSelected();
    void onOrderIssueSelected();
    void onCallSelected();
  }

  private AbstractContactOptionsBinding binding;
  /**
   * Stays null when the fragment is created through the no-argument constructor, as happens when
   * the system recreates it; the null checks below cover that case.
   */
  private StillNeedHelpListener listener;

  @SuppressLint("ValidFragment") public StillNeedHelpDialog(StillNeedHelpListener listener) {
    this.listener = listener;
  }

  public StillNeedHelpDialog() { }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_still_need_help, container, false);
    CallOptionsViewModel viewModel =
        new ViewModelProvider(this).get(CallOptionsViewModel.class);
    // The chat flag is read once, when the view is created, from the configuration stored by the
    // start screen.
    viewModel.setup(this, isKaptureChatEnabled());
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle data = getArguments();
    // With no arguments neither layout's visibility is changed, so the layout file's defaults
    // apply.
    if (data != null) {
      boolean flag = data.getBoolean("isFromOrderDetailIssues", false);
      if (flag) {
        binding.callOptionsLayout.setVisibility(View.GONE);
        binding.orderIssuesLayout.setVisibility(View.VISIBLE);
      } else {
        binding.callOptionsLayout.setVisibility(View.VISIBLE);
        binding.orderIssuesLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override public void call() {
    dismissSelf();
    if (listener != null) {
      listener.onCallSelected();
    }
  }

  /**
   * Only dismisses; no listener method is called for this action.
   */
  @Override public void onChatAction() { dismissSelf(); }

  @Override public void onEmailAction() {
    // The email action is forwarded as onChatSelected.
    dismissSelf();
    if (listener != null)
      listener.onChatSelected();
  }

  @Override public void onHelpAction() {
    dismissSelf();
    if (listener != null)
      listener.onOrderIssueSelected();
  }

  private void dismissSelf() { dismiss(); }

  /**
   * Returns false when nothing is stored, since Gson returns null for null input, or when any link
   * down to config details is missing.
   */
  private boolean isKaptureChatEnabled() {
    Gson gson = new Gson();
    ConfigurationResponse configurationResponse =
        gson.fromJson(NetmedsPreferences.getInstance(getContext()).getConfiguration(),
            ConfigurationResponse.class);
    return configurationResponse != null && configurationResponse.getResult() != null
        && configurationResponse.getResult().getConfigDetails() != null
        && configurationResponse.getResult().getConfigDetails().isKaptureChatAndroidNew();
  }
}
