/*
 * Orders filter titles by ascending type number using subtraction; FilterViewModel assigns numbers
 * 2 to 8, so the difference cannot overflow, and a negative result puts the first title ahead.
 */
package app.viewmodel;

import com.caldebex.netmeds.model.FilterType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class FilterTypeComparator extends Lambda<Integer> implements Function2<FilterType, FilterType, Integer> {
    public static final FilterTypeComparator INSTANCE = new FilterTypeComparator();

    FilterTypeComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(FilterType first, FilterType second) {
        return first.getValue() - second.getValue();
    }
}
