package app.alternate.search;

import app.cart.MedicineCartHelper;

/* Resolves the cart helper from Koin for the adapter's lazy field. */
public final class CartHelperResolver extends s00.v_2 implements r00.a_2
{
    final org.koin.core.component.KoinComponent koinComponent;
    final org.koin.core.qualifier.Qualifier qualifier;
    final r00.a_2 parameters;

    public CartHelperResolver (org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, r00.a_2 parameters)
    {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object d()
    {
        // If the component is an org.koin.core.component.KoinScopeComponent, its getScope() result is used. Otherwise the component's Koin
        // is. The adapter always passes a null qualifier and null parameters.
        return (this.koinComponent instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) this.koinComponent).getScope() : this.koinComponent.getKoin().getScopeRegistry().getRootScope()).get(s00.r0_2.b(MedicineCartHelper.class), this.qualifier, this.parameters);
    }
}
