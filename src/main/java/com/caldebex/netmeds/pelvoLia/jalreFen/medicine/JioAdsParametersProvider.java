/*
 * Invoked by Koin when JioAdsHelperProvider resolves the helper; each call builds a new
 * ParametersHolder.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

// Supplies the page itself as the injection parameter of the ads helper
final class JioAdsParametersProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {

    /**
     * The page whose ads helper is being built; it is kept as long as this producer is.
     */
    final MedicinePage page;

    @Override
    public final ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(page);
    }

    JioAdsParametersProvider(MedicinePage page) {
        super(0);
        this.page = page;
    }
}
