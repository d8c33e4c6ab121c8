/*
 * Maps a Child to its title for joinToString when the popular tests list builds its test
 * description; INSTANCE is one shared copy, and a null Child fails the parameter check.
 */
package app.diagnostics.adapters;

import app.booking.model.Child;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TestNameSelector extends Lambda<CharSequence> implements Function1<Child, CharSequence> {
    public static final TestNameSelector INSTANCE = new TestNameSelector();

    TestNameSelector() {
        super(1);
    }

    public final CharSequence invoke(Child it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTitle();
    }
}
