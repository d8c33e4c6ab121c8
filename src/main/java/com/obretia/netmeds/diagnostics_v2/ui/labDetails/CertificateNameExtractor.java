/*
 * Maps an Accreditation to its name for the accreditation header that LabDetailsActivity joins
 * together.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import app.booking.model.Accreditation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CertificateNameExtractor extends Lambda<CharSequence> implements Function1<Accreditation, CharSequence> {
    public static final CertificateNameExtractor INSTANCE = new CertificateNameExtractor();

    @Override
    public final CharSequence invoke(Accreditation it) {
        String name = it.getName();
        // A null name becomes empty, so X and null join as "X, " instead of "X, null".
        return name == null ? "" : name;
    }

    CertificateNameExtractor() {
        super(1);
    }
}
