/*
 * Bound one-argument function that routes a CertificateResponse to
 * DiagnosticsFragment.access$bindHeaderBanner for the fragment held as receiver, returning Unit.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.CertificateResponse;

final class CertificatesFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // A non-CertificateResponse argument fails this cast; the result is always Unit.INSTANCE.
        updateCertificates((CertificateResponse) obj);
        return Unit.INSTANCE;
    }

    public final void updateCertificates(CertificateResponse certificateResponse) {
        // A null response is rejected here by checkNotNullParameter, naming the parameter p0, so
        // the fragment method never receives null.
        Intrinsics.checkNotNullParameter(certificateResponse, "p0");
        DiagnosticsFragment.access$bindHeaderBanner((DiagnosticsFragment) this.receiver, certificateResponse);
    }

    CertificatesFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updateCertificates", "updateCertificates(Lcom/obretia/netmeds/diagnostics_v2/models/CertificateResponse;)V", 0);
    }
}
