/*
 * Shows an image from a URL in a dialog stretched over the whole window, with a transparent
 * background and end gravity. Glide loads the image and falls back to a built-in drawable when the
 * load fails. Tapping either the close icon or the card only closes the dialog. The window is
 * sized in onStart, once the dialog exists.
 */
package com.caldebex.netmeds.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import app.databinding3.TwoIconCardBinding;
import app.analytics.NetmedsPreferences;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

public class GenericSwipeFragment extends DialogFragment {

  private Context context;
  private String genericWorksUrl;
  private TwoIconCardBinding binding;
  private NetmedsPreferences basePreference;

  public GenericSwipeFragment() {}

  /**
   * The context and URL live only in fields. With the no-arg constructor both are null; the image
   * load takes its context from the fragment itself.
   */
  public GenericSwipeFragment(String url, Context context, NetmedsPreferences basePreferences) {
    this.genericWorksUrl = url;
    this.context = context;
    this.basePreference = basePreferences;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, LayoutRes.generics_slide_window, container, true);
    // Glide.with(this) ties the load to this fragment's lifecycle. The error request shows the
    // no-image drawable when the URL load fails.
    Glide.with(this)
        .load(genericWorksUrl)
        .error(Glide.with(this).load(DrawableResources.ic_no_image))
        .into(binding.leftIcon);
    binding.rightIcon.setOnClickListener(this::onCloseClicked);
    binding.cardLayout.setOnClickListener(this::onMoreInfoClicked);
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    // getDialog and its window can be null, for example when the fragment is not shown as a
    // dialog, and the window setup is skipped then.
    if (dialog != null && dialog.getWindow() != null) {
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.getWindow().setGravity(Gravity.END);
      // Lets the back press and touches outside the content cancel the dialog.
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);
    }
  }

  private void onCloseClicked(View v) {
    this.dismissAllowingStateLoss();
  }

  private void onMoreInfoClicked(View v) {
    this.dismissAllowingStateLoss();
  }
}
