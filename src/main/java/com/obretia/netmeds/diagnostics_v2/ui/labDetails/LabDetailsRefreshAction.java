/*
 * Callback given to DiagnosticsLoginViewModel.startLogin; running it makes the captured
 * LabDetailsViewModel fetch lab details again.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import labdetails.LabDetailsViewModel;

final class LabDetailsRefreshAction extends Lambda implements Function0 {
    /**
     * The same instance whose LiveData the activity observes.
     */
    final LabDetailsViewModel viewModel;

    LabDetailsRefreshAction(LabDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void refreshLabDetails() {
        viewModel.fetchLabDetails();
    }

    @Override
    public Object invoke() {
        refreshLabDetails();
        return Unit.INSTANCE;
    }
}
