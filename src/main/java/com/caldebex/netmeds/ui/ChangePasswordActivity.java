/*
 * Activity for the change-password form. onCreate inflates the layout through data binding first,
 * because createViewModel passes that binding to ChangePasswordViewModel.initialize together with
 * this activity, and sets up retry buttons. The public methods switch the form container, divider
 * and result overlay, show errors in a snackbar and manage the progress indicator.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.res.LayoutRes;

import app.databinding3.LoginFormBinding;

import app.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseViewModelActivity<ChangePasswordViewModel> {
    LoginFormBinding binding;
    ChangePasswordViewModel viewModel;

    /**
     * Empties the password, phone and email inputs.
     */
    private void clearFields() {
        binding.passwordInput.setText("");
        binding.phoneInput.setText("");
        binding.emailInput.setText("");
    }

    /**
     * While loading, the container shows and the divider hides; otherwise the reverse.
     */
    public void setLoadingState(boolean isLoading) {
        binding.container.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * On success the container hides and the overlay shows; otherwise the reverse.
     */
    public void toggleResultView(boolean isSuccessState) {
        binding.container.setVisibility(isSuccessState ? View.GONE : View.VISIBLE);
        binding.overlay.setVisibility(isSuccessState ? View.VISIBLE : View.GONE);
    }

    /**
     * Relies on binding already being assigned; onCreate calls it only after setContentView.
     */
    protected ChangePasswordViewModel createViewModel() {
        this.viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        this.viewModel.initialize(binding, this);
        setupRetryButtons(this.viewModel);
        return this.viewModel;
    }

    /**
     * Only dismisses the progress indicator.
     */
    public void onBackNavigated() {
        dismissProgress();
    }

    /**
     * The snackbar is anchored to the container; the inputs are cleared only when clearFields is
     * true.
     */
    public void showErrorMessage(String error, boolean clearFields) {
        SnackbarHelper.show(binding.container, getContext(),error);
        if (clearFields) {
            clearFields();
        }
    }

    /**
     * Shows the progress indicator instead of navigating.
     */
    public void onSessionExpired() {
        showProgress(this);
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before createViewModel, which reads this binding.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_change_password);
        binding.setViewModel(createViewModel());

        setupToolbar(binding.toolbar);

        // Shows an up arrow with no title on the toolbar installed above.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }
}
