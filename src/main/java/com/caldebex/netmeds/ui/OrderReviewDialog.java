/*
 * Shows a review bottom sheet that stays fully expanded and cannot be closed by tapping outside or
 * dragging down. onCreateView wires the inflated binding to a RatingViewModel2 scoped to this
 * fragment and passes this fragment as the view model's RatingListener. When the view model
 * reports a submission or a dismissal, the sheet closes and the outcome goes to a ReviewListener
 * found in onAttach. That listener is either the parent fragment or the hosting context.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obretia.netmeds.base.BaseBottomSheetFragment;

import app.databinding3.CouponEntryBinding;
import app.res.LayoutRes;
import app.viewmodel.RatingViewModel2;

@SuppressLint("ValidFragment")
public class OrderReviewDialog extends BaseBottomSheetFragment implements RatingViewModel2.RatingListener {
    private int ratingCount;

    private ReviewListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host context. If neither implements
        // ReviewListener, the field stays null and both callbacks below skip the listener.
        if (getParentFragment() instanceof ReviewListener) {
            listener = (ReviewListener) getParentFragment();
        } else if (context instanceof ReviewListener) {
            listener = (ReviewListener) context;
        }
    }
    @Override
    public void onRatingSubmitted(String theString, int delay) {
            // Closes the sheet first, then passes the text and the ratingCount field to the
            // listener.
            dismiss();
            if (listener != null) {
                listener.onReviewConfirmed(theString, ratingCount);
            }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            // Runs once the dialog is shown. After that, outside taps no longer cancel it and the
            // sheet opens fully expanded.
            getDialog().setCanceledOnTouchOutside(false);
            BottomSheetDialog dialog2 = (BottomSheetDialog)dialog1;
            FrameLayout bottomSheet = (FrameLayout)dialog2 .findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            final BottomSheetBehavior behavior =BottomSheetBehavior.from(bottomSheet);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Keep the sheet expanded instead of letting it be dragged down
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        });
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CouponEntryBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_order_review, container, false);
        // The view model is scoped to this fragment. It receives the binding and this fragment as
        // its RatingListener, which routes submission and dismissal back here.
        RatingViewModel2 viewModel = new ViewModelProvider(this).get(RatingViewModel2.class);
        binding.setInputListener(viewModel);
        viewModel.init(getActivity(), binding, this,ratingCount);
        return binding.getRoot();
    }

    @Override
    public void onDismiss() { dismiss();
        if (listener != null) {
            listener.onReviewCancelled();
        } }

    public interface ReviewListener {
        void onReviewCancelled();
        void onReviewConfirmed(String theString, int delay);
    }
}
