package app.viewmodel;

import com.caldebex.netmeds.model.MstarFilterOption;

import b10.StringsKt;

import r00.Function2;

import s00.Lambda;

final class CategoryOptionComparator extends Lambda<Integer> implements Function2<MstarFilterOption, MstarFilterOption, Integer> {
    public static final CategoryOptionComparator INSTANCE = new CategoryOptionComparator();

    CategoryOptionComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(MstarFilterOption first, MstarFilterOption second) {
        // Orders by name with case-sensitive ordering. A null name compares as the text "null"
        // through String.valueOf.
        return StringsKt.compareTo(String.valueOf(first.getName()), String.valueOf(second.getName()), false);
    }
}
