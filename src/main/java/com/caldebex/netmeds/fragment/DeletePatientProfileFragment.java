/*
 * Shows a confirmation dialog for deleting one family member's health record profile. If the user
 * confirms, it sends the delete request. Preferences are read in onAttach, the click view model is
 * created and bound in onCreateView, and its click LiveData is observed in onActivityCreated, so
 * each step relies on the one before it. Every click result closes the dialog. Only the value 1
 * sends the request first, and its outcome goes to the session view model passed in.
 */
package com.caldebex.netmeds.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.MemberIdRequest;

import app.databinding3.CameraGalleryBindingImpl;
import app.viewmodel4.ViewModelFactory;
import app.mstar.MStarRequests;
import app.analytics.NetmedsPreferences;
import app.res.LayoutRes;
import app.viewmodel.ClickViewModel;
import app.viewmodel.SessionViewModel;

public class DeletePatientProfileFragment extends BaseDialogFragment {
  private NetmedsPreferences mBasePreference;
  private ClickViewModel deletePatientViewModel;

  /**
   * These two are held only in fields, not in the fragment arguments, so an instance rebuilt by
   * the framework has both as null.
   */
  private final FNFMembersDetails fnfMembersDetails;
  private final SessionViewModel healthRecordActivityViewModel;

  public DeletePatientProfileFragment(
      FNFMembersDetails fnfMembersDetails, SessionViewModel healthRecordActivityViewModel) {
    this.fnfMembersDetails = fnfMembersDetails;
    this.healthRecordActivityViewModel = healthRecordActivityViewModel;
  }

  /**
   * The framework uses this constructor when it recreates the fragment. It leaves both fields
   * null, and onCreate answers that by closing.
   */
  public DeletePatientProfileFragment() {
    this(null, null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the framework recreates this dialog there is no member to delete, so it closes.
    if (fnfMembersDetails == null) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    CameraGalleryBindingImpl fragmentDeleteProfleBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.fragment_delete_profle, container, false);
    // If this fragment's store already holds a ClickViewModel, that one is returned instead of the
    // instance given to the factory.
    deletePatientViewModel =
        new ViewModelProvider(
                getViewModelStore(),
                new ViewModelFactory(
                    ClickViewModel.class, new ClickViewModel(NetmedsApp.getInstance())))
            .get(ClickViewModel.class);
    fragmentDeleteProfleBinding.setViewModel(deletePatientViewModel);
    return fragmentDeleteProfleBinding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The observer is tied to the view lifecycle. deletePatientViewModel is already set here
    // because onCreateView runs first.
    deletePatientViewModel.getClickedLiveData().observe(getViewLifecycleOwner(), this::onDeleteResult);
  }

  // A value of 1 confirms the deletion; any value closes the dialog
  private void onDeleteResult(Integer intClicked) {
    if (intClicked == 1) {
      // The headers come from the preferences read in onAttach, and the member id comes from
      // buildMemberIdRequest.
      MStarRequests.getInstance()
          .deleteEhrUser(
              healthRecordActivityViewModel,
              mBasePreference.getMorningStarEhrHeaderMap(),
              buildMemberIdRequest());
    }
    dismissDialog();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mBasePreference = NetmedsPreferences.getInstance(context);
  }

  private MemberIdRequest buildMemberIdRequest() {
    MemberIdRequest memberIdRequest = new MemberIdRequest();
    memberIdRequest.setMemberId(fnfMembersDetails.getFnfMember().getId());
    return memberIdRequest;
  }

  private void dismissDialog() {
    this.dismissAllowingStateLoss();
  }
}
