/*
 * Koin definition for PinCodePopUpViewModel, registered by ViewModelModule. Koin calls invoke with
 * an untyped scope and parameters, which are cast and passed to create.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import address.pincode.PinCodePopUpViewModel;

import app.address2.AddressRepository;
import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CartViewModelFactory extends Lambda implements Function2 {
    public CartViewModelFactory() {
        super(2);
    }

    /**
     * Builds PinCodePopUpViewModel from the shared AddressRepository and NetmedsPreferences
     * singletons. It is registered as a Factory, so each resolution returns a new view model.
     */
    public final ViewModel create(Scope viewModel, ParametersHolder it) {
        // AddressRepository is a NetworkModule singleton and NetmedsPreferences is a CommonModule
        // singleton, so both modules must be loaded before this view model is requested.
        Object addressRepository = viewModel.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
        Object preferences = viewModel.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new PinCodePopUpViewModel((AddressRepository) addressRepository, (NetmedsPreferences) preferences);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The injection parameters are forwarded, but create never reads them.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
