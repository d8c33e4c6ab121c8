/*
 * Koin definition for EhrViewModel, registered by ViewModelModule. invoke casts Koin's untyped
 * arguments and hands them to create.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.analytics.NetmedsPreferences;
import app.service.ServiceRepository;
import ehr.viewmodel.EhrViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CheckoutViewModelFactory extends Lambda implements Function2 {
    public CheckoutViewModelFactory() {
        super(2);
    }

    /**
     * Builds EhrViewModel from NetmedsPreferences and the shared ServiceRepository. It is registered
     * as a Factory, so each resolution yields a new view model.
     */
    public final ViewModel create(Scope viewModel, ParametersHolder it) {
        Object preferences = viewModel.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);
        // ServiceRepository is the NetworkModule singleton built by LocalSourceFactory. Resolving
        // it may first build BaseApiServiceManager and, through it, NetmedsPreferences.
        Object serviceRepository = viewModel.get(Reflection.getOrCreateKotlinClass(ServiceRepository.class), null, null);

        return new EhrViewModel((NetmedsPreferences) preferences, (ServiceRepository) serviceRepository);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Parameters passed at injection are accepted but unused.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
