/*
 * Bottom sheet that opens fully expanded and snaps back to expanded whenever it is dragged. It
 * ignores outside touches and closes on Back, on its close icon, or after its add button reports
 * to ProductsActionListener. onCreateDialog configures the dialog. onCreate applies the sheet
 * theme and closes a sheet that has no listener. onCreateView inflates the layout, fills the
 * product list and wires both buttons.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapter3.NonPrescriptionProductAdapter;
import app.commerce.dto.ProductDetails;
import app.resources2.StyleIds;
import app.databinding3.ActionListBinding;
import app.res.LayoutRes;

import java.util.List;

/**
 * Bottom sheet listing products with an add action. The listener, list and header arrive only
 * through the three-argument constructor. A recreation through the no-argument constructor leaves
 * them null, so the recreated sheet closes.
 */
@SuppressLint("ValidFragment")
public class PresNotRequiredProductsFragment extends BottomSheetDialogFragment {

    ActionListBinding binding;
    List<ProductDetails> products;
    String headerText;

    ProductsActionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast is to BottomSheetDialog because the show listener later looks up the sheet
        // container through it.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                }
                // design_bottom_sheet is the Material container that carries the
                // BottomSheetBehavior. It can only be found once the dialog is shown, which is why
                // this runs in onShow.
                FrameLayout mBottomSheetLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(mBottomSheetLayout);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // from() returns the behavior already attached to the same view, so behavior and
                // bottomSheetBehavior are one object.
                final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout);
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int i) {
                        // Keep the sheet expanded as soon as the user starts dragging it
                        if (i == BottomSheetBehavior.STATE_DRAGGING)
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    @Override
                    public void onSlide(@NonNull View view, float v) {

                    }
                });
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The release of Back is consumed and dismissAllowingStateLoss() is called in place of the dialog's own
                // back handling. The press is left unhandled.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @SuppressLint("ValidFragment")
    public PresNotRequiredProductsFragment() {

    }

    public PresNotRequiredProductsFragment(ProductsActionListener listener, List<ProductDetails> ineligibleCartProducts,
                                           String ineligibleProductsHeaderText) {
        this.products = ineligibleCartProducts;
        this.headerText = ineligibleProductsHeaderText;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it applies to the dialog that onCreateDialog builds
        // afterwards.
        setStyle(STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_non_presc_products, container, false);
        setupProductList();

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismissAllowingStateLoss().
                listener.onAddProducts();
                dismissAllowingStateLoss();
            }
        });
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    public void setupProductList() {
        // The adapter receives the product list and header text exactly as the constructor stored
        // them. Nested scrolling is turned off so the list's scrolls are not dispatched to the
        // sheet behavior.
        NonPrescriptionProductAdapter productsListAdapter = new NonPrescriptionProductAdapter(products, headerText);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(productsListAdapter);
    }

    /**
     * Its single callback fires from the action button, before the sheet dismisses itself.
     */
    public interface ProductsActionListener {
        void onAddProducts();
    }
}
