/*
 * Bottom-sheet dialog that lists out-of-stock products and their alternates.
 * OutOfStockPopupViewModel does the work and reports back through OutOfStockPopupListener. The
 * host activity receives the chosen alternates through OutOfStockProductListener, which is taken
 * from the activity in onAttach. The sheet opens fully expanded and snaps back when dragged. Both
 * closePopup and onDetach clear the shared popup-shown flag in CheckoutStateHolder.
 */
package com.caldebex.netmeds.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldebex.netmeds.R;
import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.CartItemResult;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.cart4.CheckoutStateHolder;
import app.databinding3.CoordinatorListBinding;
import app.viewmodel.OutOfStockPopupViewModel;

import java.util.List;

/**
 * Contains the fragment for displaying out-of-stock alternates.
 **/
public class OutOfStockProductFragment extends BaseBottomSheetFragment implements OutOfStockPopupViewModel.OutOfStockPopupListener {

    private CoordinatorListBinding fragmentOutOfStockPopUpBinding;
    /**
     * Set in onAttach from the host activity; it stays null if the activity does not implement the
     * interface, because the cast failure is caught.
     */
    private com.caldebex.netmeds.ui.OutOfStockProductFragment.OutOfStockProductListener outOfStockProductFragmentListener;


    @Override
    public void showProductDetails(CartItemResult cartItemResult) {
        // The sheet is dismissed before the host is notified. The state-loss variant still works
        // after the activity has saved its state.
        dismissAllowingStateLoss();
        outOfStockProductFragmentListener.onAlternateSelected(cartItemResult);
    }

    @Override
    public void showError(@NonNull String message) {
        SnackbarHelper.show(fragmentOutOfStockPopUpBinding.coordinator, getActivity(), message);
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            showProgress(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void closePopup() {
        // Clearing the shared flag allows the popup to be shown again later.
        CheckoutStateHolder.setOutOfStockPopUpShown(false);
        dismissAllowingStateLoss();
    }

    @Override
    public void openCart(List<CartItemResult> removedAlternateList) {
        dismissAllowingStateLoss();
        // The host receives the list the view model supplies for the cart.
        outOfStockProductFragmentListener.onAlternatesSelected(removedAlternateList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            outOfStockProductFragmentListener = (com.caldebex.netmeds.ui.OutOfStockProductFragment.OutOfStockProductListener) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentOutOfStockPopUpBinding = (CoordinatorListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_out_of_stock_pop_up, container, false);
        OutOfStockPopupViewModel outOfStockPopupViewModel = new OutOfStockPopupViewModel(getActivity().getApplication());
        // The product list is read from the arguments under OUT_OF_STOCK_LIST; IS_FROM_CART
        // defaults to false when absent.
        List outOfStockProductList = (List) getArguments().getSerializable("OUT_OF_STOCK_LIST");
        boolean isFromCart = getArguments() != null && getArguments().getBoolean("IS_FROM_CART");
        // The view model gets the binding and this fragment as its listener, so it can drive the
        // view and call back here.
        outOfStockPopupViewModel.init(getActivity(), fragmentOutOfStockPopUpBinding, outOfStockPopupViewModel, outOfStockProductList, isFromCart, this);
        fragmentOutOfStockPopUpBinding.setViewModel(outOfStockPopupViewModel);
        return fragmentOutOfStockPopUpBinding.getRoot();
    }

    @Override
    public void onDetach() {
        // This also clears the flag when the sheet goes away by some other route than closePopup.
        CheckoutStateHolder.setOutOfStockPopUpShown(false);
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast expects the base fragment to create a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                getDialog().setCanceledOnTouchOutside(true);
                // design_bottom_sheet is the Material container that holds the sheet content; its
                // behavior controls the sheet state.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // The sheet opens fully expanded rather than at its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Keep the sheet expanded when the user tries to drag it
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Contains the listeners for performing actions based on user interactions
     **/
    public interface OutOfStockProductListener {
        /**
         * A single chosen alternate arrives through onAlternateSelected; the list used to open the
         * cart arrives through onAlternatesSelected.
         */
        void onAlternateSelected(CartItemResult cartItemResult);

        void onAlternatesSelected(List<CartItemResult> cartItemResultList);
    }

}
