package com.caldebex.netmeds.ui;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.databinding3.CheckoutFormBinding;

/**
 * The profile editor dialog of the account screen; its host hears of phone, gender and option
 * changes through EditProfileListener.
 */
public class EditProfileDialog extends BaseDialogFragment {

    public interface EditProfileListener {
        void onPhoneChanged(String mobileNo);

        void onGenderChanged(String message, boolean fromEditProfilePage, CheckoutFormBinding binding);

        void onOptionChanged(int option, boolean isOnCurrentPage, boolean showProgress);
    }
}
