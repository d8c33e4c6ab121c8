/*
 * Shows a profile-upload progress dialog that closes itself once its view model reports an
 * outcome. onAttach takes the host activity as the listener. onCreateView builds the view model
 * through a factory and binds it to the layout. onActivityCreated then observes the view model's
 * clicked live data. Every emitted value dismisses the dialog, but only states 2 and 3 reach the
 * listener.
 */
package com.caldebex.netmeds.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.res.LayoutRes;
import app.viewmodel.ItemClickViewModel;
import app.viewmodel4.ViewModelFactory;
import app.databinding3.ProgressListBinding;

import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.BaseDialogFragment;

public class UploadProfileFragment extends BaseDialogFragment {

    private UploadProfileListener uploadProfileListener;
    private ItemClickViewModel uploadProfileViewModel;

    public interface UploadProfileListener {
        void onProfileUploaded();

        void onProfileUploadFailed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressListBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_uplaod_profile, container, false);
        // The factory wraps a new ItemClickViewModel built with the application instance, and the
        // provider keeps it in this fragment's view model store.
        uploadProfileViewModel = new ViewModelProvider(getViewModelStore(), new ViewModelFactory(ItemClickViewModel.class, new ItemClickViewModel(NetmedsApp.getInstance()))).get(ItemClickViewModel.class);
        binding.setViewModel(uploadProfileViewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observation starts after the view exists and stops with the view's lifecycle, so late
        // emissions do not reach a destroyed view.
        uploadProfileViewModel.getClickedLiveData().observe(getViewLifecycleOwner(), this::handleUploadState);
    }

    private void handleUploadState(Integer state) {
        // For example, 2 calls onProfileUploaded and 3 calls onProfileUploadFailed, while any
        // other value such as 1 calls neither and still closes the dialog.
        switch (state) {
            case 2:
                uploadProfileListener.onProfileUploaded();
                break;
            case 3:
                uploadProfileListener.onProfileUploadFailed();
                break;
        }
        dismissDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement UploadProfileListener. Any other host makes this cast
        // throw ClassCastException.
        uploadProfileListener = (UploadProfileListener) context;
    }

    private void dismissDialog() {
        UploadProfileFragment.this.dismiss();
    }
}
