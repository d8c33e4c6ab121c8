/*
 * Builds a bottom sheet from the GenericVsBrandedDetailsPopup given to the constructor. The header
 * goes into the title text, and the slides list goes into a vertical RecyclerView through
 * SlidesAdapter. The context and details sit in final fields, so the view is built from the
 * caller's objects and not from arguments or saved state.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obretia.netmeds.base.model.GenericVsBrandedDetailsPopup;

import app.databinding3.GenericBrandListBinding;
import app.res.LayoutRes;
import unnamed.SlidesAdapter;

/**
 * The generic-versus-branded comparison of the alternate cart: the popup's header and its list of
 * points; the close icon dismisses it.
 */
@SuppressLint("ValidFragment")
public class GenericVsBrandPopup extends BottomSheetDialogFragment {

    private final Context context;
    private final GenericVsBrandedDetailsPopup detailsPopup;

    public GenericVsBrandPopup(Context context, GenericVsBrandedDetailsPopup detailsPopup) {
        this.context = context;
        this.detailsPopup = detailsPopup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GenericBrandListBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.generic_vs_brand_popup, container, false);
        binding.titleText.setText(detailsPopup.getHeader());
        // Without a slides list the recycler gets neither layout manager nor adapter, so it stays
        // empty while the header still shows.
        if (detailsPopup.getSlidesList() != null) {
            binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.itemsRecycler.setAdapter(new SlidesAdapter(context, detailsPopup.getSlidesList()));
        }
        // dismissAllowingStateLoss lets the close icon work even after the host has saved its
        // state.
        binding.icon.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
