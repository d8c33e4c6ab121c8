package app.alternate.search;

import app.common.CommonUtils;

/* Resolves CommonUtils from Koin for the adapter's lazy field. */
public final class CommonUtilsResolver extends s00.v_2 implements r00.a_2
{
    final f30.a_2 koinComponent;
    final n30.a_2 qualifier;
    final r00.a_2 parameters;

    public CommonUtilsResolver (f30.a_2 koinComponent, n30.a_2 qualifier, r00.a_2 parameters)
    {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object d()
    {
        // If the component is an f30.b_2, its C1 result is used. Otherwise the component's Koin
        // is. The adapter always passes a null qualifier and null parameters.
        return (this.koinComponent instanceof f30.b_2 ? ((f30.b_2) this.koinComponent).C1() : this.koinComponent.getKoin().h().d()).g(s00.r0_2.b(CommonUtils.class), this.qualifier, this.parameters);
    }
}
