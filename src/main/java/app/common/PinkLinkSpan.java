/*
 * Defines a clickable text span whose click does nothing beyond its null check and which draws
 * link text in a fixed hex color.
 */
package app.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class PinkLinkSpan extends ClickableSpan {
    private final boolean isUnderline;

    public PinkLinkSpan(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Underlining follows the constructor flag, and the color is reset on every draw.
        ds.setUnderlineText(isUnderline);
        ds.setColor(Color.parseColor("#ef4281"));
    }
}
