/*
 * Hosts the rating bar in a dialog fragment and links it to an AppRatingViewModel. Lifecycle order
 * matters. onAttach keeps the context that onCreateView uses to inflate the layout. onViewCreated
 * builds the view model, passes it the order id, binds it to the layout, resets the rating to 0
 * and forwards each star tap to it. onStart then sizes and places the window. The dialog dismisses
 * itself when the view model's close LiveData emits true.
 */
package com.obretia.netmeds.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.resources2.CommonUtils;
import app.resources2.LayoutIds;
import app.resources2.StyleIds;

import app.ui.binding.RatingFeedbackBinding;

import app.viewmodel3.AppRatingViewModel;

import app.viewmodel4.ViewModelFactory;

public class AppRatingDialog extends DialogFragment {

    private Context mContext;
    private AppRatingViewModel mAppRatingViewModel;
    private RatingFeedbackBinding mDialogRatingBinding;
    /**
     * Handed to the view model only when non-null.
     */
    private String mOrderId;

    /**
     * ViewModelProvider asks the factory only when this fragment's store holds no
     * AppRatingViewModel yet; otherwise it returns the stored one and the instance built here goes
     * unused.
     */
    private AppRatingViewModel createViewModel() {
        AppRatingViewModel appRatingViewModel = new AppRatingViewModel(getActivity().getApplication());
        ViewModelFactory factory = new ViewModelFactory(AppRatingViewModel.class, appRatingViewModel);
        return new ViewModelProvider(getViewModelStore(), factory).get(AppRatingViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the dialog so the new dialog picks up this theme.
        setStyle(STYLE_NORMAL, StyleIds.AppRatingStyle);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the context saved in onAttach rather than the given inflater; false leaves
        // attaching the root to the fragment.
        mDialogRatingBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), LayoutIds.dialog_rating, container, false);
        return mDialogRatingBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window settings are applied only when a dialog with a window exists, and are skipped
        // otherwise.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Back presses and outside taps no longer close it, so closing goes through the view
            // model's close signal below.
            dialog.setCancelable(false);
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Example: on a screen 1920 px high, the dialog's top sits 320 px below the top of the
            // window.
            layoutParams.y = CommonUtils.getScreenHeight(mContext) / 6;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAppRatingViewModel = createViewModel();
        if (null != mOrderId) {
            mAppRatingViewModel.setOrderId(mOrderId);
        }
        mDialogRatingBinding.setPresenter(mAppRatingViewModel);
        mDialogRatingBinding.setViewModel(mAppRatingViewModel.getAppRatingObservable());
        // Starts at 0 so the view model holds no star rating until the first tap.
        mAppRatingViewModel.setRating(0);
        mDialogRatingBinding.ratingBar.setOnAppRatingBarChangeListener(rating -> {
            mAppRatingViewModel.setRating(rating);
            // Ratings of 4 or 5 clear the reason text and hide the keyboard; ratings of 1 to 3
            // leave the text as typed.
            if (rating >= 4) {
                mDialogRatingBinding.reasonEditText.setText("");
                CommonUtils.hideKeyboard(mContext, view);
            }
        });

        // Tied to the view lifecycle so the observer is removed with the view;
        // dismissAllowingStateLoss still closes the dialog after state has been saved.
        mAppRatingViewModel.getCloseLiveData().observe(getViewLifecycleOwner(), shouldClose -> {
            if (shouldClose) {
                dismissAllowingStateLoss();
            }
        });
    }
}
