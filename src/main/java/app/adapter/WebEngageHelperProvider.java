package app.adapter;

import app.analytics.WebEngageHelper;

// Resolves the WebEngageHelper from the Koin scope when the lazy delegate is first read
public final class WebEngageHelperProvider extends s00.v_2 implements r00.a_2 {
    final f30.a_2 $this_inject;
    final n30.a_2 $qualifier;
    final r00.a_2 $parameters;

    public WebEngageHelperProvider(f30.a_2 koinComponent, n30.a_2 koinQualifier, r00.a_2 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object d() {
        f30.a_2 koinComponent = this.$this_inject;
        // Uses the component's own scope when it is an f30.b_2, otherwise goes through getKoin().
        // The qualifier and parameters passed in select the WebEngageHelper definition.
        return (koinComponent instanceof f30.b_2 ? ((f30.b_2) koinComponent).C1() : koinComponent.getKoin().h().d()).g(s00.r0_2.b(WebEngageHelper.class), this.$qualifier, this.$parameters);
    }
}
