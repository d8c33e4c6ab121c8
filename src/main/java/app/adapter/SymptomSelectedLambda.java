/*
 * Forwards a symptom chosen in a nested list to SearchResultAdapter's onSymptomSelected callback,
 * reading that callback at call time and returning its result. bindSymptoms hands it to
 * SymptomAdapter.
 */
package app.adapter;

import app.consultation.SearchSymptoms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SymptomSelectedLambda extends Lambda<Object> implements Function1<SearchSymptoms, Object> {
    final SearchResultAdapter $searchAdapter;

    SymptomSelectedLambda(SearchResultAdapter searchResultAdapter) {
        super(1);
        this.$searchAdapter = searchResultAdapter;
    }

    @Override
    public final Object invoke(SearchSymptoms searchSymptoms) {
        return this.$searchAdapter.getOnSymptomSelected().invoke(searchSymptoms);
    }
}
