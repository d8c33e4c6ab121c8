package com.caldebex.netmeds.pelvoLia.consolidatesShipment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.PincodeDeliveryBinding;
import app.res.LayoutRes;
import app.shipment.SplitShipmentViewModel;
import app.resources2.ResourceIds;

import org.koin.java.KoinJavaComponent;
import routing.RouteLauncher;

/**
 * Delivery choice shown before payment when the order can ship in several parts: the layout binds
 * SplitShipmentViewModel (single or multiple delivery). Proceeding opens the payment screen (through
 * its route) with the extras this screen was started with.
 */
public class ConsolidateShipmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PincodeDeliveryBinding binding = DataBindingUtil.setContentView(this, LayoutRes.activity_consolidate_shipment);
        SplitShipmentViewModel viewModel = KoinJavaComponent.get(SplitShipmentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.backImage.setOnClickListener(view -> finish());
        binding.ctaText.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_payment_activity), intent, this);
        });
    }
}
