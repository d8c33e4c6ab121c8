/*
 * Bottom sheet that shows a given list of offers in a vertical list with a close button. Its style
 * is set in onCreate, the layout is inflated and its binding kept in onCreateView, and
 * onViewCreated then wires the list and the button through that binding.
 */
package com.obretia.netmeds.diagnostics_v2.common.bottomSheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.popular.OfferAdapter;
import app.databinding2.OffersForYouBinding;
import app.resources3.LayoutIds;
import app.booking.model.Offer;
import app.resources2.StyleIds;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public final class OffersViewAllFragment extends BottomSheetDialogFragment {
    private final List<Offer> offersList;
    private OffersForYouBinding binding;

    public OffersViewAllFragment(
            List<Offer> offersList) {
        super();
        this.offersList = offersList;
    }

    private final void onCloseClicked(View context) {
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which happens after onCreate, so the
        // custom bottom sheet theme takes effect here.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Not attached to the container here; the fragment machinery adds the returned root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                LayoutIds.bottom_fragment_offers_view_all,
                container,
                false);
        this.binding = (OffersForYouBinding) binding;
        return ((OffersForYouBinding) binding).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView offersRecyclerView = this.binding.orderItemList;
        Context context = this.binding.getRoot().getContext();
        // false keeps the list unreversed, so the first offer sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        offersRecyclerView.setLayoutManager(layoutManager);
        offersRecyclerView.setAdapter(new OfferAdapter(this.offersList));
        // Closing only dismisses the sheet; nothing is passed back.
        this.binding.closeButton.setOnClickListener((view1) -> onCloseClicked(view1));
    }
}
