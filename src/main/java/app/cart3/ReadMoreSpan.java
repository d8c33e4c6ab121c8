/*
 * Forwards each click on the span to the stored Kotlin callback after a non-null check on the
 * clicked view, and passes false to UnderlineClickableSpan.
 */
package app.cart3;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMoreSpan extends UnderlineClickableSpan {
    final Function0<Unit> onClick;

    ReadMoreSpan(Function0<Unit> function0) {
        super(false);
        this.onClick = function0;
    }
    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        onClick.invoke();
    }
}
