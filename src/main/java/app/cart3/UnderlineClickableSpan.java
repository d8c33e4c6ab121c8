package app.cart3;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/* ClickableSpan that optionally applies underline styling */
public class UnderlineClickableSpan extends ClickableSpan {

    private final boolean isUnderline;

    public UnderlineClickableSpan(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View view) {
        // Intrinsics.checkNotNullParameter is the only call, so a click changes nothing else.
        Intrinsics.checkNotNullParameter(view, "widget");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(isUnderline);
        // Sets a fixed opaque colour whatever isUnderline is, so it replaces the paint's own link
        // colour.
        textPaint.setColor(Color.parseColor("#ef4281"));
    }
}
