/*
 * Forwards a speciality chosen in a nested list to SearchResultAdapter's onSpecialitySelected
 * callback, reading that callback at call time and returning its result. bindSpecialities hands it
 * to SpecialityFilterAdapter.
 */
package app.adapter;

import app.consultation.Speciality;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SpecialitySelectedLambda extends Lambda<Object> implements Function1<Speciality, Object> {
    final SearchResultAdapter $searchAdapter;

    SpecialitySelectedLambda(SearchResultAdapter searchResultAdapter) {
        super(1);
        this.$searchAdapter = searchResultAdapter;
    }

    @Override
    public final Object invoke(Speciality speciality) {
        return this.$searchAdapter.getOnSpecialitySelected().invoke(speciality);
    }
}
