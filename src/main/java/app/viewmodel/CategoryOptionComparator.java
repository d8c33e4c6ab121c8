/*
 * Orders category filter options by name, case-sensitively by UTF-16 code units, so "Zinc" sorts
 * before "apple"; a null name is compared as the text "null".
 */
package app.viewmodel;

import com.caldebex.netmeds.model.MstarFilterOption;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CategoryOptionComparator extends Lambda<Integer> implements Function2<MstarFilterOption, MstarFilterOption, Integer> {
    public static final CategoryOptionComparator INSTANCE = new CategoryOptionComparator();

    CategoryOptionComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(MstarFilterOption first, MstarFilterOption second) {
        return StringsKt.compareTo(String.valueOf(first.getName()), String.valueOf(second.getName()), false);
    }
}
