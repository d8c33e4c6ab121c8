/*
 * Opens the included-tests bottom sheet for one package. bindPackageDetails passes it as the
 * action for the truncated test-count text, capturing the test details, the count shown in that
 * text, and the page whose fragment manager hosts the sheet.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import com.obretia.netmeds.diagnostics_v2.common.bottomSheets.IncludedTestsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.booking.model.LabTestDetails;

final class IncludedTestsOpener extends Lambda implements Function0 {
    final LabTestDetails labTestDetails;
    final int count;
    final PackageDetailsPage page;

    IncludedTestsOpener(LabTestDetails labTestDetails, int count, PackageDetailsPage packageDetailsPage) {
        super(0);
        this.labTestDetails = labTestDetails;
        this.count = count;
        this.page = packageDetailsPage;
    }

    public final void openIncludedTests() {
        String itemName = this.labTestDetails.getItemName();
        // A null item name becomes an empty title; count is the value used for the plural count
        // text, which is 0 when the package has no test count.
        IncludedTestsFragment includedTestsFragment = new IncludedTestsFragment(itemName == null ? "" : itemName, this.labTestDetails.getIncludedTests(), this.count);
        // Every invocation builds a new sheet and shows it with an empty tag.
        includedTestsFragment.show(this.page.getSupportFragmentManager(), "");
    }

    @Override
    public Object invoke() {
        openIncludedTests();
        return Unit.INSTANCE;
    }
}
