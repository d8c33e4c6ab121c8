/*
 * Turns the interval seek bar's position into the selected delivery option. Positions 0, 1 and 2
 * index the delivery list: each sets the selected label, stores that option's delivery count in
 * SubscriptionState, then asks the activity's view model to recompute the next delivery dates. A
 * position past the end of the list falls back to an empty label and a count of 0. For example,
 * with two options and progress 2, the label becomes "" and the interval 0 before recalculation.
 * An empty list does nothing.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.widget.SeekBar;

import app.cart4.SubscriptionState;

import com.obretia.netmeds.base.model.SubscriptionDeliver;

import java.util.List;

public final class DeliverySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Same list the activity used to fill its three interval labels, so a list index matches a
     * seek bar position.
     */
    final List<SubscriptionDeliver> deliveries;
    final M3DeliveryDateIntervalActivity activity;

    DeliverySeekBarListener(List<SubscriptionDeliver> deliveries, M3DeliveryDateIntervalActivity activity) {
        this.deliveries = deliveries;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no options there is nothing to show, so every position is ignored.
        if (deliveries.size() > 0) {
            switch (progress) {
                case 0:
                    activity.getBinding().selectedIntervalLabel.setText(deliveries.get(0).getDeliveriesLabel());
                    SubscriptionState.getInstance().setNoOfIssueInterval(deliveries.get(0).getNoOfDelivers());
                    M3DeliveryDateIntervalActivity.viewModelOf(activity).calculateNextDeliveryIntervals();
                    break;
                case 1:
                    activity.getBinding().selectedIntervalLabel.setText(deliveries.size() > 1 ? deliveries.get(1).getDeliveriesLabel() : "");
                    SubscriptionState.getInstance().setNoOfIssueInterval(deliveries.size() > 1 ? deliveries.get(1).getNoOfDelivers() : 0);
                    M3DeliveryDateIntervalActivity.viewModelOf(activity).calculateNextDeliveryIntervals();
                    break;
                case 2:
                    activity.getBinding().selectedIntervalLabel.setText(deliveries.size() > 2 ? deliveries.get(2).getDeliveriesLabel() : "");
                    SubscriptionState.getInstance().setNoOfIssueInterval(deliveries.size() > 2 ? deliveries.get(2).getNoOfDelivers() : 0);
                    M3DeliveryDateIntervalActivity.viewModelOf(activity).calculateNextDeliveryIntervals();
                    break;
                // Positions above 2 clear the label and interval but do not trigger a
                // recalculation.
                default:
                    activity.getBinding().selectedIntervalLabel.setText("");
                    SubscriptionState.getInstance().setNoOfIssueInterval(0);
            }
        }
    }

    /**
     * Unused; onProgressChanged handles both drags and programmatic setProgress calls, since
     * fromUser is not checked.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
