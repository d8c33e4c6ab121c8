/*
 * Shows a dialog that reports one profile-update outcome and hands the user's choice back through
 * a callback. The outcome and callback are fixed in the constructor. onCreateView inflates the
 * binding and strips the window's title and background. onViewCreated then wires the three click
 * handlers and fills in the icon, texts and button visibility for that outcome. Every handler
 * passes the same stored outcome plus an action code to the callback.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding3.DialogEditProfileActionBinding;

import app.common.UiExtensionsKt;

import app.res.DrawableResources;
import app.res.LayoutRes;
import app.res.StringIds;

import app.result.ProfileUpdateResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileActionDialog extends DialogFragment {

    /**
     * Fixed at construction. It picks the content shown in onViewCreated and is passed back
     * unchanged on every callback call.
     */
    private final ProfileUpdateResult state;
    /**
     * Called with the stored outcome and an action code. Its Unit return value is ignored.
     */
    private final Function2<ProfileUpdateResult, Integer, Unit> onActionClick;
    /**
     * Null until onCreateView assigns it, so showStatus and bindClickListeners must run only after
     * that.
     */
    private DialogEditProfileActionBinding binding;

    public EditProfileActionDialog(ProfileUpdateResult state, Function2<? super ProfileUpdateResult, ? super Integer, Unit> onActionClick) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        // An unchecked cast narrows the wildcard parameter types so the field can be invoked with
        // a ProfileUpdateResult and an Integer.
        this.onActionClick = (Function2<ProfileUpdateResult, Integer, Unit>) onActionClick;
    }

    /**
     * Runs dismiss before reporting -1, so the callback sees the close only after that call.
     */
    private static final void onCloseClick(EditProfileActionDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        dialog.onActionClick.invoke(dialog.state, -1);
    }

    /**
     * Fills the icon and both text views in one step. showBtn decides whether contentGroup is
     * shown or gone.
     */
    private final void showStatus(int iconRes, String title, String subtitle, boolean showBtn) {
        binding.avatarImage.setImageResource(iconRes);
        binding.subtitleText.setText(title);
        binding.titleText.setText(subtitle);
        // A ConstraintLayout Group changes visibility for all the views it references together, so
        // one call covers the whole set.
        Group grupBtn = binding.contentGroup;
        Intrinsics.checkNotNullExpressionValue(grupBtn, "grupBtn");
        UiExtensionsKt.setVisibleOrGone(grupBtn, showBtn);
    }

    // Action codes passed back: 0 = first button, 1 = second button, -1 = closed
    private final void bindClickListeners() {
        binding.nameText.setOnClickListener(v -> onPrimaryClick(this, v));
        binding.detailText.setOnClickListener(v -> onSecondaryClick(this, v));
        binding.closeButton.setOnClickListener(v -> onCloseClick(this, v));
    }

    /**
     * Neither button handler calls dismiss; only the close handler does, so what happens after a button
     * tap is left to the callback.
     */
    private static final void onPrimaryClick(EditProfileActionDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onActionClick.invoke(dialog.state, 0);
    }

    private static final void onSecondaryClick(EditProfileActionDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onActionClick.invoke(dialog.state, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the view is returned from this method and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_edit_profile_action, container, false);

        Dialog dialog = getDialog();
        // getDialog can be null, for example when the fragment is used without a dialog. The
        // checks stop the window calls from failing in that case.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to come before the window's content is set. Calling it here puts
            // it ahead of placing the view this method returns.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Listeners are set the same way for every outcome. Only labels and visibility change per
        // case below.
        bindClickListeners();

        // There is no default branch, so a constant not listed here leaves the layout's own icon,
        // texts and visibility in place.
        switch (state) {
            case EMAIL_NOT_VERIFIED -> {
                int icon = DrawableResources.profile_email_not_verified;
                String title = getString(StringIds.dialog_txt_email_not_verified_title);
                String msg = getString(StringIds.dialog_txt_email_not_verified_desc);

                showStatus(icon, title, msg, true);
                // detailText carries action code 1. For example, in CHANGES_NOT_SAVED it reads as
                // save changes, and a tap calls onActionClick(CHANGES_NOT_SAVED, 1).
                binding.detailText.setText(getString(StringIds.text_verify));
            }

            case EMAIL_SUCCESS -> {
                int icon = DrawableResources.profile_email_verified;
                String title = getString(StringIds.dialog_txt_email_update_success_title);
                String msg = getString(StringIds.dialog_txt_email_update_sucess_description);

                // The success cases pass false, which hides contentGroup. They never set
                // detailText, so its label is left as the layout defines it.
                showStatus(icon, title, msg, false);
            }

            case CHANGES_NOT_SAVED -> {
                int icon = DrawableResources.profile_save_failed;
                String title = getString(StringIds.dialog_txt_profile_change_not_saved_title);
                String msg = getString(StringIds.dialog_txt_profile_change_not_saved_desc);

                showStatus(icon, title, msg, true);
                binding.detailText.setText(getString(StringIds.text_save_changes));
            }

            case CHANGES_SAVED -> {
                int icon = DrawableResources.profile_changes_saved;
                String title = getString(StringIds.dialog_txt_profile_update_sucess_title);
                String msg = getString(StringIds.dialog_txt_profile_update_sucess_desc);

                showStatus(icon, title, msg, false);
            }
        }
    }
}
