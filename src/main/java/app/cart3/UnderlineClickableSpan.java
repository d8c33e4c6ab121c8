package app.cart3;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import s00.t_2;

/* ClickableSpan that optionally applies underline styling */
public class UnderlineClickableSpan extends ClickableSpan {

    private final boolean isUnderline;

    public UnderlineClickableSpan(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View view) {
        // t_2.g is the only call, so a click changes nothing else.
        t_2.g(view, "widget");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        t_2.g(textPaint, "ds");
        textPaint.setUnderlineText(isUnderline);
        // Sets a fixed opaque colour whatever isUnderline is, so it replaces the paint's own link
        // colour.
        textPaint.setColor(Color.parseColor("#ef4281"));
    }
}
